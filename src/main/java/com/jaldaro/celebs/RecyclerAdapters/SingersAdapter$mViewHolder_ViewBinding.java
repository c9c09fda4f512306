/*
 * Connects a SingersAdapter.mViewHolder to its item layout. The constructor, run through
 * ButterKnife.bind in the holder, finds the thumbnail, name, card and "more" label by id and
 * stores them in the holder's fields; unbind clears them again.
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

public class SingersAdapter$mViewHolder_ViewBinding implements Unbinder {
  private SingersAdapter.mViewHolder target;

  @UiThread
  public SingersAdapter$mViewHolder_ViewBinding(SingersAdapter.mViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is absent or the view
    // has another type.
    target.mWallpaperView = Utils.findRequiredViewAsType(source, R.id.image_wallpaper, "field 'mWallpaperView'", ImageViewCustom.class);
    target.mWallpaperName = Utils.findRequiredViewAsType(source, R.id.wallpaper_name, "field 'mWallpaperName'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more_wallpapers, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingersAdapter.mViewHolder target = this.target;
    // A cleared target marks the binding as spent, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWallpaperView = null;
    target.mWallpaperName = null;
    target.mCard = null;
    target.mMore = null;
  }
}
