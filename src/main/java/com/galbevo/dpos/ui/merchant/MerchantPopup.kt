/*
 * Shows a paged list of merchant trade details in a popup, for either one day or one month.
 * showPopup stores the host activity, the date and the range type, then calls getData(0), which
 * builds the date range and replaces the list. onLoadMore raises mCurrentpage and calls getData(1)
 * to append the next page. mCurrentpage, mTotalCount, mTradeDate and mRangeType are shared across
 * these calls, and a failed append steps the page back. handleRefreshOrLoad ends either the
 * refresh state or the load-more state of the layout, depending on the request type.
 */
package com.galbevo.dpos.ui.merchant

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.dpos.adapter.MerchantTradeDetailAdapter
import com.galbevo.dpos.entity.MerchantTradeDetail
import com.galbevo.dpos.net.DposNetwork
import com.galbevo.pos.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

class MerchantPopup(context: Context) : BasePopupWindow(context), OnLoadMoreListener {

    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter

    /**
     * 1-based page index sent as pageIndex; showPopup does not reset it, so it carries over from
     * earlier loads in this popup.
     */
    private var mCurrentpage = 1

    private var mTotalCount = 0

    /**
     * Date text from showPopup; when mRangeType is not 1, getData completes it into a
     * first-of-month value by appending 01.
     */
    private var mTradeDate = ""

    /**
     * 1 selects a single-day range; any other value selects a whole-month range.
     */
    private var mRangeType = 1

    private lateinit var refreshLayout: SmartRefreshLayout

    private lateinit var rvList: RecyclerView

    /**
     * Host activity, used only to show and hide loading; while it is null, getData runs without a
     * loading indicator.
     */
    private var activity: MyMerchantActivity? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_popup_merchant)
    }

    init {
        // Touching outside the popup dismisses it; initView runs here, so the views and adapter
        // exist before showPopup can call getData.
        isAllowDismissWhenTouchOutside = true
        initView()
    }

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
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(context, R.color.common_line)).build())
        // Pull-to-refresh is off, so the layout only drives load-more.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example with mTotalCount 15 and pages of 10: at 10 rows page 2 is requested, and at 15
        // rows the layout is marked as having no more data.
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(1)
        }
    }

    /**
     * refreshType 0: first load replacing the list, otherwise: load the next page
     */
    fun getData(refreshType: Int) {
        if (refreshType == 0) {
            activity?.apply { showLoading() }
        }
        val map = HashMap<String, Any?>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        // A day range uses the same date for both ends; otherwise the start is the month's first
        // day (mTradeDate plus 01), and TimeUitl.getEndDateOfMonth derives the end from that same
        // string.
        if (mRangeType == 1) {
            map["startDate"] = mTradeDate
            map["endDate"] = mTradeDate
        } else {
            map["startDate"] = mTradeDate + "01"
            val endDate = TimeUitl.getEndDateOfMonth(mTradeDate + "01")
            map["endDate"] = endDate
        }
        DposNetwork.getDposApi()
                .getMerchantTradeDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                        // The layout's state is finished before the result is checked, so the
                        // indicator stops on a server-reported failure too.
                        handleRefreshOrLoad(refreshType, true, refreshLayout)
                        if (refreshType == 0) {
                            activity?.apply { hideLoading() }
                        }
                        if (t.isSuccessResult()) {
                            val datas = t.data.datas
                            mTotalCount = t.data.totalCount
                            when (refreshType) {
                                0 -> {
                                    mMerchantTradeDetailAdapter.setNewData(datas)
                                    // The empty placeholder is installed after a first load
                                    // succeeds, replacing any no-network view that onError set
                                    // earlier.
                                    mMerchantTradeDetailAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                                }
                                else -> mMerchantTradeDetailAdapter.addData(datas)
                            }
                        } else if (refreshType != 0) {
                            // Undoes onLoadMore's increment, so the next load-more asks for the
                            // same page again.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(refreshType, false, refreshLayout)
                        if (refreshType == 0) {
                            activity?.apply { hideLoading() }
                        } else {
                            mCurrentpage--
                        }
                        // The no-network placeholder is set only when the device has no
                        // connection; other errors leave the current empty view in place.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mMerchantTradeDetailAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                    }
                })
    }

    /**
     * refreshType 0 ends the refresh state, which getData(0) uses for first loads even though
     * pull-to-refresh is disabled; any other value ends load-more.
     */
    private fun handleRefreshOrLoad(refreshType: Int, isSuccess: Boolean, refreshLayout: RefreshLayout) {
        when (refreshType) {
            0 -> refreshLayout.finishRefresh(isSuccess)
            else -> refreshLayout.finishLoadMore(isSuccess)
        }
    }

}
