/*
 * Shows a paged list of ProductActBean rows from the personal-active request, in one of two modes
 * chosen by the time type passed to newInstance. Type 2 asks for one fixed page of six rows, with
 * load-more turned off and a footer added. Any other type asks for ten rows per page, bounded by
 * the selected month. initView installs the adapter and starts a refresh. setMonthTime swaps the
 * month and refreshes again.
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
import com.galbevo.pos.adapter.ProductActAdapter
import com.galbevo.pos.entity.ProductActBean
import com.galbevo.pos.net.PosNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

private const val SELECT_MONTH = "SELECT_MONTH"
private const val TIME_TYPE = "TIME_TYPE"

class PersonalMerchantFragment : LoadMoreFragment<BasePresenter, ProductActBean>() {

    /**
     * Read from the arguments in onCreate; any value other than 2 takes the month-bounded path.
     */
    private var mTimeType: Int = 0
    /**
     * Month text that getData turns into a start date by appending "01", e.g. "202403" gives
     * "20240301".
     */
    private var selectMonth = ""

    companion object {
        @JvmStatic
        fun newInstance(timeType: Int, selectMonth: String): PersonalMerchantFragment {
            val fragment = PersonalMerchantFragment()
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
            // A missing string falls back to empty, in which case the start date becomes just
            // "01".
            selectMonth = bundle.getString(SELECT_MONTH) ?: ""
        }
    }

    override fun initView() {
        setAdapter(ProductActAdapter(mTimeType))
        // The six-month mode is a single page, so paging is disabled and a footer layout is
        // appended below the list.
        if (mTimeType == 2) {
            refreshLayout.setEnableLoadMore(false)
            mAdapter.addFooterView(View.inflate(context, R.layout.pos_only_six_month_footer_view, null))
        }
        // The first load is requested only after the adapter is installed.
        refreshLayout.autoRefresh()
    }

    override fun getData(type: Int) {
        val map = HashMap<String, Any?>()
        map["queryType"] = mTimeType
        map["pageIndex"] = mCurrentpage
        // The type decides both page size and whether date bounds are sent.
        if (mTimeType == 2) {
            map["pageSize"] = 6
        } else {
            map["pageSize"] = 10
            map["startDate"] = selectMonth + "01"
            // The end date is derived by TimeUitl from the same first-day string as the start.
            map["endDate"] = TimeUitl.getEndDateOfMonth(selectMonth + "01")
        }

        // The request runs on the IO scheduler and results arrive on the main thread.
        // HandleFunction maps the response before LoadMoreObserver, given the load type, consumes
        // it.
        PosNetwork.getPosApi().getPersonalActive(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEventDestory())
            .map(HandleFunction())
            .subscribe(LoadMoreObserver(type))
    }

    /**
     * Replaces the month and reissues the request through a refresh.
     */
    fun setMonthTime(month: String) {
        selectMonth = month
        refreshLayout.autoRefresh()
    }
}
