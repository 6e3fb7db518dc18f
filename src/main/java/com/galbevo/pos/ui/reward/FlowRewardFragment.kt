/*
 * Lists flow-card commission summaries for one product type page by page, and opens
 * FlowRewardDetailActivity with a tapped row's tradeMonth. newInstance packs type and productType
 * into arguments and onCreate unpacks them. onViewCreated then builds the list, passes type to
 * FlowRewardListAdapter and starts an automatic refresh. onRefresh and onLoadMore share
 * mCurrentpage and mTotalCount with getData, which requests pages of 10, replacing rows on type 0
 * and appending them on type 1.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.FlowRewardListAdapter
import com.galbevo.pos.entity.FluxProfit
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.pos_fragment_flow_reward.*
import org.jetbrains.anko.intentFor

/**
 * Argument key for the fragment's type, which is forwarded to FlowRewardListAdapter.
 */
private const val TYPE = "type"

class FlowRewardFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private var mCurrentpage: Int = 1
    private var mTotalCount: Int = 0
    private lateinit var mAdapter: FlowRewardListAdapter
    /**
     * This stays null unless arguments were set, as newInstance does; getData unwraps it with !!,
     * so a fragment built any other way throws on its first load.
     */
    private var mProductType: Int? = null
    private var mType: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int, productType: Int) =
            FlowRewardFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                    putInt("productType", productType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mType = getInt(TYPE)
            // Bundle.getInt yields 0 for a missing key.
            mProductType = getInt("productType")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_flow_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList.layoutManager =
            LinearLayoutManager(context)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0)
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_line
                    )
                ).build()
        )
        rvList.adapter = FlowRewardListAdapter(mType).apply { mAdapter = this }
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
        // The cast holds because getData only fills the adapter with FluxProfit rows; the row's
        // tradeMonth and this fragment's product type become the detail page's extras.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val fluxProfit = adapter.data[i] as FluxProfit
            startActivity(activity?.intentFor<FlowRewardDetailActivity>(
                "productType" to mProductType,
                "tradeMonth" to fluxProfit.tradeMonth
            )
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For 15 total rows, the first refresh gives 10 rows, one load-more fetches page 2 and
        // reaches 15, and the next call stops with no more data.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage++
            getData(1)
        }
    }

    fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10

        // The request is subscribed on the io scheduler and observed on the main thread, so onNext
        // and onError can update the adapter and refresh layout directly.
        PosNetwork.getPosApi().getFluxProfitList(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<FluxProfit>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<FluxProfit>>) {
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult) {
                        if (type == 0) {
                            mTotalCount = t.data.totalCount
                            mAdapter.setNewData(t.data.datas)
                            // The no-data layout is attached only after a successful refresh has
                            // put its rows in place.
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        } else {
                            mAdapter.addData(t.data.datas)
                        }
                    } else if (type == 1) {
                        // A rejected load-more steps the page back so the next attempt repeats it
                        // instead of skipping a page.
                        mCurrentpage--
                    }
                }

                override fun onError(e: Throwable) {
                    handleRefreshOrLoad(type, false, refreshLayout)
                    // A failed load-more is rolled back the same way, while a failed refresh
                    // leaves the page at 1.
                    if (type == 1) {
                        mCurrentpage--
                    }
                }
            })
    }

}
