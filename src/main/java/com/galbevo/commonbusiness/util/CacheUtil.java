/*
 * Supplies static resources through the shared StaticResourcesParser singleton, filling it from a
 * local cache or else from the network. getStaticResources answers at once when the parser already
 * holds data. Otherwise it concatenates createCacheData with the network request, maps each item
 * through dataParser and hands the parser to the listener on the main thread. dataParser fills the
 * parser from either source. It writes a successful network result to the cache under the same
 * "StaticResources" key that createCacheData reads.
 */
package com.galbevo.commonbusiness.util;

import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.commonbusiness.net.CommonNetWork;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CacheUtil {

    /**
     * Accepts either a cached StaticResources or a network ResponseInfo, where only code 0 counts
     * as success. Any other code or input type throws, which the map step turns into onError. It
     * always returns the same singleton, now holding the parsed data.
     */
    public static Function<Object, StaticResourcesParser> dataParser = new Function<Object, StaticResourcesParser>() {
        @Override
        public StaticResourcesParser apply(Object data) throws Exception {

            if (data instanceof StaticResources) {
                StaticResources staticResources = (StaticResources) data;
                StaticResourcesParser.Companion.get().parseData(staticResources);
            } else if (data instanceof ResponseInfo) {
                ResponseInfo responseInfo = (ResponseInfo) data;
                if (responseInfo.getCode() == 0) {
                    StaticResources staticResources = (StaticResources) responseInfo.getData();
                    BaseApplication.getInstance().getCacheHelper().put("StaticResources", staticResources);
                    StaticResourcesParser.Companion.get().parseData(staticResources);
                } else {
                    throw new Exception("解析错误");
                }
            } else {
                throw new Exception("解析错误");
            }

            return StaticResourcesParser.Companion.get();
        }
    };

    /**
     * Emits the cached object without completing, or completes empty when nothing is stored.
     * Inside a concat, the next source is therefore subscribed only in the empty case.
     */
    public static Observable<Object> createCacheData(final String key) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    Object cache = BaseApplication.getInstance().getCacheHelper().getAsSerializable(key);
                    if (cache != null) {
                        emitter.onNext(cache);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    //读取缓存失败时重新初始化缓存
                    BaseApplication.getInstance().initCache();
                    // Completing rather than signalling an error lets a following source in a
                    // concat still run.
                    emitter.onComplete();
                }
            }
        });
    }

    public static void getStaticResources(final OnGetResoucesListener listener) {
        if (StaticResourcesParser.Companion.get().getStaticResources() != null) {
            listener.onReceiveSuccess(StaticResourcesParser.Companion.get());
        } else {
            Observable
                    .concat(createCacheData("StaticResources"), CommonNetWork.getCommonApi().getStaticResouces(RequestHelp.commonParams()))
                    .map(dataParser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<StaticResourcesParser>() {

                        @Override
                        public void onNext(StaticResourcesParser staticResourcesParser) {
                            try {
                                // A failure inside the listener is caught and logged here, so it
                                // does not end the subscription through onError.
                                listener.onReceiveSuccess(staticResourcesParser);
                            } catch (Exception e) {
                                Logger.e("=== 静态资源赋值异常 %s", e.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    public interface OnGetResoucesListener {
        void onReceiveSuccess(StaticResourcesParser parser);
    }


}
