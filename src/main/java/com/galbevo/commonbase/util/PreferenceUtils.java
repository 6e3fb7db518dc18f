package com.galbevo.commonbase.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galbevo.commonbase.base.BaseApplication;

/**
 * App-wide preferences (one file, not per user): login token, user keys and app state.
 */
public class PreferenceUtils {
    private static final String SHARED_NAME = "hclm_sys";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    /** Keys of the logged-in user's values. */
    public static class LocalUser {
        public static final String LOGIN_NAME = "LOGIN_NAME";
        public static final String BUDDY_NO = "BUDDY_NO";
    }

    public static SharedPreferences getSysSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return getSysSp(BaseApplication.getInstance());
    }

    public static void saveStringPreference(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    public static void saveBooleanPreference(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }

    public static void saveIntPreference(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }

    public static String getStringPreference(String key) {
        return sp().getString(key, "");
    }

    public static boolean getBooleanPreference(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static int getIntPreference(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static void saveToken(String token) {
        saveStringPreference(ACCESS_TOKEN, token);
    }

    public static String getToken() {
        return getStringPreference(ACCESS_TOKEN);
    }

    /** Logged in while a token is stored. */
    public static boolean getLoginStatus() {
        return !TextUtils.isEmpty(getToken());
    }

    /** Drops the session (token and the user's server values); the login name stays for the next login. */
    public static void clearLoginInfo() {
        sp().edit().remove(ACCESS_TOKEN).remove(LocalUser.BUDDY_NO).remove("REAL_FLAG").remove("HEAD_URL").commit();
    }

    public static void clearAllData() {
        sp().edit().clear().commit();
    }
}
