package com.galbevo.testsupport;

import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.stubserver.StubServer;

/**
 * The host's part: the backend stand-in (stubs/server) that the start and the tests run, one per Robolectric
 * sandbox (the app's Retrofit and Constant.BaseUrl are static there too).
 */
public final class Backend {
    private static StubServer server;

    private Backend() {}

    /** Starts the stand-in once, seeds it afresh and points the app at it through its BASE_URL and PUBLIC_KEY settings. */
    public static synchronized StubServer connect() {
        if (server == null) {
            server = StubServer.start(0);
        }
        server.reset();
        PreferenceUtils.saveStringPreference("BASE_URL", server.baseUrl());
        PreferenceUtils.saveStringPreference("PUBLIC_KEY", server.publicKey());
        return server;
    }
}
