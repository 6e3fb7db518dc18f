/*
 * Shows the DPOS home screen. It fills a rotating banner from cached static resources, machine
 * counts from a service looked up through ARouter, and a profit summary and monthly-reward switch
 * from PosNetwork. It then routes each tapped row to a detail screen, tagged with productType
 * Constant.DPOS_TYPE. The fragment stays registered with EventBus from onCreate to onDestroy, so a
 * MachineEvent can re-query the machine counts. Both network calls run on the io scheduler,
 * deliver on the main thread and are tied to the fragment lifecycle through bindToLife. The
 * activity code saved from the switch response is later passed to MonthRedActivity.
 */
package com.galbevo.dpos.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.event.MachineEvent
import com.galbevo.commonbusiness.services.MachineService
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.CommonImageLoader
import com.galbevo.commonbusiness.util.CommonJumpUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.dpos.R
import com.galbevo.pos.entity.ActivitySwitch
import com.galbevo.pos.entity.ProfitSummaryBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.reward.MonthRedActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dpos_fragment_dpos_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

/**
 * describe：DPOS 首页
 */
@Route(path = "/dpos/home")
class DposHomeFragment : BaseFragment<BasePresenter>(), View.OnClickListener {

    /**
     * Banner entries from the static-resource cache; null until the cache callback runs.
     */
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null

    /**
     * Set only when the switch response reports actSwitch == 1; until then it keeps its initial
     * value, and that value is what itemMonthRed sends.
     */
    private var mActCode = ""

    /**
     * Filled from the cache callback, falling back to "" when the bean or its svalue is null.
     */
    private var mVideoUrl = ""

    /**
     * Filled the same way as mVideoUrl, from the credentials bean.
     */
    private var mCredentialsUrl = ""  //资质证书


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so each instance is registered
        // exactly once over its lifetime.
        EventBus.getDefault().register(this)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout supplies the synthetic view properties (banner, rlMachineTotal,
        // itemTrade and so on) used below.
        return inflater.inflate(R.layout.dpos_fragment_dpos_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView is called here rather than in onCreate because the synthetic view accessors
        // need the inflated view.
        initView()
    }

    /**
     * The four loads are asynchronous and independent of each other. Listeners are attached right
     * away, so rows are clickable before any data arrives.
     */
    fun initView() {
        getBannerData()
        getMachineData()
        getProfitSummary()
        getMonthSwitch()      //获取奖励活动开关
        setListener()
    }

    fun setListener() {
        rlMachineTotal.setOnClickListener(this)
        rlMachineBind.setOnClickListener(this)
        rlMachineUnbind.setOnClickListener(this)
        rlMachineApply.setOnClickListener(this)
        rlMachineRecord.setOnClickListener(this)
        rlOrder.setOnClickListener(this)

        itemTrade.setOnClickListener(this)
        itemAct.setOnClickListener(this)
        itemOpenMachine.setOnClickListener(this)
        itemMonthRed.setOnClickListener(this)
        itemSubsidy.setOnClickListener(this)
        itemFlow.setOnClickListener(this)
    }

    /**
     * Every route carries productType = DPOS_TYPE. A null view or an unknown id matches no branch
     * and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlMachineTotal -> ARouter.getInstance().build("/machine/allMachine").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.rlMachineBind -> ARouter.getInstance().build("/machine/bindMachine").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.rlMachineUnbind -> ARouter.getInstance().build("/machine/unbindMachine").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.rlMachineApply -> ARouter.getInstance().build("/machine/apply").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.rlMachineRecord -> ARouter.getInstance().build("/machine/transferRecord").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.rlOrder -> ARouter.getInstance().build("/mall/order").withInt("productType", Constant.DPOS_TYPE).navigation()

            R.id.itemTrade -> ARouter.getInstance().build("/pos/tradeProfit").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.itemAct -> ARouter.getInstance().build("/pos/actReward").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.itemOpenMachine -> ARouter.getInstance().build("/pos/openReward").withInt("productType", Constant.DPOS_TYPE).navigation()
            // Uses an explicit Anko intent instead of a route, reading mActCode at the moment of
            // the tap.
            R.id.itemMonthRed -> startActivity(requireActivity().intentFor<MonthRedActivity>("actCode" to mActCode, "productType" to Constant.DPOS_TYPE))
            R.id.itemSubsidy -> ARouter.getInstance().build("/pos/subsidy").withInt("productType", Constant.DPOS_TYPE).navigation()
            R.id.itemFlow -> ARouter.getInstance().build("/pos/flowReward").withInt("productType", Constant.DPOS_TYPE).navigation()
        }
    }


    /**
     * 获取Banner 数据
     */
    private fun getBannerData() {
        // Results arrive in onReceiveSuccess; no failure callback is overridden here.
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                mVideoUrl = parser.kqBigVideoUrlBean?.svalue ?: ""
                mCredentialsUrl = parser.kqCredentialsUrlBean?.svalue ?: ""
                mBannerList = parser.staticResources?.kqEPOSCarouselList

                // Passes the list just stored. setBanner's parameter shadows the field of the same
                // name.
                setBanner(mBannerList)
            }
        })
    }

    private fun setBanner(mBannerList: List<StaticResources.StaticCommonBean>?) {
        // Images rotate every 5000 ms, and start() begins playback after configuration.
        banner.setImages(mBannerList)
            .setImageLoader(CommonImageLoader())
            .setDelayTime(5000)
            .setOnBannerListener { position ->
                val banner = mBannerList?.get(position)
                CommonJumpUtil.fromBannerToWebUrl(banner!!)
            }.start()
    }

    /**
     * 绑定机具，解绑机具等结果监听 刷新机具数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        // Both checks must pass; refresh events for other product types are ignored.
        if (event.action == MachineEvent.NEED_REFRESH && event.productType == Constant.DPOS_TYPE)
            getMachineData()
    }

    /**
     * 获取机具数量相关信息
     */
    fun getMachineData() {
        (ARouter.getInstance().build("/machine/machineService").navigation() as MachineService)
            .queryMachineNum(
                201, { total, unActive, bind ->
                    tvTotalNum?.text = "$total"
                    // The unActive count is shown in the unbind field.
                    tvUnbindNum?.text = "$unActive"
                    tvBindNum?.text = "$bind"
                },
                { errorMsg -> showLongToast(errorMsg) }
            )
    }


    /**
     * 获取DPOS收益
     */
    fun getProfitSummary() {
        // The request body carries only productType, converted by RequestHelp.mapToRawBody.
        val map = HashMap<String, Any>()
        map["productType"] = Constant.DPOS_TYPE
        // HandleFunction is applied after observeOn, so its mapping also runs on the main thread
        // before onNext.
        PosNetwork.getPosApi()
            .getProfitSummary(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {
                override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                    hideLoading()
                    // A non-success result leaves the profit rows unchanged.
                    if (t.isSuccessResult) {
                        setProfitSummary(t.data)
                    }
                }

                override fun onError(e: Throwable) {
                    // Only delegates to MyObserver's own error handling.
                    super.onError(e)
                }
            })
    }

    /**
     * 获取月度奖励活动开关
     */
    fun getMonthSwitch() {
        // Same single-field body as the profit request.
        val map = HashMap<String, Any>()
        map["productType"] = Constant.DPOS_TYPE
        PosNetwork.getPosApi()
            .getActivitySwitch(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<ActivitySwitch>>() {
                override fun onNext(t: ResponseInfo<ActivitySwitch>) {
                    if (t.isSuccessResult) {
                        // Only actSwitch == 1 reveals llMonthRed and stores actCode. Any other
                        // value leaves both untouched.
                        if (t.data.actSwitch == 1) {
                            llMonthRed.visibility = View.VISIBLE
                            mActCode = t.data.actCode
                        }
                    }
                }
            })
    }

    /**
     * 设置收益数据
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        // Each amount is formatted by Tools.convertYuanWithYuan into the right-hand text of its
        // row.
        itemTrade.setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        itemAct.setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        itemOpenMachine.setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        // monthTradeReward is shown on the same row that opens MonthRedActivity.
        itemMonthRed.setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
        itemSubsidy.setRightText(Tools.convertYuanWithYuan(bean.profitSubsidyReward))
        itemFlow.setRightText(Tools.convertYuanWithYuan(bean.fluxProfitReward))
    }

    override fun onDestroy() {
        // Unregistering before super stops further MachineEvent delivery to this destroyed
        // instance.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DposHomeFragment().apply {
                // Gives the fragment an empty, non-null arguments bundle. Instances created
                // through the ARouter route do not go through this factory.
                arguments = Bundle().apply { }
            }
    }
}
