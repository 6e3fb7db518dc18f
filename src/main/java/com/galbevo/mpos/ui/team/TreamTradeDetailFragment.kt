/*
 * Shows team transaction records in two paged panes: a left partner list and a right list from
 * getTeamTradeList. The left list starts with a 总业绩 entry and the current buddy's own entry, and
 * the right list is filtered by the chosen partner, a query type and an optional date range. The
 * buddy comes from the application cache in onViewCreated, and views are reached through synthetic
 * layout properties. Both panes page independently, and onLoadMore picks the pane by refresh
 * layout id. getTradeListData type 2 reloads from page 1, while type 1 appends.
 */
package com.galbevo.mpos.ui.team

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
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
import com.galbevo.mpos.R
import com.galbevo.mpos.adapter.LeftPartnerListAdapter
import com.galbevo.mpos.adapter.TeamTradeListAdapter
import com.galbevo.mpos.entity.TradeListBean
import com.galbevo.mpos.net.MposNetwork
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.mpos_fragment_tream_trade_detail.*

import org.greenrobot.eventbus.EventBus

private const val TYPE = "TYPE"

class TreamTradeDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    /**
     * Partner paging state: the page starts at 1, and the total comes from the last successful
     * response.
     */
    private var mPartnerListCurrentPage: Int = 1
    private var mPartnerListTotalCount: Int = 0
    private var mTradeListCurrentPage: Int = 1
    /**
     * Sent as queryType and copied into the adapter's mType: 1 on the day tab, 2 on the month tab,
     * 3 after a confirmed date range.
     */
    private var mQueryType: Int = 1
    /**
     * 0 routes the next picked date to the start field, and 1 routes it to the end field.
     */
    private var mSelectTypeTime: Int = 0
    private var mQueryBuddyNo: String? = null
    private lateinit var mTimePicker: TimePickerView
    /**
     * yyyyMMdd values; the range is sent only when both are non-empty.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private lateinit var mTeamTradeListAdapter: TeamTradeListAdapter
    private var mTradeListTotalCount: Int = 0
    private lateinit var mBuddydetailBean: BuddydetailBean
    private var mType: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mpos_fragment_tream_trade_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mQueryType is fixed here before setTradeListView builds the adapter with it.
        if (mType == 0) {
            mQueryType = 1
        } else {
            llFilter.visibility = View.GONE
            mQueryType = 2
        }
        // The cache must hold a BuddydetailBean under BUDDY_DETAIL_KEY before this view is
        // created, or the cast throws; setPartnerListView reads the result.
        mBuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        tvStartTime.setOnClickListener(this)
        tvEndTime.setOnClickListener(this)
        tvClean.setOnClickListener(this)
        tvSure.setOnClickListener(this)

        initTimePicker()
        rfPartner.setEnableRefresh(false)
        rfPartner.setOnLoadMoreListener(this)
        rfTrade.setEnableRefresh(false)
        rfTrade.setOnLoadMoreListener(this)
        setPartnerListView()
        setTradeListView()
        // The partner list loads with type 0 and the record list with type 2, after both adapters
        // exist.
        getPartnerListData(0)
        getTradeListData(2)
    }

    /**
     * Builds the two local rows ahead of the server pages. Selecting the buddy row filters records
     * by the buddy's own buddyNo, while the 总业绩 row carries none.
     */
    fun setPartnerListView() {
        val beans: MutableList<PartnerInfoBean> = mutableListOf()
        val partnerInfoBean = PartnerInfoBean()
        partnerInfoBean.buddyName = mBuddydetailBean?.buddyName
        partnerInfoBean.buddyNo = mBuddydetailBean?.buddyNo
        // Each row is inserted at index 0 in turn, so the final order is 总业绩 first, then the
        // buddy's entry, with server pages appended after them.
        beans.add(0, partnerInfoBean)

        val partnerInfoBeanAll = PartnerInfoBean()
        partnerInfoBeanAll.buddyName = "总业绩"
        beans.add(0, partnerInfoBeanAll)

        mPartnerListAdapter = LeftPartnerListAdapter()
        rvPartnerList.layoutManager = LinearLayoutManager(context)
        rvPartnerList.adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(beans)
        // Re-tapping the selected row is ignored; a new choice redraws both rows and reloads
        // records from page 1.
        mPartnerListAdapter.setOnItemClickListener { adapter, _, position ->
            val oldPosition = mPartnerListAdapter.selctedPos
            mPartnerListAdapter.selctedPos = position
            if (position != oldPosition) {
                mPartnerListAdapter.notifyItemChanged(oldPosition)
                mPartnerListAdapter.notifyItemChanged(position)
                mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                getTradeListData(2)
            }
        }
    }

    fun setTradeListView() {
        // The adapter starts with the current query type, and later switches go through its mType
        // field.
        mTeamTradeListAdapter = TeamTradeListAdapter(mQueryType)
        rvTradeList.layoutManager = LinearLayoutManager(context)
        rvTradeList.adapter = mTeamTradeListAdapter
        rvTradeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(UIUtil.dp2px(0.5f))
                .colorResId(R.color.common_line)
                .build())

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
            // Clearing drops the date range from later requests and returns to query type 1 before
            // a fresh load.
            R.id.tvClean -> {
                mStartTime = ""
                tvStartTime.text = mStartTime
                mEndTime = ""
                tvEndTime.text = mEndTime
                mQueryType = 1
                mTeamTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }
            R.id.tvSure -> {
                // A valid range switches to query type 3 and reloads from page 1; otherwise only a
                // toast is shown.
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mTeamTradeListAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }
        }
    }

    /**
     * Stops at the first failing check with a toast. Fixed-width yyyyMMdd strings compare in date
     * order, so equal dates are accepted.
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
        if (mEndTime < mStartTime) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months count from 0, so month 0 is January. The range ends at the current date,
        // which is also preselected, and only the year, month and day columns are shown.
        startDate.set(2019, 0, 1)
        mTimePicker = TimePickerBuilder(context, this)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, CustomListener { v ->
                    val mTvFinish: TextView = v.findViewById<View>(R.id.tv_finish) as TextView
                    val mTvCancel: TextView = v.findViewById<View>(R.id.tv_cancel) as TextView
                    mTvFinish.setOnClickListener {
                        // returnData hands the shown date to onTimeSelect before the picker
                        // closes; cancel closes it without a callback.
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    mTvCancel.setOnClickListener {
                        mTimePicker.dismiss()
                    }
                })
                .build()
    }

    /**
     * Keeps yyyyMMdd for the request and shows yyyy-MM-dd in the field chosen by mSelectTypeTime.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime == 0) {
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")
            tvStartTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")
            tvEndTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 45 partners and pages of 20, three pages give 2+20+20+5 = 47 rows, and 47-2 = 45 ≥
        // 45, so paging stops.
        if ((refreshLayout as SmartRefreshLayout).id == R.id.rfPartner) {
            // the first two items are the "total" entry and the current buddy
            if (mPartnerListAdapter.data.size - 2 >= mPartnerListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mPartnerListCurrentPage++
                getPartnerListData(1)
            }
        } else if (refreshLayout.id == R.id.rfTrade) {
            // Record rows all come from the server, so the size is compared with the total
            // directly.
            if (mTeamTradeListAdapter.data.size >= mTradeListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mTradeListCurrentPage++
                getTradeListData(1)
            }
        }
    }

    /**
     * Fetches page mPartnerListCurrentPage of 20 partners with statType 1. type is passed to
     * handleRefreshOrLoad and decides whether a failure rolls the page back.
     */
    fun getPartnerListData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mPartnerListCurrentPage
        map["pageSize"] = 20
        map["productType"] = Constant.MPOS_TYPE
        map["statType"] = 1
        PosNetwork.getPosApi()
                .getPartnerListNew(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        // The refresh layout is finished before the result is checked. On every
                        // successful load, including the first, rows are appended after the two
                        // local entries.
                        handleRefreshOrLoad(type, true, rfPartner)
                        if (t.isSuccessResult) {
                            val data: List<PartnerInfoBean> = t.data.datas
                            mPartnerListTotalCount = t.data.totalCount
                            mPartnerListAdapter.addData(data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, rfPartner)
                        // Only a load-more failure lowers the page again, so the next load-more
                        // retries the same page.
                        if (type == 1) {
                            mPartnerListCurrentPage--
                        }
                    }

                })
    }

    fun getTradeListData(type: Int) {
        // A fresh load clears the no-more-data flag, restarts at page 1 and shows the loading
        // view.
        if (type == 2) {
            rfTrade.setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val params = HashMap<String, Any>()
        params["pageIndex"] = mTradeListCurrentPage
        params["pageSize"] = 10
        params["queryType"] = mQueryType
        // queryBuddyNo is omitted when the selected row has no buddyNo.
        if (!TextUtils.isEmpty(mQueryBuddyNo)) {
            params["queryBuddyNo"] = mQueryBuddyNo!!
        }
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            params["startDate"] = mStartTime
            params["endDate"] = mEndTime
        }
        MposNetwork.getMposApi()
                .getTeamTradeList(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                        handleRefreshOrLoad(type, true, rfTrade)
                        hideLoading()
                        if (t.isSuccessResult) {
                            val data: List<TradeListBean> = t.data.datas
                            mTradeListTotalCount = t.data.totalCount
                            // Each success resets the empty view to the no-data layout, replacing
                            // a no-network view left by a failure.
                            mTeamTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            // Type 1 appends and type 2 replaces; other types leave the list
                            // unchanged.
                            when (type) {
                                1 -> {
                                    mTeamTradeListAdapter.addData(data)
                                }
                                2 -> {
                                    mTeamTradeListAdapter.setNewData(data)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        handleRefreshOrLoad(type, false, rfTrade)
                        if (type == 1) {
                            mTradeListCurrentPage--
                        }
                        // Without network, the empty view switches to the no-network layout.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mTeamTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                    }
                })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
                TreamTradeDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt("TYPE", type)
                    }
                }
    }

}
