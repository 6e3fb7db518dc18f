/*
 * Base activity that presenters drive through BaseView, layering app-wide behaviour on
 * RxAppCompatActivity. onCreate registers the activity in BaseApplication.mActivitys, reports app
 * start to the push agent, runs the initInjector hook, locks portrait and sets the navigation bar
 * colour. onStop and onResume form a gesture-lock check: going to the background while logged in
 * saves the HH:mm time, and the next resume may open the gesture unlock route. Results of
 * startActivityForResult are routed to per-request-code ActivityListener callbacks, and
 * getResources pins the font scale to the default.
 */
package com.galbevo.commonbase.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.R;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.TimeUitl;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.util.UserPreferenceUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>
 * 继承了RxAppCompatActivity
 */
public class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView, IActivityHelper {

    /**
     * Assigned by BaseActivity_MembersInjector from its presenter provider; the empty initInjector
     * hook that onCreate calls is where a subclass can run that injection.
     */
    @Inject
    protected T mPresenter;
    /**
     * Built lazily by initProgressDialog on the first showLoading, together with mLoadingText, so
     * both are null or both are set; reused until onDestroy closes it.
     */
    private Dialog mLoadingDialog;
    private TextView mLoadingText;
    /**
     * Request code to callback map, created lazily by addActivityListener or
     * startActivityForResult; a later registration for the same code replaces the earlier one, and
     * onDestroy empties it.
     */
    protected Map<Integer, ActivityListener> mActivityListeners;

    /**
     * Starts true; onStop clears it when the app goes to the background while logged in with
     * gestures required, and onResume sets it back, so the gesture check runs once per return.
     */
    private boolean mIsActive = true;
    public int mLastClickViewId;
    /**
     * Time of the last click isQuicklyClick let through; it only moves when a click is not treated
     * as a repeat, so rapid taps stay blocked for 1000 ms after the first tap, not after the
     * latest.
     */
    public long mLastClickTime;
    /**
     * Repeat-click window in milliseconds used by isQuicklyClick.
     */
    public static final long mIntervalMillis = 1000;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.mActivitys.add(this);

        PushAgent.getInstance(getApplicationContext()).onAppStart();

        // Runs after super.onCreate, so a subclass that calls super first already has mPresenter
        // when it builds its views, provided its initInjector injected it.
        doBeforeSetcontentView();

        ImmersionBar.with(this).navigationBarColor(R.color.common_bg).init();
    }

    private void doBeforeSetcontentView() {

        initInjector();

        // 让界面只能竖向显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    public void showShortToast(int resId) {
        ToastUitl.showShort(resId);
    }

    @Override
    public void showShortToast(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLongToast(String msg) {
        ToastUitl.showLong(msg);
    }

    @Override
    public void showLongToast(int resId) {
        ToastUitl.showLong(resId);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null)
            initProgressDialog();
        // Hides the message line in case an earlier showLoading(String) made it visible, since the
        // same dialog view is reused.
        mLoadingText.setVisibility(View.GONE);
        mLoadingDialog.show();

    }

    @Override
    public void showLoading(String message) {
        if (mLoadingDialog == null)
            initProgressDialog();

        // If the dialog is already up, the text simply changes in place.
        mLoadingText.setText(message);
        mLoadingText.setVisibility(View.VISIBLE);

        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Uses cancel, so any cancel listener fires just as it does on Back; does nothing before
        // the first showLoading.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Ends subscribed streams at the lifecycle event opposite to the one where binding
        // happened, as RxLifecycle defines.
        return bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEventDestory() {
        // Ends streams at onDestroy wherever in the lifecycle the binding happened.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void showNetError() {
    }

    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar state, drops result callbacks so none outlive the activity,
        // and closes a visible loading dialog before the parent tears the activity down.
        ImmersionBar.with(this).destroy();

        if (mActivityListeners != null && !mActivityListeners.isEmpty())
            mActivityListeners.clear();

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        super.onDestroy();
    }


    /**
     * Hook called from onCreate just before the orientation lock; empty here.
     */
    public void initInjector() {

    }

    /**
     * The dialog uses the custom dialog style and fills its window; Back cancels it but a touch
     * outside does not. It is only built here, and the showLoading callers show it.
     */
    private void initProgressDialog() {
        //加载布局
        //初始化自定义样式的Dialog
        View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_loading, null);
        mLoadingText = view.findViewById(R.id.tv_loading_dialog_text);

        mLoadingDialog = new Dialog(this, R.style.dialog);//创建自定义样式dialog

        mLoadingDialog.setCancelable(true);//可以用“返回键”取消
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
    }


    /**
     * Expects the layout to contain navigation_bar with ll_back and tv_title; without
     * navigation_bar it returns quietly. INVISIBLE rather than GONE keeps the back area's space in
     * the layout, and the back area finishes this activity.
     */
    protected void initNavigationBar(boolean isShowBack, String title) {
        RelativeLayout navigation_bar = findViewById(R.id.navigation_bar);
        if (navigation_bar == null) {
            return;
        }
        LinearLayout llBack = findViewById(R.id.ll_back);
        llBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    /**
     * Title-only variant that leaves the back button as the layout defines it.
     */
    protected void initNavigationBar(String title) {
        RelativeLayout navigation_bar = findViewById(R.id.navigation_bar);
        if (navigation_bar == null) {
            return;
        }
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    protected void isShowNavigationBar(boolean isShow) {
        RelativeLayout navigation_bar = findViewById(R.id.navigation_bar);
        // No-op when the layout has no navigation_bar; hiding uses GONE, so the bar's space is
        // released.
        if (navigation_bar != null) {
            if (isShow) {
                navigation_bar.setVisibility(View.VISIBLE);
            } else {
                navigation_bar.setVisibility(View.GONE);
            }
        }
    }

    public TextView getTextView() {
        // Null when the current layout has no tv_right.
        return findViewById(R.id.tv_right);
    }


    /**
     * 弹出权限提示框
     *
     * @param activity    activity
     * @param permissions 需要显示的权限
     */
    public void showPermissionDeniedDialog(final Activity activity, String permissions) {
        // Shows the given text with a confirm button that opens this app's system settings page in
        // a new task, and a cancel button that only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(permissions)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .create()
                .show();
    }

    /*** @param fontColor  true 深色   false 白色*/
    public void setImmersionBarColor(int bgColor, boolean fontColor) {
        // When fontColor is false the bar keeps ImmersionBar's default font; either way content is
        // laid out below the status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(bgColor);
        if (fontColor) {
            immersionBar.statusBarDarkFont(true, 0.2f).init();
        } else {
            immersionBar.init();
        }
    }

    public void handleRefreshOrLoad(int type, boolean status, RefreshLayout mRefreshLayout) {
        // Type 0 ends a pull-to-refresh and any other value ends a load-more, each with the given
        // success flag; unlike BaseFragment's version, load-more finishes at once.
        if (type == 0) {
            mRefreshLayout.finishRefresh(status);
        } else {
            mRefreshLayout.finishLoadMore(status);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only after an onStop that marked the app as backgrounded; ordinary resumes skip the
        // check.
        if (!mIsActive) {
            mIsActive = true;
            try {
                String gesture_time = PreferenceUtils.getStringPreference("GESTURE_TIME");
                // Compares the current HH:mm with the time saved in onStop; a result above 10 from
                // getTwoHourDValue opens the gesture unlock route.
                int currentHourDValue = TimeUitl.getTwoHourDValue(TimeUitl.getStrFromDate(new Date(), "HH:mm"), gesture_time);
                if (currentHourDValue > 10) {
                    ARouter.getInstance().build("/hclm/gestureUnlock").navigation();
                }
            } catch (Exception e) {
                // Any failure is logged and the resume carries on without the lock screen.
                Logger.i("=== 打开手势密码 错误 %s", e.toString());
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Gesture checks default to on when the preference was never set; the time is saved only
        // if the whole app, not just this activity, has left the foreground and the user is logged
        // in.
        if (UserPreferenceUtil.getBooleanPreference("IS_NEED_GESTURE", true)) {
            if (isBackground() && PreferenceUtils.getLoginStatus()) {
                Logger.i("=== sqq back");
                PreferenceUtils.saveStringPreference("GESTURE_TIME", TimeUitl.getStrFromDate(new Date(), "HH:mm"));
                mIsActive = false;
            }
        }
    }

    /**
     * Finds this app's process among the running processes and reports background when its
     * importance is anything but IMPORTANCE_FOREGROUND; returns false if the process is not
     * listed.
     */
    public boolean isBackground() {
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(this.getPackageName())) {
                Logger.i("此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + this.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.i("处于后台" + appProcess.processName);
                    return true;
                } else {
                    Logger.i("处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    //=== 防止快速点击
    public boolean isQuicklyClick(View view, int... viewIds) {
        // With no viewIds every view is checked, otherwise only the listed ones. Example: taps on
        // one view at 0 ms and 600 ms, the second returns true; a third at 1100 ms returns false,
        // since the window runs from the accepted tap at 0. A tap on another view in between
        // resets the pair.
        boolean isDoubleClick = false;

        int viewId = view.getId();
        if (viewIds.length == 0 || isHaveView(viewId, viewIds)) {

            long currentTimeMillis = new Date().getTime();

            if (viewId == mLastClickViewId && currentTimeMillis - mLastClickTime < mIntervalMillis) {
                isDoubleClick = true;
                mLastClickViewId = viewId;
            } else {
                mLastClickTime = currentTimeMillis;
                mLastClickViewId = viewId;
            }
        }
        return isDoubleClick;
    }

    public boolean isHaveView(int viewId, int... viewIds) {
        // True if viewId appears anywhere in viewIds; false for an empty list.
        boolean isHave = false;
        for (int i = 0; i < viewIds.length; i++) {
            if (viewId == viewIds[i]) {
                isHave = true;
            }
        }
        return isHave;
    }

    public void hideSoftKeyboard(Activity activity) {
        // With nothing focused there is no window token to pass, so the keyboard is left alone.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the listener for this exact request code is called, and it stays registered
        // afterwards, so reusing the code calls it again.
        if (mActivityListeners != null) {
            if (mActivityListeners.get(requestCode) != null) {
                mActivityListeners.get(requestCode).onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void addActivityListener(int requestCode, ActivityListener activityListener) {
        // Registering overwrites any listener already stored for the code.
        if (mActivityListeners == null) {
            mActivityListeners = new ArrayMap<>();
        }
        mActivityListeners.put(requestCode, activityListener);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, ActivityListener activityListener) {
        // The listener is stored before the start, so the result cannot arrive ahead of its
        // registration; Android only returns a result for a request code of zero or more.
        if (mActivityListeners == null) {
            mActivityListeners = new ArrayMap<>();
        }
        mActivityListeners.put(requestCode, activityListener);
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets a non-default font scale before the parent handles the
        // change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Whenever the font scale differs from 1, the configuration is replaced with defaults so
        // text sizes ignore the user's font setting; setToDefaults resets every field, not only
        // fontScale, and the check runs on each call.
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public Context getContext() {
        // The activity itself is the presenter's Context.
        return this;
    }
}
