/*
 * Binds MainNews's view fields to views looked up by id and clears them again. The constructor
 * fills each field from a root view, and unbind sets them back to null. Each binding instance can
 * be unbound once.
 */
package com.jaldaro.celebs.MainClasses;

import android.view.View;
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

public class MainNews_ViewBinding implements Unbinder {
  private MainNews target;

  @UiThread
  public MainNews_ViewBinding(MainNews target) {
    // Uses the window's decor view as the search root, so ids are looked up across the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNews_ViewBinding(MainNews target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // stated class, naming the field in the message.
    target.mNewsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'mNewsRecycler'", RecyclerView.class);
    target.mSpinLoader = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinLoader'", SpinKitView.class);
    target.mErrorlayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorlayout'", RelativeLayout.class);
    target.mErrorTxtReason = Utils.findRequiredViewAsType(source, R.id.error_txt_reason, "field 'mErrorTxtReason'", TextView.class);
    target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'mTryAgain'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNews target = this.target;
    // target is cleared before the view fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsRecycler = null;
    target.mSpinLoader = null;
    target.mErrorlayout = null;
    target.mErrorTxtReason = null;
    target.mTryAgain = null;
  }
}
