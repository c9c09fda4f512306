/*
 * Binds the same sixteen ids and field types that FilterFrag_ViewBinding uses into SortClass's
 * fields, and nulls them in unbind(). It can take an explicit root view. Given only the target, it
 * uses target.getWindow().getDecorView() as the root, so the lookups search the whole window.
 * Binding must come before unbind(), and unbind() may be called only once.
 */
package com.jaldaro.celebs.MainClasses;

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

public class SortClass_ViewBinding implements Unbinder {
  /**
   * Bound SortClass; unbind() sets it to null to guard against a second call.
   */
  private SortClass target;

  @UiThread
  public SortClass_ViewBinding(SortClass target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortClass_ViewBinding(SortClass target, View source) {
    this.target = target;

    // The actresses group binds a holder, text, check box, country holder, country text and
    // spinner; the later groups bind fewer views.
    target.mActressesHolder = Utils.findRequiredViewAsType(source, R.id.choose_actresses_holder, "field 'mActressesHolder'", RelativeLayout.class);
    target.mActressesTxt = Utils.findRequiredViewAsType(source, R.id.actresses_txt, "field 'mActressesTxt'", TextView.class);
    target.mActressesCheck = Utils.findRequiredViewAsType(source, R.id.actresses_check, "field 'mActressesCheck'", CheckBox.class);
    target.mActressesCountryHolder = Utils.findRequiredViewAsType(source, R.id.choose_actresses_country_holder, "field 'mActressesCountryHolder'", RelativeLayout.class);
    target.mActressesCountryTxt = Utils.findRequiredViewAsType(source, R.id.actresses_country_txt, "field 'mActressesCountryTxt'", TextView.class);
    target.mActressesCountrySpinner = Utils.findRequiredViewAsType(source, R.id.actresses_country_spinner, "field 'mActressesCountrySpinner'", Spinner.class);
    target.mSpinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinKit'", SpinKitView.class);
    target.mModelsCheck = Utils.findRequiredViewAsType(source, R.id.models_check, "field 'mModelsCheck'", CheckBox.class);
    target.mChooseActorsCountryHolder = Utils.findRequiredViewAsType(source, R.id.choose_actors_country_holder, "field 'mChooseActorsCountryHolder'", RelativeLayout.class);
    target.mActorCountrySpinner = Utils.findRequiredViewAsType(source, R.id.actors_country_spinner, "field 'mActorCountrySpinner'", Spinner.class);
    target.mActorsCheck = Utils.findRequiredViewAsType(source, R.id.actors_check, "field 'mActorsCheck'", CheckBox.class);
    target.mSingersCheck = Utils.findRequiredViewAsType(source, R.id.singers_check, "field 'mSingersCheck'", CheckBox.class);
    target.mSortBy = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'mSortBy'", RelativeLayout.class);
    target.mChipsSort = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'mChipsSort'", ChipCloud.class);
    target.mGo = Utils.findRequiredViewAsType(source, R.id.button_go, "field 'mGo'", Button.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mAdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortClass target = this.target;
    // Reached on a repeat call, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so SortClass keeps no view
    // references after unbinding.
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
