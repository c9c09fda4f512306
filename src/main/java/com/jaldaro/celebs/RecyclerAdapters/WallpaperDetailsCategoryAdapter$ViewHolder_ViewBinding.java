/*
 * Connects a WallpaperDetailsCategoryAdapter.ViewHolder to its layout. The constructor, run
 * through ButterKnife.bind, finds the ChipCloud by id and fails when it is missing or has another
 * type; unbind sets it back to null.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.adroitandroid.chipcloud.ChipCloud;

public class WallpaperDetailsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WallpaperDetailsCategoryAdapter.ViewHolder target;

  @UiThread
  public WallpaperDetailsCategoryAdapter$ViewHolder_ViewBinding(
      WallpaperDetailsCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.tagcontainerLayout, "field 'mTagContainer'", ChipCloud.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperDetailsCategoryAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagContainer = null;
  }
}
