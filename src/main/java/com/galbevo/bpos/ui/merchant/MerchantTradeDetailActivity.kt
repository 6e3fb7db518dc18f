/*
 * Shows a paged list of merchant trade details for one day or one whole month, chosen by the
 * intent extras "tradeDate" (read as yyyyMMdd) and "type". init sets the date heading, wires the
 * list and refresh layout, then autoRefresh starts the first load through onRefresh.
 * Pull-to-refresh resets to page 1 and calls getData(0), and load-more advances the page and calls
 * getData(1) until the adapter holds as many rows as the server's totalCount. getData builds the
 * paging and date-range request, runs it on an io thread and handles the reply on the main thread,
 * where it replaces or appends rows. mCurrentpage and mTotalCount are shared between the refresh
 * listeners and the response callbacks.
 */
package com.galbevo.bpos.ui.merchant

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbevo.bpos.R
import com.galbevo.bpos.adapter.MerchantTradeDetailAdapter
import com.galbevo.bpos.entity.MerchantTradeDetail
import com.galbevo.bpos.net.BposNetwork
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.UIUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.bpos_activity_merchant_trade_detail.*
import java.text.SimpleDateFormat
import java.util.Calendar

class MerchantTradeDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter
    /**
     * Total row count from the last successful response. onLoadMore compares it with the loaded
     * row count to decide whether another page exists.
     */
    private var mTotalCount = 0
    /**
     * 1-based page number sent as pageIndex. It is advanced before a load-more request and rolled
     * back if that request fails.
     */
    private var mCurrentpage = 1
    /**
     * The heading slices assume at least eight characters for type 1 and six for type 2.
     */
    private lateinit var mTradeDate: String
    /**
     * 1 means a single-day query. getData treats any other value as a monthly query, while the
     * heading is only set for 1 or 2.
     */
    private var mType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_merchant_trade_detail)
        initNavigationBar(true, "交易详情")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        mTradeDate = intent.getStringExtra("tradeDate")
        mType = intent.getIntExtra("type", 1)
        when (mType) {
            1 -> {
                // Characters 0–3 are the year, 4–5 the month and 6–7 the day. They are joined with
                // the unit characters shown.
                tvTradeTime.text = "${mTradeDate.substring(0, 4)}年${mTradeDate.substring(4, 6)}月${mTradeDate.substring(6, 8)}日"
            }
            2 -> {
                tvTradeTime.text = "${mTradeDate.substring(0, 4)}年${mTradeDate.substring(4, 6)}月"
            }
        }

        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mMerchantTradeDetailAdapter
        rvList.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .margin(UIUtil.dp2px(15f), 0)
                        .color(ContextCompat.getColor(getContext(), R.color.common_line))
                        .build()
        )

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh invokes onRefresh, so the first page is loaded through the same path as a
        // manual pull-down.
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Starting again from page 1 with type 0 makes the response replace the list instead of
        // appending to it.
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is bumped before the check. For example, with totalCount 10 and 10 rows already
        // loaded, no request is sent and no-more-data is shown.
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(1)
        }
    }

    /**
     * type 0 replaces the adapter data (refresh) and type 1 appends it (load more). Only a failed
     * type 1 request rolls the page back.
     */
    fun getData(type: Int) {
        var map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        // With a fixed page size of 10, loading 23 rows takes three pages.
        map["pageSize"] = 10
        if (mType == 1) {
            map["startDate"] = mTradeDate
            map["endDate"] = mTradeDate
        } else {
            // Monthly query: range from the first to the last day of the month
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            // Parsing needs the full yyyyMMdd string even though the monthly heading uses only its
            // first six characters.
            val date = dateFormat.parse(mTradeDate)
            val cal = Calendar.getInstance()
            cal.time = date
            // getActualMaximum gives the real length of this month, for example 28 or 29 for
            // February depending on the year.
            val lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Sets the day to the month's last day while keeping the year and month, so endDate
            // ends in that day number.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), lastDay)
            val endDate = dateFormat.format(cal.time)
            map["endDate"] = endDate

            // The calendar is reused for the start date. This is safe only because endDate was
            // already formatted above.
            cal.set(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                1
            )
            map["startDate"] = dateFormat.format(cal.time)

        }

        // Work runs on an io thread and results are observed on the main thread, so adapter and
        // view updates happen on the UI thread. bindToLife ties the subscription to this
        // activity's lifecycle.
        BposNetwork.getBposApi()
                .getMerchantTradeDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object :
                        MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                        // The refresh or load indicator is finished before the success check, so
                        // it stops even when the result is not successful.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult) {
                            val datas = t.data.datas
                            // totalCount is refreshed on every successful page.
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                mMerchantTradeDetailAdapter.setNewData(datas)
                                // The empty view is installed after each refresh result, so it
                                // appears when the first page has no rows.
                                mMerchantTradeDetailAdapter.emptyView = View.inflate(getContext(), R.layout.common_no_data, null)
                            } else {
                                mMerchantTradeDetailAdapter.addData(datas)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        if (type == 1) {
                            // Rolling back the page makes the next load-more request ask for the
                            // same page again.
                            mCurrentpage--
                        }
                        // The no-network view replaces the empty view only when connectivity is
                        // unavailable. Other errors leave the current view in place.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mMerchantTradeDetailAdapter.emptyView = View.inflate(getContext(), R.layout.common_no_net, null)
                        }
                    }
                })
    }
}
