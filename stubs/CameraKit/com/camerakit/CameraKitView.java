// Stand-in for CameraKit 1.0.0-beta (com.camerakit, not served; a camera is a device): a plain view whose "camera"
// is a picture file the run provides in the system property "camerakit.picture" (JPEG/PNG). While the view is
// resumed, captureImage hands the callback that file's bytes; with no file (or when paused) no picture is taken
// and the callback is not called.
package com.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CameraKitView extends FrameLayout {
    public static final String PICTURE_PROPERTY = "camerakit.picture";
    private boolean started, previewing;

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        previewing = started;
    }

    public void onPause() {
        previewing = false;
    }

    public void onStop() {
        started = previewing = false;
    }

    public void captureImage(ImageCallback callback) {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (!previewing || callback == null || path == null || path.isEmpty()) return;
        byte[] bytes;
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            bytes = out.toByteArray();
        } catch (IOException e) {
            Log.w("CameraKitView", "no picture at " + path + ": " + e);
            return;
        }
        if (bytes.length > 0) callback.onImage(this, bytes);
    }
}
