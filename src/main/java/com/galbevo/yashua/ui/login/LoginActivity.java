/*
 * Shows the login screen. ButterKnife binds the views in onCreate. init then attaches text
 * watchers, restores remembered credentials and builds the unregistered-number popup, and
 * initAgreeTxt builds the clickable agreement text. Every click goes through onViewClicked. The
 * login button runs isVerifPhoneAndPassword, posts the trimmed phone and password through NetWork,
 * and handles the reply on the main thread. On a success code the activity saves the
 * remember-password choice, and startPage saves the token and user fields from mLoginBean, opens
 * MainActivity and finishes. The agreement links use URLs that CacheUtil delivers asynchronously,
 * and they stay null until that callback runs.
 */
package com.galbevo.yashua.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.entity.TipMsgBean;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.commonbase.widget.MsgTipPopup;
import com.galbevo.commonbusiness.util.CacheUtil;
import com.galbevo.commonbusiness.util.StaticResourcesParser;
import com.galbevo.yashua.Constant;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.LoginBean;
import com.galbevo.yashua.net.NetWork;
import com.galbevo.yashua.ui.main.MainActivity;
import com.galbevo.yashua.util.SensorManagerHelper;
import com.galbevo.yashua.widget.SwitchTestPopup;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录界面
 */
@Route(path = "/hclm/login")
public class LoginActivity extends BaseActivity {

    /**
     * The fields below are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call and again after unbind.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.cv_remember_password)
    CheckBox cvRememberPassword;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.txt_agree)
    TextView txtAgree;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    private SwitchTestPopup mSwitchTestPopup;
    /**
     * Popup shown when the server answers 992002; it is built once in init and reused for each
     * such reply.
     */
    private MsgTipPopup mMsgTipPopup;
    //是否显示密码 true显示
    private boolean mDisplayFlg = false;

    /**
     * Data from the last successful login; onNext sets it before startPage reads it, and
     * onActivityResult reads it too.
     */
    private LoginBean mLoginBean;
    private SensorManagerHelper sensorHelper;
    /**
     * Agreement and privacy page URLs, filled by the setViewFromResources callback; a link tapped
     * before that callback runs passes null as the path.
     */
    private String mLoginProtocolrUrl;
    private String mPrivacyProtocolUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // bind must come after setContentView so the layout's views exist, and before init, which
        // uses the bound fields.
        ButterKnife.bind(this);
        setImmersionBarColor(R.color.common_bg, true);
        init();
        initAgreeTxt();
    }

    private void init() {
        // Sets the button background once for the initial field contents, since the watchers only
        // fire on later edits.
        changeButtonStatus();
        setViewFromResources();

        // Shows the clear icon only while the phone field has text, and refreshes the button look
        // on every edit, including setText calls made in code.
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                changeButtonStatus();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonStatus();
            }
        });

        // Restoring runs after the watchers are attached, so these setText calls also update the
        // clear icon and the button background.
        boolean isChecked = PreferenceUtils.getBooleanPreference("REMEMBER_PASSWORD", false);
        if (isChecked) {
            cvRememberPassword.setChecked(true);
            String phone = PreferenceUtils.getStringPreference("PHONE");
            String password = PreferenceUtils.getStringPreference("PASSWORD");
            etPhone.setText(phone);
            etPassword.setText(password);
        } else {
            cvRememberPassword.setChecked(false);
        }

        // The version label is shown only when Constant.isTest is set.
        if (Constant.isTest) {
            tvVersionName.setVisibility(View.VISIBLE);
            tvVersionName.setText("测V" + DeviceInfoUtil.getAppVersion());
        } else {
            tvVersionName.setVisibility(View.GONE);
        }
        mMsgTipPopup = new MsgTipPopup(getContext());
        TipMsgBean msgBean = new TipMsgBean();
        msgBean.setTipContent("该手机号还未注册");
        msgBean.setTipSure("去注册");
        mMsgTipPopup.setView(msgBean);
        mMsgTipPopup.setContentGravity(Gravity.CENTER);
        // The sure button opens RegisterActivity without dismissing the popup; cancel only
        // dismisses it.
        mMsgTipPopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_sure:
                        toRegister();
                        break;
                    case R.id.ll_cancel:
                        mMsgTipPopup.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Span offsets are character indices into agreeText with an exclusive end. In the 16-character
     * string, 7..11 covers the four characters 服务协议 and 12..16 covers the last four, 隐私政策. Editing
     * the text means recomputing these offsets.
     */
    private void initAgreeTxt() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        String agreeText = "登录即表示同意服务协议和隐私政策";
        spanStr.append(agreeText);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/hclm/commonWeb")
                        .withString("path", mLoginProtocolrUrl)
                        .withString("title", "快联盟协议")
                        .navigation();
            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color span uses the same range as the clickable span so that the tappable part is
        // the highlighted part.
        spanStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.custom_mid_txt_color)), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/hclm/commonWeb")
                        .withString("path", mPrivacyProtocolUrl)
                        .withString("title", "隐私政策")
                        .navigation();
            }
        }, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.custom_mid_txt_color)), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtAgree.setText(spanStr);
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick handlers; without it
        // the text would only be colored.
        txtAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void login() {
        // Validation shows its own toast on failure, so this method just stops.
        if (!isVerifPhoneAndPassword()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", getPhone());
        map.put("password", getPassword());
        // showLoading is paired with hideLoading in both onNext and onError.
        showLoading();
        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so onNext and onError can touch views.
        NetWork.getLoginOrRegisterApi()
                .login(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<ResponseInfo<LoginBean>>())
                .subscribe(new MyObserver<ResponseInfo<LoginBean>>() {
                    @Override
                    public void onNext(final ResponseInfo<LoginBean> info) {
                        Logger.i("=== 登录接口为 %s", info.toString());
                        // Only code 0 and code 992002 are acted on; any other code just ends the
                        // loading state below.
                        switch (info.getCode()) {
                            case 0: //登录成功
                                mLoginBean = info.getData();
                                //记住密码
                                if (cvRememberPassword.isChecked()) {
                                    PreferenceUtils.saveBooleanPreference("REMEMBER_PASSWORD", true);
                                    PreferenceUtils.saveStringPreference("PHONE", LoginActivity.this.getPhone());
                                    PreferenceUtils.saveStringPreference("PASSWORD", LoginActivity.this.getPassword());
                                } else {
                                    PreferenceUtils.saveBooleanPreference("REMEMBER_PASSWORD", false);
                                }
                                startPage();
                                break;
                            case 992002: //手机号未注册
                                mMsgTipPopup.showPopupWindow();
                                break;
                            default:
                                break;
                        }
                        // Runs after startPage, which has already called finish on the success
                        // path.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError comes first so MyObserver's own error handling still runs.
                        super.onError(e);
                        Logger.i("=== e %s", e.toString());
                        hideLoading();
                    }
                });
    }

    /**
     * Requires mLoginBean to be set by onNext. It saves the token and user fields, opens
     * MainActivity with fromType 1, and finishes so that back does not return to login.
     */
    private void startPage() {
        PreferenceUtils.saveToken(mLoginBean.getAccessToken());
        PreferenceUtils.saveStringPreference("BUDDY_NO", mLoginBean.getBuddyNo());
        PreferenceUtils.saveStringPreference("LOGIN_NAME", mLoginBean.getLoginName());
        PreferenceUtils.saveIntPreference("REAL_FLAG", mLoginBean.getRealFlag());
        showLoading("登录成功");
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("fromType", 1);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.txt_agree, R.id.iv_delete, R.id.iv_eye, R.id.bt_login, R.id.ll_register, R.id.tv_kefu, R.id.tv_forget})
    public void onViewClicked(View view) {
        // Rapid repeat clicks on the listed ids are dropped before dispatch; iv_delete, iv_eye,
        // txt_agree and tv_kefu are not in the list.
        if (isQuicklyClick(view, R.id.bt_login, R.id.ll_agree, R.id.tv_forget, R.id.ll_register)) {
            return;
        }
        switch (view.getId()) {
            // Taps on txt_agree do nothing here; the links inside the text are handled by the
            // ClickableSpans from initAgreeTxt.
            case R.id.txt_agree:
                break;
            case R.id.iv_delete:
                // Clearing the field fires the phone watcher, which hides this icon and restyles
                // the button.
                etPhone.setText("");
                break;
            case R.id.iv_eye:
                passwordTransformation();
                break;
            case R.id.bt_login:
                login();
                break;
            case R.id.ll_register:
                toRegister();
                break;
            case R.id.tv_kefu:
                Tools.callPhone("4000000000", LoginActivity.this);
                break;
            case R.id.tv_forget:
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 密码是否显示切换
     */
    private void passwordTransformation() {
        // mDisplayFlg holds the state before this toggle: false means the password is hidden, so
        // the first tap switches to HideReturnsTransformationMethod and shows plain text.
        if (!mDisplayFlg) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end after the switch. The length comes from the trimmed text, so
        // when the field has surrounding spaces the cursor lands short of the true end.
        etPassword.setSelection(getPassword().length());
        mDisplayFlg = !mDisplayFlg;
        etPassword.postInvalidate();
        // The icon reflects the new state, after the flag has been flipped.
        if (mDisplayFlg) {
            ivEye.setImageResource(R.drawable.ic_gray_eye_open);
        } else {
            ivEye.setImageResource(R.drawable.ic_gray_eye_close);
        }
    }

    /**
     * 验证手机号、密码
     *
     * @return 是否通过校验
     */
    public boolean isVerifPhoneAndPassword() {
        // The checks run in order on trimmed values and stop at the first failure with a toast.
        // For example, 1380013800 (10 digits) fails the length check, 23800138000 fails the
        // leading-1 check, and 13800138000 with an empty password fails the last check. Only the
        // length and the first character of the phone number are checked.
        String phone = getPhone();
        String password = getPassword();
        if ("".equals(phone)) {
            showLongToast("请输入手机号码");
            return false;
        }
        if (phone.length() != 11) {
            showLongToast("手机号码输入错误");
            return false;
        }
        if (phone.length() == 11 && !phone.startsWith("1")) {
            showLongToast("手机号码输入错误");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showLongToast("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Both getters trim, so leading and trailing spaces are neither validated nor sent.
     */
    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getPassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does the same saving as startPage for a result on request code 100, but starts
        // MainActivity without fromType; it reads mLoginBean, which only onNext sets.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            PreferenceUtils.saveToken(mLoginBean.getAccessToken());
            PreferenceUtils.saveStringPreference("BUDDY_NO", mLoginBean.getBuddyNo());
            PreferenceUtils.saveStringPreference("LOGIN_NAME", mLoginBean.getLoginName());
            PreferenceUtils.saveIntPreference("REAL_FLAG", mLoginBean.getRealFlag());
            showLoading("登录成功");
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    }

    private void setViewFromResources() {
        // A null bean leaves the matching URL field unchanged.
        CacheUtil.getStaticResources(new CacheUtil.OnGetResoucesListener() {
            @Override
            public void onReceiveSuccess(StaticResourcesParser parser) {
                if (parser.getLoginProtocolrUrlBean() != null) {
                    mLoginProtocolrUrl = parser.getLoginProtocolrUrlBean().getSvalue();
                }
                if (parser.getPrivacyProtocolUrlBean() != null) {
                    mPrivacyProtocolUrl = parser.getPrivacyProtocolUrlBean().getSvalue();
                }
            }
        });
    }

    /**
     * 按钮状态切换
     */
    private void changeButtonStatus() {
        // Uses untrimmed text, so whitespace-only input gets the active background while
        // isVerifPhoneAndPassword still rejects it; the button is only restyled, never disabled.
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            btLogin.setBackgroundResource(R.drawable.bt_circle_light_red_bg);
        } else {
            btLogin.setBackgroundResource(R.drawable.bt_circle_red_bg);
        }
    }

    private void toRegister() {
        // The login screen is not finished, so back returns here from registration.
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sensor helper is stopped only when one has been assigned.
        if (sensorHelper != null) {
            sensorHelper.stop();
        }
    }
}
