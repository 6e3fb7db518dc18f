/*
 * Builds the big-POS home screen: onCreate sets the layout and status bar, then init starts three
 * loads and wires the clicks. Machine counts come from a routed MachineService. The profit summary
 * and the monthly-red-packet switch come from PosNetwork calls that run on the io scheduler,
 * deliver on the main thread and are tied to the screen's lifecycle through bindToLife. Responses
 * fill fields such as mActCode, and handle fills the video and credentials URLs; onClick reads
 * these fields when it routes, so a click before a response passes the field's initial value. A
 * MachineEvent for this product type re-runs the machine count query.
 */
package com.galbevo.bpos.ui

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.bpos.R
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.event.MachineEvent
import com.galbevo.commonbusiness.services.MachineService
import com.galbevo.commonbusiness.util.CommonImageLoader
import com.galbevo.commonbusiness.util.CommonJumpUtil
import com.galbevo.pos.entity.ActivitySwitch
import com.galbevo.pos.entity.ProfitSummaryBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.reward.MonthRedActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.bpos_activity_mpos_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Registers the screen under this path so that ARouter navigation can reach it.
 */
@Route(path = "/bpos/main")
class BposMainActivity : BaseActivity<BasePresenter>(), View.OnClickListener {

    /**
     * Carousel entries last stored by handle; setBanner reads its own parameter, not this field.
     */
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null
    /**
     * Set only when the switch response has actSwitch equal to 1, then passed as the actCode extra
     * to MonthRedActivity.
     */
    private var mActCode = ""
    /**
     * Filled by handle from the protocol entry with the matching skey and sent as the web page
     * path when the video item is tapped.
     */
    private var mVideoUrl = ""
    private var mCredentialsUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_mpos_main)
        initNavigationBar(true, "快联盟大POS")
        // Uses vStatus as the status bar spacer and makes the bar transparent with light text.
        ImmersionBar.with(this)
                .statusBarView(vStatus)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init()
        // Runs after setContentView because the loads and listeners reach the synthetic view
        // references.
        init()
    }

    /**
     * Starts each load without waiting for the one before, so results arrive asynchronously and in
     * any order.
     */
    fun init() {
        getBannerData()
        getMachineData()
        getProfitSummary()
        getMonthSwitch()
        setListener()
    }

    fun setListener() {
        rlMachineTotal.setOnClickListener(this)
        rlMachineBind.setOnClickListener(this)
        rlMachineUnbind.setOnClickListener(this)
        rlMachineApply.setOnClickListener(this)
        rlMachineRecord.setOnClickListener(this)
        rlOrder.setOnClickListener(this)
        llTeam.setOnClickListener(this)
        rlMerchant.setOnClickListener(this)
        llProve.setOnClickListener(this)
        llVideo.setOnClickListener(this)
        itemTrade.setOnClickListener(this)
        itemAct.setOnClickListener(this)
        itemOpenMachine.setOnClickListener(this)
        itemMonthRed.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each branch builds a route. Most branches pass Constant.BPOS_TYPE as productType so the
        // shared machine, order and reward screens show this product's data. The team and merchant
        // routes pass no extras. A null view or an id not listed here does nothing.
        when (v?.id) {
            R.id.rlMachineTotal -> ARouter.getInstance().build("/machine/allMachine").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.rlMachineBind -> ARouter.getInstance().build("/machine/bindMachine").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.rlMachineUnbind -> ARouter.getInstance().build("/machine/unbindMachine").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.rlMachineApply -> ARouter.getInstance().build("/machine/apply").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.rlMachineRecord -> ARouter.getInstance().build("/machine/transferRecord").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.rlOrder -> ARouter.getInstance().build("/mall/order").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.llTeam -> ARouter.getInstance().build("/mpos/myTeam").navigation()
            R.id.rlMerchant -> ARouter.getInstance().build("/mpos/myMerchant").navigation()
            // Passes whatever mCredentialsUrl holds at click time.
            R.id.llProve -> ARouter.getInstance().build("/hclm/commonWeb").withString("path", mCredentialsUrl).withString("title", "快钱资质").navigation()
            R.id.llVideo -> ARouter.getInstance().build("/hclm/commonWeb").withString("path", mVideoUrl).withString("title", "快联盟大POS视频介绍").navigation()
            R.id.itemTrade -> ARouter.getInstance().build("/pos/tradeProfit").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.itemAct -> ARouter.getInstance().build("/pos/actReward").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.itemOpenMachine -> ARouter.getInstance().build("/pos/openReward").withInt("productType", Constant.BPOS_TYPE).navigation()
            // Opened directly rather than through ARouter, with the activity code stored by
            // getMonthSwitch.
            R.id.itemMonthRed -> {
                startActivity<MonthRedActivity>(
                        Pair("actCode", mActCode),
                        Pair("productType", Constant.BPOS_TYPE)
                )
            }

        }
    }

    /**
     * Null data sets the banner list to null and leaves both URLs unchanged. Entries with other
     * skeys are ignored, and a later entry with the same key overwrites an earlier one.
     */
    private fun handle(data: StaticResources?) {
        mBannerList = data?.kqCarouselList
        setBanner(mBannerList)
        data?.protocolList?.forEach {
            when (it.skey) {
                "kq_video_instruntion" -> mVideoUrl = it.svalue
                "kq_credentials_instruntion" -> mCredentialsUrl = it.svalue
            }
        }
    }

    private fun setBanner(mBannerList: List<StaticResources.StaticCommonBean>?) {
        // Rotates images every 5000 ms. A tap looks up the same list by position and hands that
        // entry to CommonJumpUtil to open its web URL.
        banner.setImages(mBannerList)
                .setImageLoader(CommonImageLoader()).setDelayTime(5000)
                .setOnBannerListener { position ->
                    val bean = mBannerList?.get(position)
                    CommonJumpUtil.fromBannerToWebUrl(bean!!)
                }.start()
    }

    /**
     * 处理机具相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        // Both checks are needed so that refresh events for other product types do not reload this
        // screen's counts.
        if (event.action == MachineEvent.NEED_REFRESH && event.productType == Constant.BPOS_TYPE) {
            getMachineData()
        }
    }

    /**
     * 获取机具数量
     */
    fun getMachineData() {
        // The cast assumes this route resolves to a MachineService implementation.
        val service = ARouter.getInstance().build("/machine/machineService").navigation() as MachineService
        // Passes 20 as the first argument. The success lambda receives the total, unbound and
        // bound counts, and the failure lambda receives a message that is shown as a long toast.
        service.queryMachineNum(
                20,
                { totalNum, unbindNum, bindNum ->
                    tvTotalNum?.text = "$totalNum"
                    tvUnbindNum?.text = "$unbindNum"
                    tvBindNum?.text = "$bindNum"
                },
                {
                    showLongToast(it)
                }
        )
    }


    /**
     * 获取收益汇总
     */
    fun getProfitSummary() {
        // The request body is this map converted by RequestHelp.mapToRawBody, and it holds only
        // productType.
        val params = mutableMapOf<String, Any>()
        params["productType"] = Constant.BPOS_TYPE
        val observable = PosNetwork.getPosApi()
                .getProfitSummary(RequestHelp.mapToRawBody(params))
        // Results are observed on the main thread so the callbacks can update views.
        // HandleFunction is applied to each response before the observer sees it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {

                    override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                        hideLoading()
                        // A non-success result leaves the four reward rows unchanged.
                        if (t.isSuccessResult()) {
                            setProfitSummary(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
    }

    /**
     * 月月有红包开关
     */
    fun getMonthSwitch() {
        val params = mutableMapOf<String, Any>()
        params["productType"] = Constant.BPOS_TYPE
        val observable = PosNetwork.getPosApi()
                .getActivitySwitch(RequestHelp.mapToRawBody(params))
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ActivitySwitch>>() {

                    override fun onNext(t: ResponseInfo<ActivitySwitch>) {
                        if (t.isSuccessResult()) {
                            t.data.run {
                                // Any actSwitch other than 1 leaves the row's visibility as it was
                                // and keeps the previous mActCode.
                                if (actSwitch == 1) {
                                    llMonthRed.visibility = View.VISIBLE
                                    mActCode = actCode
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Each amount is formatted by Tools.convertYuanWithYuan and shown as the right-hand text of
     * its row. These are the same rows that onClick routes to the reward detail screens.
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        itemTrade.setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        itemAct.setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        itemOpenMachine.setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        itemMonthRed.setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
    }

    private fun getBannerData() {
    }


}
