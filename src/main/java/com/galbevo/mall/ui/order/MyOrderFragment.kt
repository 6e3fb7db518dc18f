/*
 * Shows one list of the user's orders, filtered by the tab index and product type stored in its
 * arguments, and pages through results via the LoadMoreFragment base. newInstance packs the two
 * values, onCreate reads them back and subscribes to EventBus, and getData turns them into the
 * request body. Tapping a row opens the order detail, while tapping the pay button opens a payment
 * popup. When payment succeeds, the fragment posts a refresh event, and every registered instance
 * of this fragment answers it by reloading.
 */
package com.galbevo.mall.ui.order

import android.os.Bundle
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreFragment
import com.galbevo.commonbusiness.widget.PaySuccessListener
import com.galbevo.commonbusiness.widget.PayWayPopup
import com.galbevo.mall.R
import com.galbevo.mall.adapter.OrderListAdapter
import com.galbevo.mall.entity.OrderListBean
import com.galbevo.mall.event.OrderEvent
import com.galbevo.mall.net.MallNetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

/**
 * 个人中心订单列表
 */
class MyOrderFragment : LoadMoreFragment<BasePresenter, OrderListBean>(), PaySuccessListener {
    /**
     * Tab index from MyOrderActivity: 0 all, 1 awaiting payment, 2 completed.
     */
    private var mType = 0
    private var mProductType = 0
    private lateinit var mPayWayPopup: PayWayPopup


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscription lasts exactly as long as
        // the fragment.
        EventBus.getDefault().register(this)
        arguments?.apply {
            mType = getInt(TYPE)
            mProductType=getInt(PRODUCT_TYPE)

        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int,productType:Int) =
                MyOrderFragment().apply {
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                        putInt(PRODUCT_TYPE, productType)

                    }
                }
    }


    override fun initView() {
        setAdapter(OrderListAdapter())
        refreshLayout.autoRefresh()
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.getItem(i) as OrderListBean
            startActivity(activity?.intentFor<OrderDetailActivity>("orderNo" to bean.orderNo))
        }

        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.getItem(i) as OrderListBean
            if (view.id == R.id.flPay) {
                // A new popup is built per tap, bound to that row's order number and amount, with
                // this fragment as its success listener.
                mPayWayPopup = PayWayPopup(activity!!, bean.orderNo)
                mPayWayPopup.setAmount(bean.orderAmount)
                mPayWayPopup.setPaySuccessListener(this)
                mPayWayPopup.showPopupWindow()
            }
        }
    }


    override fun getData(type: Int) {
        val map = HashMap<String, Any>()

        // A product type of 0 means no filter, so the key is left out of the request.
        if(mProductType!=0){
            map["productType"]=mProductType
        }
        // Maps the tab to the server's status code: tab 1 sends orderStatus 0 and tab 2 sends 2.
        // Tab 0 sends no status key at all.
        if (mType == 1) {
            map["orderStatus"] = 0
        } else if (mType == 2) {
            map["orderStatus"] = 2
        }
        // The page number comes from the base class's counter, and the page size is fixed at 10.
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        MallNetWork.getMallApi().getOrdeList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(LoadMoreObserver(type))
    }

    override fun payFinish() {
        // Posting an event instead of refreshing only this list lets the other tabs, and any other
        // subscriber, reload as well.
        EventBus.getDefault().post(OrderEvent(OrderEvent.REFRESH_ORDER))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderEvent) {
        if (event.action == OrderEvent.REFRESH_ORDER) {
            refreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
