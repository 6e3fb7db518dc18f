/*
 * Home screen for the Constant.MPOS_TYPE product. Once the view exists it starts four independent
 * loads (banner from cache, machine counts from a routed service, profit summary and monthly
 * red-packet switch over PosNetwork) and then wires click listeners that route to other screens,
 * each tagged with productType. The switch response writes mActCode, and the monthly red-packet
 * click reads it. The fragment is registered with EventBus from onCreate to onDestroy, so a
 * MachineEvent refresh for this product re-queries the machine counts.
 */
package com.galbevo.mpos.ui.main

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
import com.galbevo.mpos.R
import com.galbevo.pos.entity.ActivitySwitch
import com.galbevo.pos.entity.ProfitSummaryBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.reward.MonthRedActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.mpos_fragment_mpos_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor

@Route(path = "/mpos/home")
class MposHomeFragment : BaseFragment<BasePresenter>(), View.OnClickListener {

    /**
     * Holds the carousel list from the last cache callback. It is null until that callback runs,
     * or when the cached resources are null.
     */
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null

    /**
     * Keeps its initial value until getMonthSwitch sees actSwitch == 1. The itemMonthRed click
     * sends whatever value it holds at that moment.
     */
    private var mActCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans the fragment's whole lifetime rather than its view's, so events
        // can arrive while no view exists. getMachineData writes through ?. calls, so those writes
        // are skipped when the synthetic views are null.
        EventBus.getDefault().register(this)
        val arguments = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mpos_fragment_mpos_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs here rather than in onCreate because the synthetic view properties need
        // the inflated layout.
        initView()
    }

    /**
     * The four loads are asynchronous and do not depend on each other, so their results can arrive
     * in any order. Listeners are attached right away, before any data returns.
     */
    fun initView() {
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

        itemTrade.setOnClickListener(this)
        itemAct.setOnClickListener(this)
        itemOpenMachine.setOnClickListener(this)
        itemMonthRed.setOnClickListener(this)
        itemSubsidy.setOnClickListener(this)

    }

    /**
     * v is nullable; a null view or an unlisted id matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //总机具
            R.id.rlMachineTotal -> {
                // Every ARouter branch passes productType as an int extra under the same key.
                ARouter.getInstance().build("/machine/allMachine").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //已绑定
            R.id.rlMachineBind -> {
                ARouter.getInstance().build("/machine/bindMachine").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //未绑定
            R.id.rlMachineUnbind -> {
                ARouter.getInstance().build("/machine/unbindMachine").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //机具申请
            R.id.rlMachineApply -> {
                ARouter.getInstance().build("/machine/apply").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //划拨记录
            R.id.rlMachineRecord -> {
                ARouter.getInstance().build("/machine/transferRecord").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //订单查询
            R.id.rlOrder -> {
                ARouter.getInstance().build("/mall/order").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //交易收益
            R.id.itemTrade -> {
                ARouter.getInstance().build("/pos/tradeProfit").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //激活奖励
            R.id.itemAct -> {
                ARouter.getInstance().build("/pos/actReward").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //开机奖励
            R.id.itemOpenMachine -> {
                ARouter.getInstance().build("/pos/openReward").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
            //月度红包
            R.id.itemMonthRed -> {
                // Uses an explicit intent rather than a route. It sends mActCode, which is still
                // its initial value if the switch response has not arrived or did not report
                // actSwitch == 1.
                startActivity(intentFor<MonthRedActivity>("actCode" to mActCode, "productType" to Constant.MPOS_TYPE))
            }
            //补贴查询
            R.id.itemSubsidy -> {
                ARouter.getInstance().build("/pos/subsidy").withInt("productType", Constant.MPOS_TYPE).navigation()
            }
        }
    }

    private fun getBannerData() {
        // Only the success callback is implemented, so the banner is never set up if the cache
        // load does not succeed.
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {

            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                val staticResources = parser.staticResources
                // A null staticResources gives a null list, which is then passed straight to
                // setBanner.
                mBannerList = staticResources?.kqCarouselList
                setBanner(mBannerList)
            }
        })
    }

    private fun setBanner(mBannerList: List<StaticResources.StaticCommonBean>?) {
        // The parameter shadows the field of the same name, so the click lambda reads the list as
        // it was when the banner was built. Slides change every 5000 ms.
        banner.setImages(mBannerList)
                .setImageLoader(CommonImageLoader())
                .setDelayTime(5000)
                .setOnBannerListener { position ->
                    val bean = mBannerList?.get(position)
                    CommonJumpUtil.fromBannerToWebUrl(bean!!)
                }.start()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where getMachineData's text updates
     * are made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        // Both conditions must hold, so refresh events for other product types are ignored.
        if (event.action == MachineEvent.NEED_REFRESH && event.productType == Constant.MPOS_TYPE) {
            getMachineData()
        }
    }

    fun getMachineData() {
        // Navigating a service path returns the provider object itself, which is cast to
        // MachineService.
        val service = ARouter.getInstance().build("/machine/machineService").navigation() as MachineService
        // The success lambda receives the counts as total, unbind and bind, in that order, and
        // writes each into its own TextView. The error lambda shows the message it receives as a
        // long toast.
        service.queryMachineNum(10, { totalNum, unbindNum, bindNum ->
            tvTotalNum?.text = totalNum.toString()
            tvUnbindNum?.text = unbindNum.toString()
            tvBindNum?.text = bindNum.toString()
        }, {
            showLongToast(it)
        })
    }

    //获取总收益
    fun getProfitSummary() {
        // The body holds only productType and is sent as a raw request body.
        val map = HashMap<String, Any>()
        map["productType"] = Constant.MPOS_TYPE
        // The request runs on the io scheduler and is observed on the main thread. It is composed
        // with bindToLife(), and HandleFunction is applied before the observer. onNext calls
        // hideLoading on every response, but updates the summary only when isSuccessResult is
        // true.
        PosNetwork.getPosApi()
                .getProfitSummary(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {

                    override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            setProfitSummary(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors go to MyObserver's default handling, and nothing on screen
                        // changes here.
                        super.onError(e)
                    }
                })
    }

    //获取月度红包活动开关
    fun getMonthSwitch() {
        val map = HashMap<String, Any>()
        map["productType"] = Constant.MPOS_TYPE
        // Same pipeline as getProfitSummary but with no onError override, so failures are left
        // entirely to MyObserver.
        PosNetwork.getPosApi()
                .getActivitySwitch(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<ActivitySwitch>>() {
                    override fun onNext(t: ResponseInfo<ActivitySwitch>) {
                        if (t.isSuccessResult) {
                            val data = t.data
                            // Only the value 1 reveals llMonthRed and stores actCode. Any other
                            // value leaves the layout's visibility and mActCode unchanged, but the
                            // itemMonthRed listener is attached either way.
                            if (data.actSwitch == 1) {
                                llMonthRed.visibility = View.VISIBLE
                                mActCode = data.actCode
                            }

                        }
                    }
                })

    }

    /**
     * Each amount is formatted by Tools.convertYuanWithYuan. Note that itemOpenMachine shows the
     * recommendReward field.
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        itemTrade.setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        itemAct.setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        itemOpenMachine.setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        itemMonthRed.setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
        itemSubsidy.setRightText(Tools.convertYuanWithYuan(bean.profitSubsidyReward))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy ends event delivery before the base class tears
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(): MposHomeFragment {
            // An empty Bundle is attached so arguments is non-null for callers that read it.
            val fragment = MposHomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
