/*
 * Application subclass that publishes itself through a static getter, then opens the object file
 * cache and starts the ARouter navigation library when the app starts. A lifecycle callback takes
 * each destroyed activity out of the shared activity list. getCacheHelper rebuilds the cache if it
 * is missing, and one untyped tag slot lets screens hand an object to each other through the
 * application.
 */
package com.galbevo.commonbase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.BuildConfig;
import com.galbevo.commonbase.util.CacheHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Application base: static instance, the open activities, a file cache for Serializable beans and
 * one shared tag slot.
 */
public class BaseApplication extends Application {

    /**
     * Set first in onCreate; static helpers such as DeviceInfoUtil read it, so they need onCreate
     * to have run.
     */
    private static BaseApplication sInstance;
    /** Activities added by BaseActivity.onCreate; each leaves the list when destroyed. */
    public static final List<FragmentActivity> mActivitys = new CopyOnWriteArrayList<>();

    private CacheHelper mCacheHelper;
    private Object tag;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initCache();
        // Router logging and debug mode are on only in debug builds, and are switched on before
        // init.
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                // The list is copy-on-write, so this removal does not disturb code looping over it
                // at the same time; removing an activity that was never added changes nothing.
                mActivitys.remove(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** (Re)opens the object cache in the app's cache directory. */
    public void initCache() {
        mCacheHelper = new CacheHelper(new File(getCacheDir(), "object_cache"));
    }

    public CacheHelper getCacheHelper() {
        if (mCacheHelper == null) {
            initCache();
        }
        return mCacheHelper;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * One slot for the whole app: each call replaces the previous object.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }
}
