/*
 * Shows news articles for one search key and reloads them when the key changes. onCreate binds the
 * views, reads the key from the launching intent, builds the Retrofit service and a one-column
 * grid adapter, then calls getFeatured. getFeatured rebuilds a shuffled tag list, shows the
 * spinner and enqueues the request. Its callback either fills the adapter with articles and tags
 * or hides the list and shows the error layout. Tag taps from the adapter arrive in loadTag, and
 * presses of the retry button call getFeatured directly; both paths re-run getFeatured with the
 * current key_news.
 */
package com.jaldaro.celebs.MainClasses;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import carbon.widget.Button;

import com.jaldaro.celebs.Constants.Constants;
import com.jaldaro.celebs.Models.NewsFeed;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.MainNewsWorkerAdapter;
import com.jaldaro.celebs.RecyclerAdapters.TagClicked;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.github.ybq.android.spinkit.SpinKitView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainNews extends AppCompatActivity implements TagClicked {

    /**
     * Static, so it is shared by all instances of this activity; onCreate reassigns it each time
     * an instance is created.
     */
    private static CallApi callApiNews;
    @BindView(R.id.news_recycler) RecyclerView mNewsRecycler;
    @BindView(R.id.spin_kit) SpinKitView mSpinLoader;
    @BindView(R.id.error_layout) RelativeLayout mErrorlayout;
    @BindView(R.id.error_txt_reason) TextView mErrorTxtReason;
    @BindView(R.id.button_try_again) Button mTryAgain;

    private ArrayList<String> mTagHeaderList;
    private ArrayList<String> mWorkerList;
    private MainNewsWorkerAdapter newsMainAdapter;
    /**
     * Search key sent as the first argument of getNews, set from the intent extra in onCreate or
     * replaced by loadTag.
     */
    private String key_news;
    private ActionBar mToolbar;
    private CallApi callApi;

    /**
     * Needs the lists and adapter created in onCreate, and resets tag and article state before the
     * asynchronous request so a retry or tag change starts from an empty list.
     */
    private void getFeatured(){

        if(mWorkerList.size()>0)mWorkerList.clear();
        if(mTagHeaderList.size()>0)mTagHeaderList.clear();


        mTagHeaderList.addAll(Arrays.asList(Constants.mNewsTags));
        // getRandomElement removes every item it picks, so passing the full size returns all tags
        // in random order and leaves mTagHeaderList empty; the addAll above refills it before each
        // call.
        mWorkerList = getRandomElement(mTagHeaderList,mTagHeaderList.size());
        newsMainAdapter.clear();

        mSpinLoader.animate().alpha(1.0f);
        mSpinLoader.setVisibility(View.VISIBLE);

        // Passes key_news, yesterday's date and the sort value "relevancy"; Retrofit on Android
        // delivers the callbacks on the main thread, so they can change views directly.
        callApiNews.getNews(key_news,getYesterdayDateString(),"relevancy","YOUR_NEWS_API_KEY").enqueue(new Callback<NewsFeed>() {
            @Override
            public void onResponse(Call<NewsFeed> call, Response<NewsFeed> response) {
                // An unsuccessful HTTP status is handed to onFailure with a null throwable, which
                // reuses the same error display and never reads t.
                if(response.isSuccessful()){

                    NewsFeed newsFeed = response.body();
                    // An empty body, any status other than "ok" or a failed HTTP status is treated
                    // as an error and shows the error layout.
                    if(newsFeed!=null && newsFeed.getStatus().equals("ok")) {
                        mErrorlayout.setVisibility(View.GONE);

                        mSpinLoader.animate().alpha(0.1f);
                        mSpinLoader.setVisibility(View.GONE);
                        // Articles and tags are both added before the list is made visible.
                        newsMainAdapter.addAll(newsFeed.getArticles());
                        newsMainAdapter.addTags(mWorkerList);
                        mNewsRecycler.setVisibility(View.VISIBLE);
                    }else{


                        mNewsRecycler.setVisibility(View.GONE);
                        mErrorlayout.setVisibility(View.VISIBLE);

                        mSpinLoader.animate().alpha(0.1f);
                        mSpinLoader.setVisibility(View.GONE);
                    }
                }else onFailure(call,null);
            }

            // Reached from Retrofit for network or conversion errors and directly from onResponse
            // for unsuccessful statuses.
            @Override
            public void onFailure(Call<NewsFeed> call, Throwable t) {
                mNewsRecycler.setVisibility(View.GONE);
                mErrorlayout.setVisibility(View.VISIBLE);

                mSpinLoader.animate().alpha(0.1f);
                mSpinLoader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Formats the current local date minus one day as yyyy-MM-dd; Calendar.add rolls across month
     * and year boundaries, so the first day of a month yields the last day of the previous month.
     */
    private String getYesterdayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }


    /**
     * Draws a random index, copies that element and removes it from list, so each pick is distinct
     * and the input list loses every picked element. totalItems must not exceed list.size(), since
     * once list is empty nextInt(0) throws IllegalArgumentException. Example: list [a, b, c] with
     * totalItems 3 might draw index 1 (b), then 0 of [a, c] (a), then 0 of [c], returning [b, a,
     * c] and leaving list empty.
     */
    public ArrayList<String> getRandomElement(ArrayList<String> list, int totalItems)
    {
        Random rand = new Random();
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < totalItems; i++)
        {
            int randomIndex = rand.nextInt(list.size());
            arrayList.add(list.get(randomIndex));
            list.remove(randomIndex);
        }

        Log.d("NEWSCLA", "getRandomElement: " + Arrays.asList(arrayList.toArray()));

        return arrayList;
    }


    /**
     * Called through TagClicked when a tag is chosen. The title drops every occurrence of
     * "entertainment", so a key "entertainment music" shows as " music", while the full key is
     * still used for the request.
     */
    @Override
    public void loadTag(String key) {
        key_news = key;
        String replaced = key_news.replace("entertainment","");
        mToolbar.setTitle(replaced);
        getFeatured();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        Log.d("NEWSCLASS", "onCreate: ");

        mToolbar = getSupportActionBar();
        mTagHeaderList = new ArrayList<>();
        mWorkerList = new ArrayList<>();

        if(mToolbar!=null) {
            mToolbar.setDisplayHomeAsUpEnabled(true);

        }

        // With no extras key_news stays null and the title is not set; a bundle without NEWS_KEY
        // yields "entertainment news".
        Bundle bundle = getIntent().getExtras();

        if(bundle!=null)
        {
            mToolbar.setTitle("Global");
            key_news = bundle.getString("NEWS_KEY","entertainment news");
        }

        callApiNews = Builder.getClientNews().create(CallApi.class);

        newsMainAdapter = new MainNewsWorkerAdapter(this,this);
        // A span count of 1 lays the items out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        mNewsRecycler.setLayoutManager(gridLayoutManager);
        mNewsRecycler.setAdapter(newsMainAdapter);

        // Initial load; the try-again listener below repeats the same call with whatever key_news
        // holds at that moment.
        getFeatured();

       mTryAgain.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               getFeatured();
           }
       });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_news, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up button has an action, finishing the activity; every item
        // returns true, reporting it as handled.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }

        return true;
    }



}
