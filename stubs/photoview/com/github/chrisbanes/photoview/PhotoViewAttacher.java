// Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher (the newer PhotoView package, not
// served): the served PhotoView 1.2.4 attacher (uk.co.senab.photoview) under the new name.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }
}
