/*
 * Declares the view and presenter roles; the presenter fetches one page from a parameter map and
 * answers through callbacks tagged with the caller's type.
 */
package com.galbevo.pos.ui.merchant

import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.base.BaseView

import java.util.HashMap

interface MerchantFrgContract {

    interface Presenter: BasePresenter {
        fun getData(type: Int, pageIndex: Int, params: HashMap<String, Any>, success: (Int, Any) -> Unit, fail: (Int, Throwable) -> Unit)
    }
    interface View: BaseView
}
