// Stand-in for Sophix hot-fix (com.taobao.sophix, not served; outside service): plain stand-in for the members this app calls.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Hands the app over to the Application class named by @SophixEntry (on a nested class of the
 * subclass): in onCreate it creates that class, attaches it to this base context, makes it the
 * package's application (so getApplicationContext() answers it) and runs its onCreate. Later
 * lifecycle calls and activity lifecycle callbacks are passed on to it.
 */
public class SophixApplication extends Application {
    private static final String TAG = "SophixApplication";
    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        Class<?> entry = findEntry();
        if (entry == null) return;
        try {
            java.lang.reflect.Constructor<?> c = entry.getDeclaredConstructor();
            c.setAccessible(true);
            realApplication = (Application) c.newInstance();
            attach(realApplication, getBaseContext());
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + entry, e);
        }
        makePackageApplication(realApplication);
        registerActivityLifecycleCallbacks(new Forwarder());
        realApplication.onCreate();
    }

    private Class<?> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry e = nested.getAnnotation(SophixEntry.class);
                if (e != null) return e.value();
            }
        }
        return null;
    }

    private static void attach(Application app, Context base) throws Exception {
        try {
            Method m = Application.class.getDeclaredMethod("attach", Context.class);
            m.setAccessible(true);
            m.invoke(app, base);
        } catch (NoSuchMethodException e) {
            Method m = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            m.setAccessible(true);
            m.invoke(app, base);
        }
    }

    /** Best effort, as the real Sophix does: LoadedApk.mApplication and ActivityThread.mInitialApplication. */
    private void makePackageApplication(Application app) {
        try {
            Object loadedApk = field(getBaseContext().getClass(), "mPackageInfo").get(getBaseContext());
            Field f = field(loadedApk.getClass(), "mApplication");
            if (f.get(loadedApk) == this) f.set(loadedApk, app);
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                Field g = field(thread.getClass(), "mInitialApplication");
                if (g.get(thread) == this) g.set(thread, app);
            }
        } catch (Throwable t) {
            Log.w(TAG, "getApplicationContext() stays the stub application: " + t);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) realApplication.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) realApplication.onTrimMemory(level);
    }

    /** Activities that still report to this stub pass their lifecycle on to the real application's callbacks. */
    private class Forwarder implements ActivityLifecycleCallbacks {
        private void dispatch(String name, Activity activity, Bundle state, boolean withBundle) {
            try {
                Method m = withBundle ? Application.class.getDeclaredMethod(name, Activity.class, Bundle.class)
                        : Application.class.getDeclaredMethod(name, Activity.class);
                m.setAccessible(true);
                if (withBundle) m.invoke(realApplication, activity, state);
                else m.invoke(realApplication, activity);
            } catch (Exception e) {
                Log.w(TAG, name + " not passed on: " + e);
            }
        }

        @Override public void onActivityCreated(Activity a, Bundle b) { dispatch("dispatchActivityCreated", a, b, true); }
        @Override public void onActivityStarted(Activity a) { dispatch("dispatchActivityStarted", a, null, false); }
        @Override public void onActivityResumed(Activity a) { dispatch("dispatchActivityResumed", a, null, false); }
        @Override public void onActivityPaused(Activity a) { dispatch("dispatchActivityPaused", a, null, false); }
        @Override public void onActivityStopped(Activity a) { dispatch("dispatchActivityStopped", a, null, false); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { dispatch("dispatchActivitySaveInstanceState", a, b, true); }
        @Override public void onActivityDestroyed(Activity a) { dispatch("dispatchActivityDestroyed", a, null, false); }
    }
}
