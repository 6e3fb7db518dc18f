/*
 * Shows one merchant's trade records for a chosen month as a paged list with pull-to-refresh and
 * load-more. The merchant arrives serialized in the fragment arguments. onViewCreated wires the
 * list, adapter and refresh layout and sets the date range to the current month. A refresh or a
 * month pick resets to page 1 and calls getData(0), which replaces the list. Load-more advances
 * the page and calls getData(1), which appends. The page counter, the date range and the server's
 * total count are state that the request reads and its callbacks update.
 */
package com.galbevo.pos.ui.merchant

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.R as UR
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MerchantTradeAdapter
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.entity.MerchantTradeBean
import com.galbevo.pos.entity.MerchantTradePagingBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_fragment_merchant_detail.*

import java.util.Calendar
import java.util.Date

/**
 * Bundle key under which newInstance stores the merchant and onCreate reads it back.
 */
private const val MERCHANT_DETAIL = "MERCHANT_DETAIL"

class MerchantDetailFragment : BaseFragment<BasePresenter>(), OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    /**
     * Assigned only when arguments exist, so the fragment must be created through newInstance or
     * getData fails on the uninitialized property.
     */
    private lateinit var mBean: MerchantListBean
    /**
     * Total row count reported by the server; onLoadMoreRequested compares it with the rows
     * already shown.
     */
    private var mTotalCount: Int = 0
    /**
     * One-based page sent as pageIndex; it is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private var mCurrentpage: Int = 1
    /**
     * Holds the first day of the selected month and mEndDate the last day, both as yyyyMMdd
     * strings written by setDateRange.
     */
    private lateinit var mStartDate: String
    private lateinit var mEndDate: String
    private lateinit var mAdapter: MerchantTradeAdapter
    /**
     * Built once in initTimePicker and reused for every llSelectTime tap.
     */
    private lateinit var mTimePicker: TimePickerView

    companion object {
        @JvmStatic
        fun newInstance(bean: MerchantListBean) =
                MerchantDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(MERCHANT_DETAIL, bean)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes the stored value is a MerchantListBean, as newInstance guarantees.
            mBean = it.getSerializable(MERCHANT_DETAIL) as MerchantListBean
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.pos_fragment_merchant_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .size(UIUtil.dp2px(0.5f)).margin(UIUtil.dp2px(15f), 0).colorResId(R.color.custom_line).build())

        mAdapter = MerchantTradeAdapter()
        rvList.adapter = mAdapter

        refreshLayout.setOnRefreshListener(this)
        mAdapter.setOnLoadMoreListener(this, rvList)

        // getData reads the lateinit mStartDate and mEndDate, which only setDateRange below
        // assigns, so the refresh started here must not reach getData before that call.
        refreshLayout.autoRefresh()

        llSelectTime.setOnClickListener(this)
        initTimePicker()
        setDateRange(Date())
    }

    /**
     * type 0 replaces the list and updates the totals, and type 1 appends a page; each request
     * asks for 10 rows of the current page and date range.
     */
    fun getData(type: Int) {
        val map = HashMap<String, Any?>()
        map["merNo"] = mBean.merNo
        map["productType"] = mBean.productType
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate

        PosNetwork.getPosApi().getMerchantTrade(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .map(HandleFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<MerchantTradePagingBean<MerchantTradeBean>>>() {
                    override fun onNext(t: ResponseInfo<MerchantTradePagingBean<MerchantTradeBean>>) {
                        // Runs for every delivered response, including ones whose isSuccessResult
                        // is false, so the refresh or load indicator always ends here.
                        handleRefreshOrLoad(type, true, requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                        if (t.isSuccessResult) {
                            mTotalCount = t.data.totalCount
                            // The cast requires the host activity to be a MerchantDetailActivity.
                            if (type == 0) {
                                (activity as MerchantDetailActivity).setTradeAmount(Tools.convertYuanWithYuan(t.data.tradeTotalAmt))
                                requireView().findViewById<TextView>(R.id.tvMonthTradeTotalAmt).text = Tools.convertYuanWithYuan(t.data.queryTradeAmt)
                                mAdapter.setNewData(t.data.datas)
                                mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null));
                            } else {
                                // The append is posted to the list's message queue rather than run
                                // inside the current callback.
                                requireView().findViewById<RecyclerView>(R.id.rvList).post {
                                    mAdapter.addData(t.data.datas)
                                    mAdapter.loadMoreComplete()
                                }
                            }
                        } else if (type == 1) {
                            // Rolls the page back so the next load-more retry asks for the same
                            // page.
                            mCurrentpage--
                            mAdapter.loadMoreFail()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The no-network empty view replaces the no-data one only when the device
                        // is actually offline.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
                        }

                        if (type == 1) {
                            mCurrentpage--
                            mAdapter.loadMoreFail()
                        }

                        handleRefreshOrLoad(type, false, requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                    }
                })
    }

    fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the picker's lower bound is January 1 of 2019 and its
        // upper bound is the current moment.
        startDate.set(2019, 0, 1)

        mTimePicker = TimePickerBuilder(context, this)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(Color.parseColor("#efefef")).setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f).setOutSideCancelable(false).setLayoutRes(UR.layout.custom_time_pick_view, object : CustomListener {
                    override fun customLayout(v: View?) {
                        val tvFinish: TextView = v!!.findViewById(R.id.tv_finish)
                        val tvCancel: TextView = v.findViewById(R.id.tv_cancel)

                        tvFinish.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // returnData delivers the chosen date to onTimeSelect before the
                                // dialog closes.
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
                }).build()

    }

    /**
     * Shows the picked month, recomputes the range and reloads from page 1.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        requireView().findViewById<TextView>(R.id.tvTime).text = TimeUitl.getTime(date, "yyyy年MM月")
        // The picker always supplies a date here, so the non-null assertion holds for picker
        // callbacks.
        setDateRange(date!!)
        mCurrentpage = 1
        getData(0)
    }

    fun setDateRange(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Moving to day 1 makes the start the first of the month, whatever day was passed in.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        mStartDate = TimeUitl.getTime(calendar.time, "yyyyMMdd")

        // rolling back from the 1st wraps to the last day of the same month
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        mEndDate = TimeUitl.getTime(calendar.time, "yyyyMMdd")
    }

    override fun onClick(v: View?) {
        // Only llSelectTime is registered with this listener, so other ids fall through.
        when (v?.id) {
            R.id.llSelectTime ->
                mTimePicker.show()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging so the reply replaces the list from the first page.
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMoreRequested() {
        // With a total of 23, three pages hold 10 + 10 + 3 rows. The next request sees 23 >= 23
        // and ends loading instead of asking for a fourth page.
        if (mAdapter.data.size >= mTotalCount) {
            requireView().findViewById<RecyclerView>(R.id.rvList).post {
                mAdapter.loadMoreEnd()
            }
        } else {
            mCurrentpage++
            getData(1)
        }
    }
}
