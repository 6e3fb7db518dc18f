/*
 * Shows a popup with per-merchant trade details for one day or one month, loaded ten rows per
 * page. showPopup stores the calling activity, date and range type, then getData(0) loads the
 * first page with the activity's loading dialog. onLoadMore fetches further pages with getData(1)
 * until the loaded rows reach the server total. getData turns the stored date into a start/end
 * range, and handleRefreshOrLoad closes either the refresh or the load-more indicator depending on
 * the request type. A failed load-more steps the page counter back.
 */
package com.galbevo.bpos.ui.merchant

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.bpos.adapter.MerchantTradeDetailAdapter
import com.galbevo.bpos.entity.MerchantTradeDetail
import com.galbevo.bpos.net.BposNetwork
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

/**
 * 商户交易详情
 */
class MerchantPopup(context: Context) : BasePopupWindow(context), OnLoadMoreListener {
    /**
     * Assigned in initView during construction; reading it earlier throws.
     */
    private lateinit var refreshLayout: SmartRefreshLayout

    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter
    /**
     * Used only to show and hide the loading dialog; while null those calls are skipped by the
     * safe calls.
     */
    private var activity: MyMerchantActivity? = null

    /**
     * One-based page sent as pageIndex.
     */
    private var mCurrentpage = 1
    private var mTotalCount = 0
    /**
     * Used as-is for a day query; for a month query "01" is appended to form the first day.
     */
    private var mTradeDate = ""
    private var mRangeType = 1
    private lateinit var rvList: RecyclerView

    /**
     * Touching outside closes the popup, and the views and adapter are bound once here.
     */
    init {
        setAllowDismissWhenTouchOutside(true)
        initView()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_popup_merchant)
    }

    /**
     * Stores the query and starts a first-page load of type 0.
     */
    fun showPopup(activity: MyMerchantActivity, date: String, rangeType: Int) {
        this.activity = activity
        mTradeDate = date
        mRangeType = rangeType
        getData(0)
    }

    private fun initView() {
        rvList = findViewById(R.id.merchantList)
        refreshLayout = findViewById(R.id.refreshLayout)
        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mMerchantTradeDetailAdapter
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(this.context, com.galbevo.bpos.R.color.common_line))
                .build())
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(this)
    }

    /**
     * The page is raised first; when the adapter already holds mTotalCount rows, the footer is
     * switched to no-more-data instead of sending a request.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            //数据全部加载完毕
            refreshLayout.setNoMoreData(true)
        } else {
            //加载下一页
            getData(1)
        }
    }


    // type: 0 为首次加载, 其他为加载更多
    fun getData(type: Int) {
        if (type == 0) {
            activity?.showLoading()
        }

        val params = hashMapOf<String, Any>("pageIndex" to mCurrentpage, "pageSize" to 10)

        // mRangeType 为 1 时按日查询, 否则按月查询
        if (mRangeType == 1) {
            params["startDate"] = mTradeDate
            params["endDate"] = mTradeDate
        } else {
            // Month range: the start is the stored date plus "01", and the end is whatever
            // TimeUitl.getEndDateOfMonth returns for that first day.
            params["startDate"] = mTradeDate + "01"
            val endDate = TimeUitl.getEndDateOfMonth(mTradeDate + "01")
            params["endDate"] = endDate
        }

        BposNetwork.getBposApi().getMerchantTradeDetail(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                        // The indicator is closed before the result is checked, so a failed result
                        // also stops the spinner.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (type == 0) activity?.hideLoading()
                        if (t.isSuccessResult) {
                            val dataList = t.data.datas
                            mTotalCount = t.data.totalCount

                            if (type == 0) {
                                mMerchantTradeDetailAdapter.setNewData(dataList)
                                // The empty view is set after the data, so it appears only when
                                // the first page has no rows.
                                mMerchantTradeDetailAdapter.emptyView = View.inflate(context, com.galbevo.bpos.R.layout.common_no_data, null)

                            } else {
                                mMerchantTradeDetailAdapter.addData(dataList)
                            }
                        } else if (type != 0) {
                            // An unsuccessful load-more moves the page back so the next scroll
                            // asks for the same page.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        if (type == 0) {
                            activity?.hideLoading()
                        } else {
                            mCurrentpage--
                        }
                        // The no-network layout replaces the empty view only when the device
                        // reports no connection; other errors leave it unchanged.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mMerchantTradeDetailAdapter.emptyView = View.inflate(context, com.galbevo.bpos.R.layout.common_no_net, null)
                        }


                    }
                })


    }

    /**
     * Type 0 ends the refresh state; any other type ends the load-more footer, each with the given
     * success flag.
     */
    private fun handleRefreshOrLoad(type: Int, isSuccess: Boolean, refreshLayout: RefreshLayout) {
        if (type == 0) {
            refreshLayout.finishRefresh(isSuccess)
        } else {
            refreshLayout.finishLoadMore(isSuccess)
        }
    }
}
