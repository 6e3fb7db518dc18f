/*
 * Pages through machines of one product type on top of LoadMoreFragment. newInstance stores the
 * product type and a mode. Mode 0 auto-refreshes in initView, while any other mode disables
 * pull-to-refresh and waits for refreshData. Each refreshData overload stores one filter (SN text
 * or policy), resets to page 1 and calls getData. getData builds the request map, sends it through
 * MachineNetwork on the io scheduler and feeds the results to LoadMoreObserver on the main thread.
 * A copy button on each item puts its SN on the clipboard.
 */
package com.galbevo.machine.ui.machineBind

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
import com.galbevo.machine.adapter.MachineBindAdapter
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.entity.PolicyBean
import com.galbevo.machine.net.MachineNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Argument key for the mode; the product type uses a literal key.
 */
private const val TYPE = "type"

class MachineBindFragment : LoadMoreFragment<BasePresenter, MachineDetailBean>() {
    /**
     * Set in onCreate from the arguments. It stays null only when there are no arguments, and then
     * the !! in getData throws.
     */
    private var mProductType: Int? = null
    private var mType: Int? = null
    /**
     * Empty means no SN filter. Once set, it is kept for later pages and for policy refreshes.
     */
    private var mSearchMsg: String = ""
    /**
     * Null, or a blank policyNo, sends an empty policyNo.
     */
    private var mPolicyBean: PolicyBean? = null
    /**
     * Assigned in initView; the !! in the copy handler relies on that having run first.
     */
    private var myClipboard: ClipboardManager? = null

    companion object {
        @JvmStatic
        fun newInstance(productType: Int, type: Int) =
                MachineBindFragment().apply {
                    arguments = Bundle().apply {
                        putInt("productType", productType)
                        putInt(TYPE, type)
                    }
                }
    }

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
                .build())
        setAdapter(MachineBindAdapter())
        // Mode 0 is the list screen. Mode 1, used by the search screen, shows nothing until a
        // search calls refreshData.
        if (mType == 0) {
            refreshLayout.autoRefresh()
        } else {
            refreshLayout.setEnableRefresh(false)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCopy -> {
                    // position indexes the adapter's current data, so the SN copied is the one in
                    // the clicked row.
                    val bean: MachineDetailBean = adapter.data.get(position) as MachineDetailBean
                    val clip = ClipData.newPlainText("text", bean.snNo)
                    myClipboard!!.setPrimaryClip(clip)
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }


    fun refreshData(searchMsg: String) {
        mSearchMsg = searchMsg
        showLoading()
        // Must be reset before getData, which sends mCurrentpage as pageIndex.
        mCurrentpage = 1
        refreshLayout.setNoMoreData(false)
        getData(0)
    }

    /**
     * Passing null clears the policy filter. Any SN filter already set is kept.
     */
    fun refreshData(bean: PolicyBean?) {

        showLoading()
        mPolicyBean = bean
        mCurrentpage = 1
        refreshLayout.setNoMoreData(false)
        getData(0)

    }

    override fun getData(type: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        // Example: page 2 with search "ABC" and no policy sends productType, pageIndex 2, pageSize
        // 10, machineStatus 2, machineSnNo "ABC" and policyNo "".
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["machineStatus"] = 2
        if (!TextUtils.isEmpty(mSearchMsg))
            map["machineSnNo"] = mSearchMsg
        val policyNo = mPolicyBean?.policyNo
        // policyNo is always present in the map, as an empty string when no policy is set.
        map["policyNo"] = if (TextUtils.isEmpty(policyNo)) "" else policyNo!!
        // observeOn comes before map, so HandleFunction and LoadMoreObserver run on the main
        // thread. The type argument is forwarded unchanged to LoadMoreObserver.
        MachineNetwork.getMachineApi().machineQuery(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(LoadMoreObserver(type))

    }

    /**
     * The total is reported only when the host is MachineBindActivity, so under the search screen
     * it is dropped.
     */
    override fun firstLoadDataComplete() {
        if (activity is MachineBindActivity) {
            (activity as MachineBindActivity).setTotalNum(mTotalCount)
        }
    }

}
