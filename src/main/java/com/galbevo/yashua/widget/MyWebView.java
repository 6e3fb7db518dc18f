/*
 * Bridge-capable WebView that turns on JavaScript and storage, tags the user agent and answers
 * page file inputs with a native photo or video picker. A chooser request from the chrome client
 * stores the page's ValueCallback in mUploadMessage (single Uri) or mUploadCallbackAboveL (Uri
 * array), then opens SelectPhotoPopup or a video gallery. A picked file becomes a FileProvider
 * content Uri delivered by onActivityCallBack, while cancel paths deliver null through
 * onActivityNoBack. Each delivery clears the stored callback, so it is answered once. Downloads go
 * to an ACTION_VIEW intent, and progress and scroll changes go to optional listeners.
 */
package com.galbevo.yashua.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.galbevo.commonbase.base.ActivityListener;
import com.galbevo.commonbase.loader.GlideImageLoader;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.R;
import com.galbevo.yashua.util.WebUtils;
import com.galbevo.yashua.web.CommonWebActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyWebView extends BridgeWebView implements View.OnClickListener {
    /**
     * Pending callback set by the openFileChooser overloads; it is non-null only while a chooser
     * request waits for an answer.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback set by onShowFileChooser; onActivityCallBack serves it before
     * mUploadMessage.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private SelectPhotoPopup mSelectPhotoPopup;
    /**
     * The picker, photo and download paths cast this to FragmentActivity, CommonWebActivity or
     * Activity, so those paths need an activity context.
     */
    private Context mContext;
    private OnProgressChangerListener mProgressListener;
    private OnScrollChangedCallback mOnScrollChangedCallback;

    /**
     * Request code for the camera path; the album path uses the literal 101 next to it.
     */
    public final static int SELECT_PIC_BY_TACK_PHOTO = 100;

    public void setProgressListener(OnProgressChangerListener progressListener) {
        mProgressListener = progressListener;
    }


    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyWebView(Context context) {
        super(context);
        init(context);
    }

    /**
     * All three constructors call this, so every instance gets the same settings, download
     * listener and chrome client.
     */
    private void init(Context context) {
        mContext = context;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network rather than from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets HTTPS pages load some HTTP subresources; the setter exists only from Lollipop
            // on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Appends a marker with the app code to the default user agent; an app code of 42 gives
        // "<default agent> ?hclm_android=v_42".
        settings.setUserAgentString(settings.getUserAgentString() + " ?hclm_android=v_" + DeviceInfoUtil.getAppCode());

        setDownloadListener(new MyWebViewDownLoadListener());
        setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    public String addOrRemoveParams(String url) {
        // Adds the sign parameter when the user is logged in and strips it otherwise, so the URL
        // follows the current login status.
        return PreferenceUtils.getLoginStatus() ? WebUtils.addSignParam(url) : WebUtils.removeSignParam(url);
    }

    /**
     * Opens a single-select video gallery. Cancelling still delivers null, so the page's pending
     * callback is released.
     */
    private void showVideo() {
        PictureSelector.create((FragmentActivity) mContext)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode means only index 0 is read.
                        String realPath = result.get(0).getRealPath();
                        File file = new File(realPath);
                        // The authority is the package name plus ".fileprovider" and has to match
                        // a FileProvider declared for the app, or getUriForFile throws.
                        Uri uriForFile = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
                        onActivityCallBack(uriForFile);
                    }

                    @Override
                    public void onCancel() {
                        onActivityNoBack();
                    }
                });
    }

    /**
     * ImagePicker is a singleton, so these settings (one image, camera button, no crop) overwrite
     * whatever another picker left there. A new popup is built on every call, with this view as
     * its click handler.
     */
    private void showOptions() {
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideImageLoader());
        instance.setShowCamera(true);
        instance.setSelectLimit(1);
        instance.setMultiMode(false);
        instance.setCrop(false);
        mSelectPhotoPopup = new SelectPhotoPopup(mContext);
        mSelectPhotoPopup.setOnClickListener(this);
        mSelectPhotoPopup.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that arrive before any popup has been shown.
        if (mSelectPhotoPopup == null) return;
        mSelectPhotoPopup.dismiss();
        switch (v.getId()) {
            case R.id.rl_take_photo:
                getPhoto(SELECT_PIC_BY_TACK_PHOTO);
                break;

            case R.id.rl_album:
                getPhoto(101);
                break;

            // The popup's cancel row dismisses first and then forwards here, so the pending upload
            // callback is answered with null.
            case R.id.rl_cancel:
                onActivityNoBack();
                break;

        }
    }


    /**
     * Launches ImageGridActivity, adding the "TAKE" extra only for the camera code, through
     * CommonWebActivity's listener-based startActivityForResult, and routes the result to
     * handleData. If the context is not a CommonWebActivity, nothing is launched and the pending
     * callback stays set.
     */
    private void getPhoto(int requestType) {

        if (requestType == SELECT_PIC_BY_TACK_PHOTO) {
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            if (mContext instanceof CommonWebActivity) {
                CommonWebActivity mActivity = (CommonWebActivity) mContext;
                mActivity.startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO, new ActivityListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        handleData(resultCode, data);
                    }
                });
            }
        } else if (requestType == 101) {
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            if (mContext instanceof CommonWebActivity) {
                CommonWebActivity mActivity = (CommonWebActivity) mContext;
                mActivity.startActivityForResult(intent, 101, new ActivityListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        handleData(resultCode, data);
                    }
                });
            }
        }
    }

    private void handleData(int resultCode, Intent data) {
        // Only RESULT_CODE_ITEMS with non-null data counts as a pick; any other result code or
        // null data delivers null.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty list is also treated as cancel, so the callback is still answered.
            if (images.size() == 0) {
                onActivityNoBack();
                return;
            }
            String path = images.get(0).path;
            File file = new File(path);
            Uri uriForFile = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            onActivityCallBack(uriForFile);
        } else {
            //添加图片取消
            onActivityNoBack();
        }
    }

    public void onActivityCallBack(Uri uriForFile) {
        // Prefers the array-form callback and then nulls it, so a second delivery with no pending
        // request does nothing.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uriForFile});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uriForFile);
            mUploadMessage = null;
        }
    }

    public void onActivityNoBack() {
        // Sends null to both pending callbacks, which the WebView treats as no file chosen, and
        // clears them.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Logs the download request and hands the URL to whatever app handles ACTION_VIEW for it,
     * instead of downloading inside the WebView; the context must be an Activity.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ((Activity) mContext).startActivity(intent);
        }
    }

    /**
     * Delivers null to both pending callbacks and clears them, the same way onActivityNoBack does,
     * packaged as a dialog cancel listener.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }

    /**
     * Routes page events to the outer view: geolocation prompts, file chooser requests and load
     * progress. Page titles are ignored.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        /**
         * 定位权限处理
         *
         * @param origin   请求权限的源
         * @param callback 是否允许
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            //注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            new AlertDialog.Builder(mContext)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            mUploadMessage = uploadFile;
            showOptions();
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            mUploadMessage = uploadFile;
            showOptions();

        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mUploadMessage = uploadFile;
            showOptions();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stored before any picker opens so that the picker's result can reach it.
            mUploadCallbackAboveL = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // Only the first accept type is checked. One containing "video" opens the video
            // gallery; anything else, images included, opens the photo popup.
            if (acceptTypes[0].contains("image")) {
                showOptions();
            } else if (acceptTypes[0].contains("video")) {
                showVideo();
            } else {
                showOptions();
            }
            // Returning true tells the WebView the callback will be answered later by this code.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress (0 to 100) is forwarded only when a listener is set.
            if (mProgressListener != null)
                mProgressListener.onProgressChanged(newProgress);
        }
    }

    public interface OnProgressChangerListener {
        void onProgressChanged(int newProgress);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public static interface OnScrollChangedCallback {
        void onScroll(int dx, int dy, int oldx, int oldy);
    }

}
