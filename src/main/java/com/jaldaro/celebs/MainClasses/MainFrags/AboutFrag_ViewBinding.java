/*
 * Binds the views of the about screen into an AboutFrag's fields and clears them again. The
 * constructor looks up each view by resource id under a given root and stores it straight into the
 * target. unbind() later nulls those same fields. The two must run in that order, and unbind()
 * only once, because a second call throws.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.custom.ImageViewCustom;
import com.mikhaellopez.circularimageview.CircularImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AboutFrag_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null so that a repeat call is detected.
   */
  private AboutFrag target;

  @UiThread
  public AboutFrag_ViewBinding(AboutFrag target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has a
    // different type; the quoted text names the field in that message.
    target.mRate = Utils.findRequiredViewAsType(source, R.id.card_rate_app, "field 'mRate'", CardView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.card_share_app, "field 'mShare'", CardView.class);
    target.mBackgroundCover = Utils.findRequiredViewAsType(source, R.id.background_cover, "field 'mBackgroundCover'", ImageViewCustom.class);
    target.mAppIconImg = Utils.findRequiredViewAsType(source, R.id.app_icon_img, "field 'mAppIconImg'", CircularImageView.class);
    target.mAppDesc = Utils.findRequiredViewAsType(source, R.id.app_desc, "field 'mAppDesc'", HtmlTextView.class);
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyright'", HtmlTextView.class);
    target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'mPrivacy'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFrag target = this.target;
    // A second unbind() ends here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRate = null;
    target.mShare = null;
    target.mBackgroundCover = null;
    target.mAppIconImg = null;
    target.mAppDesc = null;
    target.mCopyright = null;
    target.mPrivacy = null;
  }
}
