/*
 * Shows paged commission details for one product type and trade month, both read from the
 * launching intent. initView sets up the list and refresh layout, then starts an automatic
 * refresh. onRefresh and onLoadMore drive getData with type 0 or 1, which posts productType,
 * pageIndex, pageSize and tradeMonth and then replaces or appends the adapter's rows. mCurrentpage
 * and mTotalCount are shared by these callbacks to choose the next page and decide when to stop.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.FlowRewardDetailListAdapter
import com.galbevo.pos.entity.FluxProfitDetail
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.pos_activity_flow_reward_detail.*

class FlowRewardDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private var mTradeMonth: String? = null
    // Only a successful refresh sets this, so while it is still 0 any load-more is answered with
    // no more data.
    private var mTotalCount: Int = 0
    private var mProductType: Int = 0
    // This 1-based index is sent as pageIndex; it is reset on refresh, advanced before a load-more
    // request and stepped back if that request does not succeed.
    private var mCurrentpage: Int = 1
    private lateinit var mAdapter: FlowRewardDetailListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_flow_reward_detail)
        initNavigationBar(true, "流量卡分佣详情")
        setImmersionBarColor(R.color.white, true)
        initView()
    }

    fun initView() {
        mProductType = intent.getIntExtra("productType", 0)
        mTradeMonth = intent.getStringExtra("tradeMonth")
        tvTime.text =
            TimeUitl.changeTimeFormat(mTradeMonth, "yyyyMM", "yyyy年MM月")
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(this, R.color.common_line)).build()
        )
        rvList.adapter = FlowRewardDetailListAdapter().apply { mAdapter = this }
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 25 total rows and pages of 10, load-more asks for page 2 (20 rows), then page 3 (25
        // rows), and the next call finds 25 >= 25 and stops.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage++
            getData(1)
        }
    }

    private fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["productType"] = mProductType
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        // HashMap<String, Any> cannot hold null, so a missing month is replaced before the map is
        // sent.
        map["tradeMonth"] = mTradeMonth ?: ""
        PosNetwork.getPosApi()
            .getFluxProfitDetailList(RequestHelp.mapToRawBody(map))
            .request(this, object : MyObserver<ResponseInfo<PagingBean<FluxProfitDetail>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<FluxProfitDetail>>) {
                    // handleRefreshOrLoad receives true whenever a response arrives, even one
                    // whose result is not a success.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult) {
                        if (type == 0) {
                            mTotalCount = t.data.totalCount
                            mAdapter.setNewData(t.data.datas)
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        } else {
                            mAdapter.addData(t.data.datas)
                        }
                    } else if (type == 1) {
                        // An unsuccessful load-more undoes the earlier increment so that page is
                        // requested again next time; a failed refresh needs nothing, since the
                        // page is already 1.
                        mCurrentpage--
                    }
                }

                override fun onError(e: Throwable) {
                    handleRefreshOrLoad(type, false, refreshLayout)
                    if (type == 1) mCurrentpage--
                }
            })
    }
}
