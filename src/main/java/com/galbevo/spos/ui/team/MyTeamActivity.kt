/*
 * Shows team-wide trade totals as two groups of card, credit, debit, capped-debit and QR figures,
 * plus a merchant count line. `init` labels both groups with the current month number and calls
 * `getData`. `getData` posts the common request parameters and passes the whole successful payload
 * to `setView`. `onClick` opens the trade-detail or new-merchant detail screen.
 */
package com.galbevo.spos.ui.team

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.spos.R
import com.galbevo.spos.entity.TeamTradeInfo
import com.galbevo.spos.net.SposNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlinx.android.synthetic.main.spos_activity_my_team.*
import org.jetbrains.anko.startActivity

@Route(path = "/spos/myTeam")
class MyTeamActivity : BaseActivity<BasePresenter>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_my_team)
        initNavigationBar(true, "我的团队-示例超级MPOS")
        // Here the status bar is styled through ImmersionBar with the vStatus view and a
        // transparent bar, rather than through setImmersionBarColor as on the merchant screen.
        ImmersionBar.with(this).statusBarView(vStatus).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        init()
    }

    fun init() {
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 number shown in the headers.
        // It comes from the device clock, not from the response.
        val month = Calendar.getInstance()[Calendar.MONTH] + 1
        tvTimeTxt.text = "${month}月商户交易情况-扶持期"
        tvTimeOldTxt.text = "${month}月商户交易情况-稳定期"

        getData()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt ->
                startActivity<TeamTradeDetailActivity>()
            R.id.itemNewMerAmt ->
                startActivity<TeamMerchantDetailActivity>()
        }
    }

    fun getData() {
        showLoading()
        // Here map is applied before observeOn, so HandleFunction runs on the IO thread and only
        // the observer callbacks run on the main thread.
        SposNetwork.getSposApi().getTeamTradeInfo(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .map(HandleFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<TeamTradeInfo>>() {
                    override fun onNext(t: ResponseInfo<TeamTradeInfo>) {
                        hideLoading()
                        // A non-success result hides the loading view but leaves every figure at
                        // its layout default.
                        if (t.isSuccessResult()){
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
     * Amounts use Tools.convertYuanWithYuan, a different formatter from the merchant screen's
     * convertYuan2, and the counts get the 笔 suffix. tvTotalNum combines the total merchant count
     * with lastDayDevMerNo.
     */
    fun setView(bean: TeamTradeInfo) {
        tvOldCardTradeAmt.text = Tools.convertYuanWithYuan(bean.oldCardTradeAmt)
        tvOldCreditTradeAmount.text = Tools.convertYuanWithYuan(bean.oldCreditTradeAmount)
        tvOldDebitTradeAmount.text = Tools.convertYuanWithYuan(bean.oldDebitTradeAmount)
        tvOldDebitCapTradeAmount.text = Tools.convertYuanWithYuan(bean.oldDebitCapTradeAmount)
        tvOldDebitCapTradeNum.text = "${bean.oldDebitCapTradeNum}笔"
        tvOldQrTradeAmt.text = Tools.convertYuanWithYuan(bean.oldQrTradeAmt)

        tvNewCardTradeAmt.text = Tools.convertYuanWithYuan(bean.newCardTradeAmt)
        tvNewCreditTradeAmount.text = Tools.convertYuanWithYuan(bean.newCreditTradeAmount)
        tvNewDebitTradeAmount.text = Tools.convertYuanWithYuan(bean.newDebitTradeAmount)
        tvNewDebitCapTradeAmount.text = Tools.convertYuanWithYuan(bean.newDebitCapTradeAmount)
        tvNewDebitCapTradeNum.text = "${bean.newDebitCapTradeNum}笔"
        tvNewQrTradeAmt.text = Tools.convertYuanWithYuan(bean.newQrTradeAmt)

        tvTotalNum.text = "共${bean.merchantNum}个商户 昨日新增${bean.lastDayDevMerNo}个商户"

    }
}
