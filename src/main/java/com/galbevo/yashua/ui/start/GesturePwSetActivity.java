/*
 * Walks the user through choosing a lock pattern: one drawing, then a matching repeat, after which
 * the pattern is saved through LockPatternUtils and the screen closes with RESULT_OK. The listener
 * mChooseNewLockPatternListener drives the flow, switching on mGestureState and updating the
 * prompt text, the 3x3 preview grid and the lock view's display mode. Rejected drawings stay on
 * screen for two seconds through mClearPatternRunnable, and starting a new drawing cancels that
 * pending clear. An intent extra TYPE of 0 adds a skip action, and back presses are ignored.
 */
package com.galbevo.yashua.ui.start;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.util.LockPatternUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.UserPreferenceUtil;
import com.galbevo.commonbase.widget.LockPatternView;
import com.galbevo.yashua.R;

import java.util.ArrayList;
import java.util.List;

public class GesturePwSetActivity extends BaseActivity {

    public static final String TYPE = "TYPE";
    @BindView(R.id.lpview_gesture_set_lockview)
    LockPatternView lockPatternView;
    @BindView(R.id.tv_gesture_set_prompt)
    TextView tvGestureSetPrompt;

    /**
     * 总共允许出错次数
     */
    private final int INPUT_ALL_FAIL_TIMES = 3;

    /**
     * Read from the TYPE extra; 0, which is also the default when the extra is absent, shows the
     * skip action and the alternate intro prompt.
     */
    private int mType = 0;

    /**
     * Steps of the set flow; init starts at ENTERFIRSTPASSWORD, and a match on the confirm step
     * ends the flow.
     */
    public enum GestureState {
        ENTEROLDPASSWORD, // 输入旧密码
        ENTERFIRSTPASSWORD, // 输入新密码
        ENTERSECONDPASSWORD; // 再次确认新密码
    }
    private GestureState mGestureState;    // 保存密码所需要的步骤
    /**
     * Copy of the first drawing, compared against the confirm drawing; null until
     * ENTERFIRSTPASSWORD has handled a pattern of four or more cells.
     */
    private ArrayList<LockPatternView.Cell> mFirstChosenPattern;
    /**
     * Wrong old-pattern attempts; the fifth one finishes the screen.
     */
    private int mFailedPatternAttemptsSinceLastTimeout;
    /**
     * Confirm mismatches; reset to 0 when the flow drops back to the first drawing.
     */
    private int mFailTimes;
    private LockPatternUtils mLockPatternUtils;
    private Toast mToast;
    /**
     * Preview cells indexed [row][column], matching Cell.getRow() and Cell.getColumn() on the 3x3
     * lock grid.
     */
    private View[][] mPreviewViews;
    private Animation mShakeAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_pw_set);
        ButterKnife.bind(this);
        setImmersionBarColor(R.color.white, true);
        initNavigationBar(false, "设置手势密码");
        // init must run after ButterKnife.bind, since it sets the listener on the bound
        // lockPatternView.
        init();
    }

    private void init() {
        mShakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_x);
        mGestureState = GestureState.ENTERFIRSTPASSWORD;
        // LockPatternUtils is built with the stored login name, or with an empty string when none
        // is stored.
        String phone = PreferenceUtils.getSysSp(this).getString("LOGIN_NAME", "");
        mLockPatternUtils = new LockPatternUtils(getContext(), phone);
        lockPatternView.setOnPatternListener(mChooseNewLockPatternListener);
        // Read after the listener is set but before initView, which branches on it.
        mType = getIntent().getIntExtra(TYPE, 0);
        initView();
    }

    private void initView() {
        initPreviewViews();
        if (0 == mType) {
            TextView tvRight = findViewById(R.id.tv_right);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("跳过");
            findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skipping records that no gesture is required and closes without setting a
                    // result.
                    UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false);
                    finish();
                }
            });
            tvGestureSetPrompt.setText(getResources().getString(R.string.lockpattern_recording_intro_header_two));
        } else {
            tvGestureSetPrompt.setText(getResources().getString(R.string.lockpattern_recording_intro_header_one));
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void initPreviewViews() {
        // Filled row by row, so preview_N sits at [N / 3][N % 3]; for example preview_5 is [1][2].
        mPreviewViews = new View[3][3];
        mPreviewViews[0][0] = findViewById(R.id.gesturepwd_setting_preview_0);
        mPreviewViews[0][1] = findViewById(R.id.gesturepwd_setting_preview_1);
        mPreviewViews[0][2] = findViewById(R.id.gesturepwd_setting_preview_2);
        mPreviewViews[1][0] = findViewById(R.id.gesturepwd_setting_preview_3);
        mPreviewViews[1][1] = findViewById(R.id.gesturepwd_setting_preview_4);
        mPreviewViews[1][2] = findViewById(R.id.gesturepwd_setting_preview_5);
        mPreviewViews[2][0] = findViewById(R.id.gesturepwd_setting_preview_6);
        mPreviewViews[2][1] = findViewById(R.id.gesturepwd_setting_preview_7);
        mPreviewViews[2][2] = findViewById(R.id.gesturepwd_setting_preview_8);
    }

    private void updatePreviewViews(List<LockPatternView.Cell> chosenPattern) {
        // A null pattern leaves the grid as it was.
        if (chosenPattern == null) {
            return;
        }

        // All nine cells are reset first so cells from an earlier drawing do not stay marked.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                View currentView = mPreviewViews[i][j];
                currentView.setBackgroundResource(R.drawable.gesture_white_bg);
            }
        }
        for (LockPatternView.Cell cell : chosenPattern) {
            View currentView = mPreviewViews[cell.getRow()][cell.getColumn()];
            // 设置选择的格子为红色虚心背景
            currentView.setBackgroundResource(R.drawable.gesture_red_bg);
        }
    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    /**
     * Shared by every rejected-drawing path and posted on the lock view with a 2000 ms delay.
     */
    private Runnable mClearPatternRunnable = new Runnable() {
        public void run() {
            lockPatternView.clearPattern();
        }
    };

    /**
     * 手势状态监听
     */
    protected LockPatternView.OnPatternListener mChooseNewLockPatternListener = new LockPatternView.OnPatternListener() {

        public void onPatternStart() {
            // Cancels a pending delayed clear so it cannot wipe the drawing now being made.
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
            // Drawings under four cells are rejected at every step, leave the preview grid
            // unchanged and count toward neither failure counter.
            if (pattern.size() < 4) { // 连接数小于4
                tvGestureSetPrompt.setText(getString(R.string.lockpattern_recording_incorrect_too_short));
                tvGestureSetPrompt.setTextColor(getContext().getResources().getColor(R.color.red));
                lockPatternView.postDelayed(mClearPatternRunnable, 2000);
            } else {
                // The preview updates before the state switch, so it shows every drawing of four
                // or more cells, including ones rejected below.
                updatePreviewViews(pattern);
                switch (mGestureState) {
                    case ENTEROLDPASSWORD :
                        if (mLockPatternUtils.checkPattern(pattern)) {
                            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                            mGestureState = GestureState.ENTERFIRSTPASSWORD;
                            tvGestureSetPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.custom_light_txt_color));
                            tvGestureSetPrompt.setText(getResources().getString(R.string.lockscreen_input_new_code));
                            lockPatternView.clearPattern();
                        } else {
                            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                            mFailedPatternAttemptsSinceLastTimeout++;
                            // Retries left out of five; for example after the second miss retry is
                            // 3, and after the fifth it is 0 and the screen finishes.
                            int retry = 5 - mFailedPatternAttemptsSinceLastTimeout;
                            // Past five misses retry goes negative, and only the delayed clear
                            // below runs.
                            if (retry >= 0) {
                                if (retry == 0) {
                                    showLongToast("您已5次输错密码，请稍后再试");
                                    finish();
                                } else {
                                    tvGestureSetPrompt.setText("密码错误，还可以再输入" + retry + "次");
                                    tvGestureSetPrompt.setTextColor(getContext().getResources().getColor(R.color.red));
                                    tvGestureSetPrompt.startAnimation(mShakeAnim);
                                }
                            }
                            lockPatternView.postDelayed(mClearPatternRunnable, 2000);
                        }
                        break;
                    case ENTERFIRSTPASSWORD :
                        mGestureState = GestureState.ENTERSECONDPASSWORD;
                        // A copy is stored so the later comparison uses this drawing's cells.
                        mFirstChosenPattern = new ArrayList<>(pattern);
                        tvGestureSetPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.custom_light_txt_color));
                        tvGestureSetPrompt.setText(getResources().getString(R.string.lockpattern_need_to_confirm));
                        lockPatternView.clearPattern();
                        break;
                    case ENTERSECONDPASSWORD :
                        // List.equals needs the same cells in the same order, so the confirm
                        // drawing must follow the same path.
                        if (mFirstChosenPattern.equals(pattern)) {
                            tvGestureSetPrompt.setText(getString(R.string.lockpattern_pattern_confirmed_sucess));
                            lockPatternView.clearPattern();
                            saveChosenPatternAndFinish();
                        } else {
                            mFailTimes++;
                            // With three allowed mismatches, the first miss leaves 2, the second
                            // 1, and the third 0, which restarts at the first drawing.
                            int retry = INPUT_ALL_FAIL_TIMES - mFailTimes;
                            if (retry <= 0) {
                                tvGestureSetPrompt.setText(getString(R.string.gesture_set_password_again));
                                tvGestureSetPrompt.setTextColor(getContext().getResources().getColor(R.color.red));
                                // mFirstChosenPattern is kept here but is replaced by the next
                                // accepted drawing.
                                mGestureState = GestureState.ENTERFIRSTPASSWORD;
                                mFailTimes = 0;
                            } else {
                                tvGestureSetPrompt.setText(getString(R.string.lockpattern_need_to_unlock_wrong));
                                tvGestureSetPrompt.setTextColor(getContext().getResources().getColor(R.color.red));
                            }
                            // The clear is delayed in both mismatch cases so the wrong drawing
                            // stays visible for two seconds.
                            lockPatternView.postDelayed(mClearPatternRunnable, 2000);
                        }
                        break;
                    default :
                        lockPatternView.clearPattern();
                        break;
                }
            }
        }

        // Runs at the start of each drawing and resets the prompt colour that error paths turned
        // red.
        private void patternInProgress() {
            tvGestureSetPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.custom_light_txt_color));
            tvGestureSetPrompt.setText(getString(R.string.lockpattern_recording_inprogress));
        }

        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

        }
    };

    // 保存手势密码并关闭页面
    @SuppressWarnings("ConstantConditions")
    private void saveChosenPatternAndFinish() {
        // Saves the first drawing, which equals the confirmed one at this point.
        mLockPatternUtils.saveLockPattern(mFirstChosenPattern);
        // RESULT_OK tells the caller a pattern was saved; the skip path finishes without it.
        setResult(RESULT_OK);
        finish();
    }
}
