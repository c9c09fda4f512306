/*
 * Binds sixteen views of an ImageInFull screen to its fields through ButterKnife's Unbinder
 * contract and later clears them. The constructor does all lookups at once against a single root
 * view. unbind nulls the same fields and can succeed only once per binding instance. Both
 * constructors are marked for the UI thread because they touch views.
 */
package com.jaldaro.celebs.MainClasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the target only between construction and unbind, and a null target marks the binding as
 * already cleared.
 */
public class ImageInFull_ViewBinding implements Unbinder {
  private ImageInFull target;

  @UiThread
  public ImageInFull_ViewBinding(ImageInFull target) {
    // The window's decor view is the root of the activity's whole hierarchy, so each id below is
    // searched across everything the activity has put on screen. This means the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageInFull_ViewBinding(ImageInFull target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested class. The quoted
    // field name appears in that error message to point at the field that could not be bound.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.wallpaper, "field 'mImageView'", PhotoView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBottomPanel = Utils.findRequiredViewAsType(source, R.id.bottom_panel, "field 'mBottomPanel'", RelativeLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mMenuFavorite = Utils.findRequiredViewAsType(source, R.id.menu_favorite, "field 'mMenuFavorite'", ImageView.class);
    target.mMenuPreview = Utils.findRequiredViewAsType(source, R.id.menu_preview, "field 'mMenuPreview'", ImageView.class);
    target.mMenuSave = Utils.findRequiredViewAsType(source, R.id.menu_save, "field 'mMenuSave'", ImageView.class);
    target.mMenuApply = Utils.findRequiredViewAsType(source, R.id.menu_apply, "field 'mMenuApply'", ImageView.class);
    target.mMenuShare = Utils.findRequiredViewAsType(source, R.id.menu_share, "field 'mMenuShare'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
    target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.progresscntner, "field 'mProgressContainer'", RelativeLayout.class);
    target.mProgressUpdate = Utils.findRequiredViewAsType(source, R.id.progressUpdate, "field 'mProgressUpdate'", TextView.class);
    target.mCircularProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mCircularProgress'", CircularProgressIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageInFull target = this.target;
    // A second call throws instead of silently doing nothing, so double unbinding shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulling each field lets the views be released with the activity. Any later use of these
    // fields in ImageInFull then hits a null reference.
    target.mImageView = null;
    target.mProgress = null;
    target.mBack = null;
    target.mBottomPanel = null;
    target.mName = null;
    target.mAuthor = null;
    target.mMenuFavorite = null;
    target.mMenuPreview = null;
    target.mMenuSave = null;
    target.mMenuApply = null;
    target.mMenuShare = null;
    target.mRecyclerView = null;
    target.mSlidingLayout = null;
    target.mProgressContainer = null;
    target.mProgressUpdate = null;
    target.mCircularProgress = null;
  }
}
