/*
 * Builds a hint card in code and shows it as a popup below an anchor view. The Builder collects
 * the anchor, string and drawable resource ids, the checkbox flag, the cancelable flag and the OK
 * callback. build() passes them to the private constructor, which puts a title, an icon-led
 * description, the checkbox and an end-aligned OK button in a vertical layout inside a
 * wrap-content PopupWindow. The OK button only calls the callback, so the callback reads
 * getCheckboxState() and closes the card with dismiss().
 */
package com.jaldaro.celebs.Items;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.helpers.FontMate;
import com.danimahardhika.android.helpers.core.ColorHelper;
import com.danimahardhika.android.helpers.core.DrawableHelper;

/**
 * A hint card shown beside a view: a title, a description led by an icon, an optional "don't show
 * again" checkbox and an OK button that hands the tooltip to the button callback.
 */
public class Tooltip {

    private final PopupWindow mPopupWindow;
    private final CheckBox mCheckBox;
    private final View mTo;

    private Tooltip(Builder builder) {
        Context context = builder.mContext;
        int background = context.getResources().getColor(R.color.DarkcolorSurface);
        int textColor = context.getResources().getColor(R.color.DarkcolorOnSurface);
        // One margin dimension drives all spacing: full padding on three sides and half at the
        // bottom, plus half for the description's top gap and icon gap. For example, 16px gives
        // 16/16/16/8 padding and 8px gaps.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.content_margin);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);

        TextView content = new TextView(context);
        content.setText(builder.mContent);
        content.setTextColor(textColor);
        content.setTypeface(FontMate.getMedium(context));
        layout.addView(content);

        TextView desc = new TextView(context);
        desc.setText(builder.mDesc);
        // The description uses the surface text colour at 70% alpha, so it reads dimmer than the
        // title.
        desc.setTextColor(ColorHelper.setColorAlpha(textColor, 0.7f));
        desc.setTypeface(FontMate.getRegular(context));
        desc.setGravity(Gravity.CENTER_VERTICAL);
        desc.setCompoundDrawablePadding(padding / 2);
        // The icon is tinted to the text colour and placed at the start of the description.
        desc.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getTintedDrawable(context,
                builder.mDescIcon, textColor), null, null, null);
        desc.setPadding(0, padding / 2, 0, 0);
        layout.addView(desc);

        mCheckBox = new CheckBox(context);
        mCheckBox.setText(R.string.tooltip_dont_show_again);
        mCheckBox.setTextColor(textColor);
        mCheckBox.setTypeface(FontMate.getRegular(context));
        // GONE rather than INVISIBLE, so a hidden checkbox takes no space and the OK button moves
        // up.
        mCheckBox.setVisibility(builder.mVisibleDontShowAgain ? View.VISIBLE : View.GONE);
        layout.addView(mCheckBox);

        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(android.R.string.ok);
        button.setTextColor(textColor);
        // The lambda captures this Tooltip, so the callback receives the instance whose checkbox
        // it can read and which it can dismiss.
        button.setOnClickListener(v -> builder.mCallback.onButtonClick(this));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        layout.addView(button, params);

        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window's background drawable is what gives the card its surface colour.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(background));
        // A tooltip that is not cancelable ignores outside touches and the back key.
        mPopupWindow.setOutsideTouchable(builder.mCancelable);
        mPopupWindow.setFocusable(builder.mCancelable);
        mTo = builder.mTo;
    }

    /**
     * A static factory named like the class, so calls read
     * Tooltip.Builder(context).to(view)...build().
     */
    public static Builder Builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * A CheckBox starts unchecked, so this returns false whenever the box was hidden.
     */
    public boolean getCheckboxState() {
        return mCheckBox.isChecked();
    }

    public void show() {
        // The popup appears below mTo, the view passed to to().
        mPopupWindow.showAsDropDown(mTo);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public interface Callback {
        void onButtonClick(Tooltip tooltip);
    }

    public static class Builder {

        private final Context mContext;
        private View mTo;
        private int mContent;
        private int mDesc;
        private int mDescIcon;
        private boolean mVisibleDontShowAgain;
        /**
         * Defaults to true, so a tooltip closes on an outside touch unless cancelable(false) is
         * called.
         */
        private boolean mCancelable = true;
        private Callback mCallback;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder to(@NonNull View view) {
            mTo = view;
            return this;
        }

        public Builder content(@StringRes int content) {
            mContent = content;
            return this;
        }

        public Builder desc(@StringRes int desc) {
            mDesc = desc;
            return this;
        }

        public Builder descIcon(@DrawableRes int descIcon) {
            mDescIcon = descIcon;
            return this;
        }

        public Builder visibleDontShowAgain(boolean visible) {
            mVisibleDontShowAgain = visible;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder buttonCallback(@NonNull Callback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * Each build() creates fresh views and a new PopupWindow from the current settings.
         */
        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
