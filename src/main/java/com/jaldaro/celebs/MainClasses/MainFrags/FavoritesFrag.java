/*
 * Shows the wallpapers saved in Room as a three-column grid, with a spinner while loading and an
 * image when the list is empty. onAttach keeps the host activity. onCreateView binds the views,
 * sets up the grid and adapter, and then initData() subscribes to the view model's LiveData. Each
 * emitted list decides which of the three views is visible and, when it is non-empty, replaces the
 * adapter's data.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.RecyclerAdapters.FavoritesAdapter;
import com.jaldaro.celebs.Room.WallpaperRoom;
import com.jaldaro.celebs.Room.WallpaperRoomViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

/**
 * Shows the favourite wallpapers stored in the Room database in a grid.
 */
public class FavoritesFrag extends Fragment {
    private static final String TAG = "FAV_FRAG";

    @BindView(R.id.no_favorites)
    ImageView mNoFavs;
    @BindView(R.id.spin_kit)
    SpinKitView mSpinner;
    @BindView(R.id.mRecyclerMainLoader)
    RecyclerView mRecyclerMainLoader;


    private FavoritesAdapter mAdapter;
    /**
     * Host activity saved in onAttach and used as the Context for the grid and adapter; onAttach
     * runs before onCreateView, so it is set in time.
     */
    private FragmentActivity mActivity;

    public FavoritesFrag() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = (FragmentActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Must come before any use of mRecyclerMainLoader, mSpinner or mNoFavs below, since those
        // fields are filled only here.
        ButterKnife.bind(this, v);

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mAdapter = new FavoritesAdapter(mActivity);

        mRecyclerMainLoader.setLayoutManager(layoutManager);
        mRecyclerMainLoader.setItemAnimator(new DefaultItemAnimator());
        mRecyclerMainLoader.setAdapter(mAdapter);

        // Called after the adapter is attached, because the observer hands each list to mAdapter.
        initData();
        return v;
    }

    private void initData() {

        mSpinner.animate().alpha(1.0f);
        mSpinner.setVisibility(View.VISIBLE);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back when only the view is recreated.
        final WallpaperRoomViewModel viewModel = ViewModelProviders.of(this).get(WallpaperRoomViewModel.class);
        // The fragment's view is the lifecycle owner, so updates are delivered only while it is at
        // least started, and the observer goes when the view is destroyed.
        viewModel.getWallpaperLiveData().observe(getViewLifecycleOwner(), new Observer<List<WallpaperRoom>>() {

            @Override
            public void onChanged(List<WallpaperRoom> wallpaperRooms) {
                Log.d(TAG, "onChanged: database changed" + wallpaperRooms.size());
                // A non-empty list hides the spinner and the empty image and shows the grid; the
                // log's get(0) is within bounds only because of this check.
                if (wallpaperRooms.size() > 0) {
                    mSpinner.animate().alpha(0.3f);
                    mSpinner.setVisibility(View.GONE);
                    mNoFavs.animate().alpha(0.3f);
                    mNoFavs.setVisibility(View.GONE);
                    mRecyclerMainLoader.animate().alpha(1f);
                    mRecyclerMainLoader.setVisibility(View.VISIBLE);
                    mAdapter.setmWallpaperList(wallpaperRooms);
                    Log.d(TAG, "onChanged: " + wallpaperRooms.get(0).image_id);
                } else {
                    mSpinner.animate().alpha(0.3f);
                    mSpinner.setVisibility(View.GONE);
                    mRecyclerMainLoader.setVisibility(View.GONE);
                    mNoFavs.animate().alpha(1f);
                    mNoFavs.setVisibility(View.VISIBLE);
                    Log.d(TAG, "initData:onchanged null");
                }
            }
        });
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
