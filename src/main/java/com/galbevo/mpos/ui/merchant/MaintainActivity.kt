/*
 * Shows a paged merchant list, fetched ten records at a time, with pull-to-refresh and load-more
 * on the refresh layout. Both gestures go through getData. onRefresh resets the page to 1 and
 * passes type 0, while onLoadMore advances the page and passes type 1. The response either
 * replaces or appends to the adapter's data. mCurrentPage and mTotalCount are shared across these
 * calls, and onLoadMore compares the adapter's row count with the last reported total to decide
 * whether another page exists. Tapping a row copies its fields into a MerchantListBean and opens
 * the detail screen.
 */
package com.galbevo.mpos.ui.merchant

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.mpos.R
import com.galbevo.mpos.adapter.MerchantMaintainListAdapter
import com.galbevo.mpos.entity.MerchantMaintainListBean
import com.galbevo.mpos.net.MposNetwork
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.mpos_activity_maintain.*

import org.jetbrains.anko.startActivity

/**
 * 商户明细列表
 */
@Route(path = "/mpos/maintain")
class MaintainActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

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
     * The layout must be set before init, because init reaches rvList and refreshLayout through
     * synthetic view references.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_maintain)
        initNavigationBar(true, "商户明细")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    /**
     * autoRefresh at the end starts the first load through onRefresh, so both refresh listeners
     * are registered before it.
     */
    private fun init() {
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.common_ic_search)

        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity<MaintainSearchActivity>()
        }

        mAdapter = MerchantMaintainListAdapter()

        rvList.layoutManager = LinearLayoutManager(getContext())
        // The divider is 0.5dp thick and inset 15dp on both the left and the right.
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(getContext()).margin(UIUtil.dp2px(15f), UIUtil.dp2px(15f)).color(ContextCompat.getColor(getContext()!!, R.color.common_line)).size(UIUtil.dp2px(0.5f)).build())
        rvList.adapter = mAdapter

        // The detail screen takes a MerchantListBean under the extra key merchant, so the row's
        // fields are copied one by one; any field not listed keeps the MerchantListBean default.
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

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
    }

    /**
     * 获取数据，type 为 0 时刷新，否则加载更多
     */
    fun getData(type: Int) {

        // mCurrentPage is read when the request is built, so callers set it first: onRefresh sets
        // 1 and onLoadMore increments it. For example, after two load-mores the request carries
        // pageIndex 3.
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentPage
        map["pageSize"] = 10

        // The request runs on the io scheduler and is observed on the main thread, so the adapter
        // updates below happen on the UI thread.
        MposNetwork.getMposApi().getMerchantList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantMaintainListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantMaintainListBean>>) {
                        // handleRefreshOrLoad gets the type and true whenever a response arrives,
                        // before the success flag is checked.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult) {
                            val pagingData = t.data.datas
                            // Overwritten on every successful page; onLoadMore compares it with
                            // the adapter's row count.
                            mTotalCount = t.data.totalCount

                            if (type == 0){
                                // Type 0 replaces the whole list, and the no-data view is attached
                                // only once a response has arrived.
                                mAdapter.setNewData(pagingData)
                                mAdapter.emptyView = View.inflate(getContext(), R.layout.common_no_data, null)
                            }else {
                                mAdapter.addData(pagingData)
                            }
                        } else if (type != 0) {
                            // A rejected load-more undoes the increment from onLoadMore, so the
                            // next attempt asks for the same page again. For example, the page
                            // goes from 2 to 3, the server rejects it, and the page is back to 2.
                            mCurrentPage--
                        }
                    }

                    // The same rollback applies on a request or mapping error; a refresh needs
                    // none because onRefresh resets the page to 1.
                    override fun onError(e: Throwable) {
                        if (type != 0) {
                            mCurrentPage--
                        }
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }
                })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before getData, which reads mCurrentPage when it builds the request.
        mCurrentPage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With a total of 23 and 20 rows shown, page 3 is requested. Once 23 rows are shown, no
        // request is sent and the footer is marked as having no more data.
        if (mAdapter.data.size >= mTotalCount){
            refreshLayout.setNoMoreData(true)
        }else {
            mCurrentPage++
            getData(1)
        }
    }
}
