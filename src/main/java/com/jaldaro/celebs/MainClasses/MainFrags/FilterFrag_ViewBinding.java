/*
 * Attaches FilterFrag's filter controls to the views of its layout. These are the group check
 * boxes, country spinners with their holder layouts, a sort section with a chip cloud, a go
 * button, a banner container and a load spinner. The constructor resolves all sixteen fields under
 * the given root, and unbind() detaches the fragment and nulls the same sixteen. unbind() may run
 * only once; a second call throws IllegalStateException.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import carbon.widget.Button;

import com.jaldaro.celebs.R;
import com.adroitandroid.chipcloud.ChipCloud;
import com.github.ybq.android.spinkit.SpinKitView;

public class FilterFrag_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind() clears it first so that later calls can be detected.
   */
  private FilterFrag target;

  @UiThread
  public FilterFrag_ViewBinding(FilterFrag target, View source) {
    this.target = target;

    target.mActressesHolder = Utils.findRequiredViewAsType(source, R.id.choose_actresses_holder, "field 'mActressesHolder'", RelativeLayout.class);
    target.mActressesTxt = Utils.findRequiredViewAsType(source, R.id.actresses_txt, "field 'mActressesTxt'", TextView.class);
    target.mActressesCheck = Utils.findRequiredViewAsType(source, R.id.actresses_check, "field 'mActressesCheck'", CheckBox.class);
    target.mActressesCountryHolder = Utils.findRequiredViewAsType(source, R.id.choose_actresses_country_holder, "field 'mActressesCountryHolder'", RelativeLayout.class);
    target.mActressesCountryTxt = Utils.findRequiredViewAsType(source, R.id.actresses_country_txt, "field 'mActressesCountryTxt'", TextView.class);
    target.mActressesCountrySpinner = Utils.findRequiredViewAsType(source, R.id.actresses_country_spinner, "field 'mActressesCountrySpinner'", Spinner.class);
    target.mSpinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinKit'", SpinKitView.class);
    target.mModelsCheck = Utils.findRequiredViewAsType(source, R.id.models_check, "field 'mModelsCheck'", CheckBox.class);
    // The actors country controls are a holder and a spinner only; unlike the actresses group,
    // there is no separate text field for them.
    target.mChooseActorsCountryHolder = Utils.findRequiredViewAsType(source, R.id.choose_actors_country_holder, "field 'mChooseActorsCountryHolder'", RelativeLayout.class);
    target.mActorCountrySpinner = Utils.findRequiredViewAsType(source, R.id.actors_country_spinner, "field 'mActorCountrySpinner'", Spinner.class);
    target.mActorsCheck = Utils.findRequiredViewAsType(source, R.id.actors_check, "field 'mActorsCheck'", CheckBox.class);
    target.mSingersCheck = Utils.findRequiredViewAsType(source, R.id.singers_check, "field 'mSingersCheck'", CheckBox.class);
    target.mSortBy = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'mSortBy'", RelativeLayout.class);
    target.mChipsSort = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'mChipsSort'", ChipCloud.class);
    target.mGo = Utils.findRequiredViewAsType(source, R.id.button_go, "field 'mGo'", Button.class);
    // The banner container is a required lookup like any other, so the layout must contain
    // banner_container even when nothing is placed in it.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mAdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same sixteen fields bound above; a field added to the constructor needs a
    // matching line here.
    target.mActressesHolder = null;
    target.mActressesTxt = null;
    target.mActressesCheck = null;
    target.mActressesCountryHolder = null;
    target.mActressesCountryTxt = null;
    target.mActressesCountrySpinner = null;
    target.mSpinKit = null;
    target.mModelsCheck = null;
    target.mChooseActorsCountryHolder = null;
    target.mActorCountrySpinner = null;
    target.mActorsCheck = null;
    target.mSingersCheck = null;
    target.mSortBy = null;
    target.mChipsSort = null;
    target.mGo = null;
    target.mAdContainer = null;
  }
}
