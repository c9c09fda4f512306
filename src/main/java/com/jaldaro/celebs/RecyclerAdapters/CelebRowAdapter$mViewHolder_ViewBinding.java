/*
 * Fills the holder's three view fields from the item view on construction and sets them back to
 * null in unbind(). mViewHolder reaches the constructor through ButterKnife.bind; unbind() may run
 * only once.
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

/**
 * Binds the holder's fields to views by id. Each lookup throws if the view is missing or has
 * another type.
 */
public class CelebRowAdapter$mViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CelebRowAdapter.mViewHolder target;

  @UiThread
  public CelebRowAdapter$mViewHolder_ViewBinding(CelebRowAdapter.mViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the view with this id
    // is missing or has the wrong type.
    target.mWallpaperView = Utils.findRequiredViewAsType(source, R.id.image_wallpaper, "field 'mWallpaperView'", ImageViewCustom.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more_wallpapers, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CelebRowAdapter.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running the
    // clearing again.
    this.target = null;

    target.mWallpaperView = null;
    target.mCard = null;
    target.mMore = null;
  }
}
