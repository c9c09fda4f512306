/*
 * Drives the Filter screen the way a user would. Each test ticks category checkboxes, can pick a
 * country group from a spinner and a sort chip, then presses Go or Back. It reads the intent the
 * screen started from the Robolectric shadow and checks the route it encodes in its extras:
 * "method" with "method_id" or "search_term", plus "page_title" and "sort_type". One test also
 * hands that intent to MainWorkerTest.show, to check that the sort chosen here, and not the stored
 * one, orders the list MainWorker loads.
 */
package com.jaldaro.celebs.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.Models.GroupList;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.preferences.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J15: the Filter screen (SortClass) opening MainWorker for the route it picks. */
public class SortClassTest extends AppTest {

    /**
     * JUnit makes a new test instance for every test method, so each test starts with its own
     * freshly set-up activity and no ticks from another test.
     */
    private final SortClass filter = Robolectric.buildActivity(SortClass.class).setup().get();

    /** Waits for the spinner's group list, then picks the group at position. */
    public static void pickGroup(Spinner spinner, int count, int position) {
        idleUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == count);
        // The last adapter item must be the "All" entry, so count includes it: 4 + 1 means four
        // country groups plus All.
        assertEquals("All", ((GroupList.Group) spinner.getAdapter().getItem(count - 1)).getName());
        spinner.setSelection(position);
        idleUntil(() -> true);
    }

    @Test
    public void goOpensMainWorkerForTheGroupAndSortPicked() {
        filter.findViewById(R.id.actresses_check).performClick();
        pickGroup(filter.findViewById(R.id.actresses_country_spinner), 4 + 1, 1); // Indian, 5652
        ((ViewGroup) filter.findViewById(R.id.chip_cloud)).getChildAt(2).performClick(); // views
        filter.findViewById(R.id.button_go).performClick();

        Intent intent = shadowOf(filter).getNextStartedActivity();
        assertEquals(MainWorker.class.getName(), intent.getComponent().getClassName());
        assertEquals("group", intent.getStringExtra("method"));
        assertEquals(5652, intent.getIntExtra("method_id", 0));
        assertEquals("Indian", intent.getStringExtra("page_title"));
        // Go both starts MainWorker and finishes the filter screen.
        assertTrue(filter.isFinishing());

        // The sort picked here, not the one stored by MainWorker's popup, reaches the request.
        Preferences.get(filter).setSortBy(PopupItemMenu.Type.SORT_POPULAR);
        // The stored sort is set to popular before MainWorker opens, so a list ordered by views
        // can only come from the sort carried in the intent.
        MainWorker worker = MainWorkerTest.show(intent);
        assertEquals(1 + 18, MainWorkerTest.rows(worker));
        assertEquals("1024", MainWorkerTest.tap(worker, 1).getStringExtra("id")); // most viewed of 5652
    }

    @Test
    public void actorsAndSingersSearchBothWithTheNewestChip() {
        // Ticking two categories leads to a search route rather than a group route, with the two
        // names joined by " + " as the search term.
        filter.findViewById(R.id.actors_check).performClick();
        filter.findViewById(R.id.singers_check).performClick();
        ((ViewGroup) filter.findViewById(R.id.chip_cloud)).getChildAt(0).performClick();
        filter.findViewById(R.id.button_go).performClick();

        Intent intent = shadowOf(filter).getNextStartedActivity();
        assertEquals("search", intent.getStringExtra("method"));
        assertEquals("actors + singers", intent.getStringExtra("search_term"));
        // Chip 0 of the cloud maps to the "newest" sort type.
        assertEquals("newest", intent.getStringExtra("sort_type"));
    }

    @Test
    public void backWithActorsAllOpensTheActorsSubCategory() {
        filter.findViewById(R.id.actors_check).performClick();
        pickGroup(filter.findViewById(R.id.actors_country_spinner), 3 + 1, 3);
        // Back with Actors and "All" picked opens the Actors sub category, id 23954, instead of a
        // country group.
        filter.onBackPressed();

        Intent intent = shadowOf(filter).getNextStartedActivity();
        assertEquals("sub_category", intent.getStringExtra("method"));
        assertEquals(23954, intent.getIntExtra("method_id", 0));
        assertEquals("Actors", intent.getStringExtra("page_title"));
    }

    @Test
    public void goWithNothingTickedSaysSo() {
        // With nothing ticked, Go only shows a toast: no activity is started and the screen stays
        // open.
        filter.findViewById(R.id.button_go).performClick();
        assertEquals("No Selection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertFalse(filter.isFinishing());
    }
}
