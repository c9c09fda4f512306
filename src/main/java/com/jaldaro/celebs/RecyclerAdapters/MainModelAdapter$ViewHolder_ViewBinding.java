/*
 * Binds MainModelAdapter.ViewHolder's header image, title and clickable card to views of an
 * inflated layout, and sets them to null on unbind. ButterKnife.bind in the holder's constructor
 * looks this class up by name, and a second unbind throws.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;

public class MainModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private MainModelAdapter.ViewHolder target;

  @UiThread
  public MainModelAdapter$ViewHolder_ViewBinding(MainModelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the layout lacks this id or the view's type differs.
    target.mImageHeader = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'mImageHeader'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card_click, "field 'mCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageHeader = null;
    target.mTextTitle = null;
    target.mCard = null;
  }
}
