/*
 * Animation timing curve 1 − e^(−t/mAmplitude)·cos(mFrequency·t). It gives 0 at t=0 and swings
 * around 1 with shrinking swings; a larger mAmplitude slows the decay.
 */
package com.jaldaro.celebs.Workers;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
