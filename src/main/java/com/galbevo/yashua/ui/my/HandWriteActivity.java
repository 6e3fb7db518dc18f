/*
 * Collects a handwritten signature and uploads it. HandWriteView reports touches so that the tip
 * text is hidden once drawing starts. The reset button clears the canvas, and the agree button
 * calls submit. submit rejects an untouched canvas, uploads the view's cached bitmap on an IO
 * thread, and closes the screen only when the server answers with code 0.
 */
package com.galbevo.yashua.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.yashua.R;
import com.galbevo.yashua.util.UploadUtil;
import com.galbevo.yashua.widget.HandWriteView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：签名
 */
public class HandWriteActivity extends BaseActivity {

    @BindView(R.id.handWriteview)
    HandWriteView handWriteview;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_write);
        ButterKnife.bind(this);
        setImmersionBarColor(R.color.white, true);
        initNavigationBar(true, "签名");
        init();
    }

    /**
     * Both buttons share this handler, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.ll_reset, R.id.ll_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reset:
                handWriteview.clear();
                break;
            case R.id.ll_agree:
                submit();
                break;

            default:
                break;
        }
    }

    private void init() {
        handWriteview.setTouch(new HandWriteView.Touch() {
            @Override
            public void OnTouch(boolean touched) {
                if (touched) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        });
    }

    //签名上传图片
    private void submit() {
        // An untouched canvas is rejected before the loading dialog or any upload starts.
        if (!handWriteview.getTouched()) {
            showLongToast("未签名");
            return;
        }
        showLoading();
        // The upload receives the cached bitmap, the name buddySignature and a size argument of 2
        // * 1024 * 1024; the work runs on an IO thread and results arrive on the main thread.
        UploadUtil.upLoadCompressSignImg(handWriteview.getCachebBitmap(), "buddySignature", 2 * 1024 * 1024)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseInfo>bindToLife())
                .map(new HandleFunction<ResponseInfo>())
                .subscribe(new MyObserver<ResponseInfo>() {
                    @Override
                    public void onNext(ResponseInfo responseInfo) {
                        hideLoading();
                        // For any code other than 0, the loading dialog is hidden and the screen
                        // stays open with no message.
                        if (responseInfo.getCode() == 0) {
                            showLongToast("签名成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The drawn signature is kept after an error, so the user can tap agree
                        // again.
                        hideLoading();
                        showLongToast("签名失败");
                    }
                });
    }
}
