package com.jaldaro.celebs.helpers;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * The app's typefaces, loaded once from assets/fonts (copies of DejaVu Sans and DejaVu Sans Bold).
 */
public class FontMate {

    private static Typeface sRegular;
    private static Typeface sMedium;

    public static Typeface getRegular(@NonNull Context context) {
        if (sRegular == null) {
            sRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.ttf");
        }
        return sRegular;
    }

    public static Typeface getMedium(@NonNull Context context) {
        if (sMedium == null) {
            sMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Medium.ttf");
        }
        return sMedium;
    }
}
