// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): entry points the host activity calls. The page URL is JSONUtil.launch_path when set, else the
// URL given (createWebview) or the app's bundled page file:///android_asset<appPath>/www/index.html (startWebApp).
package io.dcloud.feature.internal.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.common.util.JSONUtil;
import io.dcloud.standin.PlusApp;
import io.dcloud.standin.PlusRuntime;
import io.dcloud.standin.PlusWebview;

public class SDK {
    public enum IntegratedMode { WEBVIEW, WEBAPP, RUNTIME }

    private static ICore core;

    public static void initSDK(ICore coreHandler) {
        core = coreHandler;
    }

    /** Loads the feature table, so the page's plus.bridge calls reach the plugin classes. */
    public static void requestAllFeature() {
        PlusRuntime.loadFeatures();
    }

    public static IWebview createWebview(Activity activity, String url, String id, IWebviewStateListener listener) {
        PlusWebview webview = new PlusWebview(activity, new PlusApp(activity), listener, null, null);
        webview.start(TextUtils.isEmpty(JSONUtil.launch_path) ? url : JSONUtil.launch_path);
        return webview;
    }

    /** Adds the page's view to the container, filling it. */
    public static void attach(ViewGroup container, IWebview webview) {
        View v = webview.obtainFrameView().obtainMainView();
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Starts the app: its view is announced with pType -1 (the caller attaches it), then its page loads. */
    public static IApp startWebApp(Activity activity, String appPath, String args, IWebviewStateListener listener,
                                   IOnCreateSplashView splash) {
        PlusApp app = new PlusApp(activity);
        PlusWebview webview = new PlusWebview(activity, app, listener, args, splash);
        webview.start(TextUtils.isEmpty(JSONUtil.launch_path)
                ? "file:///android_asset" + (appPath.startsWith("/") ? "" : "/") + appPath + "/www/index.html"
                : JSONUtil.launch_path);
        return app;
    }
}
