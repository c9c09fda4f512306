/*
 * Hosts the main screen: a toolbar with a search box, and a bottom navigation bar that switches
 * among four fragments kept in one container, showing one and hiding the rest. At start it asks
 * the server for the sub-category list, turns the names with a positive count into search
 * suggestions and caches the list in the Room database, falling back to that cache when the
 * request fails. When the launching intent carries a "key" extra, it fetches the category's
 * wallpaper count, picks a random page, fetches that page and opens one random wallpaper in a
 * full-screen preview. Choosing a suggestion opens that sub-category's wallpapers in another
 * screen.
 */
package com.jaldaro.celebs.MainClasses;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.ReceiveFcmService;
import com.jaldaro.celebs.MainClasses.MainFrags.ExplorerFragment;
import com.jaldaro.celebs.MainClasses.MainFrags.FavoritesFrag;
import com.jaldaro.celebs.MainClasses.MainFrags.FilterFrag;
import com.jaldaro.celebs.MainClasses.MainFrags.SettingsFrag;
import com.jaldaro.celebs.Models.CategoryCount;
import com.jaldaro.celebs.Models.FeaturedModel;
import com.jaldaro.celebs.Models.SubCategoryList;
import com.jaldaro.celebs.Models.SubList;
import com.jaldaro.celebs.Models.TagCloud;
import com.jaldaro.celebs.Models.Wallpaper;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.jaldaro.celebs.Room.SubCategoryDb;
import com.jaldaro.celebs.Room.SubCategoryListDao;
import com.jaldaro.celebs.Room.SubCategoryListRoom;
import com.jaldaro.celebs.Room.SubCategoryListViewModel;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.preferences.Preferences;
import com.crashlytics.android.Crashlytics;
import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private static String TAG = "MNAC";

    @BindView(R.id.banner_container)
    LinearLayout mAdContainer;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNav;
    @BindView(R.id.frame_container)
    FrameLayout mFrameLayout;
    @BindView(R.id.my_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.spin_kit)
    SpinKitView mSpinner;
    /**
     * The four screens are created once and afterwards only hidden or shown, so each keeps its
     * state while another tab is open; on a recreated activity onCreate replaces these with the
     * instances the fragment manager restored.
     */
    private Fragment mExplorer = new ExplorerFragment();
    private Fragment mFavorites = new FavoritesFrag();
    private Fragment mSettings = new SettingsFrag();
    private Fragment mFilter = new FilterFrag();
    private Bundle args;
    /**
     * Rebuilt on each suggestion pick and saved as JSON under the "tags" preference.
     */
    private List<TagCloud> mTagCloud;
    private SubCategoryListDao subCategoryListDao;
    private SubCategoryListViewModel subCategoryListViewModel;
    /**
     * Sub-categories behind the current suggestions; a picked suggestion name is looked up here to
     * find its id. Replaced as a whole by loadArrayAdapter, and it still holds entries whose count
     * is zero.
     */
    private List<SubList> mSuggestionSubList;
    private List<String> mSuggestions;
    /**
     * Set by getFeatured and read by callFeatured, which getFeatured calls only after setting it.
     */
    int randomPage;
    private CallApi callApi;
    private MenuItem prevMenuItem;
    private SearchView.SearchAutoComplete searchAutoComplete;
    /**
     * Names given to the search adapter, in the order of mSuggestionSubList but without the
     * entries whose count is zero or less.
     */
    private String[] mSuggestionsArray;




    /**
     * Taken when the activity object is built; the same manager runs every show, hide and add
     * transaction in this class.
     */
    final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * The fragment now shown; each tab switch hides this one before showing the new one, so only
     * one of the four is visible at a time.
     */
    Fragment currentFragment = mExplorer;
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each branch hides the shown fragment, shows the chosen one, records it and sets the
            // toolbar title; returning true marks the item as selected in the bar. Any other item
            // id returns false and changes nothing.
            switch (item.getItemId()) {
                case R.id.action_explore:
                    mToolbar.setTitle("Explore");
                    fragmentManager.beginTransaction().hide(currentFragment).show(mExplorer).commit();
                    currentFragment = mExplorer;
                    return true;
                case R.id.action_filter_down:
                    mToolbar.setTitle("Filter");
                    fragmentManager.beginTransaction().hide(currentFragment).show(mFilter).commit();
                    currentFragment = mFilter;
                    return true;
                case R.id.action_favorites:
                    fragmentManager.beginTransaction().hide(currentFragment).show(mFavorites).commit();
                    currentFragment = mFavorites;
                    mToolbar.setTitle("Favorites");
                    return true;
                case R.id.action_settings:
                    mToolbar.setTitle("Settings");
                    fragmentManager.beginTransaction().hide(currentFragment).show(mSettings).commit();
                    currentFragment = mSettings;
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);
        // Fills the @BindView fields through MainActivity_ViewBinding; mToolbar, mBottomNav and
        // the other bound fields are null before this line.
        ButterKnife.bind(this);
        // Retrofit service used by all three network calls in this class.
        callApi = Builder.getClient().create(CallApi.class);
        Intent firebaseIntent = new Intent(this, ReceiveFcmService.class);
        startService(firebaseIntent);
        setSupportActionBar(mToolbar);
        // Filter, settings and favorites are added already hidden and explorer is added visible,
        // which matches currentFragment and the "Explore" title set below. A recreated screen
        // takes back the four fragments the fragment manager restored, and the shown one.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.frame_container, mFilter, "filter").hide(mFilter).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, mSettings, "settings").hide(mSettings).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, mFavorites, "favorites").hide(mFavorites).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, mExplorer, "explorer").commit();
        } else {
            mFilter = fragmentManager.findFragmentByTag("filter");
            mSettings = fragmentManager.findFragmentByTag("settings");
            mFavorites = fragmentManager.findFragmentByTag("favorites");
            mExplorer = fragmentManager.findFragmentByTag("explorer");
            // The fragment that is not hidden becomes currentFragment; if more than one were
            // visible, the last in this order would win.
            for (Fragment fragment : new Fragment[]{mFilter, mSettings, mFavorites, mExplorer})
                if (!fragment.isHidden()) currentFragment = fragment;
        }
        mBottomNav.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mToolbar.setTitle("Explore");
        // A "key" extra starts the random wallpaper flow; the extra is then removed so later reads
        // of getIntent() no longer see it.
        args = getIntent().getExtras();
        if (args != null && !args.isEmpty() && args.containsKey("key")) {
            Log.d(TAG, "onCreate: processing intent main");
            loadRandom();
            getIntent().removeExtra("key");
        } else {
            Log.d(TAG, "onCreate: nothing");
        }
        // The request is only enqueued on this thread; Retrofit delivers its callbacks through its
        // callback executor, which on Android is the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getSubList();
            }
        });
        thread.start();
        mTagCloud = new ArrayList<>();
        mSuggestionSubList = new ArrayList<>();
        // The DAO is used directly for the inserts in getSubList; the view model supplies the
        // cached list read by getFromDb and the deleteAll before a refresh.
        subCategoryListDao = SubCategoryDb.getDatabase(this).subCategoryListDao();
        subCategoryListViewModel = ViewModelProviders.of(this).get(SubCategoryListViewModel.class);
    }

    /**
     * CelebSplash reuses a running MainActivity (SINGLE_TOP), so its "key" arrives here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null && intent.getExtras().containsKey("key")) {
            loadRandom();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(TAG, "onCreateOptionsMenu: ");
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // The text field inside the appcompat SearchView, found by its id search_src_text, is
        // styled for the dark theme and given the suggestion adapter.
        searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setBackgroundColor(getResources().getColor(R.color.DarkcolorBackground)); // bg color
        searchAutoComplete.setTextColor(getResources().getColor(R.color.DarkcolorOnBackground)); // text color
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.DarkcolorOnBackground));
        searchAutoComplete.setHighlightColor(getResources().getColor(R.color.DarkcolorOnBackground));
        searchAutoComplete.setDropDownBackgroundResource(android.R.color.background_dark);

        // An adapter is attached only once a non-empty list has arrived; until then the box shows
        // no suggestions. mSuggestionsArray is always set together with mSuggestionSubList in
        // loadArrayAdapter.
        if (mSuggestionSubList != null) {
            if (mSuggestionSubList.size() > 0) {
                ArrayAdapter<String> search_adapter = new ArrayAdapter<String>(
                        this,
                        android.R.layout.simple_dropdown_item_1line,mSuggestionsArray
                );

                searchAutoComplete.setAdapter(search_adapter);
            }
        }
        // Picking a suggestion first rewrites the saved tag cloud with three fixed entries, then
        // maps the chosen name back to its sub-category id.
        searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mTagCloud.size() > 0) {
                    mTagCloud.clear();
                }
                mTagCloud.add(new TagCloud("Bollywood", 688));
                mTagCloud.add(new TagCloud("Actress", 2496));
                mTagCloud.add(new TagCloud("American", 15605));
                saveTagCloud(mTagCloud);


                String item = (String) parent.getItemAtPosition(position);
                int sub_id = 0;
                // The loop does not stop at the first match, so if two entries share a name the
                // last id wins; with no match sub_id stays 0. Example: names A and B with ids 5
                // and 9, picking B gives 9.
                for (int i = 0; i < mSuggestionSubList.size(); i++) {
                    if (mSuggestionSubList.get(i).getName().equals(item)) {
                        sub_id = mSuggestionSubList.get(i).getId();
                        Log.d(TAG, "onItemClick: sub id = " + sub_id);
                    }
                }
                // Only a positive id counts as found and opens the next screen.
                if (sub_id > 0) {
                    // Opens the wallpapers of that sub-category from page 1, titled with the
                    // picked name.
                    Intent i = new Intent(MainActivity.this, MainWorker.class);
                    i.putExtra("method", "sub_category");
                    i.putExtra("method_id", sub_id);
                    i.putExtra("page_title", item);
                    i.putExtra("page_to_load", 1);
                    startActivity(i);
                    searchAutoComplete.setText("" + item);

                } else {
                    Intent intent_search = new Intent(MainActivity.this, MainWorker.class);
                }
            }
        });

        // Both handlers return false, leaving submit and text changes to the SearchView's own
        // default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return false;
    }


    /**
     * Second step of the random flow: fetches page randomPage of category 3 and opens one
     * wallpaper chosen uniformly from the returned array. A non-2xx response, a null body or a
     * false success flag ends the flow with no message; a failed call shows a toast that tells no
     * connection apart from other errors.
     */
    private void callFeatured() {
        Call<FeaturedModel> featuredCall = callApi.getFeatured("f81172a504b5e8b71f2512e91df51b2c", "category", "3", 7, randomPage);
        featuredCall.enqueue(new Callback<FeaturedModel>() {
            @Override
            public void onResponse(Call<FeaturedModel> call, Response<FeaturedModel> response) {
                if (response.isSuccessful()) {
                    FeaturedModel r = response.body();
                    if (r != null) {
                        if (r.getSuccess()) {
                            // Index in 0..length-1; with 30 wallpapers returned, from 0 to 29.
                            int randomIndex = generateRandomIntIntRange(0, r.getWallpapers().length - 1);
                            Wallpaper mWallpaper = r.getWallpapers()[randomIndex];
                            loadPreview(mWallpaper);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeaturedModel> call, Throwable t) {
                if (!Preferences.get(MainActivity.this).isConnectedToNetwork()) {
                    Toasty.error(MainActivity.this, "No Internet").show();
                } else {
                    Toasty.error(MainActivity.this, "Failed to get Data").show();
                }
            }
        });
    }

    /**
     * Returns a value in [min, max] with both ends included: nextInt(max - min + 1) gives
     * 0..max-min, and adding min shifts it. For min 1 and max 4, nextInt(4) yields 0..3, so the
     * result is 1..4. Needs max >= min, since Random.nextInt throws for a bound of zero or less.
     */
    public static int generateRandomIntIntRange(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * First step of the random flow: asks for the category's wallpaper count, derives the page
     * count and picks a random page before calling callFeatured.
     */
    private void getFeatured() {
        Call<CategoryCount> categoryCountCall = callApi.getCategoryCount("f81172a504b5e8b71f2512e91df51b2c", "category_count", 7);
        categoryCountCall.enqueue(new Callback<CategoryCount>() {
            @Override
            public void onResponse(Call<CategoryCount> call, Response<CategoryCount> response) {
                if (response.isSuccessful()) {
                    CategoryCount r = response.body();
                    if (r != null && r.getSuccess()) {
                        // 30 wallpapers per page, the last one partial
                        int totalPages = (Integer.valueOf(r.getCount()) + 29) / 30;
                        // Ceiling division: a count of 61 gives (61 + 29) / 30 = 3 pages and 60
                        // gives 89 / 30 = 2; the page is then picked from 1..totalPages.
                        randomPage = generateRandomIntIntRange(1, totalPages);
                        callFeatured();
                    } else {
                        Log.d(TAG, "onResponse: category count null or false");
                    }
                } else {
                    Log.d(TAG, "onResponse: response unsuccessful");
                }
            }

            @Override
            public void onFailure(Call<CategoryCount> call, Throwable t) {
                // Failures here use a CafeBar, while failures in callFeatured use a toast.
                if (!Preferences.get(MainActivity.this).isConnectedToNetwork()) {
                    showCafebarError("No Internet");
                } else {
                    showCafebarError("Problem loading Data");
                }
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    /**
     * Fallback when the request fails: observes the cached rows, keeps those with a positive count
     * and feeds them to loadArrayAdapter. The observer is tied to this activity's lifecycle and
     * runs again each time the LiveData emits.
     */
    private void getFromDb() {
        subCategoryListViewModel.getSubcategoryListLiveData().observe(this, new Observer<List<SubCategoryListRoom>>() {
            @Override
            public void onChanged(List<SubCategoryListRoom> subCategoryListRooms) {
                List<SubList> mSubList = new ArrayList<>();
                for (int index = 0; index < subCategoryListRooms.size(); index++) {
                    if (subCategoryListRooms.get(index).count > 0) {
                        SubList mList = new SubList(subCategoryListRooms.get(index).name, subCategoryListRooms.get(index).count, subCategoryListRooms.get(index).subCategoryId);
                        mSubList.add(mList);
                    }
                }
                loadArrayAdapter(mSubList);
            }
        });
    }

    /**
     * On success the cached table is cleared, the new list is shown as suggestions and each entry
     * is inserted again off the main thread. A failed call falls back to the cached copy, while an
     * unsuccessful response, a null body or a false success flag only logs, leaving the old cache
     * and suggestions in place.
     */
    private void getSubList() {
        Call<SubCategoryList> subCategoryListCall = callApi.getSubList("f81172a504b5e8b71f2512e91df51b2c", "sub_category_list", 7);
        subCategoryListCall.enqueue(new Callback<SubCategoryList>() {
            @Override
            public void onResponse(Call<SubCategoryList> call, Response<SubCategoryList> response) {
                if (response.isSuccessful()) {
                    SubCategoryList r = response.body();
                    if (r != null && r.getSuccess()) {
                        // Clears the cached rows before this response's entries are inserted
                        // below.
                        subCategoryListViewModel.deleteAll();
                        final List<SubList> subCategories = r.getSubCategories();
                        Log.d(TAG, "onResponse: ");
                        // Show the suggestions on the main thread, then cache the list in the database
                        // off it
                        Runnable subListInsert = new Runnable() {
                            int index;

                            @Override
                            public void run() {
                                // Suggestions are posted to the main thread because
                                // loadArrayAdapter rebuilds the menu; the inserts stay on this
                                // worker thread, since Room by default rejects database access
                                // from the main thread.
                                runOnUiThread(() -> loadArrayAdapter(subCategories));

                                for (index = 0; index < subCategories.size(); index++) {
                                    subCategoryListDao.insert(new SubCategoryListRoom(subCategories.get(index).getName(),
                                            subCategories.get(index).getId(), subCategories.get(index).getCount()));

                                }

                            }
                        };
                        new Thread(subListInsert).start();
                    } else {
                        Log.d(TAG, "onFailure: null");
                    }
                } else {
                    Log.d(TAG, "onFailure: response");
                }
            }

            @Override
            public void onFailure(Call<SubCategoryList> call, Throwable t) {
                getFromDb();
                Log.d(TAG, "onFailure: ");
            }
        });
    }


    /**
     * Replaces the suggestion source, keeps only names with a positive count and asks for the menu
     * to be rebuilt so onCreateOptionsMenu attaches a new adapter. Example: entries (A, 3), (B,
     * 0), (C, 1) give suggestions [A, C].
     */
    private void loadArrayAdapter(List<SubList> mSuggestionSubList) {
        this.mSuggestionSubList = mSuggestionSubList;
        mSuggestions = new ArrayList<>();
        for (int i = 0; i < mSuggestionSubList.size(); i++) {
            if (mSuggestionSubList.get(i).getCount() > 0) {
                mSuggestions.add(mSuggestionSubList.get(i).getName());
            }
        }
        mSuggestionsArray = mSuggestions.toArray(new String[]{});
        invalidateOptionsMenu();
    }

    /**
     * Row adapter for SubList items that shows each name and, only when it is positive, the count.
     */
    public class GroupListAdapter extends ArrayAdapter<SubList> {


        LayoutInflater inflater;

        private class viewHolder {
            TextView nameView;
            TextView countView;
        }

        protected GroupListAdapter() {
            super(null, 0);
        }


        /**
         * Reuses a recycled row when given one, reading its holder from the view tag; otherwise
         * inflates layout_group_list_item and stores a new holder in the tag. The count view is
         * made visible again on a positive count because a recycled row may have been hidden for a
         * zero count.
         */
        private View RowView(View CellView, int position) {


            final SubList item = getItem(position);
            View cellview;
            viewHolder holder;
            if (CellView == null) {
                holder = new viewHolder();
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                cellview = inflater.inflate(R.layout.layout_group_list_item, null, false);
                holder.nameView = cellview.findViewById(R.id.txt_group_name);
                holder.countView = cellview.findViewById(R.id.txt_group_count);

                cellview.setTag(holder);
            } else {
                cellview = CellView;
                holder = (viewHolder) cellview.getTag();
            }

            if (item != null) {

                holder.nameView.setText(item.getName());

                if (item.getCount() > 0) {
                    if (holder.countView.getVisibility() == View.GONE) {
                        holder.countView.setVisibility(View.VISIBLE);
                    }
                    holder.countView.setText(String.valueOf(item.getCount()));
                } else {
                    holder.countView.setVisibility(View.GONE);
                }

            }


            return cellview;
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View cellView,@NonNull ViewGroup parent) {

            return RowView(cellView, position);
        }


        @Override
        public View getDropDownView(int position, @Nullable View cellView,@NonNull ViewGroup parent) {

            return RowView(cellView, position);
        }
    }

    /**
     * Same hide-then-show swap as the navigation listener, without changing the toolbar title.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        fragmentManager.beginTransaction().hide(currentFragment).show(fragment).commit();
        currentFragment = fragment;
    }

    /**
     * Passes each field the preview screen needs as a separate extra; the sub-category id travels
     * under the key "category_id".
     */
    private void loadPreview(Wallpaper mWallpaper) {
        Log.d(TAG, "loadPreview: ");
        Intent i = new Intent(this, ImageInFull.class);
        i.putExtra("url_image", mWallpaper.getUrlImage());
        i.putExtra("sub_category", mWallpaper.getSubCategory());
        i.putExtra("category_id", mWallpaper.getSubCategoryId());
        i.putExtra("height", mWallpaper.getHeight());
        i.putExtra("width", mWallpaper.getWidth());
        i.putExtra("user_name", mWallpaper.getUserName());
        i.putExtra("url_thumb", mWallpaper.getUrlThumb());
        i.putExtra("id", mWallpaper.getId());
        i.putExtra("file_size", mWallpaper.getFileSize());
        i.putExtra("file_type", mWallpaper.getFileType());
        startActivity(i);

    }

    private void loadRandom() {
        getFeatured();
    }

    /**
     * Stores the list as Gson JSON under "tags" in the default shared preferences. The removal is
     * committed first, then the same editor writes the new string with a second synchronous
     * commit.
     */
    private void saveTagCloud(List<TagCloud> tagCloud) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        Gson gson = new Gson();
        String json = gson.toJson(tagCloud);
        editor.remove("tags").commit();

        editor.putString("tags", json);
        editor.commit();

    }

    /**
     * Floating message shown for two seconds, with the app's regular font and the error colour.
     */
    private void showCafebarError(String message) {
        CafeBar.builder(this)
                .theme(CafeBarTheme.Custom(getResources().getColor(R.color.DarkcolorOnError)))
                .duration(2000)
                .contentTypeface(FontMate.getRegular(this))
                .content(message)
                .floating(true)
                .fitSystemWindow()
                .show();
    }

    private void sortWallpapers() {
        Intent intent = new Intent(MainActivity.this, SortClass.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back a SortClass activity already in the task, finishing
        // those above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
