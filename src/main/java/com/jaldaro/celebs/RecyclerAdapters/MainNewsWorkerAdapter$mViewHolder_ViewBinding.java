/*
 * Looks up the seven views of an article card in the inflated row and stores them in the holder's
 * fields, then nulls those fields on unbind so the holder no longer holds the views. Each lookup
 * throws during construction if its id is absent or its view has another type, and the error
 * message names the field.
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

public class MainNewsWorkerAdapter$mViewHolder_ViewBinding implements Unbinder {
  private MainNewsWorkerAdapter.mViewHolder target;

  @UiThread
  public MainNewsWorkerAdapter$mViewHolder_ViewBinding(MainNewsWorkerAdapter.mViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order and the first failure stops the constructor, so only the first
    // missing view is reported.
    target.mNewsImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mNewsImage'", ImageView.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitle'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mDatePublished = Utils.findRequiredViewAsType(source, R.id.published_on, "field 'mDatePublished'", TextView.class);
    target.mMoreNews = Utils.findRequiredViewAsType(source, R.id.more_news, "field 'mMoreNews'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDesc'", TextView.class);
    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.published_by, "field 'mPublisher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsWorkerAdapter.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, a repeat call reaches the check
    // above and throws.
    this.target = null;

    target.mNewsImage = null;
    target.mNewsTitle = null;
    target.mCard = null;
    target.mDatePublished = null;
    target.mMoreNews = null;
    target.mDesc = null;
    target.mPublisher = null;
  }
}
