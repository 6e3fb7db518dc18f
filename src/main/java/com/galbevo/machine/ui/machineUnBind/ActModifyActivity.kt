/*
 * Lets the user pick one activity policy and apply it to a batch of machines chosen on an earlier
 * screen. initView reads the selected machines and the product type from the intent, shows the
 * machines in a list, and sets up a popup whose callback stores the chosen policy. onClick either
 * opens that popup or calls modify. modify refuses to send until a policy with a number has been
 * picked, then posts the product type, the policy number and the machines' serial numbers. On
 * success it posts a refresh event and closes the screen.
 */
package com.galbevo.machine.ui.machineUnBind

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.event.MachineEvent
import com.galbevo.machine.R
import com.galbevo.machine.adapter.MachineUnbindAdapter
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.entity.PolicyBean
import com.galbevo.machine.net.MachineNetwork
import com.galbevo.machine.widget.SelectActivityPopup
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.machine_activity_act_modify.*

import org.greenrobot.eventbus.EventBus

/**
 * 修改活动
 */
class ActModifyActivity : BaseActivity<BasePresenter>() {

    private var mProductType = 0
    /**
     * Machines passed in as a serializable list; the list shown, the count in the header and the
     * snNos sent all come from this one field.
     */
    private var mSelectedData: MutableList<MachineDetailBean>? = null
    private lateinit var mAdapter: MachineUnbindAdapter
    /**
     * lateinit: it is created in initView, which onCreate runs, so onClick must not fire before
     * onCreate finishes.
     */
    private lateinit var mSelectActivityPopup: SelectActivityPopup
    /**
     * Null until the popup callback runs; modify checks its policyNo before sending anything.
     */
    private var mPolicyBean: PolicyBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.machine_activity_act_modify)
        setImmersionBarColor(R.color.white, true)

        initNavigationBar(true, "修改活动")
        initView()
    }

    fun initView() {
        mSelectedData = intent.getSerializableExtra("selectData") as MutableList<MachineDetailBean>?
        mProductType = intent.getIntExtra("productType", 0)

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(this, R.color.common_line))
                .margin(UIUtil.dp2px(15F), 0)
                .build()
        )
        mAdapter = MachineUnbindAdapter(false)
        rvList.adapter = mAdapter
        mAdapter.setNewData(mSelectedData)
        tvSelectTotal.text = "你已选择以下${mSelectedData?.size}台POS"

        mSelectActivityPopup = SelectActivityPopup(this, false, mProductType, isHasKys = false)
        mSelectActivityPopup.setSelectCallback {
            mPolicyBean = it
            tvActTip.text = "你已选择: ${mPolicyBean?.policyName}"
        }
    }

    /**
     * Dispatches by view id; ids other than the two below do nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.rlSelectPhoto -> {
                mSelectActivityPopup.showPopupWindow()
            }
            R.id.hcSure -> {
                modify()
            }
        }
    }

    fun modify() {
        // The safe call with isNullOrEmpty covers both cases: no policy chosen, and a policy whose
        // number is null or empty.
        if (mPolicyBean?.policyNo.isNullOrEmpty()) {
            showLongToast("未选择活动")
            return
        }

        val map = HashMap<String, Any>()
        var snNos = ""
        // Joins serial numbers with a bar and puts no bar before the first, so A, B, C becomes
        // "A|B|C"; a null or empty list sends an empty string.
        mSelectedData?.forEachIndexed { index, bean ->
            snNos += "${if (index == 0) "" else "|"}${bean.snNo}"
        }

        map["productType"] = mProductType
        map["policyNo"] = mPolicyBean?.policyNo ?: ""
        map["snNos"] = snNos

        showLoading()
        MachineNetwork.getMachineApi().modifyAct(RequestHelp.mapToRawBody(map))
            .request(this, object : MyObserver<ResponseInfo<Any>>() {
                override fun onNext(t: ResponseInfo<Any>) {
                    this@ActModifyActivity.hideLoading()

                    if (t.isSuccessResult()) {
                        showLongToast("修改成功")
                        // These steps run only on success: the refresh event is posted so
                        // listeners can reload, and the screen is finished; on failure the user
                        // stays here with the selection intact.
                        EventBus.getDefault().post(MachineEvent(MachineEvent.NEED_REFRESH))
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    this@ActModifyActivity.hideLoading()
                    super.onError(e)
                }
            })

    }
}
