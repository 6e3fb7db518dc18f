/*
 * Shows a paged list of reward detail rows for one product type and one date, both taken from the
 * launching intent. The header shows the date formatted, and the query sends that date as both
 * start and end. Refresh and load-more callbacks share a page counter with getData. getData
 * requests a page off the main thread and replaces or appends adapter rows on the main thread. A
 * failed load-more rolls the counter back.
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
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.ReachRewardDetailListAdapter
import com.galbevo.pos.entity.ReachRewardDetailBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_activity_reach_reward_detail.*

class ReachRewardDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private var mProductType: Int? = null
    // Expected as yyyyMMdd; if the extra is missing it stays null and the unwrap in getData
    // throws, so callers must supply it.
    private var mActivateDate: String? = null
    private var mCurrentpage = 1
    private lateinit var mAdapter: ReachRewardDetailListAdapter
    private var mTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_reach_reward_detail)
        initNavigationBar(true, "达标奖励明细")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        // getIntExtra defaults to 0, so mProductType is never null after this line.
        mProductType = intent.getIntExtra("productType", 0)
        mActivateDate = intent.getStringExtra("activateDate")
        // Reformats the yyyyMMdd value into the year/month/day pattern for the header; this needs
        // setContentView to have run first.
        tvTime.text = TimeUitl.changeTimeFormat(mActivateDate, "yyyyMMdd", "yyyy年MM月dd日")
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(this, R.color.common_line)).build()
        )

        mAdapter = ReachRewardDetailListAdapter()
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Paging stops once loaded rows reach the total from the last refresh; with 30 total and
        // pages of 10, the load-more after page 3 sets no more data.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage++
            getData(1)
        }
    }

    private fun getData(type: Int) {
        val map = hashMapOf<String, Any>()
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        // merchantType is always sent as 1 from this screen.
        map["merchantType"] = 1
        // Start and end are the same date, so the query covers a single day.
        map["startDate"] = mActivateDate!!
        map["endDate"] = mActivateDate!!
        PosNetwork.posApi.getReachRewardDetail(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<ReachRewardDetailBean>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<ReachRewardDetailBean>>) {
                    // Runs for every delivered response, passing true even when isSuccessResult is
                    // false; type 0 means refresh and 1 means load-more.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult()) {
                        if (type == 0) {
                            mTotalCount = t.data.totalCount
                            mAdapter.setNewData(t.data.datas)
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        } else {
                            mAdapter.addData(t.data.datas)
                        }
                    } else if (type == 1) {
                        mCurrentpage--
                    }
                }

                override fun onError(e: Throwable) {
                    // Refresh needs no rollback because it always resets the page to 1.
                    if (type == 1) {
                        mCurrentpage--
                    }
                    handleRefreshOrLoad(type, false, refreshLayout)
                }
            })
    }
}
