/*
 * Shows a paged list of merchant trade records and, when the type is 0, lets the user filter it by
 * a confirmed day range. newInstance stores the type in the arguments, onCreate reads it into
 * mType, and onViewCreated turns it into mQueryType, builds the list and the date picker, and
 * requests the first page. Picker selections fill a pending range; tvSure copies that range into
 * the query range and reloads, while tvClean discards it. getTradeListData handles both a fresh
 * load (type 2) and load-more (type 1), and shares mTradeListCurrentPage and mTradeListTotalCount
 * with onLoadMore.
 */
package com.galbevo.bpos.ui.merchant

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
import com.galbevo.bpos.R
import com.galbevo.bpos.adapter.MerchantTradeListAdapter
import com.galbevo.bpos.entity.TradeListBean
import com.galbevo.bpos.net.BposNetwork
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.bpos_fragment_merchant_trade_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Argument key shared by newInstance, which writes the type, and onCreate, which reads it back.
 */
private const val TYPE = "TYPE"

class MerchantTradeListFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener,View.OnClickListener,OnTimeSelectListener {

    private lateinit var mMerchantTradeListAdapter : MerchantTradeListAdapter
    private var mQueryType = 1 //查询类型，按时间查询时为3
    /**
     * Value from the arguments; it defaults to 0 when no arguments are set. It is read only in
     * onViewCreated to choose mQueryType and whether the filter bar shows.
     */
    private var mType : Int = 0
    private lateinit var mTimePicker: TimePickerView
    /**
     * Tells onTimeSelect which field the open picker fills: 0 for the start field, 1 for the end
     * field.
     */
    private var mSelectTypeTime=0
    /**
     * Pending dates as yyyyMMdd strings. They are validated and compared in veriftySelectTime, but
     * they reach a request only after tvSure copies them.
     */
    private var mStartTime=""
    private var mEndTime=""
    // The range last confirmed with tvSure. Queries send it, not dates picked since.
    private var mQueryStartTime=""
    private var mQueryEndTime=""
    private var mBuddydetailBean :BuddydetailBean?=null

    /**
     * One-based page index. A fresh load resets it to 1, and load-more raises it before
     * requesting.
     */
    private var mTradeListCurrentPage=1
    /**
     * Server-reported total. onLoadMore compares it with the adapter size to decide whether
     * another page exists.
     */
    private var mTradeListTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // fragment's lifetime.
        EventBus.getDefault().register(this)

        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.bpos_fragment_merchant_trade_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Type 0 gets the date filter and query type 1. Any other type hides the filter bar and
        // uses query type 2 for every request.
        if (mType==0){
            mQueryType=1
        }else{
            llFilter.visibility=View.GONE
            mQueryType = 2
        }

        tvStartTime.setOnClickListener(this)
        tvEndTime.setOnClickListener(this)
        tvClean.setOnClickListener(this)
        tvSure.setOnClickListener(this)

        initTimePicker()

        // Only load-more is enabled; fresh loads come from the first request, tvSure and tvClean.
        rfTrade.setEnableRefresh(false)
        rfTrade.setOnLoadMoreListener(this)
        setTradeListView()
        // The adapter is built in setTradeListView before this call, because the response handler
        // writes into it.
        getTradeListData(2)
    }

    fun setTradeListView() {
        // The adapter takes mQueryType at construction, so this must run after onViewCreated sets
        // it. Later changes go through mMerchantTradeListAdapter.mType.
        mMerchantTradeListAdapter = MerchantTradeListAdapter(mQueryType)
        rvTradeList.layoutManager = LinearLayoutManager(context)
        rvTradeList.adapter=mMerchantTradeListAdapter
        rvTradeList.addItemDecoration(
            HorizontalDividerItemDecoration
                .Builder(context!!)
                .size(UIUtil.dp2px(0.5f))
                .colorResId(R.color.common_line)
                .build()
        )
    }

    /**
     * Sticky delivery means a bean posted before register() in onCreate still arrives, on the main
     * thread, as soon as the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean=bean

    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvStartTime->{
                mSelectTypeTime=0
                mTimePicker.show()
            }
            R.id.tvEndTime->{
                mSelectTypeTime=1
                mTimePicker.show()
            }
            R.id.tvClean->{
                mStartTime = ""
                tvStartTime.text=""
                mEndTime = ""
                tvEndTime.text=""
                // Clearing goes back to the unfiltered query, and the list reloads from page 1.
                mQueryType = 1
                mMerchantTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }
            R.id.tvSure->{
                // The range is adopted only if both dates are set and in order. Otherwise a toast
                // shows, and the query type and the last confirmed range stay unchanged.
                if (veriftySelectTime()){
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
     * 验证选择时间
     */
    fun veriftySelectTime(): Boolean {
        if (TextUtils.isEmpty(mStartTime)){
            ToastUitl.showLong("请填写开始时间")
            return false
        }
        if (TextUtils.isEmpty(mEndTime)){
            ToastUitl.showLong("请填写结束时间")
            return false
        }
        // Both strings are fixed-width yyyyMMdd digits, so string order matches date order. For
        // example, "20200301".compareTo("20200215") is positive and passes. Equal dates are also
        // accepted.
        if (mEndTime.compareTo(mStartTime)<0){
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    /**
     * 初始化自定义年月日选择器
     */
    private fun initTimePicker(){
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The earliest day the picker allows; the latest is today, taken from selectedDate.
        startDate.set(2019, 0, 1)

        // The picker shows only year, month and day, and it cannot be dismissed by tapping
        // outside. It closes only through the two custom buttons below.
        mTimePicker = TimePickerBuilder(context, this)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDividerColor(Color.parseColor("#efefef"))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setOutSideCancelable(false)
            .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // returnData hands the current wheel value to onTimeSelect. dismiss
                            // then closes the picker. mTimePicker is assigned by the time these
                            // click handlers run.
                            mTimePicker.returnData()
                            mTimePicker.dismiss()
                        }
                    })
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            mTimePicker.dismiss()
                        }
                    })
                }

            }).build()
    }

    /**
     * Each selection both stores the compact form used for the query and displays a dashed form in
     * the matching field.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime==0){
            mStartTime=TimeUitl.getTime(date, "yyyyMMdd")
            tvStartTime.text=TimeUitl.getTime(date, "yyyy-MM-dd")
        }else{
            mEndTime=TimeUitl.getTime(date, "yyyyMMdd")
            tvEndTime.text=TimeUitl.getTime(date,"yyyy-MM-dd")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If the adapter already holds every record, no request is made. For example, with 23
        // records in total and 20 loaded, page 3 is requested.
        if (mMerchantTradeListAdapter.data.size>=mTradeListTotalCount){
            refreshLayout.setNoMoreData(true)
        }else{
            mTradeListCurrentPage++
            getTradeListData(1)
        }
    }

    /**
     * type：1 加载更多，2 刷新
     */
    fun getTradeListData(type: Int) {
        if (type == 2){
            rfTrade.setNoMoreData(false)
            // A fresh load restarts at page 1 and clears the no-more-data state left by an earlier
            // load-more.
            mTradeListCurrentPage=1
            showLoading()
        }

        val map = HashMap<String,Any>()
        map["pageIndex"] = mTradeListCurrentPage
        // The page size is fixed at 10 per request.
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        // Only query type 3 sends a date range, the pair confirmed with tvSure. tvClean returns to
        // type 1, an unfiltered query.
        if (mQueryType == 3){
            //如果带了时间查询
            map["startDate"] = mQueryStartTime
            map["endDate"] = mQueryEndTime
        }

        // The request runs on the io scheduler, and its results arrive on the main thread, where
        // the views are updated.
        BposNetwork.getBposApi().getMerchantTradevolume(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>(){
                override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                    handleRefreshOrLoad(type,true,rfTrade)
                    hideLoading()
                    if (t.isSuccessResult){
                        val tradeList = t.data.datas

                        mTradeListTotalCount = t.data.totalCount
                        // Every successful response sets the no-data view, which replaces any
                        // no-network view left by an earlier error.
                        mMerchantTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)

                        // Load-more appends the new page, and a fresh load replaces the whole
                        // list.
                        if (type == 1){
                            //加载更多
                            mMerchantTradeListAdapter.addData(tradeList)
                        }else if (type == 2){
                            mMerchantTradeListAdapter.setNewData(tradeList)
                        }
                    }else if (type == 1){
                        // A failed load-more rolls the page back, so the next onLoadMore requests
                        // the same page again.
                        mTradeListCurrentPage--
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    handleRefreshOrLoad(type,false,rfTrade)
                    if (type == 1){
                        mTradeListCurrentPage--
                    }
                    // The no-network view is shown only when connectivity is actually missing.
                    // Other errors leave the current empty view in place.
                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())){
                        mMerchantTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                    }
                }
            })

    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): MerchantTradeListFragment {
            // The type travels in the arguments Bundle, and onCreate reads it from there.
            return MerchantTradeListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, matching the register() in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
