/*
 * Lets an image view be dragged around its parent by changing its translation, then slides it
 * horizontally to the nearer side edge. ACTION_DOWN records the raw touch point and the current
 * translation. Each ACTION_MOVE measures travel from that point; once travel passes the touch
 * slop, the view enters drag mode and later moves set a translation clamped to the parent.
 * ACTION_UP or ACTION_CANCEL ends a drag with a 200 ms x animation. Touches that never become
 * drags go to the image view's normal handling, so clicks still work.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image button that can be dragged inside its parent. On release it slides to the
 * nearer side edge; a touch that moves less than the touch slop is a normal click.
 */
public class MyFloatinigView extends AppCompatImageView {

    /**
     * Finger travel, in pixels scaled for the display, that a touch must exceed before it counts
     * as a drag.
     */
    private final int mTouchSlop;
    /**
     * Values captured at ACTION_DOWN. Each move offsets from these rather than from the previous
     * move, so error does not build up over many moves.
     */
    private float mDownRawX, mDownRawY, mDownTransX, mDownTransY;
    /**
     * Set by the first move past the slop and cleared on up or cancel. It decides whether events
     * are consumed here or passed to super.
     */
    private boolean mDragging;

    public MyFloatinigView(Context context) {
        this(context, null);
    }

    public MyFloatinigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFloatinigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift view-local coordinates.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownTransX = getTranslationX();
                mDownTransY = getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Example with a slop of 16 px: dx 10, dy 12 gives a distance of about 15.6 and
                // stays a click; dx 12, dy 12 gives about 17 and starts a drag.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Clearing the pressed state and the pending long press keeps a drag from
                    // showing press feedback or firing a long click.
                    setPressed(false);
                    cancelLongPress();
                    if (getParent() != null) {
                        // Stops a scrolling ancestor from taking over the gesture mid-drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    // Translation -getLeft() puts the left edge at the parent's 0, and parent
                    // width minus getRight() puts the right edge at the parent's width. Example:
                    // left 100 and right 200 in a 1080-wide parent give the range -100 to 880.
                    // With no parent, only the lower bound applies.
                    setTranslationX(clamp(mDownTransX + dx, -getLeft(), parent == null ? Float.MAX_VALUE : parent.getWidth() - getRight()));
                    setTranslationY(clamp(mDownTransY + dy, -getTop(), parent == null ? Float.MAX_VALUE : parent.getHeight() - getBottom()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    View parent = (View) getParent();
                    if (parent != null) {
                        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
                        // Example: in a 1080-wide parent, left 100, width 100 and translation 600
                        // give a centre of 750, which is past 540. The target is therefore 1080 -
                        // 200 = 880, flush right. Y stays where it was dropped.
                        float target = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
                        animate().translationX(target).setDuration(200).start();
                    }
                    // Returning true skips super, so the end of a drag is never reported as a
                    // click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * If max is below min, the result is min.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
