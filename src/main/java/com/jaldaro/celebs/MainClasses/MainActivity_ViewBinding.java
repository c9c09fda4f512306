/*
 * Connects MainActivity's @BindView fields to the views of its layout and clears them again.
 * Binding looks up each id under the given view and fails if a view is missing or of another type;
 * unbind nulls every field and may run only once.
 */
package com.jaldaro.celebs.MainClasses;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNav'", BottomNavigationView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mAdContainer'", LinearLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinner'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNav = null;
    target.mFrameLayout = null;
    target.mToolbar = null;
    target.mAdContainer = null;
    target.mSpinner = null;
  }
}
