/*
 * Shows a short or long toast for a string or a string resource id. All four public methods go
 * through show, which builds the toast with BaseApplication.getInstance() as the context, so
 * callers need no Context of their own.
 */
package com.galbevo.commonbase.util;

import android.widget.Toast;

import com.galbevo.commonbase.base.BaseApplication;

public class ToastUitl {

    private static void show(CharSequence msg, int duration) {
        // A null message shows nothing and returns quietly.
        if (msg == null) {
            return;
        }
        Toast.makeText(BaseApplication.getInstance(), msg, duration).show();
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(BaseApplication.getInstance().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(BaseApplication.getInstance().getText(resId), Toast.LENGTH_LONG);
    }
}
