/*
 * Attaches the header holder's tag RecyclerView from an inflated row and detaches it on unbind.
 * Utils.findRequiredViewAsType looks up R.id.recycler_tags and throws if the view is missing or
 * has another type.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;

public class MainNewsWorkerAdapter$TagLoadingView_ViewBinding implements Unbinder {
  private MainNewsWorkerAdapter.TagLoadingView target;

  @UiThread
  public MainNewsWorkerAdapter$TagLoadingView_ViewBinding(MainNewsWorkerAdapter.TagLoadingView target,
      View source) {
    this.target = target;

    target.mRecyclerTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'mRecyclerTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsWorkerAdapter.TagLoadingView target = this.target;
    // A second unbind throws here rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTags = null;
  }
}
