// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): colour
// lookups (resource, theme attribute) and colour math.
package com.danimahardhika.android.helpers.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public class ColorHelper {

    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour the context's theme gives the attribute, 0 when it has none. */
    public static int getAttributeColor(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /** The colour with its alpha replaced by alpha (0..1). */
    public static int setColorAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    /** Black for text on a light background, white on a dark one. */
    public static int getTitleTextColor(int backgroundColor) {
        return ColorUtils.calculateLuminance(backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
