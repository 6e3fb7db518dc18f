/*
 * Shows a paged list of ProductTradeBean rows from the personal-trade request; the activity hosts
 * one instance per tab. Time type 2 loads one fixed six-row page, with load-more off and a footer
 * added. Other types load ten rows per page, bounded by the selected month. initView installs the
 * adapter and starts a refresh. The activity calls setMonthTime after a picker confirmation to
 * change the month and reload.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.view.View

import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreFragment
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.pos.R
import com.galbevo.pos.adapter.ProductTradeAdapter
import com.galbevo.pos.entity.ProductTradeBean
import com.galbevo.pos.net.PosNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

private const val SELECT_MONTH = "SELECT_MONTH"
private const val TIME_TYPE = "TIME_TYPE"

class PersonalPerformanceFragment : LoadMoreFragment<BasePresenter, ProductTradeBean>() {

    /**
     * Set from the arguments; the activity passes 1 for the month page and 2 for the six-month
     * page.
     */
    private var mTimeType: Int = 0
    /**
     * Month in yyyyMM form as supplied by the activity; getData appends "01", so "202403" becomes
     * "20240301".
     */
    private var selectMonth = ""

    companion object {
        @JvmStatic
        fun newInstance(timeType: Int, selectMonth: String): PersonalPerformanceFragment {
            val fragment = PersonalPerformanceFragment()
            val bundle = Bundle()
            bundle.putInt(TIME_TYPE, timeType)
            bundle.putString(SELECT_MONTH, selectMonth)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            mTimeType = bundle.getInt(TIME_TYPE)
            selectMonth = bundle.getString(SELECT_MONTH)
        }
    }

    override fun initView() {
        setAdapter(ProductTradeAdapter(mTimeType))

        // The six-month mode has a single page, so paging is disabled and a footer layout is
        // appended.
        if (mTimeType == 2) {
            refreshLayout.setEnableLoadMore(false)
            mAdapter.addFooterView(View.inflate(context, R.layout.pos_only_six_month_footer_view, null))
        }
        // The first load starts only once the adapter exists.
        refreshLayout.autoRefresh()
    }

    override fun getData(type: Int) {
        val map = HashMap<String, Any?>()
        map["queryType"] = mTimeType
        map["pageIndex"] = mCurrentpage
        // Six-month queries send no dates; month queries send the first day and a derived end
        // date.
        if (mTimeType == 2) {
            map["pageSize"] = 6
        } else {
            map["pageSize"] = 10
            map["startDate"] = selectMonth + "01"
            // The end date is computed by TimeUitl from the same first-day string.
            map["endDate"] = TimeUitl.getEndDateOfMonth(selectMonth + "01")
        }

        // The request runs on the IO scheduler with results on the main thread. HandleFunction
        // maps the response before LoadMoreObserver, given the load type, consumes it.
        PosNetwork.getPosApi().getPersonalTrade(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEventDestory())
            .map(HandleFunction())
            .subscribe(LoadMoreObserver(type))
    }

    /**
     * Swaps in the new yyyyMM month and refreshes, so the next request uses the new dates.
     */
    fun setMonthTime(month: String) {
        selectMonth = month
        refreshLayout.autoRefresh()
    }
}
