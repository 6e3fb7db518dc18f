/*
 * Shows a trade summary for one merchant over a day or a month. onCreate sets up the page and
 * calls init, which reads the time range, range type, trade type and buddy number from the
 * launching intent, writes a date heading and then calls getData. getData builds a request from
 * those four fields, fetches trade info on an IO thread, and on the main thread passes the first
 * record to setView, which fills the old, new and vip rows. The fields are set only in init and
 * are read by getData and onClick, so init must run first.
 */
package com.galbevo.bpos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.MerchantTradeInfo
import com.galbevo.bpos.net.BposNetwork
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcLinearLayout
import com.galbevo.commonbase.widget.MyFloatinigView
import com.galbevo.commonbusiness.util.PosUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.intentFor

@Route(path = "/bpos/myMerchant")
class MyMerchantActivity : BaseActivity<BasePresenter>() {

    /**
     * Selects how mTimeRange is read: 1 treats it as a yyyyMMdd day and 2 as a yyyyMM month. Any
     * other value leaves both the heading and the date parameters unset.
     */
    private var mRangeType = 0
    private var mTradeType = 0
    private var mTimeRange = ""
    private var mBuddyNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_my_merchant)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "交易明细")
        init()
    }

    fun init() {
        // Missing extras fall back to an empty string or 0. A missing rangeType therefore skips
        // the heading and sends no date filter.
        mTimeRange = intent.getStringExtra("timeRange") ?: ""
        mRangeType = intent.getIntExtra("rangeType", 0)
        mTradeType = intent.getIntExtra("tradeType", 0)
        mBuddyNo = intent.getStringExtra("buddyNo") ?: ""
        // Trade type 1 hides the floating info button, which also makes the popup branch in
        // onClick unreachable.
        if (mTradeType == 1) {
            findViewById<MyFloatinigView>(R.id.imMerchantInfo).visibility = View.GONE
        }
        // Range type 1 reformats a yyyyMMdd value as yyyy-MM-dd, and range type 2 reformats a
        // yyyyMM value as yyyy-MM. Each is followed by a space, the posMap entry and a fixed
        // suffix.
        when (mRangeType) {
            1 -> {
                findViewById<TextView>(R.id.tvTotalNum).text =
                    TimeUitl.changeTimeFormat(mTimeRange, "yyyyMMdd", "yyyy-MM-dd") + " " + PosUtil.posMap[20] +
                            "交易明细"
            }
            2 -> {
                findViewById<TextView>(R.id.tvTotalNum).text =
                    TimeUitl.changeTimeFormat(mTimeRange, "yyyyMM", "yyyy-MM") + " " + PosUtil.posMap[20] +
                            "交易明细"
            }
        }
        // This call has to stay after the fields above are set, because getData builds its request
        // from them.
        getData()
    }


    /**
     * Dispatches by view id. The popup is anchored to the heading view and receives the same time
     * range and range type, so it covers the same period as this screen.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt -> {
                startActivity(intentFor<MerchantTradeListActivity>())
            }
            R.id.itemMerMaintain -> {
                startActivity(intentFor<MaintainActivity>())
            }
            R.id.imMerchantInfo -> {
                val popup = MerchantPopup(this)
                popup.showPopupWindow(findViewById<TextView>(R.id.tvTotalNum))
                popup.showPopup(this, mTimeRange, mRangeType)
            }
        }
    }

    fun getData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["queryType"] = 3
        map["tradeType"] = mTradeType

        // buddyNo is sent only when it is non-empty, so an absent extra adds no filter.
        if (!TextUtils.isEmpty(mBuddyNo)) {
            map["buddyNo"] = mBuddyNo
        }

        // For a day, start and end are the same value. For a month, appending "01" gives the first
        // day, and getEndDateOfMonth derives the last day from that same string.
        when (mRangeType) {
            1 -> {
                map["startDate"] = mTimeRange
                map["endDate"] = mTimeRange
            }
            2 -> {
                map["startDate"] = mTimeRange + "01"
                val endDate = TimeUitl.getEndDateOfMonth(mTimeRange + "01")
                map["endDate"] = endDate
            }
        }

        // The request runs on the IO scheduler and is bound to the activity lifecycle. Results are
        // observed on the main thread so onNext can touch views, and HandleFunction transforms
        // each response before the observer sees it.
        BposNetwork.getBposApi()
            .getMerchantTradeInfo(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .compose(bindToLife())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeInfo>>>() {

                override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeInfo>>) {
                    // Both onNext and onError hide the loading indicator, so neither path leaves
                    // it showing.
                    hideLoading()
                    if (t.isSuccessResult()) {
                        // Only the first record is shown. An empty list or an unsuccessful result
                        // leaves every view at its layout default.
                        t.data.datas.firstOrNull()?.let { setView(it) }
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    super.onError(e)
                }
            })
    }

    fun setView(bean: MerchantTradeInfo) {
        findViewById<TextView>(R.id.tvOldCardTradeAmt).text = Tools.convertYuan2(bean.oldNonQrTradeAmt)
        findViewById<TextView>(R.id.tvOldCreditTradeAmount).text = Tools.convertYuan2(bean.oldNonQrCreditTradeAmt)
        findViewById<TextView>(R.id.tvOldDebitTradeAmount).text = Tools.convertYuan2(bean.oldNonQrDebitTradeAmt)
        findViewById<TextView>(R.id.tvOldDebitCapTradeAmount).text = Tools.convertYuan2(bean.oldNonQrDebitCapTradeAmt)
        // Counts are printed as raw numbers with a suffix, while amounts go through
        // Tools.convertYuan2.
        findViewById<TextView>(R.id.tvOldDebitCapTradeNum).text = bean.oldNonQrDebitCapTradeNum.toString() + "笔"
        findViewById<TextView>(R.id.tvOldQrTradeAmt).text = Tools.convertYuan2(bean.oldQrTradeAmt)

        findViewById<TextView>(R.id.tvNewCardTradeAmt).text = Tools.convertYuan2(bean.newNonQrTradeAmt)
        findViewById<TextView>(R.id.tvNewCreditTradeAmount).text = Tools.convertYuan2(bean.newNonQrCreditTradeAmt)
        findViewById<TextView>(R.id.tvNewDebitTradeAmount).text = Tools.convertYuan2(bean.newNonQrDebitTradeAmt)
        findViewById<TextView>(R.id.tvNewDebitCapTradeAmount).text = Tools.convertYuan2(bean.newNonQrDebitCapTradeAmt)
        findViewById<TextView>(R.id.tvNewDebitCapTradeNum).text = bean.newNonQrDebitCapTradeNum.toString() + "笔"
        findViewById<TextView>(R.id.tvNewQrTradeAmt).text = Tools.convertYuan2(bean.newQrTradeAmt)

        // The vip block is hidden only when vipNonQrTradeAmt is exactly 0. Its text views below
        // are still filled either way.
        if (bean.vipNonQrTradeAmt == 0L) {
            findViewById<HcLinearLayout>(R.id.vipLayout).visibility = View.GONE
        } else {
            findViewById<HcLinearLayout>(R.id.vipLayout).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tvVipCardTradeAmt).text = Tools.convertYuan2(bean.vipNonQrTradeAmt)
        findViewById<TextView>(R.id.tvVipCreditTradeAmount).text = Tools.convertYuan2(bean.vipNonQrCreditTradeAmt)
        findViewById<TextView>(R.id.tvVipDebitTradeAmount).text = Tools.convertYuan2(bean.vipNonQrDebitTradeAmt)
        findViewById<TextView>(R.id.tvVipDebitCapTradeAmount).text = Tools.convertYuan2(bean.vipNonQrDebitCapTradeAmt)
        findViewById<TextView>(R.id.tvVipDebitCapTradeNum).text = bean.vipNonQrDebitCapTradeNum.toString() + "笔"
        findViewById<TextView>(R.id.tvVipQrTradeAmt).text = Tools.convertYuan2(bean.vipQrTradeAmt)
    }

}
