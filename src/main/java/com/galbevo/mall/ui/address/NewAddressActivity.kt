/*
 * Provides a form for creating or editing a delivery address and posting it to the mall API. An
 * optional "address" extra decides the mode: when present, setView prefills the fields and save
 * sends modifyAddress, otherwise save sends newAddress. The region picker callback and setView
 * both write provinceStr and cityStr, which the two request methods read when building their maps.
 * A save runs only after verify passes, and a successful response sets RESULT_OK and finishes the
 * screen.
 */
package com.galbevo.mall.ui.address

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbusiness.entity.AddressBean
import com.galbevo.commonbusiness.entity.ProvinceBean
import com.galbevo.commonbusiness.util.AddressUtil
import com.galbevo.mall.R
import com.galbevo.mall.net.MallNetWork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.mall_activity_new_address.*

class NewAddressActivity : BaseActivity<BasePresenter>() {

    // Built once in initAddressPickerView during init, so onClick may only open it after onCreate
    // has run.
    private lateinit var mAddressPopupWindow: OptionsPickerView<Any>
    private var mAddressBean: AddressBean? = null
    // Region strings sent to the server, filled by setView in edit mode or by the picker's confirm
    // callback; tvAddress shows them joined.
    private var provinceStr: String? = null
    private var cityStr: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_activity_new_address)
        initNavigationBar(true, "新增收货地址")
        setImmersionBarColor(R.color.white, true)
        init()
    }


    fun init() {
        // A missing extra yields null through the nullable cast, which puts the screen in
        // new-address mode.
        mAddressBean = intent.getSerializableExtra("address") as AddressBean?
        findViewById<TextView>(R.id.tv_right).apply {
            visibility = View.VISIBLE
            text = "保存"
            setTextColor(ContextCompat.getColor(this@NewAddressActivity, R.color.common_red))
        }
        // The click is bound to the whole right-side container, so tapping around the "保存" text
        // also saves.
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            save()
        }
        initAddressPickerView()
        // Does nothing in new-address mode, leaving the fields empty.
        setView()
    }

    fun setView() {
        mAddressBean?.let {
            this.provinceStr = it.province
            this.cityStr = it.city
            // Province and city are concatenated with no separator; verify later checks this label
            // rather than the strings.
            tvAddress.text = "$provinceStr$cityStr"
            etReceiveName.setText(it.recieverName)
            etReceivePhone.setText(it.recieverPhone)
            etDetail.setText(it.address)
            // Only a defaultFlag of exactly 1 turns the switch on.
            swDefaultAddress.isChecked = it.defaultFlag == 1
        }
    }

    /**
     * 初始化地区选择器
     */
    fun initAddressPickerView() {
        // The map holds parallel nested lists: cities are indexed by province position, areas by
        // province then city position.
        val map = AddressUtil.getAddressData(this)

        val provinceJsonBeans = map["province"] as List<ProvinceBean>
        val cityJsonBeans = map["city"] as List<List<String>>
        val areaJsonBeans = map["area"] as List<List<List<String>>>
        // 条件选择器初始化，自定义布局
        mAddressPopupWindow = OptionsPickerBuilder(this@NewAddressActivity, OnOptionsSelectListener { options1, options2, options3, view ->
            //返回的分别是三个级别的选中位置
            val tx1 = if (provinceJsonBeans.size > 0) provinceJsonBeans[options1].pickerViewText else ""

            // Each level falls back to an empty string when its list is empty, instead of indexing
            // into it.
            val tx2 = if (cityJsonBeans.size > 0 && cityJsonBeans[options1].size > 0) cityJsonBeans[options1][options2] else ""

            val tx3 = if (cityJsonBeans.size > 0 && areaJsonBeans[options1].size > 0 && areaJsonBeans[options1][options2].size > 0)
                areaJsonBeans[options1][options2][options3] else ""

            provinceStr = tx1
            // When the city text equals the province text it is dropped, to avoid repeating it.
            // Example: tx1 "A", tx2 "A", tx3 "X" gives cityStr "X" and label "AX"; tx2 "B" instead
            // gives cityStr "BX" and label "ABX".
            if (tx1 == tx2) {
                cityStr = tx3
            } else {
                cityStr = "$tx2$tx3"
            }
            tvAddress.text = "$provinceStr$cityStr"

        }).setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)//设置外部是否可点击
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_options_pick_view, CustomListener { v ->
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

                    tvFinish.setOnClickListener {
                        // returnData fires the OnOptionsSelectListener above with the current
                        // wheel positions, so the label updates before the picker closes.
                        mAddressPopupWindow.returnData()
                        mAddressPopupWindow.dismiss()
                    }

                    tvCancel.setOnClickListener {
                        // Cancel closes without calling returnData, keeping the earlier selection.
                        mAddressPopupWindow.dismiss()
                    }
                }).build<Any>()

        // Passing all three lists lets the picker link the wheels, so changing the province
        // reloads the city and area wheels.
        mAddressPopupWindow.setPicker(provinceJsonBeans, cityJsonBeans, areaJsonBeans)
    }

    // Only llSelect is handled; clicks from any other id fall through the when and are ignored.
    fun onClick(v: View) {
        when (v.id) {
            R.id.llSelect -> {
                // The keyboard is hidden first so it does not cover the picker.
                hideSoftKeyboard(this@NewAddressActivity)
                mAddressPopupWindow.show()
            }
        }
    }


    // The request is chosen by whether an existing bean was passed in, not by anything the user
    // entered.
    fun save() {
        if (verify()) {
            if (mAddressBean == null) {
                newAddress()
            } else {
                modifyAddress()
            }
        }
    }


    /**
     * 新增收货地址
     */
    fun newAddress() {
        val recieverName = etReceiveName.text.toString()
        val recieverPhone = etReceivePhone.text.toString()
        val address = etDetail.text.toString()

        val map = HashMap<String, Any>()
        map["recieverName"] = recieverName
        map["recieverPhone"] = recieverPhone
        map["province"] = provinceStr!!
        map["city"] = cityStr!!
        map["address"] = address
        // The switch is sent as 1 or 0, matching how setView reads defaultFlag.
        map["defaultFlag"] = if (swDefaultAddress.isChecked) 1 else 0

        // The loading indicator is hidden in both onNext and onError, so it clears whichever way
        // the request ends.
        showLoading()
        MallNetWork.getMallApi().saveAddress(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {
                    override fun onNext(t: ResponseInfo<*>) {
                        hideLoading()
                        // On a non-success result the loading indicator is hidden, but the screen
                        // stays open and this observer shows no toast.
                        if (t.isSuccessResult()) {
                            ToastUitl.showLong("保存成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

    fun modifyAddress() {
        val recieverName = etReceiveName.text.toString()
        val recieverPhone = etReceivePhone.text.toString()
        val address = etDetail.text.toString()

        val map = HashMap<String, Any>()
        // Falls back to 0 when the bean is null, although save calls this method only when the
        // bean is set.
        map["id"] = mAddressBean?.id ?: 0
        map["recieverName"] = recieverName
        map["recieverPhone"] = recieverPhone
        map["province"] = provinceStr!!
        map["city"] = cityStr!!
        map["address"] = address
        map["defaultFlag"] = if (swDefaultAddress.isChecked) 1 else 0

        showLoading()
        MallNetWork.getMallApi().modifyAddress(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {
                    override fun onNext(t: ResponseInfo<*>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            ToastUitl.showLong("保存成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }


    /**
     * 校验用户输入内容
     */
    fun verify(): Boolean {
        // The checks run in order, and the first one that fails shows its toast and stops the
        // save.
        if (TextUtils.isEmpty(etReceiveName.text.toString())) {
            ToastUitl.showLong("请输入收货人姓名")
            return false
        }
        // Only the length is checked, not the characters. A 10-character entry such as
        // "1380013800" is rejected, while any 11 characters pass.
        if (etReceivePhone.text.toString().length != 11) {
            ToastUitl.showLong("请输入正确的收货人手机号码")
            return false
        }
        // Tests the displayed label, which is written together with provinceStr and cityStr.
        if (TextUtils.isEmpty(tvAddress.text.toString())) {
            ToastUitl.showLong("请输入所在地区")
            return false
        }
        if (TextUtils.isEmpty(etDetail.text.toString())) {
            ToastUitl.showLong("请输入详细地址")
            return false
        }
        return true
    }

}
