// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): a
// drawable resource tinted with a colour.
package com.danimahardhika.android.helpers.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableHelper {

    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setTint(color);
        return drawable;
    }
}
