package com.jaldaro.celebs.helpers;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * Sizes used when applying a wallpaper.
 */
public class WallpaperMate {

    /**
     * The screen's real size, system bars included.
     */
    public static ImageSize getTargetSize(@NonNull Context context) {
        Point point = new Point();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealSize(point);
        return new ImageSize(point.x, point.y);
    }

    /**
     * Scales top and bottom by heightFactor, left and right by widthFactor. A null rect stays
     * null, as WallpaperApplyTask shrinks it on out-of-memory retries whether or not it cropped.
     */
    @Nullable
    public static RectF getScaledRectF(@Nullable RectF rectF, float heightFactor, float widthFactor) {
        if (rectF == null) return null;
        return new RectF(rectF.left * widthFactor, rectF.top * heightFactor,
                rectF.right * widthFactor, rectF.bottom * heightFactor);
    }
}
