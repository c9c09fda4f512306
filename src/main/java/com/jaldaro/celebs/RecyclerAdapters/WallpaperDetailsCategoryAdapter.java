/*
 * Shows tag names as chips in a single RecyclerView row. Tags arrive one at a time through add,
 * which redraws the whole set. Each bind rebuilds the name list from every collected tag and
 * refills the row's ChipCloud. saveTagCloud separately writes a TagCloud list to the default
 * SharedPreferences as Gson JSON under the key "tags".
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaro.celebs.Models.TagCloud;
import com.jaldaro.celebs.Models.TagModel;
import com.jaldaro.celebs.R;
import com.jaldaro.celebs.helpers.WallpaperPres;
import com.adroitandroid.chipcloud.ChipCloud;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A single row for the TagModel.Tags: all tag names are collected and shown as chips in its ChipCloud.
 */
public class WallpaperDetailsCategoryAdapter extends RecyclerView.Adapter<WallpaperDetailsCategoryAdapter.ViewHolder> {

  private static String TAG = "CAT";
  private final Context mContext;
  private final DisplayImageOptions.Builder mOptions;
  private List<TagModel.Tag> mTagList;
  private List<TagCloud> mTagCloud;
  private List<String> mTags;

  public WallpaperDetailsCategoryAdapter(@NonNull final Context context) {
    super();
    mContext = context;
    mTagList = new ArrayList<>();
    mTagCloud = new ArrayList<>();
    mTags = new ArrayList<>();
    mOptions = WallpaperPres.getRawDefaultImageOptions();
    mOptions.resetViewBeforeLoading(true);
    mOptions.cacheInMemory(true);
    mOptions.cacheOnDisk(true);
    // FadeInBitmapDisplayer takes its duration in milliseconds, so images fade in over 700 ms.
    mOptions.displayer(new FadeInBitmapDisplayer(700));
  }

  /**
   * ChipCloud.addChips takes an array, so the list is copied into an array of its exact size.
   */
  private void addChip(ChipCloud cloud, List<String> list) {
    cloud.addChips(list.toArray(new String[list.size()]));
  }

  private void saveTagCloud(List<TagCloud> tagCloud) {

    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
    SharedPreferences.Editor editor = sp.edit();
    Gson gson = new Gson();
    String json = gson.toJson(tagCloud);

    // The old value is removed and committed before the new JSON is put and committed, so each
    // commit is a separate synchronous write.
    editor.remove("tags").commit();

    editor.putString("tags", json);
    editor.commit();
  }

  @Override
  public int getItemCount() {
    // One row: its single chip cloud holds every tag.
    return mTagList.isEmpty() ? 0 : 1;
  }

  public void add(TagModel.Tag tag) {
    mTagList.add(tag);
    // The whole set is redrawn because the row count goes from 0 to 1 on the first tag, and each
    // later tag changes that one row.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    Log.d(TAG, "onBindViewHolder: ");

    // Every tag name is collected afresh on each bind and fills the one row's cloud.
    mTags.clear();
    for (TagModel.Tag mTagItem : mTagList) {
      mTags.add(mTagItem.getName());
    }
    // Old chips are removed first. Without this, each rebind would append every tag after the
    // existing chips, so tags A and B followed by a rebind with C would show A, B, A, B, C.
    holder.mTagContainer.removeAllViews();
    addChip(holder.mTagContainer,mTags);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(mContext).
        inflate(R.layout.activity_wallpaper_preview_category_item_grid, parent, false);
    return new ViewHolder(mView);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tagcontainerLayout)
    ChipCloud mTagContainer;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
