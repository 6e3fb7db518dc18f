/*
 * Pairs the main screen's view and presenter: the presenter loads partner details and hot-patch
 * state, and the view takes the details and switches among four tabs.
 */
package com.galbevo.yashua.ui.main;

import com.galbevo.commonbase.base.BasePresenter;
import com.galbevo.commonbase.base.BaseView;
import com.galbevo.commonbase.entity.BuddydetailBean;

public interface MainContract {
    interface Presenter extends BasePresenter {
        /**
         * 首页初始化数据
         */
        void getPartnerDetail();

        void queryPatch();

        void queryPatchSwitch();
    }

    interface View extends BaseView {
        void setPartnerView(BuddydetailBean bean);

        void toHomePage();

        void toMallPage();

        void toMsgPage();

        void toMyPage();
    }
}
