/*
 * Loads one apply record by order number and fills the detail views with it. onCreate must store
 * orderNo from the intent before calling getData, because the request body is built from that
 * field. getData shows a loading indicator, posts the order number, and on the main thread hands a
 * successful result to setView. setView writes each field into its text view and reveals the
 * express block only for one combination of delivery type and send status.
 */
package com.galbevo.machine.ui.machineRecord

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineRecordDetailBean
import com.galbevo.machine.net.MachineNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.machine_activity_main_record_detail.*

class MachineRecordDetailActivity : BaseActivity<BasePresenter>() {

    // Empty until onCreate copies in the extra passed by the list screen.
    private var orderNo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_main_record_detail)

        initNavigationBar(true, "申请记录详情")
        setImmersionBarColor(R.color.white, true)

        orderNo = intent.getStringExtra("orderNo")

        getData()
    }

    fun getData() {
        // The loading indicator is hidden in both onNext and onError, so it does not stay up
        // whether the call succeeds or fails.
        showLoading()
        val map = HashMap<String, Any>()
        map["orderNo"] = orderNo
        MachineNetwork.getMachineApi().getMachineApplyDetail(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife<ResponseInfo<MachineRecordDetailBean>>())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<MachineRecordDetailBean>>() {
                override fun onNext(t: ResponseInfo<MachineRecordDetailBean>) {
                    this@MachineRecordDetailActivity.hideLoading()
                    // A response that is not a success hides the loading indicator but leaves
                    // every view as the layout defines it.
                    if (t.isSuccessResult()) {
                        setView(t.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    this@MachineRecordDetailActivity.hideLoading()
                }
            })
    }

    // Runs on the main thread from onNext; labels are built by string templates, so a null field
    // shows as the text "null".
    fun setView(bean: MachineRecordDetailBean) {
        tvOrderNo.text = "订单号:  ${bean.orderNo}"
        tvProductName.text = "商品: ${bean.productName}"
        tvNum.text = "数量: ${bean.machineNum}台"
        tvTime.text = "订单时间：  ${bean.createDate}"
        tvOrderStatus.text = "订单状态:  ${bean.applyStatusMsg}"
        tvStorehouseContact.text = "仓库联系人:  ${bean.storeManagerMobile}"
        tvGetWay.text = bean.deliveryTypeMsg
        tvStoreName.text = bean.storeName
        tvReceiverName.text = "收货人:  ${bean.recieverName}"
        tvAddress.text = bean.address
        tvReceiverPhone.text = "联系电话: ${bean.recieverPhone}"

        tvReceiverPhone.text = "联系电话: ${bean.recieverPhone}"

        // The express views are filled and shown only when deliveryType and sendStatus are both 1;
        // any other pair leaves llExpress as the layout sets it.
        if (bean.deliveryType == 1 && bean.sendStatus == 1) {
            findViewById<LinearLayout>(R.id.llExpress).visibility = View.VISIBLE
            tvExpressName.text = "快递单位：${bean.expressName}"
            tvExpressNo.text = "快递单号：${bean.expressNo}"
            tvSendStatus.text = "快递状态：${bean.sendStatusMsg}"
        }
    }
}
