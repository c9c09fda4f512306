/*
 * Wires the card, image and name views of a FavoritesAdapter row holder by id when the holder
 * binds, and nulls them on unbind so the holder stops referencing the row's views. A missing or
 * mistyped id makes binding throw immediately.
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

public class FavoritesAdapter$mViewHolder_ViewBinding implements Unbinder {
  private FavoritesAdapter.mViewHolder target;

  @UiThread
  public FavoritesAdapter$mViewHolder_ViewBinding(FavoritesAdapter.mViewHolder target,
      View source) {
    this.target = target;

    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageViewCustom.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesAdapter.mViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCard = null;
    target.mImage = null;
    target.mName = null;
  }
}
