/*
 * Builds the explorer screen: horizontal strips for news, latest wallpapers, actresses, models,
 * actors, singers, one random tag and birthdays, plus buttons that open the full lists.
 * onCreateView starts one fetch per strip. Each wallpaper fetch first asks for an item count,
 * turns it into a page total at 30 items per page, picks a random page, loads that page, clears
 * the matching Room table through mDao and inserts the new rows. initData observes the
 * WallpaperRoomViewModel lists and pushes each table into its adapter, showing or hiding the
 * strip, so none of the network callbacks hands wallpapers to an adapter directly. The page
 * numbers and totals kept in fields are what the more* methods pass to MainWorker; birthdays skip
 * the database and go straight to their adapter.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import carbon.widget.Button;

import com.jaldaro.celebs.Constants.Constants;
import com.jaldaro.celebs.MainClasses.MainNews;
import com.jaldaro.celebs.MainClasses.MainWorker;
import com.jaldaro.celebs.MainClasses.SortClass;
import com.jaldaro.celebs.Models.Article;
import com.jaldaro.celebs.Models.BirthDayCelebs;
import com.jaldaro.celebs.Models.CategoryCount;
import com.jaldaro.celebs.Models.CountryModel;
import com.jaldaro.celebs.Models.FeaturedModel;
import com.jaldaro.celebs.Models.MainModel;
import com.jaldaro.celebs.Models.NewsFeed;
import com.jaldaro.celebs.Models.TagCloud;
import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.ActorsAdapter;
import com.jaldaro.celebs.RecyclerAdapters.ActressesAdapter;
import com.jaldaro.celebs.RecyclerAdapters.AsianAdapter;
import com.jaldaro.celebs.RecyclerAdapters.BirthDaysAdapter;
import com.jaldaro.celebs.RecyclerAdapters.CategoryAdapter;
import com.jaldaro.celebs.RecyclerAdapters.FeaturedAdapter;
import com.jaldaro.celebs.RecyclerAdapters.MainModelAdapter;
import com.jaldaro.celebs.RecyclerAdapters.ModelsAdapter;
import com.jaldaro.celebs.RecyclerAdapters.NewsFeaturedAdapter;
import com.jaldaro.celebs.RecyclerAdapters.OpenMain;
import com.jaldaro.celebs.RecyclerAdapters.OpenMoreActress;
import com.jaldaro.celebs.RecyclerAdapters.SingersAdapter;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.jaldaro.celebs.Room.RoomActors;
import com.jaldaro.celebs.Room.RoomActresses;
import com.jaldaro.celebs.Room.RoomAsian;
import com.jaldaro.celebs.Room.RoomFeatured;
import com.jaldaro.celebs.Room.RoomModels;
import com.jaldaro.celebs.Room.RoomNews;
import com.jaldaro.celebs.Room.RoomSingers;
import com.jaldaro.celebs.Room.WallpaperDatabase;
import com.jaldaro.celebs.Room.WallpaperRoomDao;
import com.jaldaro.celebs.Room.WallpaperRoomViewModel;
import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.helpers.TapTargetView;
import com.jaldaro.celebs.preferences.Preferences;
import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.danimahardhika.android.helpers.animation.AnimationHelper;
import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarGravity;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing OpenMain and OpenMoreActress lets initAdapters pass this fragment as the callback
 * to every adapter it builds. openMain, openMoreActress and openNews at the end of the class are
 * the methods those interfaces require, and openMoreActress routes category codes to the more*
 * launchers.
 */
public class ExplorerFragment extends Fragment implements OpenMain, OpenMoreActress {

    private static String TAG = "EXPLORER";
    /**
     * Static, like activity, actressesAdapter and modelsAdapter, so each new fragment instance
     * replaces the value seen by all instances. It is found with findViewById in onCreateView
     * rather than bound by ButterKnife.
     */
    static RelativeLayout actressesHeader;
    @BindView(R.id.models_header)
    RelativeLayout mModelsHeader;
    @BindView(R.id.models_text)
    TextView mModelsText;
    @BindView(R.id.mRecyclerModels)
    RecyclerView mRecyclerModels;
    @BindView(R.id.button_load_more_models)
    TextView mButtonMoreModels;

    @BindView(R.id.actors_header)
    RelativeLayout mActorsHeader;
    @BindView(R.id.actors_text)
    TextView mActorsText;
    @BindView(R.id.mRecyclerActors)
    RecyclerView mRecyclerActors;
    @BindView(R.id.button_load_more_actors)
    TextView mButtonMoreActors;

    @BindView(R.id.singers_header)
    RelativeLayout mSingerHeader;
    @BindView(R.id.singers_text)
    TextView mSingersText;
    @BindView(R.id.mRecyclerSingers)
    RecyclerView mRecyclerSingers;
    @BindView(R.id.button_load_more_singers)
    TextView mButtonMoreSingers;

    @BindView(R.id.birthdays_header)
    RelativeLayout mBirthdaysHeader;
    @BindView(R.id.mRecyclerBirthDays)
    RecyclerView mRecyclerBirthDays;


    private SingersAdapter singersAdapter;
    private BirthDaysAdapter birthDaysAdapter;
    private ActorsAdapter actorsAdapter;
    private AsianAdapter asianAdapter;
    private CategoryAdapter mCategoryAdapter;
    private MainModelAdapter topAdapter;
    /**
     * Bound to the view with id mRecyclerTop but used for the actresses strip:
     * initActressesAdapter attaches actressesAdapter here, and the actresses observer shows and
     * hides it.
     */
    private RecyclerView recyclerTop;

    @BindView(R.id.spin_kit)
    SpinKitView mSpinLoader;
    @BindView(R.id.error_txt_reason)
    TextView mErrorTxtReason;
    @BindView(R.id.button_try_again)
    Button mTryAgain;
    @BindView(R.id.error_layout)
    RelativeLayout mErrorlayout;

    private FeaturedAdapter featuredAdapter;
    private NewsFeaturedAdapter newsFeaturedAdapter;

    @BindView(R.id.button_load_more)
    Button mButtonMore;

    @BindView(R.id.mRecyclerCategory)
    RecyclerView mCategory;


    /**
     * Page totals per tag. They are doubles, but each is assigned from an int quotient, so they
     * never hold a fraction; the int copies in the _TOTALPAGES_* fields are what reach MainWorker.
     */
    private static double totalPages_actors, totalPages_actresses, totalPages_models, totalPages_asian;
    /**
     * Set by getAll from the category 7 count using whole pages only, unlike the per-tag totals,
     * which round up.
     */
    private double totalPages;
    private static double totalPages_singers;
    private static int page_asian = 1;
    /**
     * Filled by initAdapters with four MainModel entries; no adapter in this class receives it.
     */
    private List<MainModel> mModel;

    private View view;
    private String DEFAULT_SORT;
    /**
     * The load-more text from resources, read once in onCreateView and reused by the actresses,
     * models, actors and singers callbacks.
     */
    private String load_more;
    /**
     * Each page number starts at 1 and is replaced by a random page once the matching count
     * arrives; until then the more* methods pass page 1.
     */
    private int page_actresses = 1;
    private List<String> sort;
    private int page_models = 1;
    private int page_actors = 1;
    private int page_singers = 1;

    private int page = 1;
    /**
     * The _TOTALPAGES_* fields start at 1, so a more* launch made before its count arrives sends a
     * total of 1 rather than 0.
     */
    private static int _TOTALPAGES_ACTRESSES = 1;
    private int _TOTALPAGES = 1;
    private int _TOTALPAGES_MODELS = 1;
    /**
     * Client for the wallpaper API, created in onCreateView before any get* task runs. It is
     * static, so all instances share whichever client was created last.
     */
    private static CallApi callApi;
    private static CallApi callBirthdays;
    private Wallpaper[] wallpaperItems;
    private static Wallpaper[] wallpaperItemsActresses;
    private Wallpaper[] wallpaperModels;
    private Wallpaper[] wallpaperSingers;
    private static int _TOTALPAGES_ACTORS = 1;
    private static int _TOTALPAGES_SINGERS = 1;
    private static int _TOTALPAGES_ASIAN = 1;
    private Wallpaper[] wallpaperActors;
    private Wallpaper[] wallpaperAsian;
    /**
     * Client for the news service, used only by getFeatured; it has to be set before getFeatured
     * first runs.
     */
    private static CallApi callApiNews;
    /**
     * Query text for the news request in getFeatured. It is also sent to MainNews as NEWS_KEY, so
     * the full news list uses the same query.
     */
    private String key;
    private LinearLayoutManager mLayoutManagerTop;
    private WallpaperRoomDao mDao;
    private static ActressesAdapter actressesAdapter;
    private static ModelsAdapter modelsAdapter;
    /**
     * Five tags drawn from different positions of Constants.mTags. Only the fifth is read: it is
     * the search term for the random strip, its header text and its more button.
     */
    private List<String> explorables;
    private List<String> mTags;
    private String[] tags;
    /**
     * Set in onAttach and used for every context, resource lookup and runOnUiThread call in this
     * class. Being static, it holds the activity of whichever instance attached last.
     */
    protected static FragmentActivity activity;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    /**
     * Read from preferences in onCreateView before getLocationUser refreshes them, so these hold
     * the values stored by an earlier run, or empty strings on the first run.
     */
    String timeZone;
    String countryName;
    @BindView(R.id.tagcontainerLayout)
    ChipCloud mTagContainer;
    @BindView(R.id.asian_text)
    TextView mAsianText;
    @BindView(R.id.button_load_more_asian)
    TextView mButtonMoreAsian;
    @BindView(R.id.asian_header)
    RelativeLayout mAsianHeader;
    @BindView(R.id.button_load_more_top)
    TextView mButtonMoreTops;

    @BindView(R.id.web_view)
    WebView mWebView;


    @BindView(R.id.featured_header)
    RelativeLayout mFeaturedHeader;
    @BindView(R.id.top_text)
    TextView mTopText;
    @BindView(R.id.top_header)
    RelativeLayout mTopHeader;
    @BindView(R.id.actress_text)
    TextView mActressesText;

    @BindView(R.id.mRecyclerAsian)
    RecyclerView mRecyclerAsian;
    @BindView(R.id.mRecyclerFeatured)
    RecyclerView mRecyclerFeatured;


    @BindView(R.id.wall_header)
    TextView mWallHeader;

    @BindView(R.id.button_load_more_actresses)
    TextView mButtonMoreActresses;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public ExplorerFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_explorer, container, false);
        // This must run before any @BindView field is used; every line below reads at least one of
        // them.
        ButterKnife.bind(this, view);
        // The DAO is shared by all the call* tasks for their delete-then-insert writes and by the
        // two featured loaders.
        mDao = WallpaperDatabase.getDatabase(activity).wallpaperRoomDao();
        recyclerTop = view.findViewById(R.id.mRecyclerTop);
        actressesHeader = view.findViewById(R.id.actresses_header);
        // mModel has to exist before initAdapters, which appends to it.
        mModel = new ArrayList<>();
        load_more = activity.getResources().getString(R.string.load_more_buttom);

        // The four sort keys in a fixed order; getRandomSort can pick one of them, while the
        // requests below send DEFAULT_SORT.
        sort = new ArrayList<>();
        sort.add("rating");
        sort.add("newest");
        sort.add("views");
        sort.add("favorites");
        // Adapters are created here, before initData registers observers that call their setters
        // and before any callback can reach them.
        initAdapters();

        // Must be set before getFeatured below, and before getLocationUser's callback calls
        // getFeatured a second time.
        callApiNews = Builder.getClientNews().create(CallApi.class);

        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The editor is kept in a field because getLocationUser's callback and saveTagCloud write
        // through it later.
        preferencesEditor = preferences.edit();
        countryName = preferences.getString("country_name", "");
        timeZone = preferences.getString("time_zone", "");

        // Adds the Filter chip; the chip listener further down reacts only to index 0, which is
        // this chip.
        mTagContainer.addChip("Filter");

        callApi = Builder.getClient().create(CallApi.class);

        DEFAULT_SORT = "newest";
        key = "entertainment news";
        mTags = new ArrayList<>();
        explorables = new ArrayList<>();
        // Copied into an ArrayList because getRandomElement removes entries: the list from
        // Arrays.asList has a fixed size, and removing from it would throw
        // UnsupportedOperationException. The copy also keeps Constants.mTags itself unchanged.
        mTags.addAll(Arrays.asList(Constants.mTags));

        // Draws five entries and removes them from mTags. Constants.mTags must hold at least five
        // tags, or the draw throws; the random strip reads index 4.
        explorables = getRandomElement(mTags, 5);
        // Starts the location lookup. Its callback saves the country and time zone, then fetches
        // the news again.
        getLocationUser();

        // Each task only enqueues its request and returns at once. Results land in the Retrofit
        // callbacks in whatever order the responses come back, so no strip waits for another.
        new getBirthDays().execute();
        // getAll also shows the spinner and, on success, starts callCategory for the
        // latest-wallpapers strip.
        new getAll().execute();
        getFeatured();
        new getActresses().execute();
        new getModels().execute();
        new getSingers().execute();
        new getActors().execute();
        new getAsian().execute();

        // The observers are registered after the fetches start. The rows the call* tasks write
        // still reach the screen through them, because each observer runs whenever its list
        // changes.
        initData();


        mButtonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainNews with the same query used for the news strip.
                Intent m = new Intent(activity, MainNews.class);
                m.putExtra("NEWS_KEY", key);
                startActivity(m);

            }
        });

        mButtonMoreActresses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreActresses();
            }
        });

        mButtonMoreAsian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreAsian();
            }
        });


        mButtonMoreActors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreActors();
            }
        });


        mButtonMoreSingers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreSingers();
            }
        });

        mButtonMoreModels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreModels();
            }
        });


        // Reruns every fetch except getLocationUser. initData is not called again because the
        // observers it registered are tied to this fragment and still deliver the new rows.
        mTryAgain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getFeatured();
                showCafebar("retrying .... ");
                new getBirthDays().execute();
                new getAll().execute();
                new getActresses().execute();
                new getModels().execute();
                new getSingers().execute();
                new getActors().execute();
                new getAsian().execute();
            }
        });

        mTagContainer.setChipListener(new ChipListener() {
            @Override
            public void chipSelected(int index) {
                // Only the first chip, Filter, opens SortClass; selecting any other index does
                // nothing, and deselection is ignored.
                if (index == 0) {
                    startActivity(new Intent(activity, SortClass.class));
                }
            }

            @Override
            public void chipDeselected(int i) {

            }
        });


        mButtonMoreTops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full latest-wallpapers list through moreCategory.
                moreCategory();
            }
        });


        return view;
    }


    /**
     * Loads the current page of category 7, sorted by DEFAULT_SORT, and replaces the featured
     * table the same way callCategory does, but it also reports problems. A null body or a false
     * success flag shows the error layout. A non-2xx response or a transport failure also hides
     * the news header, the news strip and the spinner.
     */
    private void callFeatured() {
        callApi.getAllFeatured("YOUR_API_KEY", "category", 7, page, "3",
                DEFAULT_SORT, 1).enqueue(new Callback<FeaturedModel>() {
            @Override
            public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                if (response.isSuccessful()) {
                    FeaturedModel model = response.body();
                    if (model != null && model.getSuccess()) {
                        wallpaperItems = model.getWallpapers();
                        // The table is cleared before the loop, so a successful response with no
                        // wallpapers leaves it empty, and the featured observer then hides the
                        // latest strip.
                        mDao.deleteAllFeatured();
                        for (Wallpaper obj : wallpaperItems) {
                            RoomFeatured room = new RoomFeatured(obj.getId(),
                                    obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                    obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                    obj.getFileType(), obj.getUserName());
                            mDao.insertFeatured(room);
                            mTopText.setText("Latest");
                        }
                        showCafebar("updated....");
                    } else {
                        Log.d(TAG, "onResponse: model ull or falsen");
                        mErrorlayout.animate().alpha(1.0f);
                        mErrorlayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mFeaturedHeader.setVisibility(View.GONE);
                    mRecyclerFeatured.setVisibility(View.GONE);
                    mSpinLoader.animate().alpha(0.1f);
                    mSpinLoader.setVisibility(View.GONE);
                    mErrorlayout.animate().alpha(1.0f);
                    mErrorlayout.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onResponse: response insuccess");
                }
            }

            @Override
            public void onFailure(Call<FeaturedModel> call, Throwable t) {
                mFeaturedHeader.setVisibility(View.GONE);
                mRecyclerFeatured.setVisibility(View.GONE);
                mSpinLoader.animate().alpha(0.1f);
                mErrorlayout.animate().alpha(1.0f);
                mErrorlayout.setVisibility(View.VISIBLE);
                mSpinLoader.setVisibility(View.GONE);
                // The toast uses the app's connectivity check to tell being offline apart from a
                // failed request.
                if (!Preferences.get(activity).isConnectedToNetwork()) {
                    Toasty.error(activity, "No Internet").show();
                } else {
                    Toasty.error(activity, "Failed to get Data").show();
                }
            }
        });
    }

    /**
     * Called each time birthdays arrive. It builds a new horizontal layout manager, re-attaches
     * the adapter and turns off nested scrolling, so the strip does not join nested scrolling with
     * the page around it.
     */
    private void initBdayAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerBirthDays.setLayoutManager(manager);
        mRecyclerBirthDays.setAdapter(birthDaysAdapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerBirthDays, false);
    }


    /**
     * Same setup as the other strips, for the latest-wallpapers list that the featured table feeds
     * through mCategoryAdapter.
     */
    private void initCategoryAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mCategory.setLayoutManager(manager);
        mCategory.setAdapter(mCategoryAdapter);
        ViewCompat.setNestedScrollingEnabled(mCategory, false);
    }



    /**
     * Asks the country service for the user's country and time zone and saves them as country_name
     * and time_zone. A non-2xx response, a null body or a failure changes nothing except, on
     * failure, a log line.
     */
    private void getLocationUser() {
        CallApi countryCaller = Builder.getCountry().create(CallApi.class);
        countryCaller.checkCountry().enqueue(new Callback<CountryModel>() {
            @Override
            public void onResponse(Call<CountryModel> call, Response<CountryModel> response) {
                if (response.isSuccessful()) {
                    CountryModel model = response.body();
                    if (model != null) {
                        preferencesEditor.putString("country_name", model.getCountry());
                        preferencesEditor.putString("time_zone", model.getTimezone());
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background, so this callback does not block on storage.
                        preferencesEditor.apply();
                        // Fetches the news again once the location is stored; onCreateView has
                        // already started one news request before this callback runs.
                        getFeatured();
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }


    /**
     * The same strip setup is repeated for each list: a fresh horizontal layout manager, the
     * adapter re-attached, and nested scrolling turned off. The observers call these each time new
     * rows arrive.
     */
    private void initActorsAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        mRecyclerActors.setLayoutManager(manager);
        mRecyclerActors.setAdapter(actorsAdapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerActors, false);
    }

    private void initSingersAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        mRecyclerSingers.setLayoutManager(manager);
        mRecyclerSingers.setAdapter(singersAdapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerSingers, false);
    }

    private void initModelsAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        mRecyclerModels.setLayoutManager(manager);
        mRecyclerModels.setAdapter(modelsAdapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerModels, false);
    }


    /**
     * Puts actressesAdapter on recyclerTop, the view bound to the mRecyclerTop id, which the
     * actresses observer manages.
     */
    private void initActressesAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerTop.setLayoutManager(manager);
        recyclerTop.setAdapter(actressesAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerTop, false);

    }


    /**
     * The random-tag strip; its rows come from the asian table that callAsian fills.
     */
    private void initAsianAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerAsian.setLayoutManager(manager);
        mRecyclerAsian.setAdapter(asianAdapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerAsian, false);

    }


    /**
     * Requests news for key, dated from yesterday and ordered by relevancy. When the status is
     * "ok", it replaces the news table article by article, and the news observer in initData
     * updates the strip. A non-2xx response, a null body or any other status leaves the table and
     * the button as they were.
     */
    private void getFeatured() {
        // getYesterdayDateString gives the date in yyyy-MM-dd form, one day before the device's
        // current date.
        Call<NewsFeed> galleryCall = callApiNews.getNews(key, getYesterdayDateString(), "relevancy", "YOUR_NEWS_API_KEY");
        galleryCall.enqueue(new Callback<NewsFeed>() {
            @Override
            public void onResponse(Call<NewsFeed> call, Response<NewsFeed> response) {
                if (response.isSuccessful()) {
                    NewsFeed newsFeed = response.body();
                    if (newsFeed != null && newsFeed.getStatus().equals("ok")) {
                        mDao.deleteNews();
                        for (Article obj : newsFeed.getArticles()) {
                            // Fields are copied in the order RoomNews takes them, with the source
                            // reduced to its name.
                            RoomNews room = new RoomNews(obj.getAuthor(), obj.getTitle(), obj.getDescription(), obj.getUrl(), obj.getUrlToImage(), obj.getPublishedAt(), obj.getSource().getName());
                            mDao.insertNews(room);
                            // Set inside the loop, so it runs once per article and only when there
                            // is at least one; an empty article list leaves the button text
                            // unchanged.
                            mButtonMore.setText("more stories");
                            mButtonMore.setTextColor(activity.getResources().getColor(R.color.DarkcolorSecondary));
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<NewsFeed> call, Throwable t) {
                // A transport failure turns the more button red with "No connection" but leaves
                // the stored news rows in place.
                mButtonMore.setText("No connection");
                mButtonMore.setTextColor(activity.getResources().getColor(R.color.carbon_red_700));
            }
        });
    }

    /**
     * Hides the error layout and spinner if they are showing, then attaches one observer per table
     * to the shared WallpaperRoomViewModel. Each observer follows the same rule: a null or empty
     * list hides the header and strip. Otherwise the rows go to the adapter, any hidden header,
     * strip or more button is animated in, and the adapter is re-attached with a new layout
     * manager.
     */
    private void initData() {

        if (mErrorlayout.getVisibility() == View.VISIBLE) {
            mErrorlayout.animate().alpha(0.1f);
            mErrorlayout.setVisibility(View.GONE);
        }

        if (mSpinLoader.getVisibility() == View.VISIBLE) {
            mSpinLoader.animate().alpha(0.1f);
            mSpinLoader.setVisibility(View.GONE);
        }
        // ViewModelProviders.of(activity) scopes the model to the host activity, so other
        // fragments in it get the same instance; the observers use this fragment as lifecycle
        // owner and are removed when it is destroyed.
        final WallpaperRoomViewModel wallpaperViewModel = ViewModelProviders.of(activity).get(WallpaperRoomViewModel.class);
        wallpaperViewModel.getRoomNewsList().observe(this, new Observer<List<RoomNews>>() {
            @Override
            public void onChanged(@Nullable List<RoomNews> newsList) {
                // On empty, the news observer also hides its more button, which no other observer
                // in this method does.
                if (newsList == null || newsList.size() < 1) {
                    mFeaturedHeader.setVisibility(View.GONE);
                    mRecyclerFeatured.setVisibility(View.GONE);
                    mButtonMore.setVisibility(View.GONE);
                } else {

                    newsFeaturedAdapter.setmWallpaperList(newsList);
                    // Only views that are not already VISIBLE are animated in, so later updates
                    // refresh the list without replaying the show animation.
                    if (!isVisible(mFeaturedHeader)) {
                        AnimationHelper.show(mFeaturedHeader).start();
                    }
                    if (!isVisible(mRecyclerFeatured)) {
                        AnimationHelper.show(mRecyclerFeatured).start();
                    }
                    if (!isVisible(mButtonMore)) {
                        AnimationHelper.show(mButtonMore).start();
                    }
                    initFeaturedAdapter();
                }
            }
        });
        // Actresses go into recyclerTop under actressesHeader, the two views looked up by id in
        // onCreateView.
        wallpaperViewModel.getWallpaperLiveDataActresses().observe(this, new Observer<List<RoomActresses>>() {
            @Override
            public void onChanged(@Nullable List<RoomActresses> actress) {
                if (actress == null || actress.size() < 1) {
                    actressesHeader.setVisibility(View.GONE);
                    recyclerTop.setVisibility(View.GONE);
                } else {
                    actressesAdapter.setmWallpaperList(actress);
                    if (!isVisible(actressesHeader)) {
                        AnimationHelper.show(actressesHeader).start();
                    }
                    if (!isVisible(recyclerTop)) {
                        AnimationHelper.show(recyclerTop).start();
                    }
                    if (!isVisible(mButtonMoreActresses)) {
                        AnimationHelper.show(mButtonMoreActresses).start();
                    }
                    initActressesAdapter();
                    mActressesText.setText("#Actresses");
                }

            }
        });


        wallpaperViewModel.getWallpaperLiveModels().observe(this, new Observer<List<RoomModels>>() {
            @Override
            public void onChanged(@Nullable List<RoomModels> modelsList) {
                if (modelsList == null || modelsList.size() < 1) {
                    mModelsHeader.setVisibility(View.GONE);
                    mRecyclerModels.setVisibility(View.GONE);
                } else {
                    // The models header text is set only after rows exist; with no rows, the
                    // header stays hidden.
                    modelsAdapter.setWallpaperList(modelsList);
                    if (!isVisible(mModelsHeader)) {
                        AnimationHelper.show(mModelsHeader).start();
                    }
                    if (!isVisible(mRecyclerModels)) {
                        AnimationHelper.show(mRecyclerModels).start();
                    }
                    if (!isVisible(mButtonMoreModels)) {
                        AnimationHelper.show(mButtonMoreModels).start();
                    }
                    initModelsAdapter();
                    mModelsText.setText("#models");
                }

            }
        });


        wallpaperViewModel.getWallpaperLiveActors().observe(this, new Observer<List<RoomActors>>() {
            @Override
            public void onChanged(@Nullable List<RoomActors> actorsList) {
                if (actorsList == null || actorsList.size() < 1) {
                    mActorsHeader.setVisibility(View.GONE);
                    mRecyclerActors.setVisibility(View.GONE);
                } else {
                    // Actors follow the same pattern: table rows go to actorsAdapter, then the
                    // header, strip and more button appear.
                    actorsAdapter.setWallpaperList(actorsList);
                    if (!isVisible(mActorsHeader)) {
                        AnimationHelper.show(mActorsHeader).start();
                    }
                    if (!isVisible(mRecyclerActors)) {
                        AnimationHelper.show(mRecyclerActors).start();
                    }
                    if (!isVisible(mButtonMoreActors)) {
                        AnimationHelper.show(mButtonMoreActors).start();
                    }
                    initActorsAdapter();
                    mActorsText.setText("#actors");
                }

            }
        });


        wallpaperViewModel.getWallpaperLiveSingers().observe(this, new Observer<List<RoomSingers>>() {
            @Override
            public void onChanged(@Nullable List<RoomSingers> singersList) {
                if (singersList == null || singersList.size() < 1) {
                    mSingerHeader.setVisibility(View.GONE);
                    mRecyclerSingers.setVisibility(View.GONE);
                } else {
                    // Singer rows arrive here after callSingers has written the randomly chosen
                    // page to the database.
                    singersAdapter.setWallpaperList(singersList);
                    if (!isVisible(mSingerHeader)) {
                        AnimationHelper.show(mSingerHeader).start();
                    }
                    if (!isVisible(mRecyclerSingers)) {
                        AnimationHelper.show(mRecyclerSingers).start();
                    }
                    if (!isVisible(mButtonMoreSingers)) {
                        AnimationHelper.show(mButtonMoreSingers).start();
                    }
                    initSingersAdapter();
                    mSingersText.setText("#singers");
                }

            }
        });

        wallpaperViewModel.getWallpaperLiveAsian().observe(this, new Observer<List<RoomAsian>>() {
            @Override
            public void onChanged(@Nullable List<RoomAsian> asianList) {
                if (asianList == null || asianList.size() < 1) {
                    mAsianHeader.setVisibility(View.GONE);
                    mRecyclerAsian.setVisibility(View.GONE);
                } else {
                    // The random-tag strip shows no more-button animation here; its button text is
                    // set by getAsian and callAsian.
                    asianAdapter.setmWallpaperList(asianList);
                    if (!isVisible(mAsianHeader)) {
                        AnimationHelper.show(mAsianHeader).start();
                    }
                    if (!isVisible(mRecyclerAsian)) {
                        AnimationHelper.show(mRecyclerAsian).start();
                    }
                    initAsianAdapter();
                    // The header shows the fifth drawn tag, the same term callAsian searches with,
                    // so the title matches the stored rows.
                    mAsianText.setText("#" + explorables.get(4));
                }
            }
        });

        // The featured table drives the latest strip: mCategory with mCategoryAdapter under
        // mTopHeader. On empty, mWallHeader is hidden here too, but only getAll shows it again,
        // after a successful count.
        wallpaperViewModel.getWallpaperLiveDataFeatured().observe(this, new Observer<List<RoomFeatured>>() {
            @Override
            public void onChanged(@Nullable List<RoomFeatured> newest) {
                if (newest == null || newest.size() < 1) {
                    mWallHeader.animate().alpha(0.1f);
                    mWallHeader.setVisibility(View.GONE);
                    mTopHeader.setVisibility(View.GONE);
                    mCategory.setVisibility(View.GONE);

                } else {
                    mCategoryAdapter.setmWallpaperList(newest);
                    if (!isVisible(mTopHeader)) {
                        AnimationHelper.show(mTopHeader).start();
                    }
                    if (!isVisible(mCategory)) {
                        AnimationHelper.show(mCategory).start();
                    }
                    if (!isVisible(mButtonMoreTops)) {
                        AnimationHelper.show(mButtonMoreTops).start();
                    }
                    initCategoryAdapter();
                    mTopText.setText("latest");
                }

            }
        });
    }

    /**
     * Loads the item count of category 7, which sets the paging passed by moreCategory, then
     * starts callCategory. It also drives the spinner for the first load: it is shown at the start
     * and hidden on the success and error branches.
     */
    private class getAll extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // doInBackground runs off the UI thread, so the spinner change is posted with
            // runOnUiThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSpinLoader.animate().alpha(1.0f);
                    mSpinLoader.setVisibility(View.VISIBLE);
                }
            });
            // Category 7 is the same category that callCategory loads and moreCategory opens.
            callApi.getCategoryCount("YOUR_API_KEY", "category_count", 7).enqueue(new Callback<CategoryCount>() {
                @Override
                public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                    if (response.isSuccessful()) {
                        CategoryCount count = response.body();
                        if (count != null && count.getSuccess()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWallHeader.animate().alpha(1.0f);
                                    mWallHeader.setVisibility(View.VISIBLE);
                                    mSpinLoader.animate().alpha(0.1f);
                                    mSpinLoader.setVisibility(View.GONE);
                                    mErrorlayout.animate().alpha(0.1f);
                                    mErrorlayout.setVisibility(View.GONE);
                                }
                            });
                            // Stored as _TOTALPAGES, which moreCategory passes as
                            // total_pages. Pages hold 30 items and only whole pages count, so 65
                            // items give 2.
                            totalPages = Integer.valueOf(count.getCount()) / 30;
                            _TOTALPAGES = (int) totalPages;
                            // callCategory starts only after a successful count, so a failed count
                            // also leaves the latest strip without fresh rows.
                            new callCategory().execute();
                            return;
                        }
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mErrorlayout.animate().alpha(1.0f);
                                mErrorlayout.setVisibility(View.VISIBLE);
                                mSpinLoader.animate().alpha(0.1f);
                                mSpinLoader.setVisibility(View.GONE);
                            }
                        });
                    }
                    // Reached when the body is null or its success flag is false, and after a
                    // non-2xx response; only the non-2xx branch shows the error layout.
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onFailure(Call<CategoryCount> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A transport failure is the only path in getAll that also shows the
                            // "no connection" message.
                            showCafebar("no connection");
                            mErrorlayout.animate().alpha(1.0f);
                            mErrorlayout.setVisibility(View.VISIBLE);
                            mSpinLoader.animate().alpha(0.1f);
                            mSpinLoader.setVisibility(View.GONE);
                        }
                    });
                }
            });
            return null;
        }
    }


    /**
     * Opens MainWorker on the singers tag, 1545, the same id getSingers counts. It passes as
     * page_to_load the page the strip loaded and, as total_pages, the rounded-up singer total.
     */
    private void moreSingers() {
        Intent e = new Intent(activity, MainWorker.class);
        e.putExtra("page_to_load", page_singers);
        e.putExtra("page_title", "#singers");
        e.putExtra("method", "tag");
        e.putExtra("method_id", 1545);
        e.putExtra("total_pages", _TOTALPAGES_SINGERS);
        e.putExtra("sort_type", "newest");
        startActivity(e);
    }

    /**
     * Actors use tag 6265, matching getActors and callActors, with the actor page and total from
     * that count.
     */
    private void moreActors() {
        Intent e = new Intent(activity, MainWorker.class);
        e.putExtra("page_to_load", page_actors);
        e.putExtra("page_title", "#actors");
        e.putExtra("method", "tag");
        e.putExtra("method_id", 6265);
        e.putExtra("total_pages", _TOTALPAGES_ACTORS);
        e.putExtra("sort_type", "newest");
        startActivity(e);
    }

    /**
     * Actresses use tag 2496, matching getActresses and callActresses.
     */
    private void moreActresses() {
        Intent e = new Intent(activity, MainWorker.class);
        e.putExtra("page_to_load", page_actresses);
        e.putExtra("page_title", "#actresses");
        e.putExtra("method", "tag");
        e.putExtra("method_id", 2496);
        e.putExtra("total_pages", _TOTALPAGES_ACTRESSES);
        e.putExtra("sort_type", "newest");
        startActivity(e);
    }

    /**
     * Always starts at page 1 of category 7, with DEFAULT_SORT as title and sort type, and stores
     * SORT_LATEST as the sort preference before the launch.
     */
    private void moreCategory() {
        Intent en = new Intent(activity, MainWorker.class);
        en.putExtra("page_to_load", 1);
        en.putExtra("page_title", "#" + DEFAULT_SORT);
        en.putExtra("method", "category");
        en.putExtra("method_id", 7);
        en.putExtra("total_pages", _TOTALPAGES);
        en.putExtra("sort_type", DEFAULT_SORT);
        Preferences.get(activity).setSortBy(PopupItemMenu.Type.SORT_LATEST);
        startActivity(en);
    }

    /**
     * Models use tag 2315, matching getModels and callModels; the title has no leading #.
     */
    private void moreModels() {
        Intent e = new Intent(activity, MainWorker.class);
        e.putExtra("page_to_load", page_models);
        e.putExtra("page_title", "models");
        e.putExtra("method", "tag");
        e.putExtra("method_id", 2315);
        e.putExtra("total_pages", _TOTALPAGES_MODELS);
        e.putExtra("sort_type", "newest");
        startActivity(e);
    }



    /**
     * Opens a search for the fifth drawn tag instead of a tag id, starting from page 1 with an
     * empty title.
     */
    private void moreAsian() {
        Intent e = new Intent(activity, MainWorker.class);
        e.putExtra("page_to_load", 1);
        e.putExtra("page_title", "");
        e.putExtra("method", "search");
        e.putExtra("search_term", explorables.get(4));
        e.putExtra("total_pages", _TOTALPAGES_ACTRESSES);
        e.putExtra("sort_type", "newest");
        startActivity(e);
    }


    /**
     * Required by OpenMain; calling it has no effect here.
     */
    @Override
    public void openMain() {

    }

    /**
     * Category codes map as follows: 1 actresses, 2 actors, 3 singers collection 566, 4 models, 5
     * singers tag, 6 search, 8 category. Any other value does nothing.
     */
    @Override
    public void openMoreActress(int category) {
        switch (category) {
            case 1:
                moreActresses();
                break;
            case 2:
                moreActors();
                break;
            case 3:
                // Opens collection 566 but reuses the page number and page total computed from the
                // singers tag count.
                Intent e = new Intent(activity, MainWorker.class);
                e.putExtra("page_to_load", page_singers);
                e.putExtra("page_title", "Singers");
                e.putExtra("method", "collection");
                e.putExtra("method_id", 566);
                e.putExtra("total_pages", _TOTALPAGES_SINGERS);
                e.putExtra("sort_type", "newest");
                startActivity(e);
                break;
            case 4:
                moreModels();
                break;
            case 5:
                moreSingers();
                break;
            case 6:
                moreAsian();
                break;
            case 8:
                moreCategory();
                break;
        }

    }

    /**
     * Counts tag 137, turns the count into a rounded-up page total and a random page_asian, sets
     * the more-button text, then starts callAsian with the fifth drawn tag. A non-2xx response or
     * a failure shows the error layout and hides the spinner.
     */
    private class getAsian extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTagCount("YOUR_API_KEY", "tag_count", 137).enqueue(new Callback<CategoryCount>() {
                @Override
                public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                    if (response.isSuccessful()) {
                        CategoryCount count = response.body();
                        if (count != null && count.getSuccess()) {
                            // With 30 items per page rounded up, a count of 61 gives 3 pages.
                            totalPages_asian = (Integer.valueOf(count.getCount()) + 29) / 30;
                            _TOTALPAGES_ASIAN = (int) totalPages_asian;
                            String feed_text = String.format(activity.getResources().getString(R.string.load_more_buttom));
                            mButtonMoreAsian.setText(feed_text);
                            page_asian = generateRandomIntIntRange(1, _TOTALPAGES_ASIAN);
                            new callAsian(explorables.get(4)).execute();
                            return;
                        }
                    } else {
                        mErrorlayout.animate().alpha(1.0f);
                        mErrorlayout.setVisibility(View.VISIBLE);
                        mSpinLoader.animate().alpha(0.1f);
                        mSpinLoader.setVisibility(View.GONE);
                    }
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onFailure(Call<CategoryCount> call, Throwable t) {
                    mErrorlayout.animate().alpha(1.0f);
                    mErrorlayout.setVisibility(View.VISIBLE);
                    mSpinLoader.animate().alpha(0.1f);
                    mSpinLoader.setVisibility(View.GONE);
                    Log.d(TAG, "onFailure: ");
                }
            });
            return null;
        }
    }


    /**
     * Fetches the current page of category 7, sorted by DEFAULT_SORT, and replaces the featured
     * table. The field page starts at 1. There is no isSuccessful check: an error response has a
     * null body and is stopped by the null test.
     */
    private class callCategory extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getAllFeatured("YOUR_API_KEY", "category", 7, page, "3",
                    DEFAULT_SORT, 1).enqueue(new Callback<FeaturedModel>() {
                @Override
                public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                    // The spinner is hidden as soon as any response arrives, before the body is
                    // checked.
                    mSpinLoader.animate().alpha(0.1f);
                    mSpinLoader.setVisibility(View.GONE);
                    FeaturedModel model = response.body();
                    if (model != null && model.getSuccess()) {
                        wallpaperItems = model.getWallpapers();
                        // Clearing first means a successful page with no wallpapers empties the
                        // table, which the observer turns into a hidden strip, while "updated" is
                        // still shown.
                        mDao.deleteAllFeatured();
                        for (Wallpaper obj : wallpaperItems) {
                            RoomFeatured room = new RoomFeatured(obj.getId(),
                                    obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                    obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                    obj.getFileType(), obj.getUserName());
                            mDao.insertFeatured(room);
                            mTopText.setText("Latest");
                            mButtonMoreTops.setText("SEE MORE");
                        }
                        showCafebar("updated");
                    }
                }

                // A transport failure is ignored, and the featured table keeps its previous rows.
                @Override
                public void onFailure(Call<FeaturedModel> call, Throwable t) {

                }
            });
            return null;
        }
    }

    /**
     * Searches the wallpaper API for searchTerm and replaces the asian table. Every row carries
     * the term in its last field.
     */
    private class callAsian extends AsyncTask<Void, Void, Void> {

        String searchTerm;

        public callAsian(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.search("YOUR_API_KEY", "search", "3", searchTerm).enqueue(new Callback<FeaturedModel>() {
                @Override
                public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                    if (response.isSuccessful()) {
                        FeaturedModel model = response.body();
                        if (model != null && model.getSuccess()) {
                            wallpaperAsian = model.getWallpapers();
                            // The delete runs only on a successful body, so a failed search keeps
                            // the rows from the last successful one.
                            mDao.deleteAsian();
                            for (Wallpaper obj : wallpaperAsian) {
                                RoomAsian room = new RoomAsian(obj.getId(),
                                        obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                        obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                        obj.getFileType(), obj.getUserName(), searchTerm);
                                mDao.insertAsian(room);
                                String feed_text = activity.getResources().getString(R.string.load_more_buttom);
                                mButtonMoreAsian.setText(feed_text);
                            }
                            return;
                        }
                        Log.d(TAG, "onResponse: model ull or falsen");
                    } else {
                        Log.d(TAG, "onResponse: response insuccess");
                    }
                }

                @Override
                public void onFailure(Call<FeaturedModel> call, Throwable t) {
                }
            });
            return null;
        }
    }

    /**
     * Fetches the birthday list and, when it has at least one entry, hands it straight to
     * birthDaysAdapter without going through the database, shows the section and hides the error
     * layout and spinner. An empty list, a null body, an error response or a failure leaves the
     * section as it was.
     */
    private class getBirthDays extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // A fresh client is built on each run, and callBirthdays is overwritten each time.
            callBirthdays = Builder.getClientBdays().create(CallApi.class);
            callBirthdays.getBirthDays().enqueue(new Callback<BirthDayCelebs>() {
                @Override
                public void onResponse(Call<BirthDayCelebs> call, Response<BirthDayCelebs> response) {
                    if (response.isSuccessful()) {
                        BirthDayCelebs birthDayCelebs = response.body();
                        if (birthDayCelebs != null) {
                            List<BirthDayCelebs.Birthday> birthday = birthDayCelebs.getBirthdays();
                            if (birthday != null && birthday.size() >= 1) {
                                mErrorlayout.setVisibility(View.GONE);
                                mSpinLoader.animate().alpha(0.1f);
                                mSpinLoader.setVisibility(View.GONE);
                                birthDaysAdapter.setWallpaperList(birthday);
                                mBirthdaysHeader.animate().alpha(1f);
                                mBirthdaysHeader.setVisibility(View.VISIBLE);
                                mRecyclerBirthDays.animate().alpha(1f);
                                mRecyclerBirthDays.setVisibility(View.VISIBLE);
                                initBdayAdapter();
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<BirthDayCelebs> call, Throwable t) {
                }
            });
            return null;
        }
    }

    /**
     * Counts tag 1545, derives the page total and a random page, and starts callSingers. A non-2xx
     * response or a failure shows the error layout and hides the spinner.
     */
    private class getSingers extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTagCount("YOUR_API_KEY", "tag_count", 1545).enqueue(new Callback<CategoryCount>() {
                @Override
                public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                    if (response.isSuccessful()) {
                        CategoryCount count = response.body();
                        if (count != null && count.getSuccess()) {
                            Log.d(TAG, "onResponse: singer count");

                            // The division is done in int before the result widens to double, and
                            // a partial page counts as one. A count of 95 gives 4, and any count
                            // from 1 to 30 gives 1 page.
                            totalPages_singers = (Integer.valueOf(count.getCount()) + 29) / 30;
                            _TOTALPAGES_SINGERS = (int) totalPages_singers;
                            Log.d(TAG, "onResponse: singer count" +_TOTALPAGES_SINGERS);
                            String feed_text = activity.getResources().getString(R.string.load_more_buttom);
                            mButtonMoreSingers.setText(feed_text);
                            // Picks a random page in 1.._TOTALPAGES_SINGERS so each launch shows
                            // different singers. This needs a page total of at least 1, which
                            // means a count of at least 1. moreSingers later passes the same page
                            // number as page_to_load.
                            page_singers = generateRandomIntIntRange(1, _TOTALPAGES_SINGERS);
                            new callSingers(page_singers).execute();

                            return;
                        }
                    } else {
                        mErrorlayout.animate().alpha(1.0f);
                        mErrorlayout.setVisibility(View.VISIBLE);
                        mSpinLoader.animate().alpha(0.1f);
                        mSpinLoader.setVisibility(View.GONE);
                    }
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onFailure(Call<CategoryCount> call, Throwable t) {
                    mErrorlayout.animate().alpha(1.0f);
                    mErrorlayout.setVisibility(View.VISIBLE);
                    mSpinLoader.animate().alpha(0.1f);
                    mSpinLoader.setVisibility(View.GONE);
                    Log.d(TAG, "onFailure: ");
                }
            });
            return null;
        }
    }

    /**
     * Same count-then-page steps for tag 2315. Unlike getSingers, errors here only log, and the
     * error layout is left alone.
     */
    private class getModels extends AsyncTask<Void, Void, Void> {

        public getModels() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTagCount("YOUR_API_KEY", "tag_count", 2315).enqueue(new Callback<CategoryCount>() {
                @Override
                public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                    if (response.isSuccessful()) {
                        CategoryCount count = response.body();
                        if (count != null && count.getSuccess()) {
                            // Same 30-per-page rule as the singer count: 95 models give 4 pages.
                            totalPages_models = (Integer.valueOf(count.getCount()) + 29) / 30;
                            _TOTALPAGES_MODELS = (int) totalPages_models;
                            String feed_text = String.format(activity.getResources().getString(R.string.load_more_buttom));
                            mButtonMoreModels.setText(feed_text);
                            page_models = generateRandomIntIntRange(1, _TOTALPAGES_MODELS);
                            new callModels(page_models).execute();
                            return;
                        }
                    }
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onFailure(Call<CategoryCount> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            });
            return null;
        }
    }

    /**
     * Same steps for tag 6265; the page total and the chosen page are both logged before
     * callActors starts.
     */
    private class getActors extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTagCount("YOUR_API_KEY", "tag_count", 6265).enqueue(new Callback<CategoryCount>() {
                @Override
                public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                    if (response.isSuccessful()) {
                        CategoryCount count = response.body();
                        if (count != null && count.getSuccess()) {
                            // A partial page counts: 30 actors give 1 page, 31 give 2.
                            totalPages_actors = (Integer.valueOf(count.getCount()) + 29) / 30;

                            Log.d(TAG, "onResponse: actor count = " + totalPages_actors);

                            _TOTALPAGES_ACTORS = (int) totalPages_actors;
                            String feed_text = activity.getResources().getString(R.string.load_more_buttom);
                            mButtonMoreActors.setText(feed_text);
                            page_actors = generateRandomIntIntRange(1, _TOTALPAGES_ACTORS);

                            Log.d(TAG, "onResponse: actor page to load = " +page_actors);
                            new callActors(page_actors).execute();
                            return;
                        }
                    }
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onFailure(Call<CategoryCount> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            });
            return null;

        }
    }

    /**
     * Same steps for tag 2496, using the load_more field for the button instead of a fresh
     * resource lookup.
     */
    private class getActresses extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTagCount("YOUR_API_KEY", "tag_count", 2496).enqueue(new Callback<CategoryCount>() {
                @Override
                public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                    if (response.isSuccessful()) {
                        CategoryCount count = response.body();
                        if (count != null && count.getSuccess()) {
                            // 30 items per page, rounded up.
                            totalPages_actresses = (Integer.valueOf(count.getCount()) + 29) / 30;
                            _TOTALPAGES_ACTRESSES = (int) totalPages_actresses;
                            mButtonMoreActresses.setText(load_more);
                            page_actresses = generateRandomIntIntRange(1, _TOTALPAGES_ACTRESSES);
                            new callActresses(page_actresses).execute();
                            return;
                        }
                    }
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onFailure(Call<CategoryCount> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            });
            return null;
        }
    }

    /**
     * Loads one page of tag 2496, replaces the actresses table, then runs initWallpaperLoaded,
     * which is the only call that triggers the intro.
     */
    private class callActresses extends AsyncTask<Void, Void, Void> {

        int page;

        callActresses(int page) {
            this.page = page;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTag("YOUR_API_KEY", "tag", 2496, "3", page)
                    .enqueue(new Callback<FeaturedModel>() {
                        @Override
                        public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                            if (response.isSuccessful()) {
                                FeaturedModel model = response.body();
                                if (model != null && model.getSuccess()) {
                                    wallpaperItemsActresses = model.getWallpapers();
                                    mDao.deleteActresses();
                                    // Set before the loop, so the text changes even when the page
                                    // has no wallpapers, unlike the models, actors and singers
                                    // tasks.
                                    mButtonMoreActresses.setText(load_more);
                                    for (Wallpaper obj : wallpaperItemsActresses) {
                                        // The last field is written empty, whereas the asian rows
                                        // carry their search term there.
                                        RoomActresses room = new RoomActresses(obj.getId(),
                                                obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                                obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                                obj.getFileType(), obj.getUserName(), "");
                                        mDao.insertActresses(room);
                                    }
                                    initWallpaperLoaded();
                                    return;
                                }
                                Log.d(TAG, "onResponse: model ull or falsen");
                            } else {
                                Log.d(TAG, "onResponse: response insuccess");
                            }
                        }

                        @Override
                        public void onFailure(Call<FeaturedModel> call, Throwable t) {
                        }
                    });
            return null;
        }
    }

    /**
     * Loads one page of tag 2315 and replaces the models table. A failure or an unsuccessful body
     * keeps the previous rows.
     */
    private class callModels extends AsyncTask<Void, Void, Void> {

        int page;

        private callModels(int page) {
            this.page = page;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTag("YOUR_API_KEY", "tag", 2315, "3", page)
                    .enqueue(new Callback<FeaturedModel>() {
                        @Override
                        public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                            if (response.isSuccessful()) {
                                FeaturedModel model = response.body();
                                if (model != null && model.getSuccess()) {
                                    wallpaperModels = model.getWallpapers();
                                    mDao.deleteModels();
                                    for (Wallpaper obj : wallpaperModels) {
                                        RoomModels room = new RoomModels(obj.getId(),
                                                obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                                obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                                obj.getFileType(), obj.getUserName(), "");
                                        mDao.insertModels(room);
                                        // Inside the loop, so the button text changes only when
                                        // the page holds at least one wallpaper.
                                        mButtonMoreModels.setText(load_more);
                                    }
                                    return;
                                }
                                Log.d(TAG, "onResponse: model ull or falsen");
                            } else {
                                Log.d(TAG, "onResponse: response insuccess");
                            }
                        }

                        @Override
                        public void onFailure(Call<FeaturedModel> call, Throwable t) {
                        }
                    });
            return null;
        }
    }

    /**
     * Loads one page of tag 6265 and replaces the actors table, with the same keep-old-rows
     * behaviour on failure.
     */
    private class callActors extends AsyncTask<Void, Void, Void> {

        int page;

        private callActors(int page) {
            this.page = page;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTag("YOUR_API_KEY", "tag", 6265, "3", page)
                    .enqueue(new Callback<FeaturedModel>() {
                        @Override
                        public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                            if (response.isSuccessful()) {
                                FeaturedModel model = response.body();
                                if (model != null && model.getSuccess()) {
                                    wallpaperActors = model.getWallpapers();
                                    mDao.deleteActors();
                                    for (Wallpaper obj : wallpaperActors) {
                                        RoomActors room = new RoomActors(obj.getId(),
                                                obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                                obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                                obj.getFileType(), obj.getUserName(), "");
                                        mDao.insertActors(room);
                                        mButtonMoreActors.setText(load_more);
                                    }
                                    return;
                                }
                                Log.d(TAG, "onResponse: model ull or falsen");
                            } else {
                                Log.d(TAG, "onResponse: response insuccess");
                            }
                        }

                        @Override
                        public void onFailure(Call<FeaturedModel> call, Throwable t) {
                        }
                    });
            return null;
        }
    }

    /**
     * Loads one page of tag 1545 and replaces the singers table; the page number is the random one
     * getSingers picked.
     */
    private class callSingers extends AsyncTask<Void, Void, Void> {

        int page;

        public callSingers(int page) {
            this.page = page;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            callApi.getTag("YOUR_API_KEY", "tag", 1545, "3", page)
                    .enqueue(new Callback<FeaturedModel>() {
                        @Override
                        public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                            if (response.isSuccessful()) {
                                FeaturedModel model = response.body();
                                if (model != null && model.getSuccess()) {
                                    wallpaperSingers = model.getWallpapers();
                                    mDao.deleteSingers();
                                    for (Wallpaper obj : wallpaperSingers) {
                                        RoomSingers room = new RoomSingers(obj.getId(),
                                                obj.getUrlImage(), obj.getUrlThumb(), obj.getSubCategory(),
                                                obj.getSubCategoryId(), obj.getHeight(), obj.getWidth(), obj.getFileSize(),
                                                obj.getFileType(), obj.getUserName(), "");
                                        mDao.insertSingers(room);
                                        mButtonMoreSingers.setText(load_more);
                                    }
                                    return;
                                }
                                Log.d(TAG, "onResponse: model ull or falsen");
                            } else {
                                Log.d(TAG, "onResponse: response insuccess");
                            }
                        }

                        @Override
                        public void onFailure(Call<FeaturedModel> call, Throwable t) {
                        }
                    });
            return null;
        }
    }

    /**
     * Builds every adapter with the activity and this fragment as callback. actressesAdapter and
     * modelsAdapter are static fields, so a new instance replaces them for all instances.
     */
    private void initAdapters() {
        mModel.add(new MainModel("Actresses", "actresses"));
        mModel.add(new MainModel("Models", "model"));
        mModel.add(new MainModel("Actors", "actor"));
        mModel.add(new MainModel("Singers", "singer"));
        newsFeaturedAdapter = new NewsFeaturedAdapter(activity, this);
        featuredAdapter = new FeaturedAdapter(activity, this);
        actressesAdapter = new ActressesAdapter(activity, this);
        modelsAdapter = new ModelsAdapter(activity, this);
        actorsAdapter = new ActorsAdapter(activity, this);
        singersAdapter = new SingersAdapter(activity, this);
        birthDaysAdapter = new BirthDaysAdapter(activity, this);
        asianAdapter = new AsianAdapter(activity, this);
        mCategoryAdapter = new CategoryAdapter(activity, this);
    }

    /**
     * The news strip: mRecyclerFeatured shows newsFeaturedAdapter, which the news observer fills.
     */
    private void initFeaturedAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerFeatured.setLayoutManager(manager);
        mRecyclerFeatured.setAdapter(newsFeaturedAdapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerFeatured, false);
    }

    /**
     * Starts the intro overlay once actress rows exist. It points at the actresses strip, the news
     * strip, and the toolbar and bottom navigation found in the host activity.
     */
    private void initWallpaperLoaded() {

        TapTargetView.showMainIntro(activity, recyclerTop, mRecyclerFeatured, getToolbar(), getNav(), view);
    }

    /**
     * Looked up in the host activity's views, not the fragment's; findViewById returns null when
     * no view has that id.
     */
    public BottomNavigationView getNav() {
        return activity.findViewById(R.id.bottom_navigation);
    }

    public Toolbar getToolbar() {
        return activity.findViewById(R.id.my_toolbar);
    }


    /**
     * Returns a value from min to max inclusive: for 1 and 4, nextInt(4) gives 0 to 3, and adding
     * 1 gives 1 to 4. max must be at least min. With min 1 and max 0, the bound is 0 and
     * Random.nextInt throws IllegalArgumentException.
     */
    public static int generateRandomIntIntRange(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Turns a timestamp string into "Today hh:mm", "Yesterday hh:mm", or the Date text of an older
     * day.
     */
    public static String formatToYesterdayOrToday(String date) throws ParseException {

        Date dateTime = null;
        try {
            // The input must match yyyy-MM-dd-hh.mm.ss, where hh is the 12-hour field; any parse
            // error is caught here.
            dateTime = new SimpleDateFormat("yyyy-MM-dd-hh.mm.ss").parse(date);
        } catch (Exception ignored) {

        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);

        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Yesterday is found by moving a calendar back one day, so its year and day of year are
        // correct on the first day of a year as well.
        yesterday.add(Calendar.DATE, -1);

        // hh:mm is 12-hour without an AM/PM marker, so a parsed time of 14:30 prints as 02:30, the
        // same as the morning time.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm");
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd-hh.mm");

        // A match needs the same year and the same day of year; comparing the day of year alone
        // would confuse the same date in different years.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return "Today " + timeFormatter.format(dateTime);
        } else if (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday " + timeFormatter.format(dateTime);
        } else {
            // Older dates fall back to Date.toString, which has the form day-of-week, month, day,
            // time, zone, year. When that text contains GMT, everything from GMT onward is cut,
            // including the year, and the remaining part ends with a space.
            String date_next = calendar.getTime().toString();
            if (date_next.contains("GMT")) {
                String[] date_split = date_next.split("GMT");
                return date_split[0];
            }
            return date_next;
        }

    }

    /**
     * Draws totalItems entries without replacement: each pick removes the chosen position from
     * list, so the caller's list shrinks by totalItems. With 10 tags and totalItems 5, the bounds
     * passed to nextInt are 10, 9, 8, 7 and 6. If list holds fewer than totalItems entries,
     * nextInt receives 0 and throws IllegalArgumentException.
     */
    public List<String> getRandomElement(List<String> list, int totalItems) {
        Random rand = new Random();

        List<String> newList = new ArrayList<>();
        for (int i = 0; i < totalItems; i++) {

            int randomIndex = rand.nextInt(list.size());
            newList.add(list.get(randomIndex));
            list.remove(randomIndex);
        }

        return newList;
    }

    /**
     * Serialises the list to JSON with Gson and stores it under tags. The remove and the put are
     * each committed with the blocking commit, so the old value is gone before the new one is
     * written.
     */
    private void saveTagCloud(List<TagCloud> tagCloudList) {
        Gson gson = new Gson();
        String jsonTag = gson.toJson(tagCloudList);
        preferencesEditor.remove("tags");
        preferencesEditor.commit();
        preferencesEditor.putString("tags", jsonTag);
        preferencesEditor.commit();
    }


/**
 * Each pass overwrites type, so the result is a single uniformly random element for any total of
 * at least 1. A total of 0 returns null, and an empty list makes nextInt throw.
 */
public String getRandomSort(List<String> list, int total) {
    Random rand = new Random();
    String type = null;

    for (int i = 0; i < total; i++) {
        int randomIndex = rand.nextInt(list.size());
        type = list.get(randomIndex);
    }
    return type;
}

    /**
     * INVISIBLE and GONE both count as not visible, so either state triggers the show animation in
     * the observers.
     */
    private boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private void showCafebar(String text) {
        // A centred floating message on the surface colour with duration 5000, in the regular font
        // from FontMate; showCafebarError below differs only in the error colour and a duration of
        // 2000.
        CafeBar.builder(activity)
                .theme(CafeBarTheme.Custom(activity.getResources().getColor(R.color.DarkcolorSurface)))
                .duration(5000)
                .gravity(CafeBarGravity.CENTER)
                .contentTypeface(FontMate.getRegular(activity))
                .content(text)
                .floating(true)
                .fitSystemWindow()
                .show();
    }

    private void showCafebarError(String text) {
        CafeBar.builder(activity)
                .theme(CafeBarTheme.Custom(activity.getResources().getColor(R.color.DarkcolorOnError)))
                .duration(2000)
                .gravity(CafeBarGravity.CENTER)
                .contentTypeface(FontMate.getRegular(activity))
                .content(text)
                .floating(true)
                .fitSystemWindow()
                .show();
    }

    /**
     * Moves one day back from the device clock in the default time zone. Adding to DATE rolls the
     * month and year too, so the first of a month gives the last day of the month before.
     */
    private String getYesterdayDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Opens the link in whichever app handles ACTION_VIEW for that URI. Uri.parse does not check
     * the text, and startActivity throws ActivityNotFoundException when no app can handle it.
     */
    @Override
    public void openNews(String element) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        Intent news = new Intent(Intent.ACTION_VIEW, Uri.parse(element));
        startActivity(news);
    }
}
