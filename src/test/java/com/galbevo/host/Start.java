/*
 * Drives one run of the app from its launcher activity through the privacy prompt and login,
 * picking each branch from system properties, and records every screen reached through show.
 * start() resolves the launcher, answers the privacy popup if one is showing, launches the next
 * started screen, fills in phone and password, and reports whichever comes first. A showing popup
 * ends the run; a started screen is launched and shown. show(Activity) passes the window's decor
 * view to show(String, View), which prints the texts and writes a numbered PNG.
 */
package com.galbevo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galbevo.stubserver.StubServer;
import com.galbevo.testsupport.Backend;
import com.galbevo.testsupport.Ui;
import com.galbevo.yashua.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (the host's part, not the app's): runs the program under Robolectric as Android would, with the
 * backend stand-in running. The manifest's application is created by Robolectric; the launcher activity is
 * found through the manifest's intent filter. Each screen's visible texts are printed and a PNG of it is saved
 * under target/screens/. The user's input comes as -Dprivacy=agree|refuse, -Dphone=..., -Dpassword=....
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Counter for screenshot file names; it is pre-incremented, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        StubServer server = Backend.connect();
        System.out.println("backend stand-in: " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The package manager returns the activity whose filter matches MAIN and LAUNCHER in this
        // package. Its names are copied onto the intent so Ui.launch gets an explicit component.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);

        Activity screen = Ui.launch(main);
        show(screen);
        PopupWindow privacy = shadowOf(app).getLatestPopupWindow();
        // The prompt is answered only when a popup is showing; otherwise the run goes straight to
        // the next started screen.
        if (privacy != null && privacy.isShowing()) {
            show("privacy dialog", privacy.getContentView());
            // Any value other than refuse, including no value at all, counts as agreeing.
            boolean agree = !"refuse".equals(System.getProperty("privacy", "agree"));
            System.out.println("> " + (agree ? "agree" : "refuse"));
            privacy.getContentView().findViewById(agree ? R.id.ll_sure : R.id.ll_cancel).performClick();
            if (!agree) {
                // On refusal the splash must finish, and the run stops there.
                Ui.waitUntil("the splash to close", screen::isFinishing);
                System.out.println("the app closed");
                return;
            }
        }
        screen = Ui.launch(Ui.nextStarted());
        show(screen);
        // Without a login button, the reached screen is only shown.
        if (screen.findViewById(R.id.bt_login) == null) return;
        String phone = System.getProperty("phone", "");
        String password = System.getProperty("password", "");
        // The password is printed as one asterisk per character, so only its length shows.
        System.out.println("> phone " + phone + ", password " + password.replaceAll(".", "*") + ", log in");
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.bt_login).performClick();
        Activity login = screen;
        // Waits for either a started screen or a showing popup. A popup with no started screen is
        // printed as the login's answer and ends the run.
        Ui.waitUntil("an answer to the login", () -> shadowOf(app).peekNextStartedActivity() != null
                || (shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()));
        if (shadowOf(app).peekNextStartedActivity() == null) {
            show("login answer", shadowOf(app).getLatestPopupWindow().getContentView());
            return;
        }
        screen = Ui.launch(Ui.nextStarted());
        Ui.waitUntil("the screen to settle", () -> true);
        show(screen);
        System.out.println("login screen finished: " + login.isFinishing());
    }

    private void show(Activity a) throws Exception {
        show(a.getClass().getSimpleName(), a.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        System.out.println("=== " + name + " ===");
        for (String t : Ui.texts(root)) System.out.println("  " + t);
        // A root that has not been laid out has width 0, so it is measured within 1080 by 1920 and
        // laid out at its measured size before drawing.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Math.max keeps both sides at least 1, since Bitmap.createBitmap rejects zero sizes. The
        // white fill gives transparent areas a background in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The name joins the counter and the screen name with spaces turned into dashes; e.g. a
        // third shot named privacy dialog becomes 03-privacy-dialog.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screen saved to " + png + ")");
    }
}
