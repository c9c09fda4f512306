/*
 * Looks up the four views of a LoadingView pagination row by id and stores them in the holder's
 * fields, then nulls those fields again on unbind. The constructor must run before the holder
 * touches its views, and unbind may run only once.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class MainWorkerAdapter$LoadingView_ViewBinding implements Unbinder {
  private MainWorkerAdapter.LoadingView target;

  /**
   * Each lookup throws if the row layout lacks the id or the view there has another type; the
   * quoted field name goes into that error message.
   */
  @UiThread
  public MainWorkerAdapter$LoadingView_ViewBinding(MainWorkerAdapter.LoadingView target,
      View source) {
    this.target = target;

    target.mSpinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinKit'", SpinKitView.class);
    target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'mTryAgain'", TextView.class);
    target.mFailReason = Utils.findRequiredViewAsType(source, R.id.fail_reason, "field 'mFailReason'", TextView.class);
    target.mFailHolder = Utils.findRequiredViewAsType(source, R.id.paging_fail_holder, "field 'mFailHolder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWorkerAdapter.LoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.mSpinKit = null;
    target.mTryAgain = null;
    target.mFailReason = null;
    target.mFailHolder = null;
  }
}
