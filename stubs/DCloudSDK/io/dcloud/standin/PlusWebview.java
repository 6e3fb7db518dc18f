// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): a page in an android.webkit.WebView. The page gets window.plus.bridge
// (exec, execSync, callbackId, callbackFromNative) and plus.runtime.arguments once loaded, then a "plusready" event;
// exec/execSync go through the "__plusBridge" @JavascriptInterface to the registered features (PlusRuntime).
package io.dcloud.standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.IFrameView;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;

import org.json.JSONObject;

import java.util.concurrent.FutureTask;

public class PlusWebview implements IWebview, IFrameView {
    private static final String PLUS_JS = "(function(){if(window.plus&&plus.bridge&&plus.bridge.__standin)return;"
            + "var n=window.__plusBridge,cbs={},seq=0;window.plus=window.plus||{};"
            + "plus.runtime=plus.runtime||{};plus.runtime.arguments=%s;"
            + "plus.bridge={__standin:true,"
            + "callbackId:function(s,f){var id='plus'+(++seq)+'_'+Date.now();cbs[id]={s:s,f:f};return id;},"
            + "exec:function(sv,ac,ar){n.exec(sv,ac,JSON.stringify(ar||[]));},"
            + "execSync:function(sv,ac,ar){var r=n.execSync(sv,ac,JSON.stringify(ar||[]));"
            + "return r==null?undefined:(new Function('return ('+r+');'))();},"
            + "callbackFromNative:function(id,r){var c=cbs[id];if(!c)return;if(!r.keepCallback)delete cbs[id];"
            + "var f=r.status==1?c.s:c.f;if(f)f(r.message);}};"
            + "var e=document.createEvent('HTMLEvents');e.initEvent('plusready',false,false);document.dispatchEvent(e);})();";

    private final Activity activity;
    private final PlusApp app;
    private final FrameLayout mainView;
    private final WebView webView;
    private final IWebviewStateListener listener;
    private final String arguments;
    private final IOnCreateSplashView splash;
    private View splashView;
    private boolean failed;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PlusWebview(Activity activity, PlusApp app, IWebviewStateListener listener, String arguments,
                       IOnCreateSplashView splash) {
        this.activity = activity;
        this.app = app;
        this.listener = listener;
        this.arguments = arguments;
        this.splash = splash;
        app.main = this;
        mainView = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "__plusBridge");
        webView.setWebViewClient(new Client());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                state(3, newProgress);
            }
        });
        mainView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (splash != null) {
            Object v = splash.onCreateSplash(activity);
            if (v instanceof View) mainView.addView(splashView = (View) v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Announces the view (pType -1) and loads the page. */
    public void start(String url) {
        state(-1, this);
        webView.loadUrl(url);
    }

    private void state(int type, Object args) {
        if (listener != null) listener.onCallBack(type, args);
    }

    private void closeSplash() {
        if (splash == null) return;
        if (splashView != null) mainView.removeView(splashView);
        splashView = null;
        splash.onCloseSplash();
    }

    void destroy() {
        ViewGroup parent = (ViewGroup) mainView.getParent();
        if (parent != null) parent.removeView(mainView);
        webView.destroy();
    }

    @Override
    public IFrameView obtainFrameView() {
        return this;
    }

    @Override
    public View obtainMainView() {
        return mainView;
    }

    @Override
    public IApp obtainApp() {
        return app;
    }

    @Override
    public WebView obtainWebview() {
        return webView;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Activity getActivity() {
        return app.activity != null ? app.activity : activity;
    }

    @Override
    public void onRootViewGlobalLayout(View rootView) {
        // The page view fills its parent (MATCH_PARENT), so it follows the root's layout by itself.
    }

    private class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            failed = false;
            app.onPageStarted();
            state(0, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(String.format(PLUS_JS, arguments == null ? "null" : JSONObject.quote(arguments)), null);
            closeSplash();
            if (!failed) state(1, url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            failed = true;
            state(5, description);
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void exec(final String feature, final String action, final String args) {
            main.post(() -> PlusRuntime.exec(PlusWebview.this, feature, action, args));
        }

        @JavascriptInterface
        public String execSync(final String feature, final String action, final String args) {
            FutureTask<String> task = new FutureTask<>(() -> PlusRuntime.exec(PlusWebview.this, feature, action, args));
            if (Looper.myLooper() == Looper.getMainLooper()) task.run();
            else main.post(task);
            try {
                return task.get();
            } catch (Exception e) {
                android.util.Log.e("PlusWebview", feature + "." + action, e);
                return null;
            }
        }
    }
}
