package com.galbevo.mall.util

import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.mall.entity.OrderDetailBean
import com.galbevo.mall.net.MallNetWork
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class OrderPayUtil {
    companion object {
        /**
         * Polls order detail every 5 s (first request after 5 s). success runs once orderStatus
         * exceeds 1, except 3 (failed), which calls fail, as does the 25th tick, about 125 s in.
         */
        fun waitOrdeStatus(orderNo: String, success: () -> Unit, fail: () -> Unit) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["orderNo"] = orderNo
            var i = 0
            // Captured in onSubscribe so that both the tick limit and onNext can stop the
            // interval.
            var mDisposable: Disposable? = null
            // Poll the order detail every 5 seconds; give up after 24 attempts
            Observable.interval(5, TimeUnit.SECONDS)
                .concatMap {
                    // Counts ticks, not responses. It is also read by the logging in onNext.
                    i++
                    if (i > 24) {
                        if (mDisposable != null && !mDisposable!!.isDisposed) {
                            mDisposable?.dispose()
                        }
                        AndroidSchedulers.mainThread().scheduleDirect { fail.invoke() }
                    }
                    MallNetWork.getMallApi().getOrderDetail(RequestHelp.mapToRawBody(paramsMap))
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseInfo<OrderDetailBean>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onNext(t: ResponseInfo<OrderDetailBean>) {
                        if (t.isSuccessResult) {
                            val status = t.data.orderStatus
                            Logger.i("次数 i=%s 状态:%s", i, status)
                            // Any status above 1 ends polling: 3 (failed) calls fail, the others
                            // success, before the interval is disposed.
                            if (status > 1) {
                                if (status == 3) fail.invoke() else success.invoke()
                                if (mDisposable != null && !mDisposable!!.isDisposed) {
                                    mDisposable?.dispose()
                                }
                            }
                        }
                    }

                    // Errors end the stream and call fail.
                    override fun onError(e: Throwable) {
                        fail.invoke()
                    }
                })
        }
    }
}
