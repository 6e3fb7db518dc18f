/*
 * Shows a team's new-merchant records in two paged panes: a left list of partners headed by a
 * local 总业绩 entry, and a right list of records from getTeamMerDevList. The records are filtered by
 * the chosen partner, a query type and an optional date range. Each pane keeps its own page
 * counter and total count, and onLoadMore tells the panes apart by refresh layout id.
 * getTradeListData with type 2 resets to page 1 and replaces the list; type 1 appends the next
 * page. The fragment registers with EventBus in onCreate for a sticky BuddydetailBean and
 * unregisters in onDestroy.
 */
package com.galbevo.mpos.ui.team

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
import com.bigkoo.pickerview.listener.CustomListener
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
import com.galbevo.mpos.R
import com.galbevo.mpos.adapter.LeftPartnerListAdapter
import com.galbevo.mpos.adapter.TeamMerDevAdapter
import com.galbevo.mpos.entity.TeamMerDevBean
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
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val TYPE = "TYPE"

class TeamMerchantDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    private lateinit var mBuddydetailBean: BuddydetailBean
    private lateinit var mTeamMerDevAdapter: TeamMerDevAdapter
    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    /**
     * Page counters start at 1. A load-more raises the counter before its request and lowers it
     * again if that request fails, so a retry asks for the same page.
     */
    private var mTradeListCurrentPage = 1
    private var mPartnerListCurrentPage = 1
    /**
     * Totals from the last successful response; onLoadMore compares the loaded rows with them to
     * decide when paging stops.
     */
    private var mPartnerListTotalCount = 0
    private var mTradeListTotalCount = 0
    /**
     * Sent as queryType and mirrored into the adapter's mType: 1 on the day tab, 2 on the month
     * tab, 3 after a date range is confirmed, and back to 1 after clearing.
     */
    private var mQueryType = 1
    /**
     * Set from the tapped partner row and sent as queryBuddyNo only when non-empty.
     */
    private var mQueryBuddyNo: String? = null
    private var mType = 0
    /**
     * Dates as yyyyMMdd; empty means not picked, and the range is sent only when both are set.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var mSelectTypeTime = 0//0 开始时间，1结束时间
    /**
     * Built in initTimePicker during onViewCreated; the date-field clicks assume it already
     * exists.
     */
    internal lateinit var mTimePicker: TimePickerView

    companion object {
        @JvmStatic
        fun newInstance(type: Int): TeamMerchantDetailFragment {
            val fragment = TeamMerchantDetailFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets an already posted sticky BuddydetailBean arrive at once; onDestroy
        // undoes it.
        EventBus.getDefault().register(this)

        arguments?.apply {
            mType = getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mpos_fragment_team_merchant_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mQueryType must be set before setTradeListView, because the adapter is created with it.
        // The month tab also hides the date filter row.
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

        mPartnerListCurrentPage = 1
        setPartnerListView()
        setTradeListView()

        // Both adapters exist before the first loads run. The partner list loads with type 0, and
        // the record list with type 2, which means a fresh first page.
        getPartnerListData(0)
        getTradeListData(2)
    }

    /**
     * The 总业绩 row is added at position 0 without a buddyNo, and server pages are appended after
     * it, so the adapter holds one more row than the server counted.
     */
    fun setPartnerListView() {
        val datas = mutableListOf<PartnerInfoBean>()
        val buddyInfoBean = PartnerInfoBean()
        buddyInfoBean.buddyName = "总业绩"
        datas.add(0, buddyInfoBean)
        mPartnerListAdapter = LeftPartnerListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(datas)
        mPartnerListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Tapping the selected row does nothing. Otherwise the old and new rows are
                // redrawn, and the record list reloads from page 1 for that row's buddyNo.
                val selctPos = mPartnerListAdapter.selctedPos
                mPartnerListAdapter.selctedPos = position
                if (position != selctPos) {
                    mPartnerListAdapter.notifyItemChanged(selctPos)
                    mPartnerListAdapter.notifyItemChanged(position)
                    mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                    getTradeListData(2)
                }
            }
        })
    }

    fun setTradeListView() {
        // The adapter takes the query type at creation, and later changes are pushed through its
        // mType field. A null context throws here.
        mTeamMerDevAdapter = TeamMerDevAdapter(mQueryType)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).adapter = mTeamMerDevAdapter
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context ?: throw NullPointerException())
                .size(UIUtil.dp2px(0.5f))
                .colorResId(R.color.common_line)
                .build()
        )
    }

    /**
     * Receives the sticky BuddydetailBean on the main thread and keeps the latest one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartTime -> {
                // mSelectTypeTime tells onTimeSelect which field the picked date goes to.
                mSelectTypeTime = 0
                mTimePicker.show()
            }

            R.id.tvEndTime -> {
                mSelectTypeTime = 1
                mTimePicker.show()
            }

            R.id.tvClean -> {
                // Clearing drops both dates, which also removes them from later requests, and
                // returns to query type 1 before reloading page 1.
                mStartTime = ""
                requireView().findViewById<TextView>(R.id.tvStartTime).text = ""
                mEndTime = ""
                requireView().findViewById<TextView>(R.id.tvEndTime).text = ""
                mQueryType = 1
                mTeamMerDevAdapter.mType = mQueryType
                getTradeListData(2)
            }

            R.id.tvSure -> {
                // A confirmed range switches to query type 3 and reloads from page 1; an invalid
                // one only shows a toast.
                if (veriftySelectTime()) {
                    //日期类型 --终端类型，1-所有终端，2-绑定在下级所用终端，3-交易终端
                    mQueryType = 3
                    mTeamMerDevAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }
        }
    }

    /**
     * Returns false at the first failing check and shows a toast. Both dates are fixed-width
     * yyyyMMdd strings, so string order matches date order, and equal dates pass.
     */
    fun veriftySelectTime(): Boolean {
        var flag = true

        if (TextUtils.isEmpty(mStartTime)) {
            ToastUitl.showLong("请填写开始时间")
            flag = false
            return flag
        }

        if (TextUtils.isEmpty(mEndTime)) {
            ToastUitl.showLong("请填写结束时间")
            flag = false
            return flag
        }

        if (mEndTime.compareTo(mStartTime) < 0) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            flag = false
            return flag
        }

        return flag
    }

    private fun initTimePicker() {
        // Calendar months count from 0, so month 0 here is January. The range ends at the current
        // date, which is also preselected. Tapping outside does not close the picker; only the
        // custom layout's buttons do.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2019, 0, 1)

        mTimePicker = TimePickerBuilder(context, this)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDividerColor(Color.parseColor("#efefef"))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setOutSideCancelable(false)
            .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, object : CustomListener {

                override fun customLayout(v: View) {
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // returnData delivers the shown date to onTimeSelect before the dialog
                            // closes; cancel closes it without a callback.
                            mTimePicker.returnData()
                            mTimePicker.dismiss()
                        }
                    })

                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mTimePicker.dismiss()
                        }

                    })
                }
            })
            .build()
    }

    /**
     * The request value is stored as yyyyMMdd while the field shows yyyy-MM-dd. mSelectTypeTime 0
     * writes the start date, and any other value writes the end date.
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

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val smartLayout = refreshLayout as SmartRefreshLayout
        if (smartLayout.id == R.id.rfPartner) {
            // One row is the local 总业绩 entry, hence the minus 1. With 45 partners and pages of 20,
            // three pages give 1+20+20+5 = 46 rows, and 46-1 = 45 ≥ 45, so paging stops.
            if ((mPartnerListAdapter.data.size - 1) >= mPartnerListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mPartnerListCurrentPage++
                getPartnerListData(1)
            }
        } else if (smartLayout.id == R.id.rfTrade) {
            // The record list holds only server rows, so its size is compared with the total
            // directly.
            if (mTeamMerDevAdapter.data.size >= mTradeListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mTradeListCurrentPage++
                getTradeListData(1)
            }
        }
    }

    /**
     * 获取团队列表（左侧）
     */
    fun getPartnerListData(type: Int) {
        // Requests page mPartnerListCurrentPage of 20 partners with statType 2. type only decides
        // how the refresh layout is finished and whether a failure rolls the page back.
        val map = HashMap<String, Any>()
        map["pageIndex"] = mPartnerListCurrentPage
        map["pageSize"] = 20
        map["productType"] = Constant.MPOS_TYPE
        map["statType"] = 2
        PosNetwork.getPosApi().getPartnerListNew(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                override fun onError(e: Throwable) {
                    if (type == 1) mPartnerListCurrentPage--
                    handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfPartner))
                }

                override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                    // The refresh layout is finished before the result is checked, so a failed
                    // result still ends the loading indicator. Rows are always appended, even on
                    // the first load.
                    handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfPartner))
                    if (t.isSuccessResult()) {
                        val datas = t.getData().datas
                        mPartnerListTotalCount = t.getData().totalCount
                        mPartnerListAdapter.addData(datas)
                    }
                }
            })
    }

    /**
     * 获取交易终端和绑定终端列表（右侧）
     */
    fun getTradeListData(type: Int) {

        // A fresh load (type 2) clears the no-more-data flag, goes back to page 1 and shows the
        // loading view; a load-more keeps the raised page.
        if (type == 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }

        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        if (!TextUtils.isEmpty(mQueryBuddyNo))
            map["queryBuddyNo"] = mQueryBuddyNo!!

        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            map["startDate"] = mStartTime
            map["endDate"] = mEndTime
        }

        MposNetwork.getMposApi().getTeamMerDevList(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<TeamMerDevBean>>>() {
                override fun onError(e: Throwable) {
                    hideLoading()
                    if (type == 1) mTradeListCurrentPage--
                    handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfTrade))
                    // When the device has no network, the empty view switches to the no-network
                    // layout.
                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        mTeamMerDevAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                    }
                }

                override fun onNext(t: ResponseInfo<PagingBean<TeamMerDevBean>>) {
                    handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfTrade))
                    hideLoading()
                    if (t.isSuccessResult()) {
                        val datas = t.getData().datas
                        mTradeListTotalCount = t.getData().totalCount
                        // Each success resets the empty view to the no-data layout, replacing any
                        // no-network view left by an earlier failure.
                        mTeamMerDevAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        // Type 1 appends the page and type 2 replaces the list; any other type
                        // changes nothing.
                        if (type == 1) {
                            mTeamMerDevAdapter.addData(datas)
                        } else if (type == 2) {
                            mTeamMerDevAdapter.setNewData(datas)
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
