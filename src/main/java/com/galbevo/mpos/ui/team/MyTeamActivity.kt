/*
 * Shows the team's transaction totals for the current month along with merchant counts. onCreate
 * sets up the layout, the navigation bar and a transparent status bar behind the vStatus view,
 * then calls init. init writes the month label and calls getData, which fetches the figures with
 * the common request parameters. setView fills the fields on success, and two items open the
 * trade-amount and new-merchant detail screens.
 */
package com.galbevo.mpos.ui.team

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.TeamTradeInfo
import com.galbevo.mpos.net.MposNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import org.jetbrains.anko.intentFor

/**
 * 我的团队
 */
@Route(path = "/mpos/myTeam")
class MyTeamActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_my_team)
        initNavigationBar(true, "我的团队-快联盟MPOS")

        // The status bar is made transparent with light text and drawn over the vStatus view from
        // the layout.
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.vStatus))
            .transparentStatusBar()
            .statusBarDarkFont(false, 0.2f)
            .init()

        init()
    }

    fun init() {
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month number shown in the
        // label.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        findViewById<TextView>(R.id.tvTimeTxt).text = "${month}月商户交易情况"
        getData()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt -> {
                //交易金额
                startActivity(intentFor<TeamTradeDetailActivity>())
            }
            R.id.itemNewMerAmt -> {
                //新增商户
                startActivity(intentFor<TeamMerchantDetailActivity>())
            }
            else -> {
            }
        }
    }

    fun getData() {
        showLoading()
        // Unlike MyMerchantActivity, HandleFunction is applied before observeOn, so it runs on the
        // io thread and only the observer callbacks run on the main thread.
        MposNetwork.getMposApi()
                .getTeamTradeInfo(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .map(HandleFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<TeamTradeInfo>>() {
                    override fun onNext(t: ResponseInfo<TeamTradeInfo>) {
                        hideLoading()
                        // A response that is not successful only clears the loading view.
                        if (t.isSuccessResult) {
                            setView(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    /**
     * Amounts go through Tools.convertYuanWithYuan, while count fields are shown as plain numbers
     * with their unit text.
     */
    fun setView(bean: TeamTradeInfo) {
        findViewById<TextView>(R.id.tvCardTradeAmt).text = Tools.convertYuanWithYuan(bean.tradeAmount)
        findViewById<TextView>(R.id.tvCreditTradeAmount).text = Tools.convertYuanWithYuan(bean.creditTradeAmount)
        findViewById<TextView>(R.id.tvDebitTradeAmount).text = Tools.convertYuanWithYuan(bean.debitTradeAmount)
        findViewById<TextView>(R.id.tvDebitCapTradeAmount).text = Tools.convertYuanWithYuan(bean.debitCapTradeAmount)
        findViewById<TextView>(R.id.tvDebitCapTradeNum).text = "${bean.debitCapTradeNum}笔"
        // One line combines merchantNum with lastDayDevMerNo.
        findViewById<TextView>(R.id.tvTotalNum).text = "共${bean.merchantNum}个商户 昨日新增${bean.lastDayDevMerNo}个商户"
        findViewById<TextView>(R.id.tvQrTradeAmt).text = Tools.convertYuanWithYuan(bean.qrTradeAmt)
    }

}
