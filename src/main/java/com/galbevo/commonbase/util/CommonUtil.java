/*
 * Session helpers. Some wipe login state, cookies, web storage and caches on logout or full reset.
 * Others build H5 page URLs that carry the stored access token, buddy number and login name as
 * query parameters.
 */
package com.galbevo.commonbase.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.bumptech.glide.Glide;
import com.galbevo.commonbase.H5Constant;
import com.galbevo.commonbase.base.BaseApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CommonUtil {

    /**
     * 清除登录状态
     */
    public static void clearLoginStatus() {
        PreferenceUtils.clearLoginInfo();
        LockPatternUtils.sLockPatternFilename = null;
        BaseApplication.getInstance().getCacheHelper().remove("BUDDY_DETAIL_KEY");
        cleanCookie();
    }

    /**
     * 清除cookie
     */
    public static void cleanCookie() {
        // createInstance must run before CookieSyncManager.getInstance on older releases, which
        // the else branch relies on.
        CookieSyncManager.createInstance(BaseApplication.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        // 如果 [Build.VERSION.SDK_INT>=21] 使用 [cookieManager.removeSessionCookies(null)]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, flush writes the cleared cookie store to persistent storage;
            // below that, sync does the same through CookieSyncManager.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Also clears WebView web storage and databases, not only cookies.
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 清除所有数据
     */
    public static void cleanAllData() {
        // Runs before the preference wipe because it reads LOGIN_NAME from preferences to find the
        // account's lock.
        cleanGesturePwd(BaseApplication.getInstance());
        PreferenceUtils.clearAllData();
        cleanCookie();
        try {
            // If the cache cannot be deleted, the error is printed and the reset goes on.
            BaseApplication.getInstance().getCacheHelper().delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Glide requires clearDiskCache to run off the main thread, so it gets its own thread, and
        // this method returns before the clear finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(BaseApplication.getInstance()).clearDiskCache();
            }
        }).start();
    }

    /**
     * 清除手势密码信息
     */
    public static void cleanGesturePwd(Context context) {
        String accountId = PreferenceUtils.getStringPreference("LOGIN_NAME");
        LockPatternUtils lockPatternUtils = new LockPatternUtils(context, accountId);
        lockPatternUtils.clearLock();
    }

    /**
     * 处理h5跳转，添加Vue参数
     *
     * @param url    H5地址
     * @param params 参数
     */
    public static String addVueParamsUrl(String url, HashMap<String, String> params) {
        // Builds H5_5PLUS_PATH?accessToken=...&buddyNo=...&loginName=...&k=v...#url. Values go in
        // unescaped, and the page route follows the #, so url "/home" ends the string with
        // "#/home".
        StringBuilder sb = new StringBuilder();
        sb.append(H5Constant.H5_5PLUS_PATH);
        sb.append("?accessToken=" + PreferenceUtils.getToken());
        sb.append("&buddyNo=" + PreferenceUtils.getStringPreference("BUDDY_NO"));
        sb.append("&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME"));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append("&" + entry.getKey() + "=" + entry.getValue());
        }
        sb.append("#" + url);
        return sb.toString();
    }

    public static String addVueParamsUrl(String url) {
        return H5Constant.H5_5PLUS_PATH + "?accessToken=" + PreferenceUtils.getToken() +
                "&buddyNo=" + PreferenceUtils.getStringPreference("BUDDY_NO")
                + "&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME") + "#" + url;
    }

    /**
     * 处理h5跳转，在地址后添加登录参数
     *
     * @param url    H5地址
     * @param params 参数
     */
    public static String addParamsUrl(String url, HashMap<String, String> params) {
        // Same login parameters as addVueParamsUrl, but url is the base, extra values are escaped,
        // and nothing follows the query.
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?accessToken=" + PreferenceUtils.getToken());
        sb.append("&buddyNo=" + PreferenceUtils.getStringPreference("BUDDY_NO"));
        sb.append("&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME"));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // % is escaped first so the sequences added by later replacements are not escaped
            // again; for example "a b&50%" becomes "a%20b%2650%25".
            sb.append("&" + entry.getKey() + "=" + String.valueOf(entry.getValue()).replace("%", "%25")
                    .replace("&", "%26").replace("=", "%3D").replace("#", "%23").replace(" ", "%20"));
        }
        return sb.toString();
    }

    /**
     * The three login parameters follow a literal "?", so url serves as the path part only.
     */
    public static String addParamsUrl(String url) {
        return url + "?accessToken=" + PreferenceUtils.getToken() +
                "&buddyNo=" + PreferenceUtils.getStringPreference("BUDDY_NO")
                + "&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME");
    }


}
