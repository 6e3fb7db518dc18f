/*
 * Provides the fragment form of the paged pull-to-refresh list: subclasses supply getData and
 * initView and call setAdapter from initView. onViewCreated binds the views, registers this
 * fragment for refresh and load-more, and makes itself its own LoadDataListener before initView
 * runs. A refresh resets mCurrentpage to 1 and requests type 0, and a load-more requests the next
 * page as type 1 unless the adapter already holds mTotalCount items. LoadMoreObserver applies each
 * response and then calls firstLoadDataComplete or loadMoreDataComplete, whose default bodies are
 * empty, so subclasses override them to react.
 */
package com.galbevo.commonbase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.R
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

abstract class LoadMoreFragment<T : BasePresenter, K> : BaseFragment<T>(), OnRefreshListener, OnLoadMoreListener, LoadDataListener {
    lateinit var rvList: RecyclerView
    lateinit var mAdapter: BaseQuickAdapter<K, BaseViewHolder>
    lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Nullable, so the observer calls it with ?. and skips the hooks if it is cleared;
     * onViewCreated points it at this fragment.
     */
    var loadDataListener: LoadDataListener? = null

    //当前页数
    var mCurrentpage = 1

    //最大记录数
    var mTotalCount = 0

    abstract fun getData(type: Int)

    abstract fun initView()

    /**
     * Views are found in onViewCreated, so rvList and refreshLayout cannot be used before then.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_load_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList = view.findViewById(R.id.rvList)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        rvList.layoutManager = LinearLayoutManager(context)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Sends the observer's completion callbacks to this fragment's own overridable hooks.
        loadDataListener = this@LoadMoreFragment
        initView()
    }

    fun setAdapter(adapter: BaseQuickAdapter<K, BaseViewHolder>) {
        mAdapter = adapter
        rvList.adapter = mAdapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // mTotalCount stays 0 until a refresh succeeds, so with 0 items load-more is refused at
        // once. With 10 of 30 items shown, the page goes from 1 to 2.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            // Incremented before getData reads it. A failed load undoes it.
            mCurrentpage++
            getData(1)
        }
    }

    /**
     * 第一次加载数据完成
     */
    override fun firstLoadDataComplete() {

    }

    /**
     * 加载更多完成
     */
    override fun loadMoreDataComplete() {

    }

    /**
     * mType must match the getData type, because it selects replace or append and decides whether
     * a failure rolls back mCurrentpage.
     */
    inner class LoadMoreObserver(private var mType: Int) : MyObserver<ResponseInfo<PagingBean<K>>>() {
        override fun onNext(t: ResponseInfo<PagingBean<K>>) {
            handleRefreshOrLoad(mType, true, refreshLayout)
            hideLoading()
            if (t.isSuccessResult()) {
                if (mType == 0) {
                    // The total comes only from a refresh response, which later load-more checks
                    // compare against.
                    mTotalCount = t.data.totalCount
                    mAdapter.setNewData(t.data.datas)
                    mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                    // Runs after the new data and the empty view are set, so the hook sees the
                    // refreshed list.
                    loadDataListener?.firstLoadDataComplete()
                } else {
                    mAdapter.addData(t.data.datas)
                    loadDataListener?.loadMoreDataComplete()
                }
            } else if (mType == 1) {
                // A non-success load-more undoes the increment from onLoadMore, so the next
                // attempt requests the same page again.
                mCurrentpage--
            }
        }

        override fun onError(e: Throwable) {
            // The rollback happens before the refresh layout is finished, so the page is already
            // restored when the user can load again.
            if (mType == 1) mCurrentpage--
            handleRefreshOrLoad(mType, false, refreshLayout)
            hideLoading()
        }
    }

}
