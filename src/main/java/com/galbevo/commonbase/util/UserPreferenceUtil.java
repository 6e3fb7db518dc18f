/*
 * Stores settings in a separate SharedPreferences file for each user, named by the current login
 * name from PreferenceUtils plus "_hclm_user". Every read and write resolves the file again, so
 * after the login name changes the same keys refer to the new user's file.
 */
package com.galbevo.commonbase.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galbevo.commonbase.base.BaseApplication;

public class UserPreferenceUtil {
    private static final String SHARED_NAME = "_hclm_user";
    public static final String IS_NEED_GESTURE = "IS_NEED_GESTURE";//是否需要手势密码
    public static final String IS_EARNINGS_VISIBLE = "IS_EARNINGS_VISIBLE";//收益是否可见

    public static SharedPreferences getUserSP() {
        String loginName = PreferenceUtils.getStringPreference("LOGIN_NAME");
        String name = loginName + SHARED_NAME;
        // MODE_PRIVATE limits the file to this app.
        return BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveStringPreference(String key, String value) {
        SharedPreferences.Editor editor = getUserSP().edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public static void saveBooleanPreference(String key, boolean value) {
        SharedPreferences.Editor editor = getUserSP().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void saveIntPreference(String key, int value) {
        SharedPreferences.Editor editor = getUserSP().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static String getStringPreference(String key) {
        // A missing key reads as "".
        return getUserSP().getString(key, "");
    }

    public static boolean getBooleanPreference(String key, boolean defaultValue) {
        return getUserSP().getBoolean(key, defaultValue);
    }

    public static int getIntPreference(String key, int defaultValue) {
        return getUserSP().getInt(key, defaultValue);
    }
}
