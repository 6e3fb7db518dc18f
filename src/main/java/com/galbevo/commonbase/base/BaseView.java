/*
 * Calls a presenter can make on its screen: toasts, a loading dialog, finishing, a network-error
 * display, a Context, and RxLifecycle transformers that end streams with the screen's lifecycle;
 * BaseActivity and BaseFragment implement it.
 */
package com.galbevo.commonbase.base;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseView {

    void showShortToast(int resId);

    void showShortToast(String msg);

    void showLongToast(String msg);

    void showLongToast(int resId);

    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    void finish();

    void showNetError();

    Context getContext();

    <T> LifecycleTransformer<T> bindToLife();

    <T> LifecycleTransformer<T> bindUntilEventDestory();
}
