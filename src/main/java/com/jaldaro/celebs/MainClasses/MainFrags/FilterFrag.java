/*
 * Lets the user pick one or more celebrity categories by checkbox, optionally a country for
 * actresses or actors, and a sort order, then opens MainWorker with the listing that combination
 * maps to. Checkbox changes update boolean flags and show or hide the sort area and the two
 * country pickers. When actresses or actors is the only checked box, that category's group list is
 * fetched with Retrofit and fills its spinner. Spinner selections store a group id and page title
 * in fields, and chip taps store the sort type. The Go button runs sortWallpapers, which reads
 * that shared state and passes it to routeApi as intent extras. onAttach must run first, since the
 * toasts, snackbars, adapters, preferences and intents all use the activity it stores.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import carbon.widget.Button;
import carbon.widget.DropDown;

import com.jaldaro.celebs.MainClasses.MainWorker;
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
 * Registers itself in onCreateView as the listener for the four checkboxes and both country
 * spinners; the DropDown callback it also implements has an empty body.
 */
public class FilterFrag extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, DropDown.OnItemSelectedListener {
    private static final String TAG = "SORT";

    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Page requested from MainWorker; set to 1 in onCreateView and again on each route chosen in
     * sortWallpapers.
     */
    private int pageNumber;
    /**
     * Title passed to MainWorker. The spinner helpers write it when a country is picked, and
     * sortWallpapers overwrites it with fixed titles, so the single-category branches that do not
     * set it send the last spinner choice.
     */
    private String pageTitle;
    private String searchTerm;
    /**
     * Created in onCreateView holding only the label All; the checkbox handlers test its size to
     * decide whether the actor group list must be fetched.
     */
    private List<String> spinnerArrayActors;
    /**
     * Starts as a one-item list holding the All group and is replaced by the fetched groups in
     * loadGroupList; a size of 1 or less tells the checkbox handlers the actress list still needs
     * fetching.
     */
    private List<GroupList.Group> spinnerArray;
    /**
     * Sent as sort_type until a chip is picked.
     */
    private String SORT_TYPE = "newest";

    private CallApi callApi;
    /**
     * Id of the group picked on either country spinner. Both selection helpers write it, so it
     * holds the choice from whichever spinner changed last, and sortWallpapers sends it with the
     * group method.
     */
    private int mGroup_ID;
    /**
     * Actress groups shown in the actress spinner, with an All entry appended last; it stays null
     * until the first successful fetch, which sortWallpapers checks before routing.
     */
    private List<GroupList.Group> mGroupList;
    /**
     * Actor groups for the actor spinner, with All appended last; it starts as an empty list in
     * onCreateView so sortWallpapers can test its size before any fetch.
     */
    private List<GroupList.Group> mGroupListActors;
    /**
     * Host activity, cast in onAttach; used as the Context for network callbacks, adapters, toasts
     * and intents.
     */
    private FragmentActivity mActivity;
    private boolean isFilterInitiated = false;
    /**
     * These flags are mirrored from the checkboxes by onCheckedChanged; sortWallpapers chooses its
     * route from them, while isAnyChecked reads the checkboxes directly.
     */
    private boolean isActressesChecked = false;
    private boolean isModelsChecked = false;
    private boolean isActorsChecked = false;
    private boolean isSingerChecked = false;
    private boolean isSortSelected = false;

    /**
     * True when the last item, the appended All entry, is picked on the actress spinner;
     * sortWallpapers then routes to the whole collection instead of one group.
     */
    private boolean isAllSelected = false;
    /**
     * Actor counterpart of isAllSelected, set by getActorsSelectedCountry when the appended All
     * entry is picked.
     */
    private boolean actor_isAllSelected = false;

    /**
     * The views below are bound by ButterKnife in onCreateView and are null before that call.
     */
    @BindView(R.id.models_check)
    CheckBox mModelsCheck;
    @BindView(R.id.actresses_check)
    CheckBox mActressesCheck;
    @BindView(R.id.actors_check)
    CheckBox mActorsCheck;
    @BindView(R.id.singers_check)
    CheckBox mSingersCheck;

    @BindView(R.id.banner_container)
    LinearLayout mAdContainer;
    @BindView(R.id.actors_country_spinner)
    Spinner mActorCountrySpinner;
    @BindView(R.id.choose_actresses_country_holder)
    RelativeLayout mActressesCountryHolder;
    @BindView(R.id.choose_actresses_holder)
    RelativeLayout mActressesHolder;
    @BindView(R.id.actresses_country_spinner)
    Spinner mActressesCountrySpinner;
    @BindView(R.id.actresses_country_txt)
    TextView mActressesCountryTxt;
    @BindView(R.id.chip_cloud)
    ChipCloud mChipsSort;
    @BindView(R.id.choose_actors_country_holder)
    RelativeLayout mChooseActorsCountryHolder;
    @BindView(R.id.button_go)
    Button mGo;
    @BindView(R.id.sort_by)
    RelativeLayout mSortBy;
    @BindView(R.id.actresses_txt)
    TextView mActressesTxt;
    @BindView(R.id.spin_kit)
    SpinKitView mSpinKit;


    /**
     * Labels added as sort chips in this order. The chip index received in chipSelected indexes
     * this array, so reordering it changes which value each chip sends; tapping the third chip
     * gives index 2 and the sort type views.
     */
    private String[] sortCloud = {
            "newest",
            "rating",
            "views",
            "favorites"
    };
    private String[] tags;
    /**
     * Method and id chosen by sortWallpapers and handed to routeApi.
     */
    private int M_ID;
    private String M_METHOD;


    /**
     * A checkbox's state is already updated when its change listener runs, so calls from
     * onCheckedChanged see the box being toggled in its new state.
     */
    private boolean isAnyChecked() {

        return (mActressesCheck.isChecked() || mModelsCheck.isChecked() || mSingersCheck.isChecked() || mActorsCheck.isChecked());
    }

    /**
     * Fetches the actress groups asynchronously and, on a successful reply whose success flag is
     * set, fills the actress country spinner and reveals its holder. The loading indicator is
     * shown first and hidden on every outcome; a body that is null or reports no success only
     * hides it and shows no message.
     */
    private void loadGroupList() {

        mSpinKit.animate().alpha(1.0f);
        mSpinKit.setVisibility(View.VISIBLE);

        // Requests the groups under id 565, the same id sortWallpapers sends as a collection when
        // All is chosen for actresses.
        callApi = Builder.getClient().create(CallApi.class);
        Call<GroupList> groupListCall = callApi.getGroupList(
                "YOUR_API_KEY",
                "group_list",
                565
        );

        // Retrofit runs the call in the background and delivers these callbacks on the Android
        // main thread, so views are touched directly inside them.
        groupListCall.enqueue(new Callback<GroupList>() {
            @Override
            public void onResponse(Call<GroupList> call, Response<GroupList> response) {
                if (response.isSuccessful()) {

                    AnimationHelper.fade(mSpinKit);

                    mSpinKit.animate().alpha(0.0f);
                    mSpinKit.setVisibility(View.GONE);

                    GroupList groupList = response.body();
                    if (groupList != null) {
                        if (groupList.getSuccess()) {
                            mGroupList = groupList.getGroups();
                            // All is appended after the fetched groups, so it is always the last
                            // spinner position, and the selection helpers detect it that way. With
                            // 5 groups fetched, the list has 6 entries and position 5 means All.
                            mGroupList.add(new GroupList.Group("All", 0));

                            spinnerArray = groupList.getGroups();
                            // Rows use the adapter defined below; a selection on this spinner then
                            // reaches getActressSelectedCountry through onItemSelected.
                            GroupListAdapter groupListAdapter = new GroupListAdapter(mActivity, R.layout.layout_group_list_item, R.id.actresses_country_txt, mGroupList);
                            mActressesCountrySpinner.setAdapter(groupListAdapter);

                            mActressesCountryHolder.animate().alpha(1.0f);
                            mActressesCountryHolder.setVisibility(View.VISIBLE);

                        }
                    }

                } else {

                    mSpinKit.animate().alpha(0.0f);
                    mSpinKit.setVisibility(View.GONE);

                    // An error reply picks its message by whether the device reports a network
                    // connection.
                    if (Preferences.get(mActivity).isConnectedToNetwork()) {

                        showCafebar("Problem loading");

                    } else {

                        showCafebar("No Internet");

                    }

                }
            }

            @Override
            public void onFailure(Call<GroupList> call, Throwable t) {

                mSpinKit.animate().alpha(0.0f);
                mSpinKit.setVisibility(View.GONE);

                // A transport or conversion failure gets the same message choice as an error
                // reply.
                if (Preferences.get(mActivity).isConnectedToNetwork()) {

                    showCafebar("Problem loading");

                } else {

                    showCafebar("No Internet");

                }
            }
        });


    }

    /**
     * Same flow as loadGroupList, but for actors: it uses id 573 and fills the actor spinner, and
     * here the holder is made visible before the adapter is set.
     */
    private void loadGroupListActors() {

        mSpinKit.animate().alpha(1.0f);
        mSpinKit.setVisibility(View.VISIBLE);

        callApi = Builder.getClient().create(CallApi.class);
        Call<GroupList> groupListCall = callApi.getGroupList(
                "YOUR_API_KEY",
                "group_list",
                573
        );

        groupListCall.enqueue(new Callback<GroupList>() {
            @Override
            public void onResponse(Call<GroupList> call, Response<GroupList> response) {
                if (response.isSuccessful()) {

                    AnimationHelper.fade(mSpinKit);

                    mSpinKit.animate().alpha(0.0f);
                    mSpinKit.setVisibility(View.GONE);

                    GroupList groupList = response.body();
                    if (groupList != null) {
                        if (groupList.getSuccess()) {

                            mGroupListActors = groupList.getGroups();
                            // As with actresses, All sits last so getActorsSelectedCountry can
                            // recognise it by position.
                            mGroupListActors.add(new GroupList.Group("All", 0));
                            GroupListAdapter groupListAdapter = new GroupListAdapter(mActivity, R.layout.layout_group_list_item, R.id.actors_country_txt, mGroupListActors);
                            mChooseActorsCountryHolder.animate().alpha(1.0f);
                            mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                            mActorCountrySpinner.setAdapter(groupListAdapter);

                        }
                    }

                } else {

                    mSpinKit.animate().alpha(0.0f);
                    mSpinKit.setVisibility(View.GONE);

                    if (Preferences.get(mActivity).isConnectedToNetwork()) {

                        showCafebar("Problem loading");

                    } else {

                        showCafebar("No Internet");

                    }

                }
            }

            @Override
            public void onFailure(Call<GroupList> call, Throwable t) {

                mSpinKit.animate().alpha(0.0f);
                mSpinKit.setVisibility(View.GONE);

                if (Preferences.get(mActivity).isConnectedToNetwork()) {

                    showCafebar("Problem loading");

                } else {

                    showCafebar("No Internet");

                }
            }
        });


    }

    /**
     * Records the actor spinner choice. The last position means All, which only sets the flag and
     * the title Actors; any other position stores that group's id and name for sortWallpapers. It
     * runs only from onItemSelected, which needs the adapter set by loadGroupListActors.
     */
    private void getActorsSelectedCountry() {

        int pos = mActorCountrySpinner.getSelectedItemPosition();
        // With 4 actor groups plus All, the size is 5, so position 4 selects All and positions 0
        // to 3 select a group.
        if (pos == mGroupListActors.size() - 1) {

            actor_isAllSelected = true;
            pos = mGroupListActors.size() - 1;
            pageTitle = "Actors";

        } else {

            actor_isAllSelected = false;
            pos = mActorCountrySpinner.getSelectedItemPosition();
            // mGroup_ID is shared with the actress spinner, so this replaces any group picked
            // there.
            mGroup_ID = mGroupListActors.get(pos).getId();
            pageTitle = mGroupListActors.get(pos).getName();


        }
        Log.d(TAG, "getActressSelectedCountry: " + pos);
    }

    /**
     * Actress counterpart: the last position sets isAllSelected and the title Actresses; otherwise
     * the group's id and name are kept for the group route.
     */
    private void getActressSelectedCountry() {

        int pos = mActressesCountrySpinner.getSelectedItemPosition();
        if (pos == mGroupList.size() - 1) {

            isAllSelected = true;
            pos = mGroupList.size() - 1;
            pageTitle = "Actresses";

        } else {

            isAllSelected = false;
            pos = mActressesCountrySpinner.getSelectedItemPosition();
            mGroup_ID = mGroupList.get(pos).getId();
            pageTitle = mGroupList.get(pos).getName();


        }
        Log.d(TAG, "getActressSelectedCountry: " + pos);

    }

    /**
     * All navigation from this screen goes through these extras. pageNumber is 1 on every route
     * from sortWallpapers. searchTerm is only assigned in the search branches and is sent
     * only with the search method.
     */
    private void routeApi(String method, int ID, String pageTitle) {

        // MainWorker receives the listing through these extras; the sort type is the last chip
        // accepted, or newest if none was.
        Intent intent = new Intent(mActivity, MainWorker.class);
        intent.putExtra("method", method);
        intent.putExtra("method_id", ID);
        intent.putExtra("page_title", pageTitle);
        intent.putExtra("page_to_load", pageNumber);
        intent.putExtra("sort_type", SORT_TYPE);
        intent.putExtra("search_term", method.equals("search") ? searchTerm : null);

        startActivity(intent);


    }

    /**
     * Shows a dark floating bar over the host activity in the app's regular font; both group
     * fetches use it to report errors.
     */
    private void showCafebar(String msg) {
        CafeBar.builder(mActivity)
                .theme(CafeBarTheme.DARK)
                .contentTypeface(FontMate.getRegular(mActivity))
                .floating(true)
                .fitSystemWindow()
                .content(msg)
                .show();

    }

    /**
     * Maps the checked categories to a method, id and title and opens MainWorker. Two-category
     * combinations are tested before single ones and the first matching pair wins. With actresses,
     * models and singers all checked, the third test, models with singers, matches, so the search
     * for singers + models is sent.
     */
    private void sortWallpapers() {

        if (isAnyChecked()) {


            // The pair branches only set fields; the single routeApi call after the chain opens
            // MainWorker for them.
            if (isActorsChecked && isModelsChecked) {

                M_METHOD = "search";
                M_ID = 7;
                searchTerm = "actors + models";
                pageTitle = "Actors - Models";
                pageNumber = 1;

            } else if (isActorsChecked && isSingerChecked) {

                M_METHOD = "search";
                M_ID = 7;
                searchTerm = "actors + singers";
                pageTitle = "Singing Actors";
                pageNumber = 1;


            } else if (isModelsChecked && isSingerChecked) {

                M_METHOD = "search";
                M_ID = 7;
                searchTerm = "singers + models";
                pageTitle = "Singing Models";
                pageNumber = 1;


            } else if (isActressesChecked && isSingerChecked) {

                M_METHOD = "search";
                M_ID = 7;
                searchTerm = "actresses + singers";
                pageTitle = "Singing Actresses";
                pageNumber = 1;


            } else if (isActressesChecked && isActorsChecked) {

                // Uses the same id 7 as the search pairs, but with the category method, so no
                // search term is sent.
                M_METHOD = "category";
                M_ID = 7;
                pageTitle = "Movie Stars";
                pageNumber = 1;

            } else if (isActressesChecked && isModelsChecked) {

                M_METHOD = "category";
                M_ID = 33;
                pageTitle = "Acresses Models";
                pageNumber = 1;

            } else if (isActressesChecked) {

                // the actresses group list has not been loaded yet
                if (mGroupList == null || mGroupList.size() <= 1) {
                    // A size of 1 or less leaves at most the All entry, so there is no group to
                    // route to and only the toast appears.
                    Toasty.normal(mActivity, "No Internet").show();
                } else {

                    // isAllSelected and pageTitle come from the last actress spinner selection.
                    // With All, the title is Actresses and collection 565 is requested; otherwise
                    // the stored group id is sent with that group's name as title.
                    if (isAllSelected) {

                        M_METHOD = "collection";
                        M_ID = 565;

                    } else {

                        M_METHOD = "group";
                        M_ID = mGroup_ID;

                    }

                    pageNumber = 1;

                    routeApi(M_METHOD, M_ID, pageTitle);
                }

                // This branch routes itself, so it returns here; otherwise the shared routeApi
                // call below would open MainWorker a second time.
                return;
            } else if (isModelsChecked) {

                // Models alone uses a tag route and ignores both spinners.
                M_METHOD = "tag";
                M_ID = 2315;
                pageTitle = "Models";
                pageNumber = 1;

            } else if (isSingerChecked) {

                M_METHOD = "collection";
                M_ID = 566;
                pageTitle = "Singers";
                pageNumber = 1;

            } else if (isActorsChecked) {

                // mGroupListActors is empty until a fetch succeeds, since the appended All entry
                // makes any loaded list non-empty.
                if (mGroupListActors.size() <= 0) {

                    Toasty.error(mActivity, "No Internet connection").show();

                } else {

                    if (actor_isAllSelected) {

                        M_METHOD = "sub_category";
                        M_ID = 23954;
                        pageTitle = "Actors";
                        pageNumber = 1;
                        routeApi(M_METHOD, M_ID, pageTitle);

                    } else {

                        // The title here is the one getActorsSelectedCountry stored along with the
                        // group id.
                        M_METHOD = "group";
                        M_ID = mGroup_ID;
                        pageNumber = 1;

                        routeApi(M_METHOD, M_ID, pageTitle);

                    }


                }

                // The actor branch has already routed or refused above, so it skips the shared
                // routeApi call.
                return;
            } else {
                // Reached only when a checkbox reports checked but none of the flags is set;
                // nothing is routed.
                return;
            }

            // Shared route for every branch that only set M_METHOD, M_ID and pageTitle.
            routeApi(M_METHOD, M_ID, pageTitle);


        } else {

            // Pressing Go with no box checked only shows a toast.
            Toasty.normal(mActivity, "No Selection").show();

        }


    }

    /**
     * Stores the host before onCreateView runs, since onCreateView and all callbacks read
     * mActivity. The cast throws ClassCastException if the host is not a FragmentActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    /**
     * Keeps the flags in step with the boxes and manages which panels show. The sort area appears
     * when a box is checked and hides once none is. A country holder shows when its category
     * becomes the only checked box, fetching its list if needed, and hides when another box joins.
     * This matches sortWallpapers, which reads a spinner only for a lone actresses or actors
     * selection.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (compoundButton.getId()) {
            case R.id.actresses_check:

                if (isChecked) {

                    isActressesChecked = true;
                    isFilterInitiated = true;

                    // With actresses alone, the sort area is revealed and the actress groups are
                    // fetched, which shows the country spinner on success; the fetch repeats each
                    // time actresses becomes the only checked box.
                    if (!mModelsCheck.isChecked() && !mActorsCheck.isChecked() && !mSingersCheck.isChecked()) {

                        if (mSortBy.getVisibility() == View.INVISIBLE) {
                            mSortBy.animate().alpha(1.0f);
                            mSortBy.setVisibility(View.VISIBLE);
                        }

                        loadGroupList();

                    } else {

                        isActressesChecked = true;
                        isFilterInitiated = true;
                        Log.d(TAG, "onCheckedChanged: do nothing");

                    }

                    // Actors plus actresses routes to a fixed category, so the actor country
                    // picker is hidden.
                    if (mActorsCheck.isChecked()) {

                        mChooseActorsCountryHolder.animate().alpha(0.1f);
                        mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);

                    }

                    Log.d(TAG, "onCheckedChanged: models-" + isModelsChecked);
                    Log.d(TAG, "onCheckedChanged: actresses-" + isActressesChecked);

                    return;
                }

                // On the unchecked path the box is already cleared, so isAnyChecked sees only the
                // remaining boxes.
                if (!isAnyChecked()) {
                    mSortBy.animate().alpha(0.0f);
                    mSortBy.setVisibility(View.INVISIBLE);
                }

                // If actors is left alone, its country picker comes back, and its list is fetched
                // when only the All placeholder is known.
                if (mActorsCheck.isChecked() && !mModelsCheck.isChecked() && !mSingersCheck.isChecked()) {

                    if (spinnerArrayActors.size() <= 1) {
                        loadGroupListActors();
                    } else {
                        mChooseActorsCountryHolder.animate().alpha(1.0f);
                        mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                    }

                }

                isActressesChecked = false;
                isFilterInitiated = false;

                mActressesCountryHolder.animate().alpha(0.0f);
                mActressesCountryHolder.setVisibility(View.INVISIBLE);

                return;
            case R.id.singers_check:

                if (isChecked) {


                    // Any singer combination routes without a country, so both country pickers are
                    // hidden.
                    if (mActorsCheck.isChecked()) {

                        mChooseActorsCountryHolder.animate().alpha(0.1f);
                        mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);

                    }

                    if (mActressesCheck.isChecked()) {

                        mActressesCountryHolder.animate().alpha(0.0f);
                        mActressesCountryHolder.setVisibility(View.INVISIBLE);

                    }

                    if (mSortBy.getVisibility() == View.INVISIBLE) {
                        mSortBy.animate().alpha(1.0f);
                        mSortBy.setVisibility(View.VISIBLE);
                    }


                    isSingerChecked = true;
                    isFilterInitiated = true;

                    return;
                }

                if (!isAnyChecked()) {
                    mSortBy.animate().alpha(0.0f);
                    mSortBy.setVisibility(View.INVISIBLE);
                }

                isSingerChecked = false;
                isFilterInitiated = false;

                // Restores the country picker of whichever category is now left alone.
                if (mActressesCheck.isChecked() && !mModelsCheck.isChecked() && !mActorsCheck.isChecked()) {

                    if (spinnerArray.size() <= 1) {
                        loadGroupList();
                    }

                    mActressesCountryHolder.animate().alpha(1.0f);
                    mActressesCountryHolder.setVisibility(View.VISIBLE);


                }

                if (mActorsCheck.isChecked() && !mActressesCheck.isChecked() && !mModelsCheck.isChecked()) {

                    if (spinnerArrayActors.size() <= 1) {
                        loadGroupListActors();
                        // Returns early here; the fetch reveals the actor holder when it succeeds.
                        return;
                    }

                    mChooseActorsCountryHolder.animate().alpha(1.0f);
                    mChooseActorsCountryHolder.setVisibility(View.VISIBLE);

                }


                return;
            case R.id.actors_check:

                if (isChecked) {

                    // Actors combined with actresses ignores the actress country, so that picker
                    // hides.
                    if (mActressesCheck.isChecked()) {

                        mActressesCountryHolder.animate().alpha(0.0f);
                        mActressesCountryHolder.setVisibility(View.INVISIBLE);

                    }

                    if (mSortBy.getVisibility() == View.INVISIBLE) {
                        mSortBy.animate().alpha(1.0f);
                        mSortBy.setVisibility(View.VISIBLE);
                    }


                    isFilterInitiated = true;
                    isActorsChecked = true;

                } else {

                    if (!isAnyChecked()) {
                        mSortBy.animate().alpha(0.0f);
                        mSortBy.setVisibility(View.INVISIBLE);

                    }

                    isActorsChecked = false;
                    isFilterInitiated = false;

                    // The actor picker always hides on uncheck, and the actress picker comes back
                    // if actresses is now alone.
                    mChooseActorsCountryHolder.animate().alpha(0.0f);
                    mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);
                    if (mActressesCheck.isChecked() && (!mModelsCheck.isChecked() && !mSingersCheck.isChecked())) {

                        if (spinnerArray.size() <= 1) {
                            loadGroupList();
                        }

                        mActressesCountryHolder.animate().alpha(1.0f);
                        mActressesCountryHolder.setVisibility(View.VISIBLE);

                    }

                    return;

                }

                // Reached only on the checked path. The actor groups are fetched only when actors
                // is the single checked box, and each such check fetches again.
                if (mModelsCheck.isChecked() || mSingersCheck.isChecked() || mActressesCheck.isChecked()) {
                    return;
                }

                loadGroupListActors();


                return;
            case R.id.models_check:

                if (isChecked) {

                    // Models combined with actors routes without a country, so the actor picker
                    // hides.
                    if (mActorsCheck.isChecked()) {

                        mChooseActorsCountryHolder.animate().alpha(0.1f);
                        mChooseActorsCountryHolder.setVisibility(View.INVISIBLE);

                    }

                    if (mSortBy.getVisibility() == View.INVISIBLE) {
                        mSortBy.animate().alpha(1.0f);
                        mSortBy.setVisibility(View.VISIBLE);
                    }


                    isModelsChecked = true;
                    isFilterInitiated = true;

                    if (mActressesCheck.isChecked() && (!mActorsCheck.isChecked() && !mSingersCheck.isChecked())) {
                        isActressesChecked = true;

                        mActressesCountryHolder.animate().alpha(0.0f);
                        mActressesCountryHolder.setVisibility(View.INVISIBLE);

                    }

                    return;

                } else {

                    // Unchecking models may leave actors alone, which brings its picker back.
                    if (mActorsCheck.isChecked() && (!mActressesCheck.isChecked() && !mSingersCheck.isChecked())) {

                        if (spinnerArrayActors.size() <= 1) {
                            loadGroupListActors();
                        } else {
                            mChooseActorsCountryHolder.animate().alpha(1.0f);
                            mChooseActorsCountryHolder.setVisibility(View.VISIBLE);
                        }

                    }

                    if (!isAnyChecked()) {
                        mSortBy.animate().alpha(0.0f);
                        mSortBy.setVisibility(View.INVISIBLE);

                    }

                    isModelsChecked = false;

                }

                // Reached only on uncheck, since the checked path returns above; restores the
                // actress picker if actresses is now alone.
                if (mActressesCheck.isChecked() && !mActorsCheck.isChecked() && !mSingersCheck.isChecked()) {

                    if (spinnerArray.size() <= 1) {
                        loadGroupList();
                    }

                    mActressesCountryHolder.animate().alpha(1.0f);
                    mActressesCountryHolder.setVisibility(View.VISIBLE);


                }


                return;
        }

    }

    /**
     * Handles the rate and share cards. Rate opens the app's store page, built from the package
     * name; share offers the same link through a chooser, with subject and body built from string
     * resources and the app name.
     */
    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.card_rate_app:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
                break;
            case R.id.card_share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_app_subject, getResources().getString(R.string.app_name)));
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_body, getResources().getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + mActivity.getPackageName()));
                intent = Intent.createChooser(intent, getResources().getString(R.string.email_client));
                startActivity(intent);
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout and binds the views first, because every later line uses the bound
        // fields.
        View view = inflater.inflate(R.layout.activity_sort_class, container, false);

        ButterKnife.bind(this, view);

        pageNumber = 1;


        mActressesCheck.setOnCheckedChangeListener(this);
        mModelsCheck.setOnCheckedChangeListener(this);
        mActorsCheck.setOnCheckedChangeListener(this);
        mSingersCheck.setOnCheckedChangeListener(this);
        mActorCountrySpinner.setOnItemSelectedListener(this);
        mActressesCountrySpinner.setOnItemSelectedListener(this);
        // Starts empty rather than null, so the actors branch of sortWallpapers can test its size
        // before any fetch.
        mGroupListActors = new ArrayList<>();

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        prefsEditor = sharedPrefs.edit();




        // Seeded with All, so a size of 1 means no actress groups have been fetched yet.
        spinnerArray = new ArrayList<>();
        spinnerArray.add(new GroupList.Group("All", 0));

        spinnerArrayActors = new ArrayList<>();

        mChipsSort.addChips(sortCloud);
        spinnerArrayActors.add("All");

        mChipsSort.setChipListener(new ChipListener() {
            @Override
            public void chipSelected(int i) {

                if (mActressesCheck.isChecked() || mModelsCheck.isChecked() || mSingersCheck.isChecked() || mActorsCheck.isChecked()) {

                    isSortSelected = true;

                    SORT_TYPE = sortCloud[i];


                } else {

                    Log.d(TAG, "chipSelected: ");
                    Toasty.error(mActivity, "Check at least one Category").show();

                    return;
                }


            }

            @Override
            public void chipDeselected(int i) {
                // Deselecting a chip leaves SORT_TYPE unchanged.
                Log.d(TAG, "chipDeselected: ");
            }
        });

        // Go runs sortWallpapers with the flags, spinner choice and sort type as they currently
        // stand.
        mGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sortWallpapers();

            }
        });

        return view;
    }

    /**
     * Dispatches by spinner id. The position argument is not used, because each helper reads the
     * selection from its own spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {
            case R.id.actresses_country_spinner:

                Log.d(TAG, "onItemSelected: 1");

                getActressSelectedCountry();

                break;
            case R.id.actors_country_spinner:

                Log.d(TAG, "onItemSelected: 2");

                getActorsSelectedCountry();


                return;
        }


    }

    /**
     * DropDown callback required by the interface; nothing in this class reacts to it.
     */
    @Override
    public void onItemSelected(Object o, int i) {

    }

    /**
     * With no selection, the previous group id, title and All flags stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Renders each group as a name row with an optional count, for both the closed spinner and its
     * dropdown.
     */
    public class GroupListAdapter extends ArrayAdapter<GroupList.Group> {

        LayoutInflater inflater;

        GroupListAdapter(@NonNull Activity activity, int resource, int textViewResourceId, @NonNull List<GroupList.Group> objects) {
            super(activity, resource, textViewResourceId, objects);
        }

        /**
         * Inflates a row only when no recycled view is given, and caches its two text views in a
         * holder stored as the view tag, so recycled rows skip findViewById.
         */
        private View RowView(View convertView, int position) {

            GroupList.Group item = getItem(position);
            viewHolder holder = null;

            View rowview;
            if (convertView == null) {
                holder = new viewHolder();
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = inflater.inflate(R.layout.layout_group_list_item, null, false);
                holder.nameText = rowview.findViewById(R.id.txt_group_name);
                holder.countText = rowview.findViewById(R.id.txt_group_count);
                rowview.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
                rowview = convertView;
            }
            if (item != null) {
                holder.nameText.setText(item.getName());
                // The count shows only when positive. A recycled row may still have it GONE from
                // an earlier item, so visibility is restored before the text is set; for a count
                // of 12, the group_count string is formatted with the text 12.
                if (item.getCount() > 0) {
                    if (holder.countText.getVisibility() == View.GONE) {
                        holder.countText.setVisibility(View.VISIBLE);
                    }
                    String c = String.format(mActivity.getResources().getString(R.string.group_count), String.valueOf(item.getCount()));
                    holder.countText.setText(c);
                } else {
                    holder.countText.setVisibility(View.GONE);
                }
            }

            return rowview;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return RowView(convertView, position);
        }

        @Override
        public @NonNull
        View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return RowView(convertView, position);
        }

        /**
         * Cached text views of one row, kept in that row's tag.
         */
        private class viewHolder {
            TextView nameText;
            TextView countText;
        }

    }
}
