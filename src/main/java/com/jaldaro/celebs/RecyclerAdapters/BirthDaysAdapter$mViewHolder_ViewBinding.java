/*
 * Wires a BirthDaysAdapter.mViewHolder to its item layout by finding the round photo, the two text
 * views and the card, and storing them in the holder's fields. unbind nulls those fields again.
 * ButterKnife.bind in the holder's constructor runs this constructor before the holder uses any
 * view.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class BirthDaysAdapter$mViewHolder_ViewBinding implements Unbinder {
  private BirthDaysAdapter.mViewHolder target;

  @UiThread
  public BirthDaysAdapter$mViewHolder_ViewBinding(BirthDaysAdapter.mViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // string names the field in that error message.
    target.mCelebImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mCelebImage'", CircularImageView.class);
    target.mCelebName = Utils.findRequiredViewAsType(source, R.id.celeb_name, "field 'mCelebName'", TextView.class);
    target.mCelebAge = Utils.findRequiredViewAsType(source, R.id.celeb_age, "field 'mCelebAge'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthDaysAdapter.mViewHolder target = this.target;
    // A second unbind throws here, so the bindings are cleared exactly once; target is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCelebImage = null;
    target.mCelebName = null;
    target.mCelebAge = null;
    target.mCard = null;
  }
}
