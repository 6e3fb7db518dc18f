/*
 * Shows the team's trade summary for the current month. onCreate inflates the layout, sets the
 * title and a transparent status bar, then calls init. init labels the two period headings with
 * the month number and starts one request for the summary. The response is handled on the main
 * thread, and only a successful result reaches setView, which fills the card, scan and subsidy
 * figures. Taps on the trade-amount and new-merchant rows open the two detail screens.
 */
package com.galbevo.bpos.ui.team

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.TeamTradeInfo
import com.galbevo.bpos.net.BposNetwork
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlinx.android.synthetic.main.bpos_activity_my_team.*

import org.jetbrains.anko.startActivity

//团队-我的团队
@Route(path = "/bpos/myTeam")
class MyTeamActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bpos_activity_my_team)
        initNavigationBar(true, "我的团队-快联盟大POS")

        //设置状态栏
        ImmersionBar.with(this)
            .statusBarView(vStatus)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0.2f)
            .init()

        // init runs after setContentView because it writes to views from the inflated layout.
        init()
    }

    fun init() {
        //显示当前月份
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        tvTimeTxt.text = currentMonth.toString() + "月商户交易情况-扶持期"
        tvTimeOldTxt.text = currentMonth.toString() + "月商户交易情况-稳定期"

        getData()
    }

    /**
     * Chooses the screen to open by view id. Taps on views other than these two rows do nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            //交易金额
            R.id.itemTradeAmt -> {
                startActivity<TeamTradeDetailActivity>()
            }
            //新增商户
            R.id.itemNewMerAmt -> {
                startActivity<TeamMerchantDetailActivity>()
            }
        }
    }

    fun getData() {
        // The loading indicator shown here is hidden in both onNext and onError, so it clears
        // whichever way the request ends.
        showLoading()
        BposNetwork.getBposApi()
            .getTeamTradeInfo(RequestHelp.commonParams())
            .subscribeOn(Schedulers.io())
            .compose(bindToLife())
            .map(HandleFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<ResponseInfo<TeamTradeInfo>>() {
                override fun onNext(t: ResponseInfo<TeamTradeInfo>) {
                    hideLoading()
                    // A response that arrives without a success result leaves every view unchanged
                    // and shows no message.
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
     * Amounts go through Tools.convertYuanWithYuan. The two subsidy counts are shown as plain
     * numbers with the 笔 suffix.
     */
    fun setView(bean: TeamTradeInfo) {
        tvOldCardTradeAmt.text = Tools.convertYuanWithYuan(bean.oldCardTradeAmt)//旧卡交易总额
        tvOldCreditTradeAmount.text = Tools.convertYuanWithYuan(bean.oldCreditTradeAmount)//贷记卡交易金额
        tvOldDebitTradeAmount.text = Tools.convertYuanWithYuan(bean.oldDebitTradeAmount)//借记卡交易金额
        tvOldDebitCapTradeAmount.text = Tools.convertYuanWithYuan(bean.oldDebitCapTradeAmount)//银行卡补贴交易金额
        tvOldDebitCapTradeNum.text = bean.oldDebitCapTradeNum.toString() + "笔"//银行卡补贴交易笔数
        tvOldQrTradeAmt.text = Tools.convertYuanWithYuan(bean.oldQrTradeAmt)//旧版扫码交易金额
        tvNewCardTradeAmt.text = Tools.convertYuanWithYuan(bean.newCardTradeAmt)//大POS卡交易总额
        tvNewCreditTradeAmount.text = Tools.convertYuanWithYuan(bean.newCreditTradeAmount)//贷记卡交易金额
        tvNewDebitTradeAmount.text = Tools.convertYuanWithYuan(bean.newDebitTradeAmount)//借记卡交易金额
        tvNewDebitCapTradeAmount.text = Tools.convertYuanWithYuan(bean.newDebitCapTradeAmount)//银行卡补贴交易金额
        tvNewDebitCapTradeNum.text = bean.newDebitCapTradeNum.toString() + "笔"//银行卡补贴交易笔数
        tvNewQrTradeAmt.text = Tools.convertYuanWithYuan(bean.newQrTradeAmt)//大POS扫码交易金额

        // Joins the total merchant count and yesterday's new-merchant count into one line: 12 and
        // 3 give "共12个商户 昨日新增3个商户".
        tvTotalNum.text = "共" + bean.merchantNum + "个商户 昨日新增" + bean.lastDayDevMerNo + "个商户"
    }
}
