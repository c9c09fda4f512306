/*
 * Assigns each of the ten view fields of a SettingsFrag from the inflated layout and clears them
 * again. The constructor finds each id in source with Utils.findRequiredViewAsType, which fails if
 * a view is missing or has another type and puts the quoted field name in the error. unbind sets
 * the same fields to null and can succeed only once.
 */
package com.jaldaro.celebs.MainClasses.MainFrags;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaro.celebs.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SettingsFrag_ViewBinding implements Unbinder {
  private SettingsFrag target;

  @UiThread
  public SettingsFrag_ViewBinding(SettingsFrag target, View source) {
    this.target = target;

    target.mWallpaperSaveLocation = Utils.findRequiredViewAsType(source, R.id.wallpaper_save_location, "field 'mWallpaperSaveLocation'", TextView.class);
    target.mResetTutorial = Utils.findRequiredViewAsType(source, R.id.card_reset_tutorial, "field 'mResetTutorial'", CardView.class);
    target.mCardCache = Utils.findRequiredViewAsType(source, R.id.card_cache, "field 'mCardCache'", CardView.class);
    target.mCacheTxtSize = Utils.findRequiredViewAsType(source, R.id.cache_size_txt, "field 'mCacheTxtSize'", TextView.class);
    target.mClearTags = Utils.findRequiredViewAsType(source, R.id.card_clear_tags, "field 'mClearTags'", CardView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.card_rate_app, "field 'mRate'", CardView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.card_share_app, "field 'mShare'", CardView.class);
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyright'", HtmlTextView.class);
    target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'mPrivacy'", HtmlTextView.class);
    target.mAboutAppTxt = Utils.findRequiredViewAsType(source, R.id.about_app, "field 'mAboutAppTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFrag target = this.target;
    // A second unbind throws, because the first one sets target to null before resetting the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWallpaperSaveLocation = null;
    target.mResetTutorial = null;
    target.mCardCache = null;
    target.mCacheTxtSize = null;
    target.mClearTags = null;
    target.mRate = null;
    target.mShare = null;
    target.mCopyright = null;
    target.mPrivacy = null;
    target.mAboutAppTxt = null;
  }
}
