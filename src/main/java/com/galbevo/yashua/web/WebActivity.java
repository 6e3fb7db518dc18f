/*
 * Shows a web page inside the app through the SDK's EntryProxy in WEBVIEW mode. onCreate chooses
 * the launch path, creates the proxy with a WebviewModeListener and adds an empty frame to the
 * container. The listener builds the web view once the core reports init end, then drives the
 * progress bar from its load callbacks. Lifecycle, key, menu, result and configuration callbacks
 * are forwarded to the proxy, so those methods assume onCreate has already set mEntryProxy.
 * getResources is overridden to pin the font scale at its default.
 */
package com.galbevo.yashua.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.R;
import com.orhanobut.logger.Logger;

import io.dcloud.EntryProxy;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.common.util.JSONUtil;
import io.dcloud.feature.internal.sdk.SDK;

public class WebActivity extends BaseActivity {
    /**
     * Created in onCreate. Every forwarding method dereferences it without a null check, except
     * onConfigurationChanged.
     */
    private EntryProxy mEntryProxy;
    // 页面将添加到该父容器中
    FrameLayout flContainer;

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("path");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();


        // An absent or empty extra falls back to the default page with the stored token appended.
        // JSONUtil.launch_path is a static field that WebAppActivity writes the same way, so the
        // most recently created activity decides its value. It is set here, before the proxy is
        // created below.
        if (TextUtils.isEmpty(path)){
            JSONUtil.launch_path = "https://h6.app-portal.example/union/index.html?accessToken="
                    + PreferenceUtils.getToken();
        }else {
            JSONUtil.launch_path = path;
            // The regex replaces the token value, up to the next & or #, with ***. For example,
            // ?accessToken=abc&x=1 is logged as ?accessToken=***&x=1.
            Logger.i("=== path %s", JSONUtil.launch_path.replaceAll("accessToken=[^&#]*", "accessToken=***"));
        }
        flContainer = findViewById(R.id.container);
        if (mEntryProxy == null) {

            // The empty frame fills the container. The web view itself is attached later, by the
            // listener's state callback.
            FrameLayout intFramelayout = new FrameLayout(this);
            // 初始化EntryProxy，以WEBVIEW模式把页面显示在flContainer中
            mEntryProxy = EntryProxy.init(this, new WebviewModeListener(this,
                    flContainer));
            mEntryProxy.onCreate(this, savedInstanceState,
                    SDK.IntegratedMode.WEBVIEW, null);
            FrameLayout.LayoutParams wvParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            flContainer.addView(intFramelayout, wvParams);
        }
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return mEntryProxy.onActivityExecute(this,
                ISysEventListener.SysEventType.onCreateOptionMenu, menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        mEntryProxy.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mEntryProxy.onResume(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NEW_TASK | RESET_TASK_IF_NEEDED | BROUGHT_TO_FRONT 的intent不转交给EntryProxy
        if (intent.getFlags() != 274726912)
            mEntryProxy.onNewIntent(this, intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEntryProxy.onStop(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK gets the key first. The default activity handling runs only when the SDK reports
        // the key as unhandled, and the same pattern applies to key up and long press.
        boolean handled = mEntryProxy.onActivityExecute(this,
                ISysEventListener.SysEventType.onKeyDown, new Object[]{keyCode,
                        event});
        return handled ? handled : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = mEntryProxy
                .onActivityExecute(this, ISysEventListener.SysEventType.onKeyUp,
                        new Object[]{keyCode, event});
        return handled ? handled : super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        boolean handled = mEntryProxy.onActivityExecute(this,
                ISysEventListener.SysEventType.onKeyLongPress, new Object[]{keyCode, event});
        return handled ? handled : super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called here for its side effect: it resets a non-default font scale
        // before the orientation is read below.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        // Exceptions from the proxy or the superclass are printed and swallowed, so a
        // configuration change does not crash the activity.
        try {
            int currentOrientation = getResources().getConfiguration().orientation;
            if (mEntryProxy != null) {
                mEntryProxy.onConfigurationChanged(this, currentOrientation);
            }
            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Resources getResources() { // 禁止应用内字体大小设置改变
        Resources res = super.getResources();
        // This check runs on every resource lookup, so a font scale changed in system settings is
        // reset the next time resources are read. setToDefaults puts fontScale back at 1.
        if (res.getConfiguration().fontScale != 1) {// 非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();// 设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are passed to the proxy as one Object array, in
        // that order.
        mEntryProxy
                .onActivityExecute(this, ISysEventListener.SysEventType.onActivityResult,
                        new Object[]{requestCode, resultCode, data});
    }

    private void init() {

    }

    /**
     * Receives core status events from the proxy and owns the created web view. The view is kept
     * in the webview field so that the layout listener and the load callbacks can both reach it.
     */
    class WebviewModeListener implements ICore.ICoreStatusListener {
        LinearLayout btns = null;
        Activity activity = null;
        ViewGroup mRootView = null;
        IWebview webview = null;

        public WebviewModeListener(Activity activity, ViewGroup rootView) {
            this.activity = activity;
            this.mRootView = rootView;
            this.btns = new LinearLayout(activity);

            mRootView.setBackgroundColor(Color.WHITE);
            // Layout passes that happen before the web view exists are ignored. After that, each
            // global layout of the container is reported to the web view.
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    if (webview != null) {
                        webview.onRootViewGlobalLayout(mRootView);
                    }
                }
            });
        }

        @Override
        public void onCoreInitEnd(ICore coreHandler) {
            try {
                String url = "http://h5.app-home.example/union/index.html";
                // The state listener is called with a type code. Only the four codes handled below
                // change the UI, and every call returns null.
                webview = SDK.createWebview(activity, url, "galbevo",
                        new IWebviewStateListener() {
                            @Override
                            public Object onCallBack(int pType, Object pArgs) {
                                switch (pType) {
                                    case -1:// webview已创建，先隐藏再挂到根布局上
                                        IWebview pWebview = (IWebview) pArgs;
                                        // The view stays hidden until the code 1 callback makes it
                                        // visible again below.
                                        pWebview.obtainFrameView().obtainMainView().setVisibility(View.INVISIBLE);
                                        SDK.attach(mRootView, pWebview);
                                        pWebview.obtainWebview();
                                        // Remote debugging of web contents is turned on only when
                                        // the application's flags mark it debuggable.
                                        WebView.setWebContentsDebuggingEnabled(
                                                (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                                        break;
                                    // Code 0 shows the progress bar and the loading indicator, and
                                    // code 1 hides both again.
                                    case 0:
                                        myProgressBar.setVisibility(View.VISIBLE);
                                        showLoading();
                                        break;
                                    case 3:
                                        if (myProgressBar != null) {
                                            // For code 3, pArgs carries the progress as an
                                            // Integer, which setProgress applies against the bar's
                                            // maximum.
                                            final int progressValue = ((Integer) pArgs).intValue();
                                            myProgressBar.setProgress(progressValue);
                                        }
                                        break;
                                    case 1:
                                        myProgressBar.setVisibility(View.GONE);
                                        // Reveals the main view that was hidden in the code -1
                                        // case.
                                        webview.obtainFrameView().obtainMainView().setVisibility(webview.obtainFrameView().obtainMainView().VISIBLE);
                                        hideLoading();
                                        break;
                                }
                                return null;
                            }
                        });

            } catch (Exception e) {
                // Creation failures are logged and reported to the user, and the container stays empty.
                Log.e("WebActivity", "createWebview failed", e);
                Toast.makeText(activity, "页面加载失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCoreReady(ICore coreHandler) {
            // Initialises the SDK with the ready core and requests all features. Failures are
            // printed and do not stop the activity.
            try {
                SDK.initSDK(coreHandler);
                SDK.requestAllFeature();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onCoreStop() {
            return false;
        }
    }
}
