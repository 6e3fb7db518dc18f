/*
 * Hosts a four-tab bottom bar (home, mall, messages, my) whose fragments stay alive and are
 * swapped by hide and show, with the selected tab restored after recreation. On resume the
 * presenter loads the partner detail and returns it through setPartnerView. That detail updates
 * the real-name flag that gates the mall and message tabs and the unread marker. The first detail
 * also starts the gesture-lock flow, which then dispatches any push payload in the launch intent.
 * EventBus events can refresh the detail or switch tabs, and back must be pressed twice within two
 * seconds to leave.
 */
package com.galbevo.yashua.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.entity.TipMsgBean;
import com.galbevo.commonbase.util.LockPatternUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.UserPreferenceUtil;
import com.galbevo.commonbase.widget.MsgTipPopup;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.R;
import com.galbevo.yashua.di.component.DaggerMainComponent;
import com.galbevo.yashua.di.module.MainModule;
import com.galbevo.yashua.event.MainEvent;
import com.galbevo.yashua.ui.login.LoginActivity;
import com.galbevo.yashua.ui.login.RegisterActivity;
import com.galbevo.yashua.ui.message.MessageMainFragment;
import com.galbevo.yashua.ui.my.MyFragment;
import com.galbevo.yashua.ui.my.VerifyRealNameActivity;
import com.galbevo.yashua.ui.push.HcNotificationClickHandler;
import com.galbevo.yashua.ui.start.GesturePwSetActivity;
import com.galbevo.yashua.ui.start.GestureUnlockActivity;
import com.galbevo.yashua.util.PushUtil;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/hclm/main")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Icon and label pairs of the bottom bar: income belongs to the message tab and promote to the
     * mall tab. Each to*Page method highlights exactly one pair.
     */
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.txt_home)
    TextView txtHome;
    @BindView(R.id.img_income)
    ImageView imgIncome;
    @BindView(R.id.txt_income)
    TextView txtIncome;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.txt_my)
    TextView txtMy;
    @BindView(R.id.v_red)
    View vMsgRed;

    @BindView(R.id.img_promote)
    ImageView imgPromote;
    @BindView(R.id.txt_promote)
    TextView txtPromote;

    /**
     * All four tab fragments are built up front, but only home is added in onCreate; the others
     * join the container the first time switchContent reaches them.
     */
    private Fragment mHomeFragment, mMessageMainFragment, mMyFragment, mCurrentFragment, mMallFragment;
    /**
     * Selected tab: 0 home, 1 mall, 2 messages, 3 my. Each to*Page method checks it to skip
     * re-selecting the current tab.
     */
    private int mCurrentSelectedIndex = 0;
    /**
     * Cleared after the first partner detail, so later refreshes from onResume or events skip the
     * gesture-lock flow.
     */
    private boolean isFirstOpen = true;
    private MsgTipPopup mVerifyPopup;
    /**
     * A value of 0 makes the message and mall buttons show the verification popup instead of
     * switching tabs.
     */
    private int mRealFlag;
    private final int REQUEST_OPEN_UNLOCK = 1;
    /**
     * Type extra of the last new intent, 0 when absent; it stays set, so after a type 1 onResume
     * keeps skipping the refresh.
     */
    private int mNewIntentType;

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long exitTime = 0;

    /**
     * Views must be bound before any tab method repaints them, and the EventBus registration made
     * here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
        mPresenter.queryPatchSwitch();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //判断activity是不是第一次创建
        if (savedInstanceState == null) {
            // Fresh start: only home is added, tagged so a recreated activity can find it again.
            mHomeFragment = HomeFragment.newInstance();
            mMallFragment = (Fragment)ARouter.getInstance().build("/mall/home").navigation();
            mMessageMainFragment = MessageMainFragment.newInstance();
            mMyFragment = MyFragment.newInstance();
            mCurrentFragment = mHomeFragment;
            fragmentTransaction.add(R.id.container, mCurrentFragment, "HomeFragment").commitAllowingStateLoss();
        } else {
            // Recreation: reuse fragments the manager restored, found by the tags switchContent
            // gives them, and build any that were never added.
            mHomeFragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment.newInstance();
            }

            mMallFragment = getSupportFragmentManager().findFragmentByTag("MallFragment");
            if (mMallFragment == null) {
                mMallFragment = (Fragment)ARouter.getInstance().build("/mall/home").navigation();
            }

            mMessageMainFragment = getSupportFragmentManager().findFragmentByTag("MessageMainFragment");
            if (mMessageMainFragment == null) {
                mMessageMainFragment = MessageMainFragment.newInstance();
            }

            mMyFragment = getSupportFragmentManager().findFragmentByTag("MyFragment");
            if (mMyFragment == null) {
                mMyFragment = MyFragment.newInstance();
            }
            // Because mCurrentSelectedIndex starts at 0, a saved index of 0 changes nothing, while
            // 1 to 3 hide home and show the saved tab.
            mCurrentFragment = mHomeFragment;
            toPageByIndex(savedInstanceState.getInt("selectIndex"));
        }
        // Reads the stored real-name flag, defaulting to 0, so the tab gate works before the first
        // detail response arrives.
        init();
    }

    @Override
    public void initInjector() {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    private void init() {
        mRealFlag = PreferenceUtils.getIntPreference("REAL_FLAG", 0);
        PushAgent.getInstance(IApplication.getInstance()).setNotificationClickHandler(new HcNotificationClickHandler());
        initVerifyPopopView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back as "selectIndex" in onCreate to reselect the same tab.
        outState.putInt("selectIndex", mCurrentSelectedIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Hides the shown fragment and shows the target, adding it on first use with its class simple
     * name as tag. Does nothing when the target is already current. Commits allowing state loss,
     * so a switch after state saving does not throw.
     */
    private void switchContent(Fragment from, Fragment to) {
        String simpleName = to.getClass().getSimpleName();
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                fragmentTransaction.hide(from).add(R.id.container, to, simpleName).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Home and my switch directly. The message and mall buttons switch only when mRealFlag is
     * non-zero and otherwise show the verification popup, leaving the tab unchanged.
     */
    @OnClick({R.id.ll_home, R.id.ll_income, R.id.ll_my, R.id.ll_promote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                toHomePage();
                break;
            case R.id.ll_income:
                if (mRealFlag == 0) {
                    mVerifyPopup.showPopupWindow();
                    return;
                }
                toMsgPage();
                break;
            case R.id.ll_my:
                toMyPage();
                break;
            case R.id.ll_promote:
                if (mRealFlag == 0) {
                    mVerifyPopup.showPopupWindow();
                    return;
                }
                toMallPage();
                break;
            default:
                break;
        }
    }

    /**
     * Indices outside 0 to 3 are ignored.
     */
    private void toPageByIndex(int index) {
        switch (index) {
            case 0:
                toHomePage();
                break;
            case 1:
                toMallPage();
                break;
            case 2:
                toMsgPage();
                break;
            case 3:
                toMyPage();
                break;
            default:
                break;
        }
    }

    /**
     * Each to*Page method updates the index before switching, resets the status bar and repaints
     * all four icon and label pairs. Of these methods, only toMyPage turns the dark status bar
     * font off.
     */
    @Override
    public void toHomePage() {
        if (mCurrentSelectedIndex != 0) {
            mCurrentSelectedIndex = 0;
            switchContent(mCurrentFragment, mHomeFragment);

            // On API 23 and later, the content is laid behind the status bar and dark status bar
            // icons are requested; only the home tab sets these flags.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            imgHome.setImageResource(R.drawable.tab_home_selected);
            txtHome.setTextColor(getResources().getColor(R.color.bottombar_text_pressed));

            imgPromote.setImageResource(R.drawable.tab_mall_normal);
            txtPromote.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgIncome.setImageResource(R.drawable.tab_msg_normal);
            txtIncome.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgMy.setImageResource(R.drawable.tab_my_normal);
            txtMy.setTextColor(getResources().getColor(R.color.bottombar_text_normal));
        }
    }

    @Override
    public void toMallPage() {
        if (mCurrentSelectedIndex != 1) {
            mCurrentSelectedIndex = 1;
            switchContent(mCurrentFragment, mMallFragment);
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true, 0.2f)
                    .init();

            imgHome.setImageResource(R.drawable.tab_home_normal);
            txtHome.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgPromote.setImageResource(R.drawable.tab_mall_selected);
            txtPromote.setTextColor(getResources().getColor(R.color.bottombar_text_pressed));

            imgIncome.setImageResource(R.drawable.tab_msg_normal);
            txtIncome.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgMy.setImageResource(R.drawable.tab_my_normal);
            txtMy.setTextColor(getResources().getColor(R.color.bottombar_text_normal));
        }
    }

    @Override
    public void toMsgPage() {
        if (mCurrentSelectedIndex != 2) {
            mCurrentSelectedIndex = 2;
            switchContent(mCurrentFragment, mMessageMainFragment);
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            imgHome.setImageResource(R.drawable.tab_home_normal);
            txtHome.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgPromote.setImageResource(R.drawable.tab_mall_normal);
            txtPromote.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgIncome.setImageResource(R.drawable.tab_msg_selected);
            txtIncome.setTextColor(getResources().getColor(R.color.bottombar_text_pressed));

            imgMy.setImageResource(R.drawable.tab_my_normal);
            txtMy.setTextColor(getResources().getColor(R.color.bottombar_text_normal));
        }
    }

    @Override
    public void toMyPage() {
        if (mCurrentSelectedIndex != 3) {
            mCurrentSelectedIndex = 3;
            switchContent(mCurrentFragment, mMyFragment);

            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false, 0.2f)
                    .init();
            imgHome.setImageResource(R.drawable.tab_home_normal);
            txtHome.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgPromote.setImageResource(R.drawable.tab_mall_normal);
            txtPromote.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgIncome.setImageResource(R.drawable.tab_msg_normal);
            txtIncome.setTextColor(getResources().getColor(R.color.bottombar_text_normal));

            imgMy.setImageResource(R.drawable.tab_my_selected);
            txtMy.setTextColor(getResources().getColor(R.color.bottombar_text_pressed));
        }
    }

    @Override
    public void setPartnerView(BuddydetailBean bean) {
        // Replaces the value read from preferences in init, so the tab gate follows the latest
        // response.
        mRealFlag = bean.getRealFlag();
        if (isFirstOpen) {
            openOrSetPassword();
            isFirstOpen = false;
        }
        // Example: an unread count of 3 shows the marker; 0 hides it and frees its space.
        vMsgRed.setVisibility(bean.getMsgUnReadeCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the partner detail the presenter
        // posts.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainEvent event) {
        switch (event.action) {
            // refresh partner detail
            case MainEvent.REFRESH_BUDDY_INFO:
                mPresenter.getPartnerDetail();
                break;
            // switch to the tab given as param
            case MainEvent.TO_PAGE_BY_INDEX:
                // The param must be a non-null Integer, or the cast or the unboxing fails.
                Integer index = (Integer) event.getParam();
                toPageByIndex(index);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped after a type 1 new intent, when the activity is already finishing for login.
        if (mNewIntentType != 1) {
            mPresenter.getPartnerDetail();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNewIntentType = intent.getIntExtra("type", 0);
        if (mNewIntentType == 1) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

        if (mNewIntentType == 2) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        }
    }

    /**
     * Built once from init. Confirm opens the real-name screen and then dismisses the popup;
     * cancel only dismisses it.
     */
    public void initVerifyPopopView() {
        mVerifyPopup = new MsgTipPopup(getContext());
        TipMsgBean tipMsgBean = new TipMsgBean();
        tipMsgBean.setTipContent("你还未实名认证,请先实名");
        tipMsgBean.setTipSure("去认证");
        mVerifyPopup.setView(tipMsgBean);
        mVerifyPopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_cancel:
                        mVerifyPopup.dismiss();
                        break;
                    case R.id.ll_sure:
                        toVerifyName();
                        mVerifyPopup.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void toVerifyName() {
        startActivity(new Intent(getContext(), VerifyRealNameActivity.class));
    }

    /**
     * Back skips the superclass handling, so only exit can finish the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: presses at 10000 and 11500 ms finish the activity. Presses at 10000 and 12500
        // ms show the toast again and restart the window from 12500.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Pending push data is handled whatever the unlock screen's result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OPEN_UNLOCK) {
            handPushData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gesture checking defaults to on. A user with a stored pattern must unlock first, a user
     * without one is sent to set one, and only when gestures are off is push data handled at once.
     */
    private void openOrSetPassword() {
//        判断手势密码是否打开
        String user = PreferenceUtils.getStringPreference("LOGIN_NAME");
        LockPatternUtils lockPatternUtils = new LockPatternUtils(IApplication.getInstance(), user);
        boolean isNeedGesture = UserPreferenceUtil.getBooleanPreference("IS_NEED_GESTURE", true);
        if (isNeedGesture) {
            if (lockPatternUtils.isHasLockPwd()) {
                //跳转打开手势解锁界面
                startActivityForResult(new Intent(this, GestureUnlockActivity.class), REQUEST_OPEN_UNLOCK);
            } else {
                //跳转开启手势解锁
                Intent intent = new Intent(this, GesturePwSetActivity.class);
                intent.putExtra("TYPE", 0);
                startActivity(intent);
            }
        } else {
            handPushData();
        }
    }

    /**
     * The "body" extra is overwritten with an empty string before handling, so a second call finds
     * nothing and each payload is dispatched once.
     */
    private void handPushData() {
        String pushMsg = getIntent().getStringExtra("body");
        if (!TextUtils.isEmpty(pushMsg)) {
            getIntent().putExtra("body", "");
            PushUtil.handlePushMsg(getContext(), pushMsg);
        }
    }

}
