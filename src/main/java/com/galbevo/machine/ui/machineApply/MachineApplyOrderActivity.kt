/*
 * Builds and submits a machine application for the list of swap SN entries passed in through the
 * intent. The screen shows the entry count and the target product type, lists the entries, and
 * preloads the first saved address from the server. The user picks a shipping warehouse (request
 * 100) and may replace the address (request 101). Those results come back through onActivityResult
 * into setStoreUI and setAddressUI, which keep the chosen beans for submit. submit runs verify,
 * builds a map from the selections and the list, and posts it, closing the screen on success.
 * Wherever a target product type is needed, exProductType is used unless it is 0, in which case
 * mProductType is used.
 */
package com.galbevo.machine.ui.machineApply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.CheckBoxHelper
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbusiness.entity.AddressBean
import com.galbevo.commonbusiness.entity.StoreListBean
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.machine.R
import com.galbevo.machine.adapter.MachineOrderAdapter
import com.galbevo.machine.entity.CycleMachineBean
import com.galbevo.machine.net.MachineNetwork
import com.galbevo.machine.ui.machineRecord.MachineRecordActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.machine_activity_machine_apply_order.*
import org.jetbrains.anko.internals.AnkoInternals

class MachineApplyOrderActivity : BaseActivity<BasePresenter>() {

    /**
     * Groups the mail and self-pickup checkboxes; verify treats a getCheckId of 0 as no delivery
     * method chosen.
     */
    private lateinit var mCbHelper: CheckBoxHelper
    private lateinit var mSelectDatas: MutableList<CycleMachineBean.SwapSnListBean>
    /**
     * Stays null until getAddress finds a saved address or the user picks one.
     */
    private var mAddressBean: AddressBean? = null
    /**
     * Stays null until a warehouse is picked; verify blocks submission while it is null.
     */
    private var mStoreBean: StoreListBean.StoreBean? = null
    private var mProductType: Int = 0
    private var exProductType: Int = 0 // 兑换的产品类型

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.galbevo.machine.R.layout.machine_activity_machine_apply_order)
        initNavigationBar(true, "机具申请")
        setImmersionBarColor(com.galbevo.machine.R.color.white, true)
        init()
    }

    fun init() {
        // The size of this list sets the displayed total, the amount sent to the store picker, and
        // applyMachineNum in the request.
        mSelectDatas = intent.getSerializableExtra("datas") as MutableList<CycleMachineBean.SwapSnListBean>
        mProductType = intent.getIntExtra("productType", 0)
        exProductType = intent.getIntExtra("exProductType", 0)
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "申请记录"
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(AnkoInternals.createIntent(this@MachineApplyOrderActivity, MachineRecordActivity::class.java, arrayOf("productType" to mProductType)))
            }
        })
        tvTotal.text = "申请总计: ${mSelectDatas.size}台"
        // For example, with exProductType 0 and mProductType 3, the label shows PosUtil.posMap[3].
        // With exProductType 5, it shows posMap[5].
        machineType.text = "申请兑换产品类型：${PosUtil.posMap[if (exProductType == 0) mProductType else exProductType]}"
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = MachineOrderAdapter()
        rvList.adapter = adapter
        adapter.setNewData(mSelectDatas)
        getAddress()
        // Created after getAddress starts, but it is only read later, in verify and submit, once
        // the user acts.
        mCbHelper = CheckBoxHelper(cbMail, cbSelfGet)
    }

    fun onClick(v: View) {
        when (v.id) {
            com.galbevo.machine.R.id.rlSelectWarehouse -> {
                ARouter.getInstance().build("/mall/storeSelect")
                        .withSerializable("storeNo", mStoreBean?.storeNo)
                        .withInt("productType",
                                if (exProductType == 0) {
                                    mProductType
                                } else {
                                    exProductType
                                })
                        .withInt("amount", mSelectDatas.size)
                        .navigation(this, 100)
            }
            com.galbevo.machine.R.id.rlSelectAddress -> {
                // Sends -1 when no address has been loaded or picked yet.
                ARouter.getInstance().build("/mall/addressSelect").withInt("id", mAddressBean?.id
                        ?: -1).navigation(this, 101)
            }
            com.galbevo.machine.R.id.btSubmit -> {
                submit()

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Both branches run only on RESULT_OK; a cancelled picker keeps the earlier selection.
            setStoreUI(data?.getSerializableExtra("store") as StoreListBean.StoreBean)
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            setAddressUI(data?.getSerializableExtra("address") as AddressBean)
        }
    }

    fun getAddress() {
        showLoading()
        // Fetches the address list off the main thread and handles the result on it. On success,
        // the first entry fills the address section; an empty list leaves the hint visible. The
        // loading indicator is hidden on both the success and the error path.
        CommonNetWork.getCommonApi().getAddressList(RequestHelp.commonParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLife()).subscribe(object : MyObserver<ResponseInfo<PagingBean<AddressBean>>>() {
            override fun onNext(t: ResponseInfo<PagingBean<AddressBean>>) {
                hideLoading()
                if (t.isSuccessResult) {
                    if (t.data.datas.size > 0) {
                        setAddressUI(t.data.datas.get(0))
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()
            }
        })
    }

    /**
     * Stores the bean for submit and swaps the hint for the filled store details.
     */
    fun setStoreUI(bean: StoreListBean.StoreBean) {
        mStoreBean = bean
        tvStoreHint.visibility = View.GONE
        rlStoreInfo.visibility = View.VISIBLE
        tvStoreName.text = "${bean.storeName}"
        tvContact.text = "${bean.storeManager}  ${bean.storeManagerMobile}"
        tvStoreAddress.text = bean.storeAddress
    }

    fun setAddressUI(bean: AddressBean) {
        mAddressBean = bean
        tvAddressHint.visibility = View.GONE
        rlAddressInfo.visibility = View.VISIBLE
        tvName.text = bean.recieverName
        tvPhone.text = bean.recieverPhone
        // Joins province, city and address with no separator, for example A, B and C give "ABC".
        // submit builds the same string for the address field.
        val s = StringBuilder()
        s.append(bean.province)
        s.append(bean.city)
        s.append(bean.address)
        tvAddress.text = "${s}"
    }

    /**
     * Checks run in order: warehouse first, then delivery method, then an address only when mail
     * is chosen. Self pickup needs no address. The first failing check shows its toast and returns
     * false.
     */
    fun verify(): Boolean {
        if (null == mStoreBean) {
            ToastUitl.showLong("请选择发货仓库")
            return false
        }
        if (0 == mCbHelper.getCheckId()) {
            ToastUitl.showLong("请选择提货方式")
            return false
        }
        if (0 == mCbHelper.getCheckId()) {
            ToastUitl.showLong("请选择提货方式")
            return false
        }
        if (mCbHelper.getCheckId() == R.id.cbMail && null == mAddressBean) {
            ToastUitl.showLong("请填写收货地址")
            return false
        }
        return true
    }


    fun submit() {
        if (verify()) {
            val map = HashMap<String, Any>()
            map.put("productType", mProductType)
            map.put("exProductType",        if (exProductType == 0) {
                mProductType
            } else {
                exProductType
            })
            // Sends the same count as the displayed total.
            map.put("applyMachineNum", mSelectDatas.size)

            var swapSnNos = ""
            // Joins the swapSnNo values with "|" and no leading separator: entries X, Y and Z give
            // "X|Y|Z", and an empty list gives "".
            mSelectDatas.forEachIndexed { index, swapSnListBean ->
                swapSnNos = "${swapSnNos}${if (index == 0) "" else "|"}${swapSnListBean.swapSnNo}"
            }
            map.put("swapSnNos", swapSnNos)
            if (null != mStoreBean) {
                map.put("storeNo", mStoreBean!!.storeNo)
                map.put("storeName", mStoreBean!!.storeName)
                map.put("storeAddress", mStoreBean!!.storeAddress)
                map.put("storeManager", mStoreBean!!.storeManager)
                map.put("storeManagerMobile", mStoreBean!!.storeManagerMobile)
            }
            // The mail box maps to 1; any other checked state, which after verify can only be self
            // pickup, maps to 2.
            map.put("deliveryType", if (mCbHelper.getCheckId() == R.id.cbMail) {
                1
            } else {
                2
            })
            map.put("orderRemark", etRemark.text.toString())
            // Address fields are sent whenever an address is held, including for self pickup,
            // because getAddress may already have filled mAddressBean.
            if (null != mAddressBean) {
                map.put("address", "${mAddressBean!!.province}${mAddressBean!!.city}${mAddressBean!!.address}")
                map.put("recieverName", mAddressBean!!.recieverName)
                map.put("recieverPhone", mAddressBean!!.recieverPhone)
            }

            showLoading()
            // Posts the map as a raw body. Only a successful result shows the success toast and
            // closes the screen; otherwise the loading indicator is just hidden.
            MachineNetwork.getMachineApi().applyMachine(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(HandleFunction()).compose(bindToLife()).subscribe(object : MyObserver<ResponseInfo<Any>>() {
                override fun onNext(t: ResponseInfo<Any>) {
                    hideLoading()
                   if(t.isSuccessResult){
                       ToastUitl.showLong("申请成功")
                       finish()
                   }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
        }
    }
}
