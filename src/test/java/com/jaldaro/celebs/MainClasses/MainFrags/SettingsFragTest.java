/*
 * Checks the Settings tab's cards in one pass, on one activity and with shared preference and
 * database state. Before MainActivity starts, a 2 MiB file is written to the app cache, both intro
 * flags are turned off and one tag is stored. This gives the reset, cache and clear-tags cards
 * something to change. The steps must stay in this order, because later checks read state that
 * earlier clicks changed; for example, the cache size text is read again after the clear dialog's
 * positive button.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.MainClasses.MainActivity;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.TagRoom;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.jaldaro.celebs.preferences.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J22: the Settings tab of MainActivity. */
public class SettingsFragTest extends AppTest {

    /**
     * Returns the text of the TextView with the given id inside the settings view.
     */
    private static String text(View settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsCardsDoTheirWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "cached");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // The file holds 2 * 1024 * 1024 = 2,097,152 bytes. The expected "2.00 MB" means the
            // tab divides by 1024 * 1024 and prints two decimals.
            out.write(new byte[2 * 1024 * 1024]);
        }
        // Both flags start false, so the reset card's effect shows as both turning true again.
        Preferences.get(app).setKeyIsTimeToShowMainIntro(false);
        Preferences.get(app).setKeyIsTimeImageInFullIntro(false);
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(app).wallpaperRoomDao();
        // One stored tag gives the clear-tags card something to delete.
        dao.insertTag(new TagRoom("2496", "Actress"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.action_settings).performClick();
        View settings = main.getSupportFragmentManager().findFragmentByTag("settings").getView();
        assertEquals("Cache size: 2.00 MB", text(settings, R.id.cache_size_txt)); // 2 MiB
        assertEquals("Celebs version 1.0", text(settings, R.id.about_app));
        assertEquals("Copyright \u00a9 Celebs", text(settings, R.id.copyright));
        assertTrue(text(settings, R.id.privacy).startsWith("Privacy policy"));
        // With nothing saved yet, the location reads "Pictures".
        assertEquals("Pictures", text(settings, R.id.wallpaper_save_location)); // nothing saved yet

        settings.findViewById(R.id.card_reset_tutorial).performClick();
        assertTrue(Preferences.get(app).isTimeToShowMainIntro());
        assertTrue(Preferences.get(app).isTimeToShowImageInFullIntro());

        settings.findViewById(R.id.card_cache).performClick();
        // The cache card only opens a dialog; the file must still exist until the positive action
        // is pressed.
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(cached.exists());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        // The positive action deletes the file, rewrites the size line as 0.00 MB and shows a
        // toast.
        assertFalse(cached.exists());
        assertEquals("Cache size: 0.00 MB", text(settings, R.id.cache_size_txt));
        assertEquals("Cache Cleared", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.card_clear_tags).performClick();
        // Room fills LiveData only while it has an active observer, so an empty observer is
        // attached and the test waits for the first value.
        LiveData<List<TagRoom>> tags = dao.getAllTags();
        tags.observeForever(list -> { });
        idleUntil(() -> tags.getValue() != null);
        assertTrue(tags.getValue().isEmpty());

        String store = "https://play.google.com/store/apps/details?id=com.jaldaro.celebs";
        settings.findViewById(R.id.card_rate_app).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(store), rate.getData());
        settings.findViewById(R.id.card_share_app).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent. Its text is a
        // fixed prefix followed by the same store link the rate card opens.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out Celebs: " + store, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
