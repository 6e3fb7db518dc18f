/*
 * Shows team trade records, with a partner list on the left and a paged trade list on the right.
 * The flow matches the new-merchant fragment: the pager's type argument picks query type 1 with a
 * date filter or type 2 without one. Partner taps and the clean and confirm buttons reload page 1,
 * and onLoadMore pages either list. It differs in three ways: it reads the current partner from
 * the app cache and shows it as a second local row under the total, it requests partners with
 * statType 1, and it fetches trade records. Views are reached through synthetic properties, so
 * they can only be used from onViewCreated on.
 */
package com.galbevo.bpos.ui.team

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.bpos.R
import com.galbevo.bpos.adapter.LeftPartnerListAdapter
import com.galbevo.bpos.adapter.TeamTradeListAdapter
import com.galbevo.bpos.entity.TradeListBean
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

import kotlinx.android.synthetic.main.bpos_fragment_tream_trade_detail.*

import org.greenrobot.eventbus.EventBus

private const val TYPE = "TYPE"

class TreamTradeDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {
    private var currType: Int = 0
    /**
     * These are the totals the server reports. onLoadMore compares them with the adapter sizes to
     * stop paging.
     */
    private var mPartnerListTotalCount = 0
    private var mPartnerListCurrentPage = 1
    private var mTradeListCurrentPage = 1

    private var mTradeListTotalCount = 0
    /**
     * 0 means the picker result goes to the start date, and 1 means it goes to the end date.
     */
    private var mSelectTypeTime = 0
    /**
     * Sent as queryType: 1 with no range, 2 on the second tab and 3 after a confirmed range. The
     * same value is mirrored into the trade adapter's mType.
     */
    private var mQueryType = 1
    /**
     * A null or empty value means all partners, and the request then omits queryBuddyNo.
     */
    private var mQueryBuddyNo: String? = null
    private var mType = 0
    /**
     * Dates are stored in yyyyMMdd form, and an empty string means unset.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * Set in onViewCreated before setPartnerListView reads it.
     */
    private lateinit var mBuddydetailBean: BuddydetailBean

    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    private lateinit var mTeamTradeListAdapter: TeamTradeListAdapter

    private lateinit var mTimePicker: TimePickerView

    companion object {
        @JvmStatic
        fun newInstance(type: Int): TreamTradeDetailFragment {
            val fragment = TreamTradeDetailFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads.
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mType stays 0 when no arguments were given.
        arguments?.let {
            mType = it.getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bpos_fragment_tream_trade_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Type 0 keeps the filter and gives query type 1. Any other type hides llFilter and gives
        // 2, which setTradeListView then passes to the adapter.
        mQueryType = if (mType == 0) 1 else {
            llFilter.visibility = View.GONE
            2
        }

        // Must run before setPartnerListView, which copies buddyName and buddyNo from it. If the
        // cache returns null, the cast to the non-null type throws.
        mBuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        tvStartTime.setOnClickListener(this)
        tvEndTime.setOnClickListener(this)
        tvClean.setOnClickListener(this)
        tvSure.setOnClickListener(this)
        initTimePicker()

        // Only load-more is enabled on both lists, with this fragment as the shared listener.
        rfPartner.setEnableRefresh(false)
        rfPartner.setOnLoadMoreListener(this)
        rfTrade.setEnableRefresh(false)
        rfTrade.setOnLoadMoreListener(this)

        setPartnerListView()
        setTradeListView()
        // The partners are loaded with type 0. The trades are loaded with type 2, which resets the
        // page to 1 and shows the loading indicator.
        getPartnerListData(0)
        getTradeListData(2)
    }

    fun setPartnerListView() {
        // Adding the partner at index 0 and then the total at index 0 puts the total first and the
        // partner second. Server partners therefore start at position 2.
        val infoList = ArrayList<PartnerInfoBean>()
        val parInnerInfoBean = PartnerInfoBean()
        parInnerInfoBean.buddyName = mBuddydetailBean.buddyName
        parInnerInfoBean.buddyNo = mBuddydetailBean.buddyNo
        infoList.add(0, parInnerInfoBean)

        val totalBean = PartnerInfoBean()
        totalBean.buddyName = "总业绩"
        infoList.add(0, totalBean)

        mPartnerListAdapter = LeftPartnerListAdapter()
        rvPartnerList.layoutManager = LinearLayoutManager(context)
        rvPartnerList.adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(infoList)

        // Reselecting the current row does nothing. Otherwise both rows are redrawn, the tapped
        // row's buddyNo becomes the filter, and trades reload from page 1. Selecting the cached
        // partner row filters by that partner's number.
        mPartnerListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val preSelectedIndex = mPartnerListAdapter.selctedPos
            mPartnerListAdapter.selctedPos = position
            if (position != preSelectedIndex) {
                mPartnerListAdapter.notifyItemChanged(preSelectedIndex)
                mPartnerListAdapter.notifyItemChanged(position)
                mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
                getTradeListData(2)
            }
        }
    }

    fun setTradeListView() {
        // The adapter is built with the query type chosen in onViewCreated. The clean and confirm
        // buttons update its mType later.
        mTeamTradeListAdapter = TeamTradeListAdapter(mQueryType)
        rvTradeList.layoutManager = LinearLayoutManager(context)
        rvTradeList.adapter = mTeamTradeListAdapter
        rvTradeList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context!!)
                .size(UIUtil.dp2px(0.5f)).colorResId(R.color.common_line).build())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartTime -> {
                // The labels share one picker, so mSelectTypeTime tells onTimeSelect which date to
                // fill.
                mSelectTypeTime = 0
                mTimePicker.show()
            }
            R.id.tvEndTime -> {
                mSelectTypeTime = 1
                mTimePicker.show()
            }
            R.id.tvClean -> {
                // Clearing drops both dates, returns to query type 1 and reloads. The filter is
                // hidden on the second tab, so this only runs on the first tab.
                mStartTime = ""
                tvStartTime.text = ""
                mEndTime = ""
                tvEndTime.text = ""
                mQueryType = 1
                mTeamTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }

            R.id.tvSure -> {
                // Range mode (type 3) is entered only when validation passes. Otherwise the toast
                // shows and the list stays as it was.
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mTeamTradeListAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }
        }
    }


    /**
     * Stops at the first failing check and shows that check's toast: missing start, then missing
     * end, then wrong order.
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
        // Both strings have eight digits, so comparing them as text follows calendar order, and
        // equal dates pass.
        if (mEndTime.compareTo(mStartTime) < 0) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }


    private fun initTimePicker() {
        // The picker shows year, month and day only, from startDate up to today, and opens on
        // today.
        var selectedDate: Calendar = Calendar.getInstance()
        var startDate: Calendar = Calendar.getInstance()
        startDate.set(2019, 0, 1)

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
                        val finishText = v.findViewById<TextView>(R.id.tv_finish)
                        val cancelText = v.findViewById<TextView>(R.id.tv_cancel)
                        // returnData reports the wheel values to onTimeSelect before the picker
                        // closes. Cancel closes without reporting a date.
                        finishText.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mTimePicker.returnData()
                                mTimePicker.dismiss()
                            }
                        })
                        cancelText.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mTimePicker.dismiss()
                            }
                        })
                    }
                })
                .build()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // The yyyyMMdd form is used for the request and the order check. The dashed form is only
        // displayed.
        if (mSelectTypeTime == 0) {
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")
            tvStartTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")
            tvEndTime.text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout as SmartRefreshLayout
        // Both layouts share this listener and are told apart by id. With a partner total of 20, a
        // first page of 20 makes 22 rows; 22 - 2 >= 20, so loading stops.
        if (refreshLayout.id == rfPartner.id) {
            // the first two partner items are added locally, not loaded from the server
            if (mPartnerListAdapter.data.size - 2 >= mPartnerListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mPartnerListCurrentPage++
                getPartnerListData(1)
            }
        } else if (refreshLayout.id == rfTrade.id) {
            // The trade list has no local rows. With a total of 15 and a page size of 10, 10 rows
            // load page 2 and 15 rows stop.
            if (mTeamTradeListAdapter.data.size >= mTradeListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mTradeListCurrentPage++
                getTradeListData(1)
            }
        }
    }

    /**
     * type is 0 for the first load and 1 for load-more. Only type 1 steps the page back on
     * failure.
     */
    fun getPartnerListData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mPartnerListCurrentPage
        map["pageSize"] = 20
        map["productType"] = Constant.BPOS_TYPE
        // This screen asks for statType 1, while the new-merchant fragment asks for 2.
        map["statType"] = 1

        PosNetwork.getPosApi().getPartnerListNew(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        // handleRefreshOrLoad runs before the result check, so it is called for
                        // unsuccessful results too.
                        handleRefreshOrLoad(type, true, rfPartner)
                        if (t.isSuccessResult()) {
                            val partnerInfoList = t.data.datas
                            mPartnerListTotalCount = t.data.totalCount
                            // Server partners are only appended, after the two local rows.
                            mPartnerListAdapter.addData(partnerInfoList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Stepping back lets the next scroll request the same page again.
                        if (type == 1) mPartnerListCurrentPage--
                        handleRefreshOrLoad(type, false, rfPartner)
                    }
                })

    }

    fun getTradeListData(type: Int) {
        // A reload re-enables load-more, restarts at page 1 and shows the indicator. Load-more
        // (type 1) does none of these.
        if (type == 2) {
            rfTrade.setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }
        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        map["pageSize"] = 10
        map["queryType"] = mQueryType
        if (!TextUtils.isEmpty(mQueryBuddyNo))
            map["queryBuddyNo"] = mQueryBuddyNo!!
        // The range goes out only when both dates are set.
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            map["startDate"] = mStartTime
            map["endDate"] = mEndTime
        }
        BposNetwork.getBposApi().getTeamTradeList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {
                        handleRefreshOrLoad(type, true, rfTrade)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val tradeList = t.data.datas
                            mTradeListTotalCount = t.data.totalCount
                            // The no-data view is set only after a successful answer, so an empty
                            // list shows it only then.
                            mTeamTradeListAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            // Load-more appends the page, and a reload replaces the list.
                            when (type) {
                                1 -> {
                                    mTeamTradeListAdapter.addData(tradeList)
                                }
                                2 -> {
                                    mTeamTradeListAdapter.setNewData(tradeList)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        if (type == 1) mTradeListCurrentPage--
                        handleRefreshOrLoad(type, false, rfTrade)
                        // With no network the empty view becomes the no-network layout. Other
                        // errors keep the current empty view.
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
}
