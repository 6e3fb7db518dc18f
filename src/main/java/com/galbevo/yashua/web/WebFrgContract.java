/*
 * Declares the empty view and presenter roles that link WebFragment and WebFrgPresent.
 */
package com.galbevo.yashua.web;

import com.galbevo.commonbase.base.BasePresenter;
import com.galbevo.commonbase.base.BaseView;

public interface WebFrgContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
