/*
 * Home screen for one POS product line that loads machine counts, a profit summary and a
 * monthly-reward switch when created, then routes taps to other screens, most of them tagged with
 * Constant.BPOS_TYPE as productType. Network and service results come back on the main thread and
 * either update views directly or fill the fields mActCode, mVideoUrl and mCredentialsUrl. Click
 * handlers read those fields at tap time, so a tap before a response arrives passes the initial
 * values. Machine counts are fetched again whenever an EventBus MachineEvent asks for a refresh of
 * this same product type.
 */
package com.galbevo.spos.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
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
import com.galbevo.spos.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.spos_activity_mpos_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Registers the activity under "/spos/main" so ARouter callers can open it by path.
 */
@Route(path = "/spos/main")
/**
 * 快联盟大POS 首页
 */
class SposMainActivity : BaseActivity<BasePresenter>(), View.OnClickListener {

    /**
     * banner列表
     */
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null
    /**
     * Holds the activity code from the switch response; set only when the switch is on, and sent
     * to MonthRedActivity on tap.
     */
    private var mActCode = ""

    /**
     * Both URLs are filled by handle() from matching protocol keys and opened in the common web
     * page on the video and credentials taps.
     */
    private var mVideoUrl = ""
    private var mCredentialsUrl = ""

    /**
     * setContentView must run before the ImmersionBar setup and init(), because both use synthetic
     * view references such as vStatus that need the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_mpos_main)
        initNavigationBar(true, "快联盟大POS")
        // Makes the status bar transparent with light icons, using vStatus as the view that takes
        // the status bar's place.
        ImmersionBar.with(this).statusBarView(vStatus).transparentStatusBar()
                .statusBarDarkFont(false, 0.2f).init()
        init()
    }

    /**
     * The loads start without waiting on each other and may finish in any order. setListener runs
     * synchronously in the same call, so listeners are in place before any main-thread callback
     * runs.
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

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlMachineTotal ->
                ARouter.getInstance().build("/machine/allMachine").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            R.id.rlMachineBind ->
                ARouter.getInstance().build("/machine/bindMachine").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            R.id.rlMachineUnbind ->
                ARouter.getInstance().build("/machine/unbindMachine").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            R.id.rlMachineApply ->
                ARouter.getInstance().build("/machine/apply").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            R.id.rlMachineRecord ->
                ARouter.getInstance().build("/machine/transferRecord").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            R.id.rlOrder ->
                ARouter.getInstance().build("/mall/order").withInt("productType", Constant.BPOS_TYPE).navigation()
            R.id.llTeam ->
                ARouter.getInstance().build("/mpos/myTeam").navigation()
            R.id.rlMerchant ->
                ARouter.getInstance().build("/mpos/myMerchant").navigation()
            // Passes whatever mCredentialsUrl holds at tap time into the shared web page route.
            R.id.llProve -> {
                ARouter.getInstance().build("/hclm/commonWeb").withString("path", mCredentialsUrl)
                        .withString("title", "快钱资质").navigation()
            }
            R.id.llVideo -> {
                ARouter.getInstance().build("/hclm/commonWeb").withString("path", mVideoUrl)
                        .withString("title", "快联盟大POS视频介绍").navigation()
            }
            R.id.itemTrade -> {
                ARouter.getInstance().build("/pos/tradeProfit").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            }
            R.id.itemAct -> {
                ARouter.getInstance().build("/pos/actReward").withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.itemOpenMachine -> {
                ARouter.getInstance().build("/pos/openReward").withInt("productType", Constant.BPOS_TYPE)
                        .navigation()
            }
            // Opens MonthRedActivity directly through Anko instead of a router path, passing the
            // stored actCode and the product type as extras.
            R.id.itemMonthRed -> {
                startActivity<MonthRedActivity>("actCode" to mActCode, "productType" to Constant.BPOS_TYPE)
            }
        }
    }

    private fun getBannerData() {
    }

    /**
     * A null data leaves mBannerList null and sets no URLs. If a key appears twice in
     * protocolList, the later entry's value wins.
     */
    private fun handle(data: StaticResources?) {
        mBannerList = data?.kqCarouselList
        setBanner(mBannerList)
        data?.protocolList?.forEach {
            if (it.skey.equals("kq_video_instruntion")) {
                mVideoUrl = it.svalue
            }
            if (it.skey.equals("kq_credentials_instruntion")) {
                mCredentialsUrl = it.svalue
            }
        }
    }

    /**
     * The banner advances every 5000 ms. A banner click's position indexes into the same list that
     * was passed in here.
     */
    private fun setBanner(mBannerList: List<StaticResources.StaticCommonBean>?) {
        banner.setImages(mBannerList).setImageLoader(CommonImageLoader())
                .setDelayTime(5000)
                .setOnBannerListener {
                    val item = mBannerList?.get(it)
                    CommonJumpUtil.fromBannerToWebUrl(item!!)
                }.start()
    }

    /**
     * 机具变更通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        // Events for other product types or other actions are ignored, so only refresh requests
        // for this product reload the counts.
        if (event.action == MachineEvent.NEED_REFRESH && event.productType == Constant.BPOS_TYPE) {
            getMachineData()
        }
    }

    fun getMachineData() {
        // Gets the machine service through ARouter by path and casts it to MachineService.
        val service = ARouter.getInstance().build("/machine/machineService").navigation() as MachineService
        // On success the three counts fill their TextViews, and the safe call skips any view that
        // is missing. On failure the error message is shown as a long toast.
        service.queryMachineNum(20, { total, unbind, bind ->
            findViewById<TextView>(R.id.tvTotalNum)?.text = total.toString()
            findViewById<TextView>(R.id.tvUnbindNum)?.text = unbind.toString()
            findViewById<TextView>(R.id.tvBindNum)?.text = bind.toString()
        }, {
            showLongToast(it)
        })
    }

    fun getProfitSummary() {
        val map = HashMap<String, Any>()
        map["productType"] = Constant.BPOS_TYPE
        // The body is built from the map, the request runs on the io scheduler and the result is
        // delivered on the main thread. bindToLife ties the subscription to this screen's
        // lifecycle, and HandleFunction maps the response before onNext.
        PosNetwork.getPosApi().getProfitSummary(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {
                    override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                        hideLoading()
                        // A response that is not a success only hides the loading indicator and
                        // leaves the item texts unchanged.
                        if (t.isSuccessResult) {
                            setProfitSummary(t.data)
                        }
                    }

                    // Adds nothing of its own; errors are handled by MyObserver's onError.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
    }

    fun getMonthSwitch() {
        val map = HashMap<String, Any>()
        map["productType"] = Constant.BPOS_TYPE
        PosNetwork.getPosApi().getActivitySwitch(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ActivitySwitch>>() {
                    override fun onNext(t: ResponseInfo<ActivitySwitch>) {
                        if (t.isSuccessResult) {
                            // Only actSwitch 1 shows the monthly reward row and stores actCode.
                            // Any other value leaves the row's visibility as it was.
                            if (t.data.actSwitch == 1) {
                                llMonthRed.visibility = View.VISIBLE
                                mActCode = t.data.actCode
                            }
                        }
                    }
                })


    }


    /**
     * Each amount is formatted by Tools.convertYuanWithYuan and shown as the right-hand text of
     * its matching item row.
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        itemTrade.setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        itemAct.setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        itemOpenMachine.setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        itemMonthRed.setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
    }

}
