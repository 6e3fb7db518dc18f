/*
 * Searches the merchant list by the text in etSearch and pages through the matches ten at a time.
 * A search click calls search with type 2, which asks for page 1. On success it replaces the list,
 * stores the key in mSearchKey and resets mCurrentPage to 1. onLoadMore increments mCurrentPage
 * and calls search with type 1, which appends results under the stored key. Pull-to-refresh is
 * switched off, so load-more is the only gesture that fetches. Tapping a row opens the same detail
 * screen as the main list, with the row's fields copied into a MerchantListBean.
 */
package com.galbevo.mpos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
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
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.mpos.R
import com.galbevo.mpos.adapter.MerchantMaintainListAdapter
import com.galbevo.mpos.entity.MerchantMaintainListBean
import com.galbevo.mpos.net.MposNetwork
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.mpos_activity_maintain_search.*

import org.jetbrains.anko.startActivity

/**
 * Implements only OnLoadMoreListener; no refresh listener is registered on the layout.
 */
class MaintainSearchActivity : BaseActivity<BasePresenter>(), OnLoadMoreListener {

    /**
     * 适配器
     */
    private lateinit var mAdapter: MerchantMaintainListAdapter

    /**
     * 总记录数
     */
    private var mTotalCount: Int = 0

    /**
     * 当前页数
     */
    private var mCurrentPage: Int = 1

    /**
     * 上次查询成功的搜索内容，加载更多时使用
     */
    private var mSearchKey: String = ""

    /**
     * The status bar color comes from the pos module's resources, and the layout must be set
     * before init touches the synthetic views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_maintain_search)
        setImmersionBarColor(com.galbevo.pos.R.color.white, true)
        init()
    }

    fun init() {
        mAdapter = MerchantMaintainListAdapter()

        rvList.layoutManager = LinearLayoutManager(getContext())
        // Unlike the main list, the divider is inset 15dp on the left only.
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(getContext()).margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(getContext()!!, R.color.common_line)).size(UIUtil.dp2px(0.5f)).build())
        rvList.adapter = mAdapter

        // Copies the same fields as the main list, so both screens hand MerchantDetailActivity an
        // equal MerchantListBean for the same row.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i] as MerchantMaintainListBean
            val merchant = MerchantListBean().apply {
                this.activeStatus = bean.activeStatus
                this.activeStatusMsg = bean.activeStatusMsg
                this.merMobile = bean.merMobile
                this.merName = bean.merName
                this.merNo = bean.merNo
                this.merRemark = bean.merRemark
                this.merBuddyType = bean.merBuddyType
                this.merBuddyTypeMsg = bean.merBuddyTypeMsg
                this.merRealName = bean.merRealName
                this.productType = bean.productType
                this.productTypeMsg = bean.productTypeMsg
            }

            startActivity<MerchantDetailActivity>("merchant" to merchant)
        }

        refreshLayout.setOnLoadMoreListener(this)
        // The refresh gesture is disabled, so rows are fetched only by a search click or by
        // load-more.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.autoRefresh()
    }

    /**
     * Dispatches on ids from the pos module's R; any other id is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            com.galbevo.pos.R.id.ll_back -> finish()
            com.galbevo.pos.R.id.ll_right -> {
                // a new search asks for the first page; mCurrentPage goes back to 1 once it succeeds
                search(2)
            }
        }
    }

    /**
     * 按输入内容查询商户，type 为 2 时是新的查询，为 1 时加载更多
     */
    fun search(type: Int) {

        // An empty key shows a toast and sends no request. Load-more uses the key of the last
        // successful new search.
        val key = if (type == 1) mSearchKey else etSearch.text.toString()
        if (TextUtils.isEmpty(key)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }

        val map = HashMap<String, Any>()
        // A new search always asks for page 1 whatever mCurrentPage holds, while load-more uses
        // the page onLoadMore has just incremented. For example, after a new search and one
        // load-more, pageIndex is 2.
        map["pageIndex"] = if (type == 2) 1 else mCurrentPage
        map["pageSize"] = 10
        map["searchMsg"] = key

        // Only a new search shows the loading indicator, but hideLoading is called on every
        // response and error for both types.
        if (type == 2)  showLoading()

        MposNetwork.getMposApi().getMerchantList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantMaintainListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantMaintainListBean>>) {
                        // Here handleRefreshOrLoad receives type 1 or 2, not 0 as in the main
                        // list.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        hideLoading()
                        if (t.isSuccessResult) {
                            val pagingData = t.data.datas
                            mTotalCount = t.data.totalCount

                            // State changes only on success, so a failed new search keeps the
                            // previous list, key and page, and load-more goes on with the earlier
                            // search.
                            if (type == 2){
                                mAdapter.setNewData(pagingData)
                                mSearchKey = key
                                mCurrentPage = 1
                                mAdapter.emptyView = View.inflate(getContext(), R.layout.common_no_data, null)
                            }else if (type == 1){
                                mAdapter.addData(pagingData)
                            }
                        }
                    }

                    // Only load-more undoes its increment, because a new search never changed
                    // mCurrentPage before the request.
                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        hideLoading()
                        if (type == 1) mCurrentPage--
                    }
                })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If a key matches 14 merchants, the first page returns 10 rows. Load-more sees 10 < 14,
        // asks for page 2 and appends 4. The next load-more sees 14 >= 14 and marks no more data.
        if (mAdapter.data.size >= mTotalCount){
            refreshLayout.setNoMoreData(true)
        }else {
            // This is incremented before search, which reads mCurrentPage. Load-more pages under
            // the key of the last successful new search, not the current box text.
            mCurrentPage++
            search(1)
        }
    }
}
