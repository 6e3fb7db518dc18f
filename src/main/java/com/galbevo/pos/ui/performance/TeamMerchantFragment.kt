/*
 * Shows two linked paged lists: partners on the left, and team activity records on the right,
 * filtered by the partner that is selected. Both lists load from the network on the IO scheduler,
 * and their results are handled on the main thread. Each list keeps its own page counter and total
 * count. The fragment is the single load-more listener for both refresh layouts. The time type and
 * month from the arguments decide the date range and page size of each request. Tapping a partner,
 * or calling setMonthTime, reloads the activity list from page 1.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.entity.PartnerInfoPagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.adapter.LeftPartnerListAdapter
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.pos.R
import com.galbevo.pos.adapter.TeamProductActAdapter
import com.galbevo.pos.entity.ProductActBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.pos_fragment_team_performance.*

private const val TIME_TYPE = "TIME_TYPE"
/**
 * Argument keys; newInstance writes both of them and onCreate reads both of them back.
 */
private const val SELECT_MONTH = "SELECT_MONTH"

class TeamMerchantFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener {

    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter

    /**
     * Read from the arguments. The value 1 queries by the selected month. The value 2 makes the
     * partner list use a 180-day window, and makes the activity list request 6 rows with no dates
     * and no load-more.
     */
    private var mTimeType: Int = 0

    /**
     * The counters are advanced before a request is sent and rolled back when the request fails,
     * so a failed page is requested again on the next load-more.
     */
    private var mPartnerListCurrentPage = 1
    //合伙人列表总数量
    private var mPartnerListTotalCount = 0

    private var mTradeListCurrentPage = 1
    //交易列表总数量
    private var mTradeListTotalCount = 0

    /**
     * Expected to be a year-month prefix: appending "01" must give a yyyyMMdd first-of-month date,
     * which TimeUitl.getEndDateOfMonth then extends to the month's last day.
     */
    private var selectMonth = ""

    /**
     * Stays null until a partner row is tapped; while it is null or empty, activity requests omit
     * queryBuddyNo.
     */
    private var mQueryBuddyNo: String? = null

    private lateinit var mTeamActAdapter: TeamProductActAdapter

    companion object {
        @JvmStatic
        fun newInstance(timeType: Int, selectMonth: String) =
                TeamMerchantFragment().apply {
                    arguments = Bundle().apply {
                        putInt(TIME_TYPE, timeType)
                        putString(SELECT_MONTH, selectMonth)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTimeType = it.getInt(TIME_TYPE)
            // newInstance always stores SELECT_MONTH, but a bundle built any other way without it
            // throws here because of the non-null assertion.
            selectMonth = it.getString(SELECT_MONTH)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_team_performance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh is off for both layouts; reloads come only from code, through type 0 or
        // type 2 requests.
        rfPartner.setEnableRefresh(false)
        rfPartner.setOnLoadMoreListener(this)


        rfTrade.setEnableRefresh(false)
        rfTrade.setOnLoadMoreListener(this)

        setPartnerListView()

        setTradeListView()

        // Must run after setTradeListView, because mTeamActAdapter is a lateinit field created
        // there.
        if (mTimeType == 2) {
            rfTrade.setEnableLoadMore(false)
            mTeamActAdapter.addFooterView(View.inflate(context, R.layout.pos_only_six_month_footer_view, null))
        }

        getPartnerListData(0)

        getTradeListData(2)
    }

    /**
     * 获取合伙人列表
     */
    fun getPartnerListData(type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        // Type 0 resets the list to page 1 and clears the no-more-data flag; any other type
        // fetches the next page.
        if (0 == type) {
            rfPartner.setNoMoreData(false)
            mPartnerListCurrentPage = 1
        } else {
            mPartnerListCurrentPage += 1
        }
        map["pageIndex"] = mPartnerListCurrentPage
        //统计类型
        map["statType"] = 2
        map["pageSize"] = 20

        // With time type 1, both dates come from selectMonth; otherwise the range runs from 180
        // days before today up to today.
        if (mTimeType == 1) {
            map["startDate"] = "${selectMonth}01"
            map["endDate"] = TimeUitl.getEndDateOfMonth("${selectMonth}01")
        } else {
            map["startDate"] = TimeUitl.getTime(TimeUitl.getPreDay(Date(), 180), "yyyyMMdd")
            map["endDate"] = TimeUitl.getStringDate("yyyyMMdd")
        }

        CommonNetWork.getCommonApi().getPartnerListNew(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestory())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        handleRefreshOrLoad(type, true, rfPartner)
                        if (t.isSuccessResult) {
                            val datas = t.data.datas
                            // The stored total is what onLoadMore compares against the loaded row
                            // count to decide when paging stops.
                            mPartnerListTotalCount = t.data.totalCount
                            if (type == 0) {
                                mPartnerListAdapter.setNewData(datas)
                            } else {
                                mPartnerListAdapter.addData(datas)
                            }
                        } else if (type != 0) {
                            // The page counter is rolled back only for load-more calls, because a
                            // reset already set it to 1.
                            mPartnerListCurrentPage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, rfPartner)
                        if (type != 0) mPartnerListCurrentPage--
                    }
                })

    }

    /**
     * 获取团队活动列表
     */
    fun getTradeListData(type: Int) {
        // Type 2 is a fresh load from page 1 and shows the loading indicator; type 1 loads the
        // next page; any other value resends the current page unchanged.
        if (type == 2) {
            rfTrade.setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        if (type == 1) {
            mTradeListCurrentPage += 1
        }

        val map: MutableMap<String, Any> = HashMap()

        map["pageIndex"] = mTradeListCurrentPage
        map["queryType"] = mTimeType
        if (!TextUtils.isEmpty(mQueryBuddyNo)) {
            map["queryBuddyNo"] = mQueryBuddyNo!!
        }

        // Time type 2 sends no date range, so selectMonth has no effect on this request in that
        // mode.
        if (mTimeType == 2) {
            map["pageSize"] = 6
        } else {
            map["pageSize"] = 10
            map["startDate"] = "${selectMonth}01"
            map["endDate"] = TimeUitl.getEndDateOfMonth("${selectMonth}01")
        }

        PosNetwork.getPosApi().getTeamActive(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestory())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<ProductActBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<ProductActBean>>) {
                        handleRefreshOrLoad(type, true, rfTrade)
                        hideLoading()
                        if (t.isSuccessResult) {

                            val datas = t.data.datas
                            mTradeListTotalCount = t.data.totalCount

                            // The no-data view is set on every successful response, so an empty
                            // result shows it and it replaces the no-network view from an earlier
                            // failure.
                            mTeamActAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            when (type) {
                                1 -> {
                                    mTeamActAdapter.addData(datas)
                                }
                                2 -> {
                                    // Type 2 replaces the rows, so switching partners or months
                                    // never mixes in rows from the earlier query.
                                    mTeamActAdapter.setNewData(datas)
                                }
                            }
                        } else if (type == 1) {
                            mTradeListCurrentPage--
                        }
                    }

                    // On failure the page rolls back for load-more. The empty view switches to the
                    // no-network layout only when the device reports no connection.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideLoading()
                        handleRefreshOrLoad(type, false, rfTrade)
                        if (type == 1) mTradeListCurrentPage--
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mTeamActAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                    }
                })

    }

    fun setPartnerListView() {
        mPartnerListAdapter = LeftPartnerListAdapter()
        rvPartnerList.layoutManager = LinearLayoutManager(context)
        rvPartnerList.adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(ArrayList())
        // The selected index is updated before the rows are redrawn, so both the old row and the
        // new row re-render with the new selection state.
        mPartnerListAdapter.setOnItemClickListener { adapter, view, position ->
            val oldPos = mPartnerListAdapter.selctedPos
            mPartnerListAdapter.selctedPos = position
            // Tapping the row that is already selected does nothing, which avoids a redundant
            // reload.
            if (position != oldPos) {
                mPartnerListAdapter.notifyItemChanged(oldPos) //更新之前选中的
                mPartnerListAdapter.notifyItemChanged(position)//更新当前选中的
                // The tapped partner's buddyNo becomes the filter, and the activity list restarts
                // from page 1.
                mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                getTradeListData(2)
            }
        }
    }

    fun setTradeListView() {
        mTeamActAdapter = TeamProductActAdapter(mTimeType)
        rvTradeList.layoutManager = LinearLayoutManager(context)
        rvTradeList.adapter = mTeamActAdapter

        // Items are separated by transparent 8dp gaps instead of visible lines.
        rvTradeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(requireContext(), R.color.transparent))
                .size(UIUtil.dp2px(8f))
                .build())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Both refresh layouts share this listener, so the view id decides which list pages.
        val smartRefreshLayout = refreshLayout as SmartRefreshLayout
        if (smartRefreshLayout.id == R.id.rfPartner) {
            // The partner check subtracts one from the row count. For example, 21 rows loaded with
            // a total of 20 stops paging, while 20 rows with a total of 20 asks for another page.
            if (mPartnerListAdapter.data!!.size - 1 >= mPartnerListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                getPartnerListData(1)
            }
        } else if (smartRefreshLayout.id == R.id.rfTrade) {
            // The activity list stops paging as soon as its loaded rows reach the total reported
            // by the server.
            if (mTeamActAdapter.data.size >= mTradeListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                getTradeListData(1)
            }
        }
    }

    /**
     * Both lists reload from their first page with the new month. For the partner list, the month
     * changes the dates only under time type 1; for the activity list, it changes them only when
     * the time type is not 2.
     */
    fun setMonthTime(month: String) {
        selectMonth = month
        getTradeListData(2)
        getPartnerListData(0)
    }
}
