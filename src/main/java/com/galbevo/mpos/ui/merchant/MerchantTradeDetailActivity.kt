/*
 * Shows a paged list of merchant trade records for either a single day or a whole month, taken
 * from the "tradeDate" and "type" intent extras. init formats the header date, sets up the list
 * and the refresh layout, then starts an automatic refresh. onRefresh and onLoadMore both end in
 * getData, which builds the request map and fills the adapter on the main thread. mCurrentpage and
 * mTotalCount are the paging state these three methods share.
 */
package com.galbevo.mpos.ui.merchant

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.galbevo.mpos.R
import com.galbevo.mpos.adapter.MerchantTradeDetailAdapter
import com.galbevo.mpos.entity.MerchantTradeDetail
import com.galbevo.mpos.net.MposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.mpos_activity_merchant_trade_detail.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class MerchantTradeDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Page index sent as pageIndex, starting at 1; reset to 1 on refresh and stepped back when a
     * load-more request fails.
     */
    private var mCurrentpage = 1
    /**
     * Total record count from the last successful response; onLoadMore compares the adapter's size
     * with it to decide whether to stop paging.
     */
    private var mTotalCount: Int = 0
    /**
     * Expected in yyyyMMdd form, because the header slicing in init and the date parsing in
     * getData both read it that way.
     */
    private lateinit var mTradeDate: String
    /**
     * 1 selects a single day and 2 a whole month; getData treats any value other than 1 as month
     * mode.
     */
    private var mType: Int = 1
    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_merchant_trade_detail)
        initNavigationBar(true, "交易详情")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        mTradeDate = intent.getStringExtra("tradeDate")
        mType = intent.getIntExtra("type", 1)
        if (mType == 1) {
            // Splits the yyyyMMdd string into year, month and day parts; a string shorter than
            // eight characters throws here.
            tvTradeTime.text =
                "${mTradeDate.substring(0, 4)}年${mTradeDate.substring(4, 6)}月${mTradeDate.substring(6, 8)}日"
        } else if (mType == 2) {
            // Month mode shows only the year and month parts of the same string.
            tvTradeTime.text = "${mTradeDate.substring(0, 4)}年${mTradeDate.substring(4, 6)}月"
        }
        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mMerchantTradeDetailAdapter
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .margin(UIUtil.dp2px(15f), 0).color(ContextCompat.getColor(getContext(), R.color.common_line)).build()
        )

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // The automatic refresh calls onRefresh, so the first load goes through the same path as a
        // pull-to-refresh.
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the check. For example, with 20 items loaded and a total of
        // 25, page 3 is requested; once 25 items are loaded, paging is marked finished instead.
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(1)
        }
    }

    /**
     * type 0 replaces the adapter's data and type 1 appends to it; type also decides whether a
     * failure rolls the page back.
     */
    fun getData(type: Int) {
        val mMap = HashMap<String, Any>()
        mMap["pageIndex"] = mCurrentpage
        mMap["pageSize"] = 10
        if (mType == 1) {
            mMap.put("startDate", mTradeDate)
            mMap.put("endDate", mTradeDate)
        } else {
            //按月
            val sdf = SimpleDateFormat("yyyyMMdd")
            val date = sdf.parse(mTradeDate)
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            // The number of days in that month, which follows month lengths and leap years: for
            // example 30 for April, or 29 for February in a leap year.
            val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], actualMaximum)
            val endTime = sdf.format(calendar.time)
            mMap["endDate"] = endTime

            // The year and month are unchanged from the previous step, so setting day 1 gives the
            // first day of the same month.
            calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1)
            val startTime = sdf.format(calendar.time)
            mMap["startDate"] = startTime
        }
        MposNetwork.getMposApi().getMerchantTradeDetail(RequestHelp.mapToRawBody(mMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                    // Called before the success check, so the refresh or load state is handled
                    // even when the result is not successful.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult()) {
                        val datas = t.getData().getDatas()
                        mTotalCount = t.getData().getTotalCount()
                        if (type == 0) {
                            mMerchantTradeDetailAdapter.setNewData(datas)
                            // The no-data layout is set again after each refresh, so it becomes
                            // the empty view whenever a refresh returns no rows.
                            mMerchantTradeDetailAdapter.setEmptyView(
                                View.inflate(this@MerchantTradeDetailActivity.getContext(), R.layout.common_no_data, null)
                            )
                        } else {
                            mMerchantTradeDetailAdapter.addData(datas)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (type == 1) {
                        // Undoes the increment made in onLoadMore, so the next load-more requests
                        // the same page again.
                        mCurrentpage--
                    }
                    handleRefreshOrLoad(type, false, refreshLayout)
                    // The no-network layout is used only when there is no connectivity; other
                    // errors leave the current empty view in place.
                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        mMerchantTradeDetailAdapter.setEmptyView(
                            View.inflate(this@MerchantTradeDetailActivity.getContext(), R.layout.common_no_net, null)
                        )
                    }
                }
            })
    }
}
