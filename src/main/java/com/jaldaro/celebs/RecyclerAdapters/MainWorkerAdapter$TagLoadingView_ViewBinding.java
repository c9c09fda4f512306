/*
 * Finds the header row's nested RecyclerView by id and stores it in TagLoadingView.mRecyclerTags;
 * unbind nulls the field again, and a second unbind throws.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;

public class MainWorkerAdapter$TagLoadingView_ViewBinding implements Unbinder {
  private MainWorkerAdapter.TagLoadingView target;

  /**
   * The lookup throws if recycler_tags is missing from the layout or is not a RecyclerView.
   */
  @UiThread
  public MainWorkerAdapter$TagLoadingView_ViewBinding(MainWorkerAdapter.TagLoadingView target,
      View source) {
    this.target = target;

    target.mRecyclerTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'mRecyclerTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWorkerAdapter.TagLoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTags = null;
  }
}
