/*
 * Provides a paged list screen with pull-to-refresh and load-more, which subclasses complete by
 * implementing getData and initView. onCreate binds the RecyclerView and SmartRefreshLayout and
 * registers this activity for both gestures before calling initView, so initView is the place to
 * call setAdapter. A refresh resets mCurrentpage to 1 and requests type 0; a load-more requests
 * type 1 for the next page. A LoadMoreObserver built with the same type applies the response: it
 * replaces the data on type 0 and appends it on type 1.
 */
package com.galbevo.commonbase.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.R
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

abstract class LoadMoreActivity<T : BasePresenter, K> : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {
    lateinit var rvList: RecyclerView
    lateinit var mAdapter: BaseQuickAdapter<K, BaseViewHolder>
    lateinit var refreshLayout: SmartRefreshLayout
    //当前页数
    var mCurrentpage = 1
    //最大记录数
    var mTotalCount = 0

    /**
     * type is 0 for a refresh, which reads mCurrentpage as 1, and 1 for a load-more, which reads
     * the page just incremented; the response should go to a LoadMoreObserver with the same type.
     */
    abstract fun getData(type: Int)

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_more)
        rvList = findViewById(R.id.rvList)
        refreshLayout = findViewById(R.id.refreshLayout)
        rvList.layoutManager = LinearLayoutManager(context)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        initView()
    }

    /**
     * Must run before any load-more, because onLoadMore reads the lateinit mAdapter and would
     * throw if it were never set.
     */
    fun setAdapter(adapter: BaseQuickAdapter<K, BaseViewHolder>) {
        mAdapter = adapter
        rvList.adapter = mAdapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // mTotalCount is set only by a successful refresh, so before one it is 0 and any load-more
        // ends at once. With 20 items shown of 45, the page goes from 1 to 2.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            // Incremented before getData reads it. A failed load undoes it.
            mCurrentpage++
            getData(1)
        }
    }

    inner class LoadMoreObserver(private var mType: Int) : MyObserver<ResponseInfo<PagingBean<K>>>() {
        override fun onNext(t: ResponseInfo<PagingBean<K>>) {
            handleRefreshOrLoad(mType, true, refreshLayout)
            hideLoading()
            if (t.isSuccessResult()) {
                if (mType == 0) {
                    // Only a refresh updates the total, which later load-more checks compare
                    // against.
                    mTotalCount = t.data.totalCount
                    mAdapter.setNewData(t.data.datas)
                    // Set after setNewData, so the no-data layout shows whenever a refresh returns
                    // an empty list.
                    mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                } else {
                    mAdapter.addData(t.data.datas)
                }
            } else if (mType == 1) {
                // Rolls back the page on a non-success load-more; a failed refresh leaves the list
                // and page 1 unchanged.
                mCurrentpage--
            }
        }

        override fun onError(e: Throwable) {
            if (mType == 1) mCurrentpage--
            handleRefreshOrLoad(mType, false, refreshLayout)
            hideLoading()
        }
    }

}
