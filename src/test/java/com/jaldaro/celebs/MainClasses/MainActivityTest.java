/*
 * Robolectric tests drive the splash screen, MainActivity's bottom navigation, its search
 * suggestions, the random-wallpaper launch set off by a "key" extra, and the push-message path
 * through ReceiveFcmService. Each test builds activities with Robolectric, moves the main looper
 * on (by fixed delays, by idleUntil from AppTest, or one task at a time) and then reads the next
 * started activity or service intent from the shadows. Some tests point the "celebs.api.url"
 * system property at a port where nothing listens, using closedPortUrl, so every call fails. The
 * @After method then points it back at api's base URL.
 */
package com.jaldaro.celebs.MainClasses;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.RemoteMessage;
import com.jaldaro.ReceiveFcmService;
import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.Room.SubCategoryDb;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J1-J5: splash, main screen, search suggestions, random wallpaper, push message. */
public class MainActivityTest extends AppTest {

    /** The stand-in's sub-categories of category 7. */
    private static final List<String> CATEGORY_7_SUBS = Arrays.asList("2301", "23954", "239543", "2302", "2303");

    @After
    public void pointBackAtApi() {
        // Without this reset, a test that pointed the property at a closed port would leave it
        // there for every later test in the same JVM.
        System.setProperty("celebs.api.url", api.baseUrl());
    }

    @Test
    public void splashShowsNameThenOpensMainWithKey() {
        Activity splash = Robolectric.buildActivity(CelebSplash.class, new Intent().putExtra("key", "promo")).setup().get();
        assertEquals("Celebs", ((TextView) splash.findViewById(R.id.splash_title)).getText().toString());
        // The two idles bracket the splash delay. After 150 ms nothing has started yet, and 60 ms
        // more (210 in total) must have started MainActivity, so the delay lies above 150 ms and
        // at most 210 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(60));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("promo", main.getStringExtra("key"));
        // The splash must finish itself once it has handed off to MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashDropsEmptyKey() {
        Activity splash = Robolectric.buildActivity(CelebSplash.class, new Intent().putExtra("key", "")).setup().get();
        // 210 ms is the same total that was enough for the handoff above. An empty key must not be
        // forwarded at all, not even as an empty string.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(210));
        assertFalse(shadowOf(splash).getNextStartedActivity().hasExtra("key"));
    }

    @Test
    public void bottomNavigationShowsOneFragmentAndTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The three arrays are parallel: index i pairs a bottom-navigation item with the fragment
        // tag and toolbar title it should bring up.
        int[] items = {R.id.action_filter_down, R.id.action_favorites, R.id.action_settings, R.id.action_explore};
        String[] tags = {"filter", "favorites", "settings", "explorer"};
        String[] titles = {"Filter", "Favorites", "Settings", "Explore"};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // Idling lets the fragment transaction posted by the click commit before the checks
            // run.
            shadowOf(getMainLooper()).idle();
            assertEquals(titles[i], ((Toolbar) main.findViewById(R.id.my_toolbar)).getTitle().toString());
            for (String tag : tags) {
                // Every pass checks all four tags, so after the first click all four fragments
                // must already exist, or findFragmentByTag returns null and the check throws. A
                // fragment must be visible exactly when its tag is the one just selected, and the
                // tag itself serves as the failure message.
                assertEquals(tag, tag.equals(tags[i]), !fragments.findFragmentByTag(tag).isHidden());
            }
        }
    }

    /** Mend: a recreated screen (rotation) keeps one of each fragment, the shown tab still alone. */
    @Test
    public void recreatedScreenKeepsOneOfEachFragment() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.action_favorites).performClick();
        // Recreating after a tab switch makes the new activity find the fragments restored by the
        // fragment manager. If it added its own on top, the count below would be higher than four.
        controller.recreate();
        MainActivity main = controller.get();
        main.findViewById(R.id.action_settings).performClick();
        shadowOf(getMainLooper()).idle();
        List<String> tabs = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in frame_container count as tabs; any other fragment the
            // manager holds is skipped.
            if (fragment.getId() != R.id.frame_container) continue;
            tabs.add(fragment.getTag());
            if (!fragment.isHidden()) shown.add(fragment.getTag());
        }
        assertEquals(4, tabs.size());
        assertEquals(Collections.singletonList("settings"), shown);
    }

    @Test
    public void searchSuggestsSubCategoriesAndOpensWorker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Suggestions arrive asynchronously, so the test waits until the adapter holds at least
        // one name.
        idleUntil(() -> suggestions(main).size() > 0);
        // TV Hosts has no wallpapers (count 0), so it is not offered.
        assertEquals(Arrays.asList("Actresses", "Actors", "Film Actors", "Singers"), suggestions(main));

        pick(main, "Actors");
        // pick taps the row in the dropdown, and the worker intent must carry the sub-category's
        // numeric id as an int extra, along with its name as the page title.
        Intent worker = shadowOf(main).getNextStartedActivity();
        assertEquals(MainWorker.class.getName(), worker.getComponent().getClassName());
        assertEquals("sub_category", worker.getStringExtra("method"));
        assertEquals(23954, worker.getIntExtra("method_id", 0));
        assertEquals("Actors", worker.getStringExtra("page_title"));
    }

    /** The list cached by a run that reached the server serves a run whose call fails (mend: the row's subCategoryId). */
    @Test
    public void searchFallsBackToCachedSubCategories() throws Exception {
        // An empty table forces the online run to fill the cache from the server, so the offline
        // run can only succeed from what that run stored.
        SubCategoryDb.getDatabase(RuntimeEnvironment.getApplication()).subCategoryListDao().deleteAll();
        MainActivity online = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> suggestions(online).size() > 0);

        System.setProperty("celebs.api.url", closedPortUrl());
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The offline run must offer the same four names the online run got, read back from the
        // cached rows.
        idleUntil(() -> suggestions(offline).size() == 4);
        pick(offline, "Film Actors");
        Intent worker = shadowOf(offline).getNextStartedActivity();
        assertEquals("sub_category", worker.getStringExtra("method"));
        // The id must come from the cached row; a wrong or missing id column would show up here as
        // a different value or the default 0.
        assertEquals(239543, worker.getIntExtra("method_id", 0));
    }

    /**
     * A "key" at start, and every "key" reaching the running screen (mend: onNewIntent), opens a
     * wallpaper of the random page of category 7. The rounds also catch an index past the page's
     * end (mend: 0..length-1), which the old 1..30 pick on a page of 30 hit once in 30 (missed by
     * 100 rounds with odds 0.034).
     */
    @Test
    public void keyOpensRandomCategory7Wallpaper() {
        // The first check covers a key given at creation. The loop then delivers 100 more keys to
        // the running activity through newIntent, and each must start exactly one ImageInFull
        // intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key", "x")).setup();
        assertCategory7Wallpaper(nextStarted(main.get()));
        for (int i = 0; i < 100; i++) {
            main.newIntent(new Intent().putExtra("key", "x"));
            assertCategory7Wallpaper(nextStarted(main.get()));
        }
    }

    @Test
    public void pushMessageNotificationLeadsToRandomWallpaper() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity starts ReceiveFcmService during setup, and the service is built from that
        // same intent.
        Intent service = shadowOf(main.get()).getNextStartedService();
        assertEquals(ReceiveFcmService.class.getName(), service.getComponent().getClassName());
        ReceiveFcmService fcm = Robolectric.buildService(ReceiveFcmService.class, service).create().get();

        // The message's data carries key "daily", together with a title and a body.
        fcm.onMessageReceived(new RemoteMessage(Collections.singletonMap("key", "daily"), "New wallpapers", "Tap to see"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) is the first notification posted; the call throws if the service posted none.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New wallpapers", shown.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CelebSplash.class.getName(), tap.getComponent().getClassName());
        assertEquals("daily", tap.getStringExtra("key"));

        // The tap starts the splash, which hands the key on to the running MainActivity.
        Activity splash = Robolectric.buildActivity(CelebSplash.class, tap).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(210));
        // The splash's started intent is delivered to the MainActivity already running, not to a
        // new instance.
        main.newIntent(shadowOf(splash).getNextStartedActivity());
        assertCategory7Wallpaper(nextStarted(main.get()));
    }

    @Test
    public void failedRandomWallpaperShowsErrorBar() throws Exception {
        // With every call refused, the random-wallpaper request fails while the device still
        // reports a network.
        System.setProperty("celebs.api.url", closedPortUrl());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(new Intent().putExtra("key", "x"));
        waitForText(main.get(), "Problem loading Data");

        ConnectivityManager network = main.get().getSystemService(ConnectivityManager.class);
        // With no active network the same failure must read "No Internet" and not "Problem loading
        // Data", so the message depends on the active network info.
        shadowOf(network).setActiveNetworkInfo(null);
        main.newIntent(new Intent().putExtra("key", "x"));
        waitForText(main.get(), "No Internet");
    }

    private static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda keep the intent it takes. getNextStartedActivity
        // removes the intent it returns, so a second call would not see it again.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void assertCategory7Wallpaper(Intent intent) {
        assertEquals(ImageInFull.class.getName(), intent.getComponent().getClassName());
        // category_id must be one of CATEGORY_7_SUBS; the actual id serves as the failure message.
        assertTrue(intent.getStringExtra("category_id"), CATEGORY_7_SUBS.contains(intent.getStringExtra("category_id")));
        // The image URL must end in /images/<id>.png, with the same id as the intent's "id" extra.
        assertTrue(intent.getStringExtra("url_image").endsWith("/images/" + intent.getStringExtra("id") + ".png"));
    }

    private static SearchView.SearchAutoComplete searchBox(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.my_toolbar);
        // The text field lives inside the action view of the toolbar's search item, under the
        // search_src_text id.
        return toolbar.getMenu().findItem(R.id.action_search).getActionView().findViewById(R.id.search_src_text);
    }

    private static List<String> suggestions(MainActivity main) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = searchBox(main).getAdapter();
        // A null adapter, before any suggestions arrive, yields an empty list, so callers read a
        // size of 0 and not a crash.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    /** Taps the suggestion in the search box's dropdown. */
    private static void pick(MainActivity main, String name) {
        searchBox(main).showDropDown();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // indexOf gives -1 for a name that is not offered, and getView then fails for that
        // position.
        int position = suggestions(main).indexOf(name);
        // The position doubles as the row id in the click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Runs the main looper one task at a time until the window shows text: message bars replace
     * one another (the Explore tab shows its own), so a bar may stay for one task only.
     */
    private static void waitForText(Activity activity, String text) throws InterruptedException {
        ShadowLooper looper = shadowOf(getMainLooper());
        // 10 seconds of wall-clock time bound the wait; past that the assertion fails with "no
        // <text>".
        long end = System.currentTimeMillis() + 10000;
        while (!ImageInFullTest.texts(activity.getWindow().getDecorView()).contains(text)) {
            assertTrue("no " + text, System.currentTimeMillis() < end);
            // A zero next-task time means nothing is queued, so the loop sleeps 5 ms to let
            // background threads post results. Otherwise it runs a single task so the window is
            // checked between tasks.
            if (looper.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
    }

    static String closedPortUrl() throws Exception {
        // Port 0 makes the system pick a free port. The socket closes when the try block ends,
        // leaving a URL with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }
}
