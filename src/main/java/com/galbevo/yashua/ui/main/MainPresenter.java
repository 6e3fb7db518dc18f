/*
 * Backs the main screen with two network calls, each run on an IO thread, observed on the main
 * thread and tied to the view's lifecycle. The partner detail call stores the avatar URL and
 * real-name flag, hands the detail to the view, caches it and posts it as a sticky event. The
 * hot-fix switch call, when enabled, queries for a new patch, capped per day by a date-and-count
 * record kept in preferences.
 */
package com.galbevo.yashua.ui.main;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.TimeUitl;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.entity.HotSwitchBean;
import com.galbevo.yashua.net.NetWork;
import com.orhanobut.logger.Logger;
import com.taobao.sophix.SophixManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter implements MainContract.Presenter {
    private final MainContract.View mView;

    public MainPresenter(MainContract.View view) {
        mView = view;
    }


    @Override
    public void getPartnerDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("buddyNo",PreferenceUtils.getStringPreference("BUDDY_NO"));
        params.put("parentBuddyno","");
        // Only response code 0 updates anything; errors are only logged, leaving the view and
        // stored values unchanged.
        NetWork.getCommonInfoApi().getPartnerDetail(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<BuddydetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseInfo<BuddydetailBean> buddyInfoBeanResponseInfo) {
                        if (buddyInfoBeanResponseInfo.getCode() == 0) {
                            BuddydetailBean mBuddyInfoBean = buddyInfoBeanResponseInfo.getData();
                            Log.i("zwx",new Gson().toJson(mBuddyInfoBean));
                            PreferenceUtils.saveStringPreference("HEAD_URL", mBuddyInfoBean.getAvatarImgUrl());
                            // MainActivity reads this flag in init to gate its tabs before the
                            // next response arrives.
                            PreferenceUtils.saveIntPreference("REAL_FLAG", mBuddyInfoBean.getRealFlag());
                            mView.setPartnerView(buddyInfoBeanResponseInfo.getData());
                            IApplication.getInstance().getCacheHelper().put("BUDDY_DETAIL_KEY", buddyInfoBeanResponseInfo.getData());
                            // Sticky, so subscribers that register later still get the latest
                            // detail until sticky events are removed.
                            EventBus.getDefault().postSticky(buddyInfoBeanResponseInfo.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts a patch query, then stores today's date and the count in the "date,count" form that
     * queryPatch splits.
     */
    private void queryPatchAndSaveTime(int times) {
        SophixManager.getInstance().queryAndLoadNewPatch();
        PreferenceUtils.saveStringPreference("queryPatchTimes", TimeUitl.getStringDateShort() + "," + times);
    }

    @Override
    public void queryPatchSwitch() {
        //查询热修复配置接口
        NetWork.getCommonInfoApi().getHotSwitch(RequestHelp.commonParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .subscribe(new MyObserver<ResponseInfo<HotSwitchBean>>() {
                    @Override
                    public void onNext(ResponseInfo<HotSwitchBean> hotSwitchBeanResponseInfo) {
                        // Only a successful response whose switch equals 1 leads to queryPatch.
                        if (hotSwitchBeanResponseInfo.isSuccessResult()) {
                            if (hotSwitchBeanResponseInfo.getData().getHotRepairSwitch() == 1) {
                                queryPatch();
                            }
                        }
                    }
                });
    }

    /**
     * Limits patch queries to 19 a day. With no record, or a record from another day, it queries
     * and stores count 1. On the same day, a count below 19 queries and stores count plus one.
     * Example: a stored count of 18 for today queries and stores 19, and later calls skip until
     * the date changes. A record that cannot be split or parsed reaches the catch, and no query
     * runs.
     */
    @Override
    public void queryPatch() {
        try {
            String pathTimes = PreferenceUtils.getStringPreference("queryPatchTimes");
            if (TextUtils.isEmpty(pathTimes)) {
                queryPatchAndSaveTime(1);
            } else {
                String[] timesCut = pathTimes.split(",");
                String day = timesCut[0];
                String today = TimeUitl.getStringDateShort();
                int times = Integer.parseInt(timesCut[1]);
                if (!day.equals(today)) {
                    queryPatchAndSaveTime(1);
                } else {
                    if (times < 19) {
                        queryPatchAndSaveTime(times + 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
