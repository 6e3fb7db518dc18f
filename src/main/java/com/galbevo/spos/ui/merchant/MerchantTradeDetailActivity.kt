/*
 * Shows a paged list of merchant trades for one day or one whole month, chosen by the intent's
 * "type" extra (1 for a day, 2 for a month) and its "tradeDate" extra. init reads the extras,
 * formats the header, wires the list and starts an automatic refresh that reaches onRefresh.
 * onRefresh and onLoadMore both go through getData, passing 0 for a fresh first page and 1 for an
 * appended page, and the response handler uses that flag to replace or extend the adapter's data.
 * mCurrentpage and mTotalCount are shared by these callbacks and decide which page is requested
 * and when paging stops.
 */
package com.galbevo.spos.ui.merchant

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
import com.galbevo.spos.R
import com.galbevo.spos.adapter.MerchantTradeDetailAdapter
import com.galbevo.spos.entity.MerchantTradeDetail
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.spos_activity_merchant_trade_detail.*

class MerchantTradeDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    // Total record count from the last successful response; onLoadMore compares the adapter's row
    // count with it to stop paging.
    private var mTotalCount = 0
    // 1-based page index sent as pageIndex: reset by onRefresh, advanced by onLoadMore and stepped
    // back when an appended page fails.
    private var mCurrentpage = 1
    private lateinit var mTradeDate: String
    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter
    // 1 means a single day and 2 a month; getData treats any value other than 1 as a month query.
    private var mType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_merchant_trade_detail)
        initNavigationBar(true, "交易详情")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        // tradeDate is read as yyyyMMdd digits: the header takes characters 0-4, 4-6 and 6-8 as
        // year, month and day, and getData parses it with that pattern.
        mTradeDate = intent.getStringExtra("tradeDate")
        mType = intent.getIntExtra("type", 1)
        if (mType == 1) {
            tvTradeTime.text = "${mTradeDate.substring(0, 4)}年${mTradeDate.substring(4, 6)}月${mTradeDate.substring(6, 8)}日"
        } else if (mType == 2) {
            // Month mode shows only year and month; any other type leaves the header text unset.
            tvTradeTime.text = "${mTradeDate.substring(0, 4)}年${mTradeDate.substring(4, 6)}月"
        }
        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mMerchantTradeDetailAdapter
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .margin(UIUtil.dp2px(15f), 0)
                .color(ContextCompat.getColor(context, R.color.common_line))
                .build())

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh triggers onRefresh, which loads the first page, so no separate initial
        // getData call is made.
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the check; once the adapter holds mTotalCount rows no
        // request is sent, e.g. with 10 rows per page and a total of 25, the fourth load-more only
        // marks the footer as having no more data.
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(1)
        }
    }

    fun getData(type: Int) {
        val params = HashMap<String, Any>()
        params["pageIndex"] = mCurrentpage
        params["pageSize"] = 10
        if (mType == 1) {
            // Day mode sends the same date as start and end.
            params["startDate"] = mTradeDate
            params["endDate"] = mTradeDate
        } else {
            // Query the whole month: last day of the month as end date, first day as start date
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val date = dateFormat.parse(mTradeDate)
            val cal = Calendar.getInstance()
            cal.time = date
            // getActualMaximum gives the real length of that month, such as 29 for a leap-year
            // February, so the end date is the month's last day.
            val maxDay = cal.getActualMaximum(Calendar.DATE)
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), maxDay)
            val endDate = dateFormat.format(cal.time)
            params["endDate"] = endDate
            // The end date is already formatted, so moving the same Calendar to day 1 does not
            // change it; a date in a 30-day month yields day 30 as end and day 01 as start.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1)
            val startDate = dateFormat.format(cal.time)
            params["startDate"] = startDate
        }
        SposNetwork.getSposApi()
                .getMerchantTradeDetail(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                        // The refresh or load-more indicator is finished before the result is
                        // checked, so it also stops when the server reports failure.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult()) {
                            val mTradeInfoList = t.data.datas
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                // Type 0 replaces the list, and the no-data empty view is set only
                                // once a first page has been answered.
                                mMerchantTradeDetailAdapter.setNewData(mTradeInfoList)
                                mMerchantTradeDetailAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                // Type 1 appends the next page to the rows already shown.
                                mMerchantTradeDetailAdapter.addData(mTradeInfoList)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // Undo the increment from onLoadMore so the next load-more asks for the
                        // same page again.
                        if (type == 1) mCurrentpage--
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            // The no-network empty view appears only when connectivity is down;
                            // other errors keep the current view.
                            mMerchantTradeDetailAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                    }
                })
    }
}
