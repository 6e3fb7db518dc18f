/*
 * Loads one account type's records for a single month, page by page, into the list provided by
 * LoadMoreFragment. getData turns the stored date into a first-to-last-day range. It posts that
 * range with the page index, a page size of 10 and mType as accountType, and passes the reply to
 * MyLoadMoreObserver. A load of type 0 replaces the list and reports the month total to
 * EarningDetailActivity, while any other type appends. The activity switches the month through
 * refreshData.
 */
package com.galbevo.yashua.ui.earnings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreFragment
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.EarningDetailAdapter
import com.galbevo.yashua.entity.IncomeBean
import com.galbevo.yashua.entity.IncomePagingBean
import com.galbevo.yashua.net.NetWork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.HashMap

private const val TIME = "time"
private const val TYPE = "type"

class EarningsDetailFragment : LoadMoreFragment<BasePresenter, IncomeBean>() {
    /**
     * Month to query. Only its year and month matter, because setDateRange moves to the first day;
     * null means the current time is used.
     */
    private var mTime: Date? = null
    private var mType: Int = 0
    private var mStartDate = "" //开始时间
    private var mEndDate = "" //结束时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Values come from newInstance. Without arguments, both fields keep their defaults.
            mTime = it.getSerializable(TIME) as Date
            mType = it.getInt(TYPE)
        }
    }

    override fun initView() {
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context!!, R.color.common_line))
                .margin(context!!.resources.getDimension(R.dimen.dp_50).toInt(), context!!.resources.getDimension(R.dimen.dp_15).toInt())
                .size(context!!.resources.getDimension(R.dimen.dp_0_5).toInt()).build())
        setAdapter(EarningDetailAdapter())
        refreshLayout.autoRefresh()
    }

    fun refreshData(date: Date) {
        // The new month is stored before the refresh so the range is built from it.
        mTime = date
        refreshLayout.autoRefresh()
    }

    override fun getData(type: Int) {
        // The range is recomputed from mTime on every call, so pages fetched by load-more use the
        // same month as the list.
        setDateRange(mTime ?: Date())
        val map = HashMap<String, Any>()
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["accountType"] = mType
        NetWork.getCommonInfoApi().getIncomeList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(MyLoadMoreObserver(type))
    }

    inner class MyLoadMoreObserver(type: Int) : MyObserver<ResponseInfo<IncomePagingBean<IncomeBean>>>() {
        /**
         * 0 means a refresh that replaces the list. Any other value appends, and 1 also steps the
         * page back on failure.
         */
        private var mLoadType: Int = type
        override fun onNext(t: ResponseInfo<IncomePagingBean<IncomeBean>>) {
            handleRefreshOrLoad(mLoadType, true, refreshLayout)
            hideLoading()
            if (t.isSuccessResult) {
                if (mLoadType == 0) {
                    // Type 0 reports incomeAmt and any other type reports expensesAmt, so each tab
                    // title shows its own total. The cast assumes the host is
                    // EarningDetailActivity.
                    if (mType == 0) {
                        (activity as EarningDetailActivity).setIncomeAmtData(t.data.incomeAmt)
                    } else {
                        (activity as EarningDetailActivity).setExpensesAmtData(t.data.expensesAmt)
                    }
                    mTotalCount = t.data.totalCount
                    mAdapter.setNewData(t.data.datas)
                    // The no-data layout is set here so that an empty result has something to
                    // show.
                    mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                } else {
                    mAdapter.addData(t.data.datas)
                }
            } else if (mLoadType == 1) mCurrentpage--
        }

        override fun onError(e: Throwable) {
            handleRefreshOrLoad(mLoadType, false, refreshLayout)
            hideLoading()
            // Errors get the same page rollback as an unsuccessful load-more.
            if (mLoadType == 1) mCurrentpage--
        }
    }

    fun setDateRange(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        mStartDate = TimeUitl.getTime(calendar.time, "yyyyMMdd")
        // roll changes only the day field and never carries into the month, so rolling day 1 back
        // by one wraps to the last day of the same month. For example, in a 31-day month the start
        // ends in 01 and the end in 31; in a 30-day month the end is 30.
        calendar.roll(Calendar.DATE, -1)
        mEndDate = TimeUitl.getTime(calendar.time, "yyyyMMdd")
    }

    companion object {
        @JvmStatic
        fun newInstance(time: Date, type: Int) =
                EarningsDetailFragment().apply {
                    arguments = Bundle().apply {
                        // Date is Serializable, which lets onCreate read it back with
                        // getSerializable.
                        putSerializable(TIME, time)
                        putInt(TYPE, type)
                    }
                }
    }
}
