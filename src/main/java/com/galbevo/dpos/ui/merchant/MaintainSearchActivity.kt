/*
 * Searches merchants by the entered text, shows the results in pages, and opens a merchant detail
 * screen when a row is tapped. A tap on the right header control runs search(2), which goes back
 * to page 1 and replaces the list. Scrolling to the end calls onLoadMore, which raises
 * mCurrentPage and runs search(1) with the text of the last successful search. Both paths share
 * mCurrentPage, mTotalCount and mSearchMsg. When a load-more fails, mCurrentPage is stepped back
 * so the next attempt asks for the same page.
 */
package com.galbevo.dpos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.dpos.R
import com.galbevo.dpos.adapter.MerchantMaintainListAdapter
import com.galbevo.dpos.entity.MerchantListPagingBean
import com.galbevo.dpos.entity.MerchantMaintainListBean
import com.galbevo.dpos.net.DposNetwork
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dpos_activity_maintain_search.*

import org.jetbrains.anko.startActivity

/**
 * Dpos 后台维护搜索
 */
class MaintainSearchActivity : BaseActivity<BasePresenter>(), OnLoadMoreListener {

    /**
     * 1-based page index sent as pageIndex; onLoadMore raises it before a load-more request, and
     * search lowers it again if that request fails.
     */
    private var mCurrentPage = 1

    /**
     * Total match count from the last successful response; onLoadMore compares the adapter's row
     * count with it to decide whether another page exists.
     */
    private var mTotalCount = 0

    /**
     * Search text of the list currently shown. Load-more requests further pages of this text.
     */
    private var mSearchMsg = ""

    /**
     * Created in init, so it must not be used before onCreate has called init.
     */
    private lateinit var mAdapter: MerchantMaintainListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_maintain_search)
        setImmersionBarColor(com.galbevo.pos.R.color.white, true)
        init()
    }

    fun init() {
        mAdapter = MerchantMaintainListAdapter()
        rvList.layoutManager = LinearLayoutManager(getContext())
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(getContext()).margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(getContext()!!, R.color.common_line)).size(UIUtil.dp2px(0.5f)).build())
        rvList.adapter = mAdapter
        // Copies the tapped row's fields into a MerchantListBean, which MerchantDetailActivity
        // receives under the key "merchant"; the cast requires every row to hold a
        // MerchantMaintainListBean.
        mAdapter.setOnItemClickListener { _, _, position ->
            val merchantMaintain = mAdapter.data[position] as MerchantMaintainListBean
            val bean = MerchantListBean()
            bean.activeStatus = merchantMaintain.activeStatus
            bean.activeStatusMsg = merchantMaintain.activeStatusMsg
            bean.merMobile = merchantMaintain.merMobile
            bean.merName = merchantMaintain.merName
            bean.merNo = merchantMaintain.merNo
            bean.merRemark = merchantMaintain.merRemark
            bean.merBuddyType = merchantMaintain.merBuddyType
            bean.merBuddyTypeMsg = merchantMaintain.merBuddyTypeMsg
            bean.merRealName = merchantMaintain.merRealName
            bean.productType = merchantMaintain.productType
            bean.productTypeMsg = merchantMaintain.productTypeMsg
            startActivity<MerchantDetailActivity>("merchant" to bean)
        }
        refreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh is off, so load-more is the only gesture the layout drives; new searches
        // come from the header control instead.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.autoRefresh()
    }

    fun onClick(v: View) {
        when (v.id) {
            com.galbevo.pos.R.id.ll_back -> finish()
            com.galbevo.pos.R.id.ll_right -> search(2)
        }
    }

    /**
     * type 2: new search replacing the list, type 1: load the next page
     */
    fun search(type: Int) {
        // A load-more reuses mSearchMsg, not the edit box, so text edited without pressing search
        // does not change which query further pages belong to.
        val searchMsg = if (type == 1) mSearchMsg else etSearch.text.toString()
        if (TextUtils.isEmpty(searchMsg)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }
        // A new search always starts at page 1, whatever page the previous query had reached.
        if (type == 2) {
            mCurrentPage = 1
        }
        val map = hashMapOf<String, Any>()
        map["pageIndex"] = mCurrentPage
        map["pageSize"] = 10
        map["searchMsg"] = searchMsg
        // Only a new search shows the blocking loading indicator; load-more relies on the refresh
        // layout's own load-more indicator.
        if (type == 2) {
            showLoading()
        }

        DposNetwork.getDposApi()
                .getMerchantList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<MerchantListPagingBean>>() {
                    override fun onNext(t: ResponseInfo<MerchantListPagingBean>) {
                        // The layout's state is finished before the result is checked, so its
                        // indicator stops even when the server reports failure.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val datas = t.data.datas
                            mTotalCount = t.data.totalCount
                            when (type) {
                                1 -> {
                                    mAdapter.addData(datas)
                                }
                                2 -> {
                                    mAdapter.setNewData(datas)
                                    // The query is stored only after a new search succeeds, so
                                    // later load-more calls page through the results actually on
                                    // screen.
                                    mSearchMsg = searchMsg
                                    // The empty placeholder is set only once a search has
                                    // returned, so it does not appear before the first search.
                                    mAdapter.emptyView = View.inflate(getContext(), R.layout.common_no_data, null)
                                }
                            }
                        } else if (type == 1) {
                            // Undoes the increment made in onLoadMore, so the next load-more
                            // requests this page again.
                            mCurrentPage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        if (type == 1) {
                            mCurrentPage--
                        }
                        hideLoading()
                    }
                })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example with mTotalCount 25 and pages of 10: at 10 rows page 2 is requested, at 20 rows
        // page 3, and at 25 rows the layout is marked as having no more data.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentPage++
            search(1)
        }
    }
}
