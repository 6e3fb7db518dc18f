/*
 * Builds the home screen for product type Constant.BPOS_TYPE. When the view is created it loads
 * banner items from cached static resources, machine counts from a router-provided MachineService,
 * and a profit summary and an activity switch from PosNetwork, then attaches one click listener to
 * twelve views. Most clicks open ARouter paths with productType as an Int extra. The month-red
 * entry instead uses an explicit intent that also carries mActCode, which the switch response
 * fills in. The fragment registers with EventBus in onCreate and unregisters in onDestroy, and a
 * NEED_REFRESH MachineEvent for this product type reloads the machine counts.
 */
package com.galbevo.bpos.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.bpos.R
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcListItemView
import com.galbevo.commonbase.widget.HcRelativeLayout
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
import com.youth.banner.Banner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = "/bpos/home")
class BposHomeFragment : BaseFragment<BasePresenter>(), View.OnClickListener {

    /**
     * Carousel items from the last static-resources result; null until that callback runs, and
     * still null if the resources object is null.
     */
    private var mBannerList: MutableList<StaticResources.StaticCommonBean>? = null

    /**
     * Set only when the activity-switch response reports actSwitch == 1; a month-red click before
     * that passes this initial value.
     */
    private var mActCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before any view exists and lasts until onDestroy, so events can
        // arrive while the view is gone; getMachineData's callback uses view?. and tolerates that.
        EventBus.getDefault().register(this)
        arguments?.apply {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.bpos_fragment_mpos_home, container, false)
    }

    /**
     * Runs on every view creation, so a fragment that gets a new view (for example, back from the
     * back stack) issues all four requests again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * The four requests start before the listeners are attached. Most of their callbacks call
     * requireView(), so they need the view to still exist when they arrive.
     */
    fun initView() {
        getBannerData()
        getMachineData()
        getProfitSummary()
        getMonthSwitch()
        // The Rx responses are observed on the main thread, so they are posted there and cannot
        // run before this call finishes attaching listeners.
        setListener()
    }

    /**
     * All twelve views share this fragment as their listener, and onClick tells them apart by id.
     */
    fun setListener() {
        requireView().findViewById<RelativeLayout>(R.id.rlMachineTotal).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlMachineBind).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlMachineUnbind).setOnClickListener(this)
        requireView().findViewById<HcRelativeLayout>(R.id.rlMachineApply).setOnClickListener(this)
        requireView().findViewById<HcRelativeLayout>(R.id.rlMachineRecord).setOnClickListener(this)
        requireView().findViewById<HcRelativeLayout>(R.id.rlOrder).setOnClickListener(this)
        requireView().findViewById<HcListItemView>(R.id.itemTrade).setOnClickListener(this)
        requireView().findViewById<HcListItemView>(R.id.itemAct).setOnClickListener(this)
        requireView().findViewById<HcListItemView>(R.id.itemOpenMachine).setOnClickListener(this)
        requireView().findViewById<HcListItemView>(R.id.itemMonthRed).setOnClickListener(this)
        requireView().findViewById<HcListItemView>(R.id.itemSubsidy).setOnClickListener(this)
        requireView().findViewById<HcListItemView>(R.id.itemFlow).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed matches no branch, so nothing happens.
        when (v?.id) {
            R.id.rlMachineTotal -> {
                ARouter.getInstance().build("/machine/allMachine")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.rlMachineBind -> {
                ARouter.getInstance().build("/machine/bindMachine")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.rlMachineUnbind -> {
                ARouter.getInstance().build("/machine/unbindMachine")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.rlMachineApply -> {
                ARouter.getInstance().build("/machine/apply")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.rlMachineRecord -> {
                ARouter.getInstance().build("/machine/transferRecord")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.rlOrder -> {
                ARouter.getInstance().build("/mall/order")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.itemTrade -> {
                ARouter.getInstance().build("/pos/tradeProfit")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.itemAct -> {
                ARouter.getInstance().build("/pos/actReward")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.itemOpenMachine -> {
                ARouter.getInstance().build("/pos/openReward")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.itemMonthRed -> {
                // Only this entry uses an explicit intent, because it also passes mActCode, read
                // at click time.
                startActivity(
                    AnkoInternals.createIntent(
                        requireActivity(), MonthRedActivity::class.java,
                        arrayOf("actCode" to mActCode, "productType" to Constant.BPOS_TYPE)
                    )
                )
            }
            R.id.itemSubsidy -> {
                ARouter.getInstance().build("/pos/subsidy")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
            R.id.itemFlow -> {
                ARouter.getInstance().build("/pos/flowReward")
                    .withInt("productType", Constant.BPOS_TYPE).navigation()
            }
        }
    }

    private fun getBannerData() {
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                val staticResources = parser.staticResources
                // A null staticResources gives a null list, which is still passed on to setBanner.
                mBannerList = staticResources?.getKqPOSCarouselList()
                setBanner(mBannerList)
            }
        })
    }

    /**
     * The parameter shadows the field, and the click lambda captures this parameter. Items rotate
     * every 5000 ms, and a click hands the item at the clicked position to CommonJumpUtil.
     */
    private fun setBanner(mBannerList: MutableList<StaticResources.StaticCommonBean>?) {
        requireView().findViewById<Banner>(R.id.banner).setImages(mBannerList)
            .setImageLoader(CommonImageLoader())
            .setDelayTime(5000)
            .setOnBannerListener { position ->
                val bean = mBannerList?.get(position)
                CommonJumpUtil.fromBannerToWebUrl(bean!!)
            }
            .start()
    }

    /**
     * Delivered on the main thread, so the reload can touch views; events with another action or
     * product type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        if (event.action == MachineEvent.NEED_REFRESH && event.productType == Constant.BPOS_TYPE) {
            getMachineData()
        }
    }

    fun getMachineData() {
        // The service is looked up and cast on every call. The success lambda writes through
        // view?., so counts arriving after the view is destroyed are dropped; failures show the
        // message as a long toast.
        val service = ARouter.getInstance().build("/machine/machineService").navigation() as MachineService
        service.queryMachineNum(20,
            { total, unbindNum, bindNum ->
                view?.findViewById<TextView>(R.id.tvTotalNum)?.text = total.toString()
                view?.findViewById<TextView>(R.id.tvUnbindNum)?.text = unbindNum.toString()
                view?.findViewById<TextView>(R.id.tvBindNum)?.text = bindNum.toString()
            }, { msg -> showLongToast(msg) })
    }

    fun getProfitSummary() {
        val map = HashMap<String, Any>()
        map["productType"] = Constant.BPOS_TYPE
        // The map becomes the raw request body. The work runs on the io scheduler with results on
        // the main thread, bindToLife ties the stream to the lifecycle, and HandleFunction maps
        // each response before onNext.
        PosNetwork.getPosApi().getProfitSummary(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<ProfitSummaryBean>>() {
                override fun onNext(t: ResponseInfo<ProfitSummaryBean>) {
                    // Called before the success check, so loading is hidden whether or not the
                    // result succeeded.
                    hideLoading()
                    if (t.isSuccessResult) {
                        setProfitSummary(t.data)
                    }
                }

                override fun onError(e: Throwable) {
                    // Leaves error handling entirely to MyObserver.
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
                        val data = t.data
                        // With any value other than 1, llMonthRed keeps its layout visibility and
                        // mActCode is unchanged.
                        if (data.actSwitch == 1) {
                            // requireView throws if the view is gone when this response arrives.
                            requireView().findViewById<LinearLayout>(R.id.llMonthRed).visibility = View.VISIBLE
                            mActCode = data.actCode
                        }
                    }
                }

            })
    }

    /**
     * Each amount is formatted by Tools.convertYuanWithYuan and shown as the right text of its
     * row. These six rows are the same six item views that onClick routes to the reward screens.
     */
    fun setProfitSummary(bean: ProfitSummaryBean) {
        requireView().findViewById<HcListItemView>(R.id.itemTrade).setRightText(Tools.convertYuanWithYuan(bean.tradeProfit))
        requireView().findViewById<HcListItemView>(R.id.itemAct).setRightText(Tools.convertYuanWithYuan(bean.activeReward))
        requireView().findViewById<HcListItemView>(R.id.itemOpenMachine)
            .setRightText(Tools.convertYuanWithYuan(bean.recommendReward))
        requireView().findViewById<HcListItemView>(R.id.itemMonthRed)
            .setRightText(Tools.convertYuanWithYuan(bean.monthTradeReward))
        requireView().findViewById<HcListItemView>(R.id.itemSubsidy)
            .setRightText(Tools.convertYuanWithYuan(bean.profitSubsidyReward))
        requireView().findViewById<HcListItemView>(R.id.itemFlow)
            .setRightText(Tools.convertYuanWithYuan(bean.fluxProfitReward))
    }

    override fun onDestroy() {
        // Pairs with registration in onCreate; unregistering before super stops further
        // MachineEvents from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BposHomeFragment
                = BposHomeFragment().apply {
            arguments = Bundle()
        }
    }
}
