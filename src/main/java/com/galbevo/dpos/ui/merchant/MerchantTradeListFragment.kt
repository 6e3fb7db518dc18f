/*
 * Shows a paged merchant trade list that can be filtered by a date range. The fragment argument
 * decides whether the filter bar is shown: query type 1 when it is, query type 2 when it is
 * hidden. Dates chosen in the year-month-day picker are kept as yyyyMMdd strings. tvSure validates
 * them, copies them into the query fields and switches to query type 3; tvClean goes back to type
 * 1. getTradeListData either reloads page 1 or appends the next page, and keeps the page counter
 * and total count in step with the adapter so that onLoadMore knows when to stop.
 */
package com.galbevo.dpos.ui.merchant

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.dpos.R
import com.galbevo.dpos.adapter.MerchantTradeListAdapter
import com.galbevo.dpos.entity.TradeListBean
import com.galbevo.dpos.net.DposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.dpos_fragment_merchant_trade_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

/**
 * Bundle key under which newInstance stores the display type and onCreate reads it back.
 */
private const val TYPE = "TYPE"

/**
 * The fragment is its own load-more listener for rfTrade, its own click listener for the four
 * filter views, and its own time-select callback for mTimePicker.
 */
class MerchantTradeListFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    /**
     * Display type from the arguments; 0 keeps the filter bar, and any other value hides it and
     * uses query type 2.
     */
    private var mType: Int = 0
    private var mBuddydetailBean: BuddydetailBean? = null
    private lateinit var mMerchantTradeListAdapter: MerchantTradeListAdapter
    /**
     * 1-based page sent as pageIndex; it is advanced before a load-more request and rolled back if
     * that request fails.
     */
    private var mTradeListCurrentPage: Int = 1
    /**
     * totalCount from the latest successful response; onLoadMore compares the adapter's size
     * against it.
     */
    private var mTradeListTotalCount: Int = 0

    /**
     * Picked dates in yyyyMMdd form, or empty when not picked or after tvClean.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    // The range last confirmed with tvSure. Queries send it, not dates picked since.
    private var mQueryStartTime = ""
    private var mQueryEndTime = ""
    /**
     * Sent as queryType and also given to the adapter: 1 is unfiltered with the filter bar, 2 is
     * used when the bar is hidden, and 3 is the date-range query.
     */
    private var mQueryType = 1

    /**
     * Which field the next onTimeSelect fills: 0 for the start date, 1 for the end date.
     */
    private var mSelectTypeTime: Int = 0
    private lateinit var mTimePicker: TimePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.let {
            mType = it.getInt(TYPE)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dpos_fragment_merchant_trade_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Query type must be settled before setTradeListView, because the adapter is built with
        // it.
        if (mType == 0) {
            mQueryType = 1
        } else {
            llFilter.visibility = View.GONE
            mQueryType = 2
        }

        tvStartTime.setOnClickListener(this)
        tvEndTime.setOnClickListener(this)
        tvClean.setOnClickListener(this)
        tvSure.setOnClickListener(this)

        initTimePicker()



        rfTrade.setEnableRefresh(false)
        rfTrade.setOnLoadMoreListener(this)
        setTradeListView()
        // The first load uses mode 2, so it starts at page 1 and shows the loading indicator.
        getTradeListData(2)
    }

    /**
     * 初始化  交易流水列表 Adapter
     */
    fun setTradeListView() {
        //创建交易列表的adapter
        mMerchantTradeListAdapter = MerchantTradeListAdapter(mQueryType)
        //设置recycle的布局、adapter和分割线
        rvTradeList.layoutManager = LinearLayoutManager(context)
        rvTradeList.adapter = mMerchantTradeListAdapter
        // The divider is 0.5dp converted to pixels by UIUtil.dp2px.
        rvTradeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).size(UIUtil.dp2px(0.5f)).colorResId(R.color.common_line).build())

    }

    /**
     * 接收粘性事件传递过来的 BuddydetailBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: BuddydetailBean) {
        // Sticky registration in onCreate means a bean posted before this fragment existed is
        // still delivered here.
        mBuddydetailBean = bean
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
                tvStartTime.text = ""
                mEndTime = ""
                tvEndTime.text = ""
                // Clearing goes back to query type 1, and the adapter is told before page 1 is
                // reloaded; because getTradeListData only sends dates for type 3, this request
                // carries none.
                mQueryType = 1
                mMerchantTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }
            R.id.tvSure -> {
                // Only a valid range replaces the confirmed query range, so a rejected pick leaves
                // the previous query untouched.
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mQueryStartTime = mStartTime
                    mQueryEndTime = mEndTime
                    mMerchantTradeListAdapter.mType = mQueryType
                    getTradeListData(2)
                }

            }
        }
    }

    /**
     * 筛选时，时间判断
     * return Boolean
     */
    fun veriftySelectTime(): Boolean {
        if (mStartTime.isEmpty()) {
            ToastUitl.showLong("请填写开始时间")
            return false
        }
        if (mEndTime.isEmpty()) {
            ToastUitl.showLong("请填写结束时间")
            return false
        }
        if (mEndTime.compareTo(mStartTime) < 0) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    //时间选择控件，只显示年月日
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 2019, the earliest selectable day.
        startDate.set(2019, 0, 1)
        // The latest selectable day is today, which is also the date shown when the picker first
        // opens.
        val endDate = selectedDate
        //时间选择器 ，自定义布局
        mTimePicker = TimePickerBuilder(context, this)//回调接口，提前设置好
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, CustomListener {
                    val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // returnData delivers the wheel's date to onTimeSelect before the
                            // dialog is dismissed; cancel dismisses without calling it.
                            mTimePicker.returnData()
                            mTimePicker.dismiss()
                        }
                    })
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            mTimePicker.dismiss()
                        }
                    })
                }).build()
    }

    /**
     * 日期选择完成的回调
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        // Each date is kept twice: as yyyyMMdd for comparison and the request, and as yyyy-MM-dd
        // for display.
        if (mSelectTypeTime == 0) {
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")
            tvStartTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")
            tvEndTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }
    }

    /**
     * 向下滑动时，交易流水的上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Stops when every row has been loaded. For example, with a totalCount of 23, 20 loaded
        // rows lead to a request for page 3, and 23 loaded rows set no-more-data without a
        // request.
        if (mMerchantTradeListAdapter.data.size >= mTradeListTotalCount) {
            refreshLayout.setNoMoreData(true)
            return
        }
        mTradeListCurrentPage++
        getTradeListData(1)

    }

    //获取交易列表，type 为 2 时刷新第一页，为 1 时加载下一页
    fun getTradeListData(type: Int) {
        // A first-page reload clears the no-more-data flag left by an earlier list, so loading
        // more works again for the new query.
        if (type == 2) {
            rfTrade.setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        // Page size is fixed at 10 rows.
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        // Only query type 3 sends a range, the pair confirmed with tvSure. After tvClean the
        // queryType 1 request carries no dates.
        if (mQueryType == 3) {
            map["startDate"] = mQueryStartTime
            map["endDate"] = mQueryEndTime
        }
        val body = RequestHelp.mapToRawBody(map)
        DposNetwork.getDposApi()
                .getMerchantTradevolume(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                        // The refresh or load-more animation for this mode is ended before the
                        // result is looked at, whether or not the result reports success.
                        handleRefreshOrLoad(type, true, rfTrade)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val datas = t.data.datas
                            mTradeListTotalCount = t.data.totalCount
                            // The no-data layout is set on every response, which also replaces a
                            // no-network view left by an earlier error.
                            mMerchantTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            when (type) {
                                1 -> {
                                    mMerchantTradeListAdapter.addData(datas)
                                }
                                2 -> {
                                    // Mode 2 replaces the whole list, and mode 1 appends to it.
                                    mMerchantTradeListAdapter.setNewData(datas)
                                }
                            }
                        } else if (type == 1) {
                            // An unsuccessful load-more response rolls the page back, so the next
                            // load-more asks for the same page again.
                            mTradeListCurrentPage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        handleRefreshOrLoad(type, false, rfTrade)
                        if (type == 1) {
                            // Same rollback as for an unsuccessful response; a failed first-page
                            // load leaves the page at 1.
                            mTradeListCurrentPage--
                        }
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            // The no-network layout is shown only when the device has no
                            // connection; other errors keep the current empty view.
                            mMerchantTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                    }
                })
    }


    override fun onDestroy() {
        // Matches the register call in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    companion object {
        /**
         * 创建 MerchantTradeListFragment，type 为 0 时显示筛选栏
         */
        @JvmStatic
        fun newInstance(type: Int) =
                MerchantTradeListFragment().apply {
                    // The value is read back in onCreate; if it is missing, mType stays 0.
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                    }
                }
    }
}
