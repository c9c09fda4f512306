/*
 * Starts the news screen with a NEWS_KEY extra and compares its list with the articles the app's
 * own news client fetches for the same key. Row 0 of the list is a header holding a nested tag
 * list, and article i sits at row i + 1. The row helper forces a layout pass so view holders exist
 * without a real screen. The celebs.api.url system property chooses the server; the error test
 * changes it and the @After method restores it. The time-zone test restores the default zone in a
 * finally block.
 */
package com.jaldaro.celebs.MainClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaro.celebs.AppTest;
import com.jaldaro.celebs.Constants.Constants;
import com.jaldaro.celebs.Models.Article;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.MainNewsWorkerAdapter;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J13: the news screen. */
public class MainNewsTest extends AppTest {

    @After
    public void pointBackAtApi() {
        // A system property outlives the test, so without this reset a changed URL would leak into
        // later tests.
        System.setProperty("celebs.api.url", api.baseUrl());
    }

    /** Mend: the articles start below the tag header, so the first one shows too. */
    @Test
    public void showsEveryArticleBelowTagHeader() throws Exception {
        MainNews news = Robolectric.buildActivity(MainNews.class, new Intent().putExtra("NEWS_KEY", "entertainment news")).setup().get();
        RecyclerView list = news.findViewById(R.id.news_recycler);
        Article[] articles = articles("entertainment news");
        // Waits for more than one row, because the header alone gives a count of 1.
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        // A count of articles.length + 1 means the header did not hide any article.
        assertEquals(articles.length + 1, list.getAdapter().getItemCount());
        for (int i = 0; i < articles.length; i++) {
            assertEquals(articles[i].getTitle(), ((TextView) row(list, i + 1).findViewById(R.id.news_title)).getText().toString());
        }
        List<String> tags = tags(list);
        List<String> expected = new ArrayList<>();
        // Each expected label is the constant with "entertainment" removed, so "entertainment
        // music" becomes " music" with its leading space.
        for (String tag : Constants.mNewsTags) {
            expected.add(tag.replace("entertainment", ""));
        }
        // Containment is checked both ways, so order and duplicates are not compared.
        assertTrue(tags.containsAll(expected) && expected.containsAll(tags));

        // Row 1 is the first article; tapping it opens that article's URL with ACTION_VIEW.
        row(list, 1).performClick();
        Intent article = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals(articles[0].getUrl(), article.getDataString());
    }

    @Test
    public void tagReloadsArticlesAndTitleAndHomeCloses() throws Exception {
        MainNews news = Robolectric.buildActivity(MainNews.class, new Intent().putExtra("NEWS_KEY", "entertainment news")).setup().get();
        RecyclerView list = news.findViewById(R.id.news_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        // The label's index in the header list is also its position in the nested tag
        // RecyclerView.
        int music = tags(list).indexOf(" music");
        RecyclerView tagRow = row(list, 0).findViewById(R.id.recycler_tags);
        row(tagRow, music).findViewById(R.id.single_tag).performClick();

        Article[] articles = articles("entertainment music");
        // Waits for the first title as well as the count, since the count alone could already
        // match if both keys return the same number of articles.
        idleUntil(() -> list.getAdapter().getItemCount() == articles.length + 1
                && ((TextView) row(list, 1).findViewById(R.id.news_title)).getText().toString().equals(articles[0].getTitle()));
        // The action bar title becomes the tapped tag's label.
        assertEquals(" music", news.getSupportActionBar().getTitle().toString());

        shadowOf(news).clickMenuItem(android.R.id.home);
        // The home menu item finishes the activity.
        assertTrue(news.isFinishing());
    }

    /**
     * Mend: each UTC time shows in the device's zone, on the 24-hour clock; an article whose date
     * is missing or does not parse shows no date.
     */
    @Test
    public void showsLocalTimesAndNoBadDates() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+05:30 with no daylight saving, so a 10:00 UTC time must show as
        // 15:30. The expected text for each article is computed with java.time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            MainNews news = Robolectric.buildActivity(MainNews.class, new Intent().putExtra("NEWS_KEY", "entertainment news")).setup().get();
            RecyclerView list = news.findViewById(R.id.news_recycler);
            Article[] articles = articles("entertainment news");
            idleUntil(() -> list.getAdapter().getItemCount() == articles.length + 1);
            for (int i = 0; i < articles.length; i++) {
                String local = DateTimeFormatter.ofPattern("HH:mm").format(Instant.parse(articles[i].getPublishedAt()).atZone(ZoneId.of("Asia/Kolkata")));
                String shown = ((TextView) row(list, i + 1).findViewById(R.id.published_on)).getText().toString();
                assertTrue(shown + " at " + local, shown.contains(local));
            }
            ((MainNewsWorkerAdapter) list.getAdapter()).addAll(new Gson().fromJson("[{\"source\":{\"name\":\"news.com\"},\"title\":\"a\"},"
                    + "{\"source\":{\"name\":\"news.com\"},\"title\":\"b\",\"publishedAt\":\"2024-06-01\"},"
                    + "{\"source\":{\"name\":\"news.com\"},\"title\":\"c\",\"publishedAt\":\"01.06.2024T10:00:00Z\"}]", Article[].class));
            for (int i = 1; i <= 3; i++) {
                // The appended rows follow the header and the fetched articles, at positions
                // articles.length + 1 to articles.length + 3.
                assertEquals("", ((TextView) row(list, articles.length + i).findViewById(R.id.published_on)).getText().toString());
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void failedCallShowsErrorLayout() throws Exception {
        // no server; then a server answering 404 (mend: a failed status shows it too)
        for (String url : new String[]{MainActivityTest.closedPortUrl(), api.baseUrl() + "gone/"}) {
            // The property is set before the activity is built, so the screen's first call goes to
            // this URL.
            System.setProperty("celebs.api.url", url);
            MainNews news = Robolectric.buildActivity(MainNews.class, new Intent().putExtra("NEWS_KEY", "entertainment news")).setup().get();
            idleUntil(() -> news.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
            // While the error layout shows, the article list is hidden.
            assertEquals(View.GONE, news.findViewById(R.id.news_recycler).getVisibility());
        }
    }

    /** The articles the stand-in gives for key since yesterday, asked through the app's own client. */
    private static Article[] articles(String key) throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // from is yesterday's date as yyyy-MM-dd, taken in the default zone current at the call.
        String from = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        // Runs the request synchronously with execute, using sort "relevancy" and key "key", and
        // returns the article array from the body.
        return Builder.getClientNews().create(CallApi.class).getNews(key, from, "relevancy", "key").execute().body().getArticles();
    }

    /** The labels of the header's tag buttons. */
    private static List<String> tags(RecyclerView list) {
        RecyclerView tagRow = row(list, 0).findViewById(R.id.recycler_tags);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tagRow.getAdapter().getItemCount(); i++) {
            labels.add(((TextView) row(tagRow, i).findViewById(R.id.single_tag)).getText().toString());
        }
        return labels;
    }

    /** The row's view at position, scrolled into view and laid out. */
    private static View row(RecyclerView recycler, int position) {
        // scrollToPosition only records a target. The measure and layout that follow, at the
        // view's current size, bind the holder so findViewHolderForAdapterPosition finds it.
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
