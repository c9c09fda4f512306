/*
 * Wires a wallpaper row's card, image and name views into mainViewHolder's fields by id, and nulls
 * them on unbind so the holder keeps no view references. Unbinding a second time throws because
 * target is already null.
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
import com.jaldaro.celebs.custom.ImageViewCustom;

public class MainWorkerAdapter$mainViewHolder_ViewBinding implements Unbinder {
  private MainWorkerAdapter.mainViewHolder target;

  /**
   * Each required lookup throws when the id is absent or the view found is not of the requested
   * class, for example when image is not an ImageViewCustom.
   */
  @UiThread
  public MainWorkerAdapter$mainViewHolder_ViewBinding(MainWorkerAdapter.mainViewHolder target,
      View source) {
    this.target = target;

    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageViewCustom.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWorkerAdapter.mainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCard = null;
    target.mImage = null;
    target.mName = null;
  }
}
