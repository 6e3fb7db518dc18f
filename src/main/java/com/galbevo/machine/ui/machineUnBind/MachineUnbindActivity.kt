/*
 * Hosts the unbound-machine list for one product type, read from the "productType" intent extra,
 * and drives the actions on the machines selected in it. The list itself lives in
 * MachineUnbindFragment, which is created in init() with type 0; the activity asks that fragment
 * for selected items and calls its refreshData overloads. Transfer success and every MachineEvent
 * with NEED_REFRESH received over EventBus lead back to a fragment reload. The fragment reports
 * its first-page total through setTotalNum. For the DPOS product type, a policy filter popup feeds
 * the chosen PolicyBean into the fragment.
 */
package com.galbevo.machine.ui.machineUnBind

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbusiness.event.MachineEvent
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.widget.SelectActivityPopup
import com.galbevo.machine.widget.TransferPopup

import java.io.Serializable

import kotlinx.android.synthetic.main.machine_activity_machine_unbind.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Describe: 未绑定机具
 */
@Route(path = "/machine/unbindMachine")
class MachineUnbindActivity : BaseActivity<BasePresenter>(), TransferPopup.TransferSuccessListener {

    /**
     * Assigned in init(), so onCreate must run before any click handler, event or callback touches
     * it.
     */
    private lateinit var mFragment: MachineUnbindFragment
    private var mProductType: Int = 0

    /**
     * Stays null unless the product type is DPOS_TYPE, so the safe calls on it do nothing for
     * other types.
     */
    private var mSelectActivityPopup: SelectActivityPopup? = null
    private lateinit var mTransferPopup: TransferPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before init() builds the fragment, so a NEED_REFRESH event is only ever
        // handled while this activity is alive; onDestroy unregisters it before the activity is
        // torn down.
        EventBus.getDefault().register(this)
        setContentView(R.layout.machine_activity_machine_unbind)

        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "未绑定" + "-" + PosUtil.posMap[mProductType])
        setImmersionBarColor(R.color.white, true)
        init()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    private fun init() {
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.common_ic_search)
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<MachineUnbindSearchActivity>("isBoxTransfer" to false, "productType" to mProductType)
        }

        // Type 0 gives the fragment pull-to-refresh with an automatic first load and pages of 20.
        mFragment = MachineUnbindFragment.newInstance(mProductType, 0)
        supportFragmentManager.beginTransaction().add(R.id.container, mFragment).commitAllowingStateLoss()

        mTransferPopup = TransferPopup(this, mProductType)
        mTransferPopup.setTransferSuccessListener(this)

        if (mProductType == Constant.DPOS_TYPE) {
            tvFilter.visibility = View.VISIBLE
            hcModifyAct.visibility = View.VISIBLE
            mSelectActivityPopup = SelectActivityPopup(this, true, mProductType)
            // A chosen policy replaces the fragment's policy filter and reloads from page 1.
            mSelectActivityPopup?.setSelectCallback { policyBean -> mFragment.refreshData(policyBean) }
        }
    }

    /**
     * Posts NEED_REFRESH tagged with this product type, so other subscribers reload too; this
     * activity is registered as well and receives the same event through onMessageEvent.
     */
    override fun transferSuccess() {
        val machineEvent = MachineEvent(MachineEvent.NEED_REFRESH)
        machineEvent.productType = mProductType
        EventBus.getDefault().post(machineEvent)
        showLongToast("划拨成功")
        mFragment.refreshData()
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.hc_transfer -> transfer()

            R.id.hc_box_transfer -> {
                startActivity<MachineUnbindSearchActivity>("isBoxTransfer" to true, "productType" to mProductType)
            }

            R.id.hcModifyAct -> modifyAct()

            R.id.tvFilter -> {
                mSelectActivityPopup?.showPopupWindow()
            }
        }
    }

    fun setTotalNum(totalNum: Int) {
        tvTotalNum?.text = "未绑定机具数" + totalNum + "（台）"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        if (event.action == MachineEvent.NEED_REFRESH) {
            mFragment.refreshData()
        }
    }

    /**
     * Every selected machine must have machineType 0. The return inside forEach is a non-local
     * return from transfer(), because forEach is inline, so one non-zero machine stops the popup
     * from opening.
     */
    fun transfer() {
        val selectDatas = mFragment.getSelectMachineData()
        if (selectDatas.isEmpty()) {
            showLongToast("请选择一个或多个机具")
            return
        }
        selectDatas.forEach {
            if (it.machineType != 0) {
                showLongToast("赠送机不支持划拨，请重新选择")
                return
            }
        }
        mTransferPopup.setSelectedData(selectDatas)
        mTransferPopup.showPopupWindow()
    }

    /**
     * The checks run in order: non-empty selection, then no brandType 0 machine, then a single
     * policyNo. The first check that fails shows its toast and stops the method, and only a list
     * that passes all three is passed to ActModifyActivity.
     */
    fun modifyAct() {
        val selectDatas = mFragment.getSelectMachineData()
        if (selectDatas.isEmpty()) {
            showLongToast("请选择一个或多个机具")
            return
        }

        if (!judgeHasNoKys(selectDatas)) {
            showLongToast("快益刷机具不支持修改")
            return
        }

        if (!judgeIsSameAct(selectDatas)) {
            showLongToast("请选择同一个活动政策的机具")
            return
        }

        val intent = Intent(this, ActModifyActivity::class.java)
        intent.putExtra("selectData", selectDatas as Serializable)
        intent.putExtra("productType", mProductType)
        startActivity(intent)
    }

    /**
     * Compares each policyNo with the first item's. For example, the policyNo values [A, A, B]
     * return false at index 2, and an empty list returns true.
     */
    fun judgeIsSameAct(selectDatas: MutableList<MachineDetailBean>): Boolean {
        if (selectDatas.isNotEmpty()) {
            val firstData = selectDatas[0]
            for (i in 0 until selectDatas.size) {
                if (firstData.policyNo != selectDatas[i].policyNo) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns false as soon as any item has brandType 0, and true for an empty list, so the name
     * describes the true case.
     */
    fun judgeHasNoKys(selectDatas: MutableList<MachineDetailBean>): Boolean {
        if (selectDatas.isNotEmpty()) {
            for (i in 0 until selectDatas.size) {
                if (selectDatas[i].brandType == 0) {
                    return false
                }
            }
        }
        return true
    }
}
