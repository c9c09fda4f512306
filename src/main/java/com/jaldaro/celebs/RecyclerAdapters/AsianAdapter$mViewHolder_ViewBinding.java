/*
 * Wires an AsianAdapter.mViewHolder to its item layout by finding four views in the inflated cell
 * and storing them in the holder's fields, then clears those fields again in unbind.
 * ButterKnife.bind in the holder's constructor runs this constructor, and it must finish before
 * the holder touches any of its views.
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

public class AsianAdapter$mViewHolder_ViewBinding implements Unbinder {
  private AsianAdapter.mViewHolder target;

  @UiThread
  public AsianAdapter$mViewHolder_ViewBinding(AsianAdapter.mViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type;
    // the quoted string names the field in that error message.
    target.mWallpaperRoomAsianView = Utils.findRequiredViewAsType(source, R.id.image_wallpaper, "field 'mWallpaperRoomAsianView'", ImageViewCustom.class);
    target.mWallpaperRoomAsianName = Utils.findRequiredViewAsType(source, R.id.wallpaper_name, "field 'mWallpaperRoomAsianName'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more_wallpapers, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsianAdapter.mViewHolder target = this.target;
    // Binding can be cleared only once: a second unbind finds target null and throws, and target
    // is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWallpaperRoomAsianView = null;
    target.mWallpaperRoomAsianName = null;
    target.mCard = null;
    target.mMore = null;
  }
}
