/*
 * Fades a Toolbar's blue background (RGB 44, 141, 255) as the NestedScrollView it depends on moves
 * up. CoordinatorLayout calls onDependentViewChanged on each move of that view, and the alpha is
 * derived from the view's Y against twice the toolbar's bottom.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    private int mToolbarHeight = 0;

    public TranslucentBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(
            CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(
            CoordinatorLayout parent, Toolbar child, View dependency) {
        // Computed once and cached. With bottom 100 the span is 200: Y 200 or more gives alpha 0,
        // Y 100 gives 127, and Y 0 gives 255 (opaque).
        if (mToolbarHeight == 0) mToolbarHeight = child.getBottom() * 2;
        float offset = dependency.getY() / mToolbarHeight;
        offset = (offset >= 1) ? 1 : offset;
        offset = 1 - offset;
        child.setBackgroundColor(Color.argb((int) (255 * offset), 44, 141, 255));
        return true;
    }
}
