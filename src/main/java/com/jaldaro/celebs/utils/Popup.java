/*
 * Popup.Builder(context) starts a chain of to, list and callback that ends in build or show. The
 * constructor wraps the caller's list in an ArrayAdapter that shows each item's title in a font
 * picked by isSelected, and attaches it to a modal ListPopupWindow anchored at the given view.
 * show() measures every row once to size the window before opening it.
 */
package com.jaldaro.celebs.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldaro.celebs.Workers.PopupItemMenu;
import com.jaldaro.celebs.helpers.FontMate;

import java.util.List;

/**
 * A list of PopupItemMenu titles dropped down from a view. The selected entry is set in the
 * medium font. A tap hands the popup and the position to the callback, which dismisses it.
 */
public class Popup {

    private final Context mContext;
    private final List<PopupItemMenu> mItems;
    private final ListPopupWindow mPopupWindow;
    private final ArrayAdapter<PopupItemMenu> mAdapter;

    private Popup(Builder builder) {
        mContext = builder.mContext;
        mItems = builder.mItems;
        // The adapter reads mItems itself, so entries removed before show() are not listed.
        mAdapter = new ArrayAdapter<PopupItemMenu>(mContext,
                android.R.layout.simple_list_item_1, mItems) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                PopupItemMenu item = getItem(position);
                // Replaces the toString text that ArrayAdapter set, so PopupItemMenu needs no
                // toString for display.
                view.setText(item.getTitle());
                view.setTypeface(item.isSelected() ? FontMate.getMedium(mContext)
                        : FontMate.getRegular(mContext));
                return view;
            }
        };
        mPopupWindow = new ListPopupWindow(mContext);
        mPopupWindow.setAnchorView(builder.mTo);
        mPopupWindow.setAdapter(mAdapter);
        mPopupWindow.setModal(true);
        // The builder is captured and its mCallback read at tap time, so the callback set at that
        // moment is the one called.
        mPopupWindow.setOnItemClickListener((parent, view, position, id) ->
                builder.mCallback.onClick(this, position));
    }

    /**
     * Named like the nested class, so calls read Popup.Builder(context).to(...).
     */
    public static Builder Builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * The same list instance the adapter shows, so a callback can look up the tapped item by
     * position.
     */
    public List<PopupItemMenu> getItems() {
        return mItems;
    }

    /**
     * Sized to the widest entry, since a list popup is otherwise as narrow as its anchor.
     */
    public void show() {
        int width = 0;
        // A detached parent, there only so getView has one to inflate against.
        FrameLayout parent = new FrameLayout(mContext);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View view = mAdapter.getView(i, null, parent);
            // UNSPECIFIED lets each row take its natural width: rows of 180 and 240 px give 240.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = Math.max(width, view.getMeasuredWidth());
        }
        mPopupWindow.setContentWidth(width);
        mPopupWindow.show();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public interface Callback {
        void onClick(Popup popup, int position);
    }

    public static class Builder {

        private final Context mContext;
        private View mTo;
        private List<PopupItemMenu> mItems;
        private Callback mCallback;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder to(@NonNull View view) {
            mTo = view;
            return this;
        }

        public Builder list(@NonNull List<PopupItemMenu> items) {
            mItems = items;
            return this;
        }

        public Builder callback(@NonNull Callback callback) {
            mCallback = callback;
            return this;
        }

        public Popup build() {
            return new Popup(this);
        }

        public void show() {
            build().show();
        }
    }
}
