/*
 * Shows one trade summary for a day or a month given in the launching intent, split into an old
 * group and a new group of card, credit, debit, capped-debit and QR figures. `init` copies the
 * intent extras into the four fields, sets the header from the date, and then calls `getData`.
 * `getData` builds its request from those same fields and hands only the first record of the
 * returned page to `setView`. `onClick` opens one of two list screens, or a popup that receives
 * the same time range and range type.
 */
package com.galbevo.spos.ui.merchant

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
import com.galbevo.spos.R
import com.galbevo.spos.entity.MerchantTradeInfo
import com.galbevo.spos.net.SposNetwork
import com.umeng.commonsdk.statistics.common.MLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.spos_activity_my_merchant.*
import org.jetbrains.anko.startActivity

@Route(path = "/spos/myMerchant")
class MyMerchantActivity : BaseActivity<BasePresenter>() {

    /**
     * These four fields are filled once in init and read again by the header, getData and the
     * popup, so they must be set before any of those run. When an extra is absent they fall back
     * to an empty string or 0.
     */
    private var mTimeRange: String = ""
    private var mRangeType: Int = 0
    private var mTradeType: Int = 0
    private var mBuddyNo = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_my_merchant)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "交易明细")
        init()
    }

    fun init() {
        // getStringExtra returns null for a missing key, and the elvis operator keeps the field
        // non-null for the string templates and TextUtils checks below.
        mTimeRange = intent.getStringExtra("timeRange") ?: ""
        mRangeType = intent.getIntExtra("rangeType", 0)
        mTradeType = intent.getIntExtra("tradeType", 0)
        mBuddyNo = intent.getStringExtra("buddyNo") ?: ""
        MLog.i("zwx", mTradeType.toString())
        // With tradeType 1 the icon is gone, so the popup branch in onClick cannot be reached from
        // it.
        if (mTradeType == 1) {
            imMerchantInfo.visibility = View.GONE
        }

        // rangeType 1: mTimeRange is a day (yyyyMMdd), 2: a month (yyyyMM)
        when (mRangeType) {
            // The when has no else branch, so any rangeType other than 1 or 2 leaves tvTotalNum at
            // its layout text. The title is the reformatted date, then the PosUtil.posMap value at
            // key 25, then a fixed suffix.
            1 -> {
                tvTotalNum.text = "${TimeUitl.changeTimeFormat(mTimeRange, "yyyyMMdd", "yyyy-MM-dd")} ${PosUtil.posMap[25]}交易明细"
            }
            2 -> {
                tvTotalNum.text = "${TimeUitl.changeTimeFormat(mTimeRange, "yyyyMM", "yyyy-MM")} ${PosUtil.posMap[25]}交易明细"
            }
        }
        getData()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt ->
                startActivity<MerchantTradeListActivity>()
            R.id.itemMerMaintain ->
                startActivity<MaintainActivity>()
            R.id.imMerchantInfo -> {
                val merchantPopup = MerchantPopup(this)
                merchantPopup.showPopupWindow(tvTotalNum)
                merchantPopup.showPopup(this, mTimeRange, mRangeType)
            }
        }
    }

    fun getData() {
        showLoading()
        val map = HashMap<String, Any>()
        // queryType is always 3 here, while tradeType follows the intent extra.
        map["queryType"] = 3
        map["tradeType"] = mTradeType
        // buddyNo is only sent when it is non-empty, so a missing extra queries without that
        // filter.
        if (!TextUtils.isEmpty(mBuddyNo))
            map["buddyNo"] = mBuddyNo
        // A day range sends the same day as both start and end. A month range expands to its first
        // and last day. Any other rangeType sends no dates at all.
        when (mRangeType) {
            1 -> {
                map["startDate"] = mTimeRange
                map["endDate"] = mTimeRange
            }
            2 -> {
                // Appending "01" turns a yyyyMM month into the yyyyMMdd first day, and that same
                // first day is what getEndDateOfMonth receives.
                val startDate = "${mTimeRange}01"
                val endDateOfMonth = TimeUitl.getEndDateOfMonth("$mTimeRange${"01"}")
                map["startDate"] = startDate
                map["endDate"] = endDateOfMonth
            }
        }
        val body = RequestHelp.mapToRawBody(map)
        // The request runs on the IO scheduler. Because observeOn comes before map, HandleFunction
        // and the observer both run on the main thread.
        SposNetwork.getSposApi().getMerchantTradeInfo(body)
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeInfo>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeInfo>>) {
                        hideLoading()
                        // Only the first record is used. A non-success result or an empty page
                        // just hides the loading view and keeps the previous figures.
                        if (t.isSuccessResult()) t.data.datas.firstOrNull()?.let { setView(it) }
                    }

                    // The loading view is hidden first, so it is cleared even though MyObserver's
                    // default error handling runs afterwards.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    /**
     * Amounts go through Tools.convertYuan2, and the two capped-debit counts get the 笔 suffix. The
     * old and new groups are filled from separate fields of the same record.
     */
    fun setView(bean: MerchantTradeInfo) {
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
    }
}
