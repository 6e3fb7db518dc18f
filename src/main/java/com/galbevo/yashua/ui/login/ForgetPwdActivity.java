/*
 * Lets a user reset a password by phone number in two requests. Tapping the code button checks the
 * phone number, requests an SMS code and starts a 60-tick resend countdown. The same response
 * gives realFlag, which decides whether the name and ID-number fields are shown and required.
 * Tapping submit runs verifyParams and, if it passes, posts the phone, code, both passwords, name
 * and ID number. Success closes the screen, and known error codes are shown in the tip text. Both
 * requests run on the IO scheduler and deliver their results on the main thread.
 */
package com.galbevo.yashua.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.RxTimerUtil;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.CodeRebackBean;
import com.galbevo.yashua.net.NetWork;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.ll_id_info)
    LinearLayout llIdInfo;
    @BindView(R.id.et_pwd_once)
    EditText etPwdOnce;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Handle of the running countdown, captured in onSubscribe; it is disposed when the countdown
     * reaches 60 or when the activity is destroyed.
     */
    private Disposable mDisposable;

    /**
     * Copied from the code response; a value of 1 makes name and ID number required in
     * verifyParams. It stays 0 until a code request succeeds, so submitting before that skips
     * those two checks.
     */
    private int mRealFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);

        initNavigationBar(true, "");
        setImmersionBarColor(R.color.common_bg, true);
    }

    private void getCode() {
        String phone = etPhone.getText().toString();
        if (!Tools.checkPhone(phone)) {
            setErrorInfo(1, "手机号填写有误");
            return;
        } else {
            // Clears any earlier tip message before the request is sent.
            setErrorInfo(0, "");
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("loginName", phone);
        map.put("codeType", 2);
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
                        if (info.getCode() == 0) {
                            // The code button stays unclickable until the countdown reaches 60 and
                            // enables it again.
                            tvCode.setClickable(false);

                            setCountdown();
                            showLongToast("短信发送成功");

                            // Besides gating verifyParams, the flag switches llIdInfo between
                            // visible and gone right away.
                            mRealFlag = info.getData().getRealFlag();

                            //realFlag 为 1 时需填写姓名和身份证号
                            if (mRealFlag == 1) {
                                llIdInfo.setVisibility(View.VISIBLE);
                            } else {
                                llIdInfo.setVisibility(View.GONE);
                            }

                        } else if (info.getCode() == 992002) {
                            // Response code 992002 goes to the tip text like a field error; every
                            // other non-zero code is shown as a toast.
                            setErrorInfo(1, info.getMsg());
                        } else ToastUitl.showLong(info.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading view is hidden, and the code button stays clickable
                        // because the countdown never started.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick({R.id.tv_code, R.id.bt_submit})
    public void onViewClicked(View view) {
        // Taps that isQuicklyClick rejects are dropped before the switch on the view id.
        if (isQuicklyClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_submit:
                submit();
                break;
            case R.id.tv_code:
                getCode();
                break;
        }
    }

    private void submit() {
        // verifyParams writes its own tip message when it fails, so submit only returns.
        if (!verifyParams()) {
            return;
        } else setErrorInfo(0, "");

        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String number = etIdNumber.getText().toString().trim();
        String pwdOnce = etPwdOnce.getText().toString().trim();
        String pwdConfirm = etPwdConfirm.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("loginName", phone);
        map.put("verifyCode", code);
        map.put("password", pwdOnce);
        map.put("rePassword", pwdConfirm);
        map.put("username", name);
        // Name and ID number are sent even when realFlag is not 1, as trimmed field text that may
        // be empty.
        map.put("idcard", number);

        NetWork.getLoginOrRegisterApi().findPwd(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new Observer<ResponseInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseInfo info) {
                        int code = info.getCode();
                        String msg = info.getMsg();
                        if (code == 0) {
                            ToastUitl.showLong("修改成功");
                            finish();
                        } else if (code == 300115 || code == 300116) {
                            // These two codes, and 100600 below, go to the tip text; any other
                            // non-zero code is shown as a toast.
                            setErrorInfo(2, msg);
                        } else if (code == 100600) {
                            setErrorInfo(7, msg);
                        } else {
                            ToastUitl.showLong(msg);
                        }
                    }

                    // Errors show a toast here. Submit shows no loading view, so there is none to
                    // hide.
                    @Override
                    public void onError(Throwable e) {
                        ToastUitl.showLong("修改失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setCountdown() {
        // The timer ticks every 1000 ms, and the label shows 60 minus the tick number, so tick 15
        // shows a count of 45.
        RxTimerUtil.interval(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                Logger.i("=== number %s", number);
                if (tvCode != null) {
                    tvCode.setText("重新发送(" + (60L - number) + ")");
                }

                // At tick 60 the count is dropped from the label, the interval is disposed and the
                // button becomes clickable again. This branch runs only if onSubscribe has already
                // set mDisposable.
                if (number == 60L) {
                    if (mDisposable != null) {
                        tvCode.setText("重新发送");
                        mDisposable.dispose();
                        tvCode.setClickable(true);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }
        });
    }

    private boolean verifyParams() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String number = etIdNumber.getText().toString().trim();
        String pwdOnce = etPwdOnce.getText().toString().trim();
        String pwdConfirm = etPwdConfirm.getText().toString().trim();

        // Checks run in order, and the first failure sets the tip and returns false. With an empty
        // code and mismatched passwords, only the code message appears.
        if (!Tools.checkPhone(phone)) {
            setErrorInfo(1, "手机号填写有误");
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            setErrorInfo(2, "请填写验证码");
            return false;
        }

        if (mRealFlag == 1) {
            if (TextUtils.isEmpty(name)) {
                setErrorInfo(3, "请填写姓名");
                return false;
            }
            if (TextUtils.isEmpty(number)) {
                setErrorInfo(4, "请输入正确身份证号码");
                return false;
            }
        }

        // Length is measured after trim, so "  abc12 " counts as 5 characters and fails the
        // 6-to-20 rule.
        int len = pwdOnce.length();
        if (len < 6 || len > 20) {
            setErrorInfo(5, "密码长度应为6~20位");
            return false;
        }
        // Only the first password's length is checked; the confirm field must equal it exactly
        // after trimming.
        if (!pwdOnce.equals(pwdConfirm)) {
            setErrorInfo(6, "两次密码输入不一致");
            return false;
        }

        return true;
    }

    private void setErrorInfo(int type, String msg) {
        // Shows msg in the shared tip view; an empty msg clears it.
        tvTip.setText(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch views after the activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
