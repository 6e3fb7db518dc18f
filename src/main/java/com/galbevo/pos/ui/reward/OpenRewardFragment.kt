/*
 * Shows a paged reward list for one query kind and product type, both read from the fragment
 * arguments. The refresh layout's refresh and load-more callbacks move a shared page counter and
 * call getData. getData requests a page off the main thread, then replaces or appends adapter rows
 * on the main thread. onCreate must read the arguments before any getData call, since getData
 * unwraps the product type. For kind 0, tapping a row opens a detail screen for that row's date.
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
import com.galbevo.pos.adapter.ReachRewardListAdapter
import com.galbevo.pos.entity.ReachRewardBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_fragment_open_reward.*

import org.jetbrains.anko.intentFor

/**
 * Argument key for the query kind; the product type uses the literal key "productType" for both
 * write and read.
 */
private const val TYPE = "type"

class OpenRewardFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private var mType = 0
    /**
     * Stays null if the fragment has no arguments; getInt returns 0 for a missing key, so once
     * arguments exist it is never null.
     */
    private var mProductType: Int? = null
    /**
     * One-based page to request: onRefresh resets it to 1, onLoadMore advances it, and a failed
     * load-more steps it back so the same page is asked for again.
     */
    private var mCurrentpage = 1
    private lateinit var mAdapter: ReachRewardListAdapter
    /**
     * Total from the last successful refresh, compared with the adapter's row count to decide when
     * paging ends.
     */
    private var mTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
            mProductType = it.getInt("productType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pos_fragment_open_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(context!!, R.color.common_line)).build()
        )

        mAdapter = ReachRewardListAdapter(mType)
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()

        // Only kind 0 rows are clickable; the row's standardDate is sent under the key
        // "activateDate".
        if (mType == 0) {
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as ReachRewardBean
                startActivity(
                    activity?.intentFor<OpenRewardDetailActivity>(
                        "productType" to mProductType,
                        "activateDate" to bean.standardDate
                    )
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 25 total rows and pages of 10, refresh loads 10, load-more fetches pages 2 and 3 to
        // reach 25, and the next load-more sees 25 >= 25 and marks no more data without a request.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage++
            getData(1)
        }
    }

    fun getData(type: Int) {
        val map = hashMapOf<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        // Kind 0 is sent as queryType 1 and kind 1 as 2.
        map["queryType"] = mType + 1
        map["productType"] = mProductType!!

        // The request is subscribed on an IO thread and observed on the main thread, so the
        // adapter changes in onNext run on the UI thread.
        PosNetwork.posApi.getOpenReward(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<ReachRewardBean>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<ReachRewardBean>>) {
                    // Called with true for any response that arrives, even a non-success one; type
                    // tells it whether this was a refresh (0) or a load-more (1).
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult()) {
                        if (type == 0) {
                            mTotalCount = t.data.totalCount
                            // A refresh replaces all rows and resets the total; the empty
                            // placeholder view is set again on each refresh.
                            mAdapter.setNewData(t.data.datas)
                            mAdapter.emptyView =
                                View.inflate(context, R.layout.common_no_data, null)
                        } else {
                            mAdapter.addData(t.data.datas)
                        }
                    } else if (type == 1) {
                        mCurrentpage--
                    }
                }

                override fun onError(e: Throwable) {
                    // Only load-more rolls the page back, because refresh always restarts at 1.
                    if (type == 1) mCurrentpage--
                    handleRefreshOrLoad(type, false, refreshLayout)
                }
            })
    }

    companion object {
        /**
         * @param productType 产品的类型
         */
        @JvmStatic
        fun newInstance(type: Int, productType: Int) =
            OpenRewardFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                    putInt("productType", productType)
                }
            }
    }
}
