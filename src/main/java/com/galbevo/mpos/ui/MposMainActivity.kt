/*
 * Drives the MPOS home screen. onCreate sets the layout, title and status bar, then init starts
 * the machine-count, profit-summary and activity-switch loads and wires every clickable entry to
 * this activity. Each load writes into its own views when its result arrives on the main thread.
 * The two network requests are tied to the activity lifecycle through bindToLife. Most clicks
 * navigate through ARouter paths that carry the MPOS product type. The web-page and monthly-reward
 * entries instead pass values held in fields that handle and getMonthSwitch fill. A MachineEvent
 * for the MPOS product re-runs only the machine count.
 */
package com.galbevo.mpos.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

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
import com.galbevo.mpos.R
import com.galbevo.pos.entity.ActivitySwitch
import com.galbevo.pos.entity.ProfitSummaryBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.reward.MonthRedActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.mpos_activity_mpos_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * mpos首页
 */
@Route(path = "/mpos/main")
class MposMainActivity : BaseActivity<BasePresenter>(), View.OnClickListener {

    /**
     * Empty until getMonthSwitch receives an active switch; the monthly-reward click passes
     * whatever value it holds at click time.
     */
    private var mActCode = ""
    /**
     * Set only by handle when a protocol entry matches its key; until then the video entry opens
     * the web page with an empty path.
     */
    private var mVideoUrl = ""
    /**
     * Filled the same way as mVideoUrl, from the credentials key, and read by the credentials
     * click.
     */
    private var mCredentialsUrl = ""
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_mpos_main)
        initNavigationBar(true,"快联盟MPOS")
        // Pads the vStatus view to the status bar height, makes the bar transparent and uses light
        // status icons.
        ImmersionBar.with(this).statusBarView(vStatus)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init()
        // Runs after setContentView because init touches synthetic view references, which need the
        // inflated layout.
        init()
    }

    fun init() {
        getBannerData()
        getMachineData()
        getProfitSummary()
        // The four loads are started in sequence but complete independently, so views can fill in
        // any order.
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
     * Dispatches on the clicked view's id; a null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 总数
            R.id.rlMachineTotal -> {
                ARouter.getInstance().build("/machine/allMachine").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 绑定
            R.id.rlMachineBind -> {
                ARouter.getInstance().build("/machine/bindMachine").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 未绑定
            R.id.rlMachineUnbind -> {
                ARouter.getInstance().build("/machine/unbindMachine").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 机具申请
            R.id.rlMachineApply -> {
                ARouter.getInstance().build("/machine/apply").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 机器流转记录
            R.id.rlMachineRecord -> {
                ARouter.getInstance().build("/machine/transferRecord").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 商城订单
            R.id.rlOrder -> {
                ARouter.getInstance().build("/mall/order").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 我的团队
            R.id.llTeam -> {
                ARouter.getInstance().build("/mpos/myTeam").navigation()
            }
            // 我的商户
            R.id.rlMerchant -> {
                ARouter.getInstance().build("/mpos/myMerchant").navigation()
            }
            // 快钱资质
            R.id.llProve -> {
                // Opens the shared web page with the credentials URL as the path and a fixed
                // title.
                ARouter.getInstance().build("/hclm/commonWeb").withString("path",mCredentialsUrl).withString("title","快钱资质").navigation()
            }
            // 视频介绍
            R.id.llVideo -> {
                ARouter.getInstance().build("/hclm/commonWeb").withString("path",mVideoUrl).withString("title","快联盟MPOS视频介绍").navigation()
            }
            // 流量分润
            R.id.itemTrade -> {
                ARouter.getInstance().build("/pos/tradeProfit").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 活动奖励
            R.id.itemAct -> {
                ARouter.getInstance().build("/pos/actReward").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 开机奖励
            R.id.itemOpenMachine -> {
                ARouter.getInstance().build("/pos/openReward").withInt("productType",Constant.MPOS_TYPE).navigation()
            }
            // 月度奖励
            R.id.itemMonthRed -> {
                // Uses Anko's startActivity to pass the activity code and product type as intent
                // extras.
                startActivity<MonthRedActivity>("actCode" to mActCode, "productType" to Constant.MPOS_TYPE)
            }
        }
    }

    /**
     * 静态资源数据处理
     */
    private fun handle(data: StaticResources?) {
        // If data is null, the banner list becomes null and setBanner still runs with it.
        mBannerList = data?.kqCarouselList
        setBanner(mBannerList)
        // Scans every protocol entry, so a later entry with the same key overwrites an earlier
        // match.
        data?.protocolList?.forEach {
            if (it.skey.equals("kq_video_instruntion")){
                mVideoUrl = it.svalue
            }
            if (it.skey.equals("kq_credentials_instruntion")){
                mCredentialsUrl = it.svalue
            }
        }

    }

    /**
     * 设置banner和数据绑定
     */
    private fun setBanner(mBannerList: List<StaticResources.StaticCommonBean>?) {
        // Configures the banner with the given list, the shared image loader and a 5000 ms
        // auto-scroll delay, then starts it.
        banner.setImages(mBannerList)
                .setImageLoader(CommonImageLoader())
                .setDelayTime(5000)
                .setOnBannerListener {
                    // it is the position of the tapped image, used to pick the matching bean from
                    // the same list the banner was given.
                    val bean = if (mBannerList != null) {
                        mBannerList[it]
                    } else {
                        null
                    }
                    CommonJumpUtil.fromBannerToWebUrl(bean!!)
                }
                .start()
    }

    private fun getBannerData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        // Both conditions must hold, so refresh events for other product types are ignored.
        if (event.action == MachineEvent.NEED_REFRESH && event.productType == Constant.MPOS_TYPE){
            getMachineData()
        }
    }

    /**
     * 获取机具数据
     */
    fun getMachineData(){
        // Looks the machine service up through ARouter on every call and casts the result to
        // MachineService.
        val machineService = ARouter.getInstance().build("/machine/machineService").navigation() as MachineService
        // The success callback receives the total, unbound and bound counts in that order. The
        // safe calls skip any view reference that is null. The failure callback shows the message
        // as a long toast.
        machineService.queryMachineNum(10,{ machineTotal: Int, machineUnbind: Int, machineBind: Int ->
            tvTotalNum?.text = machineTotal.toString()
            tvUnbindNum?.text = machineUnbind.toString()
            tvBindNum?.text = machineBind.toString()
        },{ msg: String? ->
            showLongToast(msg)
        })
    }

    /**
     * 获取分润汇总
     */
    @SuppressLint("CheckResult")
    fun getProfitSummary() {
        // The request body carries only the product type, converted to a raw body by RequestHelp.
        val map = hashMapOf<String, Any>(
                "productType" to Constant.MPOS_TYPE
        )
        // The request runs on the io scheduler and results come back on the main thread.
        // bindToLife ties the subscription to the activity. HandleFunction maps the response
        // before the observer sees it.
        PosNetwork.getPosApi()
                .getProfitSummary(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {
                    override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                        // Hides the loading indicator whatever the result is; only a success
                        // result goes on to update the summary.
                        hideLoading()
                        if (t.isSuccessResult) {
                            setProfitSummary(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Leaves error handling entirely to MyObserver's default behaviour.
                        super.onError(e)
                    }
                })
    }

    /**
     * 获取活动开关
     */
    @SuppressLint("CheckResult")
    fun getMonthSwitch(){
        val map = hashMapOf<String, Any>(
                "productType" to Constant.MPOS_TYPE
        )
        PosNetwork.getPosApi()
                .getActivitySwitch(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ActivitySwitch>>(){
                    override fun onNext(t: ResponseInfo<ActivitySwitch>) {
                        if (t.isSuccessResult){
                            // Only a switch value of 1 shows the monthly-reward block and stores
                            // the activity code. Any other value leaves both the visibility and
                            // mActCode unchanged.
                            if (t.data.actSwitch == 1){
                                llMonthRed.visibility = View.VISIBLE
                                mActCode = t.data.actCode
                            }
                        }
                    }
                })
    }

    /**
     * 设置分润汇总
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        // Each amount is formatted with the yuan formatter. recommendReward is shown on the
        // open-machine item, and monthTradeReward on the monthly-reward item.
        itemTrade.setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        itemAct.setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        itemOpenMachine.setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        itemMonthRed.setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
    }
}
