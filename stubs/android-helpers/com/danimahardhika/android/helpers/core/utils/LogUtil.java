// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): logging,
// debug messages only once logging is enabled.
package com.danimahardhika.android.helpers.core.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";
    private static boolean sLoggingEnabled;

    public static void setLoggingEnabled(boolean enabled) {
        sLoggingEnabled = enabled;
    }

    public static void d(String message) {
        if (sLoggingEnabled)
            Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
