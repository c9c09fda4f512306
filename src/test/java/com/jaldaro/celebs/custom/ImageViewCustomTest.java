/*
 * Inflates the favourites grid cell and gives its image view a 200×100 bitmap. It measures the
 * cell at no more than 320 wide and checks that the view's height is derived from its measured
 * width at 16:9.
 */
package com.jaldaro.celebs.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldaro.celebs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ratio image of the grid cells. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewCustomTest {

    @Test
    public void heightFollowsTheMeasuredWidthAtSixteenToNine() {
        Context context = RuntimeEnvironment.getApplication();
        View cell = LayoutInflater.from(context).inflate(R.layout.layout_item_favorites, new FrameLayout(context), false);
        ImageViewCustom image = cell.findViewById(R.id.image);
        image.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // at most 320 wide, as inside a wrap_content parent
        cell.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The width comes from the bitmap's 200 pixels, not from the 320 limit, because AT_MOST
        // only caps the size.
        assertEquals(200, image.getMeasuredWidth());
        // The expected height uses integer division: 200 / 16 = 12, and 12 × 9 = 108, not 112.5.
        assertEquals(200 / 16 * 9, image.getMeasuredHeight());
    }
}
