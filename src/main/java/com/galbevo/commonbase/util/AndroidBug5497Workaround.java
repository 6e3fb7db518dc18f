/*
 * Keeps an activity's content view sized to the visible window area as the soft keyboard shows and
 * hides. A global layout listener on the first child of android.R.id.content compares the visible
 * frame height with the last one seen. When it changes, the listener rewrites the child's layout
 * height. Call assistActivity after the content view is set, because that child must already
 * exist.
 */
package com.galbevo.commonbase.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    public static void assistActivity (Activity activity) {
        // The listener it registers keeps the instance alive, so the result need not be stored.
        new AndroidBug5497Workaround(activity);
    }
    private View mChildOfContent;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;
    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams)
                mChildOfContent.getLayoutParams();
    }
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//取当前Activity的根布局高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;//计算当前输入法的高度
            // A gap larger than a quarter of the root height counts as a keyboard. For example, a
            // root of 1920 and a visible height of 1000 give 920 > 480, so the height becomes
            // 1000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                //键盘弹出，高度设为可见区域高度
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                //键盘隐藏，高度设为可见区域底部位置
                Rect rect = new Rect();
                mChildOfContent.getWindowVisibleDisplayFrame(rect);
                frameLayoutParams.height = rect.bottom;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
