// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): view
// animations built here and run by start(): show (fade in), hide (fade out, then GONE), fade (to
// transparent) and a background colour change.
package com.danimahardhika.android.helpers.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class AnimationHelper {

    private final ValueAnimator mAnimator;

    private AnimationHelper(ValueAnimator animator) {
        mAnimator = animator;
    }

    public static AnimationHelper show(View view) {
        ValueAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return new AnimationHelper(animator);
    }

    public static AnimationHelper hide(View view) {
        ValueAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        });
        return new AnimationHelper(animator);
    }

    public static AnimationHelper fade(View view) {
        return new AnimationHelper(ObjectAnimator.ofFloat(view, View.ALPHA, 0f));
    }

    public static AnimationHelper setBackgroundColor(View view, int fromColor, int toColor) {
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.addUpdateListener(animation -> view.setBackgroundColor((int) animation.getAnimatedValue()));
        return new AnimationHelper(animator);
    }

    public AnimationHelper interpolator(Interpolator interpolator) {
        mAnimator.setInterpolator(interpolator);
        return this;
    }

    public AnimationHelper duration(long duration) {
        mAnimator.setDuration(duration);
        return this;
    }

    public void start() {
        mAnimator.start();
    }
}
