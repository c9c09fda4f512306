/*
 * Connects ExplorerFragment's fields to the views of its layout: a web view, a tag chip cloud, and
 * a load spinner with an error panel and retry button. It also binds the headers, labels, recycler
 * lists and "more" controls of the celebrity groups. The constructor resolves every field from the
 * source root, and unbind() drops its link to the fragment and then sets every one of those fields
 * back to null. Binding must come first, and unbind() works only once; a second call throws.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import carbon.widget.Button;

import com.jaldaro.celebs.R;
import com.adroitandroid.chipcloud.ChipCloud;
import com.github.ybq.android.spinkit.SpinKitView;

public class ExplorerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is null after unbind(), which is how a second unbind() is
   * caught.
   */
  private ExplorerFragment target;

  @UiThread
  public ExplorerFragment_ViewBinding(ExplorerFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.tagcontainerLayout, "field 'mTagContainer'", ChipCloud.class);
    target.mRecyclerFeatured = Utils.findRequiredViewAsType(source, R.id.mRecyclerFeatured, "field 'mRecyclerFeatured'", RecyclerView.class);
    // mButtonMore and mTryAgain are carbon Buttons, while the other load-more controls below are
    // bound as plain TextViews; changing a view's class in the layout needs the field type changed
    // here too.
    target.mButtonMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'mButtonMore'", Button.class);
    target.mWallHeader = Utils.findRequiredViewAsType(source, R.id.wall_header, "field 'mWallHeader'", TextView.class);
    target.mButtonMoreActresses = Utils.findRequiredViewAsType(source, R.id.button_load_more_actresses, "field 'mButtonMoreActresses'", TextView.class);
    target.mSpinLoader = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinLoader'", SpinKitView.class);
    // The error panel, its reason text and the retry button are three separate required lookups,
    // so all three ids must exist in the layout whether or not the panel is shown.
    target.mErrorlayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorlayout'", RelativeLayout.class);
    target.mErrorTxtReason = Utils.findRequiredViewAsType(source, R.id.error_txt_reason, "field 'mErrorTxtReason'", TextView.class);
    target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'mTryAgain'", Button.class);
    target.mButtonMoreModels = Utils.findRequiredViewAsType(source, R.id.button_load_more_models, "field 'mButtonMoreModels'", TextView.class);
    target.mRecyclerModels = Utils.findRequiredViewAsType(source, R.id.mRecyclerModels, "field 'mRecyclerModels'", RecyclerView.class);
    target.mButtonMoreActors = Utils.findRequiredViewAsType(source, R.id.button_load_more_actors, "field 'mButtonMoreActors'", TextView.class);
    target.mRecyclerActors = Utils.findRequiredViewAsType(source, R.id.mRecyclerActors, "field 'mRecyclerActors'", RecyclerView.class);
    target.mButtonMoreSingers = Utils.findRequiredViewAsType(source, R.id.button_load_more_singers, "field 'mButtonMoreSingers'", TextView.class);
    target.mRecyclerSingers = Utils.findRequiredViewAsType(source, R.id.mRecyclerSingers, "field 'mRecyclerSingers'", RecyclerView.class);
    // Group headers are bound as RelativeLayout and group labels as TextView; the inflated view's
    // class must be that class or a subclass of it, or the cast in the lookup fails.
    target.mModelsHeader = Utils.findRequiredViewAsType(source, R.id.models_header, "field 'mModelsHeader'", RelativeLayout.class);
    target.mActorsHeader = Utils.findRequiredViewAsType(source, R.id.actors_header, "field 'mActorsHeader'", RelativeLayout.class);
    target.mSingerHeader = Utils.findRequiredViewAsType(source, R.id.singers_header, "field 'mSingerHeader'", RelativeLayout.class);
    target.mFeaturedHeader = Utils.findRequiredViewAsType(source, R.id.featured_header, "field 'mFeaturedHeader'", RelativeLayout.class);
    target.mRecyclerBirthDays = Utils.findRequiredViewAsType(source, R.id.mRecyclerBirthDays, "field 'mRecyclerBirthDays'", RecyclerView.class);
    target.mBirthdaysHeader = Utils.findRequiredViewAsType(source, R.id.birthdays_header, "field 'mBirthdaysHeader'", RelativeLayout.class);
    target.mRecyclerAsian = Utils.findRequiredViewAsType(source, R.id.mRecyclerAsian, "field 'mRecyclerAsian'", RecyclerView.class);
    target.mButtonMoreAsian = Utils.findRequiredViewAsType(source, R.id.button_load_more_asian, "field 'mButtonMoreAsian'", TextView.class);
    target.mAsianHeader = Utils.findRequiredViewAsType(source, R.id.asian_header, "field 'mAsianHeader'", RelativeLayout.class);
    target.mActressesText = Utils.findRequiredViewAsType(source, R.id.actress_text, "field 'mActressesText'", TextView.class);
    target.mModelsText = Utils.findRequiredViewAsType(source, R.id.models_text, "field 'mModelsText'", TextView.class);
    target.mSingersText = Utils.findRequiredViewAsType(source, R.id.singers_text, "field 'mSingersText'", TextView.class);
    target.mActorsText = Utils.findRequiredViewAsType(source, R.id.actors_text, "field 'mActorsText'", TextView.class);
    target.mAsianText = Utils.findRequiredViewAsType(source, R.id.asian_text, "field 'mAsianText'", TextView.class);
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", RelativeLayout.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'mTopText'", TextView.class);
    target.mButtonMoreTops = Utils.findRequiredViewAsType(source, R.id.button_load_more_top, "field 'mButtonMoreTops'", TextView.class);
    // The field name differs from its id: mCategory is filled from R.id.mRecyclerCategory, so
    // search layout files for the id, not the field name.
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.mRecyclerCategory, "field 'mCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is taken out of this.target before any field is cleared, so the guard on the
    // next line stops any later call.
    ExplorerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment holds no views of a
    // torn-down layout; a field added there must be added here as well, or it keeps its old view.
    target.mWebView = null;
    target.mTagContainer = null;
    target.mRecyclerFeatured = null;
    target.mButtonMore = null;
    target.mWallHeader = null;
    target.mButtonMoreActresses = null;
    target.mSpinLoader = null;
    target.mErrorlayout = null;
    target.mErrorTxtReason = null;
    target.mTryAgain = null;
    target.mButtonMoreModels = null;
    target.mRecyclerModels = null;
    target.mButtonMoreActors = null;
    target.mRecyclerActors = null;
    target.mButtonMoreSingers = null;
    target.mRecyclerSingers = null;
    target.mModelsHeader = null;
    target.mActorsHeader = null;
    target.mSingerHeader = null;
    target.mFeaturedHeader = null;
    target.mRecyclerBirthDays = null;
    target.mBirthdaysHeader = null;
    target.mRecyclerAsian = null;
    target.mButtonMoreAsian = null;
    target.mAsianHeader = null;
    target.mActressesText = null;
    target.mModelsText = null;
    target.mSingersText = null;
    target.mActorsText = null;
    target.mAsianText = null;
    target.mTopHeader = null;
    target.mTopText = null;
    target.mButtonMoreTops = null;
    target.mCategory = null;
  }
}
