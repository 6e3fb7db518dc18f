// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): ties the runtime to the host activity. onCreate calls the listener's onCoreReady
// (SDK.initSDK/requestAllFeature) and then onCoreInitEnd (create/start the page); activity events go to the apps
// shown in that activity; onStop stops them and calls onCoreStop.
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.ISysEventListener.SysEventType;
import io.dcloud.feature.internal.sdk.SDK;
import io.dcloud.standin.PlusApp;
import io.dcloud.standin.PlusRuntime;

public class EntryProxy {
    private final ICore.ICoreStatusListener listener;
    private final ICore core = new ICore() { };

    private EntryProxy(ICore.ICoreStatusListener listener) {
        this.listener = listener;
    }

    public static EntryProxy init(Activity activity, ICore.ICoreStatusListener listener) {
        PlusRuntime.context = activity.getApplicationContext();
        return new EntryProxy(listener);
    }

    public boolean onCreate(Activity activity, Bundle savedInstanceState, SDK.IntegratedMode mode,
                            IOnCreateSplashView splash) {
        if (listener == null) return false;
        listener.onCoreReady(core);
        listener.onCoreInitEnd(core);
        return true;
    }

    public void onPause(Activity activity) {
        eachWebview(activity, true);
        onActivityExecute(activity, SysEventType.onPause, null);
    }

    public void onResume(Activity activity) {
        eachWebview(activity, false);
        onActivityExecute(activity, SysEventType.onResume, null);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        onActivityExecute(activity, SysEventType.onNewIntent, intent);
    }

    public void onConfigurationChanged(Activity activity, int orientation) {
        onActivityExecute(activity, SysEventType.onConfigurationChanged, orientation);
    }

    public void onStop(Activity activity) {
        onActivityExecute(activity, SysEventType.onStop, null);
        for (PlusApp app : PlusRuntime.appsOf(activity)) app.stopApp();
        if (listener != null) listener.onCoreStop();
    }

    /** Passes the event to the apps' listeners; an unconsumed Back key goes back in the page history. */
    public boolean onActivityExecute(Activity activity, SysEventType type, Object args) {
        if (PlusRuntime.dispatch(activity, type, args)) return true;
        if (type == SysEventType.onKeyDown && args instanceof Object[]
                && Integer.valueOf(KeyEvent.KEYCODE_BACK).equals(((Object[]) args)[0])) {
            for (PlusApp app : PlusRuntime.appsOf(activity)) {
                android.webkit.WebView wv = app.mainWebview();
                if (wv != null && wv.canGoBack()) {
                    wv.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    private static void eachWebview(Activity activity, boolean pause) {
        for (PlusApp app : PlusRuntime.appsOf(activity)) {
            android.webkit.WebView wv = app.mainWebview();
            if (wv == null) continue;
            if (pause) wv.onPause();
            else wv.onResume();
        }
    }
}
