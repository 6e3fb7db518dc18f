/*
 * Shows one page-by-page merchant list for the type passed in through newInstance. A pull to
 * refresh resets mCurrentPage to 1 and replaces the adapter data. A load-more first increments the
 * page and then appends the rows, and undoes the increment if the request fails or returns no
 * success. mTotalCount from the last good response decides when loading stops. The type-0 fragment
 * also pushes the category counts into the host MaintainActivity's tab titles. Tapping a row
 * copies its fields into a MerchantListBean and opens MerchantDetailActivity.
 */
package com.galbevo.dpos.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.dpos.R
import com.galbevo.dpos.adapter.MerchantMaintainListAdapter
import com.galbevo.dpos.entity.MerchantListPagingBean
import com.galbevo.dpos.entity.MerchantMaintainListBean
import com.galbevo.dpos.net.DposNetwork
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dpos_fragment_maintain.*
import kotlinx.android.synthetic.main.dpos_fragment_maintain.view.*

import org.jetbrains.anko.intentFor

/**
 * Argument key: newInstance writes the type under it, and onCreate reads it back.
 */
private const val TYPE = "type"

class MaintainFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var mAdapter: MerchantMaintainListAdapter

    /**
     * 0 sends no merchantType filter. Any other value is sent as merchantType.
     */
    private var mType: Int = 0
    /**
     * Page number sent as pageIndex. It starts at 1 and goes up before each load-more request.
     */
    private var mCurrentPage = 1
    /**
     * Total reported by the last successful response. onLoadMore compares the loaded row count
     * with it.
     */
    private var mTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dpos_fragment_maintain, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = MerchantMaintainListAdapter()
        requireView().rvList.layoutManager = LinearLayoutManager(context)
        requireView().rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).margin(UIUtil.dp2px(15f), UIUtil.dp2px(15f)).color(ContextCompat.getColor(requireContext(), R.color.common_line)).size(UIUtil.dp2px(0.5f)).build())
        requireView().rvList.adapter = mAdapter
        // The list row is copied field by field into a MerchantListBean, which is passed to the
        // detail screen under the "merchant" extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as MerchantMaintainListBean
            val merchant = MerchantListBean()
            merchant.activeStatus = bean.activeStatus
            merchant.activeStatusMsg = bean.activeStatusMsg
            merchant.merMobile = bean.merMobile
            merchant.merName = bean.merName
            merchant.merNo = bean.merNo
            merchant.merRemark = bean.merRemark
            merchant.merBuddyType = bean.merBuddyType
            merchant.merBuddyTypeMsg = bean.merBuddyTypeMsg
            merchant.merRealName = bean.merRealName
            merchant.productType = bean.productType
            merchant.productTypeMsg = bean.productTypeMsg
            startActivity(activity?.intentFor<MerchantDetailActivity>("merchant" to merchant))
        }
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // This triggers onRefresh, which loads the first page.
        refreshLayout.autoRefresh()
    }

    /**
     * The type parameter selects the mode: 0 means refresh and replaces the rows, 1 means load
     * more and appends them. It is separate from mType, the tab's filter.
     */
    fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentPage
        map["pageSize"] = 10
        if (mType != 0) {
            map["merchantType"] = mType
        }
        DposNetwork.getDposApi().getMerchantList(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).map(HandleFunction()).subscribe(object : MyObserver<ResponseInfo<MerchantListPagingBean>>() {

            override fun onNext(t: ResponseInfo<MerchantListPagingBean>) {
                // The indicator is stopped first and reported as finished because a response
                // arrived, even when its result flag shows failure.
                handleRefreshOrLoad(type, true, requireView().refreshLayout)
                // A failed load-more restores the page number, so the next attempt asks for the
                // same page again.
                if (!t.isSuccessResult && type == 1) {
                    mCurrentPage--
                }
                if (t.isSuccessResult) {
                    val merchantList = t.data.datas
                    mTotalCount = t.data.totalCount
                    if (type == 0) {
                        // Only the unfiltered tab updates the titles, because its response carries
                        // all three counts. For example, totalCount 25, helpMerNum 10 and
                        // stableMerNum 15 give captions ending in (25), (10) and (15). The cast
                        // requires the host to be MaintainActivity.
                        if (mType == 0) {
                            val titles = Array(3) { "" }
                            titles[0] = "全部(${t.data.totalCount})"
                            titles[1] = "扶持期(${t.data.helpMerNum})"
                            titles[2] = "稳定期(${t.data.stableMerNum})"
                            (activity as MaintainActivity).setTitles(titles)
                        }
                        mAdapter.setNewData(merchantList)
                        mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                    } else {
                        mAdapter.addData(merchantList)
                    }
                }
            }

            // A transport or handling failure restores the page number for a load-more and ends
            // the indicator as failed.
            override fun onError(e: Throwable) {
                if (type == 1) {
                    mCurrentPage--
                }
                handleRefreshOrLoad(type, false, requireView().refreshLayout)
            }
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int) = MaintainFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before the request makes the refresh fetch page 1.
        mCurrentPage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, 20 rows loaded with a total of 20 marks no more data and sends no request.
        // With 10 of 25 loaded, the page goes to 2 and the rows are appended.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentPage++
            getData(1)
        }
    }
}
