/*
 * Opens the main screen and switches to its Filter tab. Each test then ticks category boxes, picks
 * a spinner group or sort chip, and reads the intent that the Go button starts. filterTab must run
 * before tick and go, because it sets the tab field they use. It also drains earlier started
 * intents, so go returns only what this tap started.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.MainClasses.MainActivity;
import com.jaldaro.celebs.MainClasses.MainWorker;
import com.jaldaro.celebs.MainClasses.SortClassTest;
import com.jaldaro.celebs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** J16: the Filter tab (FilterFrag inside MainActivity) opening MainWorker for the route it picks. */
public class FilterFragTest extends AppTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity and
     * ShadowActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowActivity started = shadowOf(main);
    private View tab;

    private View filterTab() {
        main.findViewById(R.id.action_filter_down).performClick();
        tab = main.getSupportFragmentManager().findFragmentByTag("filter").getView();
        idleUntil(() -> tab.getVisibility() == View.VISIBLE);
        while (started.getNextStartedActivity() != null) ; // what the Explore tab started
        return tab;
    }

    private Intent go() {
        tab.findViewById(R.id.button_go).performClick();
        // Returns null if Go started nothing, so a caller would then fail at its first
        // getComponent or getStringExtra call.
        return started.getNextStartedActivity();
    }

    private void tick(int id) {
        tab.findViewById(id).performClick();
    }

    @Test
    public void goOpensMainWorkerForTheGroupAndSortPicked() {
        filterTab();
        tick(R.id.actors_check);
        // pickGroup from SortClassTest selects the spinner entry and group. The id and title that
        // result are asserted below.
        SortClassTest.pickGroup(tab.findViewById(R.id.actors_country_spinner), 3 + 1, 2); // Korean, 5733
        ((ViewGroup) tab.findViewById(R.id.chip_cloud)).getChildAt(1).performClick(); // rating

        Intent intent = go();
        assertEquals(MainWorker.class.getName(), intent.getComponent().getClassName());
        assertEquals("group", intent.getStringExtra("method"));
        assertEquals(5733, intent.getIntExtra("method_id", 0));
        assertEquals("Korean", intent.getStringExtra("page_title"));
        assertEquals("rating", intent.getStringExtra("sort_type"));
        // Going to MainWorker must leave the main screen open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void searchTermStaysWithTheSearchRoute() {
        filterTab();
        tick(R.id.actors_check);
        tick(R.id.singers_check);
        ((ViewGroup) tab.findViewById(R.id.chip_cloud)).getChildAt(0).performClick();
        // With actors and singers ticked, the route is a search whose term joins both names with "
        // + ". The first chip gives sort "newest".
        Intent search = go();
        assertEquals("search", search.getStringExtra("method"));
        assertEquals("actors + singers", search.getStringExtra("search_term"));
        assertEquals("newest", search.getStringExtra("sort_type"));

        // Unticking singers and ticking actresses leaves actors and actresses. Go then takes the
        // category route, which carries no search_term.
        tick(R.id.singers_check);
        tick(R.id.actresses_check);
        Intent category = go(); // actresses + actors: category 7
        assertEquals("category", category.getStringExtra("method"));
        assertEquals(7, category.getIntExtra("method_id", 0));
        assertNull(category.getStringExtra("search_term"));
    }
}
