/*
 * Loads a paged list of machines for one product type from machineQuery and shows it with
 * TransferRecordAdapter, using the paging and refresh support of LoadMoreFragment. Two modes come
 * from the arguments built by newInstance. Type 0 refreshes as soon as the view is ready; any
 * other type disables pull-to-refresh and waits for refreshData with a serial number. Each request
 * builds a raw body from the current page and the stored search text, and results reach
 * LoadMoreObserver on the main thread.
 */
package com.galbevo.machine.ui.transferRecord

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreFragment
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.machine.R
import com.galbevo.machine.adapter.TransferRecordAdapter
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.net.MachineNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlin.jvm.JvmStatic

private const val TYPE = "type"

class TransferRecordFragment : LoadMoreFragment<BasePresenter, MachineDetailBean>() {

    /**
     * Both values are filled from arguments, and getData needs mProductType set, so the fragment
     * must be created through newInstance.
     */
    private var mProductType: Int? = null
    private var mType: Int? = null
    /**
     * Stays empty until refreshData is called, and while it is empty, requests carry no
     * machineSnNo filter.
     */
    private var mSearchMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProductType = arguments?.getInt("productType")
        mType = arguments?.getInt(TYPE)
    }

    override fun initView() {
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context!!, R.color.common_line))
                .margin(UIUtil.dp2px(15f), 0)
                .build())
        setAdapter(TransferRecordAdapter())

        // type 0 is the record list, which loads at once; the search list waits for input
        if (mType == 0) {
            refreshLayout.autoRefresh()
        } else {
            // With pull-to-refresh off, the search list can only be reloaded through refreshData.
            refreshLayout.setEnableRefresh(false)
        }
    }

    fun refreshData(searchMsg: String) {
        mSearchMsg = searchMsg
        showLoading()
        // Resets paging to the first page and clears the no-more-data flag so load-more works
        // again for the new search. The 0 passed to getData is forwarded unchanged to
        // LoadMoreObserver.
        mCurrentpage = 1
        refreshLayout.setNoMoreData(false)
        getData(0)
    }

    override fun getData(type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["productType"] = mProductType!!
        // mCurrentpage is kept by LoadMoreFragment and starts at 1 after refreshData, and each
        // page asks for up to 10 records.
        map["pageIndex"] = mCurrentpage
        map["machineStatus"] = 1
        if (!TextUtils.isEmpty(mSearchMsg)) map["machineSnNo"] = mSearchMsg
        map["pageSize"] = 10
        MachineNetwork.getMachineApi()
                .machineQuery(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(LoadMoreObserver(type))
    }

    companion object {
        @JvmStatic
        fun newInstance(productType: Int, type: Int): TransferRecordFragment {
            val fragment = TransferRecordFragment()
            val args = Bundle()
            args.putInt("productType", productType)
            args.putInt(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
