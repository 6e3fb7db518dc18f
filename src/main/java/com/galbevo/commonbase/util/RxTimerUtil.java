package com.galbevo.commonbase.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Timers on the main thread. The caller keeps the Disposable handed to onSubscribe to stop them.
 */
public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number);

        void onSubscribe(Disposable disposable);
    }

    /** Calls doNext(0) once after milliseconds. */
    public static void timer(long milliseconds, IRxNext next) {
        subscribe(Observable.timer(milliseconds, TimeUnit.MILLISECONDS), next);
    }

    /** Calls doNext(0), doNext(1), ... every milliseconds until disposed. */
    public static void interval(long milliseconds, IRxNext next) {
        subscribe(Observable.interval(milliseconds, TimeUnit.MILLISECONDS), next);
    }

    private static void subscribe(Observable<Long> source, final IRxNext next) {
        source.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                next.onSubscribe(d);
            }

            @Override
            public void onNext(Long number) {
                next.doNext(number);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
