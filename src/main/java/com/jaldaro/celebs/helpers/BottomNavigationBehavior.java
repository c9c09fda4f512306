/*
 * A CoordinatorLayout behavior that slides a bottom navigation bar down out of view while content
 * scrolls one way and back when it scrolls the other. onStartNestedScroll accepts only vertical
 * nested scrolls, so only those reach onNestedPreScroll, which picks the animation from the sign
 * of dy. The behavior also declares a dependency on any FrameLayout sibling.
 */
package com.jaldaro.celebs.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior(){}

    /**
     * This constructor is the one CoordinatorLayout calls when the behavior is named in a layout
     * attribute.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private void hideBottomNavigationView(BottomNavigationView view)
    {
        // The bar is translated by its own height, so it ends just below its laid-out position. A
        // new animate() call retargets any translation already running.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view)
    {
        view.animate().translationY(0);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull BottomNavigationView child, @NonNull View dependency)
    {
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout
            , @NonNull BottomNavigationView child, @NonNull View target, int  dx, int dy, @NonNull int[] consumed) {

        // A dy of zero leaves the bar where it is. Nothing is written to consumed, so the
        // scrolling view still gets the whole delta.
        if (dy < 0)
        {
            showBottomNavigationView(child);
        }
        else if (dy > 0)
        {
            hideBottomNavigationView(child);
        }
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout
            , @NonNull BottomNavigationView child
            , @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes)
    {
        // This is an equality test, so a scroll reporting both horizontal and vertical axes is
        // declined and never reaches onNestedPreScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


}
