package com.galbevo.yashua.web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.widget.PopBottomSelectView;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.R;
import com.galbevo.yashua.di.component.DaggerWebFrgComponent;
import com.galbevo.yashua.di.module.WebFrgModule;
import com.galbevo.yashua.ui.main.MainActivity;
import com.galbevo.yashua.widget.MyWebView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Serves as the MVP view for WebFrgPresent and receives page progress from MyWebView through
 * onProgressChanged, which drives the progress bar.
 */
public class WebFragment extends BaseFragment<WebFrgPresent> implements WebFrgContract.View, MyWebView.OnProgressChangerListener {
    /**
     * Argument key under which newInstance stores the page URL and onCreate reads it back.
     */
    private static final String PATH = "path";
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    /**
     * Set by onReceivedError and reset in onPageStarted, so it reflects only errors since the
     * latest page start; onPageFinished reads it to show or hide llError.
     */
    private boolean isError;
    /**
     * Page URL taken from the arguments; it stays null if the fragment was created without
     * arguments.
     */
    private String mPath;

    @Override
    public void initInjector() {
        // Lets Dagger inject this fragment's fields through a module that is given this fragment.
        DaggerWebFrgComponent.builder().webFrgModule(new WebFrgModule(this)).build().inject(this);
    }

    /**
     * Stores path in the arguments bundle so that onCreate can read it back, including when the
     * system recreates the fragment.
     */
    public static WebFragment newInstance(String param1, String path) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPath = getArguments().getString(PATH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        // Binding must happen before init, because init dereferences webview at once.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        webview.loadUrl(mPath);
        webview.setProgressListener(this);
        webview.setWebViewClient(new FundWebViewClient(webview));

        // Registers getCommonParams so page scripts can request session and device data.
        initJsNeedMethod();
        setListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onProgressChanged(int progress) {
        // Ignores callbacks while the bound fields are null, for example after unbind has cleared
        // them.
        if (myProgressBar == null || webview == null) {
            return;
        }
        // A value of 100 means the load is complete, so the bar is hidden; a lower value such as
        // 40 re-shows a hidden bar and sets it to 40 for the next load.
        if (progress == 100) {
            myProgressBar.setVisibility(View.GONE);
        } else {
            if (View.GONE == myProgressBar.getVisibility()) {
                myProgressBar.setVisibility(View.VISIBLE);
            }
            myProgressBar.setProgress(progress);
        }
    }

    public boolean canGoBack() {
        // Returns false rather than failing when webview is null.
        return webview != null ? webview.canGoBack() : false;
    }

    /**
     * Unlike canGoBack, this requires webview to be bound.
     */
    public void goBack() {
        webview.goBack();
    }

    /**
     * Handles the two buttons on the error panel: retry reloads the page, which restarts the
     * isError cycle, and close ends the screen.
     */
    @OnClick({R.id.bt_retry, R.id.bt_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_retry:
                webview.reload();
                break;
            case R.id.bt_close:
                finish();
                break;
        }
    }

    private boolean handleUrl(String url) {
        if (getActivity() == null) return false;
        boolean flag = false;
        if (url.startsWith("app://")) {
            flag = true;
            String host = Uri.parse(url).getHost();
            // Clears the stored session, opens MainActivity with type 1, and finishes the current
            // activity so that it does not stay in the back stack.
            if (host.equals("login")) {
                CommonUtil.clearLoginStatus();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                getActivity().finish();
            } else if (host.equals("goHomePage")) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            } else if (host.equals("finish")) {
                finish();
            } else if (host.equals("refreshPage")) {
                webview.reload();
            }
        }
        return flag;
    }

    private void initJsNeedMethod() {
        // Answers with a JSON object built from stored preferences, device info and fixed values
        // such as sysSource Android and channel App; the data sent by the page is ignored.
        webview.registerHandler("getCommonParams", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("accessToken", PreferenceUtils.getToken());
                paramsMap.put("buddyNo", PreferenceUtils.getStringPreference("BUDDY_NO"));
                paramsMap.put("loginName", PreferenceUtils.getStringPreference("LOGIN_NAME"));
                paramsMap.put("sysSource", "Android");
                paramsMap.put("channel", "App");
                paramsMap.put("partnerCode", "10080");
                paramsMap.put("clientIP", NetWorkUtils.getIPAddress());
                paramsMap.put("deviceId", DeviceInfoUtil.getDeviceId());
                paramsMap.put("deviceToken", PreferenceUtils.getStringPreference("PUSH_TOKEN"));
                paramsMap.put("appVersion", DeviceInfoUtil.getAppCode());
                // Joins the model and the OS release with an underscore.
                paramsMap.put("deviceModel", Build.MODEL + "_" + Build.VERSION.RELEASE);

                // Gson with its default settings leaves out map entries whose value is null, so a
                // missing preference drops its key from the JSON.
                function.onCallBack(new Gson().toJson(paramsMap));
            }
        });
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Asks the WebView what lay under the touch; only plain images and images inside
                // links open the menu.
                WebView.HitTestResult result = webview.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // For both hit types, getExtra holds the image source URL.
                    final String picUrl = result.getExtra();
                    showBottomDialog(picUrl);
                    // Returning true consumes the long press; every other target returns false and
                    // keeps the WebView's default handling.
                    return true;
                }
                return false;
            }

        });
    }

    private void showBottomDialog(String picUrl) {
        PopBottomSelectView popBottomSelectView = new PopBottomSelectView(getContext());
        // Item order matters: index 0 saves the image, and any other index copies the address.
        String[] items = new String[]{"保存图片", "拷贝地址"};
        popBottomSelectView.setItemOnClick(new PopBottomSelectView.OnSelectItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (0 == index) {
                    // Either Glide callback in downLoadPic hides this loading indicator again.
                    showLoading();
                    downLoadPic(picUrl);
                    popBottomSelectView.hide();
                } else {
                    // Puts the raw image URL on the clipboard as plain text.
                    ClipData cd = ClipData.newPlainText("text", picUrl);
                    // 将ClipData内容放到系统剪贴板里。
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(cd);
                    Toast.makeText(getContext(), "拷贝成功", Toast.LENGTH_SHORT).show();
                    popBottomSelectView.hide();
                }
            }
        });
        popBottomSelectView.setSelectData(items);
        popBottomSelectView.show();
    }

    /**
     * 下载图片并保存到相册
     */
    private void downLoadPic(String url) {
        // Glide fetches the image into its cache and returns the file rather than a decoded
        // bitmap; success passes the file to onSaveSuccess, and failure shows a message.
        Glide.with(getContext())
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        hideLoading();
                        onSaveSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        hideLoading();
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 保存图片成功的回调
     */
    private void onSaveSuccess(File resource) {
        try {
            // Copies the file into the system image store under the file's name with no
            // description; a missing file stops here with a failure message.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), resource.getAbsolutePath(), resource
                    .getName(), null);
        } catch (FileNotFoundException e) {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }
        // Then asks the media scanner to index the downloaded file itself.
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(resource)));
        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Must wrap the same BridgeWebView that it routes messages for, because its methods call
     * webview's bridge methods directly.
     */
    private class FundWebViewClient extends BridgeWebViewClient {

        public FundWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.i("=== 加载的url 为 %s", url);
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.startsWith("yy://return/")) {// 如果是返回数据
                webview.handlerReturnData(url);
                return true;
            } else if (url.startsWith("yy://")) {
                // Any other bridge URL makes the bridge fetch the page's queued messages.
                webview.flushMessageQueue();
                return true;
            } else {
                // Non-bridge URLs are intercepted only when handleUrl returns true.
                return handleUrl(url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clearing the error at each page start lets a successful retry hide the panel.
            isError = false;
            // A missing connection is only announced, and the load still proceeds.
            if (!NetWorkUtils.isNetworkAvailable(IApplication.getInstance())) {
                ToastUitl.showLong("网络连接失败，请检查您的网络设置");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The panel is shown only if onReceivedError fired between this page's start and
            // finish.
            if (isError) {
                llError.setVisibility(View.VISIBLE);
            } else {
                llError.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
        }

        /**
         * The empty body means history updates trigger nothing in this client.
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        }
    }
}
