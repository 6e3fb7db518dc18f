/*
 * Registration screen. onCreate wires the inputs and loads the agreement address from cached
 * static resources. getCode checks the phone and asks for an SMS code, then starts a resend
 * countdown on success. register checks every field, posts them, and closes on success. Both
 * requests run on the io scheduler, report on the main thread and are bound to the activity
 * through bindToLife. mDisposable holds the countdown subscription and is shared by setCountdown
 * and onDestroy.
 */
package com.galbevo.yashua.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.RxTimerUtil;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.commonbusiness.util.CacheUtil;
import com.galbevo.commonbusiness.util.StaticResourcesParser;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.CodeRebackBean;
import com.galbevo.yashua.net.NetWork;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Register: request an SMS code (codeType 1), then submit phone, code, password twice and an
 * optional invite code. On success it returns to the login screen.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone, etCode, etPwd, etPwdAgain, etInviteCode;
    private TextView tvGetCode;
    private Disposable mDisposable;
    private String mProtocolUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initNavigationBar(true, "注册");
        setImmersionBarColor(R.color.common_bg, true);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        etPwdAgain = findViewById(R.id.et_pwd_again);
        etInviteCode = findViewById(R.id.et_invite_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        // The agreement address arrives through a callback. Until it is set, tapping the agreement
        // link does nothing.
        CacheUtil.getStaticResources(new CacheUtil.OnGetResoucesListener() {
            @Override
            public void onReceiveSuccess(StaticResourcesParser parser) {
                if (parser.getLoginProtocolrUrlBean() != null) {
                    mProtocolUrl = parser.getLoginProtocolrUrlBean().getSvalue();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A tap that isQuicklyClick flags is dropped before any request or navigation starts.
        if (isQuicklyClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_register:
                register();
                break;
            case R.id.tv_agreement:
                if (!TextUtils.isEmpty(mProtocolUrl)) {
                    ARouter.getInstance().build("/hclm/commonWeb")
                            .withString("path", mProtocolUrl)
                            .withString("title", "快联盟协议")
                            .navigation();
                }
                break;
        }
    }

    private String text(EditText et) {
        // Every field is trimmed, so surrounding spaces are not sent. A password made only of
        // spaces becomes empty and fails the length check.
        return et.getText().toString().trim();
    }

    private void getCode() {
        String phone = text(etPhone);
        if (!Tools.checkPhone(phone)) {
            showShortToast("手机号填写有误");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginName", phone);
        map.put("codeType", 1);
        map.put("buddyNo", "");

        showLoading();
        NetWork.getLoginOrRegisterApi().getCode(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new Observer<ResponseInfo<CodeRebackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseInfo<CodeRebackBean> info) {
                        hideLoading();
                        // On code 0 the button is made unclickable before the countdown starts, so
                        // another SMS can't be requested until setCountdown enables it again. Any
                        // other code shows the server's message and leaves the button usable.
                        if (info.getCode() == 0) {
                            tvGetCode.setClickable(false);
                            setCountdown();
                            showLongToast("短信发送成功");
                        } else {
                            ToastUitl.showLong(info.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also hides the loader, so the loading indicator does
                        // not stay up.
                        hideLoading();
                        showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void register() {
        final String phone = text(etPhone);
        String code = text(etCode);
        String pwd = text(etPwd);
        String pwdAgain = text(etPwdAgain);
        // The checks run in order and stop at the first failure: phone, non-empty code, a password
        // of 6 to 20 characters after trimming, then a match with the repeat. For example, a
        // 5-character password is rejected before the two passwords are compared.
        if (!Tools.checkPhone(phone)) {
            showShortToast("手机号填写有误");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showShortToast("请填写验证码");
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            showShortToast("密码长度应为6~20位");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            showShortToast("两次密码输入不一致");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginName", phone);
        map.put("password", pwd);
        map.put("rePassword", pwdAgain);
        map.put("verifyCode", code);
        // The invite code is optional. An empty field is sent as an empty string.
        map.put("referenceCode", text(etInviteCode));

        showLoading();
        NetWork.getLoginOrRegisterApi().register(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new Observer<ResponseInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseInfo info) {
                        hideLoading();
                        if (info.getCode() == 0) {
                            ToastUitl.showLong("注册成功");
                            // Started from MainActivity (which finished itself) there is no login
                            // screen below, so one is opened.
                            if (isTaskRoot()) {
                                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                            }
                            // Every success ends here, so the user lands on the screen underneath
                            // or on the newly opened login screen.
                            finish();
                        } else {
                            ToastUitl.showLong(info.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setCountdown() {
        // For each tick n from RxTimerUtil, the label shows 60 minus n. For example, tick 15 shows
        // "重新发送(45)".
        RxTimerUtil.interval(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                if (tvGetCode != null) {
                    tvGetCode.setText("重新发送(" + (60L - number) + ")");
                }
                // At tick 60 the label returns to plain text, the subscription saved in
                // onSubscribe is disposed so no more ticks come, and the button becomes clickable
                // again.
                if (number == 60L && mDisposable != null) {
                    tvGetCode.setText("重新发送");
                    mDisposable.dispose();
                    tvGetCode.setClickable(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept so that both the 60th tick and onDestroy can stop the
                // timer.
                mDisposable = d;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The countdown is not tied to bindToLife, so it is disposed here to stop ticks after the
        // activity is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
