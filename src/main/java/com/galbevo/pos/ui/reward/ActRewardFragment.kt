/*
 * Loads a paged list of activation rewards for one product type, with the tab index from
 * newInstance selecting the query kind sent to the server. Arguments are read in onCreate, and
 * onViewCreated sets up the list and the refresh layout, then calls autoRefresh, which reaches
 * onRefresh and loads page 1. getData serves both refresh (type 0, which replaces the list and
 * total) and load more (type 1, which appends). The page counter is stepped back when a load more
 * fails. Only the first tab's rows are clickable, and a click opens ActRewardDetailActivity for
 * that row's date.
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
import com.galbevo.pos.adapter.ActRewardListAdapter
import com.galbevo.pos.entity.ActRewardBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.pos_fragment_act_reward.*
import java.util.HashMap
import org.jetbrains.anko.intentFor

/**
 * Bundle key for the tab index, shared by newInstance and onCreate.
 */
private const val TYPE = "type"

class ActRewardFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Tab index. It is passed to the list adapter and offset by one into queryType, and only the
     * value 0 enables row clicks.
     */
    private var mType = 0
    private lateinit var mAdapter: ActRewardListAdapter
    private var mCurrentpage = 1
    /**
     * Total from the last successful refresh. onLoadMore compares the adapter's row count against
     * it.
     */
    private var mTotalCount = 0

    //产品类型
    private var mProductType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData needs mProductType to be set here, so the fragment must be created through
        // newInstance, which puts both keys.
        arguments?.let {
            mType = it.getInt(TYPE)
            mProductType = it.getInt("productType")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pos_fragment_act_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(requireContext(), R.color.common_line))
                .build())
        mAdapter = ActRewardListAdapter(mType)
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // The listeners are set before this call so that the automatic refresh runs onRefresh and
        // fetches page 1.
        refreshLayout.autoRefresh()
        if (mType == 0) {
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as ActRewardBean
                // The row's standardDate becomes the detail screen's activateDate, which that
                // screen formats from yyyyMMdd and sends in its own request.
                startActivity(activity?.intentFor<ActRewardDetailActivity>(
                        "productType" to mProductType,
                        "activateDate" to bean.standardDate
                ))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example with a total of 25 and pages of 10: loads for pages 2 and 3 bring the list to 25
        // rows, and the next call marks no more data without sending a request.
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

    fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["productType"] = mProductType!!
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        // Tab 0 sends queryType 1, and tab 1 sends queryType 2.
        map["queryType"] = mType + 1
        PosNetwork.posApi.getActivityReward(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<ActRewardBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<ActRewardBean>>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        // On a failed result, only a load more is undone, by stepping the page
                        // back so the next attempt asks for the same page. A failed refresh keeps
                        // the old rows and total.
                        if (t.isSuccessResult()) {
                            if (type == 0) {
                                mTotalCount = t.data.totalCount
                                mAdapter.setNewData(t.data.datas)
                                mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            } else {
                                mAdapter.addData(t.data.datas)
                            }
                        } else if (type == 1) {
                            mCurrentpage -= 1
                        }
                    }

                    override fun onError(e: Throwable) {
                        // This is the same rollback for an error, and it runs before
                        // handleRefreshOrLoad is called with false.
                        if (type == 1) mCurrentpage -= 1
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }
                })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param type Tab index.
         * @param productType Product type.
         * @return A new instance of fragment ActRewardFragment.
         */
        @JvmStatic
        fun newInstance(type: Int, productType: Int) =
                ActRewardFragment().apply {
                    // These keys must match the ones read in onCreate.
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                        putInt("productType", productType)
                    }
                }
    }
}
