package com.galbevo.testsupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.stubserver.Store;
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

    /** The stand-in's merchants (its one set) of a product type that one of owners owns. */
    public static List<JsonObject> merchants(int productType, String... owners) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server.store().merchants)
            if (m.get("productType").getAsInt() == productType && Arrays.asList(owners).contains(m.get("buddyNo").getAsString())) out.add(m);
        return out;
    }

    /** Their trade days of daysAgo (every day when negative): the card part (cardOnly) or the whole amount, in cents. */
    public static long traded(List<JsonObject> merchants, int daysAgo, boolean cardOnly) {
        long sum = 0;
        for (JsonArray t : server.store().trades)
            for (JsonObject m : merchants)
                if (m.get("merNo").getAsString().equals(t.get(0).getAsString()) && (daysAgo < 0 || t.get(1).getAsInt() == daysAgo))
                    sum += Store.amount(t) - (cardOnly ? Store.qrAmount(t) : 0);
        return sum;
    }

    /** The days ago on which they traded, newest first. */
    public static List<Integer> tradeDays(List<JsonObject> merchants) {
        List<Integer> out = new ArrayList<>();
        for (int d = 0; d < 400; d++) if (traded(merchants, d, false) > 0) out.add(d);
        return out;
    }

    /** The sum of the stand-in's earnings rows of one kind and product of 13800000001 (amount at index at), as their list shows them. */
    public static long earned(String kind, int productType, int at) {
        long sum = 0;
        JsonArray rows = server.store().posEarnings.getAsJsonObject("B10000001").getAsJsonArray(kind);
        for (JsonElement e : rows) if (e.getAsJsonArray().get(0).getAsInt() == productType) sum += e.getAsJsonArray().get(at).getAsLong();
        return sum;
    }

    /** How many partners name buddyNo as their parent, over the partners and the team records. */
    public static int directPartners(String buddyNo) {
        int n = 0;
        for (Store.Partner p : server.store().partners())
            if (p.detail.has("parentBuddyNo") && p.detail.get("parentBuddyNo").getAsString().equals(buddyNo)) n++;
        for (JsonElement e : server.store().posTeam) if (e.getAsJsonObject().get("parentBuddyNo").getAsString().equals(buddyNo)) n++;
        return n;
    }
}
