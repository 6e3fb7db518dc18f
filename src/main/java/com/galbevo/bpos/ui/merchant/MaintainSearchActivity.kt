/*
 * Lets the user search merchants by typed text, page through the results ten at a time, and open
 * the detail screen of a tapped merchant. Tapping the right button calls search(2), which reads
 * the text field, resets paging and replaces the list. Reaching the list end calls onLoadMore,
 * which either marks the end or advances mCurrentPage and calls search(1) with the saved
 * mSearchMsg. The page, total and search-text fields are shared by these paths, and a failed
 * load-more moves the page back so the same page is asked for again.
 */
package com.galbevo.bpos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.bpos.R
import com.galbevo.bpos.adapter.MerchantMaintainListAdapter
import com.galbevo.bpos.entity.MerchantListPagingBean
import com.galbevo.bpos.entity.MerchantMaintainListBean
import com.galbevo.bpos.net.BposNetwork
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.bpos_activity_maintain_search.*

import org.jetbrains.anko.startActivity

class MaintainSearchActivity : BaseActivity<BasePresenter>(), OnLoadMoreListener {

    /**
     * Total reported by the last successful response; onLoadMore stops paging once the adapter
     * holds this many rows, so before any search finishes an empty list already counts as complete
     * (0 >= 0).
     */
    private var mTotalCount = 0
    /**
     * One-based page sent as pageIndex; onLoadMore raises it before each load-more request.
     */
    private var mCurrentPage = 1
    // Search text of the list shown; load-more asks for its next pages.
    private var mSearchMsg = ""
    private lateinit var mAdapter: MerchantMaintainListAdapter

    /**
     * The layout must be set before init, because init reaches rvList and refreshLayout through
     * the layout's synthetic views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_maintain_search)
        setImmersionBarColor(com.galbevo.pos.R.color.white, true)
        init()
    }

    fun init() {
        mAdapter = MerchantMaintainListAdapter()
        rvList.layoutManager = LinearLayoutManager(getContext())
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(getContext())
                .margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(getContext()!!, R.color.common_line))
                .size(UIUtil.dp2px(0.5f)).build())
        rvList.adapter = mAdapter
        // A tapped row's fields are copied one by one into a MerchantListBean, and the detail
        // screen is started with that bean under the "merchant" key.
        mAdapter.setOnItemClickListener { _, _, position ->
            val maintainMer = mAdapter.data[position] as MerchantMaintainListBean
            val merchant = MerchantListBean().apply {
                activeStatus = maintainMer.activeStatus
                activeStatusMsg = maintainMer.activeStatusMsg
                merMobile = maintainMer.merMobile
                merName = maintainMer.merName
                merNo = maintainMer.merNo
                merRemark = maintainMer.merRemark
                merBuddyType = maintainMer.merBuddyType
                merBuddyTypeMsg = maintainMer.merBuddyTypeMsg
                merRealName = maintainMer.merRealName
                productType = maintainMer.productType
                productTypeMsg = maintainMer.productTypeMsg
            }
            startActivity<MerchantDetailActivity>("merchant" to merchant)
        }

        refreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh is off, so the load-more footer is the only paging gesture.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.autoRefresh()
    }

    /**
     * The back button closes the screen, and the right button starts a new search from the typed
     * text.
     */
    fun onClick(v: View) {
        when (v.id) {
            com.galbevo.pos.R.id.ll_back -> finish()
            com.galbevo.pos.R.id.ll_right -> search(2)
        }
    }

    // type: 2 为新的搜索, 1 为加载更多
    fun search(type: Int) {
        // Load-more reuses the saved text, so paging continues the query on screen even if the
        // field was edited since.
        val searchMsg = if (type == 1) mSearchMsg else etSearch.text.toString()
        // A blank query shows a toast and sends no request.
        if (TextUtils.isEmpty(searchMsg)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }
        if (type == 2) {
            // 新的搜索从第一页开始
            mCurrentPage = 1
            // Clears any no-more-data flag that onLoadMore set for the previous query.
            refreshLayout.setNoMoreData(false)
        }
        // With pageSize 10 and a totalCount of 25, pages 1, 2 and 3 are fetched; after the third
        // the adapter holds 25 rows and onLoadMore stops.
        val map = hashMapOf<String, Any?>("pageIndex" to mCurrentPage, "pageSize" to 10,
                "searchMsg" to searchMsg)
        // Only a new search shows the loading dialog; load-more relies on the footer indicator.
        if (type == 2) showLoading()
        BposNetwork.getBposApi().getMerchantList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<MerchantListPagingBean>>() {
                    override fun onNext(t: ResponseInfo<MerchantListPagingBean>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        hideLoading()
                        if (t.isSuccessResult) {
                            val dataList = t.data.datas
                            mTotalCount = t.data.totalCount
                            when (type) {
                                2 -> {
                                    mAdapter.setNewData(dataList)
                                    // The text is stored only after a successful new search, so a
                                    // failed one leaves load-more on the previous query.
                                    mSearchMsg = searchMsg
                                    mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_data, null))
                                }
                                1 -> {
                                    mAdapter.addData(dataList)
                                }
                            }
                        } else if (type == 1) {
                            // An unsuccessful load-more moves the page back; if page 3 fails it
                            // returns to 2, and the next onLoadMore asks for 3 again.
                            mCurrentPage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // The same rollback applies to transport errors, while new searches stay
                        // on page 1.
                        if (type == 1) mCurrentPage--
                        hideLoading()
                    }
                })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mAdapter.data.size >= mTotalCount) {
            //数据全部加载完毕
            refreshLayout.setNoMoreData(true)
        } else {
            //加载下一页
            mCurrentPage++
            search(1)
        }
    }


}
