// Stand-in for the unserved PreLollipopTransition library (com.kogitune.activitytransition): starts
// an activity with a shared-element transition from the given view; its image (a bitmap, possibly
// null) is handed to the started activity's ActivityTransition.
package com.kogitune.activitytransition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

public class ActivityTransitionLauncher {

    static final String EXTRA_IMAGE = "com.kogitune.activitytransition.image";
    /** The image on its way to the started activity (kept in memory: a bitmap may be too big for an intent). */
    static Bitmap sImage;

    private final Activity mActivity;
    private View mFromView;
    private String mName;
    private Bitmap mImage;

    private ActivityTransitionLauncher(Activity activity) {
        mActivity = activity;
    }

    public static ActivityTransitionLauncher with(Activity activity) {
        return new ActivityTransitionLauncher(activity);
    }

    /** The view the transition starts from, and the shared element name the target view gets. */
    public ActivityTransitionLauncher from(View view, String name) {
        mFromView = view;
        mName = name;
        return this;
    }

    public ActivityTransitionLauncher image(Bitmap bitmap) {
        mImage = bitmap;
        return this;
    }

    public void launch(Intent intent) {
        sImage = mImage;
        intent.putExtra(EXTRA_IMAGE, true);
        ActivityCompat.startActivity(mActivity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, mFromView, mName).toBundle());
    }
}
