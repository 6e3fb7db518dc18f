/*
 * Implements the presenter by posting the parameter map as a raw request body to the merchant list
 * endpoint and passing the outcome to the caller's callbacks. The type argument comes back
 * unchanged, so one pair of callbacks can tell separate calls apart.
 */
package com.galbevo.pos.ui.merchant

import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.pos.entity.MerchantInfoPagingBean
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.net.PosNetwork

import java.util.HashMap

class MerchantFrgPresenter(view: MerchantFrgContract.View) : MerchantFrgContract.Presenter {

    var mView: MerchantFrgContract.View = view

    override fun getData(type: Int, pageIndex: Int, params: HashMap<String, Any>, success: (Int, Any) -> Unit, fail: (Int, Throwable) -> Unit) {
        request(PosNetwork.getPosApi().getMyMerchantList(RequestHelp.mapToRawBody(params)), mView,
            object : MyObserver<ResponseInfo<MerchantInfoPagingBean<MerchantListBean>>>() {
                override fun onNext(t: ResponseInfo<MerchantInfoPagingBean<MerchantListBean>>) {
                    // The whole response wrapper is handed over as Any, so the caller must cast it
                    // back to read the paging data.
                    success.invoke(type, t)
                }

                override fun onError(e: Throwable) {
                    // The base observer's own error handling runs before the caller's fail
                    // callback.
                    super.onError(e)
                    fail.invoke(type, e)

                }

            })
    }
}
