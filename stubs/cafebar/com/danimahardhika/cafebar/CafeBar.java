// Stand-in for the unserved CafeBar library (com.danimahardhika.cafebar): a message bar at the bottom
// of the activity, shown with material's Snackbar in the theme colour, typeface and duration given.
package com.danimahardhika.cafebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public class CafeBar {

    /** context: the activity the bar shows in. */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private CafeBarTheme mTheme = CafeBarTheme.DARK;
        private int mDuration = Snackbar.LENGTH_SHORT;
        private CafeBarGravity mGravity;
        private Typeface mTypeface;
        private CharSequence mContent;

        Builder(Context context) {
            mContext = context;
        }

        public Builder theme(CafeBarTheme theme) {
            mTheme = theme;
            return this;
        }

        /** Milliseconds the bar stays. */
        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder gravity(CafeBarGravity gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder contentTypeface(Typeface typeface) {
            mTypeface = typeface;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(mContext.getString(contentRes));
        }

        /** Material's Snackbar under the app's MaterialComponents theme already floats clear of the edges. */
        public Builder floating(boolean floating) {
            return this;
        }

        /** Material's Snackbar already keeps clear of the system bars (window insets). */
        public Builder fitSystemWindow() {
            return this;
        }

        public void show() {
            Snackbar snackbar = Snackbar.make(((Activity) mContext).findViewById(android.R.id.content),
                    mContent, mDuration);
            snackbar.setBackgroundTint(mTheme.color);
            snackbar.setTextColor(ColorUtils.calculateLuminance(mTheme.color) > 0.5 ? Color.BLACK : Color.WHITE);
            View bar = snackbar.getView();
            ((TextView) bar.findViewById(R.id.snackbar_text)).setTypeface(mTypeface);
            if (mGravity == CafeBarGravity.CENTER) {
                ViewGroup.LayoutParams params = bar.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                if (params instanceof CoordinatorLayout.LayoutParams)
                    ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
                else
                    ((FrameLayout.LayoutParams) params).gravity = gravity;
            }
            snackbar.show();
        }
    }
}
