// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): unit conversion.
package com.danimahardhika.android.helpers.core;

import android.content.Context;

public class UnitHelper {

    /** Pixels to density-independent pixels. */
    public static float toDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
