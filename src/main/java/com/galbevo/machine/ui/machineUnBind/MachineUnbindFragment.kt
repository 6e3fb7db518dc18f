/*
 * Loads and pages the list of unbound machines (machineStatus 3) for one product type and keeps a
 * per-row selection for the hosting activity. Creation goes through newInstance, which stores
 * productType and a type code in the arguments. The type code picks between pull-to-refresh with
 * pages of 20 (type 0), no pull-to-refresh (other types), and batch queries of 200 rows (type 2).
 * Row taps toggle values in the adapter's checkedMap, keyed by row position, which
 * getSelectMachineData and selectAllOrNone read and write. The refreshData overloads reset to page
 * 1 and call getData with an optional SN search text and policy filter. LoadMoreObserver handles
 * the response, and the first page's total is pushed to MachineUnbindActivity.
 */
package com.galbevo.machine.ui.machineUnBind

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreFragment
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.machine.R
import com.galbevo.machine.adapter.MachineUnbindAdapter
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.entity.PolicyBean
import com.galbevo.machine.net.MachineNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

private const val TYPE = "type"

class MachineUnbindFragment : LoadMoreFragment<BasePresenter, MachineDetailBean>() {

    /**
     * Filled only from the arguments; getData uses !! on it, so it depends on creation through
     * newInstance.
     */
    private var mProductType: Int? = null
    private var mType: Int? = null
    private var mPolicyBean: PolicyBean? = null

    private var myClipboard: ClipboardManager? = null

    /**
     * An empty string means no SN filter is sent.
     */
    private var mSearchMsg = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mProductType = it.getInt("productType")
            mType = it.getInt(TYPE)
        }
    }

    override fun initView() {
        myClipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .color(ContextCompat.getColor(requireContext(), R.color.common_line))
            .margin(UIUtil.dp2px(15f), 0)
            .build()
        )
        setAdapter(MachineUnbindAdapter())
        // Toggles the tapped row. A missing or non-zero entry becomes 0, and only an entry already
        // at 0 becomes 1, so a row needs an existing 0 entry to become selected.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val machineUnbindAdapter = adapter as MachineUnbindAdapter
            val key = position
            val checkedMap = machineUnbindAdapter.checkedMap
            val value = checkedMap[key]
            if (value == null || value != 0) {
                checkedMap[key] = 0
            } else {
                checkedMap[key] = 1
            }
            adapter.notifyItemChanged(position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCopy -> {
                    val bean: MachineDetailBean = adapter.data[position] as MachineDetailBean
                    val clip: ClipData = ClipData.newPlainText("text", bean.snNo)
                    // myClipboard is set at the top of initView, before this listener can fire.
                    myClipboard!!.setPrimaryClip(clip)
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (null != mType && mType == 0) {
            //只有 type 为 0 时允许下拉刷新——其他均不允许
            refreshLayout.autoRefresh()
        } else {
            refreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * Selection is read by position, so a row counts only while checkedMap maps its current index
     * to 1.
     */
    fun getSelectMachineData(): MutableList<MachineDetailBean> {
        val selectMachine = arrayListOf<MachineDetailBean>()
        mAdapter.data.forEachIndexed { index, machine ->
            if ((mAdapter as MachineUnbindAdapter).checkedMap[index] == 1) {
                selectMachine.add(machine)
            }
        }

        return selectMachine
    }

    /**
     * Sets the SN search and restarts from page 1. The policy filter from an earlier call is kept.
     */
    fun refreshData(searchMsg: String) {
        mSearchMsg = searchMsg
        showLoading()
        mCurrentpage = 1
        refreshLayout.setNoMoreData(false)
        getData(0)
    }

    /**
     * Sets or clears (null) the policy filter and restarts from page 1. Any search text set
     * earlier is kept.
     */
    fun refreshData(bean: PolicyBean?) {
        showLoading()
        mPolicyBean = bean
        mCurrentpage = 1
        refreshLayout.setNoMoreData(false)
        getData(0)
    }

    /**
     * Keeps both filters and does not reset the no-more-data flag, unlike the other two overloads.
     */
    fun refreshData() {
        showLoading()
        mCurrentpage = 1
        getData(0)
    }


    /**
     * Only rewrites keys already present in checkedMap; rows with no entry are left unchanged.
     */
    fun selectAllOrNone(isSelectAll: Boolean) {
        val machineUnbindAdapter = (mAdapter as MachineUnbindAdapter)
        machineUnbindAdapter.checkedMap.apply {
            forEach {
                if (isSelectAll) {
                    put(it.key, 1)
                } else {
                    put(it.key, 0)
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The type argument goes to LoadMoreObserver. For example, with mType 2 the request sends
     * pageSize 200 and batchFlag 1, and with any other mType it sends pageSize 20 and no
     * batchFlag.
     */
    override fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        if (null != mType && mType == 2) {
            //type 为 2 时每页取 200 条
            map["pageSize"] = 200
        } else {
            map["pageSize"] = 20
        }
        map["machineStatus"] = 3//未绑定
        if (!TextUtils.isEmpty(mSearchMsg)) {
            map["machineSnNo"] = mSearchMsg
        }
        if (null != mType && mType == 2) {
            map["batchFlag"] = 1
        }
        // An empty policyNo is sent when no policy is chosen.
        map["policyNo"] = mPolicyBean?.policyNo ?: ""

        MachineNetwork.getMachineApi().machineQuery(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(LoadMoreObserver(type))
    }

    /**
     * The total goes to the activity only when the host is a MachineUnbindActivity.
     */
    override fun firstLoadDataComplete() {
        if (activity is MachineUnbindActivity) {
            (activity as MachineUnbindActivity).setTotalNum(mTotalCount)
        }
    }

    companion object {

        /**
         * Puts both productType and the type code into the arguments, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(productType: Int, type: Int): MachineUnbindFragment {
            return MachineUnbindFragment().apply {
                arguments = Bundle().apply {
                    putInt("productType", productType)
                    putInt(TYPE, type)
                }
            }
        }
    }
}
