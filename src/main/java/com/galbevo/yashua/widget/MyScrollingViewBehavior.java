/*
 * Scrolling-view behavior that, each time its dependency view changes, reads the dependency's
 * AppBarLayout.Behavior offset and logs it. Layout of the child is left entirely to the
 * superclass.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;

public class MyScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public MyScrollingViewBehavior() {
        super();
    }

    public MyScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The dependency's layout params must carry an AppBarLayout.Behavior. Any other behavior
        // type fails this cast, and a missing behavior leaves null for the next line.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)dependency.getLayoutParams()).getBehavior();
        int topAndBottomOffset = behavior.getTopAndBottomOffset();
        Logger.i("offset %s",topAndBottomOffset);
        return super.onDependentViewChanged(parent, child, dependency);
    }

}
