/*
 * An image view whose measured height follows a width-to-height ratio read from the HeaderView
 * styleable attributes, 16:9 by default. onMeasure lets the parent settle the width, then derives
 * the height from it, and setRatio swaps the ratio afterwards.
 */
package com.jaldaro.celebs.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jaldaro.celebs.R;

public class ImageViewCustom extends AppCompatImageView {

    private int mWidthRatio;
    private int mHeightRatio;

    public ImageViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);
        try {
            mWidthRatio = typedArray.getInteger(R.styleable.HeaderView_widthRatio, 16);
            mHeightRatio = typedArray.getInteger(R.styleable.HeaderView_heightRatio, 9);
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading an
            // attribute throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division runs before the multiply, so the fraction is dropped. For example, a
        // width of 1080 at 16:9 gives 1080 / 16 = 67, times 9 = 603 rather than 607. A width ratio
        // of zero throws ArithmeticException.
        int calculatedHeight = (getMeasuredWidth() / mWidthRatio) * mHeightRatio;
        setMeasuredDimension(getMeasuredWidth(), calculatedHeight);
    }

    public void setRatio(int width, int height){
        mWidthRatio = width;
        mHeightRatio = height;

        // This uses the same truncating integer math as onMeasure, and the Double wrapping cannot
        // bring back the fraction already lost.
        double calculatedHeight = Double.valueOf((getMeasuredWidth() / mWidthRatio) * mHeightRatio);
        setMeasuredDimension(getMeasuredWidth(), Double.valueOf(calculatedHeight).intValue());
    }
}
