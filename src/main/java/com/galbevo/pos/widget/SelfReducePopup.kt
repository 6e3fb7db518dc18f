/*
 * Shows a merchant's name and SN in a popup, loads the rates that can be changed in two lists (T0
 * and card trade rate), and sends the chosen changes to the server. showPopup stores the merchant
 * and a success callback, then queryRateList fetches both lists. Each list is sorted so the rows
 * flagged 1 come first and are preselected, and only then is the window shown. Submit runs
 * checkInfo, then optionally a SecondSurePopup, then confirmModifyRate, which sends from/to pairs
 * and a reviseFlag. The hosting context must be a ModifyMerchantActivity, because both requests
 * cast it to drive loading and request lifecycles.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.request
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.entity.NetRateList
import com.galbevo.pos.entity.RateInfo
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.merchant.ModifyMerchantActivity

import razerdp.basepopup.BasePopupWindow

class SelfReducePopup(context: Context) : BasePopupWindow(context) {

    /**
     * Set by showPopup and invoked only when the modify request returns a success result.
     */
    private var onSuccess: (() -> Unit)? = null
    /**
     * Stays null until the static resources arrive, so a click on the link before then does
     * nothing; remark gives the link text and title, svalue the web path.
     */
    private var reduceActivity: StaticResources.StaticCommonBean? = null
    private val llT0Fee = findViewById<View>(R.id.llT0Fee)
    private val llTradeFee = findViewById<View>(R.id.llTradeFee)
    private val rvTradeFee = findViewById<RecyclerView>(R.id.rvTradeFee)
    private val rvT0Fee = findViewById<RecyclerView>(R.id.rvT0Fee)
    private val tvRealName = findViewById<TextView>(R.id.tvRealName)
    private val tvSnNo = findViewById<TextView>(R.id.tvSnNo)
    private val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
    private val tvCancel = findViewById<TextView>(R.id.tvCancel)
    private val tvTip2 = findViewById<TextView>(R.id.tvTip2)
    /**
     * The two lists each have their own adapter, and each adapter holds its own selectPosition, so
     * the T0 and card selections are independent.
     */
    private val tradeFeeAdapter by lazy {
        SelectFeeAdapter()
    }
    private val t0FeeAdapter by lazy {
        SelectFeeAdapter()
    }
    /**
     * Must be set before queryRateList runs, since that method reads it with !!; showPopup sets it
     * first.
     */
    var merchantBean: MerchantListBean? = null

    /**
     * Created once in init and reused on every submit that needs a second confirmation.
     */
    internal var secondSurePopup: SecondSurePopup

    init {
        popupGravity = Gravity.CENTER
        secondSurePopup = SecondSurePopup(context)
        // A touch outside does not close the popup, so it closes only through Cancel, Submit or
        // code.
        setAllowDismissWhenTouchOutside(false)
        initView()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_self_reduce_popup)
    }

    private fun initView() {
        // The text is built when the static resources arrive, so 《》 holds the activity's title
        // even when they come from the network after the popup is created.
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                reduceActivity = parser.reduceActivity
                val builder = SpannableStringBuilder()
                builder.append(
                    """
                        2、自助降扣成功，交易分润规则将有所改变，详细请查看《${reduceActivity?.remark}》
                    """.trimIndent()
                )
                // The clickable span runs from a fixed offset to the end of the built text, so the
                // tail of the sentence, including the bracketed title, opens the web page.
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        reduceActivity?.run {
                            // Opens the common web route with svalue as the page path and remark
                            // as its title.
                            ARouter.getInstance().build("/hclm/commonWeb")
                                .withString("path", svalue).withString("title", remark).navigation()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.common_FFFF5A32)
                        ds.isUnderlineText = false
                    }
                }, 26, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvTip2.text = builder
            }
        })
        // Without LinkMovementMethod, taps on tvTip2 never reach the ClickableSpan's onClick.
        tvTip2.movementMethod = LinkMovementMethod.getInstance()
        rvTradeFee.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvTradeFee.adapter = tradeFeeAdapter

        // 刷卡费率选择的item点击事件
        tradeFeeAdapter.setOnItemClickListener { adapter, _, position ->
            if (tradeFeeAdapter.selectPosition != -1) {
                adapter.notifyItemChanged(tradeFeeAdapter.selectPosition)
            }
            adapter.notifyItemChanged(position)
            tradeFeeAdapter.selectPosition = position
        }
        rvT0Fee.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvT0Fee.adapter = t0FeeAdapter

        // T0费率的item点击事件
        t0FeeAdapter.setOnItemClickListener { adapter, _, position ->
            if (t0FeeAdapter.selectPosition != -1) {
                adapter.notifyItemChanged(t0FeeAdapter.selectPosition)
            }
            adapter.notifyItemChanged(position)
            t0FeeAdapter.selectPosition = position
        }

        // The popup is dismissed before the request, but the selections are not reset here,
        // because confirmModifyRate reads them afterwards.
        tvSubmit.setOnClickListener {
            if (!checkInfo()) {
                // 提交数据的检查
                return@setOnClickListener
            }
            // The preference defaults to true, so the second confirmation appears unless false has
            // been stored under this key.
            if (PreferenceUtils.getBooleanPreference("MODIFY_SECOND_SURE", true)) {
                dismiss()
                secondSurePopup.showPopup {
                    confirmModifyRate()
                }
            } else {
                dismiss()
                confirmModifyRate()
            }
        }
        // Cancel clears both selections, but the list data stays until the next query replaces it.
        tvCancel.setOnClickListener {
            dismiss()
            reset()
        }
    }

    /**
     * The window is not shown here; it appears only after the rate list request returns a success
     * result.
     */
    fun showPopup(bean: MerchantListBean, success: (() -> Unit)? = null) {
        merchantBean = bean
        tvRealName.text = merchantBean?.merRealName
        tvSnNo.text = merchantBean?.kqSnNo
        onSuccess = success
        queryRateList()
    }

    /**
     * -1 means no row is selected; the adapters are not notified here, so the checkboxes update on
     * their next bind.
     */
    private fun reset() {
        t0FeeAdapter.selectPosition = -1
        tradeFeeAdapter.selectPosition = -1
    }

    /**
     * 查询可调整的费率列表
     */
    private fun queryRateList() {
        // Throws ClassCastException if the popup was built with any other context.
        val activity = context as ModifyMerchantActivity
        val param = HashMap<String, Any?>()
        with(param) {
            put("productType", merchantBean!!.productType)
            put("snNo", merchantBean!!.kqSnNo)
            put("posType", merchantBean!!.posType)
        }
        activity.showLoading()
        PosNetwork.getPosApi().getMerRateList(RequestHelp.mapToRawBody(param)).request(activity,
            object : MyObserver<ResponseInfo<NetRateList>>() {
                override fun onNext(t: ResponseInfo<NetRateList>) {
                    activity.hideLoading()
                    // With a non-success result the popup stays hidden, and nothing else happens
                    // in this observer.
                    if (t.isSuccessResult) {
                        val t0List = t.data.rateList
                        if (t0List.isNullOrEmpty()) {
                            llT0Fee.visibility = View.GONE
                        } else {
                            llT0Fee.visibility = View.VISIBLE
                            // The sort is descending by rateFlag and keeps equal rows in their
                            // order. Example: flags [0,1,0] become [1,0,0] and selectPosition
                            // becomes 0. mapIndexed runs only for its side effect, and the last
                            // row flagged 1 wins.
                            t0FeeAdapter.setNewData(t0List.sortedByDescending { info -> info.rateFlag }
                                .toMutableList().apply {
                                    mapIndexed { index, rateInfo ->
                                        if (rateInfo.rateFlag == 1) {
                                            t0FeeAdapter.selectPosition = index
                                        }
                                    }
                                })
                        }
                        val tradeFeeList = t.data.cardRateList
                        if (tradeFeeList.isNullOrEmpty()) {
                            llTradeFee.visibility = View.GONE
                        } else {
                            llTradeFee.visibility = View.VISIBLE
                            tradeFeeAdapter.setNewData(tradeFeeList.sortedByDescending { info -> info.rateFlag }
                                .toMutableList().apply {
                                    mapIndexed { index, rateInfo ->
                                        if (rateInfo.rateFlag == 1) {
                                            tradeFeeAdapter.selectPosition = index
                                        }
                                    }
                                })
                        }
                        // Shown only after both sections have been filled or hidden.
                        showPopupWindow()
                    }
                }

                // The loading indicator is hidden before the base observer handles the error; the
                // popup is not shown.
                override fun onError(e: Throwable) {
                    activity.hideLoading()
                    super.onError(e)
                }
            })
    }

    /**
     * Runs after the popup has been dismissed. If merchantBean is null, the map has no merchant
     * fields, but the rate fields are still added.
     */
    internal fun confirmModifyRate() {
        val activity = context as ModifyMerchantActivity
        val map = HashMap<String, Any?>()
        merchantBean?.run {
            with(map) {
                put("merNo", merNo)
                put("merName", merName)
                put("productType", productType)
                put("snNo", kqSnNo)
                put("kqMerNo", kqMerNo)
                put("posType", posType)
            }
        }
        // data[0] is the current rate because of the sort in queryRateList. The selected row is
        // the target; with no row selected (-1) the target is row 0, so that rate stays unchanged.
        if (t0FeeAdapter.data.size > 0) {
            with(map) {
                put("fromReviseNo", t0FeeAdapter.data[0].rateId)
                put("fromReviseName", t0FeeAdapter.data[0].rateName)
                put(
                    "toReviseNo",
                    t0FeeAdapter.data[t0FeeAdapter.selectPosition.coerceAtLeast(0)].rateId
                )
                put(
                    "toReviseName",
                    t0FeeAdapter.data[t0FeeAdapter.selectPosition.coerceAtLeast(0)].rateName
                )
            }
        } else {
            // An empty list yields empty strings, and the reviseFlag check below relies on those.
            with(map) {
                put("fromReviseNo", "")
                put("fromReviseName", "")
                put(
                    "toReviseNo",
                    ""
                )
                put("toReviseName", "")
            }
        }
        if (tradeFeeAdapter.data.size > 0) {
            with(map) {
                put("fromPayCardId", tradeFeeAdapter.data[0].rateId)
                put("fromPayCardName", tradeFeeAdapter.data[0].rateName)
                put(
                    "toPayCardId",
                    tradeFeeAdapter.data[tradeFeeAdapter.selectPosition.coerceAtLeast(0)].rateId
                )
                put(
                    "toPayCardName",
                    tradeFeeAdapter.data[tradeFeeAdapter.selectPosition.coerceAtLeast(0)].rateName
                )
            }
        } else {
            with(map) {
                put("fromPayCardId", "")
                put("fromPayCardName", "")
                put("toPayCardId", "")
                put("toPayCardName", "")
            }
        }
        // reviseFlag depends on which lists had data, not on which selections changed. Example: T0
        // has three rows and the card list is empty, so only fromReviseNo is non-empty and the
        // flag is 1. With both lists filled it is 3, with only the card list 2, and with neither
        // 0.
        val reviseFlag = when {
            map["fromReviseNo"].toString()
                .isNotEmpty() && map["fromPayCardId"].toString().isNotEmpty() -> {
                3 // t0费率、刷卡费率
            }
            map["fromReviseNo"].toString().isNotEmpty() -> {
                1 // t0费率
             }
            map["fromPayCardId"].toString().isNotEmpty() -> {
                2 // 刷卡费率
            }
            else -> {
                0
            }
        }
        map["reviseFlag"] = reviseFlag
        activity.showLoading()
        PosNetwork.getPosApi().modifyMerchantRate(RequestHelp.mapToRawBody(map))
            .request(activity, object : MyObserver<ResponseInfo<*>>() {
                override fun onNext(t: ResponseInfo<*>) {
                    activity.hideLoading()
                    // A success result clears the selections and runs the caller's callback; a
                    // non-success result leaves the selections as they were.
                    if (t.isSuccessResult) {
                        reset()
                        onSuccess?.invoke()
                    }
                }

                // Errors also clear the selections, so reopening starts from the preselection made
                // by the next query.
                override fun onError(e: Throwable) {
                    reset()
                    activity.hideLoading()
                    super.onError(e)
                }
            })
    }

    /**
     * Returns true only when the merchant is set and at least one list has a selected row whose
     * rateFlag is not 1. Example: T0 at row 0 (flag 1) and card at row 2 (flag 0) gives true. If
     * both lists are empty, or each selection is a flag 1 row, a toast is shown and false is
     * returned. Any exception during the checks also gives false.
     */
    internal fun checkInfo(): Boolean {
        try {
            val hasTradeFee = tradeFeeAdapter.data.size > 0
            val hasT0Fee = t0FeeAdapter.data.size > 0
            if (!hasTradeFee && !hasT0Fee) {
                ToastUitl.showShort("当前无可调整项")
                return false
            }
            // A list with no selection (-1) is skipped, so one changed list is enough to submit.
            if ((tradeFeeAdapter.selectPosition != -1 && tradeFeeAdapter.data[tradeFeeAdapter.selectPosition].rateFlag != 1) ||
                (t0FeeAdapter.selectPosition != -1 && t0FeeAdapter.data[t0FeeAdapter.selectPosition].rateFlag != 1)
            ) {
                if (merchantBean == null) {
                    ToastUitl.showShort("商户信息不完整，请刷新页面")
                    return false
                }
                return true
            }
            ToastUitl.showShort("当前手续费不需要调整")
        } catch (e: Exception) {

        }
        return false
    }

    inner class SelectFeeAdapter :
        BaseQuickAdapter<RateInfo, BaseViewHolder>(R.layout.pos_select_change_fee_item) {
        /**
         * Written by the queries, item clicks and reset; read by convert, checkInfo and
         * confirmModifyRate.
         */
        var selectPosition = -1
        override fun convert(helper: BaseViewHolder, item: RateInfo) {
            helper.setText(R.id.tvRateName, item.rateName)
            // The tag's visibility follows whether the row is flagged 1.
            helper.setGone(R.id.tvTag, item.rateFlag == 1)
            // The checkbox image is chosen by comparing selectPosition with the row's position at
            // bind time, so changing selectPosition alone redraws nothing.
            if (selectPosition == helper.adapterPosition) {
                helper.setImageResource(R.id.ivRatePic, R.drawable.common_ic_checkbox_select2)
            } else {
                helper.setImageResource(R.id.ivRatePic, R.drawable.common_ic_checkbox_unselect2)
            }
        }
    }
}
