/*
 * Writes msg at info level and prints a null msg as "null".
 */
package com.galbevo.commonbase.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
