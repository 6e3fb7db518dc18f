// Stand-in for Sophix hot-fix (com.taobao.sophix, not served; outside service): plain stand-in for the members this app calls.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/** No hot-fix service in this build: initialize() and queryAndLoadNewPatch() report "no patch". */
public class SophixManager {
    public static final int MODE_LOAD = 0;
    public static final int CODE_REQ_NOUPDATE = 6;
    private static final SophixManager INSTANCE = new SophixManager();
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) { return this; }
    public SophixManager setAppVersion(String appVersion) { return this; }
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) { return this; }
    public SophixManager setEnableDebug(boolean enableDebug) { return this; }
    public SophixManager setEnableFullLog() { return this; }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        report("no patch loaded (hot-fix service not available)");
    }

    public void queryAndLoadNewPatch() {
        report("no new patch (hot-fix service not available)");
    }

    private void report(String info) {
        if (listener != null) listener.onLoad(MODE_LOAD, CODE_REQ_NOUPDATE, info, 0);
    }
}
