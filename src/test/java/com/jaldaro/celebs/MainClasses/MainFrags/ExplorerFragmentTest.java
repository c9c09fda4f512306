/*
 * Robolectric tests check each row of the Explore tab inside MainActivity: news, birthdays, the
 * latest category, four tag rows, the Asian row, filter chips, location, and behaviour on failed
 * calls. A local HttpServer proxy sits between the app and api. The app's celebs.api.url points at
 * it, and it forwards each request, counts answers per path, can refuse every call (down) and can
 * rewrite tag_count answers (few). ApiServer.setToday pins the server's date to BIRTHDAY so the
 * birthdays row has entries. Before each test, the wallpaper tables and counters are cleared and a
 * fresh MainActivity is built. Helpers wait for rows, lay out cells, read values from the Room
 * database and check MainWorker intents.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.Constants.Constants;
import com.jaldaro.celebs.MainClasses.ImageInFull;
import com.jaldaro.celebs.MainClasses.MainActivity;
import com.jaldaro.celebs.MainClasses.MainNews;
import com.jaldaro.celebs.MainClasses.MainWorker;
import com.jaldaro.celebs.MainClasses.SortClass;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.RoomAsian;
import com.jaldaro.celebs.Room.RoomNews;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.jaldaro.celebs.api.ApiServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J6-J12: the Explore tab's rows, as MainActivity shows it. */
public class ExplorerFragmentTest extends AppTest {

    /** The next 14 June from today: the stand-in's birthdays of Mira Solen (1988) and Arjun Mehra (1979). */
    private static final LocalDate BIRTHDAY = nextJune14();
    /**
     * These are the eight RecyclerView rows. Tests wait on all of them so every load has finished
     * before they change what the proxy does.
     */
    private static final int[] ROWS = {R.id.mRecyclerFeatured, R.id.mRecyclerBirthDays, R.id.mRecyclerCategory,
            R.id.mRecyclerTop, R.id.mRecyclerModels, R.id.mRecyclerActors, R.id.mRecyclerSingers, R.id.mRecyclerAsian};

    /** Between the app and the stand-in: counts the answers per path; when down, closes each connection unanswered. */
    private static HttpServer proxy;
    /**
     * Counts are keyed by request path without the query. A concurrent map is used because the
     * handler runs on pool threads.
     */
    private static final Map<String, AtomicInteger> answered = new ConcurrentHashMap<>();
    /**
     * Volatile so that handler threads see the flag the test thread sets.
     */
    private static volatile boolean down;
    /** When set, each tag count is answered as 12: fewer than one page of 30. */
    private static volatile boolean few;

    private MainActivity main;

    @BeforeClass
    public static void startProxy() throws IOException {
        // Binding to loopback on port 0 takes any free port; the real port is read back below for
        // the app's URL.
        proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets several of the app's calls be answered at the same time.
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", exchange -> {
            if (down) {
                throw new IOException("server down");
            }
            String path = exchange.getRequestURI().toString();
            HttpURLConnection call = (HttpURLConnection) new URL(api.baseUrl() + path.substring(1)).openConnection();
            // HttpURLConnection throws for an error status, so an error from api surfaces as a
            // failed exchange and not as a forwarded body.
            byte[] body = call.getInputStream().readAllBytes();
            if (few && path.contains("method=tag_count")) {
                // A count of 12 is fewer than one page of 30.
                body = "{\"success\":true,\"count\":\"12\"}".getBytes();
            }
            exchange.sendResponseHeaders(call.getResponseCode(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // The count rises only after the response is written and closed, so a count of n means
            // n answers were delivered.
            answered.computeIfAbsent(exchange.getRequestURI().getPath(), p -> new AtomicInteger()).incrementAndGet();
        });
        proxy.start();
        System.setProperty("celebs.api.url", "http://localhost:" + proxy.getAddress().getPort() + "/");
        // The server answers as if today were BIRTHDAY until the class ends and this is reset to
        // null.
        ApiServer.setToday(BIRTHDAY);
    }

    @AfterClass
    public static void stopProxy() {
        proxy.stop(0);
        ApiServer.setToday(null);
    }

    /** Starts the main screen on empty row tables. */
    @Before
    public void openExplore() {
        // Reset here so that a test that left the server down cannot affect the next one.
        down = false;
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao();
        dao.deleteNews();
        dao.deleteAllFeatured();
        dao.deleteActresses();
        dao.deleteModels();
        dao.deleteActors();
        dao.deleteSingers();
        dao.deleteAsian();
        // The counters are cleared before the activity starts, so they only hold this screen's
        // calls.
        answered.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void realTagCounts() {
        few = false;
    }

    @Test
    public void newsRowOpensArticleAndMoreStories() {
        View card = cell(R.id.mRecyclerFeatured, 0);
        String title = ((TextView) card.findViewById(R.id.news_title)).getText().toString();
        card.performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        // The article's data URI must equal the url stored in roomnews for the title shown on the
        // card.
        assertEquals(stored("SELECT url FROM roomnews WHERE title = ?", title), article.getDataString());

        main.findViewById(R.id.button_load_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MainNews.class.getName(), more.getComponent().getClassName());
        assertEquals("entertainment news", more.getStringExtra("NEWS_KEY"));
    }

    /** Mend: page_to_load is the int MainWorker reads. */
    @Test
    public void birthdaysRowShowsAgeAndSearchesName() {
        waitForRow(R.id.mRecyclerBirthDays);
        // Two celebrities in the data have their birthday on BIRTHDAY.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.mRecyclerBirthDays)).getAdapter().getItemCount());
        View first = cell(R.id.mRecyclerBirthDays, 0);
        assertEquals("Mira Solen", ((TextView) first.findViewById(R.id.celeb_name)).getText().toString());
        // The age is BIRTHDAY's year minus the birth year. For example, if BIRTHDAY falls in year
        // Y, the card must read "Y-1988 years".
        assertEquals((BIRTHDAY.getYear() - 1988) + " years", ((TextView) first.findViewById(R.id.celeb_age)).getText().toString());
        first.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(MainWorker.class.getName(), search.getComponent().getClassName());
        assertEquals("search", search.getStringExtra("method"));
        assertEquals("Mira Solen", search.getStringExtra("search_term"));
        // The default 0 of getIntExtra would show a missing or non-int page_to_load extra.
        assertEquals(1, search.getIntExtra("page_to_load", 0));
    }

    @Test
    public void latestRowOpensNewestWallpaperAndCategory() {
        // The first cell opens the newest wallpaper of category 7 full-screen.
        cell(R.id.mRecyclerCategory, 0).performClick();
        Intent wallpaper = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageInFull.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals("1068", wallpaper.getStringExtra("id")); // the stand-in's newest of category 7
        // url_thumb must match the thumbnail stored for that id in WallpaperRoomFeatured.
        assertEquals(stored("SELECT url_thumb FROM WallpaperRoomFeatured WHERE id = ?", "1068"),
                wallpaper.getStringExtra("url_thumb"));

        // Cell 9 and the load-more button must both open the worker for category 7 with 6 pages in
        // total.
        cell(R.id.mRecyclerCategory, 9).performClick();
        assertWorker(shadowOf(main).getNextStartedActivity(), "category", 7, 6);
        main.findViewById(R.id.button_load_more_top).performClick();
        assertWorker(shadowOf(main).getNextStartedActivity(), "category", 7, 6);
    }

    /** Mend: the models row hands on the models' page count (48 items: 2 pages), not the actresses' (72: 3). */
    @Test
    public void tagRowsOpenWallpaperAndTheirTag() {
        // Each row holds the recycler id, the load-more button, the tag id the worker must get,
        // and that tag's total page count.
        int[][] rows = {{R.id.mRecyclerTop, R.id.button_load_more_actresses, 2496, 3},
                {R.id.mRecyclerModels, R.id.button_load_more_models, 2315, 2},
                {R.id.mRecyclerActors, R.id.button_load_more_actors, 6265, 3},
                {R.id.mRecyclerSingers, R.id.button_load_more_singers, 1545, 2}};
        // The stand-in's sub-categories of each tag's wallpapers.
        List<List<String>> subs = Arrays.asList(Arrays.asList("Actresses"), Arrays.asList("Models"),
                Arrays.asList("Actors", "Film Actors"), Arrays.asList("Singers"));
        for (int i = 0; i < rows.length; i++) {
            cell(rows[i][0], 0).performClick();
            Intent wallpaper = shadowOf(main).getNextStartedActivity();
            assertEquals(ImageInFull.class.getName(), wallpaper.getComponent().getClassName());
            // The wallpaper's sub_category must be one of those listed for its tag.
            assertTrue(subs.get(i).contains(wallpaper.getStringExtra("sub_category")));

            cell(rows[i][0], 9).performClick();
            // Cell 9 and the row's load-more button must open the same worker request.
            assertWorker(shadowOf(main).getNextStartedActivity(), "tag", rows[i][2], rows[i][3]);
            main.findViewById(rows[i][1]).performClick();
            assertWorker(shadowOf(main).getNextStartedActivity(), "tag", rows[i][2], rows[i][3]);
        }
    }

    /** Mend: a tag of fewer than 30 wallpapers is one page, not none, so its row still loads. */
    @Test
    public void tagsUnderOnePageStillLoadTheirRows() {
        // Waiting for every row lets the first screen's calls finish before few changes the tag
        // counts.
        Arrays.stream(ROWS).forEach(this::waitForRow);
        few = true;
        // Calling openExplore again clears the tables and builds a second screen, whose tag counts
        // all come back as 12.
        openExplore();
        waitForRow(R.id.mRecyclerAsian);
        int[][] rows = {{R.id.mRecyclerTop, R.id.button_load_more_actresses, 2496},
                {R.id.mRecyclerModels, R.id.button_load_more_models, 2315},
                {R.id.mRecyclerActors, R.id.button_load_more_actors, 6265},
                {R.id.mRecyclerSingers, R.id.button_load_more_singers, 1545}};
        for (int[] row : rows) {
            waitForRow(row[0]);
            main.findViewById(row[1]).performClick();
            // 12 wallpapers give a single page, so the worker must get 1 as total pages and as
            // page.
            assertWorker(shadowOf(main).getNextStartedActivity(), "tag", row[2], 1);
        }
    }

    @Test
    public void asianRowShowsFifthTagAndSearchesIt() {
        waitForRow(R.id.mRecyclerAsian);
        String label = ((TextView) main.findViewById(R.id.asian_text)).getText().toString();
        // substring(1) drops the leading "#", leaving the tag that must appear in Constants.mTags
        // and be searched for.
        String term = label.substring(1);
        assertTrue(label, label.startsWith("#") && Arrays.asList(Constants.mTags).contains(term));
        cell(R.id.mRecyclerAsian, 0).performClick();
        assertEquals(ImageInFull.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.button_load_more_asian).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(MainWorker.class.getName(), search.getComponent().getClassName());
        assertEquals("search", search.getStringExtra("method"));
        assertEquals(term, search.getStringExtra("search_term"));
    }

    /** Mend: a row of three wallpapers has three cells, the last the "more" cell. */
    @Test
    public void asianRowOfThreeEndsInMoreCell() {
        waitForRow(R.id.mRecyclerAsian);
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao();
        // The Asian table is replaced by exactly three entries, and the row must follow the table
        // until its adapter counts three.
        dao.deleteAsian();
        for (String id : new String[]{"1001", "1002", "1003"}) {
            dao.insertAsian(new RoomAsian(id, "full" + id, "thumb" + id, "Asian", "1", "1080", "1920", "1", "jpg", "user", "asian"));
        }
        idleUntil(() -> ((RecyclerView) main.findViewById(R.id.mRecyclerAsian)).getAdapter().getItemCount() == 3);
        View more = cell(R.id.mRecyclerAsian, 2);
        // The last of the three cells shows the more_wallpapers marker, and tapping it starts a
        // search.
        assertEquals(View.VISIBLE, more.findViewById(R.id.more_wallpapers).getVisibility());
        more.performClick();
        assertEquals("search", shadowOf(main).getNextStartedActivity().getStringExtra("method"));
    }

    /** Mend: a birthday tapped while the row's update is pending neither crashes nor opens a search. */
    @Test
    public void birthdayTappedDuringUpdateIsIgnored() {
        View first = cell(R.id.mRecyclerBirthDays, 0);
        ((RecyclerView) main.findViewById(R.id.mRecyclerBirthDays)).getAdapter().notifyDataSetChanged();
        first.performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Mend: the news row shows each UTC time in the device's zone, on the 24-hour clock, and a
     * date that is missing or does not parse as no date.
     */
    @Test
    public void newsRowShowsLocalTimesAndNoBadDates() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched for the whole test and restored in finally. A wrong zone
        // would otherwise leak into later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // After the second news answer (see locationStoredThenNewsFetchedAgain) has replaced the rows.
            idleUntil(() -> answered("/news/everything") == 2);
            // A further 500 ms lets the second answer's rows replace the table before the rows
            // with bad dates are added.
            long settled = System.currentTimeMillis() + 500;
            idleUntil(() -> System.currentTimeMillis() > settled);
            WallpaperRoomDao dao = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao();
            // The three entries cover a missing date, a date with no time, and a date in another
            // layout; each must show as an empty string.
            String[] bad = {null, "2024-06-01", "01.06.2024T10:00:00Z"};
            for (int i = 0; i < bad.length; i++) {
                dao.insertNews(new RoomNews("author", "Bad date " + i, "text", "http://news/" + i, null, bad[i], "news.com"));
            }
            RecyclerView row = main.findViewById(R.id.mRecyclerFeatured);
            // The count covers every row in roomnews, the three added above included, and the
            // adapter must show them all.
            int count = Integer.parseInt(stored("SELECT COUNT(*) FROM roomnews WHERE title <> ?", "")); // every row
            idleUntil(() -> row.getAdapter().getItemCount() == count);
            for (int i = 0; i < count; i++) {
                View card = cell(R.id.mRecyclerFeatured, i);
                String title = ((TextView) card.findViewById(R.id.news_title)).getText().toString();
                String shown = ((TextView) card.findViewById(R.id.published_on)).getText().toString();
                if (title.startsWith("Bad date")) {
                    assertEquals("", shown);
                } else {
                    // The expected text is the stored publishedAt parsed as a UTC instant and
                    // shown as HH:mm in Kolkata. For example, 10:00Z becomes 15:30.
                    String local = DateTimeFormatter.ofPattern("HH:mm").format(Instant.parse(stored(
                            "SELECT publishedAt FROM roomnews WHERE title = ?", title)).atZone(ZoneId.of("Asia/Kolkata")));
                    // contains, not equals, because the shown text may hold more than the time.
                    assertTrue(shown + " at " + local, shown.contains(local));
                }
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void locationStoredThenNewsFetchedAgain() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // News is asked for twice, and the test waits for both answers and for the stored zone
        // before reading the preferences.
        idleUntil(() -> preferences.contains("time_zone") && answered("/news/everything") == 2);
        assertEquals("United States", preferences.getString("country_name", null));
        assertEquals("America/New_York", preferences.getString("time_zone", null));
    }

    @Test
    public void filterChipOpensSortClass() {
        ((ViewGroup) main.findViewById(R.id.tagcontainerLayout)).getChildAt(0).performClick();
        assertEquals(SortClass.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the server down the rows keep what their tables held; "Try again" reloads once it is back. */
    @Test
    public void failedCallsKeepCachedRowsAndTryAgainReloads() {
        // All rows are loaded first so their tables hold data when the server goes down.
        Arrays.stream(ROWS).forEach(this::waitForRow);
        down = true;
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView moreNews = offline.findViewById(R.id.button_load_more);
        // The news button's text changes to "No connection" and the error layout shows. The tables
        // then keep the rows below visible.
        idleUntil(() -> "No connection".equals(moreNews.getText().toString())
                && offline.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        for (int row : new int[]{R.id.mRecyclerFeatured, R.id.mRecyclerCategory, R.id.mRecyclerTop, R.id.mRecyclerAsian}) {
            assertEquals(View.VISIBLE, offline.findViewById(row).getVisibility());
        }
        // Unlike the four rows checked above, the birthdays row is hidden while offline.
        assertEquals(View.GONE, offline.findViewById(R.id.mRecyclerBirthDays).getVisibility());

        down = false;
        // With the proxy answering again, "Try again" must hide the error and bring the birthdays
        // row back.
        offline.findViewById(R.id.button_try_again).performClick();
        idleUntil(() -> offline.findViewById(R.id.error_layout).getVisibility() == View.GONE
                && offline.findViewById(R.id.mRecyclerBirthDays).getVisibility() == View.VISIBLE);
    }

    /** Waits until the row has its data: its adapter is set when its first non-empty list arrives. */
    private void waitForRow(int row) {
        idleUntil(() -> ((RecyclerView) main.findViewById(row)).getAdapter() != null);
    }

    /** The row's cell at position, scrolled into view and laid out. */
    private View cell(int row, int position) {
        waitForRow(row);
        RecyclerView recycler = main.findViewById(row);
        // Scrolling and then measuring and laying out at the current size makes the holder for the
        // position exist; before a layout pass findViewHolderForAdapterPosition returns null.
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        // The clickable part of each cell is its R.id.card child.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card);
    }

    private static void assertWorker(Intent worker, String method, int id, int totalPages) {
        assertEquals(MainWorker.class.getName(), worker.getComponent().getClassName());
        assertEquals(method, worker.getStringExtra("method"));
        assertEquals(id, worker.getIntExtra("method_id", 0));
        assertEquals(totalPages, worker.getIntExtra("total_pages", 0));
        // page_to_load must fall within 1 to totalPages, so 0 or a missing extra fails.
        int page = worker.getIntExtra("page_to_load", 0);
        assertTrue("page " + page, page >= 1 && page <= totalPages);
    }

    private static String stored(String query, String value) {
        try (Cursor row = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(query, new Object[]{value})) {
            // The assertion fails, with the query as its message, when no row matches.
            assertTrue(query, row.moveToFirst());
            return row.getString(0);
        }
    }

    private static int answered(String path) {
        // A path never answered counts as 0.
        return answered.getOrDefault(path, new AtomicInteger()).get();
    }

    private static LocalDate nextJune14() {
        LocalDate today = LocalDate.now();
        // The same month and day in the current year is used. If that day has already passed it
        // moves to next year, and today itself counts as upcoming.
        LocalDate day = today.withMonth(6).withDayOfMonth(14);
        return day.isBefore(today) ? day.plusYears(1) : day;
    }
}
