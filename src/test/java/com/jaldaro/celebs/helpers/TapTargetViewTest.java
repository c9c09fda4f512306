/*
 * Walks the one-time intros by finding the TapTargetView overlays that the library adds to the
 * window's decor view. Each step is tapped at the screen spot of the view it highlights. The main
 * intro runs the search action, then the first actress card once that row is bound. The wallpaper
 * intro runs through four menu items. After the last step, the preference flag is off and no
 * overlay is left.
 */
package com.jaldaro.celebs.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.MainClasses.ImageInFull;
import com.jaldaro.celebs.MainClasses.ImageInFullTest;
import com.jaldaro.celebs.MainClasses.MainActivity;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.preferences.Preferences;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J23: the one-time intros of the main screen and the wallpaper screen. */
public class TapTargetViewTest extends AppTest {

    /** The intro's overlay, the last one the library put on the window, or null. */
    private static View intro(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View found = null;
        // The loop keeps the last match, so with several overlays the one added latest, at the
        // highest index, wins.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.getkeepsafe.taptargetview.TapTargetView) found = decor.getChildAt(i);
        }
        return found;
    }

    /** Taps the overlay where the view it should highlight is. */
    private static void tap(Activity activity, View target) {
        View overlay = intro(activity);
        assertNotNull(overlay);
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        overlay.getLocationOnScreen(origin);
        // Converts to overlay-local coordinates at the target's centre: a 40×40 target at screen
        // (100, 200), with the overlay at (0, 24), gives x = 120 and y = 196.
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time, making a plain tap with no movement in between.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the overlay frames to finish this step before the next one is looked up.
        ImageInFullTest.frames(activity, 600);
    }

    /** Mend: the first actress's card follows the search in the intro. */
    @Test
    public void mainIntroShowsTheSearchThenTheFirstActressOnceTheRowIsThere() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView actresses = main.findViewById(R.id.mRecyclerTop);
        // Each check idles the main looper 1 ms more until the first row has a view holder,
        // because the intro's second step points at that card.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            return actresses.findViewHolderForAdapterPosition(0) != null;
        });
        ImageInFullTest.frames(main, 600);
        // Search comes first and the card second, matching the intro's order.
        tap(main, main.findViewById(R.id.action_search));
        tap(main, actresses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card));
        // Tapping through both steps turns the main intro's flag off, so it does not show again.
        assertFalse(Preferences.get(main).isTimeToShowMainIntro());
        assertNull(intro(main));
    }

    @Test
    public void wallpaperIntroWalksTheMenuThenOpensThePanel() {
        ImageInFull wallpaper = ImageInFullTest.openLoaded("1020");
        ImageInFullTest.frames(wallpaper, 600);
        // The four menu items are tapped in this order, one intro step each.
        for (int id : new int[]{R.id.menu_favorite, R.id.menu_save, R.id.menu_apply, R.id.menu_share}) {
            tap(wallpaper, wallpaper.findViewById(id));
        }
        assertFalse(Preferences.get(RuntimeEnvironment.getApplication()).isTimeToShowImageInFullIntro());
        assertNull(intro(wallpaper));
        // Once the menu steps end, the sliding panel is expected to settle expanded.
        ImageInFullTest.settle(wallpaper, SlidingUpPanelLayout.PanelState.EXPANDED); // then the panel opens
    }
}
