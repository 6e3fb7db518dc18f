/*
 * Native bridge for calls from the hosted web page. execute dispatches on the action string. It
 * answers either synchronously, by returning a wrapped JS value, or asynchronously, through a
 * callback ID that the page passes in the arguments. The gesture flag is read from user
 * preferences, and clearing data reopens MainActivity. Payment runs an observable built from the
 * pay info on an IO thread and reports its string result or error back to the page on the main
 * thread. Every action returns null except getIsNeedGesture.
 */
package com.galbevo.yashua.web.plus;

import android.content.Intent;

import com.galbevo.commonbase.loader.GlideImageLoader;
import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.UserPreferenceUtil;
import com.galbevo.commonbusiness.util.PayWayUtil;
import com.galbevo.yashua.ui.main.MainActivity;
import com.lzy.imagepicker.ImagePicker;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.constant.DOMException;
import io.dcloud.common.util.JSUtil;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: JS调用原生通用插件
 */
public class CommonPluginImpl implements IFeature {


    @Override
    public void init(AbsMgr absMgr, String s) {

    }

    /**
     * The strings array holds positional arguments from the page, and what each position means
     * depends on the action.
     */
    @Override
    public String execute(IWebview iWebview, String action, String[] strings) {
        iWebview.obtainFrameView().obtainApp();
        // The answer is "1" or "0" rather than a boolean, and the flag defaults to true when it
        // was never saved, so a fresh install reports "1".
        if (action.equals("getIsNeedGesture")) {
            boolean isGesture = UserPreferenceUtil.getBooleanPreference("IS_NEED_GESTURE", true);
            return JSUtil.wrapJsVar(isGesture ? "1" : "0", true);
        } else if (action.equals("clearCache")) {
            // Stored data is wiped first, then MainActivity opens with the extra type set to 1.
            // The page gets no result, because this branch returns null.
            CommonUtil.cleanAllData();

            Intent intent = new Intent(iWebview.getContext(), MainActivity.class);
            intent.putExtra("type", 1);
            iWebview.getActivity().startActivity(intent);
        } else if (action.equals("photo")) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setShowCamera(true);
            imagePicker.setSelectLimit(1);
            imagePicker.setMultiMode(false);
            imagePicker.setCrop(false);
        } else if (action.equals("alipay")) {
            // strings[0] must be the JS callback ID and strings[1] the payment info, so fewer than
            // two arguments throws ArrayIndexOutOfBoundsException.
            final String callBackID = strings[0];
            String payInfo = strings[1];
            PayWayUtil util = new PayWayUtil(iWebview.getActivity());
            // The pay observable runs on an IO thread and its events are delivered on the main
            // thread, so the callbacks below touch the WebView from the UI thread.
            util.creatPayObservable(payInfo).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String s) {
                            // Each emitted result string is passed to the page's callback with OK
                            // status.
                            JSUtil.execCallback(iWebview, callBackID, s, JSUtil.OK, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure becomes a JSON error object with code 100 and the
                            // exception message, sent with ERROR status.
                            String result = DOMException.toJSON(100, e.getMessage());
                            JSUtil.execCallback(iWebview, callBackID, result, JSUtil.ERROR, true, false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        return null;
    }

    @Override
    public void dispose(String s) {

    }
}
