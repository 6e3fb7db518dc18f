/*
 * Shows a paged list of merchant trade volume, fetched from SposNetwork ten rows per page. The
 * TYPE argument chooses between two modes: query type 1 with a date filter bar, or query type 2
 * with the bar hidden. Confirming a start and end date switches to type 3, and clearing the dates
 * goes back to type 1. One TimePickerView serves both date fields, and mSelectTypeTime tells
 * onTimeSelect which field to fill. getTradeListData(2) starts again from page 1 and replaces the
 * rows, while load-more calls getTradeListData(1) to append the next page.
 */
package com.galbevo.spos.ui.merchant

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import com.galbevo.spos.R
import com.galbevo.spos.adapter.MerchantTradeListAdapter
import com.galbevo.spos.entity.TradeListBean
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.spos_fragment_merchant_trade_list.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key that newInstance writes and onCreate reads.
 */
private const val TYPE = "TYPE"

/**
 *
 * 交易量
 *
 */
class MerchantTradeListFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {
    /**
     * Taken from the TYPE argument; 0 keeps the filter bar and query type 1, and any other value
     * hides the bar and uses query type 2.
     */
    private var mType = 0
    /**
     * Sent as pageIndex; reset to 1 on each fresh load and stepped back when a load-more fails.
     */
    private var mTradeListCurrentPage = 1
    /**
     * The totalCount from the last successful reply, which onLoadMore compares with the adapter's
     * row count.
     */
    private var mTradeListTotalCount = 0
    private lateinit var mMerchantTradeListAdapter: MerchantTradeListAdapter
    /**
     * Takes the values 1, 2 or 3, and is copied into the adapter's mType whenever it changes.
     */
    private var mQueryType = 1// 查询类型
    /**
     * Picked dates as yyyyMMdd, empty until chosen; strings of equal length order like dates, so
     * "20190301" is less than "20190315".
     */
    private var mStartTime = ""
    private var mEndTime = ""
    // The range last confirmed with tvSure. Queries send it, not dates picked since.
    private var mQueryStartTime = ""
    private var mQueryEndTime = ""
    /**
     * 0 means the picker is filling the start date, 1 the end date.
     */
    private var mSelectTypeTime = 0
    /**
     * Holds the last BuddydetailBean delivered by EventBus.
     */
    private var mBuddydetailBean: BuddydetailBean? = null

    companion object {
        @JvmStatic
        fun newInstance(type: Int): MerchantTradeListFragment {
            val fragment = MerchantTradeListFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sticky subscriber also receives an event posted before it registered, at the moment it
        // registers; it unregisters in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.apply {
            mType = getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spos_fragment_merchant_trade_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (mType == 0) {
            mQueryType = 1
        } else {
            requireView().llFilter.visibility = View.GONE
            mQueryType = 2
        }
        requireView().tvStartTime.setOnClickListener(this)
        requireView().tvEndTime.setOnClickListener(this)
        requireView().tvClean.setOnClickListener(this)
        requireView().tvSure.setOnClickListener(this)
        initTimePicker()
        // Pull-to-refresh is off, so fresh loads come only from onViewCreated, tvClean and tvSure.
        requireView().rfTrade.setEnableRefresh(false)
        requireView().rfTrade.setOnLoadMoreListener(this)
        // The lateinit adapter has to exist before the first request, because onNext and
        // onLoadMore use it.
        setTradeListView()
        getTradeListData(2)
    }

    /**
     * 初始化交易量列表View
     */
    fun setTradeListView() {
        // The adapter starts with the current query type, which decides how its rows are shown.
        mMerchantTradeListAdapter = MerchantTradeListAdapter(mQueryType)
        requireView().rvTradeList.layoutManager = LinearLayoutManager(context)
        requireView().rvTradeList.adapter = mMerchantTradeListAdapter
        requireView().rvTradeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(UIUtil.dp2px(0.5f)).colorResId(R.color.common_line).build())
    }

    //接收粘性事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(bean: BuddydetailBean) {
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
                // Clearing empties both fields, returns to query type 1 and reloads from page 1.
                mStartTime = ""
                requireView().tvStartTime.text = ""
                mEndTime = ""
                requireView().tvEndTime.text = ""
                mQueryType = 1
                mMerchantTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }
            R.id.tvSure -> {
                //校验所选时间后查询
                if (veriftySelectTime()) {
                    // Copies the picked dates into the query pair, so later pages keep this range
                    // even if new dates are picked without confirming.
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
     * Checks start, then end, then order, and stops at the first failure with a toast; equal dates
     * pass, while start "20190315" with end "20190301" fails.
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
        if (mEndTime.compareTo(mStartTime) < 0) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    /**
     * Date选择器
     */
    lateinit var mTimePicker: TimePickerView
    /**
     * Builds a wheel for year, month and day only, with a range from 1 January 2019 (Calendar
     * months start at 0) to now and today preselected; tapping outside does not close it.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        //设置日期可选范围
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(2019, 0, 1)
        mTimePicker = TimePickerBuilder(context, this)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view) { v ->
                    val tvFinish = v!!.findViewById(R.id.tv_finish) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    tvFinish.setOnClickListener {
                        // returnData hands the wheel's date to onTimeSelect before the picker
                        // closes.
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    tvCancel.setOnClickListener { mTimePicker.dismiss() }
                }
                .build()
    }

    /**
     * Keeps each date in two forms, yyyyMMdd for requests and comparison and yyyy-MM-dd for
     * display; picking alone sends no request.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime == 0) {
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")
            requireView().tvStartTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")
            requireView().tvEndTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }
    }

    /**
     * With 23 rows in total and 20 loaded, page 3 is requested; once 23 rows are loaded, the next
     * call marks that there is no more data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mMerchantTradeListAdapter.data.size >= mTradeListTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mTradeListCurrentPage += 1
            getTradeListData(1)
        }
    }

    /**
     * 查询交易量列表
     */
    fun getTradeListData(type: Int) {
        // A fresh load (type 2) clears the no-more flag, returns to page 1 and shows the spinner;
        // a load-more (type 1) keeps the page that onLoadMore set.
        if (type == 2) {
            requireView().rfTrade.setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val reqMap = HashMap<String, Any>()
        reqMap["pageIndex"] = mTradeListCurrentPage
        // Page size is fixed at 10, which the page arithmetic in onLoadMore relies on.
        reqMap["pageSize"] = 10
        reqMap["queryType"] = mQueryType
        // Only query type 3 sends a date range, the pair confirmed with tvSure. Otherwise the
        // request carries the query type alone.
        if (mQueryType == 3) {
            reqMap["startDate"] = mQueryStartTime
            reqMap["endDate"] = mQueryEndTime
        }
        SposNetwork.getSposApi()
                .getMerchantTradevolume(RequestHelp.mapToRawBody(reqMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                        // The refresh or load state is closed before the result is checked, so a
                        // non-success reply leaves the list unchanged.
                        handleRefreshOrLoad(type, true, requireView().rfTrade)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val list = t.data.datas
                            mTradeListTotalCount = t.data.totalCount
                            // The no-data view is set again on every successful reply, replacing
                            // any no-network view.
                            mMerchantTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            when (type) {
                                1 -> {
                                    mMerchantTradeListAdapter.addData(list)
                                }
                                2 -> {
                                    mMerchantTradeListAdapter.setNewData(list)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        // Steps back the page that onLoadMore advanced, so the next load-more asks
                        // for the same page again.
                        if (type == 1) {
                            mTradeListCurrentPage -= 1
                        }
                        handleRefreshOrLoad(type, false, requireView().rfTrade)
                        // The no-network view is used only when the network is down; other errors
                        // keep the current empty view.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mMerchantTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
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
