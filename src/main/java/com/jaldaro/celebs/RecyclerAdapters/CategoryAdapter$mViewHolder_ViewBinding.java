/*
 * Fills the four view fields of a CategoryAdapter row holder from its inflated layout, and clears
 * them again on unbind. The constructor runs when the holder calls ButterKnife.bind. Each lookup
 * throws at once if its id is missing or the view has the wrong type, so the holder's click setup
 * can rely on mCard being set.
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

public class CategoryAdapter$mViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.mViewHolder target;

  @UiThread
  public CategoryAdapter$mViewHolder_ViewBinding(CategoryAdapter.mViewHolder target,
      View source) {
    this.target = target;

    target.mWallpaperRoomFeaturedView = Utils.findRequiredViewAsType(source, R.id.image_wallpaper, "field 'mWallpaperRoomFeaturedView'", ImageViewCustom.class);
    target.mWallpaperRoomFeaturedName = Utils.findRequiredViewAsType(source, R.id.wallpaper_name, "field 'mWallpaperRoomFeaturedName'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more_wallpapers, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.mViewHolder target = this.target;
    // Unbinding twice fails fast: the first call nulls target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWallpaperRoomFeaturedView = null;
    target.mWallpaperRoomFeaturedName = null;
    target.mCard = null;
    target.mMore = null;
  }
}
