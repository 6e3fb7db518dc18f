/*
 * Shows a paged list of merchant trade details for one day or one month, both taken from intent
 * extras. init reads the date string and mode, writes the header, wires the list and the refresh
 * layout, and then calls autoRefresh so that onRefresh loads the first page. onRefresh and
 * onLoadMore share mCurrentpage and mTotalCount. getData builds the date range and page fields
 * into a request body, runs the call on an io thread and handles the result on the main thread.
 * The result either replaces or extends the adapter's data.
 */
package com.galbevo.dpos.ui.merchant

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
import com.galbevo.dpos.R
import com.galbevo.dpos.adapter.MerchantTradeDetailAdapter
import com.galbevo.dpos.entity.MerchantTradeDetail
import com.galbevo.dpos.net.DposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dpos_activity_merchant_trade_detail.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class MerchantTradeDetailActivity : BaseActivity<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Mode read from the intent: 1 queries a single day, and getData treats any other value as a
     * whole month.
     */
    private var mType = 1
    /**
     * Total record count from the last successful response; onLoadMore compares the loaded row
     * count against it to decide whether to stop.
     */
    private var mTotalCount = 0
    /**
     * Page number sent as pageIndex, starting at 1; onRefresh resets it, onLoadMore advances it,
     * and a failed load rolls it back.
     */
    private var mCurrentpage = 1
    /**
     * Must hold yyyyMMdd digits, because the header takes fixed substrings and month mode parses
     * it with that pattern.
     */
    private lateinit var mTradeDate: String
    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_merchant_trade_detail)
        initNavigationBar(true, "交易详情")
        setImmersionBarColor(R.color.white,true)
        init()
    }

    fun init() {
        mTradeDate = intent.getStringExtra("tradeDate")
        mType = intent.getIntExtra("type", 1) //1--日 2--月
        when (mType) {
            1 -> {
                // Needs at least eight characters, or substring(6, 8) throws
                // StringIndexOutOfBoundsException; a mode other than 1 or 2 leaves the header
                // unset.
                tvTradeTime.text = mTradeDate.substring(0, 4) + "年" + mTradeDate.substring(4, 6) + "月" + mTradeDate.substring(6, 8) + "日"
            }
            2 -> {
                tvTradeTime.text = mTradeDate.substring(0, 4) + "年" + mTradeDate.substring(4, 6) + "月"
            }
        }
        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.run {
            layoutManager = LinearLayoutManager(this@MerchantTradeDetailActivity)
            adapter = mMerchantTradeDetailAdapter
            addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@MerchantTradeDetailActivity)
                            .margin(UIUtil.dp2px(15f), 0)
                            .color(ContextCompat.getColor(this@MerchantTradeDetailActivity.getContext(), R.color.common_line))
                            .build()
            )
        }
        refreshLayout.run {
            setOnRefreshListener(this@MerchantTradeDetailActivity)
            setOnLoadMoreListener(this@MerchantTradeDetailActivity)
            // autoRefresh ends in onRefresh, which loads page 1, so init needs no direct getData
            // call.
            autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the check; when no data is left it stays advanced until
        // onRefresh resets it.
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(1)
        }
    }

    /**
     * type 0 is a refresh that replaces the list, and type 1 is a load that appends to it; the
     * same flag goes to handleRefreshOrLoad.
     */
    fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        if (mType == 1) {
            map["startDate"] = mTradeDate
            map["endDate"] = mTradeDate
        } else {
            // Month mode keeps only the year and month of the date. getActualMaximum gives that
            // month's day count (28 to 31), which sets endDate to the last day, and day 1 then
            // gives startDate. For a 30-day month, endDate ends in 30 and startDate ends in 01.
            val format = SimpleDateFormat("yyyyMMdd")
            val date = format.parse(mTradeDate)
            val instance = Calendar.getInstance()
            instance.time = date
            val actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
            instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), actualMaximum)
            val endDate = format.format(instance.time)
            map["endDate"] = endDate
            instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), 1)
            val startDate = format.format(instance.time)
            map["startDate"] = startDate
        }
        // The request runs on the io scheduler, and results are observed on the main thread so the
        // adapter is only touched from the UI thread.
        DposNetwork.getDposApi().getMerchantTradeDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                        // Called before the success check, so the refresh or load state is closed
                        // even when isSuccessResult is false.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult()) {
                            val datas = t.data.datas
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                mMerchantTradeDetailAdapter.setNewData(datas)
                                mMerchantTradeDetailAdapter.setEmptyView(View.inflate(this@MerchantTradeDetailActivity.getContext(), R.layout.common_no_data, null))
                            } else mMerchantTradeDetailAdapter.addData(datas)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // Undoing the increment makes the next load-more ask for the same page
                        // again.
                        if (type == 1) mCurrentpage--
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mMerchantTradeDetailAdapter.setEmptyView(View.inflate(this@MerchantTradeDetailActivity.getContext(), R.layout.common_no_net, null))
                        }
                    }
                })

    }

}
