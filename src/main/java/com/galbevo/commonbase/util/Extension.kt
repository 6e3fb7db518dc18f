/*
 * Runs an RxJava Observable on the io scheduler, delivers results on the Android main thread, maps
 * each item through HandleFunction and hands it to a MyObserver. When a BaseView is given, the
 * chain is also composed with view.bindUntilEventDestory() before mapping. The top-level requestOf
 * function only reorders the arguments and forwards to the extension.
 */
package com.galbevo.commonbase.util

import com.galbevo.commonbase.base.BaseView
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A null view takes the same chain without the compose step.
 */
fun <T> Observable<T>.request(view: BaseView?, observer: MyObserver<T>) {
    // 如果需要取消订阅需要使用BaseView
    if (view != null) {
        this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEventDestory())
                .map(HandleFunction())
                .subscribe(observer)
    } else {
        this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(observer)
    }
}

/**
 * Identical to the null-view branch above, for callers that have no view at all.
 */
fun <T> Observable<T>.request(observer: MyObserver<T>) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .subscribe(observer)
}

/** Same as [Observable.request], for callers that pass the observable as the first argument. */
@JvmName("requestOf")
fun <T> request(observable: Observable<T>, view: BaseView?, observer: MyObserver<T>) = observable.request(view, observer)
