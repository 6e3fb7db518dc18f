/*
 * Decides the startup path. With stored privacy consent, or on an OPPO device at API 22 or lower,
 * it goes straight to the update check. Otherwise it loads the agreement URLs and shows a consent
 * popup whose agree button stores consent and then runs the same check. The check starts push,
 * asks the server for update info, and either shows an update popup or, after a 1.5-second delay,
 * opens the main or login screen. The URL fields are filled asynchronously and read by the popup's
 * links, and mDisposable holds the delay timer so onDestroy can cancel it.
 */
package com.galbevo.yashua.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.entity.TipMsgBean;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.RxTimerUtil;
import com.galbevo.commonbase.util.TimeUitl;
import com.galbevo.commonbase.widget.MsgTipPopup;
import com.galbevo.commonbusiness.util.CacheUtil;
import com.galbevo.commonbusiness.util.StaticResourcesParser;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.UpdateInfoBean;
import com.galbevo.yashua.net.NetWork;
import com.galbevo.yashua.push.PushHelper;
import com.galbevo.yashua.ui.login.LoginActivity;
import com.galbevo.yashua.ui.main.MainActivity;
import com.galbevo.yashua.widget.UpdatePopup;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    private MsgTipPopup mPrivacyTipPopup;
    /**
     * Set from the timer's onSubscribe and disposed in onDestroy, so a pending delayed start
     * cannot launch a screen after this activity is gone.
     */
    private Disposable mDisposable;

    private UpdatePopup mUpdatePopup;
    /**
     * Both URLs stay null until the static resources callback sets them; a link tapped before then
     * passes a null path to the web route.
     */
    private String mLoginProtocolrUrl;
    private String mPrivacyProtocolUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
        init();
    }

    private void init() {
        mUpdatePopup = new UpdatePopup(this);
        // True when consent was saved earlier or the device is an OPPO at API 22 or lower. Those
        // devices skip the popup entirely and never save consent.
        boolean firstShow = PreferenceUtils.getBooleanPreference("PRIVACY_AGREE", false) || isOppo22();
        // 未同意隐私政策时先弹框
        if (firstShow) {
            getUpdateInfo();

        } else {
            // The resource load is asynchronous, so the popup can appear before the URLs arrive.
            setViewFromResources();
            initPrivacyTip();
        }
    }

    private void setViewFromResources() {
        // Each URL is updated only when its bean is present; a missing entry leaves the field as
        // it was.
        CacheUtil.getStaticResources(new CacheUtil.OnGetResoucesListener() {
            @Override
            public void onReceiveSuccess(StaticResourcesParser resourcesParser) {
                // 获取登录协议
                if (resourcesParser.getLoginProtocolrUrlBean() != null) {
                    mLoginProtocolrUrl = resourcesParser.getLoginProtocolrUrlBean().getSvalue();
                }
                // 获取隐私政策
                if (resourcesParser.getPrivacyProtocolUrlBean() != null) {
                    mPrivacyProtocolUrl = resourcesParser.getPrivacyProtocolUrlBean().getSvalue();
                }
            }
        });
    }

    /**
     * 判断是否为oppo且系统版本不高于22
     */
    private boolean isOppo22() {
        // Lowercasing lets any capitalisation of the manufacturer name match.
        String lowerCase = Build.MANUFACTURER.toLowerCase();
        Logger.i("=== 手机 类型 %s", lowerCase);
        return lowerCase.equals("oppo") && Build.VERSION.SDK_INT <= 22;
    }

    /**
     * 弹出隐私协议弹框
     */
    private void initPrivacyTip() {
        mPrivacyTipPopup = new MsgTipPopup(getContext());
        TipMsgBean tipMsgBean = new TipMsgBean();
        tipMsgBean.setTipTitle("隐私政策");
        tipMsgBean.setBackPressEnable(false);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("感谢下载和使用快联盟APP！我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，请您认真阅读《服务协议》和《隐私政策》的全部内容。同意并接受全部条款后开始使用我们的产品和服务。");
        // The spans use fixed character offsets, 50–56 and 57–63, into the text appended above.
        // Any change to that text must move these offsets so that they still cover the two titles.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", mLoginProtocolrUrl)
                        .withString("title", "快联盟协议").navigation();
            }
        }, 50, 56, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Uses the same range as the clickable span, so the red colour marks exactly the tappable
        // part.
        ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.common_red)), 50, 56, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", mPrivacyProtocolUrl)
                        .withString("title", "隐私政策").navigation();
            }
        }, 57, 63, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.common_red)), 57, 63, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tipMsgBean.setTipSure("同意");
        tipMsgBean.setTipCancel("不同意");
        mPrivacyTipPopup.setView(tipMsgBean);
        mPrivacyTipPopup.getContentTextView().setText(ssb);
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        mPrivacyTipPopup.getContentTextView().setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyTipPopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Refusing closes the splash without saving consent, so the popup appears
                    // again on the next launch.
                    case R.id.ll_cancel:
                        finish();
                        mPrivacyTipPopup.dismiss();
                        break;
                    case R.id.ll_sure:
                        // Consent is saved before the update check, so the next launch takes the
                        // direct path in init.
                        PreferenceUtils.saveBooleanPreference("PRIVACY_AGREE", true);
                        mPrivacyTipPopup.dismiss();
                        getUpdateInfo();
                        break;
                }
            }
        });
        mPrivacyTipPopup.showPopupWindow();
    }

    private void getUpdateInfo() {
        //初始化推送
        initPush();
        // The request runs on the IO scheduler and is observed on the main thread. Any failure,
        // including the 8-second timeout, goes to onError and the delayed start, so a dead network
        // holds the splash for about 8 s plus 1.5 s.
        NetWork.getCommonInfoApi().getUpDateInfo(RequestHelp.commonParams()).timeout(8, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new MyObserver<ResponseInfo<UpdateInfoBean>>() {
                    @Override
                    public void onNext(ResponseInfo<UpdateInfoBean> responseInfo) {
                        if (responseInfo.getCode() == 0) {
                            final UpdateInfoBean data = responseInfo.getData();
                            int isUpdate = data.getUpdateStatus();
                            // Status 2 shows the popup on every launch. Status 1 is throttled
                            // below, and any other value proceeds to the delayed start.
                            if (isUpdate == 2) {
                                // 强制更新
                                showUpdatePopup(data);
                            } else if (isUpdate == 1) {
                                // 选择更新，同一版本每天只提示一次
                                int version = data.getVersion();
                                // Example: version 5 is saved and the stored day is yesterday, so
                                // the popup shows and today's stamp is saved; a second launch
                                // today goes to the delayed start. If the server then reports
                                // version 6, the versions differ and the popup shows again at
                                // once.
                                int saveVersion = PreferenceUtils.getIntPreference("UPDATE_VERSION", 0);
                                String nowDate = TimeUitl.getStrFromDate(new Date(), "yyyyMMdd");

                                if (version == saveVersion) {
                                    if (!PreferenceUtils.getStringPreference("UPDATE_TIME").equals(nowDate)) {
                                        PreferenceUtils.saveIntPreference("UPDATE_VERSION", version);
                                        PreferenceUtils.saveStringPreference("UPDATE_TIME", nowDate);
                                        showUpdatePopup(data);
                                    } else {
                                        waitToStartPage();
                                    }
                                } else {
                                    PreferenceUtils.saveIntPreference("UPDATE_VERSION", version);
                                    PreferenceUtils.saveStringPreference("UPDATE_TIME", nowDate);
                                    showUpdatePopup(data);
                                }
                            } else {
                                waitToStartPage();
                            }
                        } else {
                            // A non-zero response code is treated like no update.
                            waitToStartPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitToStartPage();
                    }
                });
    }

    private void initPush() {
        PushHelper.init(this);
    }

    private void showUpdatePopup(final UpdateInfoBean bean) {
        mUpdatePopup.setView(bean);
        // Confirm hands the download URL off and closes the splash. Cancel dismisses and starts
        // the next screen at once, without the 1.5 s delay.
        mUpdatePopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_sure:
                        startDownload(bean.getDownloadUrl());
                        break;
                    case R.id.tv_cancel:
                        mUpdatePopup.dismiss();
                        startPage();
                        break;
                }
            }
        });
        mUpdatePopup.showPopupWindow();
    }

    private void waitToStartPage() {
        // Waits 1500 ms before routing, and keeps the subscription so it can be cancelled.
        RxTimerUtil.timer(1500, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                startPage();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }
        });
    }

    private void startPage() {
        //跳转至登录页面或home页面
        Intent intent;
        // Only the logged-in path forwards the "body" extra, and only when it is non-empty; the
        // login path drops it.
        if (PreferenceUtils.getLoginStatus()) {
            intent = new Intent(this, MainActivity.class);
            //判断是否是通知栏点击启动

            String body = getIntent().getStringExtra("body");
            if (!TextUtils.isEmpty(body)) {
                intent.putExtra("body", body);
            }
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void startDownload(String downurl) {
        Uri uri = Uri.parse(downurl);
        // ACTION_VIEW lets the system choose an app for the URL. finish() means the app does not
        // continue to the main screen afterwards.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // mDisposable is null when the delay timer never started, for example when the user left
        // from a popup.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
