/*
 * Wraps an Alipay payV2 call in an Observable. The PayTask is built from the held Activity and
 * runs on whichever thread subscribes, and its result map is wrapped in a PayResult for reading.
 */
package com.galbevo.commonbusiness.util;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.galbevo.commonbusiness.entity.PayResult;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * 支付工具类
 */
public class PayWayUtil {

    private Activity mActivity;

    public PayWayUtil(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Nothing runs until subscription, and each subscription starts a new payment with the same
     * order string.
     */
    public Observable<String> creatPayObservable(final String orderPayMsg) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderPayMsg, true);
                Logger.i("aliPay:%s", result.toString());
                PayResult payResult = new PayResult(result);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                String memo = payResult.getMemo();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    e.onNext(resultInfo);
                    e.onComplete();
                } else {
                    // Any other status emits no value and fails with the memo text as the
                    // exception message, so the subscriber sees only onError.
                    e.onError(new Exception(memo));
                }
            }
        });
    }
}
