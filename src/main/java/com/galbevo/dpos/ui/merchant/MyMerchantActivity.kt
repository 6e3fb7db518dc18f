/*
 * Shows a trade summary for one merchant scope over a single day or a whole month, taking its
 * range type, trade type, time value and optional buddy number from the launching intent. init
 * reads those extras into the fields, sets the header text and then calls getData, so it must run
 * after setContentView because it touches the layout's views. getData sends the query off the main
 * thread and handles the reply on the main thread, where setView fills the old, new and vip rows
 * from the first record returned.
 */
package com.galbevo.dpos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.MerchantTradeInfo
import com.galbevo.dpos.net.DposNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dpos_activity_my_merchant.*

import org.jetbrains.anko.startActivity

@Route(path = "/dpos/myMerchant")
class MyMerchantActivity : BaseActivity<BasePresenter>() {

    /**
     * 1 means mTimeRange holds a day as yyyyMMdd and 2 means it holds a month as yyyyMM; any other
     * value leaves both the header text and the query dates unset.
     */
    private var mRangeType = 0

    /**
     * Sent to the server as tradeType; a value of 1 also hides the merchant info icon.
     */
    private var mTradeType = 0

    private var mTimeRange = ""

    /**
     * Stays empty when the intent has no buddyNo extra, and an empty value is left out of the
     * request.
     */
    private var mBuddyNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_my_merchant)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "交易明细")
        init()
    }

    fun init() {
        // Missing string extras fall back to empty strings, and missing int extras fall back to 0.
        mTimeRange = intent.getStringExtra("timeRange") ?: ""
        mRangeType = intent.getIntExtra("rangeType", 0)
        mTradeType = intent.getIntExtra("tradeType", 0)
        mBuddyNo = intent.getStringExtra("buddyNo") ?: ""

        if (mTradeType == 1) {
            imMerchantInfo.visibility = View.GONE
        }

        if (mRangeType == 1) {
            tvTotalNum.text = "${TimeUitl.changeTimeFormat(mTimeRange, "yyyyMMdd", "yyyy-MM-dd")} ${PosUtil.posMap[201]}交易明细"
        } else if (mRangeType == 2) {
            tvTotalNum.text = "${TimeUitl.changeTimeFormat(mTimeRange, "yyyyMM", "yyyy-MM")} ${PosUtil.posMap[201]}交易明细"
        }
        getData()
    }

    /**
     * The clicked view's id picks the action; the popup is anchored to the header and gets the
     * same time value and range type, so it describes the same period.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt -> startActivity<MerchantTradeListActivity>()
            R.id.itemMerMaintain -> startActivity<MaintainActivity>()
            R.id.imMerchantInfo -> {
                val merchantPopu = MerchantPopup(this)
                merchantPopu.showPopupWindow(tvTotalNum)
                merchantPopu.showPopup(this,mTimeRange,mRangeType)
            }
        }
    }

    fun getData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["queryType"] = 3
        map["tradeType"] = mTradeType
        if (!TextUtils.isEmpty(mBuddyNo)) {
            map["buddyNo"] = mBuddyNo
        }
        // rangeType 1 queries a single day, rangeType 2 the whole month
        if (mRangeType == 1) {
            map["startDate"] = mTimeRange
            map["endDate"] = mTimeRange
        } else if (mRangeType == 2) {
            // Adding 01 to a yyyyMM value gives the first day as yyyyMMdd, and the month's end
            // date is derived from that same first day.
            map["startDate"] = mTimeRange + "01"
            val endDate = TimeUitl.getEndDateOfMonth(mTimeRange + "01")
            map["endDate"] = endDate
        }
        // The request runs on the io scheduler and is bound to this screen's lifecycle;
        // HandleFunction is applied after observeOn, so it runs on the main thread.
        DposNetwork.getDposApi()
                .getMerchantTradeInfo(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeInfo>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeInfo>>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            // Only the first record is used, and an empty list leaves the views
                            // unchanged.
                            t.data.datas.firstOrNull()?.let { setView(it) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Loading is hidden before the base observer handles the error, so the
                        // indicator does not stay on screen.
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    fun setView(bean: MerchantTradeInfo) {
        // Amounts are formatted with Tools.convertYuan2, while counts are shown as the raw number
        // followed by 笔.
        tvOldCardTradeAmt.text = Tools.convertYuan2(bean.oldNonQrTradeAmt)
        tvOldCreditTradeAmount.text = Tools.convertYuan2(bean.oldNonQrCreditTradeAmt)
        tvOldDebitTradeAmount.text = Tools.convertYuan2(bean.oldNonQrDebitTradeAmt)
        tvOldDebitCapTradeAmount.text = Tools.convertYuan2(bean.oldNonQrDebitCapTradeAmt)
        tvOldDebitCapTradeNum.text = "${bean.oldNonQrDebitCapTradeNum}笔"
        tvOldQrTradeAmt.text = Tools.convertYuan2(bean.oldQrTradeAmt)

        tvNewCardTradeAmt.text = Tools.convertYuan2(bean.newNonQrTradeAmt)
        tvNewCreditTradeAmount.text = Tools.convertYuan2(bean.newNonQrCreditTradeAmt)
        tvNewDebitTradeAmount.text = Tools.convertYuan2(bean.newNonQrDebitTradeAmt)
        tvNewDebitCapTradeAmount.text = Tools.convertYuan2(bean.newNonQrDebitCapTradeAmt)
        tvNewDebitCapTradeNum.text = "${bean.newNonQrDebitCapTradeNum}笔"
        tvNewQrTradeAmt.text = Tools.convertYuan2(bean.newQrTradeAmt)

        // The vip block is hidden only when the vip card amount is exactly 0; its fields below are
        // filled either way.
        if (bean.vipNonQrTradeAmt == 0L) {
            vipLayout.visibility = View.GONE
        } else {
            vipLayout.visibility = View.VISIBLE
        }

        tvVipCardTradeAmt.text = Tools.convertYuan2(bean.vipNonQrTradeAmt)
        tvVipCreditTradeAmount.text = Tools.convertYuan2(bean.vipNonQrCreditTradeAmt)
        tvVipDebitTradeAmount.text = Tools.convertYuan2(bean.vipNonQrDebitTradeAmt)
        tvVipDebitCapTradeAmount.text = Tools.convertYuan2(bean.vipNonQrDebitCapTradeAmt)
        tvVipDebitCapTradeNum.text = "${bean.vipNonQrDebitCapTradeNum}笔"
        tvVipQrTradeAmt.text = Tools.convertYuan2(bean.vipQrTradeAmt)
    }

}
