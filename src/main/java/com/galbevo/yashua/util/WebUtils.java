/*
 * Manages the app token for web pages. addSignParam writes the current access token into an
 * app_token query parameter, removeSignParam strips that parameter by text replacement, and
 * cleanCookie wipes WebView cookies.
 */
package com.galbevo.yashua.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.galbevo.commonbase.Constant;
import com.galbevo.commonbase.util.PreferenceUtils;

public class WebUtils {

    /**
     * Returns the URL unchanged when no token is stored. Otherwise it replaces an existing
     * app_token value or appends one. Example: "/p?a=1#x" with token T becomes
     * "/p?a=1&app_token=T#x".
     */
    public static String addSignParam(String httpUrl) {
        String accessToken = PreferenceUtils.getToken();

        if (!TextUtils.isEmpty(accessToken)) {
            Uri uri = Uri.parse(httpUrl);

            String queryParam = uri.getQueryParameter("app_token");

            if (queryParam != null) {
                // The replacement is literal text, and it replaces every occurrence of
                // "app_token=<old value>" in the string.
                httpUrl = httpUrl.replace(String.format("app_token=%s", queryParam), String.format("app_token=%s", accessToken));

            } else {

                String query = uri.getQuery();
                // The fragment is cut off and added back at the end so the new parameter lands
                // before '#', inside the query.
                int fragmentIndex = httpUrl.indexOf('#');
                String fragment = fragmentIndex >= 0 ? httpUrl.substring(fragmentIndex) : "";
                if (fragmentIndex >= 0) {
                    httpUrl = httpUrl.substring(0, fragmentIndex);
                }

                if (query != null && query.length() > 0) {
                    httpUrl += String.format("&app_token=%s", accessToken);

                } else {
                    httpUrl += String.format("?app_token=%s", accessToken);

                }
                httpUrl += fragment;
            }
        }

        return httpUrl;
    }

    /**
     * When app_token is the only parameter, the whole "?app_token=value" is removed. Otherwise
     * only the "app_token=value" text is removed and the separators around it are left as they
     * are.
     */
    public static String removeSignParam(String httpUrl) {

        Uri uri = Uri.parse(httpUrl);

        String queryParam = uri.getQueryParameter("app_token");

        if (queryParam != null) {

            String[] split = uri.getQuery().split("&");

            if (split != null && split.length == 1) {
                httpUrl = httpUrl.replace(String.format("?app_token=%s", queryParam), "");

            } else {
                httpUrl = httpUrl.replace(String.format("app_token=%s", queryParam), "");
            }
        }

        return httpUrl;
    }

    public static void cleanCookie(Context context) {
        // CookieSyncManager.getInstance() throws unless createInstance has been called, so this
        // call must come before the sync below.
        CookieSyncManager.createInstance(context);

        String baseUrl = Constant.BaseUrl;

        String str = baseUrl.split("//")[1];

        CookieManager instance = CookieManager.getInstance();
        // Clears every cookie in the WebView store, not only those for the base URL.
        instance.removeAllCookie();

        CookieSyncManager.getInstance().sync();
    }
}
