// Stand-in for the unserved Fabric SDK (io.fabric.sdk.android): the crash-reporting service is not
// rebuilt, so starting it with its kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
