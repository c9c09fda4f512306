// Stand-in for the unserved PreLollipopTransition library (com.kogitune.activitytransition): in the
// started activity, gives the target view the launcher's image and shared element name, and plays
// the window's shared-element enter transition (of the duration given) onto it itself, growing the
// view to its place, so the transition's listeners hear it start and end also where no
// scene-transition coordinator runs it (Robolectric).
package com.kogitune.activitytransition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ActivityTransition {

    private final Intent mIntent;
    private Activity mActivity;
    private ImageView mToView;
    private String mName;
    private int mDuration;

    private ActivityTransition(Intent intent) {
        mIntent = intent;
    }

    public static ActivityTransition with(Intent intent) {
        return new ActivityTransition(intent);
    }

    public ActivityTransition to(Activity activity, ImageView view, String name) {
        mActivity = activity;
        mToView = view;
        mName = name;
        return this;
    }

    /** Milliseconds of the enter transition. */
    public ActivityTransition duration(int duration) {
        mDuration = duration;
        return this;
    }

    /** Runs the enter on a first start (savedInstanceState null); after recreation nothing is replayed. */
    public ExitActivityTransition start(Bundle savedInstanceState) {
        mToView.setTransitionName(mName);
        if (savedInstanceState == null && mIntent.getBooleanExtra(ActivityTransitionLauncher.EXTRA_IMAGE, false)) {
            mToView.setImageBitmap(ActivityTransitionLauncher.sImage);
            ActivityTransitionLauncher.sImage = null;
            Transition enter = mActivity.getWindow().getSharedElementEnterTransition();
            if (enter != null) {
                enter.setDuration(mDuration);
                // Posted, so it runs after the activity's onCreate has added its listeners.
                ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
                mToView.setScaleX(0.5f);
                mToView.setScaleY(0.5f);
                root.post(() -> {
                    TransitionManager.beginDelayedTransition(root, enter);
                    mToView.setScaleX(1f);
                    mToView.setScaleY(1f);
                });
            }
        }
        return new ExitActivityTransition();
    }
}
