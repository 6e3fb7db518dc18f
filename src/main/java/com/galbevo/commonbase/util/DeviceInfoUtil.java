/*
 * Reads the app's version name and code and the device ANDROID_ID through the static
 * BaseApplication instance, turning lookup failures into "" or 0, and converts dp to pixels.
 */
package com.galbevo.commonbase.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.galbevo.commonbase.base.BaseApplication;

public class DeviceInfoUtil {

    private static PackageInfo packageInfo() {
        // Needs BaseApplication.onCreate to have run, since getInstance returns null before then.
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** versionName, e.g. "1.2.0" ("" if unknown). */
    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionCode (0 if unknown). */
    public static int getAppCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** Settings.Secure.ANDROID_ID ("" if unavailable). */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
