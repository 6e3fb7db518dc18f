/*
 * Shows a paged list of activation reward details for one product type and one activation date,
 * both read from the launching intent. init sets up the list and the pull-to-refresh layout, then
 * calls autoRefresh, which reaches onRefresh and loads page 1, while onLoadMore requests later
 * pages. Both paths go through getData, whose type argument decides the outcome: 0 replaces the
 * list and total, and 1 appends. The page counter is shared state that each path adjusts.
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
import com.galbevo.pos.adapter.ActRewardDetailListAdapter
import com.galbevo.pos.entity.ActRewardDetailBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.pos_activity_act_reward_detail.*
import java.util.HashMap

class ActRewardDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var mAdapter: ActRewardDetailListAdapter
    /**
     * Page index sent to the server, starting at 1. It is moved forward before a load-more request
     * and moved back if that request fails.
     */
    private var mCurrentpage = 1
    /**
     * Total reported by the last successful refresh. Load more stops once the adapter holds at
     * least this many rows.
     */
    private var mTotalCount = 0

    //产品类型
    private var mProductType: Int? = null
    //激活日期
    private var mActivateDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_act_reward_detail)
        initNavigationBar(true, "激活奖励明细")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        mProductType = intent.getIntExtra("productType", 0)
        mActivateDate = intent.getStringExtra("activateDate")
        // The date extra is expected in yyyyMMdd form. It is reformatted here only for display,
        // and the raw string is what the request sends.
        tvTime.text = TimeUitl.changeTimeFormat(mActivateDate, "yyyyMMdd", "yyyy年MM月dd日")
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(this, R.color.common_line))
                .build())
        mAdapter = ActRewardDetailListAdapter()
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // The listeners are registered first so that this programmatic refresh reaches onRefresh
        // and loads the first page.
        refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With a total of 25 and 10 rows per page, pages 1 to 3 bring the list to 25 rows, and the
        // next attempt ends here without a request.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage += 1
            getData(1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    private fun getData(type: Int) {
        val map = HashMap<String, Any>()
        // Both values are set in init, which runs before any refresh can start.
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["merchantType"] = 1
        map["activateDate"] = mActivateDate!!
        PosNetwork.posApi.getActivityRewardDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<ActRewardDetailBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<ActRewardDetailBean>>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        // On a failed result, only a load more is undone, by stepping the page
                        // back so the next attempt repeats it. A failed refresh keeps the current
                        // rows and total.
                        if (t.isSuccessResult()) {
                            if (type == 0) {
                                mTotalCount = t.data.totalCount
                                mAdapter.setNewData(t.data.datas)
                                // The empty view is attached only after a refresh has succeeded.
                                mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            } else {
                                mAdapter.addData(t.data.datas)
                            }
                        } else if (type == 1) {
                            mCurrentpage -= 1
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (type == 1) {
                            mCurrentpage -= 1
                        }
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }
                })
    }
}
