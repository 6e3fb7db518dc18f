/*
 * Loads the home screen's data through the network APIs and passes it to a HomeContract.View:
 * icons grouped by location, the banner, statistics, partner stores, notices and a headline list.
 * getResourceVersion drives the icon and static-resource paths. It builds version strings from the
 * remote versions plus the app code and compares them with the stored preference values. When a
 * string differs it refetches that data; when it matches it renders from the cache. The fetch
 * methods then save these same strings, so they depend on getResourceVersion having set them
 * first. Every request runs on the io scheduler, delivers on the main thread and is tied to the
 * view's lifecycle through bindUntilEventDestory.
 */
package com.galbevo.yashua.ui.main;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandlCodeUtil;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.TimeUitl;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.commonbusiness.net.CommonNetWork;
import com.galbevo.commonbusiness.util.CacheUtil;
import com.galbevo.commonbusiness.util.StaticResourcesParser;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.entity.BuddyStoreBean;
import com.galbevo.yashua.entity.DataStatisticsBean;
import com.galbevo.yashua.entity.HeadLineResult;
import com.galbevo.yashua.entity.HomeIconBean;
import com.galbevo.yashua.entity.HomeNoticeListBean;
import com.galbevo.yashua.entity.IconInfoBean;
import com.galbevo.yashua.entity.ResourceVesionBean;
import com.galbevo.yashua.net.NetWork;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.Presenter {
    /**
     * Supplies the context, the lifecycle transformer and every render callback used below.
     */
    private HomeContract.View mView;
    /**
     * Also part of the per-day cache key in getRankBean.
     */
    private final String TAG = HomePresenter.class.getSimpleName();
    /**
     * Set only by a successful getResourceVersion and empty until then; getIconData and
     * getStaticResources save these values as the local versions.
     */
    private String mAppFinalIconVersionName = "";
    private String mAppFinalStaticName = "";

    public HomePresenter(HomeContract.View view) {
        this.mView = view;
    }

    @Override
    public void getIconData() {
        NetWork.getCommonInfoApi().getHomeIcon(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new Observer<ResponseInfo<HomeIconBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<HomeIconBean> responseInfo) {
                        // Only code 0 is handled and other codes are dropped silently. The version
                        // is saved so the next getResourceVersion sees a match and takes the cache
                        // path.
                        if (responseInfo.getCode() == 0) {
                            PreferenceUtils.saveStringPreference("APP_ICON_VERSION", mAppFinalIconVersionName);
                            HomeIconBean homeIconBean = responseInfo.getData();
                            handIconData(homeIconBean);

                            // Stored under the same ICON_KEY that setIconViewFromCache reads, so
                            // later launches can show icons without this request.
                            IApplication.getInstance().getCacheHelper().put("ICON_KEY", homeIconBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception text is shown to the user as a toast, and nothing is
                        // rendered.
                        mView.showLongToast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Puts icons into buckets by getIconLocation: 1 for top, 2 for middle, 3 for bottom, and any
     * other value is dropped. For example, locations [1,3,3,5] give top 1, middle 0 and bottom 2,
     * and the 5 is lost. All three setters are called even when their list is empty.
     */
    private void handIconData(HomeIconBean homeIconBean) {
        List<IconInfoBean> allList = homeIconBean.getIconList();
        List<IconInfoBean> topBeans = new ArrayList<>();
        List<IconInfoBean> middleBeans = new ArrayList<>();
        List<IconInfoBean> bottomBeans = new ArrayList<>();
        for (IconInfoBean bean : allList) {
            if (bean.getIconLocation() == 1) {
                topBeans.add(bean);
            } else if (bean.getIconLocation() == 2) {
                middleBeans.add(bean);
            } else if (bean.getIconLocation() == 3) {
                bottomBeans.add(bean);
            }
        }
        mView.setIconTopRv(topBeans);
        mView.setIconMiddleRv(middleBeans);
        mView.setIconBottomRv(bottomBeans);
    }

    /**
     * 获取轮播图
     */
    @Override
    public void getStaticResources() {
        // The map step sits above subscribeOn, so CacheUtil.dataParser also runs on the io
        // scheduler. onNext ignores its parsed value and reads the banner back through
        // setViewFromResources.
        CommonNetWork.getCommonApi().getStaticResouces(RequestHelp.commonParams())
                .map(CacheUtil.dataParser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new MyObserver<StaticResourcesParser>() {
                    @Override
                    public void onNext(StaticResourcesParser data) {
                        PreferenceUtils.saveStringPreference("APP_STATIC_VERSION", mAppFinalStaticName);
                        setViewFromResources();
                    }
                });
    }


    /**
     * 下载并保存开屏图片
     */
    private void setOpenPageImg(StaticResources staticResources) {
        // Only entries whose type is OPEN_SCREEN_IMG_URL are downloaded. The URL is saved as
        // SPLASH_IMG only after its download completes, so with several such entries the last
        // download to finish wins.
        List<StaticResources.StaticCommonBean> openScreenList = staticResources.getOpenScreenImgList();
        for (StaticResources.StaticCommonBean openScreenBean : openScreenList) {
            if (openScreenBean.getType().equals("OPEN_SCREEN_IMG_URL")) {
                final String path = openScreenBean.getSvalue();

                // downloadOnly fetches the file into Glide's cache without showing it anywhere.
                Glide.with(mView.getContext()).load(path).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        PreferenceUtils.saveStringPreference("SPLASH_IMG",path);
                    }
                });
            }
        }

    }

    @Override
    public void getResourceVersion() {
        NetWork.getCommonInfoApi().getResourceVersion(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new Observer<ResponseInfo<ResourceVesionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<ResourceVesionBean> responseInfo) {
                        // Any non-zero code renders nothing at all; neither the fetch nor the
                        // cache path runs.
                        if (responseInfo.getCode() == 0) {
                            int remoteIconVersion = responseInfo.getData().getAppIconVersion();
                            int remoteStaticVersion = responseInfo.getData().getStaticVersion();
                            // Concatenating the code changes the version string when the app is
                            // updated. For example, remote icon version 7 with app code 120 gives
                            // "7120", and code 121 gives "7121", which forces a refetch even
                            // though the remote version is the same.
                            String code = DeviceInfoUtil.getAppCode()+"";
                            mAppFinalIconVersionName = remoteIconVersion + code;
                            mAppFinalStaticName = remoteStaticVersion + code;
                            String localIconVersion = PreferenceUtils.getStringPreference("APP_ICON_VERSION");
                            String localStaticVersion = PreferenceUtils.getStringPreference("APP_STATIC_VERSION");

                            // The built string is never null, so a missing or different stored
                            // value simply fails equals and triggers a fetch.
                            if (!mAppFinalIconVersionName.equals(localIconVersion)) {
                                //不相同，去拉图标数据
                                getIconData();
                            }else {
                                // Versions match, so icons are shown from the cache first, with
                                // the network request concatenated behind it.
                                setIconViewFromCache();
                            }
                            if (!mAppFinalStaticName.equals(localStaticVersion)) {
                                //不相同，去拉静态资源数据
                                getStaticResources();
                            }else {
                                setViewFromResources();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check still shows whatever icons and banner are cached,
                        // after the error toast.
                        mView.showLongToast(e.toString());
                        setIconViewFromCache();
                        setViewFromResources();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getDataStatistics() {
        NetWork.getCommonInfoApi().getDataStatistics(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new Observer<ResponseInfo<DataStatisticsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<DataStatisticsBean> responseInfo) {
                        // Non-zero codes and errors both leave the statistics view untouched.
                        if (responseInfo.getCode() == 0) {
                            mView.setStatisticsView(responseInfo.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getBuddyStore() {
        NetWork.getCommonInfoApi().getBuddyStore(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new Observer<ResponseInfo<BuddyStoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<BuddyStoreBean> responseInfo) {
                        if (responseInfo.getCode() == 0) {
                            // Passes only the store list; other fields of the bean are not used
                            // here.
                            mView.setBuddyStoreView(responseInfo.getData().getStoreList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNotcieMsg() {
        NetWork.getCommonInfoApi().getNoticeList(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new MyObserver<ResponseInfo<HomeNoticeListBean>>() {
                    @Override
                    public void onNext(ResponseInfo<HomeNoticeListBean> responseInfo) {
                        if (responseInfo.getCode() == 0) {
                            // MyObserver's onError is overridden with an empty body, so a failed
                            // notice request is silently ignored.
                            mView.setHomeNoticeView(responseInfo.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 获取banner
     */
    private void setViewFromResources() {
        // Shows only the home-page carousel list from the static resources CacheUtil delivers;
        // nothing else from that object is used here.
        CacheUtil.getStaticResources(new CacheUtil.OnGetResoucesListener() {
            @Override
            public void onReceiveSuccess(StaticResourcesParser data) {
                mView.setBanner(data.getStaticResources().getHomePageCarouselList());
            }
        });
    }

    /**
     * 设置图标
     */
    private void setIconViewFromCache() {
        Observable<Object> observable = CacheUtil.createCacheData("ICON_KEY");
        // concat subscribes to the network request only after the cache observable completes.
        // Cached icons therefore render first, then a successful response renders again and
        // overwrites the cache. If the cache observable errors, the network request is never made.
        Observable.concat(observable, NetWork.getCommonInfoApi().getHomeIcon(RequestHelp.commonParams()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new MyObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        HomeIconBean data = null;
                        // The cache emits the bean itself and the network emits a ResponseInfo
                        // wrapper; anything else is ignored.
                        if (o instanceof HomeIconBean) {
                            data = (HomeIconBean) o;
                        } else if (o instanceof ResponseInfo) {
                            ResponseInfo<HomeIconBean> responseInfo = (ResponseInfo<HomeIconBean>) o;
                            if (responseInfo.getCode() == 0) {
                                data = responseInfo.getData();
                                IApplication.getInstance().getCacheHelper().put("ICON_KEY", data);
                            } else {
                                // A non-zero code keeps whatever the cached emission already
                                // rendered and leaves the cache unchanged.
                                return;
                            }
                        } else {
                            return;
                        }
                        // A failure inside handIconData, such as a null icon list, is printed here
                        // instead of ending the stream through onError.
                        try {
                            Logger.i("=== 获取静态资源数据 ");
                            handIconData(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("=== 获取静态数据 %s", e);
                    }
                });
    }

    @Override
    public void getRankBean() {
        // queryType 0 is the only filter sent, as a raw request body.
        Map<String,Object> map = new HashMap<>();
        map.put("queryType", 0);
        // The key is TAG plus today's short date, so an entry cached on an earlier day is never
        // read again and each day starts from the network.
        Observable<Object> observable = CacheUtil.createCacheData(TAG + TimeUitl.getNowDateShort());
        Observable.concat(observable, NetWork.getCommonInfoApi().getHeadLineList(RequestHelp.mapToRawBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEventDestory())
                .subscribe(new MyObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        HeadLineResult data = null;
                        if (o instanceof HeadLineResult) {
                            data = (HeadLineResult) o;
                        } else if (o instanceof ResponseInfo) {
                            ResponseInfo<HeadLineResult> responseInfo = (ResponseInfo<HeadLineResult>) o;
                            // Every network response reaches HandleCode, including ones whose code
                            // then makes this method return without rendering.
                            HandlCodeUtil.HandleCode(responseInfo);
                            if (responseInfo.getCode() == 0) {
                                data = responseInfo.getData();
                                // Caches the headline result under today's key, so later calls on
                                // the same day render from the cache before the network request
                                // runs.
                                IApplication.getInstance().getCacheHelper().put(TAG + TimeUitl.getNowDateShort(), data);
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                        // Guards against a null result or list; toString on null data would
                        // otherwise throw here.
                        try {
                            Logger.i("=== 获取rank数据 %s", data.toString());
                            mView.setAdView(data.getDataList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from either the cache or the network are only logged; the ad view
                        // keeps its earlier content.
                        Logger.e("=== 获取rank数据 %s", e);

                    }
                });
    }
}
