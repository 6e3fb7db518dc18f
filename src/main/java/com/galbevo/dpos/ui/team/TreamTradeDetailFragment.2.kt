/*
 * Shows a team's trade records next to a left-hand list of partners, each a paged list inside a
 * SmartRefreshLayout that only loads more and never pulls to refresh. When the view is created it
 * reads the cached buddy detail, wires the date filter buttons and a shared date picker, builds
 * both adapters, then appends the first partner page and loads a fresh first trade page. Changing
 * the selected partner, clearing the dates or confirming a valid date range reloads trades through
 * getTradeListData(2), which sends the current query type, the selected buddy number and the date
 * range. The isFirst argument picks the mode: 0 is the first append, 1 loads the next page and 2
 * restarts from page one with a loading indicator.
 */
package com.galbevo.dpos.ui.team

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.galbevo.dpos.R
import com.galbevo.dpos.adapter.LeftPartnerListAdapter
import com.galbevo.dpos.adapter.TeamTradeListAdapter
import com.galbevo.dpos.entity.TradeListBean
import com.galbevo.dpos.net.DposNetwork
import com.galbevo.pos.net.PosNetwork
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

/**
 * Implements load-more, click and date-selection callbacks itself, so one instance serves both
 * refresh layouts, all four filter buttons and the picker.
 */
class TreamTradeDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener,View.OnClickListener,OnTimeSelectListener {

    private lateinit var mBuddydetailBean: BuddydetailBean
    private lateinit var mTeamTradeListAdapter: TeamTradeListAdapter
    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    /**
     * Read from the "TYPE" argument; 0 keeps the date filter visible with query type 1, and any
     * other value hides it and uses query type 2.
     */
    private var mType : Int = 0
    /**
     * Both page counters start at 1; onLoadMore increments one before a load-more request, and the
     * matching onError decrements it so a retry asks for the same page.
     */
    private var mPartnerListCurrentPage = 1
    private var mTradeListCurrentPage = 1
    /**
     * Totals come from the last successful response and are compared against adapter sizes in
     * onLoadMore to decide when no more data remains.
     */
    private var mPartnerListTotalCount :Int = 0
    private var mTradeListTotalCount :Int = 0
    /**
     * Stays null until a partner row is clicked; while it is null or empty, no queryBuddyNo
     * parameter is sent.
     */
    private var mQueryBuddyNo :String? = null
    /**
     * Sent as queryType and copied to the trade adapter's mType: 1 by default, 2 when mType is
     * nonzero, and 3 after a date range is confirmed.
     */
    private var mQueryType = 1
    /**
     * Start and end hold yyyyMMdd strings, and empty means no date filter; only onTimeSelect fills
     * them and only the clear button empties them.
     */
    private var mStartTime :String = ""
    private var mEndTime :String = ""
    /**
     * Tells onTimeSelect which field the shared picker is editing: 0 for start, 1 for end.
     */
    private var mSelectTypeTime = 0
    private lateinit var mTimePicker: TimePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt("TYPE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dpos_fragment_tream_trade_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (mType == 0) {
            mQueryType = 1
        }else {
            val llFilter = requireView().findViewById<LinearLayout>(R.id.llFilter)
            llFilter.visibility = View.GONE
            mQueryType = 2
        }
        // The buddy detail must already be cached under this key before this view is created,
        // because a null or different object makes this cast throw.
        mBuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        requireView().findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvClean).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        initTimePicker()

        // Refresh is turned off on both layouts, so the only callback is load-more, and onLoadMore
        // tells the two apart by view id.
        requireView().findViewById<SmartRefreshLayout>(R.id.rfPartner).setEnableRefresh(false).setOnLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setEnableRefresh(false).setOnLoadMoreListener(this)
        setPartnerListView()
        setTradeListView()

        // Partners use mode 0 so the first page is appended after the two fixed rows; trades use
        // mode 2 so their page counter resets and loading is shown.
        getPartnerListData(0)
        getTradeListData(2)
    }

    fun setPartnerListView(){
        val partners = ArrayList<PartnerInfoBean>()

        val buddyBean = PartnerInfoBean()
        buddyBean.buddyName = mBuddydetailBean.buddyName
        buddyBean.buddyNo =  mBuddydetailBean.buddyNo
        // totalBean is then inserted at index 0, so the order is "总业绩" first and this buddy second.
        // onLoadMore relies on these two fixed rows when it subtracts 2.
        partners.add(0, buddyBean)

        val totalBean = PartnerInfoBean()
        totalBean.buddyName =  "总业绩"
        partners.add(0, totalBean)

        mPartnerListAdapter = LeftPartnerListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(partners)

        // Clicking the selected row again does nothing; otherwise both the old and new rows are
        // redrawn. For example, with row 0 selected, clicking row 3 redraws rows 0 and 3, takes
        // row 3's buddyNo and reloads trades from page one.
        mPartnerListAdapter.onItemClickListener = object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val selctedPos = mPartnerListAdapter.selctedPos
                mPartnerListAdapter.selctedPos = position
                if (position != selctedPos){
                    mPartnerListAdapter.notifyItemChanged(selctedPos)
                    mPartnerListAdapter.notifyItemChanged(position)
                    mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                    getTradeListData(2)
                }
            }
        }
    }

    fun setTradeListView() {
        // The adapter gets the query type now, and later changes are written to its mType before
        // each reload.
        mTeamTradeListAdapter = TeamTradeListAdapter(mQueryType)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).adapter = mTeamTradeListAdapter
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).addItemDecoration(//分割线
            HorizontalDividerItemDecoration.Builder(context!!)
                .size(UIUtil.dp2px(0.5f))
                .colorResId(R.color.common_line)
                .build()
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartTime -> {
                // Both date buttons open the same picker, so this flag must be set before show()
                // for onTimeSelect to update the right field.
                mSelectTypeTime = 0
                mTimePicker.show()
            }
            R.id.tvEndTime -> {
                mSelectTypeTime = 1
                mTimePicker.show()
            }
            R.id.tvClean ->{
                mStartTime = ""
                requireView().findViewById<TextView>(R.id.tvStartTime).text = mStartTime
                mEndTime = ""
                requireView().findViewById<TextView>(R.id.tvEndTime).text = mEndTime

                // With both dates emptied, getTradeListData sends no startDate or endDate, and the
                // list restarts at page one with query type 1.
                mQueryType = 1
                mTeamTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }
            R.id.tvSure ->{
                // The type switches to 3 and the list reloads only when both dates pass
                // validation; on failure a toast is shown and nothing changes.
                if (veriftySelectTime()){
                    mQueryType = 3
                    mTeamTradeListAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }

        }
    }


    fun veriftySelectTime() :Boolean {
        if (TextUtils.isEmpty(mStartTime)){
            ToastUitl.showLong("请填写开始时间")
            return false
        }
        if (TextUtils.isEmpty(mEndTime)){
            ToastUitl.showLong("请填写结束时间")
            return false
        }

        // Both values are fixed-width yyyyMMdd digit strings, so string order matches date order;
        // an equal start and end passes.
        if ((mEndTime.compareTo(mStartTime) < 0)){
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // In Calendar, month 0 is January, so the lower bound is the first day of that year and
        // the upper bound and initial selection are today.
        startDate.set(2019, 0, 1)

        // The picker shows only year, month and day, and cannot be dismissed by tapping outside,
        // so it closes only through the custom finish or cancel buttons.
        mTimePicker = TimePickerBuilder(context, this)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDividerColor(Color.parseColor("#efefef"))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setOutSideCancelable(false)
            .setLayoutRes(
                com.galbevo.commonbase.R.layout.custom_time_pick_view
            ) {
                // The finish button calls returnData(), which sends the chosen date to
                // onTimeSelect, before dismissing; cancel dismisses without reporting a date.
                val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                val tvCancle = it.findViewById<TextView>(R.id.tv_cancel)

                tvFinish.setOnClickListener {
                    mTimePicker.returnData()
                    mTimePicker.dismiss()
                }
                tvCancle.setOnClickListener {
                    mTimePicker.dismiss()
                }
            }
            .build()

    }

    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime == 0){
            // The compact form is kept for the request and for comparison, while the label shows a
            // dashed form of the same date.
            mStartTime = TimeUitl.getTime(date,"yyyyMMdd")
            requireView().findViewById<TextView>(R.id.tvStartTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }else{
            mEndTime = TimeUitl.getTime(date,"yyyyMMdd")
            requireView().findViewById<TextView>(R.id.tvEndTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val rf = refreshLayout as SmartRefreshLayout
        when(rf.id){
            R.id.rfPartner ->{
                // Worked example: with a total of 45 and pages of 20, after the first page the
                // adapter has 22 rows, and 22 − 2 = 20 is below 45, so page 2 loads. After page 3
                // it has 47 rows, and 45 ≥ 45 stops paging.
                if (mPartnerListAdapter.data.size - 2  >= mPartnerListTotalCount) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    mPartnerListCurrentPage++
                    getPartnerListData(1)
                }
            }
            R.id.rfTrade ->{
                // Trades have no fixed rows, so the adapter size is compared directly; with a
                // total of 25 and pages of 10, paging stops once 30 rows are held.
                if (mTeamTradeListAdapter.data.size  >= mTradeListTotalCount) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    mTradeListCurrentPage++
                    getTradeListData(1)
                }
            }
        }
    }

    /**
     * 获取团队合作伙伴
     */
    fun getPartnerListData(isFirst: Int) {
        // Partner pages hold 20 rows and use statType 1 with the DPOS product type.
        val params = HashMap<String, Any>()
        params["pageIndex"] = mPartnerListCurrentPage
        params["pageSize"] = 20
        params["productType"] = Constant.DPOS_TYPE
        params["statType"] = 1

        PosNetwork.getPosApi().getPartnerListNew(RequestHelp.mapToRawBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                    // The refresh layout is finished as a success before isSuccessResult is
                    // checked, so an unsuccessful result still ends the load-more state.
                    handleRefreshOrLoad(isFirst, true, requireView().findViewById(R.id.rfPartner)!!)
                    if (t.isSuccessResult) {
                        val beanList = t.data.datas

                        mPartnerListTotalCount = t.data.totalCount
                        // Every successful page is appended, which keeps the two fixed rows at the
                        // top for both the first load and later pages.
                        mPartnerListAdapter.addData(beanList)
                    }
                }

                override fun onError(e: Throwable) {
                    if (isFirst == 1) {
                        mPartnerListCurrentPage--
                    }
                    handleRefreshOrLoad(isFirst, false, requireView().findViewById(R.id.rfPartner)!!)
                }
            })
    }

    fun getTradeListData(isFirst: Int) {
        // Mode 2 clears the no-more-data flag set by onLoadMore, returns to page one and shows the
        // loading indicator, which onNext and onError then hide.
        if (isFirst == 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }

        val params = HashMap<String, Any>()
        params["pageIndex"] = mTradeListCurrentPage
        params["pageSize"] = 10
        params["queryType"] = mQueryType
        if(!mQueryBuddyNo.isNullOrEmpty()){
            params["queryBuddyNo"] = mQueryBuddyNo!!
        }
        // Dates are sent only as a pair; a single filled date is ignored here, although
        // veriftySelectTime still rejects it when confirming.
        if(!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)){
            params["startDate"] = mStartTime
            params["endDate"] = mEndTime
        }

        DposNetwork.getDposApi().getTeamTradeList(RequestHelp.mapToRawBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                    handleRefreshOrLoad(isFirst, true, requireView().findViewById(R.id.rfTrade))
                    hideLoading()
                    if (t.isSuccessResult) {
                        val beanList = t.data.datas

                        mTradeListTotalCount = t.data.totalCount
                        // The no-data view is set on each successful reply, so it replaces any
                        // no-network view from an earlier failure.
                        mTeamTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                        // Mode 1 appends the next page, and mode 2 replaces the list with the new
                        // first page.
                        if (isFirst == 1) {
                            mTeamTradeListAdapter.addData(beanList)
                        } else if (isFirst == 2) {
                            mTeamTradeListAdapter.setNewData(beanList)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    if (isFirst == 1) {
                        mTradeListCurrentPage--
                    }
                    handleRefreshOrLoad(isFirst, false, requireView().findViewById(R.id.rfTrade))
                    // The no-network view is set only when connectivity is unavailable; other
                    // failures leave the current empty view as it is.
                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        mTeamTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
                    }
                }

            })
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * Stores the type under "TYPE", the key that onCreate reads back into mType.
         */
        @JvmStatic
        fun newInstance(type:Int) =
                TreamTradeDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt("TYPE", type)
                    }
                }
    }
}
