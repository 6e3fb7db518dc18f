/*
 * Shows the app version, whether an update exists, and two rows that open agreement pages in an
 * in-app web screen. On create it reads the two page URLs from CacheUtil's static resources and
 * asks the server for update info. The row taps depend on those URLs having arrived, and the
 * update row gets a click action only when the server reports a newer version, in which case it
 * opens the download URL outside the app and closes this screen.
 */
package com.galbevo.yashua.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbusiness.util.CacheUtil;
import com.galbevo.commonbusiness.util.StaticResourcesParser;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.UpdateInfoBean;
import com.galbevo.yashua.net.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.tv_ver_name)
    TextView tvVerName;
    @BindView(R.id.tvNewVer)
    TextView tvNewVer;
    @BindView(R.id.rlUpdate)
    RelativeLayout rlUpdate;
    @BindView(R.id.vRed)
    View vRed;

    private String mProtocolUrl;
    private String mPrivacyProtocolUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ButterKnife.bind(this);
        initNavigationBar(true, "关于快联盟");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        init();
    }

    private void init() {
        String verName = "版本：V" + DeviceInfoUtil.getAppVersion();
        tvVerName.setText(verName);
        CacheUtil.getStaticResources(new CacheUtil.OnGetResoucesListener() {
            @Override
            public void onReceiveSuccess(StaticResourcesParser staticResourcesParser) {
                // Each URL is taken only when its bean exists; otherwise the field stays null and
                // the matching row tap does nothing.
                if (staticResourcesParser.getIntroduceProtocolUrlBean() != null) {
                    mProtocolUrl = staticResourcesParser.getIntroduceProtocolUrlBean().getSvalue();
                }
                if (staticResourcesParser.getPrivacyProtocolUrlBean() != null) {
                    mPrivacyProtocolUrl = staticResourcesParser.getPrivacyProtocolUrlBean().getSvalue();
                }
            }
        });

        getUpdateInfo();
    }

    private void getUpdateInfo() {
        // The loading indicator is hidden in both onNext and onError, so either outcome ends it.
        showLoading();
        NetWork.getCommonInfoApi().getUpDateInfo(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new MyObserver<ResponseInfo<UpdateInfoBean>>() {
                    @Override
                    public void onNext(ResponseInfo<UpdateInfoBean> responseInfo) {
                        hideLoading();
                        // Any code other than 0 leaves the layout's text and no click action on
                        // the update row.
                        if (responseInfo.getCode() == 0) {
                            UpdateInfoBean infoBean = responseInfo.getData();
                            // updateStatus 0 means the app is current; any other value shows the
                            // new-version text and red dot and wires rlUpdate to the download URL.
                            if (infoBean.getUpdateStatus() == 0) {
                                tvNewVer.setText("已是最新版本");
                            } else {
                                tvNewVer.setText("发现新版本");
                                vRed.setVisibility(View.VISIBLE);
                                rlUpdate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startUrl(infoBean.getDownloadUrl());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only hide the indicator; the row keeps its layout text and no
                        // click action.
                        hideLoading();
                    }
                });
    }

    @OnClick({R.id.lv_agreement, R.id.lv_privacy})
    public void onViewClicked(View view) {
        // Both rows share one method and are told apart by view id; each opens the same route with
        // its own path and title.
        switch (view.getId()) {
            case R.id.lv_privacy:
                // An empty or null URL means the static resources did not provide it or have not
                // answered yet, so the tap is ignored.
                if (TextUtils.isEmpty(mPrivacyProtocolUrl)) {
                    return;
                }
                ARouter.getInstance().build("/hclm/commonWeb").withString("path", mPrivacyProtocolUrl).withString("title", "隐私政策").navigation();
                break;
            case R.id.lv_agreement:
                if (TextUtils.isEmpty(mProtocolUrl)) {
                    return;
                }
                ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", mProtocolUrl)
                        .withString("title", "快联盟合作协议")
                        .navigation();
                break;
        }
    }

    /**
     * Hands the URL through ACTION_VIEW to whichever activity can view it, such as a browser.
     */
    private void startUrl(String downloadUrl) {
        Uri uri = Uri.parse(downloadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        // 离开应用，则销毁当前activity
        finish();
    }
}
