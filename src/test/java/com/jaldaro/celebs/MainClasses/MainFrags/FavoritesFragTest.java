/*
 * Runs one favourite round trip through the Room database and the main screen under Robolectric.
 * The database is emptied and the Favorites tab must first show its empty view; then a loaded
 * wallpaper screen has its heart tapped, and the test checks the stored row, the heart icon, the
 * grid cell and the intent that cell starts. A second tap on the same heart deletes the row, and
 * the tab must fall back to its empty view. The tab's views are looked up once and then polled
 * with idleUntil, so the test expects the tab to update those same views when the database
 * changes.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.MainClasses.ImageInFull;
import com.jaldaro.celebs.MainClasses.ImageInFullTest;
import com.jaldaro.celebs.MainClasses.MainActivity;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J18: favourite / unfavourite on the wallpaper screen, and the Favorites tab. */
public class FavoritesFragTest extends AppTest {

    /** The heart as the panel draws it (each slide redraws the panel's icons from the stored state). */
    private static int heartAfterSlide(ImageInFull wallpaper, SlidingUpPanelLayout.PanelState state) {
        ImageView heart = wallpaper.findViewById(R.id.menu_favorite);
        // Reading getCreatedFromResId needs a drawable, so this waits until one is set before
        // changing the panel.
        idleUntil(() -> heart.getDrawable() != null); // the tap's own heart, loaded by Glide
        ((SlidingUpPanelLayout) wallpaper.findViewById(R.id.sliding_layout)).setPanelState(state);
        // settle waits for the slide to finish, so the drawable read next is the one the panel
        // redrew from the stored state.
        ImageInFullTest.settle(wallpaper, state);
        // getCreatedFromResId gives the resource id the drawable was inflated from, so it can be
        // compared with R.drawable ids.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteIsListedReopenedAndRemovedAgain() {
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao();
        // Clearing first means the tab must start empty, and the grid later counts exactly one
        // favourite.
        dao.deleteAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.action_favorites).performClick();
        View tab = main.getSupportFragmentManager().findFragmentByTag("favorites").getView();
        View empty = tab.findViewById(R.id.no_favorites);
        RecyclerView grid = tab.findViewById(R.id.mRecyclerMainLoader);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        ImageInFull wallpaper = ImageInFullTest.openLoaded("1010");
        wallpaper.findViewById(R.id.menu_favorite).performClick();
        // The stored row is read right after the tap with no wait. Its thumb URL is built from the
        // test server's base URL, so it changes with api.baseUrl().
        assertEquals(api.baseUrl() + "thumbs/1010.png", dao.findImageById("1010").thumb_url);
        assertEquals(R.drawable.ic_favorite_true, heartAfterSlide(wallpaper, SlidingUpPanelLayout.PanelState.EXPANDED));

        // Both conditions are awaited because the grid becomes visible and gets its one item as
        // the favourites list updates.
        idleUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        // Advancing 100 frames lets the grid lay out, so a view holder exists for position 0.
        ImageInFullTest.frames(main, 100);
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Actresses", ((TextView) cell.findViewById(R.id.name)).getText().toString());
        cell.performClick();
        // The cell reopens the wallpaper screen, carrying its id and full image URL as extras.
        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageInFull.class.getName(), reopen.getComponent().getClassName());
        assertEquals("1010", reopen.getStringExtra("id"));
        assertEquals(api.baseUrl() + "images/1010.png", reopen.getStringExtra("url_image"));

        // The wallpaper screen opened earlier is still alive, so a second heart tap on it removes
        // the stored favourite.
        wallpaper.findViewById(R.id.menu_favorite).performClick();
        assertNull(dao.findImageById("1010"));
        // Collapsing the panel forces another redraw, which must now show the unfavourited heart.
        assertEquals(R.drawable.ic_favorite_false, heartAfterSlide(wallpaper, SlidingUpPanelLayout.PanelState.COLLAPSED));
        idleUntil(() -> empty.getVisibility() == View.VISIBLE && grid.getVisibility() == View.GONE);
    }
}
