/*
 * Tests MainWorker's paged wallpaper grid against the test API server, opening it with the same
 * extras its callers send. Row 0 is a header with a tag list and a chip cloud; wallpapers follow
 * from row 1, and a loader row ends the list while more pages remain. The static helpers are
 * package-level so other tests can open and drive the grid; tap returns the next intent started
 * after a row is clicked. The tests cover paging, a failed page and its retry, the sort popup,
 * shuffle, header tags and the stored-tag chips.
 */
package com.jaldaro.celebs.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.Constants.Constants;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.MainWorkerAdapter;
import com.jaldaro.celebs.Room.TagRoom;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.api.ApiServer;
import com.jaldaro.celebs.preferences.Preferences;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J14: the paged wallpaper grid (MainWorker, MainWorkerAdapter) against the API stand-in. */
public class MainWorkerTest extends AppTest {

    /** Opens MainWorker as its callers do; totalPages 0 leaves total_pages out. */
    static MainWorker open(String method, int id, String sort, int totalPages) {
        // Always asks for page 1 and uses a fixed "Title"; total_pages is added only when
        // totalPages is positive.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWorker.class)
                .putExtra("method", method).putExtra("method_id", id).putExtra("page_title", "Title")
                .putExtra("page_to_load", 1).putExtra("sort_type", sort);
        if (totalPages > 0) intent.putExtra("total_pages", totalPages);
        return show(intent);
    }

    static MainWorker show(Intent intent) {
        MainWorker worker = Robolectric.buildActivity(MainWorker.class, intent).setup().get();
        // Blocks until loaded, so it suits only routes whose first page succeeds with at least one
        // wallpaper.
        idleUntil(() -> loaded(worker));
        return worker;
    }

    static RecyclerView grid(MainWorker worker) {
        return worker.findViewById(R.id.mRecyclerMainLoader);
    }

    static int rows(MainWorker worker) {
        return grid(worker).getAdapter().getItemCount();
    }

    /** The spinner is gone and the grid holds wallpapers below its header. */
    static boolean loaded(MainWorker worker) {
        // The count must exceed 1, because the header alone counts as one row.
        return worker.findViewById(R.id.spin_kit).getVisibility() == View.GONE && rows(worker) > 1;
    }

    static View row(MainWorker worker, int position) {
        RecyclerView grid = grid(worker);
        grid.scrollToPosition(position);
        // The holder appears only after a layout pass on the main looper, so this polls rather
        // than reading it at once.
        idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the wallpaper in the given row and returns what it started. */
    static Intent tap(MainWorker worker, int position) {
        row(worker, position).performClick();
        return shadowOf(worker).getNextStartedActivity();
    }

    static void scrollToEnd(MainWorker worker) {
        // Scrolling 100000 pixels down goes past any content and reaches the loader row, which
        // asks for the next page.
        grid(worker).scrollBy(0, 100000);
    }

    @Test
    public void gridPagesToThePartialLastPageAndOpensItsLastWallpaper() {
        // tag 2315: 48 wallpapers, pages of 30 and 18.
        MainWorker worker = open("tag", 2315, "newest", 2);
        // The grid lays wallpapers out in 3 columns.
        assertEquals(3, ((GridLayoutManager) grid(worker).getLayoutManager()).getSpanCount());
        RecyclerView header = row(worker, 0).findViewById(R.id.recycler_tags);
        assertEquals(Constants.mTags.length, header.getAdapter().getItemCount());
        // 1 + 30 + 1 is the header, a first page of 30 and the loader row, which sits at index 31.
        assertEquals(1 + 30 + 1, rows(worker));
        assertEquals(MainWorkerAdapter.TYPE_LOADING, grid(worker).getAdapter().getItemViewType(31));

        scrollToEnd(worker);
        // Waits for any change from 32 and then checks the exact total, so a wrong count fails
        // with an assertion rather than a timeout.
        idleUntil(() -> rows(worker) != 32);
        assertEquals(1 + 48, rows(worker)); // the last page leaves no loader row

        // Position 48 holds the 48th wallpaper, the last one on the second page.
        Intent opened = tap(worker, 48);
        assertEquals(ImageInFull.class.getName(), opened.getComponent().getClassName());
        assertEquals("1158", opened.getStringExtra("id"));
        assertEquals("Models", opened.getStringExtra("sub_category"));
        assertTrue(opened.getStringExtra("url_image").endsWith("/images/1158.png"));
        assertTrue(opened.getStringExtra("url_thumb").endsWith("/thumbs/1158.png"));
    }

    @Test
    public void failedPageShowsItsReasonAndATapRetriesIt() throws Exception {
        MainWorker worker = open("collection", 566, "newest", 2);
        // The port is kept so the restarted server listens where the worker already sends
        // requests.
        int port = api.port();
        // With the server stopped, the page-2 request fails and row 31 switches from loader to
        // failure view.
        api.stop();
        try {
            scrollToEnd(worker);
            idleUntil(() -> row(worker, 31).findViewById(R.id.paging_fail_holder).getVisibility() == View.VISIBLE);
            assertEquals("Problem loading data", ((TextView) row(worker, 31).findViewById(R.id.fail_reason)).getText().toString());
        } finally {
            // Restarting in finally keeps api usable for the rest of this test and for later
            // tests, even if a wait above fails.
            api = ApiServer.start(port);
        }
        // Tapping the failure holder retries page 2 now that the server is back.
        row(worker, 31).findViewById(R.id.paging_fail_holder).performClick();
        idleUntil(() -> rows(worker) == 1 + 48);
        assertEquals("1227", tap(worker, 48).getStringExtra("id"));
    }

    @Test
    public void sortPopupStoresTheChoiceAndReloadsFromPageOne() {
        // Opens straight on page 2 of a two-page route. The grid then holds the 18 wallpapers of
        // that last page and no loader row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWorker.class)
                .putExtra("method", "collection").putExtra("method_id", 566).putExtra("page_to_load", 2)
                .putExtra("sort_type", "newest").putExtra("total_pages", 2);
        MainWorker worker = show(intent);
        assertEquals(1 + 18, rows(worker));

        worker.findViewById(R.id.sort).performClick();
        ListView list = popupList();
        // The popup offers four sort choices; position 1 is most viewed.
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1); // most viewed
        idleUntil(() -> loaded(worker));

        // The choice is stored in Preferences, and the reload starts from page 1, giving 30 rows
        // plus a loader.
        assertEquals(PopupItemMenu.Type.SORT_VIEWED, Preferences.get(worker).getSortBy());
        assertEquals(1 + 30 + 1, rows(worker));
        assertEquals("1239", tap(worker, 1).getStringExtra("id")); // the route's most viewed
    }

    @Test
    public void shuffleWithoutTotalPagesLoadsAPageOfTheRoute() {
        // totalPages 0 leaves out total_pages, so shuffle runs with no page count from the caller.
        MainWorker worker = open("category", 7, "newest", 0);
        shadowOf(worker).clickMenuItem(R.id.shuffle);
        idleUntil(() -> loaded(worker));
        String sub = tap(worker, 1).getStringExtra("sub_category");
        // Shuffle may land on any page, so the test accepts any of these sub categories rather
        // than one fixed wallpaper.
        assertTrue(sub, Arrays.asList("Actresses", "Actors", "Film Actors", "Singers").contains(sub));
    }

    /** Mend: shuffle before any page count is known (here the first load failed) asks for page 1 again. */
    @Test
    public void shuffleBeforeAPageCountLoadsPageOne() throws Exception {
        // Building against a closed port makes the first load fail before any page count is known.
        System.setProperty("celebs.api.url", MainActivityTest.closedPortUrl());
        MainWorker worker = Robolectric.buildActivity(MainWorker.class, new Intent(RuntimeEnvironment.getApplication(), MainWorker.class)
                .putExtra("method", "category").putExtra("method_id", 7).putExtra("page_to_load", 1).putExtra("sort_type", "newest")).setup().get();
        System.setProperty("celebs.api.url", api.baseUrl());
        View error = worker.findViewById(R.id.error_layout);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        // The error layout is hidden by hand, so seeing it again shows that shuffle ran a load
        // that failed in turn.
        error.setVisibility(View.GONE);
        shadowOf(worker).clickMenuItem(R.id.shuffle);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
    }

    @Test
    public void headerTagTurnsTheListIntoASearchForIt() {
        MainWorker worker = open("tag", 2315, "newest", 2);
        RecyclerView header = row(worker, 0).findViewById(R.id.recycler_tags);
        // Takes the first laid-out tag; its label must become the title, and the sort item is
        // hidden on the search route.
        TextView tag = header.getChildAt(0).findViewById(R.id.single_tag);
        String title = tag.getText().toString();
        tag.performClick();
        idleUntil(() -> loaded(worker));

        assertEquals(title, worker.getSupportActionBar().getTitle());
        assertFalse(shadowOf(worker).getOptionsMenu().findItem(R.id.sort).isVisible());
    }

    @Test
    public void storedTagChipReloadsTheListByThatTag() {
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao();
        // With no stored tags, the chip cloud starts with only the filter chip.
        dao.deleteTags();
        // A search with no match and no page count ends on the error layout with "No wallpapers
        // found".
        Intent intent = new Intent().putExtra("method", "search").putExtra("search_term", "nobody")
                .putExtra("page_to_load", 1);
        MainWorker worker = Robolectric.buildActivity(MainWorker.class, intent).setup().get();
        idleUntil(() -> worker.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("No wallpapers found", ((TextView) worker.findViewById(R.id.error_txt_reason)).getText().toString());
        idleUntil(() -> chip(worker, "filter") != null);

        dao.insertTag(new TagRoom("2315", "Model")); // as a wallpaper's details store it
        idleUntil(() -> chip(worker, "Model") != null);
        dao.insertTag(new TagRoom("137", "Asian")); // a second change rebuilds the chips
        idleUntil(() -> chip(worker, "Asian") != null);
        // Once tags are stored, the cloud lists only them, in insertion order, and the filter chip
        // is gone.
        assertEquals(Arrays.asList("Model", "Asian"), labels(worker));
        chip(worker, "Model").performClick();
        // The tag route loads page 1, giving 30 rows plus a loader.
        idleUntil(() -> rows(worker) == 1 + 30 + 1);
        assertEquals("Model", worker.getSupportActionBar().getTitle());
        assertEquals("1149", tap(worker, 1).getStringExtra("id")); // tag 2315's newest
    }

    @Test
    public void filterChipOpensTheFilterScreen() {
        WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao().deleteTags();
        MainWorker worker = open("group", 5663, "newest", 1); // 12 wallpapers, one page
        assertEquals(1 + 12, rows(worker)); // a first page that is the last leaves no loader row
        idleUntil(() -> chip(worker, "filter") != null);
        chip(worker, "filter").performClick();
        assertEquals(SortClass.class.getName(), shadowOf(worker).getNextStartedActivity().getComponent().getClassName());
        // Opening the filter screen also finishes the worker.
        assertTrue(worker.isFinishing());
    }

    /** The header's chip with the given label, or null. */
    private static View chip(MainWorker worker, String label) {
        ViewGroup chips = row(worker, 0).findViewById(R.id.chip_cloud);
        // Maps a label to the child at the same index, because labels reads the chip views in
        // child order.
        int index = labels(worker).indexOf(label);
        return index < 0 ? null : chips.getChildAt(index);
    }

    /** The labels of the header's chips, in order. */
    private static List<String> labels(MainWorker worker) {
        return ImageInFullTest.texts(row(worker, 0).findViewById(R.id.chip_cloud));
    }

    /** The list of the popup window shown last. */
    private static ListView popupList() {
        // Reads the window manager's private mViews list by reflection; its last root is the most
        // recently added window, the popup.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return findList(roots.get(roots.size() - 1));
    }

    /**
     * Searches depth first and returns the first ListView found, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
