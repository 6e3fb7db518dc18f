// Stand-in for ImmersionBar 2.3.0 (com.gyf.barlibrary, not served): hands on to the served
// com.gyf.immersionbar.ImmersionBar 3.2.2 for the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

public class ImmersionBar {
    private final Activity activity;
    private com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Created on first use, so destroy() on a finishing activity does not attach a new 3.x bar. */
    private com.gyf.immersionbar.ImmersionBar bar() {
        if (bar == null) bar = com.gyf.immersionbar.ImmersionBar.with(activity);
        return bar;
    }

    public ImmersionBar statusBarView(View view) {
        bar().statusBarView(view);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        bar().transparentStatusBar();
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar().statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        bar().statusBarColor(statusBarColor);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        bar().navigationBarColor(navigationBarColor);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar().fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar().keyboardEnable(enable);
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        bar().titleBarMarginTop(view);
        return this;
    }

    public ImmersionBar autoDarkModeEnable(boolean isEnable) {
        bar().autoDarkModeEnable(isEnable);
        return this;
    }

    public void init() {
        bar().init();
    }

    /**
     * 2.x needed this in onDestroy. 3.x releases the activity's bar itself: with(Activity) adds a
     * lifecycle fragment whose onDestroy destroys the bar, so there is nothing left to free here.
     */
    public void destroy() {
    }
}
