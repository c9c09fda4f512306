// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): screen
// size and the system bars' sizes from the framework dimens.
package com.danimahardhika.android.helpers.core;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class WindowHelper {

    /** The full screen size in pixels, system bars included. */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    public static int getStatusBarHeight(Context context) {
        return getFrameworkDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getFrameworkDimen(context, "navigation_bar_height");
    }

    private static int getFrameworkDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
