/*
 * Converts between dp and px using the screen density from the application's resources, and reads
 * the system status bar height.
 */
package com.galbevo.commonbase.util;

import android.content.res.Resources;

import com.galbevo.commonbase.base.BaseApplication;

public class UIUtil {

    private static Resources res() {
        return BaseApplication.getInstance().getResources();
    }

    public static int dp2px(float dp) {
        // Adding 0.5f before the int cast rounds to the nearest pixel for positive values: 10 dp
        // at density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * res().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(int px) {
        return (int) (px / res().getDisplayMetrics().density + 0.5f);
    }

    /** Status bar height in px (0 when the system dimension is missing). */
    public static int getStatusHight() {
        // getIdentifier returns 0 when no such resource exists, and the check turns that into 0
        // px.
        int id = res().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res().getDimensionPixelSize(id) : 0;
    }
}
