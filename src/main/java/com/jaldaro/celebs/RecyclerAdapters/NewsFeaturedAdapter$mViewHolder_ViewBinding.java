/*
 * Connects a NewsFeaturedAdapter.mViewHolder to the views of its item layout. ButterKnife.bind in
 * the holder's constructor runs this constructor, which finds each view by id in the item view and
 * stores it in the matching holder field. unbind later drops those references and works only once.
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

public class NewsFeaturedAdapter$mViewHolder_ViewBinding implements Unbinder {
  private NewsFeaturedAdapter.mViewHolder target;

  @UiThread
  public NewsFeaturedAdapter$mViewHolder_ViewBinding(NewsFeaturedAdapter.mViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mNewsImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mNewsImage'", ImageView.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitle'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mDatePublished = Utils.findRequiredViewAsType(source, R.id.published_on, "field 'mDatePublished'", TextView.class);
    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.published_by, "field 'mPublisher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeaturedAdapter.mViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsImage = null;
    target.mNewsTitle = null;
    target.mCard = null;
    target.mDatePublished = null;
    target.mPublisher = null;
  }
}
