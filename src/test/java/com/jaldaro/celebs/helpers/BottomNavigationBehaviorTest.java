/*
 * Opens MainActivity and checks that the bottom navigation's coordinator layout params carry
 * BottomNavigationBehavior. It then fakes nested scrolling from the explorer fragment's scroll
 * view. A scroll up must slide the bar down by its full height, and a scroll down must bring it
 * back to zero.
 */
package com.jaldaro.celebs.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.MainClasses.ImageInFullTest;
import com.jaldaro.celebs.MainClasses.MainActivity;
import com.jaldaro.celebs.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J24: activity_main gives the bottom navigation the app's behavior, which follows the content's scrolling. */
public class BottomNavigationBehaviorTest extends AppTest {

    @Test
    public void bottomNavigationHidesWhileContentScrollsUpAndComesBackOnScrollDown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertTrue(((CoordinatorLayout.LayoutParams) nav.getLayoutParams()).getBehavior() instanceof BottomNavigationBehavior);
        // The scroll view is taken as the first child of the root view of the "explorer" fragment.
        NestedScrollView content = (NestedScrollView) ((ViewGroup) main.getSupportFragmentManager()
                .findFragmentByTag("explorer").getView()).getChildAt(0);

        // True means a parent accepted the vertical nested scroll; without that, the pre-scrolls
        // below would not reach the behavior.
        assertTrue(content.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL));
        content.dispatchNestedPreScroll(0, 40, new int[2], null); // finger up: the content moves up
        // The bar's translation is read only after the main activity has been given frames for the
        // hide to run.
        ImageInFullTest.frames(main, 500);
        // A translation equal to the height, within half a pixel, means the bar sits fully below
        // the screen.
        assertEquals(nav.getHeight(), nav.getTranslationY(), 0.5);
        // Guards against a zero height, which would make the check above pass with no movement at
        // all.
        assertTrue(nav.getHeight() > 0);

        // A negative dy is the opposite direction, which must show the bar again.
        content.dispatchNestedPreScroll(0, -40, new int[2], null);
        ImageInFullTest.frames(main, 500);
        assertEquals(0, nav.getTranslationY(), 0.5);
        content.stopNestedScroll();
    }
}
