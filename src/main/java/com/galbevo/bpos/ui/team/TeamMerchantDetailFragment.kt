/*
 * Shows new-merchant device records for the team, with a partner list on the left and a paged
 * record list on the right. The hosting pager passes a type through the arguments: type 0 keeps
 * the date filter and queries with type 1, and any other type hides the filter and queries with
 * type 2. Picking a partner, clearing the filter or confirming a valid date range reloads the
 * records from page 1. Scrolling either list to its end fetches its next page through onLoadMore.
 * Page counters, totals and filter values live in fields that these paths share, and a failed
 * load-more steps its counter back.
 */
package com.galbevo.bpos.ui.team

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
import com.galbevo.bpos.R
import com.galbevo.bpos.adapter.LeftPartnerListAdapter
import com.galbevo.bpos.adapter.TeamMerDevAdapter
import com.galbevo.bpos.entity.TeamMerDevBean
import com.galbevo.bpos.net.BposNetwork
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

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val TYPE = "TYPE"

/**
 * 商户设备详情
 */
class TeamMerchantDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {
    private var currType: Int = 0


    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    private lateinit var mTeamMerDevAdapter: TeamMerDevAdapter
    /**
     * Page counters start at 1. The partner counter is never reset, but each record reload sets
     * the record counter back to 1.
     */
    private var mPartnerListCurrentPage = 1
    private var mTradeListCurrentPage = 1
    /**
     * These are the totals the server reports. onLoadMore compares them with the adapter sizes to
     * decide when no pages remain.
     */
    private var mPartnerListTotalCount = 0
    private var mTradeListTotalCount = 0
    /**
     * Holds the latest BuddydetailBean delivered to onMessageEvent.
     */
    private var mBuddydetailBean: BuddydetailBean? = null
    internal lateinit var mTimePicker: TimePickerView	//时间选择器
    private var mSelectTypeTime = 0                 // 0 开始时间 1 结束时间
    private var mQueryBuddyNo: String? = null         //盟友编号 空或为全部数据
    /**
     * Sent as queryType: 1 with no date range, 2 on the second tab and 3 after a confirmed range.
     * The same value is copied into the record adapter's mType.
     */
    private var mQueryType = 1
    /**
     * Dates are stored in yyyyMMdd form, and an empty string means unset.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * The pager index read from the arguments. It stays 0 if no arguments were given.
     */
    private var mType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life. Because the subscriber is sticky, a BuddydetailBean posted before
        // this point is still delivered on registration.
        EventBus.getDefault().register(this)

        val arguments = arguments
        if (arguments != null) {
            mType = arguments.getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bpos_fragment_team_merchant_detail, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mQueryType is set before setTradeListView runs, because that method builds the record
        // adapter from it.
        if (mType == 0) {
            mQueryType = 1
        } else {
            mQueryType = 2
            requireView().findViewById<LinearLayout>(R.id.llFilter).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvClean).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSure).setOnClickListener(this)


        // The picker must exist before any date label is tapped, since onClick calls show on the
        // lateinit mTimePicker.
        initTimePicker()
        // Pull-to-refresh is off on both lists and only load-more is enabled, with this fragment
        // as the one listener for both.
        requireView().findViewById<SmartRefreshLayout>(R.id.rfPartner).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfPartner).setOnLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setOnLoadMoreListener(this)
        setPartnerListView()
        setTradeListView()
        // The partner list is first loaded with type 0. The record list is loaded with type 2,
        // which resets its page to 1 and shows the loading indicator.
        getPartnerListData(0)
        getTradeListData(2)
    }

    /**
     * 总盟友列表
     */
    fun setPartnerListView() {
        // The local "总业绩" row goes in first, so server partners appended later start at position
        // 1. onLoadMore subtracts this one row before comparing with the server total.
        val partnerInfoBeans = ArrayList<PartnerInfoBean>()
        val totalBean = PartnerInfoBean().apply {
            buddyName = "总业绩"
        }
        partnerInfoBeans.add(0, totalBean)
        mPartnerListAdapter = LeftPartnerListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(partnerInfoBeans)


        // Tapping the row that is already selected does nothing. Otherwise the old and new rows
        // are redrawn, the tapped row's buddyNo becomes the filter, and the records reload from
        // page 1. The local total row gets no buddyNo here; when its value is null or empty, the
        // request carries no queryBuddyNo.
        mPartnerListAdapter.setOnItemClickListener { adapter, _, position ->
            val selctedPos = mPartnerListAdapter.selctedPos
            mPartnerListAdapter.selctedPos = position

            if (position != selctedPos) {
                mPartnerListAdapter.notifyItemChanged(selctedPos)
                mPartnerListAdapter.notifyItemChanged(position)
                mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                getTradeListData(2)
            }
        }
    }

    fun setTradeListView() {
        // Afterwards the clean and confirm buttons keep the adapter's mType in step with
        // mQueryType.
        mTeamMerDevAdapter = TeamMerDevAdapter(mQueryType)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).adapter = mTeamMerDevAdapter
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).addItemDecoration(HorizontalDividerItemDecoration.Builder(context!!).size(UIUtil.dp2px(0.5f)).colorResId(R.color.common_line).build())
    }


    /**
     * Runs on the main thread and keeps only the latest event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartTime -> {
                // The start and end labels share one picker, so mSelectTypeTime tells onTimeSelect
                // which field the chosen date belongs to.
                mSelectTypeTime = 0
                mTimePicker.show()
            }
            R.id.tvEndTime -> {
                mSelectTypeTime = 1
                mTimePicker.show()
            }
            R.id.tvClean -> {
                // Clearing drops both dates, returns to query type 1 and reloads. The filter row
                // is hidden on the second tab, so this path is only reachable on the first tab.
                mStartTime = ""
                requireView().findViewById<TextView>(R.id.tvStartTime).text = ""
                mEndTime = ""
                requireView().findViewById<TextView>(R.id.tvEndTime).text = ""
                mQueryType = 1
                mTeamMerDevAdapter.mType = mQueryType

                getTradeListData(2)
            }
            R.id.tvSure -> {
                // Range mode (type 3) is entered only after validation passes. If it fails, the
                // toast shows and the current list stays.
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mTeamMerDevAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }

        }
    }

    /**
     * Checks the start date, then the end date, then their order. It stops at the first failing
     * check and shows that check's own toast.
     */
    fun veriftySelectTime(): Boolean {
        if (TextUtils.isEmpty(mStartTime)) {
            ToastUitl.showLong("请填写开始时间")
            return false
        }
        if (TextUtils.isEmpty(mEndTime)) {
            ToastUitl.showLong("请填写结束时间")
            return false
        }

        // Both strings have eight digits, so comparing them character by character follows
        // calendar order. For the same year, month-day 0301 against 0215 first differs at '3'
        // versus '2', so that end counts as later. An end equal to the start also passes.
        if (mEndTime.compareTo(mStartTime) < 0) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    private fun initTimePicker() {

        // The picker shows year, month and day only and opens on today. It cannot go past today or
        // before startDate.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(2019, 0, 1)

        mTimePicker = TimePickerBuilder(context, this)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef")) // 分割线颜色
                .setContentTextSize(16) // 字体大小
                .setLineSpacingMultiplier(2.5f) // 行间距
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view) { v ->

                    val tvFinish = v!!.findViewById<View>(R.id.tv_finish) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    // Finish hands the current wheel values to onTimeSelect through returnData and
                    // then closes. Cancel closes without reporting a date.
                    tvFinish.setOnClickListener {
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    tvCancel.setOnClickListener { mTimePicker.dismiss() }

                }
                .build()
    }


    override fun onTimeSelect(date: Date?, v: View?) {

        // The yyyyMMdd form is kept for the request and the order check. The dashed form is only
        // displayed.
        if (mSelectTypeTime == 0) {
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd") //选中时间
            requireView().findViewById<TextView>(R.id.tvStartTime).text = TimeUitl.getTime(date, "yyyy-MM-dd") //选中时间

        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd") //选中时间
            requireView().findViewById<TextView>(R.id.tvEndTime).text = TimeUitl.getTime(date, "yyyy-MM-dd") //选中时间

        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Both refresh layouts share this listener, so the layout id decides which list pages.
        val layout: SmartRefreshLayout = refreshLayout as SmartRefreshLayout

        if (layout.id == R.id.rfPartner) {

            // With a total of 25, the first page of 20 makes 21 rows, and 20 < 25 loads page 2.
            // After that page there are 26 rows, 25 >= 25, and loading stops.
            if (mPartnerListAdapter.data.size - 1 >= mPartnerListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mPartnerListCurrentPage += 1
                getPartnerListData(1)
            }
        } else if (layout.id == R.id.rfTrade) {

            // The record list has no local rows. With a total of 15 and a page size of 10, 10 rows
            // load page 2 and 15 rows stop.
            if (mTeamMerDevAdapter.data.size >= mTradeListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mTradeListCurrentPage += 1
                getTradeListData(1)
            }
        }
    }


    /**
     * type is 0 for the first load and 1 for load-more. It only decides whether a failure steps
     * the page back, and it is passed on to handleRefreshOrLoad.
     */
    fun getPartnerListData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mPartnerListCurrentPage
        map["pageSize"] = 20
        map["productType"] = Constant.BPOS_TYPE
        map["statType"] = 2
        PosNetwork.getPosApi().getPartnerListNew(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    override fun onNext(partnerInfoBean: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        // handleRefreshOrLoad is called before the result is checked, so it runs
                        // for successful and unsuccessful results alike.
                        handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfPartner))
                        if (partnerInfoBean.isSuccessResult) {
                            val list = partnerInfoBean.getData().getDatas()
                            mPartnerListTotalCount = partnerInfoBean.getData().getTotalCount()
                            // Server pages are only ever appended, so the list grows page by page
                            // after the local row.
                            mPartnerListAdapter.addData(list)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Only load-more steps the counter back, so the next scroll asks for the
                        // same page again.
                        if (type == 1) {
                            mPartnerListCurrentPage -= 1
                        }
                        handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfPartner))
                    }
                })
    }


    fun getTradeListData(type: Int) {
        // Type 2 is a reload: it re-enables load-more, restarts from page 1 and shows the loading
        // indicator. Type 1 appends the next page and shows no indicator.
        if (type == 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        // A null or empty buddy number means all partners, so the key is left out.
        if (!TextUtils.isEmpty(mQueryBuddyNo)) {
            map["queryBuddyNo"] = mQueryBuddyNo!!
        }

        // The dates are sent only as a pair; a half-filled range sends neither.
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            map["startDate"] = mStartTime
            map["endDate"] = mEndTime
        }
        BposNetwork.getBposApi().getTeamMerDevList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TeamMerDevBean>>>() {
                    override fun onNext(tradeInfoBean: ResponseInfo<PagingBean<TeamMerDevBean>>) {
                        handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfTrade))
                        hideLoading()
                        if (tradeInfoBean.isSuccessResult) {
                            val list = tradeInfoBean.getData().getDatas()
                            mTradeListTotalCount = tradeInfoBean.getData().getTotalCount()
                            // The no-data view is set only after a successful response, so it
                            // appears for an empty list only once the server has answered.
                            mTeamMerDevAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            // Load-more appends the page, and a reload replaces the whole list.
                            if (type == 1) {
                                mTeamMerDevAdapter.addData(list)
                            } else if (type == 2) {
                                //更换数据源
                                mTeamMerDevAdapter.setNewData(list)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        if (type == 1) {
                            mTradeListCurrentPage -= 1
                        }
                        handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfTrade))
                        // With no network, the empty view becomes the no-network layout. Other
                        // errors keep whatever empty view is already set.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mTeamMerDevAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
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
         * Stores the pager index under "TYPE", which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(type: Int): TeamMerchantDetailFragment {
            return TeamMerchantDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                }
            }
        }
    }


}
