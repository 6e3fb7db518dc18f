/*
 * Lists a team's newly developed merchants, with a partner column beside a paged result list. The
 * page type in the arguments chooses the starting query mode. `onViewCreated` wires the date
 * filter, builds both lists, loads the first partner page and reloads the trade list. Choosing a
 * partner, clearing the filter or confirming a date range changes the query fields and reloads the
 * trade list from page 1. Load-more on either list advances its page counter and appends, and
 * steps the counter back if the request fails. The fragment registers with EventBus in `onCreate`
 * and unregisters in `onDestroy`.
 */
package com.galbevo.spos.ui.team

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.entity.PartnerInfoPagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.net.PosNetwork
import com.galbevo.spos.R
import com.galbevo.spos.adapter.LeftPartnerListAdapter
import com.galbevo.spos.adapter.TeamMerDevAdapter
import com.galbevo.spos.entity.TeamMerDevBean
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val TYPE = "TYPE"

class TeamMerchantDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    /**
     * Set from the tapped partner row. The queryBuddyNo key is only sent while this is non-empty.
     */
    private var mQueryBuddyNo: String? = null

    /**
     * Both times hold yyyyMMdd strings written by onTimeSelect. A date range is only sent when
     * both are non-empty.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * 1 for the first page, 2 for the second page, and 3 once a valid range is confirmed with
     * tvSure. Every change is mirrored into the trade adapter's mType.
     */
    private var mQueryType = 1
    private var mType = 0

    /**
     * It is set just before the shared picker opens, so onTimeSelect knows which of the two fields
     * to fill.
     */
    private var mSelectTypeTime = 0 //0为开始时间，1为结束时间

    private var mBuddydetailBean: BuddydetailBean? = null

    companion object {

        @JvmStatic
        fun newInstance(type: Int) = TeamMerchantDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is paired with the unregister in onDestroy. Without that pairing,
        // EventBus would keep delivering to a destroyed fragment.
        EventBus.getDefault().register(this)
        arguments?.also {
            mType = it.getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spos_fragment_team_merchant_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second page hides the filter row, so tvClean and tvSure can only be tapped on the
        // first page, and mQueryType 3 is only reachable there.
        if (mType == 0) {
            mQueryType = 1
        } else {
            requireView().findViewById<LinearLayout>(R.id.llFilter).visibility = View.GONE
            mQueryType = 2
        }
        requireView().findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvClean).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        initTimePicker()

        requireView().findViewById<SmartRefreshLayout>(R.id.rfPartner).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfPartner).setOnLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setOnLoadMoreListener(this)
        setPartnerListView()
        setTradeListView()
        // The partner list loads with type 0, a first load. The trade list uses type 2, which
        // resets paging and shows the loading view.
        getPartnerListData(0)
        getTradeListData(2)
    }

    /**
     * Both page counters are 1-based. Type 2 resets the trade counter to 1, while the partner
     * counter is only ever raised by load-more.
     */
    private var mPartnerListCurrentPage = 1
    private var mTradeListCurrentPage = 1

    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    private lateinit var mTeamMerDevAdapter: TeamMerDevAdapter

    fun setPartnerListView() {
        // A "总业绩" row is inserted at position 0 before any partner arrives. Later pages are
        // appended after it, which is why onLoadMore subtracts one when counting partners.
        val partnerList = ArrayList<PartnerInfoBean>()
        val bean = PartnerInfoBean()
        bean.buddyName = "总业绩"
        partnerList.add(0, bean)

        mPartnerListAdapter = LeftPartnerListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mPartnerListAdapter
        }
        mPartnerListAdapter.setNewData(partnerList)
        mPartnerListAdapter.setOnItemClickListener { adapter, _, position ->
            val currentPos = mPartnerListAdapter.selctedPos
            mPartnerListAdapter.selctedPos = position
            // Tapping the row that is already selected does nothing. Otherwise both the old and
            // new rows are redrawn and the trade list reloads from page 1 for the new buddyNo,
            // whatever that row carries.
            if (position != currentPos) {
                mPartnerListAdapter.notifyItemChanged(currentPos)
                mPartnerListAdapter.notifyItemChanged(position)
                mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                getTradeListData(2)
            }
        }
    }

    fun setTradeListView() {
        mTeamMerDevAdapter = TeamMerDevAdapter(mQueryType)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mTeamMerDevAdapter
        }
        // This adds a half-dp divider in the common_line colour between trade rows.
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).size(UIUtil.dp2px(0.5f)).colorResId(R.color.common_line).build())
    }

    /**
     * Because the subscription is sticky, a BuddydetailBean posted before this fragment registered
     * is still delivered as soon as it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(buddydetailBean: BuddydetailBean) {
        mBuddydetailBean = buddydetailBean
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartTime -> {
                mSelectTypeTime = 0
                mTimePicker.show()
            }
            R.id.tvEndTime -> {
                mSelectTypeTime = 1
                mTimePicker.show()
            }
            R.id.tvClean -> {
                mStartTime = ""
                requireView().findViewById<TextView>(R.id.tvStartTime).text = ""
                mEndTime = ""
                requireView().findViewById<TextView>(R.id.tvEndTime).text = ""
                // Clearing drops both dates and falls back to query type 1, then reloads page 1.
                mQueryType = 1
                mTeamMerDevAdapter.mType = mQueryType
                getTradeListData(2)
            }
            R.id.tvSure -> {
                // Query type 3 is only applied when both dates are present and in order. Otherwise
                // a toast is shown and the current list stays.
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mTeamMerDevAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }
        }
    }

    fun veriftySelectTime(): Boolean {
        when {
            TextUtils.isEmpty(mStartTime) -> {
                ToastUitl.showLong("请填写开始时间")
                return false
            }
            TextUtils.isEmpty(mEndTime) -> {
                ToastUitl.showLong("请填写结束时间")
                return false
            }
            // Both strings are fixed-width yyyyMMdd digits, so string order equals date order. An
            // equal start and end therefore passes.
            mEndTime.compareTo(mStartTime) < 0 -> {
                ToastUitl.showLong("开始时间不应该大于结束时间")
                return false
            }
        }
        return true
    }

    //----------------------------------------------------------selectTime-------------------------------------------------------------------------------
    lateinit var mTimePicker: TimePickerView

    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2019, 0, 1)
        // The picker opens on today and only allows days from a fixed earliest date up to today.
        // It shows the year, month and day wheels and hides the time wheels.
        mTimePicker = TimePickerBuilder(context, this).setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view) {
                    val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    // returnData hands the wheel's current date to onTimeSelect before the picker
                    // is dismissed. Cancel dismisses without calling it.
                    tvFinish.setOnClickListener {
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    tvCancel.setOnClickListener { mTimePicker.dismiss() }
                }
                .build()
    }

    /**
     * The yyyyMMdd form is what requests send, and the dashed form is only for display. The chosen
     * field depends on mSelectTypeTime.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime == 0) {
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")
            requireView().findViewById<TextView>(R.id.tvStartTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")
        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")
            requireView().findViewById<TextView>(R.id.tvEndTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }
    }

    /**
     * Both refresh layouts share this listener and are told apart by their view id.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        when {
            (refreshlayout as SmartRefreshLayout).id == R.id.rfPartner -> {
                // the first item is the "total" header, not a partner
                if (mPartnerListAdapter.data.size - 1 >= mPartnerListTotalCount)
                    refreshlayout.setNoMoreData(true)
                else {
                    mPartnerListCurrentPage++
                    getPartnerListData(1)
                }
            }
            refreshlayout.id == R.id.rfTrade -> {
                // Once the loaded row count reaches the server's totalCount, load-more is switched
                // off. A type 2 reload switches it back on.
                if (mTeamMerDevAdapter.data.size >= mTradeListTotalCount)
                    refreshlayout.setNoMoreData(true)
                else {
                    mTradeListCurrentPage++
                    getTradeListData(1)
                }
            }
        }
    }

    private var mPartnerListTotalCount = 0

    /**
     * type 0 is the first load and type 1 is load-more. Only type 1 rolls the page back on
     * failure.
     */
    fun getPartnerListData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mPartnerListCurrentPage
        // Each partner page holds 20 rows, and statType and productType are fixed for every page.
        map["pageSize"] = 20
        map["productType"] = Constant.BPOS_TYPE
        map["statType"] = 2
        PosNetwork.getPosApi().getPartnerListNew(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfPartner))
                        if (t.isSuccessResult()) {
                            val datas = t.data.datas
                            mPartnerListTotalCount = t.data.totalCount
                            // Results are always appended, never replaced, so the header row at
                            // position 0 survives every page.
                            mPartnerListAdapter.addData(datas)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfPartner))
                        // The failed page is undone, so the next load-more asks for the same page
                        // again.
                        if (type == 1) mPartnerListCurrentPage--
                    }
                })
    }

    private var mTradeListTotalCount = 0

    fun getTradeListData(type: Int) {
        // type 2 means a fresh query. It clears the no-more-data flag, restarts at page 1, and
        // then replaces the data instead of appending to it.
        if (type == 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        // Trade pages hold 10 rows each.
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        if (!TextUtils.isEmpty(mQueryBuddyNo))
            map["queryBuddyNo"] = mQueryBuddyNo!!
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            map["startDate"] = mStartTime
            map["endDate"] = mEndTime
        }
        SposNetwork.getSposApi().getTeamMerDevList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TeamMerDevBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TeamMerDevBean>>) {
                        handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfTrade))
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val datas = t.data.datas
                            mTradeListTotalCount = t.data.totalCount
                            // The empty view is only set after a successful response, so no "no
                            // data" view appears while the first request is pending.
                            mTeamMerDevAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            when (type) {
                                1 -> mTeamMerDevAdapter.addData(datas)
                                2 -> mTeamMerDevAdapter.setNewData(datas)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfTrade))
                        if (type == 1) mTradeListCurrentPage--
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mTeamMerDevAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
                        }
                    }
                })
    }

    override fun onDestroy() {
        // Unregistering happens before super.onDestroy, and it matches the registration made in
        // onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
