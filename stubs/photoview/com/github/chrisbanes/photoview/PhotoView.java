// Stand-in for com.github.chrisbanes.photoview.PhotoView (the newer PhotoView package, not served):
// the served PhotoView 1.2.4 (uk.co.senab.photoview) under the new name.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
