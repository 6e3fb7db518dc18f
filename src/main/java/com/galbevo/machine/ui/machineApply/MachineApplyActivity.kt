/*
 * Shows the machine application screen for one product type and lets the user pick swappable
 * machines to apply for. At startup, getMachineActive runs two requests together: one for the
 * user's eligibility figures and one for the swappable serial list. When both succeed, setView
 * decides whether selection is allowed, and only in that case does it attach the selection
 * listeners. Selection state is kept in the adapter's checkedMap, keyed by row index, where 1
 * means checked. On submit, the code checks the minimum count, may show a product popup, then
 * opens the order screen and finishes this one.
 */
package com.galbevo.machine.ui.machineApply

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.machine.R
import com.galbevo.machine.adapter.MachineCycleAdapter
import com.galbevo.machine.entity.CycleMachineBean
import com.galbevo.machine.entity.MachineActiveBean
import com.galbevo.machine.net.MachineNetwork
import com.galbevo.machine.ui.machineRecord.MachineRecordActivity
import com.galbevo.machine.widget.MachineTipsPopup
import com.galbevo.machine.widget.SelectMachinePopup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

/**
 *
 * @Desc 机具申请页面
 **/
@Route(path = "/machine/apply")
class MachineApplyActivity : BaseActivity<BasePresenter>() {

    /**
     * Its checkedMap is the single store of row selection, read by getSelectMachineData and
     * written by the item and select-all listeners.
     */
    private lateinit var mAdapter: MachineCycleAdapter

    /**
     * Used as the key into PosUtil.posMap for titles and messages, sent in every request, and
     * passed on to the record and order screens.
     */
    private var mProductType = 0

    //当前页活动资质信息
    private var mMachineActiveBean: MachineActiveBean? = null

    private lateinit var mSelectMachinePopup: SelectMachinePopup

    /**
     * Stays null until a list load succeeds; while it is null, submit does nothing for the BPOS
     * and DPOS types.
     */
    private var mProductList: List<CycleMachineBean.ProductBean>? = null

    private lateinit var mMachineTipsPopup: MachineTipsPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.machine_activity_machine_apply)
        // Falls back to 0 when the intent has no "productType" extra.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "机具申请-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "申请记录"
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<MachineRecordActivity>("productType" to mProductType)
        }
        // The query image, whose click opens the tips popup in onClick, is shown only for the BPOS
        // and DPOS types.
        when (mProductType) {
            Constant.BPOS_TYPE, Constant.DPOS_TYPE -> {
                findViewById<RelativeLayout>(R.id.rlQueryImg).visibility = View.VISIBLE
            }
            else -> {
                findViewById<RelativeLayout>(R.id.rlQueryImg).visibility = View.GONE
            }
        }

        // Both popups are created here because onClick uses them; as lateinit fields they throw if
        // reached before init runs.
        mSelectMachinePopup = SelectMachinePopup(this)
        mMachineTipsPopup = MachineTipsPopup(this)

        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(getContext())
        mAdapter = MachineCycleAdapter()
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // Listeners are not attached here. setListener runs only from the eligible branch of
        // setView, so on an ineligible page row taps and the select-all box change nothing.
        getMachineActive()
    }

    fun setListener() {
        // Toggles the tapped row. A value of 0 becomes 1 and any other value becomes 0. A row with
        // no entry is set to 0, so the trace is missing, then 0, then 1, then 0.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val checked = mAdapter.checkedMap[i]
            if (checked == null) {
                mAdapter.checkedMap[i] = 0
            } else {
                if (checked == 0) {
                    mAdapter.checkedMap[i] = 1
                } else {
                    mAdapter.checkedMap[i] = 0
                }
            }
            adapter.notifyItemChanged(i)
            // The count is recomputed by scanning every row, not adjusted by one.
            findViewById<TextView>(R.id.tvSelectNum).text = getSelectMachineData().size.toString()
        }

        // Both branches go through selectAllOrNone and then refresh the count, so the label always
        // matches checkedMap.
        findViewById<CheckBox>(R.id.cbSelect).setOnCheckedChangeListener { _, check ->
            if (check) {
                selectAllOrNone(true)
            } else {
                selectAllOrNone(false)
            }
            findViewById<TextView>(R.id.tvSelectNum).text = getSelectMachineData().size.toString()
        }
    }

    /**
     * Keeps rows whose checkedMap value is exactly 1, in adapter order. Rows with no entry or with
     * 0 are left out.
     */
    fun getSelectMachineData(): List<CycleMachineBean.SwapSnListBean> {
        val list = mutableListOf<CycleMachineBean.SwapSnListBean>()
        mAdapter.data.forEachIndexed { index, bean ->
            val checked = mAdapter.checkedMap[index]
            if (checked != null && checked == 1) {
                list.add(bean)
            }
        }
        return list
    }

    /**
     * Only keys already in checkedMap are changed. For example, with 5 rows and entries only for 0
     * and 2, selecting all gives a count of 2.
     */
    fun selectAllOrNone(isSelectAll: Boolean) {
        val selectMap = mAdapter.checkedMap
        selectMap.forEach { (k, _) ->
            if (isSelectAll) {
                selectMap[k] = 1
            } else {
                selectMap[k] = 0
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Reloads only the swap list (swapStatus 0) and product list. It does not call setView, so the
     * eligibility text, mMachineActiveBean and the listeners stay as they were.
     */
    fun getData() {
        showLoading()
        val map = hashMapOf<String, Any>()
        map["productType"] = mProductType
        map["swapStatus"] = 0

        // The request runs on the io scheduler and is handled on the main thread. bindToLife ties
        // the subscription to the activity's lifecycle.
        MachineNetwork.getMachineApi().getCycleMachineList(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<CycleMachineBean>>() {
                    override fun onNext(t: ResponseInfo<CycleMachineBean>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            mAdapter.setNewData(t.data.swapSnList)

                            mProductList = t.data.productList

                            // This view appears when the list is empty, with its image hidden.
                            mAdapter.emptyView = View.inflate(this@MachineApplyActivity, R.layout.common_no_data, null)
                            mAdapter.emptyView.findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }


    /**
     * Returns true only if every selected machine's comma-separated exProductTypes holds type as
     * an exact item. For "1,3", type 3 passes but 13 fails. An empty selection returns true.
     */
    private fun verifyApplyMachine(type: Int): Boolean {
        val selectMachineData = getSelectMachineData()
        var isCanUse = true
        selectMachineData.forEach {
            val split = it.exProductTypes.split(",")
            if (!split.contains(type.toString())) {
                isCanUse = false
            }
        }
        return isCanUse
    }


    fun getMachineActive() {
        val activeMap = hashMapOf<String, Any>()
        activeMap["productType"] = mProductType
        val cycleMachineMap = hashMapOf<String, Any>()
        cycleMachineMap["productType"] = mProductType
        cycleMachineMap["swapStatus"] = 0
        // Both requests send the same productType. The list request also filters by swapStatus 0,
        // the same as getData.
        val machineActiveObserver = MachineNetwork.getMachineApi().getMachineActive(RequestHelp.mapToRawBody(activeMap)).subscribeOn(Schedulers.io())
        val cycleMachineObserver = MachineNetwork.getMachineApi().getCycleMachineList(RequestHelp.mapToRawBody(cycleMachineMap)).subscribeOn(Schedulers.io())
        showLoading()
        // zip waits for one response from each request and pairs them. An error in either request
        // goes to onError, so no partial result is shown.
        Observable.zip(machineActiveObserver, cycleMachineObserver, BiFunction<ResponseInfo<MachineActiveBean>, ResponseInfo<CycleMachineBean>, DataBean> { t1, t2 ->
            val bean = DataBean(t1, t2)
            // True only when both responses report success.
            bean.isSuccess = t1.isSuccessResult && t2.isSuccessResult
            bean
        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<DataBean>() {
                    override fun onNext(t: DataBean) {
                        hideLoading()
                        if (t.isSuccess) {
                            // setView runs before the list is set because it reads the fresh
                            // swapSnList for its eligibility test.
                            setView(t.activityBean.data, t.machineBean.data)
                            mAdapter.setNewData(t.machineBean.data.swapSnList)
                            mProductList = t.machineBean.data.productList

                            mAdapter.emptyView = View.inflate(this@MachineApplyActivity, R.layout.common_no_data, null)
                            mAdapter.emptyView.findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
                        } else {
                            // When both requests fail, the return means only the activity message
                            // is shown.
                            if (!t.activityBean.isSuccessResult) {
                                ToastUitl.showShort(t.activityBean.msg)
                                return
                            }
                            if (!t.machineBean.isSuccessResult) {
                                ToastUitl.showShort(t.machineBean.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        super.onError(e)
                    }
                })
    }


    /**
     * Stores the bean so onClick can check minSendNum. The page is ineligible when the swap list
     * is empty or shorter than minSendNum. For example, minSendNum 3 with 2 rows disables
     * selection and submit.
     */
    private fun setView(bean: MachineActiveBean, list: CycleMachineBean) {
        mMachineActiveBean = bean
        if (list.swapSnList.isEmpty() || list.swapSnList.size < bean.minSendNum) {
            // 不满足条件，禁止选择和提交
            val msgInfo = PosUtil.posMap[mProductType] ?: ""
            val msg = "尊敬的创客：\n      申请循环送机器需满足激活${bean.activeLimitNum}台及其以上数量${msgInfo}商户(除去已经参与过循环送活动的激活商户),您现在只有${bean.allowSendNum}台已激活商户，其中${bean.recycleAllowNum}台有效可循环机，${bean.overdueNonCycNum}台过期不可循环机，暂不满足条件。"
            findViewById<TextView>(R.id.tvApplyTip).text = msg
            mAdapter.isCanSelected = false
            findViewById<CheckBox>(R.id.cbSelect).setBackgroundResource(R.drawable.common_ic_check_cant_select)
            // Submit is made unclickable and given the disabled red colour.
            findViewById<TextView>(R.id.btSubmit).isClickable = false
            findViewById<TextView>(R.id.btSubmit).setBackgroundResource(R.color.common_unclick_red_color)
        } else {
            // 满足条件，允许选择
            val msg = "尊敬的创客：\n     您已满足参加循环送活动资质。\n     已经领取过循环送机器的除外,到目前为止您已经激活${bean.allowSendNum}台,除去${bean.overdueNonCycNum}台过期不可循环机，您本次最多领取${bean.recycleAllowNum}台,最少领取${bean.minSendNum}台,循环送的机器不支持划拨他人。"
            findViewById<TextView>(R.id.tvApplyTip).text = msg
            mAdapter.isCanSelected = true
            // Each eligible load calls this again, which replaces the earlier listeners rather
            // than adding more.
            setListener()
        }
    }

    /**
     * 对象
     */
    data class DataBean(var activityBean: ResponseInfo<MachineActiveBean>,
                        var machineBean: ResponseInfo<CycleMachineBean>,
                        var isSuccess: Boolean = false)

    fun onClick(v: View) {
        /**
         * Only btSubmit and queryImg are handled. Any other product type falls through the inner
         * when, so submit does nothing.
         */
        when (v.id) {
            R.id.btSubmit -> {
                //提交
                when (mProductType) {
                    Constant.BPOS_TYPE, Constant.DPOS_TYPE -> {
                        // 需先在弹窗中选择机具类型
                        val selectMachineList = mProductList
                        // The product list is needed to fill the popup, so the click is ignored
                        // until a load has succeeded.
                        if (selectMachineList != null) {
                            // If mMachineActiveBean is null, the minimum falls back to 0 and the
                            // check passes. With a minimum of 3 and 2 selected, it shows "最少领取3台"
                            // and stops.
                            if (getSelectMachineData().size < (mMachineActiveBean?.minSendNum
                                            ?: 0)) {
                                showLongToast("最少领取${mMachineActiveBean?.minSendNum}台")
                                return
                            }
                            // A product is marked checkable only when every selected machine
                            // supports its productType, as checked by verifyApplyMachine.
                            selectMachineList.forEach {
                                it.checkAble = verifyApplyMachine(it.productType)
                            }
                            mSelectMachinePopup.showPopup(selectMachineList) {
                                // The popup callback's value is passed on as exProductType
                                // together with the selected beans.
                                startActivity<MachineApplyOrderActivity>("datas" to getSelectMachineData(), "productType" to mProductType, "exProductType" to it)
                                // Finishing means that returning from the order screen does not
                                // bring back this page.
                                finish()
                            }
                        }
                    }
                    // No product popup is shown for these types, so no exProductType is sent.
                    Constant.MPOS_TYPE, Constant.SPOS_TYPE -> {
                        if (getSelectMachineData().size < (mMachineActiveBean?.minSendNum ?: 0)) {
                            showLongToast("最少领取${mMachineActiveBean?.minSendNum}台")
                            return
                        }
                        startActivity<MachineApplyOrderActivity>("datas" to getSelectMachineData(), "productType" to mProductType)
                        finish()
                    }
                }
            }
            R.id.queryImg -> {
                // Shows the tips popup, passing it the rlProductContent id.
                mMachineTipsPopup.showPopupWindow(R.id.rlProductContent)
            }
        }
    }

}
