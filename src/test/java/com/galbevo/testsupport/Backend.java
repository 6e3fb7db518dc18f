package com.galbevo.testsupport;

import java.lang.reflect.Field;

import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.stubserver.StubServer;

/**
 * The host's part: the backend stand-in (stubs/server) that the start and the tests run, one per Robolectric
 * sandbox (the app's Retrofit and Constant.BaseUrl are static there too).
 */
public final class Backend {
    private static StubServer server;

    private Backend() {}

    /**
     * Starts the stand-in once, seeds it afresh and points the app at it through its BASE_URL and PUBLIC_KEY settings.
     * ARouter is static in a sandbox and initialises once: it is handed this test's application, as a new process
     * would have it. FileProvider keeps the paths of the first test's data folder in a static cache: it is emptied.
     * Calls that the last test left in flight are let finish, and what their answers start here is dropped, so that
     * (for one) a late answer to a token of the last test does not send this test's user back to login.
     */
    public static synchronized StubServer connect() {
        settleLastTest();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, BaseApplication.getInstance());
            Field paths = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            server = StubServer.start(0);
        }
        server.reset();
        PreferenceUtils.saveStringPreference("BASE_URL", server.baseUrl());
        PreferenceUtils.saveStringPreference("PUBLIC_KEY", server.publicKey());
        return server;
    }

    private static void settleLastTest() {
        okhttp3.Dispatcher calls = com.galbevo.commonbase.net.NetConfig.client.dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(20);
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        try {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (RuntimeException leftOverFromTheLastTest) {
            // an answer for a screen of the last test, which is gone
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) { }
    }
}
