/*
 * Shows a paged list of trade-profit records for one product type, which comes from the
 * "productType" intent extra. Pull-to-refresh resets to page 1 and replaces the list. Load-more
 * moves to the next page and appends to it. Both paths go through getData, whose type argument (0
 * refresh, 1 load more) decides how a response is applied. mCurrentpage is changed before each
 * request and rolled back when a load-more fails. mTotalCount comes only from refresh responses
 * and decides when paging stops.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.TradeProfitAdapter
import com.galbevo.pos.entity.TradeProfitBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_activity_trade_proflit.*

@Route(path = "/pos/tradeProfit")
class TradeProfitActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    // Read once in onCreate, with 0 when the extra is absent, then sent with every request and
    // used for the title suffix.
    private var mProductType: Int = 0
    // One-based index of the page last requested, kept in step with what the adapter holds.
    private var mCurrentpage: Int = 1
    // Assigned only from refresh responses, so it stays 0 until the first refresh succeeds.
    private var mTotalCount: Int = 0 //总条数
    private lateinit var mAdapter: TradeProfitAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_trade_proflit)
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "交易分润-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = TradeProfitAdapter()
        rvList.adapter = mAdapter
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(this, R.color.common_line)).build())
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Fires onRefresh programmatically, so the first page loads without the user pulling.
        refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With pageSize 10 and a total of 25, pages 1, 2 and 3 bring the adapter to 10, 20 and 25
        // items. The next pull then hits 25 >= 25 and only marks no more data.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            // Incremented before the request so getData sends the next page index.
            mCurrentpage++
            getData(1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1, so it never needs a rollback.
        mCurrentpage = 1
        getData(0)
    }

    // type 0 replaces the data and updates the total. type 1 appends.
    private fun getData(type: Int) {
        val parameterMap = hashMapOf<String, Any>()
        parameterMap["productType"] = mProductType
        parameterMap["pageIndex"] = mCurrentpage
        // Fixed page size, which together with mTotalCount decides how many load-more calls
        // happen.
        parameterMap["pageSize"] = 10
        parameterMap["queryType"] = 1

        // Runs on the io scheduler and delivers on the main thread, so the callbacks below can
        // touch the adapter and refreshLayout directly.
        PosNetwork.posApi.getTradeProfit(RequestHelp.mapToRawBody(parameterMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeProfitBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TradeProfitBean>>) {
                        // Called before the result is checked, so it runs for successful and
                        // unsuccessful results alike.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult) {
                            if (type == 0) {
                                mTotalCount = t.data.totalCount
                                mAdapter.setNewData(t.data.datas)
                                // Set after the new data, so an empty first page shows the no-data
                                // layout.
                                mAdapter.setEmptyView(View.inflate(this@TradeProfitActivity.context, R.layout.common_no_data, null))
                            } else {
                                mAdapter.addData(t.data.datas)
                            }
                        } else if (type == 1) {
                            // An unsuccessful load-more undoes the increment, so the next pull
                            // asks for the same page again.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Same rollback for a failed request, done before the load-more indicator
                        // is finished.
                        if (type == 1) mCurrentpage--
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }
                })
    }
}
