// Stand-in for the unserved ChipCloud library (com.adroitandroid.chipcloud): chips (TextViews) laid
// out in rows that wrap; tapping a chip selects it (deselecting the one selected before) or, if it
// was selected, deselects it, and the listener is told the chip's index.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ChipCloud extends ViewGroup {

    private static final int SELECTED_COLOR = 0xFF3F51B5;
    private static final int UNSELECTED_COLOR = 0xFFE0E0E0;

    private final int mGap;
    private ChipListener mChipListener;
    private int mSelected = -1;

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    public void setChipListener(ChipListener chipListener) {
        mChipListener = chipListener;
    }

    public void addChips(String[] labels) {
        for (String label : labels)
            addChip(label);
    }

    public void addChip(String label) {
        int index = getChildCount();
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setPadding(mGap * 2, mGap, mGap * 2, mGap);
        chip.setOnClickListener(v -> {
            if (mSelected == index) {
                chipDeselected(index);
            } else {
                if (mSelected >= 0)
                    chipDeselected(mSelected);
                setChipSelected(index, true);
                mSelected = index;
                if (mChipListener != null)
                    mChipListener.chipSelected(index);
            }
        });
        addView(chip);
        setChipSelected(index, false);
    }

    /** Deselects the chip at index and tells the listener. */
    public void chipDeselected(int index) {
        setChipSelected(index, false);
        if (mSelected == index)
            mSelected = -1;
        if (mChipListener != null)
            mChipListener.chipDeselected(index);
    }

    private void setChipSelected(int index, boolean selected) {
        TextView chip = (TextView) getChildAt(index);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(mGap * 2);
        background.setColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        chip.setBackground(background);
        chip.setTextColor(selected ? Color.WHITE : Color.BLACK);
        chip.setSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + mGap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + mGap;
            width = Math.max(width, x - mGap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxX = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxX) {
                x = getPaddingLeft();
                y += rowHeight + mGap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mGap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
