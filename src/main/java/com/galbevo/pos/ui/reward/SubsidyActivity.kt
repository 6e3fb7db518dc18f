/*
 * Shows a paged list of profit subsidies for one product type taken from the launching intent,
 * reachable through the /pos/subsidy router path. onCreate reads the product type, builds the
 * title from it and calls initView, which attaches the adapter and the refresh listeners and then
 * starts an automatic refresh. Refresh and load-more share the page counter and the total count,
 * and getData's flag decides whether a page replaces or extends the adapter data.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.SubsidyAdapter
import com.galbevo.pos.entity.ProfitSubsidy
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.pos_activity_subsidy.*

@Route(path = "/pos/subsidy")
class SubsidyActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    // 1-based page index; reset by refresh, advanced by load-more and rolled back when a load-more
    // fails.
    private var mCurrentpage = 1
    // Set only by a successful refresh; onLoadMore stops paging once the adapter holds this many
    // rows.
    private var mTotalCount = 0
    private lateinit var mAdapter: SubsidyAdapter
    private var mProductType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_subsidy)
        // A missing extra falls back to product type 0, which then drives both the title lookup in
        // PosUtil.posMap and every request.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "分润补贴-" + PosUtil.posMap[mProductType])
        setImmersionBarColor(R.color.white, true)
        initView()
    }

    fun initView() {
        rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = SubsidyAdapter()
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts onRefresh, which loads page 1.
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With a total of 12 and pages of 10, one load-more appends the last 2 rows and the next
        // call sets no-more-data.
        if (mAdapter.data.size < mTotalCount) {
            mCurrentpage++
            getData(1)
        } else {
            refreshLayout.setNoMoreData(true)
        }
    }

    // Flag 0 replaces the list and records totalCount, flag 1 appends the page; each request sends
    // the product type with a page size of 10.
    fun getData(type: Int) {
        val params = hashMapOf<String, Any>(
                "productType" to mProductType,
                "pageIndex" to mCurrentpage,
                "pageSize" to 10
        )
        PosNetwork.getPosApi()
                .getProfitSubsidy(RequestHelp.mapToRawBody(params))
                .request(this, object : MyObserver<ResponseInfo<PagingBean<ProfitSubsidy>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<ProfitSubsidy>>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult) {
                            if (type == 0) {
                                mTotalCount = t.data!!.totalCount
                                mAdapter.setNewData(t.data!!.datas)
                                mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                mAdapter.addData(t.data!!.datas)
                            }
                        } else if (type == 1) {
                            // A rejected load-more steps the page back so a retry asks for the
                            // same page.
                            mCurrentpage--
                        }
                    }

                    // Network errors roll back a load-more page the same way, then report failure
                    // through handleRefreshOrLoad.
                    override fun onError(e: Throwable) {
                        if (type == 1) {
                            mCurrentpage--
                        }
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }
                })
    }
}
