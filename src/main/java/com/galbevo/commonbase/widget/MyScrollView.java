/*
 * Passes each scroll change of a ScrollView to one optional listener, with the new and old x and y
 * offsets. The listener stays set until replaced; setting null stops the callbacks.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll position change to a ScrollViewListener.
 */
public class MyScrollView extends ScrollView {

    private ScrollViewListener mScrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view has finished its own handling before the listener is
        // called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Arguments are the current and previous scroll x and y, in pixels.
     */
    public interface ScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
