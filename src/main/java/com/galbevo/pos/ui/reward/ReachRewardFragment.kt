/*
 * Shows a paged list of reach rewards from the POS API, filtered by a list type and a product type
 * passed in through fragment arguments. newInstance stores both values in the arguments bundle,
 * onCreate reads them back, and onViewCreated sets up the list and starts an automatic refresh.
 * The refresh and load-more callbacks move the shared page counter and call getData, whose flag
 * decides whether the page replaces or extends the adapter data. Item clicks open the detail
 * screen only for list type 0.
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
import kotlinx.android.synthetic.main.pos_fragment_reach_reward.*
import org.jetbrains.anko.intentFor

/**
 * Argument key for the list type; the product type uses the literal key productType, written in
 * newInstance and read back in onCreate.
 */
private const val TYPE = "type"

/**
 * 达标奖励
 */
class ReachRewardFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * 1-based page index sent as pageIndex; reset to 1 on refresh and rolled back when a load-more
     * fails.
     */
    private var mCurrentpage = 1
    /**
     * Total row count from the last successful refresh; onLoadMore compares the adapter size
     * against it, so paging stops at once while it is still 0.
     */
    private var mTotalCount = 0
    private var mType: Int = 0
    /**
     * Stays null until onCreate finds an arguments bundle; getData dereferences it with !!, so the
     * fragment has to be built through newInstance.
     */
    private var mProductType: Int? = null
    private lateinit var mAdapter: ReachRewardListAdapter

    companion object {
        @JvmStatic
        fun newInstance(type: Int, productType: Int) = ReachRewardFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                        putInt("productType", productType)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so once a bundle exists both fields end up set.
        arguments?.let {
            mType = it.getInt(TYPE)
            mProductType = it.getInt("productType")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.pos_fragment_reach_reward, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(context!!, R.color.common_line)).build())
        mAdapter = ReachRewardListAdapter(mType)
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh comes after both listeners are attached, so it reaches onRefresh and loads
        // page 1.
        refreshLayout.autoRefresh()
        // Only list type 0 is clickable; the detail screen gets the product type and the row's
        // standardDate under the key activateDate.
        if (mType == 0) {
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as ReachRewardBean
                startActivity(activity?.intentFor<ReachRewardDetailActivity>("productType" to mProductType, "activateDate" to data.standardDate))
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    /**
     * With a total of 25 and a page size of 10, refresh shows 10 rows and two load-mores reach 20
     * and 25; the next attempt finds 25 not below 25 and marks no more data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mAdapter.data.size < mTotalCount) {
            mCurrentpage++
            getData(1)
        } else {
            refreshLayout.setNoMoreData(true)
        }
    }

    /**
     * Flag 0 means refresh (replace the list and record the total) and flag 1 means load-more
     * (append). queryType is the list type plus one, so list type 0 sends 1.
     */
    fun getData(type: Int) {
        val params = hashMapOf<String, Any>(
                "pageIndex" to mCurrentpage,
                "pageSize" to 10,
                "queryType" to (mType + 1),
                "productType" to mProductType!!
        )

        PosNetwork.getPosApi()
                .getReachReward(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<ReachRewardBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<ReachRewardBean>>) {
                        // handleRefreshOrLoad is called with success true whenever a response
                        // arrives, before the result code is checked.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult) {
                            if (type == 0) {
                                mTotalCount = t.data!!.totalCount
                                mAdapter.setNewData(t.data!!.datas)
                                // The empty placeholder is attached only after a successful
                                // refresh, so it cannot appear while the first load is still
                                // pending.
                                mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                mAdapter.addData(t.data!!.datas)
                            }
                        } else if (type == 1) {
                            // A rejected load-more steps the page back so the next attempt asks
                            // for the same page again.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failed request gets the same rollback for load-more; a failed refresh
                        // leaves the page at 1.
                        if (type == 1) mCurrentpage--
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }
                })
    }

}
