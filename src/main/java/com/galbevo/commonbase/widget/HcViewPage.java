/*
 * A ViewPager that passes touch handling to the base class only after setCanScroll(true).
 * Otherwise it neither intercepts nor consumes touches, so the user cannot swipe and the pages get
 * those events. With setSelfMeasure(true), onMeasure measures every attached page with an
 * unbounded height and then fixes its own height to the tallest of them. Both flags start as
 * false.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager with swiping off by default. It can also size its height to its loaded pages.
 */
public class HcViewPage extends ViewPager {

    private boolean isCanScroll = false;

    private boolean isSelfMeasure = false;

    public HcViewPage(Context context) {
        super(context);
    }

    public HcViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to the child pages, so the pager never starts a drag.
        if (isCanScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false marks the event as not consumed, so it goes back up to the parent.
        return !isCanScroll ? false : super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    public void setSelfMeasure(boolean selfMeasure) {
        isSelfMeasure = selfMeasure;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isSelfMeasure) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    // An UNSPECIFIED height lets each page report its natural height. Only pages
                    // that are currently attached as children are counted.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) {
                        height = h;
                    }
                    // Fix the height to the tallest page measured so far
                    if (height > 0) {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                    } else {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
