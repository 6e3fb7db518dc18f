package com.galbevo.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user does and sees, under Robolectric: wait for the app's asynchronous work, follow started screens, read texts. */
public final class Ui {
    private Ui() {}

    /** Runs the main looper until the condition holds (network answers and timers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, once it has started one. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Brings up the activity the intent names, as Android would by the manifest's launch mode: a running singleTask
     * activity gets the intent through onNewIntent; otherwise a new one is created, started and resumed.
     */
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError("the manifest declares no " + type.getName(), e);
        }
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
            for (Stage stage : EnumSet.range(Stage.CREATED, Stage.RESTARTED)) {
                for (Activity running : monitor.getActivitiesInStage(stage)) {
                    if (type.isInstance(running) && !running.isFinishing()) {
                        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(running, intent);
                        shadowOf(Looper.getMainLooper()).idle();
                        return type.cast(running);
                    }
                }
            }
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a view a second after the last tap, as a user would: the app ignores a second tap on one view within a
     * second of wall time, and ButterKnife ignores taps until its re-enabling post has run (a post that Robolectric
     * drops at the end of each test, so it is done here).
     */
    public static void click(View view) {
        try {
            Thread.sleep(1000);
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.performClick()) throw new AssertionError("nothing answers a tap on " + view);
    }

    /** Types text into a field, as a user would. */
    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The visible texts under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
