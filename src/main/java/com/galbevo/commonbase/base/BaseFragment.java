/*
 * Base fragment that gives presenters the BaseView operations: toasts through ToastUitl, a lazily
 * built loading dialog, RxLifecycle binding, and ending a refresh or load-more gesture. onCreate
 * calls the empty initInjector hook once, after the parent's onCreate, so a subclass can run
 * presenter injection there. onResume and onPause report page start and end to MobclickAgent under
 * the runtime class's simple name, and onDestroy closes any dialog still showing. finish and
 * getContext delegate to the host activity.
 */
package com.galbevo.commonbase.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbevo.commonbase.R;
import com.galbevo.commonbase.util.ToastUitl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * <p>
 * 继承了RxFragment
 */
public class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView {

    /**
     * Filled by BaseFragment_MembersInjector.injectMembers from its presenter provider.
     */
    @Inject
    protected T mPresenter;
    /**
     * Created on the first showLoading together with mLoadingText, so both are null or both are
     * set, then reused.
     */
    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initInjector();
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
        if (mLoadingDialog == null) {
            initProgressDialog();
        }
        // Hides the message line so a dialog earlier shown with text appears plain.
        mLoadingText.setVisibility(View.GONE);
        mLoadingDialog.show();

    }

    @Override
    public void showLoading(String message) {
        if (mLoadingDialog == null)
            initProgressDialog();

        mLoadingText.setText(message);
        mLoadingText.setVisibility(View.VISIBLE);

        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Uses cancel, so cancel listeners fire; does nothing before the first showLoading.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }

    @Override
    public void finish() {
        // Finishes the whole host activity, not only this fragment; the fragment must be attached.
        getActivity().finish();
    }

    /**
     * Hook called once from onCreate; empty here.
     */
    public void initInjector() {

    }

    @Override
    public void showNetError() {
    }

    @Nullable
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Inflates common_dialog_loading against the host activity and wraps it in a Dialog with the
     * dialog style that fills its window, cancelable by Back but not by an outside touch. It also
     * shows the dialog right away.
     */
    private void initProgressDialog() {
        //加载布局
        //初始化自定义样式的Dialog
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_loading, null);
        mLoadingText = view.findViewById(R.id.tv_loading_dialog_text);

        mLoadingDialog = new Dialog(getContext(), R.style.dialog);//创建自定义样式dialog

        mLoadingDialog.setCancelable(true);//可以用“返回键”取消
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
        mLoadingDialog.show();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEventDestory() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * Type 0 ends a pull-to-refresh; type 1 ends a load-more after a 1000 ms delay with noMoreData
     * false; any other type, or a null layout, does nothing.
     */
    public void handleRefreshOrLoad(int type, boolean status, RefreshLayout mRefreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        if (type == 0) {
            mRefreshLayout.finishRefresh(status);
        } else if (type == 1) {
            mRefreshLayout.finishLoadMore(1000, status, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime subclass's simple name, and onPause uses the same
        // expression so the start and end events pair up.
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // Closes a dialog still on screen so it does not outlive the fragment.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public void hideSoftKeyboard(Activity activity) {
        // With nothing focused in the given activity there is no window token, so the keyboard is
        // left alone.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public void initNavigationBar(boolean isShowBack, String title) {
        // Looks the bar up in this fragment's view, so call it only once onCreateView has
        // returned; returns quietly without navigation_bar but expects ll_back and tv_title
        // whenever it is there. The back area finishes the host activity.
        RelativeLayout navigation_bar = getView().findViewById(R.id.navigation_bar);
        if (navigation_bar == null) {
            return;
        }
        LinearLayout llBack = getView().findViewById(R.id.ll_back);
        llBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = getView().findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    public void closeRefreshOrLoading(GetDataModel getDataModel, Boolean isSuccess, RefreshLayout refreshLayout) {
        // NoPullToRefresh hides the loading dialog; PulltoRefresh and LoadMore end the layout's
        // gesture through handleRefreshOrLoad with types 0 and 1. A null getDataModel throws from
        // the switch, and a null isSuccess throws when it is unboxed for those two cases.
        switch (getDataModel) {
            case NoPullToRefresh:
                hideLoading();
                break;
            case PulltoRefresh:
                handleRefreshOrLoad(0, isSuccess, refreshLayout);
                break;
            case LoadMore:
                handleRefreshOrLoad(1, isSuccess, refreshLayout);
                break;
            default:
                break;
        }
    }


}
