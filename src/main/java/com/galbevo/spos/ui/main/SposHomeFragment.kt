/*
 * Home screen for the SPOS product. Once the view exists it starts four independent loads: banners
 * from cached static resources, machine counts from MachineService, a profit summary and a
 * month-reward activity switch from PosNetwork. It then wires click listeners that open machine,
 * order and reward screens, each tagged with productType. mActCode is the one piece of shared
 * state: getMonthSwitch writes it and the month-red click reads it. The fragment is subscribed to
 * EventBus from onCreate to onDestroy, and a matching MachineEvent reloads the machine counts.
 */
package com.galbevo.spos.ui.main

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
import com.galbevo.pos.entity.ActivitySwitch
import com.galbevo.pos.entity.ProfitSummaryBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.reward.MonthRedActivity
import com.galbevo.spos.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.spos_fragment_mpos_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

import java.util.HashMap

@Route(path = "/spos/home")
class SposHomeFragment : BaseFragment<BasePresenter>(), View.OnClickListener {

    /**
     * Holds the banner items from the last static-resource callback. It is null until that
     * callback runs, or when the resources have no carousel list.
     */
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null
    /**
     * This stays empty unless the switch response has actSwitch 1. A month-red click before that
     * passes an empty actCode.
     */
    private var mActCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the fragment's whole life, not just its view's, and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spos_fragment_mpos_home, container, false)
    }

    /**
     * This runs on every view creation, so recreating the view sends all four requests again and
     * re-binds the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * The four loads do not depend on each other, so their order does not matter. setListener
     * needs the inflated view, which is why it runs from onViewCreated.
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
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlMachineTotal -> {
                ARouter.getInstance().build("/machine/allMachine")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.rlMachineBind -> {
                ARouter.getInstance().build("/machine/bindMachine")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.rlMachineUnbind -> {
                ARouter.getInstance().build("/machine/unbindMachine")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.rlMachineApply -> {
                ARouter.getInstance().build("/machine/apply")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.rlMachineRecord -> {
                ARouter.getInstance().build("/machine/transferRecord")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.rlOrder -> {
                ARouter.getInstance().build("/mall/order")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.itemTrade -> {
                ARouter.getInstance().build("/pos/tradeProfit")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.itemAct -> {
                ARouter.getInstance().build("/pos/actReward")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            R.id.itemOpenMachine -> {
                ARouter.getInstance().build("/pos/openReward")
                    .withInt("productType", Constant.SPOS_TYPE)
                    .navigation()
            }

            // This is the only branch that uses an explicit intent instead of an ARouter path. It
            // also passes the mActCode saved by getMonthSwitch.
            R.id.itemMonthRed -> {
                startActivity(
                    requireContext().intentFor<MonthRedActivity>(
                        "actCode" to mActCode,
                        "productType" to Constant.SPOS_TYPE
                    )
                )
            }

            R.id.itemSubsidy -> ARouter.getInstance().build("/pos/subsidy")
                .withInt("productType", Constant.SPOS_TYPE)
                .navigation()
        }
    }

    /**
     * Only a success callback is handled. The banner is filled from the kqSupPOSCarouselList of
     * the parsed resources.
     */
    private fun getBannerData() {
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                val staticResources = parser.staticResources
                mBannerList = staticResources?.kqSupPOSCarouselList
                setBanner(mBannerList)
            }
        })
    }

    private fun setBanner(mBannerList: List<StaticResources.StaticCommonBean>?) {
        // Slides change every 5000 ms. A tap looks up the item at the tapped position in the list
        // passed in here, not in the field.
        banner.setImages(mBannerList)
            .setImageLoader(CommonImageLoader())
            .setDelayTime(5000)
            .setOnBannerListener { position ->
                val bean = mBannerList?.get(position)
                CommonJumpUtil.fromBannerToWebUrl(bean!!)
            }
            .start()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so the count update that follows can write
     * to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        // Both the action and the product type must match. Events for other products or other
        // actions are ignored.
        if (event.action == MachineEvent.NEED_REFRESH &&
            event.productType == Constant.SPOS_TYPE
        ) {
            getMachineData()
        }
    }

    fun getMachineData() {
        // The service is looked up through ARouter on every call and cast to MachineService.
        val service = ARouter.getInstance().build("/machine/machineService").navigation() as MachineService
        // On success the three counts are written as plain numbers, so 12 shows as "12". The text
        // views are reached through safe calls. On failure the error callback's value is shown in
        // a long toast.
        service.queryMachineNum(25, { totalNum, unbindNum, bindNum ->
            tvTotalNum?.text = totalNum.toString()
            tvUnbindNum?.text = unbindNum.toString()
            tvBindNum?.text = bindNum.toString()
        }, {
            showLongToast(it)
        })
    }

    fun getProfitSummary() {
        // The request body holds only productType, serialized by RequestHelp.mapToRawBody.
        val map = HashMap<String, Any>()
        map["productType"] = Constant.SPOS_TYPE
        // The request runs on the io scheduler and delivers on the main thread. bindToLife ties
        // the subscription to the lifecycle, and HandleFunction maps each response before the
        // observer sees it.
        PosNetwork.getPosApi()
            .getProfitSummary(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {
                override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                    // hideLoading runs for every response, successful or not.
                    hideLoading()
                    // A result that is not a success leaves the five amounts as they were.
                    if (t.isSuccessResult) {
                        setProfitSummary(t.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun getMonthSwitch() {
        val map = HashMap<String, Any>()
        map["productType"] = Constant.SPOS_TYPE
        PosNetwork.getPosApi()
            .getActivitySwitch(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<ActivitySwitch>>() {
                override fun onNext(t: ResponseInfo<ActivitySwitch>) {
                    if (t.isSuccessResult) {
                        // Only actSwitch 1 shows the month-red row and stores its actCode. Any
                        // other value leaves the row's visibility as the layout sets it and leaves
                        // mActCode unchanged.
                        if (t.data.actSwitch == 1) {
                            llMonthRed.visibility = View.VISIBLE
                            mActCode = t.data.actCode
                        }
                    }
                }
            })
    }

    /**
     * Each field is formatted by Tools.convertYuanWithYuan into one row. The names differ between
     * field and row: recommendReward goes to itemOpenMachine, and monthTradeReward goes to
     * itemMonthRed.
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        itemTrade.setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        itemAct.setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        itemOpenMachine.setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        itemMonthRed.setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
        itemSubsidy.setRightText(Tools.convertYuanWithYuan(bean.profitSubsidyReward))
    }

    override fun onDestroy() {
        // Unsubscribing here stops MachineEvent delivery to a fragment that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SposHomeFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
