/*
 * Popup that confirms converting one merchant and sends the conversion request. showPopup must run
 * first, storing the merchant and an optional callback before the window appears. Submit starts
 * convertBuddy and dismisses at once, so the request outlives the popup. Its outcome is reported
 * by a toast of the server message and, on success, by the callback with the response code. The
 * popup must be built with a ModifyMerchantActivity context, whose loading indicator covers the
 * request.
 */
package com.galbevo.pos.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.request
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.merchant.ModifyMerchantActivity

import razerdp.basepopup.BasePopupWindow

/**
 * 升级pos
 */
class ChangeMerchantPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Set only by showPopup; if it is still null, convertBuddy shows a toast and sends nothing.
     */
    private var mBean: MerchantListBean? = null

    private val tvCancel: TextView = findViewById(R.id.tvCancel)
    private val tvSubmit: TextView = findViewById(R.id.tvSubmit)

    /**
     * Receives the response code and the merchant, and is invoked only for successful results.
     */
    private var onSuccess: ((Int?, MerchantListBean) -> Unit)? = null

    init {
        popupGravity = Gravity.CENTER
        initView()
    }


    override fun onCreateContentView(): View =
            createPopupById(R.layout.pos_change_merchant_popup)


    private fun initView() {

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvSubmit.setOnClickListener {
            // Dismissed right after the request starts, so results are not shown in this popup.
            convertBuddy()
            dismiss()

        }
    }

    private fun convertBuddy() {
        if (mBean == null) {
            ToastUitl.showShort("商户信息异常")
            return
        }

        // Any other context type makes this cast throw.
        val mActivity = context as ModifyMerchantActivity
        val paramsMap = hashMapOf<String, Any>()
        mBean?.let {
            paramsMap["productType"] = it.productType
            // The terminal serial is sent under "snNo", taken from the bean's kqSnNo.
            paramsMap["snNo"] = it.kqSnNo
            paramsMap["merName"] = it.merName
            paramsMap["kqMerNo"] = it.kqMerNo
            paramsMap["merNo"] = it.merNo
        }


        mActivity.showLoading()
        val observable = PosNetwork.posApi.convertBuddy(RequestHelp.mapToRawBody(paramsMap))
        request(observable, mActivity,
                object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        // Loading is hidden in both onNext and onError, so it clears on either
                        // outcome.
                        mActivity.hideLoading()
                        if (t.isSuccessResult) {
                            onSuccess?.invoke(t.code, mBean!!)
                        }
                        // The server message is shown whether or not the result succeeded.
                        ToastUitl.showLong(t.msg)
                    }

                    override fun onError(e: Throwable) {
                        mActivity.hideLoading()
                        super.onError(e)
                    }
                })
    }


    fun showPopup(bean: MerchantListBean, success: ((Int?, MerchantListBean) -> Unit)? = null) {
        mBean = bean
        onSuccess = success
        showPopupWindow()
    }
}
