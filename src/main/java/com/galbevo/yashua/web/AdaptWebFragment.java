/*
 * Connects the page's file input to the host activity. onShowFileChooser stores the page's
 * callback, and for the camera the output Uri, in fields. The result arrives later through
 * onActivityResult, which answers the callback and clears both fields. The camera permission is
 * checked first, because both routes can start the camera.
 */
package com.galbevo.yashua.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * WebFragment whose page may ask for a photo through a file input: the choice (camera or a picker)
 * is started on the host activity, which forwards its onActivityResult here (AdaptWebActivity).
 */
public class AdaptWebFragment extends WebFragment {
    /**
     * Request codes used by the host activity; results with other codes go to WebFragment.
     */
    private static final int REQUEST_FILE_CHOOSER = 300;
    private static final int REQUEST_CAMERA_PERMISSION = 301;

    /**
     * Non-null only while a chooser is open and its result is awaited.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Where the camera writes its picture; used as the result when the returned intent carries no
     * Uri.
     */
    private Uri mCameraUri;

    public static AdaptWebFragment newInstance(String path) {
        AdaptWebFragment fragment = new AdaptWebFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the parent's chrome client, so progress has to be forwarded by hand in
        // onProgressChanged below.
        webview.setWebChromeClient(new AdaptChromeClient());
        return view;
    }

    private Intent cameraIntent() {
        Context context = requireContext();
        // Each call creates a new timestamped file in the cache's "imagepicker" folder. That
        // folder must lie within the paths the app's FileProvider declares, or getUriForFile
        // throws.
        File dir = new File(context.getCacheDir(), "imagepicker");
        dir.mkdirs();
        File file = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
        mCameraUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        // The grant flags let the camera app write to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private class AdaptChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AdaptWebFragment.this.onProgressChanged(newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // WebView waits for one answer per request, so an older pending callback is answered
            // with nothing before the new one replaces it.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            Activity activity = requireActivity();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The page is answered with nothing; the next try can use the camera once allowed.
                mFilePathCallback = null;
                filePathCallback.onReceiveValue(null);
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                return true;
            }
            mFilePathCallback = filePathCallback;
            Intent intent;
            if (params.isCaptureEnabled()) {
                intent = cameraIntent();
            } else {
                // A chooser built from the page's own intent, with the camera added as an extra
                // entry. mCameraUri is therefore set even when the user picks a file instead.
                intent = Intent.createChooser(params.createIntent(), null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
            }
            try {
                activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                mFilePathCallback = null;
                // When no app can handle the intent, the page gets an empty answer at once.
                filePathCallback.onReceiveValue(null);
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, or results that arrive with no pending callback, take the
        // parent's path.
        if (requestCode != REQUEST_FILE_CHOOSER || mFilePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            // A picked file comes back as the data's Uri. A camera shot written through
            // EXTRA_OUTPUT may return no data, so the saved Uri is used instead. A cancel leaves
            // result null, which tells the page that nothing was chosen.
            if (data != null && data.getData() != null) {
                result = new Uri[]{data.getData()};
            } else if (mCameraUri != null) {
                result = new Uri[]{mCameraUri};
            }
        }
        mFilePathCallback.onReceiveValue(result);
        mFilePathCallback = null;
        mCameraUri = null;
    }
}
