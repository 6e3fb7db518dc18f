/*
 * Shows a paged list of merchant trades from the mPOS API, with an optional date-range filter. The
 * type passed to newInstance picks the starting query: 0 gives query type 1 with the filter bar
 * shown, any other value hides the filter and uses query type 2. The date pickers fill mStartTime
 * and mEndTime; only tvSure copies them into the query range and switches to type 3, while tvClean
 * goes back to type 1. Every request goes through getTradeListData: mode 2 restarts at page 1 and
 * replaces the rows, and mode 1 (load-more) appends the next page and rolls the page back if it
 * fails.
 */
package com.galbevo.mpos.ui.merchant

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
import com.galbevo.mpos.R
import com.galbevo.mpos.adapter.MerchantTradeListAdapter
import com.galbevo.mpos.entity.TradeListBean
import com.galbevo.mpos.net.MposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.mpos_fragment_merchant_trade_list.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key that newInstance writes and onCreate reads back.
 */
private const val TYPE = "TYPE"

class MerchantTradeListFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {



    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 for a missing key.
     */
    private var mType = 0

    /**
     * Sent as queryType: 1 unfiltered, 2 for a non-zero mType, 3 for a confirmed date range. The
     * adapter's mType is updated to match whenever this changes.
     */
    private var mQueryType = 1
    /**
     * Picked but not yet confirmed dates in yyyyMMdd form, empty until chosen. Fixed-width digits
     * make string order match date order, e.g. "20190105" < "20190112".
     */
    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * The range last confirmed with tvSure. Queries send it, not dates picked since.
     */
    private var mQueryStartTime = ""
    private var mQueryEndTime = ""
    /**
     * Raised before each load-more and lowered again if that page fails, so the next scroll asks
     * for the same page.
     */
    private var mTradeListCurrentPage = 1
    /**
     * totalCount from the last successful response. While it is still 0, onLoadMore sees 0 >= 0
     * and reports no more data.
     */
    private var mTradeListTotalCount = 0

    private lateinit var mMerchantTradeListAdapter: MerchantTradeListAdapter

    /**
     * One picker serves both date fields, and mSelectTypeTime tells onTimeSelect which field to
     * fill.
     */
    lateinit var mTimePicker: TimePickerView

    /**
     * 0 means the start field opened the picker; any other value means the end field.
     */
    private var mSelectTypeTime = 0


    companion object {

        @JvmStatic
        fun newInstance(type: Int) = MerchantTradeListFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sticky registration means a BuddydetailBean posted before this fragment existed is still
        // delivered. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mpos_fragment_merchant_trade_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before setTradeListView, which passes mQueryType to the adapter.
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

        // Pull-to-refresh is off. New queries come only from tvSure, tvClean and the first load.
        requireView().rfTrade.setEnableRefresh(false)
        requireView().rfTrade.setOnLoadMoreListener(this)
        setTradeListView()
        getTradeListData(2)
    }


    private var mBuddydetailBean: BuddydetailBean? = null


    fun setTradeListView() {
        // Adds another divider decoration on each call, so it is meant to run once per view.
        mMerchantTradeListAdapter = MerchantTradeListAdapter(mQueryType)
        requireView().rvTradeList.layoutManager = LinearLayoutManager(context)
        requireView().rvTradeList.adapter = mMerchantTradeListAdapter
        requireView().rvTradeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context!!)
                .size(UIUtil.dp2px(0.5f))
                .colorResId(R.color.common_line)
                .build())
    }

    /**
     * Delivered on the main thread; the latest sticky bean replaces any earlier one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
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

            // The old mQueryStartTime and mQueryEndTime stay set but are not sent, because type 1
            // adds no dates.
            R.id.tvClean -> {
                mStartTime = ""
                requireView().tvStartTime.text = ""
                mEndTime = ""
                requireView().tvEndTime.text = ""
                mQueryType = 1
                mMerchantTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }

            // Only a range that passes validation is copied into the query fields. Later picks
            // then leave load-more pages on the same range until tvSure is pressed again.
            R.id.tvSure -> {
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mQueryStartTime = mStartTime
                    mQueryEndTime = mEndTime
                    mMerchantTradeListAdapter.mType = 3
                    getTradeListData(2)
                }
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its toast: start missing, end missing, end
     * before start. Equal dates pass, so a single-day range is allowed.
     */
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
            mEndTime < mStartTime -> {
                ToastUitl.showLong("开始时间不应该大于结束时间")
                return false
            }
            else -> return true
        }
    }

    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so this is 1 January 2019. The latest selectable date is
        // today, which is also the initial selection.
        startDate.set(2019, 0, 1)
        mTimePicker = TimePickerBuilder(context, this)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view) {
                    // With outside taps disabled, these two buttons are the only way to close the
                    // picker. Finish calls returnData, which passes the selection to onTimeSelect;
                    // cancel closes it without doing so.
                    val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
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
                .build()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime == 0) {
            // yyyyMMdd is kept for the request and the comparison, and yyyy-MM-dd is shown to the
            // user.
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")
            requireView().tvStartTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")
            requireView().tvEndTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: with totalCount 25 and 20 rows loaded, page 3 is requested; once 25 rows are
        // loaded, no-more-data is set.
        if (mMerchantTradeListAdapter.data.size >= mTradeListTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mTradeListCurrentPage++
            getTradeListData(1)
        }
    }

    /***
     * 类型 1:上拉加载 2：首次加载和重新查询
     */
    fun getTradeListData(type: Int) {
        // Mode 2 clears the no-more-data flag, restarts at page 1 and shows the loading view. Mode
        // 1 shows none of this.
        if (type == 2) {
            requireView().rfTrade.setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        // With 10 rows per page, page n covers rows 10(n−1)+1 to 10n.
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        // Only query type 3 sends a date range, the pair confirmed with tvSure.
        if (mQueryType == 3) {
            map["startDate"] = mQueryStartTime
            map["endDate"] = mQueryEndTime
        }

        // The request runs on the IO scheduler and its result arrives on the main thread.
        // bindToLife ties the subscription to the fragment, and HandleFunction maps each response
        // before onNext sees it.
        MposNetwork.getMposApi().getMerchantTradevolume(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                        // Called with true before the result flag is checked, so a non-success
                        // reply goes through the same path as a success.
                        handleRefreshOrLoad(type, true, requireView().rfTrade)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val dataList = t.data.datas
                            mTradeListTotalCount = t.data.totalCount
                            // The no-data layout is only set after a success, so an empty first
                            // page shows it.
                            mMerchantTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            when (type) {
                                // Mode 1 appends the page and mode 2 replaces the list; other
                                // modes leave the rows unchanged.
                                1 -> mMerchantTradeListAdapter.addData(dataList)
                                2 -> mMerchantTradeListAdapter.setNewData(dataList)
                            }
                        } else if (type == 1) {
                            // A load-more that failed does not count, so the page counter goes
                            // back by one.
                            mTradeListCurrentPage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        handleRefreshOrLoad(type, false, requireView().rfTrade)
                        if (type == 1) {
                            mTradeListCurrentPage--
                        }
                        // The no-network layout replaces the empty view only when the device is
                        // offline; other errors keep the current empty view.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mMerchantTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
                        }
                    }
                })
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the sticky event from reaching a fragment
        // that has been destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
