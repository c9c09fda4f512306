/*
 * Fills FavoritesFrag's three @BindView fields from its inflated view and clears them in unbind().
 * ButterKnife.bind(this, v) in FavoritesFrag reaches this constructor. Each id must exist under v
 * with a matching type, or the bind throws IllegalStateException.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class FavoritesFrag_ViewBinding implements Unbinder {
  private FavoritesFrag target;

  @UiThread
  public FavoritesFrag_ViewBinding(FavoritesFrag target, View source) {
    this.target = target;

    target.mRecyclerMainLoader = Utils.findRequiredViewAsType(source, R.id.mRecyclerMainLoader, "field 'mRecyclerMainLoader'", RecyclerView.class);
    target.mNoFavs = Utils.findRequiredViewAsType(source, R.id.no_favorites, "field 'mNoFavs'", ImageView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinner'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesFrag target = this.target;
    // unbind() may run only once: target is nulled next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerMainLoader = null;
    target.mNoFavs = null;
    target.mSpinner = null;
  }
}
