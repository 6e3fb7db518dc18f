/*
 * Shows a paged list of card reward entries, fetched six per request, with pull-to-refresh and
 * load-more. A refresh resets the page counter to 1 and replaces the list. A load-more raises the
 * counter before its request and lowers it again if the request or its result fails, so the same
 * page is asked for next time. The total count from the last successful response decides when
 * load-more stops asking.
 */
package com.galbevo.yashua.ui.card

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
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.CardRewardListAdapter
import com.galbevo.yashua.entity.CardRewardBean
import com.galbevo.yashua.net.NetWork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_card_income.*

/**
 * 功能：收益查询
 */
class CardIncomeActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    // Total item count reported by the server; load-more compares it with the adapter's size to
    // decide whether more pages exist.
    private var mTotalCount = 0
    // One-based page index sent with the next request.
    private var mCurrentpage = 1
    private lateinit var mAdapter: CardRewardListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_income)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "收益查询")
        init()
    }

    fun init() {
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(ContextCompat.getColor(this, R.color.custom_line)).margin(UIUtil.dp2px(50f), UIUtil.dp2px(0f)).size(UIUtil.dp2px(0.5f)).build())
        mAdapter = CardRewardListAdapter()
        rvList.adapter = mAdapter
        refreshLayout.autoRefresh()
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    /**
     * type 0 refreshes the list, 1 appends the next page.
     */
    private fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        // The page size is fixed at 6, so a total of 14 items takes pages 1, 2 and 3, the last
        // holding two items.
        map["pageSize"] = 6
        NetWork.getCommonInfoApi().getCardRewardList(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<CardRewardBean>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<CardRewardBean>>) {
                    // The refresh or load indicator is finished first, whether or not the result
                    // reports success.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    // On a failed result only a load-more rolls back its page increment; a refresh
                    // needs none because onRefresh already set the page to 1.
                    if (t.isSuccessResult()) {
                        val datas = t.data.datas
                        mTotalCount = t.data.totalCount
                        if (type == 0) {
                            mAdapter.setNewData(datas)
                            // The empty view is attached only after a refresh response, so it does
                            // not show before any data has arrived.
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        } else mAdapter.addData(datas)
                    } else if (type == 1) mCurrentpage--
                }

                override fun onError(e: Throwable) {
                    handleRefreshOrLoad(type, false, refreshLayout)
                    // Rolls back the increment made in onLoadMore, so the next load-more retries
                    // the same page.
                    if (type == 1) mCurrentpage--
                }
            })

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 12 items loaded and a total of 12, no request is made and no more data is flagged.
        // Before any successful response the total is 0, so load-more also stops.
        if (mAdapter.data.size >= mTotalCount) refreshLayout.setNoMoreData(true)
        else {
            // Advanced before the request; getData undoes this if the load fails.
            mCurrentpage++
            getData(1)
        }
    }
}
