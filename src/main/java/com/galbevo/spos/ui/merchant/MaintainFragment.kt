/*
 * Shows one paged merchant list, filtered by the type given to newInstance, loading 10 rows per
 * request through SposNetwork with SmartRefreshLayout pull-to-refresh and load-more. onViewCreated
 * sets up the list and listeners, then autoRefresh calls onRefresh, which calls getData(0).
 * mCurrentPage is shared between the three paths: onRefresh resets it to 1, onLoadMore increments
 * it before requesting, and onError rolls the increment back. The type 0 fragment also pushes
 * counts into the host activity's tab titles, and tapping a row opens MerchantDetailActivity.
 */
package com.galbevo.spos.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.galbevo.spos.R
import com.galbevo.spos.adapter.MerchantMaintainListAdapter
import com.galbevo.spos.entity.MerchantListPagingBean
import com.galbevo.spos.entity.MerchantMaintainListBean
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.spos_fragment_maintain.*

import org.jetbrains.anko.intentFor

/**
 * Bundle key that newInstance writes and onCreate reads for the list type.
 */
private const val TYPE = "type"

class MaintainFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * 0 sends no merchantType filter; any other value is sent as merchantType.
     */
    private var mType  = 0
    private var mCurrentPage = 1
    private lateinit var mAdapter: MerchantMaintainListAdapter
    /**
     * Total from the last response; onLoadMore compares the loaded row count against it.
     */
    private var mTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, mType stays 0 and the list is unfiltered.
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spos_fragment_maintain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = MerchantMaintainListAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(context!!, R.color.common_line))
                .size(UIUtil.dp2px(0.5f))
                .build())
        rvList.adapter = mAdapter
        // The detail screen takes a MerchantListBean, so the clicked row's fields are copied
        // across one by one.
        mAdapter.setOnItemClickListener { _, _, position ->
            var item = mAdapter.data[position] as MerchantMaintainListBean
            var bean = MerchantListBean().apply {
                activeStatus = item.activeStatus
                activeStatusMsg = item.activeStatusMsg
                merMobile = item.merMobile
                merName = item.merName
                merNo = item.merNo
                merRemark = item.merRemark
                merBuddyType = item.merBuddyType
                merBuddyTypeMsg = item.merBuddyTypeMsg
                merRealName = item.merRealName
                productType = item.productType
                productTypeMsg = item.productTypeMsg
            }
            startActivity(activity?.intentFor<MerchantDetailActivity>("merchant" to bean))
        }

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Fires onRefresh, so the first page loads as soon as the view exists.
        refreshLayout.autoRefresh()
    }

    // type 0 reloads the first page, 1 appends the next page
    fun getData(type: Int) {
        // For example, a second page on the type 1 tab sends pageIndex 2, pageSize 10 and
        // merchantType 1.
        var map = HashMap<String, Any>().apply {
            put("pageIndex", mCurrentPage)
            put("pageSize", 10)

            if (mType != 0) {
                put("merchantType", mType)
            }
        }
        SposNetwork.getSposApi()
            .getMerchantList(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<MerchantListPagingBean>>() {
                override fun onNext(t: ResponseInfo<MerchantListPagingBean>) {
                    // The indicator is stopped before the success check, so a failed result still
                    // ends the spinner while leaving the list unchanged.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult){
                        var list = t.data.datas
                        mTotalCount = t.data.totalCount
                        if (type == 0){
                            // Only the unfiltered fragment sets titles; its response supplies
                            // totalCount, helpMerNum and stableMerNum for all three tabs, and the
                            // cast expects the host to be MaintainActivity.
                            if (mType == 0) {
                                var titles = arrayOf("全部(${t.data.totalCount})", "扶持期(${t.data.helpMerNum})", "稳定期(${t.data.stableMerNum})")
                                (activity as MaintainActivity).setTitles(titles)
                            }

                            mAdapter.setNewData(list)
                            // Setting the empty view on refresh makes an empty first page show the
                            // no-data layout.
                            mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                        } else {
                            mAdapter.addData(list)
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    if (type == 1) {
                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // page again; a refresh needs no rollback because onRefresh resets the
                        // page to 1.
                        mCurrentPage--
                    }
                    handleRefreshOrLoad(type, false, refreshLayout)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with a total of 25 and 20 rows loaded, page 3 is requested; once 25 are
        // loaded, 25 >= 25 marks no more data.
        if (mAdapter.data.size >= mTotalCount){
            refreshLayout.setNoMoreData(true)
        }else {
            mCurrentPage++
            getData(1)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = MaintainFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
            }
        }
    }
}
