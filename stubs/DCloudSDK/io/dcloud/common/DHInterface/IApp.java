// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): the web app a page belongs to.
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IApp {
    IFrameView obtainWebAppRootView();

    void setWebAppActivity(Activity activity);

    void setIAppStatusListener(IAppStatusListener listener);

    void registerSysEventListener(ISysEventListener listener, ISysEventListener.SysEventType type);

    void unregisterSysEventListener(ISysEventListener listener, ISysEventListener.SysEventType type);

    interface IAppStatusListener {
        void onStart();

        void onPause(IApp pWebAppOld, IApp pWebAppNew);

        boolean onStop();

        String onStoped(boolean isReload, String launchPath);
    }
}
