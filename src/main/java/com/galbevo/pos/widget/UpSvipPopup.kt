/*
 * Shows a centred confirmation popup that upgrades one merchant to SVIP and reports the result
 * through a toast and an optional callback. The caller supplies the merchant and callback in
 * showPopupWindow's wrapper, showPopup, which stores them for the submit button to read later.
 * Independently, initView asks CacheUtil for static resources and, when they arrive, fills the
 * info text with a clickable activity link. Submitting posts the merchant fields through
 * PosNetwork and dismisses the popup at once, so the outcome is shown only by the toast and the
 * callback, never inside the popup.
 */
package com.galbevo.pos.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.merchant.ModifyMerchantActivity

import razerdp.basepopup.BasePopupWindow

class UpSvipPopup(context: Context) : BasePopupWindow(context) {
    private val tvSubmit: TextView
    private val tvCancel: TextView
    private val tvTextInfo: TextView

    /**
     * Set only by showPopup; null makes upSvip show an error toast instead of sending a request.
     */
    private var mBean: MerchantListBean? = null
    /**
     * Supplies both the link title (remark) and the web path (svalue) used by the clickable span.
     */
    private var reduceAndUpSvipActivity: StaticResources.StaticCommonBean? = null
    private var onSuccess: (() -> Unit)? = null

    init {
        popupGravity = Gravity.CENTER
        // Outside taps are ignored, so the popup closes only through the submit or cancel buttons.
        isAllowDismissWhenTouchOutside = false
        tvSubmit = findViewById(R.id.tvSubmit)
        tvCancel = findViewById(R.id.tvCancel)
        tvTextInfo = findViewById(R.id.tvTextInfo)
        initView()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_up_svip_popup)
    }

    private fun initView() {
        // The text is built when the static resources arrive, so 《》 holds the activity's title
        // even when they come from the network after the popup is created.
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                reduceAndUpSvipActivity = parser.reduceAndUpSvipActivity
                val content = """
                    1、提交后立即生效，商户APP将展示SVIP功能，商户自由选择是否开通；
            
                    2、商户开通SVIP可立即享受每笔优惠费率；
            
                    3、商户开通SVIP后，即表示升级成功，创客交易分润规则将有所改变，详细请查看《${reduceAndUpSvipActivity?.remark}》
                    """.trimIndent()
                val ssb = SpannableStringBuilder(content)
                // The span starts at the first 《 and runs to the end of the text, so the title and
                // both brackets are clickable.
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // If the resource bean is null, a tap does nothing.
                        reduceAndUpSvipActivity?.apply {
                            ARouter.getInstance()
                                .build("/hclm/commonWeb")
                                .withString("path", svalue)
                                .withString("title", remark)
                                .navigation()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.common_FFFF5A32)
                        ds.isUnderlineText = false
                    }
                }, content.indexOf("《"), ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvTextInfo.text = ssb
            }
        })
        // Without a link movement method the TextView would not deliver taps to the ClickableSpan.
        tvTextInfo.movementMethod = LinkMovementMethod.getInstance()
        tvSubmit.setOnClickListener {
            upSvip()
            // Dismisses right away, before the request finishes; the loading indicator and toast
            // belong to the hosting activity.
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun upSvip() {
        mBean?: run {
            ToastUitl.showShort("商户信息异常")
            return
        }
        // The popup must be created with a ModifyMerchantActivity context, because loading and the
        // request lifecycle are bound to that activity.
        val activity = context as ModifyMerchantActivity
        val map = HashMap<String, Any>()
        map["productType"] = mBean!!.productType
        map["snNo"] = mBean!!.kqSnNo
        map["posType"] = mBean!!.posType
        map["merName"] = mBean!!.merName
        map["kqMerNo"] = mBean!!.kqMerNo
        map["merNo"] = mBean!!.merNo

        activity.showLoading()
        PosNetwork.getPosApi().upSvip(
            RequestHelp.mapToRawBody(map)
        ).request(activity, object : MyObserver<ResponseInfo<*>>() {
            override fun onNext(t: ResponseInfo<*>) {
                activity.hideLoading()
                // The toast below shows the server message whether or not the upgrade succeeded;
                // onSuccess runs only on success.
                if (t.isSuccessResult) {
                    onSuccess?.invoke()
                }
                ToastUitl.showLong(t.msg)
            }

            // Hides loading before letting the base observer handle the error.
            override fun onError(e: Throwable) {
                activity.hideLoading()
                super.onError(e)
            }
        })
    }

    fun showPopup(bean: MerchantListBean, success: (() -> Unit)? = null) {
        this.mBean = bean
        this.onSuccess = success
        showPopupWindow()
    }
}
