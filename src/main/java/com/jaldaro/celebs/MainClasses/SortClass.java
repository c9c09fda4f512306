/*
 * Runs a filter screen where the user ticks celebrity categories, can pick a country group and a
 * sort order, and is then sent to MainWorker with the chosen query. Each check box change goes
 * through onCheckedChanged. It shows or hides the sort chips and the two country spinners, and
 * fetches a category's groups over Retrofit when actresses or actors is the only box ticked.
 * Spinner picks write the shared mGroup_ID and pageTitle. sortWallpapers later combines these with
 * the is*Checked flags to choose a method and id for routeApi. The Go button always calls
 * sortWallpapers; the back key and the Up arrow call it only while isFilterInitiated is true.
 */
package com.jaldaro.celebs.MainClasses;

import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import carbon.widget.Button;
import carbon.widget.DropDown;

import com.jaldaro.celebs.Models.GroupList;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RetroLink.Builder;
import com.jaldaro.celebs.RetroLink.CallApi;
import com.jaldaro.celebs.helpers.FontMate;
import com.jaldaro.celebs.preferences.Preferences;
import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.danimahardhika.android.helpers.animation.AnimationHelper;
import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.github.ybq.android.spinkit.SpinKitView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener: onCreate registers it on the four category check boxes, and each group
 * loader registers it on its country spinner once that spinner has an adapter.
 */
public class SortClass extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, DropDown.OnItemSelectedListener {

    /**
     * Retrofit service proxy, created again by each group loader just before it enqueues its
     * request.
     */
    private CallApi callApi;
    @BindView(R.id.button_go)
    Button mGo;

    @BindView(R.id.sort_by)
    RelativeLayout mSortBy;
    @BindView(R.id.chip_cloud)
    ChipCloud mChipsSort;



    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    private static final String TAG = "SORT";

    @BindView(R.id.actresses_check)
    CheckBox mActressesCheck;
    @BindView(R.id.models_check)
    CheckBox mModelsCheck;
    @BindView(R.id.actors_check)
    CheckBox mActorsCheck;

    @BindView(R.id.banner_container)
    LinearLayout mAdContainer;

    @BindView(R.id.singers_check)
    CheckBox mSingersCheck;
    @BindView(R.id.spin_kit)
    SpinKitView mSpinKit;

    @BindView(R.id.choose_actresses_holder)
    RelativeLayout mActressesHolder;
    @BindView(R.id.choose_actresses_country_holder)
    RelativeLayout mActressesCountryHolder;
    @BindView(R.id.actresses_txt)
    TextView mActressesTxt;
    @BindView(R.id.actresses_country_txt)
    TextView mActressesCountryTxt;
    @BindView(R.id.actresses_country_spinner)
    Spinner mActressesCountrySpinner;

    @BindView(R.id.choose_actors_country_holder)
    RelativeLayout mChooseActorsCountryHolder;
    @BindView(R.id.actors_country_spinner)
    Spinner mActorCountrySpinner;


    /**
     * Set when any category box is ticked and cleared when actors, actresses or singers is
     * unticked. While it is true, the back key and the Up arrow run sortWallpapers instead of only
     * closing the screen.
     */
    private boolean isFilterInitiated = false;
    /**
     * These flags mirror the check boxes for sortWallpapers and are written only inside
     * onCheckedChanged.
     */
    private boolean isActressesChecked = false;
    private boolean isModelsChecked = false;
    private boolean isActorsChecked = false;
    private boolean isSingerChecked = false;
    private boolean isSortSelected = false;
    /**
     * Tell whether the last, appended "All" entry is the current pick in the actresses and the
     * actors spinner; they are written by the two get*SelectedCountry methods and read by
     * sortWallpapers.
     */
    private boolean isAllSelected = false;
    private boolean actor_isAllSelected = false;


    private ActionBar mToolbar;

    /**
     * spinnerArray starts in onCreate as a one-entry "All" placeholder and is replaced when
     * actress groups load, and spinnerArrayActors holds the "All" string added in onCreate.
     * onCheckedChanged compares their sizes with 1 to decide whether to fetch groups again.
     */
    private List<String> spinnerArrayActors;
    private List<GroupList.Group> spinnerArray;

    private String [] tags;

    /**
     * Chip labels in display order. A chip's index selects the same index here, so the third chip
     * gives "views". SORT_TYPE stays "newest" until a chip is picked while a category is ticked.
     */
    private String [] sortCloud = {"newest", "rating", "views", "favorites"};
    private  String SORT_TYPE = "newest";

    /**
     * Query parts assembled by sortWallpapers and sent by routeApi. mGroup_ID is shared by both
     * spinners, so the spinner that reported last decides the group id.
     */
    private String M_METHOD;
    private int M_ID;
    private String pageTitle;
    private int pageNumber;
    private int mGroup_ID;
    private String searchTerm;

    /**
     * Filled by the two loaders, each with an "All" entry appended last. mGroupList stays null
     * until the first successful actress load, while mGroupListActors starts as an empty list in
     * onCreate.
     */
    private List<GroupList.Group> mGroupList;
    private List<GroupList.Group> mGroupListActors;


    /**
     * Turns the actor spinner's current position into either the "All" flag or a concrete group id
     * and title for sortWallpapers.
     */
    private void getActorsSelectedCountry(){
        int pos = mActorCountrySpinner.getSelectedItemPosition();
        // The last entry is the appended "All" group
        if (pos == mGroupListActors.size() -1){
            // For "All" no group id is stored, so mGroup_ID keeps its earlier value;
            // sortWallpapers uses a fixed id in this case instead of reading it.
            actor_isAllSelected = true;
            pos = mGroupListActors.size() -1;
            pageTitle = "Actors";
        }else {
            actor_isAllSelected = false;
            // Example: with groups A and B plus "All" (size 3), position 1 stores B's id and name,
            // and position 2 takes the "All" branch above.
            mGroup_ID = mGroupListActors.get(pos).getId();
            pageTitle = mGroupListActors.get(pos).getName();
        }

        Log.d(TAG, "getActressSelectedCountry: " +  pos);
    }

    /**
     * Same rule as the actor version, applied to the actress spinner and mGroupList, with
     * "Actresses" as the title for the "All" entry.
     */
    private void getActressSelectedCountry(){
        int pos = mActressesCountrySpinner.getSelectedItemPosition();
        if (pos == mGroupList.size() -1){
            isAllSelected = true;
            pos = mGroupList.size() -1;
            pageTitle = "Actresses";

        }else {
            isAllSelected = false;
            mGroup_ID = mGroupList.get(pos).getId();
            pageTitle = mGroupList.get(pos).getName();
        }
        Log.d(TAG, "getActressSelectedCountry: " +  pos);
    }

    /**
     * Reads the check boxes themselves rather than the flags, so inside onCheckedChanged the
     * result already includes the change being handled.
     */
    private boolean isAnyChecked(){
        return mActressesCheck.isChecked() || mModelsCheck.isChecked() || mSingersCheck.isChecked() || mActorsCheck.isChecked();
    }

    /**
     * Fetches the actress groups asynchronously and fills the actress country spinner. The loading
     * indicator stays visible until one of the callbacks hides it.
     */
    private void loadGroupList(){
        mSpinKit.animate().alpha(1);
        mSpinKit.setVisibility(View.VISIBLE);
        callApi =  Builder.getClient().create(CallApi.class);
        // The last argument is the same number that sortWallpapers sends as the collection id when
        // actresses "All" is chosen.
        Call<GroupList> call = callApi.getGroupList("API_KEY_PLACEHOLDER", "group_list", 565);
        call.enqueue(new Callback<GroupList>() {
            @Override
            public void onResponse(Call<GroupList> call, Response<GroupList> response) {
                if (response.isSuccessful()){
                    AnimationHelper.fade(mSpinKit);
                    mSpinKit.animate().alpha(0.00f);
                    mSpinKit.setVisibility(View.GONE);
                    GroupList list = response.body();
                    // If the HTTP call succeeds but the body is null or not marked successful, the
                    // loader is hidden, the spinner is left as it was and no message is shown.
                    if (list != null && list.getSuccess()){
                        mGroupList = list.getGroups();
                        // "All" goes last because getActressSelectedCountry recognises it by the
                        // position size minus one.
                        mGroupList.add(new GroupList.Group("All", 0));
                        // Replaces the one-entry placeholder from onCreate. Later unticks then
                        // skip a new fetch when this list holds more than one entry.
                        spinnerArray = list.getGroups();
                        GroupListAdapter adapter = new GroupListAdapter(SortClass.this, R.layout.layout_group_list_item, R.id.actresses_country_txt, mGroupList);
                        mActressesCountrySpinner.setAdapter(adapter);
                        mActressesCountryHolder.animate().alpha(1);
                        mActressesCountryHolder.setVisibility(View.VISIBLE);
                         // The listener is attached after the adapter. The spinner then reports
                         // its initial selection through onItemSelected, which sets mGroup_ID and
                         // pageTitle without the user touching it.
                         mActressesCountrySpinner.setOnItemSelectedListener(SortClass.this);
                    }
                }else {
                    mSpinKit.animate().alpha(0.00f);
                    mSpinKit.setVisibility(View.GONE);
                    // For an HTTP error status, the message depends on the Preferences
                    // connectivity check: no network gives "No Internet", anything else "Problem
                    // loading".
                    showCafebar(((!Preferences.get(SortClass.this).isConnectedToNetwork()) ? "No Internet" :  "Problem loading"));
                    return;
                }
            }

            @Override
            public void onFailure(Call<GroupList> call, Throwable t) {
                mSpinKit.animate().alpha(0.00f);
                mSpinKit.setVisibility(View.GONE);
                showCafebar(((!Preferences.get(SortClass.this).isConnectedToNetwork()) ? "No Internet" :  "Problem loading"));
            }
        });
    }

    /**
     * Same flow as loadGroupList, but with the actor group number. It fills mGroupListActors and
     * the actor country spinner.
     */
    private void loadGroupListActors(){
        mSpinKit.animate().alpha(1);
        mSpinKit.setVisibility(View.VISIBLE);
        callApi =  Builder.getClient().create(CallApi.class);
        Call<GroupList> call = callApi.getGroupList("API_KEY_PLACEHOLDER", "group_list", 573);
        call.enqueue(new Callback<GroupList>() {
            @Override
            public void onResponse(Call<GroupList> call, Response<GroupList> response) {
                if (response.isSuccessful()){
                    AnimationHelper.fade(mSpinKit);
                    mSpinKit.animate().alpha(0.00f);
                    mSpinKit.setVisibility(View.GONE);
                    GroupList list = response.body();
                    if (list != null && list.getSuccess()){
                        mGroupListActors = list.getGroups();
                        // Appended last so that getActorsSelectedCountry can recognise it by the
                        // position size minus one.
                        mGroupListActors.add(new GroupList.Group("All", 0));
                        GroupListAdapter adapter = new GroupListAdapter(SortClass.this, R.layout.layout_group_list_item, R.id.actors_country_txt, mGroupListActors);
                        mChooseActorsCountryHolder.animate().alpha(1);
                        mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                        mActorCountrySpinner.setAdapter(adapter);
                         mActorCountrySpinner.setOnItemSelectedListener(SortClass.this);
                    }
                }else {
                    mSpinKit.animate().alpha(0.00f);
                    mSpinKit.setVisibility(View.GONE);
                    showCafebar(((!Preferences.get(SortClass.this).isConnectedToNetwork()) ? "No Internet" :  "Problem loading"));
                    return;
                }
            }

            @Override
            public void onFailure(Call<GroupList> call, Throwable t) {
                mSpinKit.animate().alpha(0.00f);
                mSpinKit.setVisibility(View.GONE);
                showCafebar(((!Preferences.get(SortClass.this).isConnectedToNetwork()) ? "No Internet" :  "Problem loading"));
            }
        });
    }

    /**
     * Starts MainWorker with the query and finishes this screen, so going back from the results
     * does not return here. The page, sort and search extras come from fields. searchTerm stays
     * null unless one of the search combinations set it.
     */
    private void routeApi(String method, int method_id, String title){
        Intent intent = new Intent(SortClass.this, MainWorker.class);
        intent.putExtra("method", method);
        intent.putExtra("method_id", method_id);
        intent.putExtra("page_title", title);
        intent.putExtra("page_to_load", pageNumber);
        intent.putExtra("sort_type", SORT_TYPE);
        intent.putExtra("search_term", searchTerm);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Shows a floating dark bar with the message in the app's regular font. Both loaders use it
     * for failed requests.
     */
    private void showCafebar(String message){
        CafeBar.builder(this)
                .theme(CafeBarTheme.DARK)
                .contentTypeface(FontMate.getRegular(this))
                .floating(true)
                .fitSystemWindow()
                .content(message)
                .show();
    }

    /**
     * Maps the ticked categories to a method, an id and a title. Pairs are tested in a fixed order
     * and the first match wins: with actors, models and singers all ticked, the result is the
     * "actors + models" search. Actresses alone and actors alone depend on spinner state, so they
     * call routeApi themselves and return. Every other match falls through to the single routeApi
     * call at the end.
     */
    private void sortWallpapers(){
        if (isAnyChecked()){
            // The four search combinations share id 7 and carry their meaning in searchTerm.
            if (isActorsChecked && isModelsChecked){
                M_METHOD = "search";
                M_ID = 7;
                pageNumber = 1;
                searchTerm = "actors + models";
                pageTitle = "Actors - Models";
            }
            else if (isActorsChecked && isSingerChecked){
                M_METHOD = "search";
                M_ID = 7;
                pageNumber = 1;
                searchTerm = "actors + singers";
                pageTitle = "Singing Actors";
            }
            else if (isModelsChecked && isSingerChecked){
                M_METHOD = "search";
                M_ID = 7;
                pageNumber = 1;
                searchTerm = "singers + models";
                pageTitle = "Singing Models";
            }
            else if (isActressesChecked && isSingerChecked){
                M_METHOD = "search";
                M_ID = 7;
                pageNumber = 1;
                searchTerm = "actresses + singers";
                pageTitle = "Singing Actresses";

            }else if (isActressesChecked && isActorsChecked){
                // The category pairs below set no searchTerm and are chosen by M_ID alone.
                M_METHOD = "category";
                M_ID = 7;
                pageNumber = 1;
                pageTitle = "Movie Stars";
            }else if (isActressesChecked && isModelsChecked){
                M_METHOD = "category";
                M_ID = 33;
                pageNumber = 1;
                pageTitle = "Acresses Models";
            }
            else if (isActressesChecked){
                // mGroupList is null until an actress load succeeds. More than one entry means
                // there is at least one real group besides "All"; otherwise a toast is shown and
                // nothing starts.
                if (mGroupList != null && mGroupList.size() > 1){
                    // "All" maps to a fixed collection id. Any other pick uses the group id and
                    // title left by getActressSelectedCountry.
                    if (isAllSelected){
                        M_METHOD = "collection";
                        M_ID = 565;
                    }else {
                        M_METHOD = "group";
                        M_ID = mGroup_ID;
                    }
                    pageNumber = 1;
                    routeApi(M_METHOD, M_ID, pageTitle);
                }else {
                    Toasty.normal(getApplicationContext(), "No Internet").show();
                }
                // Returns so that the routeApi call at the end of the method does not run a second
                // time.
                return;
            }
            else if (isModelsChecked){
                M_METHOD = "tag";
                M_ID = 2315;
                pageTitle = "Models";
                pageNumber = 1;
            }
            else if (isSingerChecked){
                M_METHOD = "collection";
                M_ID = 566;
                pageNumber = 1;
                pageTitle = "Singers";
            }else if (isActorsChecked){
                // The list is empty until an actor load succeeds, and then holds at least the
                // "All" entry.
                if (mGroupListActors.size() > 0){
                    if (actor_isAllSelected){
                        M_METHOD = "sub_category";
                        M_ID = 23954;
                        pageNumber = 1;
                        pageTitle = "Actors";
                        routeApi(M_METHOD, M_ID, pageTitle);
                    }
                    else {
                        M_METHOD = "group";
                        M_ID = mGroup_ID;
                        pageNumber = 1;
                        routeApi(M_METHOD, M_ID, pageTitle);
                    }

                }else {
                    Toasty.error(this, "No Internet connection").show();
                }
                return;
            } else {
                return;
            }

            // The one routeApi call for every branch above that did not return early.
            routeApi(M_METHOD, M_ID, pageTitle);
        }else
        Toasty.normal(this, "No Selection").show();

    }

    /**
     * The default back handling runs first. If a filter was started, sortWallpapers then picks a
     * target and may open MainWorker.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFilterInitiated){
            sortWallpapers();
        }else finish();
    }

    /**
     * Keeps the panels in step with the boxes. The sort chips show while any box is ticked. A
     * country spinner shows only while its category is the only one ticked, and groups are fetched
     * lazily. Example: ticking actresses alone loads its groups; ticking models as well hides that
     * spinner because actresses plus models is a fixed category.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()){
            case R.id.actors_check:{
                if (isChecked){
                    // Actresses together with actors is a fixed category, so the actress country
                    // spinner is hidden.
                    if (mActressesCheck.isChecked()){
                        mActressesCountryHolder.animate().alpha(0.0f);
                        mActressesCountryHolder.setVisibility(View.INVISIBLE);
                    }
                    if (mSortBy.getVisibility() == View.INVISIBLE){
                        mSortBy.animate().alpha(1);
                        mSortBy.setVisibility(View.VISIBLE);
                    }
                   isFilterInitiated = true;
                   isActorsChecked = true;
                    // Actor groups are fetched only when actors is the only box ticked, and each
                    // such tick sends a new request.
                    if (!mModelsCheck.isChecked() && !mSingersCheck.isChecked() && !mActressesCheck.isChecked()){
                        loadGroupListActors();
                    }
                }else {
                    if (!isAnyChecked()){
                        mSortBy.animate().alpha(0);
                        mSortBy.setVisibility(View.INVISIBLE);
                    }
                    isActorsChecked = false;
                    // This is cleared even when other boxes stay ticked, so back or Up then just
                    // closes the screen until another box is ticked.
                    isFilterInitiated = false;
                    mChooseActorsCountryHolder.animate().alpha(0);
                    mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);
                    // If unticking actors leaves actresses alone, the actress spinner comes back.
                    // It is refetched only while spinnerArray holds no more than the placeholder.
                    if (mActressesCheck.isChecked() && !mModelsCheck.isChecked() && !mSingersCheck.isChecked()){
                        if (spinnerArray.size() <=1){
                            loadGroupList();
                        }
                        mActressesCountryHolder.animate().alpha(1);
                        mActressesCountryHolder.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case R.id.actresses_check:{
                if (isChecked){
                    isActressesChecked = true;
                    isFilterInitiated = true;
                   // Actress groups are fetched and the chips revealed only when actresses is the
                   // only box ticked. With other boxes the choice is a fixed category or a search,
                   // which uses no spinner.
                   if (!mModelsCheck.isChecked() && !mActorsCheck.isChecked() && !mSingersCheck.isChecked()){
                       if (mSortBy.getVisibility() == View.INVISIBLE){
                           mSortBy.animate().alpha(1);
                           mSortBy.setVisibility(View.VISIBLE);
                       }
                       loadGroupList();
                   }else {
                       isActressesChecked = true;
                       isFilterInitiated = true;
                        Log.d(TAG, "onCheckedChanged: do nothing");
                   }
                   // Actresses plus actors needs no actor country, so that spinner is hidden.
                   if (mActorsCheck.isChecked()){
                       mChooseActorsCountryHolder.animate().alpha(0.1f);
                       mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);
                   }

                    Log.d(TAG, "onCheckedChanged: models-" + isModelsChecked);
                    Log.d(TAG, "onCheckedChanged: actresses-" + isActressesChecked);
                }
                else {
                    if (!isAnyChecked()){
                        mSortBy.animate().alpha(0);
                        mSortBy.setVisibility(View.INVISIBLE);
                    }
                    // If actors is left as the only box, the actor groups are either fetched again
                    // or the existing spinner is shown, depending on the size of
                    // spinnerArrayActors.
                    if (mActorsCheck.isChecked() && !mModelsCheck.isChecked() && !mSingersCheck.isChecked()){
                        if (spinnerArrayActors.size() <= 1){
                            loadGroupListActors();
                        }else {
                            mChooseActorsCountryHolder.animate().alpha(1);
                            mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                        }
                    }
                    isActressesChecked = false;
                    isFilterInitiated = false;
                    mActressesCountryHolder.animate().alpha(0);
                    mActressesCountryHolder.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // Models has no country spinner of its own. Ticking it hides whichever spinner was
            // showing, and unticking it may restore the spinner of the only remaining category.
            // Unlike the other boxes, it leaves isFilterInitiated unchanged on untick.
            case R.id.models_check:{
                if (isChecked){


                    if (mActorsCheck.isChecked()){
                        mChooseActorsCountryHolder.animate().alpha(0.1f);
                        mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);
                    }
                    if (mSortBy.getVisibility() == View.INVISIBLE){
                        mSortBy.animate().alpha(1);
                        mSortBy.setVisibility(View.VISIBLE);
                    }
                    isModelsChecked = true;
                    isFilterInitiated = true;
                    // Actresses plus models is a fixed category, so the actress country spinner is
                    // hidden.
                    if (mActressesCheck.isChecked() && !mActorsCheck.isChecked() && !mSingersCheck.isChecked()){
                        isActressesChecked = true;
                        mActressesCountryHolder.animate().alpha(0.0f);
                        mActressesCountryHolder.setVisibility(View.INVISIBLE);
                    }
                }else {
                    if (mActorsCheck.isChecked() && !mActressesCheck.isChecked() && !mSingersCheck.isChecked()){
                        if (spinnerArrayActors.size() <= 1){
                            loadGroupListActors();
                        }else {
                            mChooseActorsCountryHolder.animate().alpha(1);
                            mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                        }
                    }
                       if (!isAnyChecked()){
                        mSortBy.animate().alpha(0);
                        mSortBy.setVisibility(View.INVISIBLE);
                    }
                    isModelsChecked = false;
                    if (mActressesCheck.isChecked() && !mActorsCheck.isChecked() && !mSingersCheck.isChecked()){
                        if (spinnerArray.size() <= 1){
                            loadGroupList();
                        }
                        mActressesCountryHolder.animate().alpha(1);
                        mActressesCountryHolder.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // Follows the same pattern as models. Ticking singers hides both country spinners
            // because every pair with singers is a search.
            case R.id.singers_check:{
                if (isChecked){
                    if (mActorsCheck.isChecked()){
                        mChooseActorsCountryHolder.animate().alpha(0.1f);
                        mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);
                    }
                    if (mActressesCheck.isChecked()){
                        mActressesCountryHolder.animate().alpha(0.0f);
                        mActressesCountryHolder.setVisibility(View.INVISIBLE);
                    }
                    if (mSortBy.getVisibility() == View.INVISIBLE){
                        mSortBy.animate().alpha(1);
                        mSortBy.setVisibility(View.VISIBLE);
                    }
                    isSingerChecked = true;
                    isFilterInitiated = true;

                }else {
                    // Unticking singers can leave actresses or actors as the only box, and each
                    // case restores its spinner as in the other branches.
                    if (!isAnyChecked()){
                        mSortBy.animate().alpha(0);
                        mSortBy.setVisibility(View.INVISIBLE);
                    }
                    isSingerChecked = false;
                    isFilterInitiated = false;
                   if (mActressesCheck.isChecked() && !mModelsCheck.isChecked() && !mActorsCheck.isChecked()){
                       if (spinnerArray.size() <= 1){
                           loadGroupList();
                       }
                       mActressesCountryHolder.animate().alpha(1);
                       mActressesCountryHolder.setVisibility(View.VISIBLE);
                   }
                   if (mActorsCheck.isChecked() && !mActressesCheck.isChecked() && !mModelsCheck.isChecked()){
                       if (spinnerArrayActors.size() <= 1){
                           loadGroupListActors();
                       }else {
                           mChooseActorsCountryHolder.animate().alpha(1);
                           mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                       }
                   }
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_class);
        // This binding must come before any use of the @BindView fields, which are null until it
        // runs.
        ButterKnife.bind(this);
        pageNumber = 1;

        mToolbar = getSupportActionBar();
        if (mToolbar != null) {
            mToolbar.setTitle("Filter");
            mToolbar.setDisplayHomeAsUpEnabled(true);
        }

        // Registered only after binding, since the check boxes come from ButterKnife.
        mActressesCheck.setOnCheckedChangeListener(this);
        mModelsCheck.setOnCheckedChangeListener(this);
        mActorsCheck.setOnCheckedChangeListener(this);
        mSingersCheck.setOnCheckedChangeListener(this);
        mGroupListActors = new ArrayList<>();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        // Placeholders ensure the size checks in onCheckedChanged work before any group list has
        // loaded.
        spinnerArray = new ArrayList<>();
        spinnerArray.add(new GroupList.Group("All", 0));
        spinnerArrayActors = new ArrayList<>();

        mChipsSort.addChips(sortCloud);
        spinnerArrayActors.add("All");

        // Chips are added before the listener is attached. Index i is used directly into
        // sortCloud, so both must stay in the same order.
        mChipsSort.setChipListener(new ChipListener() {
            @Override
            public void chipSelected(int i) {
                // A chip choice is stored only while some category is checked. Otherwise SORT_TYPE
                // keeps its default "newest".
                if (mActressesCheck.isChecked() || mModelsCheck.isChecked() || mSingersCheck.isChecked() || mActorsCheck.isChecked()){
                    isSortSelected = true;
                    SORT_TYPE = sortCloud[i];
                }else {
                    Log.d(TAG, "chipSelected: ");
                    Toasty.error(getApplicationContext(), "Check at least one Category").show();
                }
            }

            @Override
            public void chipDeselected(int i) {
                Log.d(TAG, "chipDeselected: ");
            }
        });

        // The Go button applies the filter whether or not isFilterInitiated is set.
        mGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               sortWallpapers();
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both spinners share this callback, which dispatches on the spinner's view id to the matching
     * get*SelectedCountry method.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { switch (parent.getId()){
            case R.id.actors_country_spinner:{
                Log.d(TAG, "onItemSelected: 2");
                getActorsSelectedCountry();
                break;
            }
            case R.id.actresses_country_spinner:{
                Log.d(TAG, "onItemSelected: 1");
                getActressSelectedCountry();
                break;
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The Up arrow mirrors the back key but skips the default back handling. The return value
     * still comes from super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
            {
               if (isFilterInitiated){
                   sortWallpapers();
               }else finish();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(Object item, int position) {

    }

    /**
     * Draws each group as a row with its name and an optional count, used for both the closed
     * spinner and its dropdown.
     */
    public class GroupListAdapter extends ArrayAdapter<GroupList.Group>{
        LayoutInflater inflater;
        GroupListAdapter(@NonNull Activity context, int resource, int textViewResourceId, @NonNull List<GroupList.Group> objects) {
            super(context, resource, textViewResourceId, objects);
        }
        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return RowView(convertView, position);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return RowView(convertView, position);
        }

        /**
         * Reuses a recycled row when given one and inflates a new one otherwise, keeping its text
         * views in a holder stored as the view tag.
         */
        private View RowView(View convertView , int position) {
            GroupList.Group item = getItem(position);
            viewHolder holder ;
            View rowview = convertView;
            if (rowview == null) {
                holder = new viewHolder();
                inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = inflater.inflate(R.layout.layout_group_list_item, null, false);
                holder.nameView = rowview.findViewById(R.id.txt_group_name);
                holder.countView = rowview.findViewById(R.id.txt_group_count);
                rowview.setTag(holder);
            }else {
                holder = (viewHolder) rowview.getTag();
            }
            if (item != null){
                holder.nameView.setText(item.getName());
                // A count above zero is shown through the group_count format string, for example
                // 12 becomes that string filled with "12". The view is made visible again because
                // a recycled row may have had it hidden.
                if (item.getCount() > 0){
                    if (holder.countView.getVisibility() == View.GONE){
                        holder.countView.setVisibility(View.VISIBLE);
                    }
                    String count = String.format(getResources().getString(R.string.group_count), String.valueOf(item.getCount()));
                    holder.countView.setText(count);
                }else holder.countView.setVisibility(View.GONE);
            }

            return rowview;
        }


        /**
         * Caches the two text views so recycled rows skip findViewById.
         */
        private class viewHolder {
            TextView nameView ;
            TextView countView ;
        }

    }


}
