/*
 * Binds the four view fields of FeaturedAdapter.mViewHolder to views in an inflated item layout
 * and clears them again. ButterKnife.bind in the holder's constructor finds this class by name and
 * runs its constructor, and unbind may then be called at most once.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.custom.ImageViewCustom;

public class FeaturedAdapter$mViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FeaturedAdapter.mViewHolder target;

  @UiThread
  public FeaturedAdapter$mViewHolder_ViewBinding(FeaturedAdapter.mViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type. The quoted
    // string names the field in that error.
    target.mWallpaperView = Utils.findRequiredViewAsType(source, R.id.image_wallpaper, "field 'mWallpaperView'", ImageViewCustom.class);
    target.mWallpaperName = Utils.findRequiredViewAsType(source, R.id.wallpaper_name, "field 'mWallpaperName'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more_wallpapers, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedAdapter.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWallpaperView = null;
    target.mWallpaperName = null;
    target.mCard = null;
    target.mMore = null;
  }
}
