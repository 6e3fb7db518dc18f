/*
 * Shows the team's trade summary. On creation it sets up the screen, styles the status bar, puts
 * the current month into two section labels and requests the summary once. When the response
 * arrives on the main thread, setView copies each amount and count into its text view. Two list
 * items open the detail screens, each with daily and monthly tabs. A loading indicator is shown
 * before the request and hidden on both a response and an error.
 */
package com.galbevo.dpos.ui.team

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
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.TeamTradeInfo
import com.galbevo.dpos.net.DposNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dpos_activity_my_team.*
import org.jetbrains.anko.startActivity
import java.util.Calendar

/**
 * Registered with ARouter under this path, so other modules can open the screen by the path string
 * without referring to the class.
 */
@Route(path = "/dpos/myTeam")
public class MyTeamActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_my_team)
        initNavigationBar(true, "我的团队-星辰电签POS")
        // Makes the status bar transparent with light text and uses vStatus as the view placed
        // under it.
        ImmersionBar
                .with(this)
                .statusBarView(vStatus)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init()
        init()
    }

    fun init() {
        // Calendar.MONTH counts from zero, so one is added. In March it returns 2 and the labels
        // show 3.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        tvTimeTxt.text = "${month}月商户交易情况-扶持期"
        tvTimeOldTxt.text = "${month}月商户交易情况-稳定期"
        getData()
    }

    /**
     * Dispatches by view id, and any other id does nothing. Both detail screens are started with
     * no extras; their tabs pick the query type themselves.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.itemTradeAmt -> {
                startActivity<TeamTradeDetailActivity>()
            }
            R.id.itemNewMerAmt -> {
                startActivity<TeamMerchantDetailActivity>()
            }
        }
    }

    fun getData(){
        showLoading()
        // subscribeOn puts the request on the io scheduler. observeOn comes after map, so
        // HandleFunction also runs off the main thread and only the observer callbacks touch
        // views.
        DposNetwork.getDposApi().getTeamTradeInfo(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .map(HandleFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<TeamTradeInfo>>(){
                    override fun onNext(t: ResponseInfo<TeamTradeInfo>) {
                        hideLoading()
                        // A response that is not a success only hides the indicator, and the texts
                        // shown before stay as they are.
                        if (t.isSuccessResult){
                            setView(t.data as TeamTradeInfo)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The indicator is hidden first, so it goes away even if the base
                        // observer's error handling throws.
                        hideLoading()
                        super.onError(e)
                    }
                })
    }

    /**
     * Monetary fields are formatted by Tools.convertYuanWithYuan. The two counts are printed raw
     * with a "笔" suffix, so 12 becomes "12笔".
     */
    fun setView(bean: TeamTradeInfo){
        tvOldCardTradeAmt.text = Tools.convertYuanWithYuan(bean.oldCardTradeAmt)
        tvOldCreditTradeAmount.text = Tools.convertYuanWithYuan(bean.oldCreditTradeAmount)
        tvOldDebitTradeAmount.text = Tools.convertYuanWithYuan(bean.oldDebitTradeAmount)
        tvOldDebitCapTradeAmount.text = Tools.convertYuanWithYuan(bean.oldDebitCapTradeAmount)
        tvOldDebitCapTradeNum.text = bean.oldDebitCapTradeNum.toString() + "笔"
        tvOldQrTradeAmt.text = Tools.convertYuanWithYuan(bean.oldQrTradeAmt)
        tvNewCardTradeAmt.text = Tools.convertYuanWithYuan(bean.newCardTradeAmt)
        tvNewCreditTradeAmount.text = Tools.convertYuanWithYuan(bean.newCreditTradeAmount)
        tvNewDebitTradeAmount.text = Tools.convertYuanWithYuan(bean.newDebitTradeAmount)
        tvNewDebitCapTradeAmount.text = Tools.convertYuanWithYuan(bean.newDebitCapTradeAmount)
        tvNewDebitCapTradeNum.text = bean.newDebitCapTradeNum.toString() + "笔"
        tvNewQrTradeAmt.text = Tools.convertYuanWithYuan(bean.newQrTradeAmt)
        // Combines the total merchant count and yesterday's new-merchant count into one line.
        tvTotalNum.text = "共${bean.merchantNum}个商户 昨日新增${bean.lastDayDevMerNo}个商户"

    }

}
