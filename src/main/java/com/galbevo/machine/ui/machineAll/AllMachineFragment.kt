/*
 * Shows a paged list of machine details for one product type, built on LoadMoreFragment, which
 * supplies rvList, refreshLayout, mAdapter, mCurrentpage, mTotalCount and LoadMoreObserver. The
 * newInstance arguments set the product type and a type flag. Flag 0 enables pull-to-refresh and
 * starts an automatic refresh, and any other value disables refreshing. getData builds each query
 * from the current page, the search text and the selected policy. Both refreshData overloads store
 * a new filter, reset to page 1 and reload. After the first load, the total is pushed to the host
 * if it is AllMachineDetailActivity.
 */
package com.galbevo.machine.ui.machineAll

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
import com.galbevo.machine.adapter.AllDetailMachineAdapter
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.entity.PolicyBean
import com.galbevo.machine.net.MachineNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Bundle key for the type flag, while the product type uses the literal key "productType".
 */
private const val TYPE = "type"

class AllMachineFragment : LoadMoreFragment<BasePresenter, MachineDetailBean>() {

    /**
     * Null until onCreate reads the arguments. getData dereferences it with !!, so the fragment
     * must be created with arguments, as newInstance does.
     */
    private var mProductType: Int? = null
    private var mType: Int? = null
    /**
     * When empty, no machineSnNo filter is sent at all.
     */
    private var mSearchMsg: String = ""
    private var myClipboard: ClipboardManager? = null
    private var mPolicyBean: PolicyBean? = null

    companion object {
        @JvmStatic
        fun newInstance(productType: Int, type: Int): AllMachineFragment {
            val fragment = AllMachineFragment()
            val bundle = Bundle()
            bundle.putInt("productType", productType)
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 for an absent key, so a bundle without these keys behaves like
            // product type 0 with flag 0.
            mProductType = arguments!!.getInt("productType")
            mType = arguments!!.getInt(TYPE)
        }
    }

    override fun initView() {
        myClipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(ContextCompat.getColor(requireContext(), R.color.common_line)).margin(UIUtil.dp2px(15f), 0).build())
        setAdapter(AllDetailMachineAdapter())
        // mType is null only when there were no arguments, and that case also disables refreshing.
        if (mType == null || mType != 0) {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.autoRefresh()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCopy -> {
                    val bean = adapter.getData()[position] as MachineDetailBean
                    val clip = ClipData.newPlainText("text", bean.snNo)
                    // Copies the tapped row's serial number under the clip label "text", replacing
                    // whatever was on the clipboard.
                    myClipboard!!.primaryClip = clip
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }

        }

    }

    /**
     * Only the search text changes and the selected policy is kept, so both filters combine.
     * Passing "" clears the serial filter.
     */
    fun refreshData(searchMsg: String) {
        mSearchMsg = searchMsg
        showLoading()
        mCurrentpage = 1
        // Resetting to page 1 and clearing the no-more-data flag lets load-more resume even if the
        // previous filter had reached the end of its list.
        refreshLayout.setNoMoreData(false)
        getData(0)
    }

    /**
     * Only the policy changes and the search text is kept. Passing null sends an empty policyNo.
     */
    fun refreshData(bean: PolicyBean?) {
        showLoading()
        mPolicyBean = bean
        mCurrentpage = 1
        refreshLayout.setNoMoreData(false)
        getData(0)
    }

    override fun getData(type: Int) {
        val map = HashMap<String, Any?>()
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        if (!TextUtils.isEmpty(mSearchMsg)) {
            map["machineSnNo"] = mSearchMsg
        }
        // With ten rows per page, pageIndex 3 asks for the third block of ten.
        map["pageSize"] = 10
        // Unlike machineSnNo, policyNo is always present, as an empty string when no policy is
        // chosen.
        map["policyNo"] = mPolicyBean?.policyNo?:""
        MachineNetwork.getMachineApi().machineQuery(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(LoadMoreObserver(type))
    }

    /**
     * mTotalCount is filled by the base class from the first page's response, before this hook
     * runs.
     */
    override fun firstLoadDataComplete() {
        if(activity is AllMachineDetailActivity){
            (activity as AllMachineDetailActivity).setTotalNum(mTotalCount)
        }

    }
}
