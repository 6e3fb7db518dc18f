/*
 * Shows a bottom popup that loads the payment channels from the server, lets the user pick one,
 * and pays the order number given at construction through it. Construction runs bindEvent, which
 * binds views and the list and starts the channel request, and then initPopup, which creates the
 * password popup. As a result, the list fills asynchronously after the popup exists. Tapping pay
 * branches on the selected channel's code. AccBalancePay goes through the password popup, whose
 * inputFinish callback sends the payment, and AliPay fetches a payment message and hands it to
 * PayWayUtil. mChannelList and the adapter's selectPos are shared by the click handlers and pay(),
 * and an optional PaySuccessListener hears about finished payments.
 */
package com.galbevo.commonbusiness.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.commonbusiness.R
import com.galbevo.commonbusiness.adapter.PaywayAdapter
import com.galbevo.commonbusiness.entity.PayChannelBean
import com.galbevo.commonbusiness.entity.PayChannelResultBean
import com.galbevo.commonbusiness.entity.PayOrderResultBean
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.commonbusiness.services.OrderPayService
import com.galbevo.commonbusiness.util.PayWayUtil
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

/**
 * 支付方式弹窗
 */
class PayWayPopup(context: Context, orderNo: String) : BasePopupWindow(context), View.OnClickListener, InputPwdFinishListener {

    private lateinit var rvlist: RecyclerView
    private lateinit var mAdapter: PaywayAdapter
    private lateinit var mInputPwdPopup: InputPwdPopup
    private lateinit var tvAmount: TextView

    /**
     * Starts empty and is replaced only by a successful getPayWay response. pay() indexes it with
     * the adapter's selectPos, so the two must stay in step.
     */
    private var mChannelList: List<PayChannelBean> = ArrayList()

    private var paySuccessListener: PaySuccessListener? = null

    fun setPaySuccessListener(listener: PaySuccessListener?) {
        paySuccessListener = listener
    }

    /**
     * Sent as orderNo in both payment requests and used for the status query, so changing it
     * affects any payment started afterwards.
     */
    var mOrderNo = orderNo

    /**
     * Needs tvAmount, which bindEvent assigns during init, so it only works once construction has
     * finished.
     */
    fun setAmount(amount: Long) {
        tvAmount.text = Tools.convertYuanNoMark(amount)
    }

    /**
     * bindEvent must run before initPopup here, and it also fires the channel request, so loading
     * begins as soon as the popup is built.
     */
    init {
        popupGravity = Gravity.BOTTOM
        isAllowDismissWhenTouchOutside = true
        bindEvent()
        initPopup()
    }

    fun bindEvent() {
        mAdapter = PaywayAdapter()
        rvlist = findViewById(R.id.rvList)
        tvAmount = findViewById(R.id.tvAmount)
        findViewById<FrameLayout>(R.id.flPay).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        rvlist.layoutManager = FullyLinearLayoutManager(context)
        rvlist.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(context.resources.getDimension(R.dimen.dp_15).toInt(), 0)
                .color(ContextCompat.getColor(context, R.color.common_line))
                .size(context.resources.getDimension(R.dimen.dp_0_5).toInt())
                .build())
        rvlist.adapter = mAdapter
        // Changes selection only when a different row is tapped, and refreshes both the new and
        // the old row. For example, if selectPos is 0 and row 2 is tapped, selectPos becomes 2 and
        // rows 2 and 0 redraw. Tapping the selected row again changes nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val prePos = mAdapter.selectPos
            if (prePos != position) {
                mAdapter.selectPos = position
                mAdapter.notifyItemChanged(position)
                mAdapter.notifyItemChanged(prePos)
            }
        }
        // Only the ivTip child view is handled, and it opens the points explanation.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivTip -> showMsgPopup()
            }
        }

        getPayWay()
    }

    /**
     * Builds a new MsgTipPopup on each call. It has no cancel button, and its confirm button just
     * closes it.
     */
    fun showMsgPopup() {
        val msgTipPopup = MsgTipPopup(context)
        val tipMsgBean = TipMsgBean()
        tipMsgBean.tipContent = "一个积分等于一元，积分支付将直接从账户扣除，使用积分之前需设置支付密码"
        tipMsgBean.isNeedCancel = false
        msgTipPopup.setView(tipMsgBean)
        msgTipPopup.setListener(View.OnClickListener {
            when (it?.id) {
                R.id.ll_sure -> {
                    msgTipPopup.dismiss()
                }
            }
        })
        msgTipPopup.showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flPay -> {
                pay()
            }
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.business_popup_pay_way)
    }

    fun initPopup() {
        mInputPwdPopup = InputPwdPopup(context)
        mInputPwdPopup.inputPwdFinishListener = this
    }

    /**
     * InputPwdPopup calls this through the listener set in initPopup, and the entered password
     * goes straight to accBalancePay.
     */
    override fun inputFinish(pwd: String) {
        accBalancePay(pwd)
    }

    /**
     * 获取支付通道
     */
    fun getPayWay() {
        // The request runs on the io scheduler and results arrive on the main thread. A response
        // that is not a success leaves the previous list in place, which is empty on first load,
        // so pay() then does nothing.
        CommonNetWork.getCommonApi().getPayChannel(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<PayChannelResultBean>>() {
                    override fun onNext(t: ResponseInfo<PayChannelResultBean>) {
                        if (t.isSuccessResult) {
                            mChannelList = t.data.channelList
                            mAdapter.setNewData(mChannelList)
                        }
                    }
                })
    }

    /**
     * 支付
     */
    fun pay() {
        // Requires getPayWay to have filled mChannelList and selectPos to index into it. An empty
        // list (before load or after a failed load) does nothing here.
        if (mChannelList.isEmpty()) return
        // Channel codes other than the two handled below fall through with no action.
        when (mChannelList[mAdapter.selectPos].channelCode) {
            "AccBalancePay" -> {
                // Reads the cached user details. When isPwdSetFlag is 1 the password popup opens;
                // otherwise it routes to /hclm/payPwd with type 0 and nothing is paid.
                val userBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean?
                if (userBean!!.isPwdSetFlag == 1)
                    mInputPwdPopup.showPopupWindow()
                else
                    ARouter.getInstance().build("/hclm/payPwd").withInt("type", 0).navigation()

            }
            "AliPay" -> {
                // The body carries the order number and the selected channel code. On success the
                // payment message goes to zhifubaoPay and the popup closes, while the loading
                // indicator stays on the activity.
                hashMapOf<String, Any>("orderNo" to mOrderNo, "channelCode" to mChannelList[mAdapter.selectPos].channelCode)
                        .run {
                            RequestHelp.mapToRawBody(this)
                        }.let {
                            CommonNetWork.getCommonApi().payOrder(it)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : MyObserver<ResponseInfo<PayOrderResultBean>>() {
                                        override fun onNext(t: ResponseInfo<PayOrderResultBean>) {
                                            if (t.isSuccessResult) {
                                                zhifubaoPay(t.data.orderPayMsg)
                                                dismiss()
                                            }
                                        }
                                    })
                        }

            }
        }
    }

    /**
     * Casts context to BaseActivity, so the popup must be created with such an activity. When the
     * payment observable emits, the order service is asked for the order status. Both of its
     * callbacks hide loading and call payFinish, so the listener is told either way.
     */
    fun zhifubaoPay(orderPayMsg: String) {
        showLoading()
        PayWayUtil(context as BaseActivity<*>).creatPayObservable(orderPayMsg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onNext(s: String) {
                        (ARouter.getInstance().build("/mall/orderService").navigation() as OrderPayService)
                                .queryOrderStatus(mOrderNo, {
                                    hideLoading()
                                    paySuccessListener?.payFinish()
                                }, {
                                    hideLoading()
                                    paySuccessListener?.payFinish()
                                })
                    }

                    // A payment error hides loading and shows the exception message as a toast,
                    // without notifying the listener.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        ToastUitl.showLong(e.message)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })
    }

    /**
     * Sends the order number, a fixed AccBalancePay code and the password, and keeps loading shown
     * until the response or error arrives.
     */
    fun accBalancePay(pwd: String) {
        showLoading()
        hashMapOf<String, Any>("orderNo" to mOrderNo, "channelCode" to "AccBalancePay", "payPwd" to pwd)
                .run {
                    RequestHelp.mapToRawBody(this)
                }.let {
                    CommonNetWork.getCommonApi().payOrder(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(HandleFunction())
                            .subscribe(object : MyObserver<ResponseInfo<PayOrderResultBean>>() {
                                override fun onNext(t: ResponseInfo<PayOrderResultBean>) {
                                    hideLoading()
                                    // Only a success result shows the toast, notifies the listener
                                    // and closes the popup; any other result just hides loading.
                                    if (t.isSuccessResult) {
                                        ToastUitl.showLong("支付成功")
                                        paySuccessListener?.payFinish()
                                        dismiss()
                                    }
                                }

                                // Hides loading first, then leaves the remaining error handling to
                                // MyObserver.
                                override fun onError(e: Throwable) {
                                    hideLoading()
                                    super.onError(e)
                                }
                            })
                }
    }

    /**
     * Both loading helpers use the same BaseActivity cast as zhifubaoPay.
     */
    fun showLoading() {
        (context as BaseActivity<*>).showLoading("支付中")
    }

    fun hideLoading() {
        (context as BaseActivity<*>).hideLoading()
    }
}
