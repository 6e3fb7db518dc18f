// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): answers from native plugins to the page.
package io.dcloud.common.util;

import android.os.Looper;
import android.webkit.WebView;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONObject;

public class JSUtil {
    public static final int OK = 1;
    public static final int ERROR = 9;

    /** JS expression for a value returned from execSync: a quoted string when isString, else the value as is. */
    public static String wrapJsVar(String value, boolean isString) {
        if (value == null) return isString ? "''" : "undefined";
        return isString ? JSONObject.quote(value) : value;
    }

    public static void execCallback(IWebview webview, String callbackId, String msg, int status, boolean keepCallback) {
        execCallback(webview, callbackId, msg, status, false, keepCallback);
    }

    /** Calls the page's callbacks registered with plus.bridge.callbackId(success, fail): success when status is OK. */
    public static void execCallback(IWebview webview, String callbackId, String msg, int status, boolean isJson,
                                    boolean keepCallback) {
        String message = isJson && msg != null ? msg : JSONObject.quote(msg == null ? "" : msg);
        final String js = "window.plus&&plus.bridge&&plus.bridge.callbackFromNative(" + JSONObject.quote(callbackId)
                + ",{status:" + status + ",message:" + message + ",keepCallback:" + keepCallback + "});";
        final WebView wv = webview == null ? null : webview.obtainWebview();
        if (wv == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) wv.evaluateJavascript(js, null);
        else wv.post(() -> wv.evaluateJavascript(js, null));
    }
}
