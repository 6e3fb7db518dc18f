/*
 * Gates entry behind the saved lock pattern. A matching drawing simply closes the screen, while
 * five counted misses wipe the gesture setting, the lock and the login state, then send the user
 * to log in through a popup. The login link does the same wipe at once. The avatar comes from the
 * stored HEAD_URL and is replaced when a sticky BuddydetailBean arrives over EventBus, which is
 * registered in onCreate and unregistered in onDestroy. Back presses are ignored.
 */
package com.galbevo.yashua.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.entity.TipMsgBean;
import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbase.util.LockPatternUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.UserPreferenceUtil;
import com.galbevo.commonbase.widget.LockPatternView;
import com.galbevo.commonbase.widget.MsgTipPopup;
import com.galbevo.yashua.R;
import com.galbevo.yashua.ui.main.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/hclm/gestureUnlock")
public class GestureUnlockActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.lpview_gesture_set_lockview)
    LockPatternView lockPatternView;
    @BindView(R.id.tv_gesture_unlock_prompt)
    TextView tvGestureUnlockPrompt;

    private LockPatternUtils mLockPatternUtils;
    /**
     * Counts wrong drawings of four or more cells; nothing resets it while this activity lives.
     */
    private int mFailedPatternAttemptsSinceLastTimeout = 0;
    private Animation mShakeAnim;
    private String mPhone;
    private MsgTipPopup mMsgTipPopup;
    private BuddydetailBean mBuddydetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionBarColor(R.color.white, true);
        setContentView(R.layout.activity_gesture_unlock);
        ButterKnife.bind(this);
        // Registered before init, so a sticky BuddydetailBean can already reach onMessageEvent
        // before init loads the HEAD_URL avatar.
        EventBus.getDefault().register(this);
        init();
        initMsgPopup();
    }

    private void init() {
        String url = PreferenceUtils.getStringPreference("HEAD_URL");
        // An empty or missing URL leaves the layout's own image in place.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtil.disaplayCircleImage(url, ivHead, R.drawable.common_ic_default_head);
        }
        mShakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_x);
        mPhone = PreferenceUtils.getStringPreference("LOGIN_NAME");
        mLockPatternUtils = new LockPatternUtils(getContext(), mPhone);
        lockPatternView.setOnPatternListener(mChooseNewLockPatternListener);
        lockPatternView.setTactileFeedbackEnabled(false);
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Same wipe as after five failed attempts, but goes straight to login without the popup.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false);
        mLockPatternUtils.clearLock();
        CommonUtil.clearLoginStatus();
        PreferenceUtils.saveBooleanPreference("REMEMBER_PASSWORD", false);
        startLogin();
    }

    @Override
    public void onBackPressed() {
        //防止返回
    }

    /**
     * 手势监听
     */
    protected LockPatternView.OnPatternListener mChooseNewLockPatternListener = new LockPatternView.OnPatternListener() {

        public void onPatternStart() {
            lockPatternView.removeCallbacks(mClearPatternRunnable);
            patternInProgress();
        }

        public void onPatternCleared() {
            lockPatternView.removeCallbacks(mClearPatternRunnable);
        }

        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            if (pattern == null) {
                return;
            }
            // The match check comes before the length check, so a short drawing is still tested.
            if (mLockPatternUtils.checkPattern(pattern)) {
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                finish();
            } else {
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                int retry;
                // Drawings under four cells only show a toast and do not count as attempts.
                if (pattern.size() >= 4) {
                    mFailedPatternAttemptsSinceLastTimeout++;
                    // For example the third counted miss gives retry 2, and the fifth gives 0 and
                    // triggers the wipe.
                    retry = 5 - mFailedPatternAttemptsSinceLastTimeout;
                    if (retry >= 0) {
                        if (retry == 0) {
                            UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false);
                            mLockPatternUtils.clearLock();
                            CommonUtil.clearLoginStatus();
                            PreferenceUtils.saveBooleanPreference("REMEMBER_PASSWORD", false);
                            // The popup is built with cancel and back both disabled, and back is
                            // ignored here, so the user continues through its confirm button.
                            mMsgTipPopup.showPopupWindow();
                        } else {
                            tvGestureUnlockPrompt.setText("密码错误，还可以再输入" + retry + "次");
                            tvGestureUnlockPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                            tvGestureUnlockPrompt.startAnimation(mShakeAnim);
                        }
                    }
                } else {
                    showLongToast("输入长度不够，请重试！");
                }
                // Every wrong drawing, short or not, is cleared after two seconds unless a new
                // drawing starts first.
                lockPatternView.postDelayed(mClearPatternRunnable, 2000);
            }
        }

        // Left empty, so the prompt keeps its last error text while the next drawing is made.
        private void patternInProgress() {}

        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

        }
    };

    /**
     * Posted with a 2000 ms delay after wrong drawings and cancelled by onPatternStart and
     * onPatternCleared.
     */
    private Runnable mClearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            lockPatternView.clearPattern();
        }
    };

    private void initMsgPopup() {
        mMsgTipPopup = new MsgTipPopup(getContext());

        // 赋值内容
        TipMsgBean tipMsgBean = new TipMsgBean();
        // Text for the five-miss popup shown from onPatternDetected; needCancel and
        // backPressEnable are both set to false.
        tipMsgBean.setTipTitle("输入错误");
        tipMsgBean.setTipContent("你已连续5次输错手势，手势解锁已关闭，请重新登录。");
        tipMsgBean.setNeedCancel(false);
        tipMsgBean.setBackPressEnable(false);
        mMsgTipPopup.setView(tipMsgBean);

        mMsgTipPopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on other views inside the popup are ignored here.
                if (v.getId() == R.id.ll_sure) {
                    startLogin();
                    mMsgTipPopup.dismiss();
                }
            }
        });
    }

    private void startLogin() {
        Intent intent = new Intent(this, MainActivity.class);
        // Opens MainActivity with extra type set to 1 and finishes so this screen does not remain
        // behind it.
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery lets a bean posted before this screen existed still arrive on registration,
     * and MAIN delivery lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuddydetailBean detailBean) {
        mBuddydetailBean = detailBean;
        ImageLoadUtil.disaplayCircleImage(detailBean.getAvatarImgUrl(), ivHead, R.drawable.common_ic_default_head);
    }
}
