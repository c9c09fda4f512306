/*
 * Each test opens ImageInFull against the server that AppTest started and waits on it with the
 * static helpers: open builds the intent and thumbnail transition, frames and settle advance the
 * looper while drawing so the sliding panel animates, and idleUntil waits for network and database
 * results. The tests cover the details panel and tooltip, saving once storage is granted, applying
 * to the lock and home screens, and sharing. ImageLoader is one instance for the whole process, so
 * resumeLoader resumes it after every test.
 */
package com.jaldaro.celebs.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.chrisbanes.photoview.PhotoView;
import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.Items.ColorPalette;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.TagRoom;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.jaldaro.celebs.WallpaperManagerShadow;
import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.preferences.Preferences;
import com.kogitune.activitytransition.ActivityTransitionLauncher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper screen (J17-J21), opened the way the app's grid adapters open it. */
public class ImageInFullTest extends AppTest {

    /**
     * The Robolectric application for the running test; permissions, preferences and popups are
     * checked through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens wallpaper id of the stand-in as the adapters do: its extras, a thumbnail, ActivityTransitionLauncher. */
    public static ImageInFull open(String id) {
        // AnimationUtils keeps the thread's last animation time from an earlier test; reading it here
        // restarts it from this test's clock, or the sliding panel's scroller would wait for that time.
        AnimationUtils.currentAnimationTimeMillis();
        // A bare AppCompatActivity plays the grid; only the intent it records as started is used.
        AppCompatActivity grid = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Intent intent = intent(grid, id);
        // 60x100 keeps the 3:5 shape of the width 300 and height 500 extras, and this solid colour
        // is what the thumbnail palette is generated from.
        Bitmap thumb = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        thumb.eraseColor(Color.rgb(200, 40, 60));
        ActivityTransitionLauncher.with(grid).from(new ImageView(grid), "image").image(thumb).launch(intent);
        // ImageInFull is built from the intent the launcher recorded, carrying whatever the
        // transition library added to it.
        return Robolectric.buildActivity(ImageInFull.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    /** The extras the grid adapters send for wallpaper id of the stand-in. */
    static Intent intent(Context context, String id) {
        Intent intent = new Intent(context, ImageInFull.class);
        // Built from the server's base URL and the id, so id 1002 gives images/1002.png under it.
        intent.putExtra("url_image", api.baseUrl() + "images/" + id + ".png");
        intent.putExtra("sub_category", "Actresses");
        intent.putExtra("category_id", "2301");
        intent.putExtra("height", "500");
        intent.putExtra("width", "300");
        intent.putExtra("user_name", "starshots");
        intent.putExtra("url_thumb", api.baseUrl() + "thumbs/" + id + ".png");
        intent.putExtra("id", id);
        intent.putExtra("file_size", "1234");
        // Every extra is a String, numbers included, as the adapters send them.
        intent.putExtra("file_type", "png");
        return intent;
    }

    /** Lets ms pass frame by frame, each frame drawn as on a device (the sliding panel moves in computeScroll). */
    public static void frames(Activity activity, int ms) {
        View root = activity.getWindow().getDecorView();
        // One canvas at the decor view's size, reused for every frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 16 ms steps are about 60 frames a second; ms 100 gives 7 frames, at t = 0, 16, ..., 96.
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** Lets frames pass until the sliding panel has come to rest in the given state. */
    public static void settle(Activity activity, SlidingUpPanelLayout.PanelState state) {
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        idleUntil(() -> {
            // Each check advances one frame, so the 10 s real-time limit of idleUntil bounds how
            // long the panel may take.
            frames(activity, 16);
            return panel.getPanelState() == state;
        });
    }

    /** Opens the wallpaper and waits until its full image is shown. */
    public static ImageInFull openLoaded(String id) {
        ImageInFull activity = open(id);
        settle(activity, SlidingUpPanelLayout.PanelState.COLLAPSED);
        View progress = activity.findViewById(R.id.circular_progress);
        // A GONE progress indicator is taken as the full image being shown.
        idleUntil(() -> progress.getVisibility() == View.GONE);
        return activity;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth-first in child order; buttons and checkboxes are TextViews, so their labels count
        // too.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @After
    public void resumeLoader() {
        // Also resumes after a test that failed between its own pause and resume, so a paused
        // loader never carries into the next test.
        ImageLoader.getInstance().resume();
    }

    @Test
    public void fullImageLoadsWithDetailsPanelAndTooltip() {
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(app).wallpaperRoomDao();
        // Emptied so the wait for 6 rows below counts only this wallpaper's tags.
        dao.deleteTags();
        Preferences.get(app).setKeyIsTimeImageInFullIntro(false); // intro seen before: the tooltip's turn
        // the full image is still on its way when the panel comes up (ImageInFull's own init then
        // finds the loader set up the same way)
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        ImageLoader.getInstance().pause();
        ImageInFull activity = open("1001");
        settle(activity, SlidingUpPanelLayout.PanelState.COLLAPSED);

        View progress = activity.findViewById(R.id.circular_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The most recently shown PopupWindow of the application, here the tooltip.
        PopupWindow tooltip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tooltip.isShowing());
        assertTrue(texts(tooltip.getContentView()).contains("Full size preview"));

        // wallpaper_info's tags are stored in TagRoom
        LiveData<List<TagRoom>> tags = dao.getAllTags();
        // LiveData loads only while observed; an empty observer keeps it active so that getValue
        // fills in.
        tags.observeForever(list -> { });
        idleUntil(() -> tags.getValue() != null && tags.getValue().size() == 6);
        idleUntil(() -> !activity.mPalette.isEmpty()); // from the thumbnail while the image loads

        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // Settled open so the details list has laid out its rows before the position lookups
        // below.
        settle(activity, SlidingUpPanelLayout.PanelState.EXPANDED);
        RecyclerView details = activity.findViewById(R.id.recyclerview);
        // As in WallpaperDetailsAdapter.getItemCount: 3 + 1 + 1, so positions 3 and 4 are the
        // palette and tag rows.
        assertEquals(5, details.getAdapter().getItemCount()); // 3 properties, palette, tags
        List<String> shown = texts(details);
        assertTrue(shown.contains("Dimensions\n300 x 500"));
        assertTrue(shown.contains("Type\nPNG"));
        ViewGroup palette = (ViewGroup) details.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(palette.getChildCount() > 0);
        RecyclerView tagRows = details.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.recycler_tags);
        // The tag row's inner list holds one child, whose texts are the six names in order.
        assertEquals(1, tagRows.getChildCount());
        assertEquals(Arrays.asList("Actress", "American", "Woman", "Blonde", "Smile", "Dress"), texts(tagRows));

        // Kept by reference: the wait below needs a different instance, a palette regenerated from
        // the full image.
        ColorPalette fromThumbnail = activity.mPalette;
        ImageLoader.getInstance().resume();
        idleUntil(() -> progress.getVisibility() == View.GONE && activity.mPalette != fromThumbnail);
        ImageView wallpaper = activity.findViewById(R.id.wallpaper);
        assertTrue(wallpaper.getDrawable().getIntrinsicHeight() > 100); // no longer the 60x100 thumbnail
        assertTrue(((PhotoView) wallpaper).canZoom());
        // the panel, still open, shows the palette of the loaded image
        assertEquals(activity.mPalette.isEmpty() ? 4 : 5, details.getAdapter().getItemCount());

        // "don't show again" turns the tooltip off
        ViewGroup tooltipView = (ViewGroup) tooltip.getContentView();
        for (int i = 0; i < tooltipView.getChildCount(); i++) {
            // Checks every CheckBox, whatever its position in the tooltip.
            if (tooltipView.getChildAt(i) instanceof CheckBox) ((CheckBox) tooltipView.getChildAt(i)).setChecked(true);
        }
        // The last child is clicked, so this relies on the tooltip's button being placed last.
        tooltipView.getChildAt(tooltipView.getChildCount() - 1).performClick();
        assertFalse(tooltip.isShowing());
        assertFalse(Preferences.get(app).isShowWallpaperTooltip());
    }

    @Test
    public void saveDownloadsTheImageOnceStorageIsGranted() {
        ImageInFull activity = openLoaded("1002");
        View save = activity.findViewById(R.id.menu_save);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // Without the grant, the click ends in a permission request, not a download.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric answers no request by itself: the grant is recorded, then the result
        // callback is called directly with request code 1.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The toast is the signal that saving has finished.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Celebs");
        File saved = new File(folder, "1002.png");
        assertEquals("Wallpaper saved to " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);

        // A fresh MainActivity's settings fragment must show the folder the save used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settings = main.getSupportFragmentManager().findFragmentByTag("settings").getView();
        assertEquals(folder.getAbsolutePath(), ((TextView) settings.findViewById(R.id.wallpaper_save_location)).getText().toString());
    }

    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void applyOffersHomeAndLockSetsTheLockScreenCroppedAndCropsForHome() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Written under the raw names Preferences uses, as Preferences has no setter for
        // crop_wallpaper; commit() writes it synchronously before the activity opens.
        app.getSharedPreferences("celebs_preferences", 0).edit().putBoolean("crop_wallpaper", true).commit();
        ImageInFull activity = openLoaded("1003");
        activity.findViewById(R.id.menu_apply).performClick();
        ListPopupWindow popup = shadowOf(app).getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        // Two entries, the lock screen at 0 and the home screen at 1.
        assertEquals(2, popup.getListView().getAdapter().getCount());
        PopupItemMenu lock = (PopupItemMenu) popup.getListView().getAdapter().getItem(0);
        PopupItemMenu home = (PopupItemMenu) popup.getListView().getAdapter().getItem(1);
        assertEquals("Lock screen", lock.getTitle());
        assertEquals("Home screen", home.getTitle());

        // Cleared so that the size check below counts only this apply.
        WallpaperManagerShadow.SET.clear();
        popup.performItemClick(0);
        assertFalse(popup.isShowing());
        MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog closing marks the end of the apply.
        idleUntil(() -> !progress.isShowing());
        Bitmap set = WallpaperManagerShadow.SET.get(WallpaperManager.FLAG_LOCK);
        assertNotNull(set);
        // Only the lock screen was set, not the home screen as well.
        assertEquals(1, WallpaperManagerShadow.SET.size());
        // cropped to the screen's shape (uncropped it would keep the image's 3:5)
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(screen);
        // Width may differ by 1 px, allowing for rounding when scaling to the screen's shape;
        // height must match.
        assertEquals(screen.x, set.getWidth(), 1);
        assertEquals(screen.y, set.getHeight());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Wallpaper applied"));

        // the home screen goes through the device's crop-and-set activity with the image
        activity.findViewById(R.id.menu_apply).performClick();
        shadowOf(app).getLatestListPopupWindow().performItemClick(1);
        // peek waits without consuming, leaving the intent for the get below.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, crop.getAction());
        // The image reaches the crop activity as the intent's data URI.
        assertNotNull(crop.getData());
    }

    @Test
    public void shareSendsTheShownImageAsPng() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // mend: with nothing shown yet (no thumbnail, the full image still loading) share says so
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        ImageLoader.getInstance().pause();
        // Built straight from the intent, without the transition, so no thumbnail comes along and
        // nothing is shown yet.
        ImageInFull early = Robolectric.buildActivity(ImageInFull.class, intent(app, "1004")).setup().get();
        settle(early, SlidingUpPanelLayout.PanelState.COLLAPSED);
        early.findViewById(R.id.menu_share).performClick();
        assertNull(shadowOf(early).getNextStartedActivity());
        // The message appears among the window's views, so it is found by searching the decor
        // view's texts.
        idleUntil(() -> texts(early.getWindow().getDecorView()).contains("problem occured..not ready"));
        // Resumed so the next activity's full image can load.
        ImageLoader.getInstance().resume();

        ImageInFull activity = openLoaded("1004");
        activity.findViewById(R.id.menu_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // mend: a content URI the receiving app is granted to read, not a raw file path
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver shows that the URI resolves to a non-empty file.
        assertTrue(app.getContentResolver().openInputStream(stream).readAllBytes().length > 0);
    }
}
