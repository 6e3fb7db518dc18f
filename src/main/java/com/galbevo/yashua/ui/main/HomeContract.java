/*
 * Pairs a home-screen view with its presenter. The presenter's get methods start data loads, and
 * the results come back through the view's set methods, one list or bean per screen section.
 * HomeFragment implements View and calls the presenter from init, onResume and onRefresh.
 */
package com.galbevo.yashua.ui.main;

import com.galbevo.commonbase.base.BasePresenter;
import com.galbevo.commonbase.base.BaseView;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.yashua.entity.BuddyStoreBean;
import com.galbevo.yashua.entity.DataStatisticsBean;
import com.galbevo.yashua.entity.HomeNoticeListBean;
import com.galbevo.yashua.entity.IconInfoBean;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {

        /**
         * HomeFragment leaves this method and setIconBottomRv empty, so the icons it shows arrive
         * through setIconMiddleRv.
         */
        void setIconTopRv(List<IconInfoBean> list);

        void setIconMiddleRv(List<IconInfoBean> list);

        void setIconBottomRv(List<IconInfoBean> list);

        void setBanner(List<StaticResources.StaticCommonBean> bannerList);

        void setAdView(List<String> values);

        void setStatisticsView(DataStatisticsBean bean);

        void setBuddyStoreView(List<BuddyStoreBean.StoreListBean> list);

        void setHomeNoticeView(HomeNoticeListBean listBean);

    }

    interface Presenter extends BasePresenter {

        void getIconData();

        void getStaticResources();

        void getRankBean();

        void getResourceVersion();

        void getDataStatistics();

        void getBuddyStore();

        void getNotcieMsg();

    }
}
