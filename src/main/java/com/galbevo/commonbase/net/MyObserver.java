/*
 * Base RxJava observer that only gives shared feedback: a toast when subscribing while offline,
 * and a toast with the error on failure. Subclasses supply onNext.
 */
package com.galbevo.commonbase.net;

import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.ToastUitl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        // This only warns; the Disposable is not disposed, so the subscription goes on.
        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ToastUitl.showLong("当前网络不可用，请检查网络情况");
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUitl.showLong(e.toString());
    }

    @Override
    public void onComplete() {

    }
}
