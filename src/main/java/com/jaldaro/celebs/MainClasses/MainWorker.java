/*
 * Shows a three-column grid of wallpapers fetched page by page from CallApi, under a row of tag
 * chips built from stored TagRoom entries. onCreate reads the method, id, search term, sort and
 * start page from the intent, creates callApi and then calls initAdapter, which calls
 * loadWallpapers for the first page. loadWallpapers clears the grid and refills it, while paginate
 * appends later pages when the scroll listener asks for them. loadTag, the sort popup, the shuffle
 * item and most chips change the shared fields (searchTerm, M_METHOD, M_ID, SORT_TYPE, mPage) and
 * then reload. isLoading and isLastPage are what the scroll listener reads to decide whether to
 * ask for another page.
 */
package com.jaldaro.celebs.MainClasses;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import carbon.widget.Button;

import com.jaldaro.celebs.Constants.Constants;
import com.jaldaro.celebs.Items.PaginationScrollListener;
import com.jaldaro.celebs.Models.FeaturedModel;
import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.MainWorkerAdapter;
import com.jaldaro.celebs.RecyclerAdapters.TagClicked;
import com.jaldaro.celebs.RecyclerAdapters.TagClickedInterface;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.jaldaro.celebs.Room.TagRoom;
import com.jaldaro.celebs.Room.WallpaperRoomViewModel;
import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.preferences.Preferences;
import com.jaldaro.celebs.utils.Popup;
import com.adroitandroid.chipcloud.ChipCloud;
import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity passes itself to MainWorkerAdapter in every constructor slot, so its three
 * interfaces are the callbacks the adapter can reach.
 */
public class MainWorker extends AppCompatActivity implements RetryPaging,TagClicked,TagClickedInterface {

    private static final String TAG = "MWRKER";

    @BindView(R.id.recycler_tags)
    RecyclerView mRecyclerTags;
    @BindView(R.id.mRecyclerMainLoader)
    RecyclerView mRecyclerMainLoader;
    @BindView(R.id.spin_kit)
    SpinKitView mSpinLoader;

    @BindView(R.id.error_layout)
    RelativeLayout mErrorlayout;
    @BindView(R.id.error_txt_reason)
    TextView mErrorTxtReason;
    @BindView(R.id.button_try_again)
    Button mTryAgain;

    @BindView(R.id.banner_container)
    LinearLayout mAdContainer;


    /**
     * Filled from the intent's page_title and put on the toolbar only when it is non-empty.
     */
    private String page_title="";


    /**
     * Holds the tag header, the shuffled tag row, the wallpaper cells and a loading or retry
     * footer; paging calls add cells to it and a fresh load clears it.
     */
    private MainWorkerAdapter mAdapter;
    PaginationScrollListener paginationListener;



    /**
     * Created in onCreate before initAdapter runs, because initAdapter starts the first request
     * through it.
     */
    private CallApi callApi;
    private String mType, mMethod;
    /**
     * Method string sent with every request: it comes from the intent, becomes "tag" on a positive
     * tag chip and becomes "search" in loadTag.
     */
    private String M_METHOD;
    /**
     * Id sent with getAllFeatured, from the intent's method_id or a chip's tag_id; search requests
     * do not use it.
     */
    private int M_ID;
    private int mId;
    /**
     * Supplies the LiveData of stored tags that onCreate observes.
     */
    private WallpaperRoomViewModel wallpaperRoomViewModel;
    /**
     * Rebuilt on each tag change, with up to 10 entries; onTagClicked reads it by chip position.
     */
    private List<TagRoom> finalTags;

    private ActionBar mToolbar;


    /**
     * Position of the last chip clicked, used to deselect that chip after acting on it.
     */
    private int sort_index;
    /**
     * One-based page of the next request. Both loaders read it, paginate advances it and every
     * reload sets it first.
     */
    private int mPage = 1;
    /**
     * True while a paginate request is in flight, so the scroll listener does not start a second
     * one.
     */
    private boolean isLoading = false;
    /**
     * Set after every successful page from total_match, or from the server's is_last flag when
     * total_match is 0.
     */
    private boolean isLastPage = false;
    /**
     * Sort string sent to the server. It comes from the intent, from a chip with tag_id 0 (the
     * chip's name), or from the sort popup.
     */
    private String SORT_TYPE="newest";
    private boolean is_lastPage=false;
    /**
     * A non-empty value switches both loaders to getSearch. Tag chips and the home button reset it
     * to "".
     */
    private String searchTerm;
    /**
     * Mode of the last successful first load; onCreateOptionsMenu reads it.
     */
    private boolean is_search=false;
    /**
     * Page count that shuffle picks from and that the menu checks; it is set after each successful
     * first load.
     */
    private int search_pages;
    /**
     * total_pages from the intent. It is 0 when absent, and then the page count is derived from
     * total_match instead.
     */
    private int _TOTAL_PAGES;
    /**
     * A shuffled copy of Constants.mTags, rebuilt on each load and handed to the adapter as the
     * tag row.
     */
    private ArrayList<String> mWorkerList;
    /**
     * Scratch list that loadWallpapers refills from Constants.mTags; getRandomElement then empties
     * it.
     */
    private ArrayList<String> mTagHeaderList;
    /**
     * The wallpapers of the most recently received page.
     */
    private Wallpaper[] mWallpaper;


    /**
     * The chosen sort is written to Preferences and mapped to the server's sort string in
     * SORT_TYPE before reloading. The reload restarts at page 1.
     */
    private void createPopup(View v) {
        Popup.Builder(this)
                .to(v)
                .list(PopupItemMenu.getSortItems(this, true))
                .callback((popup,position) -> {
                    Preferences.get(this).setSortBy(popup.getItems().get(position).getType());
                    // The stored sort replaces SORT_TYPE only once picked here, so the intent's sort_type
                    // (or a sort chip) holds until then.
                    if(Preferences.get(this).getSortBy()==PopupItemMenu.Type.SORT_LATEST){
                        SORT_TYPE="newest";
                    }else if(Preferences.get(this).getSortBy()==PopupItemMenu.Type.SORT_POPULAR){
                        SORT_TYPE="favorites";
                    }
                    else if(Preferences.get(this).getSortBy()==PopupItemMenu.Type.SORT_RATING){
                        SORT_TYPE="rating";
                    }else if(Preferences.get(this).getSortBy()==PopupItemMenu.Type.SORT_VIEWED){
                        SORT_TYPE="views";
                    }

                    mPage=1;

                    loadWallpapers();


                    popup.dismiss();
                })
                .show();
    }


    /**
     * 30 wallpapers a page, the last one partial: 95 matches gives 4 pages, so page 4 or later
     * counts as last.
     */
    private boolean getIsLastPage(int total_match) {
        return mPage>=((total_match+29)/30);

    }

    /**
     * Sets up the grid and adapter and starts the first load. Only after that does it attach the
     * scroll listener that drives paginate.
     */
    private void initAdapter() {
        mAdapter = new MainWorkerAdapter(this,this,this,this);
        mRecyclerMainLoader.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager manager=new GridLayoutManager(this,3);
        // Each wallpaper takes one of the 3 spans, so three sit in a row; every other view type
        // (header, tags, footer) takes all 3 and fills its own row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch(mAdapter.getItemViewType(position)){
                    case MainWorkerAdapter.TYPE_WALLPAPERS:return 1;
                    default:
                        return 3;

                }
            }
        });
        mRecyclerMainLoader.setLayoutManager(manager);
        mRecyclerMainLoader.setAdapter(mAdapter);
        // An exception while starting the first load is only logged, so the scroll listener below
        // is still attached.
        try {
            loadWallpapers();
        }catch (Exception e)
        {
            Log.d(TAG, "onCreate: "+e.getMessage());
        }

        // lastPage and loading read the fields on every call, so the listener sees state changes
        // without being rebuilt.
        paginationListener=new PaginationScrollListener(manager) {
            @Override
            public boolean lastPage() {
                return isLastPage;
            }

            @Override
            public boolean loading() {
                return isLoading;
            }

            // The page number only advances while more pages remain. The listener does not call
            // this at the last page; the footer is removed when the last page arrives.
            @Override
            public void onLoadMore(int currentPage, int totalItemCount, RecyclerView recyclerView) {
                Log.d(TAG, "onLoadMore: ");
                if(!isLastPage)
                {
                    mPage+=1;
                    paginate();
                }else
            {
                mAdapter.removeLoading();
            }
            }
        };
        mRecyclerMainLoader.addOnScrollListener(paginationListener);


    }




    /**
     * Requests page mPage with the current mode and sort and appends the result to the existing
     * cells. Unlike loadWallpapers, it neither clears the adapter nor shows the spinner.
     */
    private void paginate() {
        // Set before the request so the listener's loading() check blocks a duplicate page while
        // this one runs.
        isLoading=true;
        Log.d(TAG, "paginate: "+mPage);

        if(searchTerm!=null&&!searchTerm.isEmpty()){
            call=callApi.getSearch("YOUR_API_KEY",M_METHOD,searchTerm,mPage,"3",SORT_TYPE,1);
        }else {
            call=callApi.getAllFeatured("YOUR_API_KEY",M_METHOD,M_ID,mPage,"3",SORT_TYPE,1);

        }
call.enqueue(new Callback<FeaturedModel>() {
    @Override
    public void onFailure(Call<FeaturedModel> call, Throwable t) {
        // Reset before the cancel check, so a cancelled page still lets paging continue.
        isLoading=false;
        if(call.isCanceled()) return;
        // The footer becomes a retry footer whose text depends on connectivity. retryPaging then
        // asks for the same mPage again, because mPage was already advanced before this request.
        if(!Preferences.get(MainWorker.this).isConnectedToNetwork()) {
            mAdapter.tryLoadingAgain(true,"No Internet");
        }else {
            mAdapter.tryLoadingAgain(true,"Problem loading data");
        }
        // mAdContainer is hidden on a failed page and shown again by the next successful one.
        if(mAdContainer.getVisibility()==View.VISIBLE){
            mAdContainer.animate().alpha(0.1f);
            mAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
        if(response.isSuccessful()){
            FeaturedModel model=response.body();
            if(model!=null&&model.getSuccess()) {

                // The old footer is removed before the new cells are added and a new footer is
                // added after them, so the footer stays at the end.
                mAdapter.removeLoading();
                if (mAdContainer.getVisibility() == View.GONE) {
                    mAdContainer.animate().alpha(1f);
                    mAdContainer.setVisibility(View.VISIBLE);
                }
                mWallpaper=model.getWallpapers();
                mAdapter.addAll(mWallpaper);
                isLoading=false;
                mAdapter.addLoading();


                // With total_match known, page arithmetic decides the last page; for example 95
                // matches at page 4 is last. Otherwise the server's is_last flag is used.
                if(model.getTotal_match()>0) {
                   isLastPage =getIsLastPage(model.getTotal_match());
                    Log.d(TAG, "onResponse: 2"+isLastPage);
                }else
                {
                    isLastPage=model.isIs_last();
                    Log.d(TAG, "onResponse: 3"+isLastPage);

                }
                // The listener stops asking at the last page, so its footer goes here.
                if(isLastPage) mAdapter.removeLoading();



            }else {
                // A 2xx response with no body, or with success false, still shows the "No
                // Internet" retry footer, plus a floating message.
                isLoading=false;
                mAdapter.tryLoadingAgain(true,"No Internet");
                showCafebar("something went wrong");
            }


        }else {
            // A non-2xx response shows the retry footer with "Problem loading data".
            isLoading=false;
            mAdapter.tryLoadingAgain(true,"Problem loading data");
            showCafebar("No response from server");
        }
    }
});

    }


    /**
     * Holds the most recent request; every load overwrites it after cancelling it.
     */
    private Call<FeaturedModel> call;

    /**
     * Shows a floating two-second message in the regular font, over the DarkcolorOnError colour.
     */
    private void showCafebar(String s) {
        CafeBar.builder(this)
                .theme(CafeBarTheme.Custom(getResources().getColor(R.color.DarkcolorOnError)))
                .duration(2000)
                .contentTypeface(FontMate.getRegular(this))
                .content(s)
                .floating(true)
                .fitSystemWindow()
                .show();
    }


    /**
     * Draws totalItems elements in random order by removing a random index from list each time, so
     * list loses every element drawn. With totalItems equal to the size, as loadWallpapers uses
     * it, the result is a full shuffle and list ends empty; asking for more than the size makes
     * nextInt(0) throw IllegalArgumentException.
     */
    public ArrayList<String> getRandomElement(ArrayList<String> list,
                                                       int totalItems)
    {
        Random rand = new Random();

        ArrayList<String> newList=new ArrayList<>();

        for (int i = 0; i < totalItems; i++) {
            // take a random index between 0 to size
            // of given List
            int randomIndex = rand.nextInt(list.size());

            // add element in temporary list
            newList.add(list.get(randomIndex));

            // Remove selected element from original list
            list.remove(randomIndex);
        }
        return newList;
    }

    /**
     * Switches to search mode for tag_name from page 1 and keeps the current sort. The title drops
     * "celebrity" and then every space, so "red carpet celebrity" shows as "redcarpet".
     */
    @Override
    public void loadTag(String tag_name) {
        searchTerm=tag_name;
        M_METHOD="search";
        mPage=1;
        mToolbar.setTitle(tag_name.replace("celebrity","").replace(" ",""));
        loadWallpapers();

    }

    /**
     * Starts a fresh first load from the current fields, and is also what the try-again button
     * calls. It reshuffles the tag row, clears the adapter, shows the spinner and cancels any
     * pending request. It then fetches mPage and fills the adapter with the tag row, the
     * wallpapers and a footer.
     */
    public void loadWallpapers(){
        if(mWorkerList.size()>0){
            mWorkerList.clear();
        }
        if (mTagHeaderList.size()>0){
            mTagHeaderList.clear();
        }
        // Refilling from Constants.mTags before the shuffle means each load gets a new random
        // order of all the tags.
        mTagHeaderList.addAll(Arrays.asList(Constants.mTags));
        mWorkerList=getRandomElement(mTagHeaderList,mTagHeaderList.size());
        // View changes are posted to the UI thread, where every caller runs this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The try-again button is shown again here because the no-wallpapers case hides
                // it.
                if(mErrorlayout.getVisibility()==View.VISIBLE){
                    mErrorlayout.animate().alpha(0.1f);
                    mErrorlayout.setVisibility(View.GONE);
                    mTryAgain.setVisibility(View.VISIBLE);
                }
                if(mAdContainer.getVisibility()==View.GONE){
                    mAdContainer.animate().alpha(1f);
                    mAdContainer.setVisibility(View.VISIBLE);
                }
                mAdapter.clear();
                mSpinLoader.animate().alpha(1.0f);
                mSpinLoader.setVisibility(View.VISIBLE);

            }
        });
        Log.d(TAG, "loadWallpapers: loading...");
        // A request still pending from an earlier load or page would add its wallpapers to this one.
        if(call!=null) call.cancel();
        if(searchTerm!=null&&!searchTerm.isEmpty()){
            call=callApi.getSearch("YOUR_API_KEY",M_METHOD,searchTerm,mPage,"3",SORT_TYPE,1);
        }else {
            call=callApi.getAllFeatured("YOUR_API_KEY",M_METHOD,M_ID,mPage,"3",SORT_TYPE,1);

        }
        call.enqueue(new Callback<FeaturedModel>() {
            @Override
            public void onFailure(Call<FeaturedModel> call, Throwable t) {
                // A request cancelled by a newer load leaves the screen to that newer load.
                if(call.isCanceled()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSpinLoader.animate().alpha(0.1f);
                        mSpinLoader.setVisibility(View.GONE);
                        mErrorlayout.animate().alpha(1.0f);
                        mErrorlayout.setVisibility(View.VISIBLE);
                        mErrorTxtReason.setText("Problem Loading Data");
                        showCafebar("Problem Loading Data");

                    }
                });
            }

            @Override
            public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                if(response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSpinLoader.animate().alpha(0.1f);
                            mSpinLoader.setVisibility(View.GONE);

                        }
                    });
                    FeaturedModel model = response.body();
                    // The empty-result case: total_match is checked for null before comparing with
                    // 0, and the error layout shows "No wallpapers found" with try-again hidden.
                    if (model != null && model.getTotal_match()!=null&&model.getTotal_match()==0&&model.getWallpapers()==null) {
                        mSpinLoader.animate().alpha(0.1f);
                        mSpinLoader.setVisibility(View.GONE);
                        showCafebar("no wallpapers");
                        mErrorlayout.animate().alpha(1.0f);
                        mErrorlayout.setVisibility(View.VISIBLE);
                        mTryAgain.setVisibility(View.GONE);
                        mErrorTxtReason.setText("No wallpapers found");
                    }else if (model != null && model.getSuccess()&&model.getWallpapers()!=null) {
                        mWallpaper = model.getWallpapers();

                        // In search mode, search_pages comes from total_match in pages of 30, so 70
                        // matches gives 3. Otherwise it is the total from the intent, if sent.
                        // invalidateOptionsMenu re-runs onCreateOptionsMenu so the sort and
                        // shuffle items follow the mode.
                        if(searchTerm!=null&&!searchTerm.isEmpty()){
                            Log.d(TAG, "onResponse: is to search");
                            is_search=true;
                            search_pages=(model.getTotal_match()+29)/30;
                                invalidateOptionsMenu();

                            Log.d(TAG, "onResponse: search pages"+search_pages);
                        }else {
                            Log.d(TAG, "onResponse: no search");
                            // Without total_pages from the intent the pages come from total_match.
                            search_pages=_TOTAL_PAGES>0?_TOTAL_PAGES:(model.getTotal_match()+29)/30;
                            is_search=false;
                            invalidateOptionsMenu();

                        }
                        // An empty array adds nothing: the grid stays cleared with no footer, and
                        // isLastPage keeps its earlier value.
                        if (mWallpaper.length > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The adapter receives the tag row first, then the wallpapers,
                                    // then the footer.
                                    mAdapter.addTags(mWorkerList);
                                    mAdapter.addAll(mWallpaper);
                                    mAdapter.addLoading();
                                }
                            });
                            // Same last-page rule as paginate; for example 70 matches on page 3
                            // counts as last.
                            if(model.getTotal_match()>0) {
                                isLastPage =getIsLastPage(model.getTotal_match());
                                Log.d(TAG, "onResponse: 0"+isLastPage);
                            }else
                            {
                                isLastPage=model.isIs_last();
                                Log.d(TAG, "onResponse: 1"+isLastPage);

                            }
                            if(isLastPage) mAdapter.removeLoading();


                        }


                    } else {
                        // The body is missing, success is false or there is no wallpaper array:
                        // the error layout shows "Problem Loading Data".
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSpinLoader.animate().alpha(0.1f);
                                mSpinLoader.setVisibility(View.GONE);
                                showCafebar("something went wrong");
                                mErrorlayout.animate().alpha(1.0f);
                                mErrorlayout.setVisibility(View.VISIBLE);
                                mErrorTxtReason.setText("Problem Loading Data");

                            }
                        });
                    }


                }else {
                    // A non-2xx response hides the spinner and shows the error layout and a
                    // floating message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSpinLoader.animate().alpha(0.1f);
                            mSpinLoader.setVisibility(View.GONE);
                            showCafebar("No response from server");
                            mErrorlayout.animate().alpha(1.0f);
                            mErrorlayout.setVisibility(View.VISIBLE);
                            mErrorTxtReason.setText("Problem Loading Data");
                        }
                    });
                }
            }
        });
    }






    /**
     * Steps run in this order: bind the views, create the lists, observe the tags, read the extras
     * and create callApi, then initAdapter. The first load needs the lists, the fields from the
     * extras and callApi to exist before it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_worker);
        ButterKnife.bind(this);

        mTagHeaderList=new ArrayList<>();
        mWorkerList= new ArrayList<>();
        Log.d(TAG, "onCreate: tags"+ Arrays.asList(mWorkerList.toArray()));
        // Without extras the empty term selects getAllFeatured. Bundle.getString gives null for an
        // absent key, and both loaders treat null like empty.
        searchTerm="";
         wallpaperRoomViewModel= ViewModelProviders.of(this).get(WallpaperRoomViewModel.class);
        finalTags= new ArrayList<>();
        if(finalTags.size()>1){
            finalTags.clear();
        }
        // An empty or null tag list gives a single "filter" entry with id "0". Up to 10 tags are
        // used as they are. More than 10 gives 10 distinct tags picked at random, by removing each
        // pick from tagRooms.
        wallpaperRoomViewModel.getLiveTags().observe(this, new Observer<List<TagRoom>>() {
            @Override
            public void onChanged(List<TagRoom> tagRooms) {
                finalTags.clear();
                if(tagRooms==null||tagRooms.size()<1){
                    finalTags.add(new TagRoom("0","filter"));

                }
                else if(tagRooms.size()<=10){
                    finalTags.addAll(tagRooms);
                }
                else {
                    Random rand = new Random();
                    for (int i = 0; i < 10; i++) {
                        int randomIndex = rand.nextInt(tagRooms.size());
                        finalTags.add(tagRooms.get(randomIndex));
                        tagRooms.remove(randomIndex);
                    }
                }
                // LiveData delivers only once the activity is started, after onCreate has run
                // initAdapter, so mAdapter already exists here.
                mAdapter.addHeader(finalTags);
            }
        });
        mToolbar=getSupportActionBar();
        if(mToolbar!=null){
            // The up arrow arrives as android.R.id.home in onOptionsItemSelected, which finishes
            // the activity.
            mToolbar.setDisplayHomeAsUpEnabled(true);
        }
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            Log.d(TAG, "onCreate: bundle");
            page_title=bundle.getString("page_title");
            M_METHOD=bundle.getString("method");
            M_ID=bundle.getInt("method_id");
            searchTerm=bundle.getString("search_term");
            SORT_TYPE=bundle.getString("sort_type");
            // Bundle.getInt gives 0 when page_to_load or total_pages is absent.
            mPage=bundle.getInt("page_to_load");
            _TOTAL_PAGES=bundle.getInt("total_pages");
        }
        // Retry reruns a full first load with whatever fields are current.
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadWallpapers();
            }
        });

        callApi=Builder.getClient().create(CallApi.class);

        if(page_title!=null&&!page_title.isEmpty()){mToolbar.setTitle(page_title);}
        initAdapter();
    }



    /**
     * Rebuilt after each successful first load through invalidateOptionsMenu. Search mode hides
     * sort, and also hides shuffle when search_pages is 0 or 1; otherwise both are shown, which is
     * also the case before any load finishes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_worker, menu);

        if (is_search){
            menu.findItem(R.id.sort).setVisible(false);


            if (search_pages<=1){
                menu.findItem(R.id.shuffle).setVisible(false);}
        }
        else {
            menu.findItem(R.id.sort).setVisible(true);

            menu.findItem(R.id.shuffle).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();



    }


    /**
     * The view found by the sort item's id is the anchor for the sort popup. Every item returns
     * true, including ids not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        View view = findViewById(R.id.sort);

        switch (item.getItemId()){
            case R.id.shuffle:{
                Random r = new Random();

                // Picks a page from 1 to search_pages, for example 1 to 5 for 5 pages. Before any
                // page count is known (search_pages 0), page 1.
                mPage = r.nextInt(Math.max(search_pages, 1)) + 1;
                loadWallpapers();
                break;
            }
            case R.id.sort:
               createPopup(view);
                break;
            // Clears the search term and closes the activity; there is no reload.
            case android.R.id.home:{
                searchTerm="";
                finish();
            }
        }


        return true;
    }

    /**
     * Acts on the finalTags entry at the chip's position. The "filter" check comes first, so that
     * placeholder, although its id is "0", opens SortClass and closes this screen instead of
     * acting as a sort. tag_id is parsed with Integer.valueOf, so a non-numeric id throws
     * NumberFormatException, and a negative id does nothing but record sort_index.
     */
    @Override
    public void onTagClicked(ChipCloud chip, int pos) {
        sort_index=pos;
       if(finalTags.get(pos).name.equals("filter")) {
                searchTerm="";
                startActivity(new Intent(this,SortClass.class));
                chip.chipDeselected(sort_index);
                finish();

            }
       else {
        if (Integer.valueOf(finalTags.get(pos).tag_id) > 0) {
            searchTerm="";
            mPage = 1;
            M_METHOD="tag";
            // The tag's id becomes M_ID and the mode becomes "tag", so the load asks
            // getAllFeatured for this tag from page 1.
            M_ID = Integer.valueOf(finalTags.get(pos).tag_id);
            mToolbar.setTitle(finalTags.get(pos).name);

            loadWallpapers();
            // The chip is deselected after starting the load, so no chip stays highlighted.
            chip.chipDeselected(sort_index);


        } else if (Integer.valueOf(finalTags.get(pos).tag_id) == 0) {


                searchTerm="";
                // A chip with tag_id 0 only changes the sort; the method, id and title stay as
                // they are.
                SORT_TYPE=finalTags.get(pos).name;
                mPage=1;
                loadWallpapers();
                chip.chipDeselected(sort_index);

        }
    }






    }

    /**
     * Asks again for the current mPage without changing it; after a failed page 3, page 3 is
     * requested again.
     */
    @Override
    public void retryPaging() {
        paginate();
    }
}
