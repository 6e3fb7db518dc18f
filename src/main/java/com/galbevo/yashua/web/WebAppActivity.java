/*
 * Hosts a packaged web app through the SDK's EntryProxy in WEBAPP mode, and offers static
 * startPage helpers that open it. The helpers build a query from the stored token, buddy number,
 * login name and any extra pairs, add a hash path, and pass the whole string as the path extra.
 * onCreate copies that extra into JSONUtil.launch_path before creating the proxy with a
 * WebappModeListener. The listener starts the app, inserts its root view into the container and
 * toggles the progress bar. Once the page shows, the listener schedules a delayed status-bar
 * refresh, whose subscription onDestroy disposes.
 */
package com.galbevo.yashua.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.H5Constant;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.RxTimerUtil;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.R;
import com.orhanobut.logger.Logger;

import io.dcloud.EntryProxy;
import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.common.util.JSONUtil;
import io.dcloud.feature.internal.sdk.SDK;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class WebAppActivity extends BaseActivity {
    private FrameLayout flContainer;
    /**
     * Holds the latest timer subscription from waitToChangeStatusBar. A later call replaces it,
     * and onDestroy disposes whichever one is held.
     */
    private Disposable mDisposable;

    ProgressBar progressBar;

    /**
     * Set in onCreate. The forwarding methods use it without a null check.
     */
    EntryProxy mEntryProxy = null;

    private long exitTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, as finish() hands the result to the caller before onDestroy runs.
        this.setResult(Activity.RESULT_OK);
        setContentView(R.layout.activity_web_app);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .keyboardEnable(true).init();

        String path = getIntent().getStringExtra("path");
        // An absent or empty extra falls back to the default page with the stored token.
        // JSONUtil.launch_path is static and shared with WebActivity, so the most recent writer
        // wins.
        if (TextUtils.isEmpty(path)){
            JSONUtil.launch_path = "https://h6.app-portal.example/union/index.html?accessToken="
                    + PreferenceUtils.getToken();
        }else {
            JSONUtil.launch_path = path;
            // The token value is masked before logging, so only accessToken=*** appears in the
            // log.
            Logger.i("=== path %s", JSONUtil.launch_path.replaceAll("accessToken=[^&#]*", "accessToken=***"));
        }
        flContainer = findViewById(R.id.container);
        progressBar = findViewById(R.id.progressBar);
        if (mEntryProxy == null) {
            // 初始化EntryProxy，以WEBAPP模式把应用显示在flContainer中
            mEntryProxy = EntryProxy.init(this, new WebappModeListener(this,
                    flContainer));
            mEntryProxy.onCreate(this, savedInstanceState,
                    SDK.IntegratedMode.WEBAPP, null);
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // The timer is only scheduled after the app reports code 1, so the disposable can still be
        // null here.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mEntryProxy.onStop(this);
    }


    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Only long presses go to the SDK first in this activity. Plain key down and key up events
        // take the default activity handling.
        boolean handled = mEntryProxy.onActivityExecute(this, ISysEventListener.SysEventType.onKeyLongPress, new Object[]{keyCode, event});
        return handled ? handled : super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called for its side effect of resetting a non-default font scale before
        // the orientation is read.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        // Exceptions from the proxy or the superclass are printed and swallowed.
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
        // The reset runs on every lookup, so a changed system font size does not reach this
        // activity's resources.
        if (res.getConfiguration().fontScale != 1) {// 非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();// 设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are handed to the proxy as one Object array, in
        // that order.
        mEntryProxy
                .onActivityExecute(this, ISysEventListener.SysEventType.onActivityResult,
                        new Object[]{requestCode, resultCode, data});

    }


    /**
     * Re-applies the status bar style after the delay given to RxTimerUtil.timer, this time with
     * dark status-bar text. The subscription is stored in mDisposable so that onDestroy can cancel
     * a pending timer.
     */
    private void waitToChangeStatusBar() {
        RxTimerUtil.timer(500, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                ImmersionBar.with(WebAppActivity.this)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true, 0.2f)
                        .keyboardEnable(true).init();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                mDisposable = disposable;
            }
        });
    }

    /**
     * Receives core status events from the proxy and starts the web app once the core has finished
     * initialising. Because onCreateSplash returns null, no splash view is supplied.
     */
    class WebappModeListener implements ICore.ICoreStatusListener, IOnCreateSplashView {
        View splashView = null;
        IApp app = null;
        Activity activity = null;
        ViewGroup rootView = null;
        ProgressDialog pd = null;

        public WebappModeListener(Activity activity,
                                  ViewGroup rootView) {
            this.activity = activity;
            this.rootView = rootView;
        }

        @Override
        public void onCoreInitEnd(ICore coreHandler) {
            // The start arguments are the JSON text {"url":"/msg-tips"}, serialised with Gson from
            // this one-entry map.
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("url", "/msg-tips");
            String args = new Gson().toJson(arguments);

            app = SDK.startWebApp(activity, "/apps/galbevo", args, new IWebviewStateListener() {
                @Override
                public Object onCallBack(int pType, Object pArgs) {
                    switch (pType) {
                        case -1:// 应用视图已创建，先隐藏再加到根布局上
                            IWebview webview = (IWebview) pArgs;
                            View view = webview.obtainApp().obtainWebAppRootView().obtainMainView();
                            webview.obtainApp().setWebAppActivity(WebAppActivity.this);
                            view.setVisibility(View.INVISIBLE);
                            // A View can have only one parent and addView throws otherwise, so the
                            // app's root view is first detached from any current parent.
                            if (view.getParent() != null)
                                ((ViewGroup) view.getParent()).removeView(view);
                            // Index 0 places the view behind any children the container already
                            // has. It stays invisible until the code 1 callback.
                            rootView.addView(view, 0);
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // Code 1 reveals the app view, hides the progress bar and schedules
                            // the delayed status-bar refresh. Code 5 only hides the progress bar.
                            app.obtainWebAppRootView().obtainMainView().setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            waitToChangeStatusBar();
                            break;
                        case 5:
                            progressBar.setVisibility(View.GONE);
                            break;
                    }
                    return null;
                }
            }, this);
            // app is read here right after startWebApp returns, so startWebApp must not return
            // null.
            app.setIAppStatusListener(new IApp.IAppStatusListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onPause(IApp pWebAppOld, IApp pWebAppNew) {
                }

                @Override
                public boolean onStop() {
                    // When the app stops, its root view is taken out of the container, and
                    // returning false is the only other effect.
                    rootView.removeView(app.obtainWebAppRootView().obtainMainView());
                    return false;
                }

                @Override
                public String onStoped(boolean isReload, String launchPath) {
                    return null;
                }
            });
        }

        @Override
        public void onCoreReady(ICore coreHandler) {
            // Initialises the SDK with the ready core, requests all features and sets up the SDK's
            // image loader for this activity. Unlike WebActivity, failures here are not caught.
            SDK.initSDK(coreHandler);
            SDK.requestAllFeature();
            ImageLoaderUtil.initImageLoaderL(activity);
        }

        @Override
        public void onCloseSplash() {
        }

        @Override
        public boolean onCoreStop() {
            return false;
        }

        @Override
        public Object onCreateSplash(Context context) {
            return null;
        }
    }

    /**
     * 启动webApp应用
     *
     * @param activity 用来启动页面的Activity
     */
    public static void startPage(String path, HashMap<String, String> hashMap, Activity activity) {
        // The path is built as ?accessToken=T&buddyNo=B&loginName=L, then one &key=value per map
        // entry in the HashMap's unspecified iteration order, then #path. For example, path /list
        // with {id=7} gives ?accessToken=T&buddyNo=B&loginName=L&id=7#/list. hashMap must not be
        // null, and an empty map adds no pairs.
        String token = "?accessToken=" + PreferenceUtils.getToken();
        StringBuilder buddyNo = new StringBuilder("&buddyNo=" + PreferenceUtils.getStringPreference
                ("BUDDY_NO"));
        buddyNo.append("&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME"));


        for (Map.Entry<String, String> me : hashMap.entrySet()) {
            buddyNo.append("&" + me.getKey() + "=" + me.getValue());
        }
        String url = token + buddyNo + "#" + path;


        // The intent is built with the application context but started from the given activity, so
        // the new screen opens in that activity's task.
        Intent intent = new Intent(IApplication.getInstance(), WebAppActivity.class);
        intent.putExtra("path", H5Constant.H5_5PLUS_PATH + url);
        activity.startActivity(intent);
    }

    /**
     * 启动webApp应用
     *
     * @param fragment 用来启动页面并接收结果的Fragment
     */
    public static void startPage(String path, HashMap<String, String> hashMap, Fragment fragment, int requestCode) {
        // Builds the same string as the Activity variant. The result comes back to the fragment
        // under requestCode, and WebAppActivity sets RESULT_OK as soon as it is created.
        String token = "?accessToken=" + PreferenceUtils.getToken();
        StringBuilder buddyNo = new StringBuilder("&buddyNo=" + PreferenceUtils.getStringPreference
                ("BUDDY_NO"));
        buddyNo.append("&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME"));


        for (Map.Entry<String, String> me : hashMap.entrySet()) {
            buddyNo.append("&" + me.getKey() + "=" + me.getValue());
        }
        String url = token + buddyNo + "#" + path;


        Intent intent = new Intent(fragment.getContext(), WebAppActivity.class);
        intent.putExtra("path", H5Constant.H5_5PLUS_PATH + url);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动webApp应用
     */
    public static void startPage(String path, HashMap<String, String> hashMap, Fragment fragment) {
        // Builds the same string again, but the page is started through the fragment with no
        // result expected.
        String token = "?accessToken=" + PreferenceUtils.getToken();
        StringBuilder buddyNo = new StringBuilder("&buddyNo=" + PreferenceUtils.getStringPreference
                ("BUDDY_NO"));
        buddyNo.append("&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME"));


        for (Map.Entry<String, String> me : hashMap.entrySet()) {
            buddyNo.append("&" + me.getKey() + "=" + me.getValue());
        }
        String url = token + buddyNo + "#" + path;


        Intent intent = new Intent(fragment.getContext(), WebAppActivity.class);
        intent.putExtra("path", H5Constant.H5_5PLUS_PATH + url);
        fragment.startActivity(intent);
    }

    /**
     * 启动webApp应用
     *
     * @param path hash 值
     */
    public static void startPage(String path) {
        // No extra pairs are added here, so the result is
        // ?accessToken=T&buddyNo=B&loginName=L#path.
        String token = "?accessToken=" + PreferenceUtils.getToken();
        StringBuilder buddyNo = new StringBuilder("&buddyNo=" + PreferenceUtils.getStringPreference
                ("BUDDY_NO"));
        buddyNo.append("&loginName=" + PreferenceUtils.getStringPreference("LOGIN_NAME"));

        String url = token + buddyNo + "#" + path;

        Intent intent = new Intent(IApplication.getInstance(), WebAppActivity.class);
        intent.putExtra("path", H5Constant.H5_5PLUS_PATH + url);
        // The activity is started from the application context, which is not an Activity, so
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IApplication.getInstance().startActivity(intent);
    }
}
