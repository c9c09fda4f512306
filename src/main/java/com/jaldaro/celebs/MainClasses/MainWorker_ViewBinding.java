/*
 * Assigns MainWorker's view fields from the views with matching ids under a root view, and clears
 * those fields again. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup passes the field's name, so a missing or wrongly typed view can be reported by
 * name. unbind nulls every bound field and refuses to run twice.
 */
package com.jaldaro.celebs.MainClasses;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import carbon.widget.Button;

import com.jaldaro.celebs.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class MainWorker_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private MainWorker target;

  @UiThread
  public MainWorker_ViewBinding(MainWorker target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWorker_ViewBinding(MainWorker target, View source) {
    this.target = target;

    target.mRecyclerMainLoader = Utils.findRequiredViewAsType(source, R.id.mRecyclerMainLoader, "field 'mRecyclerMainLoader'", RecyclerView.class);
    target.mRecyclerTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'mRecyclerTags'", RecyclerView.class);
    target.mSpinLoader = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinLoader'", SpinKitView.class);
    target.mErrorlayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorlayout'", RelativeLayout.class);
    target.mErrorTxtReason = Utils.findRequiredViewAsType(source, R.id.error_txt_reason, "field 'mErrorTxtReason'", TextView.class);
    target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'mTryAgain'", Button.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mAdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWorker target = this.target;
    // A second unbind throws IllegalStateException instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerMainLoader = null;
    target.mRecyclerTags = null;
    target.mSpinLoader = null;
    target.mErrorlayout = null;
    target.mErrorTxtReason = null;
    target.mTryAgain = null;
    target.mAdContainer = null;
  }
}
