/*
 * Shows a paged list of merchant trade details for a single day or a whole month inside a popup.
 * showPopup stores the host activity, date and range type, then requests the first page. Scrolling
 * to the bottom calls onLoadMore, which advances the shared page counter and fetches the next page
 * until the adapter holds the server's total count. Each request runs on an IO thread and delivers
 * to the main thread, where handleRefreshOrLoad ends the loading indicator before the list is
 * replaced or appended.
 */
package com.galbevo.mpos.ui.merchant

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
import com.galbevo.mpos.adapter.MerchantTradeDetailAdapter
import com.galbevo.mpos.entity.MerchantTradeDetail
import com.galbevo.mpos.net.MposNetwork
import com.galbevo.pos.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

class MerchantPopup(context: Context) : BasePopupWindow(context), OnLoadMoreListener {
    private lateinit var rvList: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Page number sent as pageIndex. It is advanced before a load-more request and stepped back
     * when that request fails, so the next scroll asks for the same page again.
     */
    private var mCurrentpage = 1
    /**
     * Server-reported total, compared with the adapter's item count to decide whether more pages
     * exist.
     */
    private var mTotalCount = 0
    private var mTradeDate = ""
    /**
     * 1 means mTradeDate is a single day; any other value treats it as a month to which a day
     * number is appended.
     */
    private var mRangeType = 1
    private var activity: MyMerchantActivity? = null
    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter


    init {
        isAllowDismissWhenTouchOutside = true
        initView()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_popup_merchant)
    }

    fun showPopup(activity: MyMerchantActivity, date: String, rangeType: Int) {
        this.activity = activity
        mTradeDate = date
        mRangeType = rangeType
        getData(0)
    }


    private fun initView() {
        rvList = findViewById<RecyclerView>(R.id.merchantList)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mMerchantTradeDetailAdapter
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(context, R.color.common_line))
                .build()
        )

        // Pull-to-refresh is off, so fetches come only from showPopup and from load-more at the
        // list's end.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With pageSize 10 and totalCount 25, three pages fill the adapter with 25 items, so the
        // fourth call marks no more data and sends no request.
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(1)
        }
    }

    /** [type] 0 loads the first page, anything else appends the next page. */
    fun getData(type: Int) {
        if (type == 0) {
            activity?.showLoading()
        }
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        // A day range sends the same date as start and end; a month range starts at day 01 and
        // takes the month's last day from TimeUitl.
        if (mRangeType == 1) {
            map["startDate"] = mTradeDate
            map["endDate"] = mTradeDate
        } else {
            map["startDate"] = "${mTradeDate}01"
            val endDate = TimeUitl.getEndDateOfMonth("${mTradeDate}01")
            map["endDate"] = endDate
        }
        MposNetwork.getMposApi()
            .getMerchantTradeDetail(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                    // The indicator is finished as successful whenever a response arrives, even if
                    // isSuccessResult is false.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult) {
                        val datas = t.data.datas
                        mTotalCount = t.data.totalCount
                        if (type == 0) {
                            mMerchantTradeDetailAdapter.setNewData(datas)
                            // The no-data layout appears only while the adapter is empty, which
                            // happens when the first page has no rows.
                            mMerchantTradeDetailAdapter.emptyView =
                                View.inflate(context, R.layout.common_no_data, null)
                        } else {
                            mMerchantTradeDetailAdapter.addData(datas)
                        }
                    } else if (type != 0) {
                        mCurrentpage--
                    }
                }

                override fun onError(e: Throwable) {
                    handleRefreshOrLoad(type, false, refreshLayout)
                    if (type != 0) mCurrentpage--
                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        mMerchantTradeDetailAdapter.emptyView =
                            View.inflate(context, R.layout.common_no_net, null)
                    }
                }
            })
    }

    /**
     * type 0 hides the activity's loading dialog and finishes the refresh state; any other type
     * finishes only the load-more footer.
     */
    private fun handleRefreshOrLoad(type: Int, isSuccess: Boolean, refreshLayout: RefreshLayout) {
        if (type == 0) {
            activity?.hideLoading()
            refreshLayout.finishRefresh(isSuccess)
        } else {
            refreshLayout.finishLoadMore(isSuccess)
        }
    }
}
