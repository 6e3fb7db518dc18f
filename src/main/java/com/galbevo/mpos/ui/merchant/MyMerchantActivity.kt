/*
 * Shows a transaction summary for one day or one month: card, credit, debit, capped-debit and QR
 * amounts, plus the capped-debit count. init reads the period, range type, trade type and buddy
 * number from the launching intent, writes the heading and calls getData. getData posts the query
 * and hands the first returned record to setView. Clicks open two list screens, or a popup
 * anchored on the heading that receives the same period and range type.
 */
package com.galbevo.mpos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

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
import com.galbevo.commonbase.widget.MyFloatinigView
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.MerchantTradeInfo
import com.galbevo.mpos.net.MposNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.intentFor

/**
 * 交易明细
 */
@Route(path = "/mpos/myMerchant")
class MyMerchantActivity : BaseActivity<BasePresenter>() {

    /**
     * 1 means mTimeRange holds a day as yyyyMMdd, 2 a month as yyyyMM; any other value leaves the
     * heading unset and sends no startDate or endDate.
     */
    private var mRangeType: Int = 0
    /**
     * Sent as tradeType; the value 1 also hides the floating merchant-info button.
     */
    private var mTradeType: Int = 0
    private var mTimeRange: String = ""//时间
    private var mBuddyNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mpos_activity_my_merchant)
        // 设置状态栏颜色
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "交易明细")
        init()
    }

    fun init() {
        // Missing extras fall back to empty strings and 0, so the request is still sent, just
        // without date bounds or buddyNo.
        mTimeRange = intent.getStringExtra("timeRange") ?: ""
        mRangeType = intent.getIntExtra("rangeType", 0)
        mTradeType = intent.getIntExtra("tradeType", 0)
        mBuddyNo = intent.getStringExtra("buddyNo") ?: ""

        if (mTradeType == 1) {
            findViewById<MyFloatinigView>(R.id.imMerchantInfo).visibility = View.GONE
        }

        when (mRangeType) {
            // The heading reformats the period, for example yyyyMMdd to yyyy-MM-dd, and appends
            // the string stored in PosUtil.posMap under key 10; the cast throws if that entry is
            // absent or not a String.
            1 -> findViewById<TextView>(R.id.tvTotalNum).text = "${TimeUitl.changeTimeFormat(mTimeRange,
                    "yyyyMMdd",
                    "yyyy-MM-dd")} ${PosUtil.posMap[10] as String}交易明细"
            2 -> findViewById<TextView>(R.id.tvTotalNum).text = "${TimeUitl.changeTimeFormat(mTimeRange,
                    "yyyyMM",
                    "yyyy-MM")} ${PosUtil.posMap[10] as String}交易明细"
            else -> {
            }
        }
        getData()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt -> {
                //交易金额
                startActivity(intentFor<MerchantTradeListActivity>())
            }
            R.id.itemMerMaintain -> {
                //商户维护
                startActivity(intentFor<MaintainActivity>())
            }
            R.id.imMerchantInfo -> {
                val merchantPopup = MerchantPopup(this)
                merchantPopup.showPopup(this, mTimeRange, mRangeType)
                merchantPopup.showPopupWindow(findViewById<TextView>(R.id.tvTotalNum))
            }
            else -> {
            }
        }
    }


    /**
     * Builds the request map: queryType is always 3, buddyNo is added only when non-empty, and the
     * date bounds depend on mRangeType.
     */
    fun getData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["queryType"] = 3
        map["tradeType"] = mTradeType
        if (!TextUtils.isEmpty(mBuddyNo)) {
            map["buddyNo"] = mBuddyNo
        }
        when (mRangeType) {
            1 -> {
                map.put("startDate", mTimeRange)
                map.put("endDate", mTimeRange)
            }
            2 -> {
                // A day uses the same value for both bounds. A month becomes a range from its
                // first day, the period plus "01", to whatever TimeUitl.getEndDateOfMonth returns
                // for that first day.
                map.put("startDate", mTimeRange + "01")
                val end = TimeUitl.getEndDateOfMonth(mTimeRange + "01")
                map.put("endDate", end)
            }
            else -> {
            }
        }
        // The call runs on the io scheduler and is tied to the activity lifecycle by bindToLife.
        // HandleFunction is applied after the switch to the main thread, so it and both callbacks
        // run there.
        MposNetwork.getMposApi()
                .getMerchantTradeInfo(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeInfo>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeInfo>>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            // Only the first record of the page is shown; an empty list or a
                            // failed result leaves the views as they were, with the loading view
                            // hidden.
                            t.data.datas.firstOrNull()?.let { setView(it) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    /**
     * Amounts are formatted by Tools.convertYuan2; the capped-debit count is shown as a number
     * followed by its unit text.
     */
    fun setView(bean: MerchantTradeInfo) {
        findViewById<TextView>(R.id.tvCardTradeAmt).text = Tools.convertYuan2(bean.nonQrTradeAmt)
        findViewById<TextView>(R.id.tvCreditTradeAmount).text = Tools.convertYuan2(bean.nonQrCreditTradeAmt)
        findViewById<TextView>(R.id.tvDebitTradeAmount).text = Tools.convertYuan2(bean.nonQrDebitTradeAmt)
        findViewById<TextView>(R.id.tvDebitCapTradeAmount).text = Tools.convertYuan2(bean.nonQrDebitCapTradeAmt)
        findViewById<TextView>(R.id.tvDebitCapTradeNum).text = "${bean.nonQrDebitCapTradeNum}笔"
        findViewById<TextView>(R.id.tvQrTradeAmt).text = Tools.convertYuan2(bean.qrTradeAmt)
    }

}
