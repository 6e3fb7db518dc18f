/*
 * Application class that SophixStubApplication names as the real application. After the base class
 * setup it starts crash reporting, Fresco, Stetho, Logger, push and DoraemonKit, in that order.
 * Crash reports get the stored BUDDY_NO attached through a callback. Push is pre-initialised on
 * every start, but its full setup runs only after privacy consent has been stored, and only in the
 * main process on a background thread.
 */
package com.galbevo.yashua;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.push.PushHelper;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class IApplication extends BaseApplication {
    private static final String TAG = "IApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash reporter takes its first init only: the one with the strategy comes first.
        initBugly();
        init();

    }


    private void initBugly() {

        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);

        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int i, String s, String s1, String s2) {
                HashMap<String, String> map = new HashMap<>();
                String value = PreferenceUtils.getStringPreference("BUDDY_NO");
                map.put("merchantId", value);
                return map;
            }
        });
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, userStrategy);

    }

    private void init() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID_2", false);
        Fresco.initialize(getApplicationContext());
        Stetho.initializeWithDefaults(this);

        // isLoggable returns BuildConfig.DEBUG for every priority and tag, and DEBUG is false in
        // this build, so Logger prints nothing through this adapter.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.DEBUG;
            }
        });
        initPush();
        DoraemonKit.install(this);

        //设置网页地址重定向回调
        DoraemonKit.setWebDoorCallback(new WebDoorManager.WebDoorCallback() {
            @Override
            public void overrideUrlLoading(Context context, String url) {
                // Sends any URL entered in DoraemonKit's web door to the /hclm/commonWeb route,
                // passing the URL as path and a fixed title.
                ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", url)
                        .withString("title", "测试")
                        .navigation();
            }
        });

    }

    /**
     * Pre-init runs on every start, while the full push setup below waits for consent.
     */
    private void initPush() {
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        // 预初始化
        PushHelper.preInit(this);
        // 初始化push推送服务
        initPushSDK();
    }

    /**
     * 初始化push推送服务
     */
    private void initPushSDK() {
        // The flag defaults to false, so until consent is stored push stays only pre-initialised;
        // the null check protects the unboxing of the Boolean.
        Boolean privacyAgree = PreferenceUtils.getBooleanPreference("PRIVACY_AGREE",false);
        if (privacyAgree!=null&&privacyAgree){
            // Full init is limited to the main process and runs on a new thread, so onCreate does
            // not wait for it.
            if (PushHelper.isMainProcess(this)) {
                new Thread() {
                    @Override
                    public void run() {
                        PushHelper.init(getApplicationContext());//在子线程中调用
                    }
                }.start();

            }
        }

    }


}
