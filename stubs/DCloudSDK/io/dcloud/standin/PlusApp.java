// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): an app: its main page, status listener and registered activity-event listeners.
package io.dcloud.standin;

import android.app.Activity;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.IFrameView;
import io.dcloud.common.DHInterface.ISysEventListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PlusApp implements IApp {
    Activity activity;
    PlusWebview main;
    IAppStatusListener statusListener;
    private boolean started;
    private final Map<ISysEventListener.SysEventType, List<ISysEventListener>> listeners =
            new EnumMap<>(ISysEventListener.SysEventType.class);

    public PlusApp(Activity activity) {
        this.activity = activity;
        synchronized (PlusRuntime.apps) {
            PlusRuntime.apps.add(this);
        }
    }

    @Override
    public IFrameView obtainWebAppRootView() {
        return main;
    }

    @Override
    public void setWebAppActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setIAppStatusListener(IAppStatusListener listener) {
        statusListener = listener;
    }

    @Override
    public synchronized void registerSysEventListener(ISysEventListener l, ISysEventListener.SysEventType type) {
        List<ISysEventListener> list = listeners.get(type);
        if (list == null) listeners.put(type, list = new ArrayList<>());
        if (!list.contains(l)) list.add(l);
    }

    @Override
    public synchronized void unregisterSysEventListener(ISysEventListener l, ISysEventListener.SysEventType type) {
        List<ISysEventListener> list = listeners.get(type);
        if (list != null) list.remove(l);
    }

    boolean dispatch(ISysEventListener.SysEventType type, Object args) {
        List<ISysEventListener> copy;
        synchronized (this) {
            List<ISysEventListener> list = listeners.get(type);
            if (list == null) return false;
            copy = new ArrayList<>(list);
        }
        boolean handled = false;
        for (ISysEventListener l : copy) handled |= l.onExecute(type, args);
        return handled;
    }

    void onPageStarted() {
        if (!started && statusListener != null) {
            started = true;
            statusListener.onStart();
        }
    }

    public android.webkit.WebView mainWebview() {
        return main == null ? null : main.obtainWebview();
    }

    /** Stops the app: status listener onStop/onStoped, its page view is removed and destroyed. */
    public void stopApp() {
        synchronized (PlusRuntime.apps) {
            PlusRuntime.apps.remove(this);
        }
        if (statusListener != null) {
            statusListener.onStop();
            statusListener.onStoped(false, null);
        }
        if (main != null) main.destroy();
    }
}
