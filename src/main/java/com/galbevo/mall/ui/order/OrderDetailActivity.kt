/*
 * Loads one order by the number passed in the intent and fills the detail screen from the result.
 * init wires the product list and a payment popup tied to that order number, then calls getData.
 * getData's success callback hands the bean to setView, which also stores it for later clicks.
 * Copy, dial and pay clicks are dispatched in onClick, and a finished payment both reloads this
 * screen and broadcasts a refresh for the order lists.
 */
package com.galbevo.mall.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbusiness.widget.PaySuccessListener
import com.galbevo.commonbusiness.widget.PayWayPopup
import com.galbevo.mall.R
import com.galbevo.mall.adapter.ProductListAdapter
import com.galbevo.mall.entity.OrderDetailBean
import com.galbevo.mall.event.OrderEvent
import com.galbevo.mall.net.MallNetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlinx.android.synthetic.main.mall_activity_order_detail.*
import org.greenrobot.eventbus.EventBus

/**
 * 订单详情
 */
class OrderDetailActivity : BaseActivity<BasePresenter>(), PaySuccessListener {
    /**
     * Null until the first successful load; the dial and pay actions read it, and the pay action
     * does nothing while it is null.
     */
    private var mOrderDetailBean: OrderDetailBean? = null
    private lateinit var mAdapter: ProductListAdapter
    private lateinit var mClipboard: ClipboardManager
    private lateinit var mPayWayPopup: PayWayPopup
    private lateinit var mOrderNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_activity_order_detail)
        initNavigationBar(true, "订单详情")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        mAdapter = ProductListAdapter()
        rvList.layoutManager = FullyLinearLayoutManager(this)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = mAdapter
        // A missing extra leaves this empty rather than null, so the non-null field is set before
        // the popup and the request use it.
        mOrderNo = intent.getStringExtra("orderNo") ?: ""
        // One popup serves the screen's whole lifetime; its amount is set on each pay click,
        // because the amount is only known after loading.
        mPayWayPopup = PayWayPopup(context, mOrderNo)
        mPayWayPopup.setPaySuccessListener(this)
        getData()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.flCopy -> copyOrderNo()
            // Before the detail has loaded, this passes null as the number.
            R.id.flDial -> Tools.callPhone(mOrderDetailBean?.storeManagerMobile, this)
            R.id.rlPay -> {
                mOrderDetailBean?.apply {
                    mPayWayPopup.setAmount(orderAmount)
                    mPayWayPopup.showPopupWindow()
                }
            }
        }
    }


    private fun copyOrderNo() {
        val clipData = ClipData.newPlainText("text", mOrderNo)
        // Copies the order number taken from the intent, not the one in the loaded bean.
        mClipboard.primaryClip = clipData
        Toast.makeText(applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["orderNo"] = mOrderNo
        // hideLoading runs in both onNext and onError, so the indicator clears either way. A
        // response that is not a success leaves the screen as it was.
        showLoading()
        MallNetWork.getMallApi().getOrderDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<OrderDetailBean>>() {
                    override fun onNext(t: ResponseInfo<OrderDetailBean>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            setView(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideLoading()
                    }
                })
    }

    override fun payFinish() {
        // Reloading lets setView hide the pay row once the server reports a status other than 0.
        // The posted event lets any registered order list reload too.
        getData()
        EventBus.getDefault().post(OrderEvent(OrderEvent.REFRESH_ORDER))
    }

    fun setView(bean: OrderDetailBean) {
        mOrderDetailBean = bean
        // Hidden first on every call so a reload after payment cannot leave it showing; only
        // status 0 turns it back on.
        rlPay.visibility = View.GONE
        when (bean.orderStatus) {
            0 -> {
                tvStatus.text = "等待付款"
                rlPay.visibility = View.VISIBLE
            }
            1 -> {
                tvStatus.text = "支付处理中"
            }
            2 -> {
                tvStatus.text = "交易成功"
                rlSendStatus.visibility = View.VISIBLE
                tvSendStatus.text = bean.sendStatusMsg
                rlPayTime.visibility = View.VISIBLE
                tvPayTime.text = bean.paymentDate
            }
            // Any other status leaves tvStatus unchanged.
            3 -> tvStatus.text = "支付失败"
        }
        mAdapter.setNewData(bean.productList)
        tvReceiverName.text = bean.recieverName
        tvReceiverPhone.text = bean.recieverPhone
        tvReceiverAddress.text = bean.address
        // Example: an order with three products shows 共3件商品 交易金额：, followed by the converted
        // amount in tvAmount.
        tvNum.text = "共${bean.productList.size}件商品 交易金额："
        tvAmount.text = Tools.convertYuan(bean.orderAmount)
        tvOrderNo.text = bean.orderNo
        tvCreateTime.text = bean.createDate
        // The store block appears only for orders that carry a store number.
        if (!TextUtils.isEmpty(bean.storeNo)) {
            llStore.visibility = View.VISIBLE
            tvStoreNameAndPhone.text = bean.storeManager + "  " + bean.storeManagerMobile
            tvDeliveryType.text = bean.deliveryTypeMsg
            tvStoreName.text = bean.storeName

        }
        // Express details show only for delivery type 1 with a non-empty courier name; expressNo
        // is displayed as is.
        if (bean.deliveryType == 1 && !TextUtils.isEmpty(bean.expressName)) {
            llExpress.visibility = View.VISIBLE
            tvExpressName.text = bean.expressName
            tvExpressNo.text = bean.expressNo
        }

    }
}
