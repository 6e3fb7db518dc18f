/*
 * Shows a left list of partners and a right, paged list of team trades, both loaded through RxJava
 * network calls. The page index from newInstance picks the starting query type: 0 uses type 1 with
 * the date filter visible, and any other index hides the filter and uses type 2. Confirming a
 * valid date range switches to type 3. Tapping a partner stores its buddy number and reloads the
 * trades. The two lists keep separate page counters and server totals, which onLoadMore compares
 * to decide whether to load another page. A trade load with type 2 restarts from page 1, and type
 * 1 appends the next page.
 */
package com.galbevo.spos.ui.team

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
import com.galbevo.spos.R
import com.galbevo.spos.adapter.LeftPartnerListAdapter
import com.galbevo.spos.adapter.TeamTradeListAdapter
import com.galbevo.spos.entity.TradeListBean
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

private const val TYPE = "TYPE"

class TreamTradeDetailFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    /**
     * Page index from the fragment arguments. 0 keeps the filter bar and query type 1, and any
     * other value hides the bar and uses type 2.
     */
    private var mType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Without arguments, mType stays 0 and the fragment behaves like the first page.
            mType = it.getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spos_fragment_tream_trade_detail, container, false)
    }

    /**
     * Page counters are 1-based. A load-more bumps the counter before the request, and a failed
     * load-more rolls it back.
     */
    private var mPartnerListCurrentPage = 1
    private var mTradeListCurrentPage = 1

    /**
     * Server-reported totals, compared in onLoadMore with the number of rows already in each
     * adapter.
     */
    private var mPartnerListTotalCount = 0
    private var mTradeListTotalCount = 0

    /**
     * Null or empty means no partner filter: the queryBuddyNo key is then left out of the trade
     * request.
     */
    private var mQueryBuddyNo: String? = null
    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    private lateinit var mTeamTradeListAdapter: TeamTradeListAdapter

    /**
     * Sent as queryType and mirrored into the trade adapter's mType, with values 1, 2 or 3 as set
     * in this class.
     */
    private var mQueryType = 1 //查询类型
    /**
     * Dates are kept as yyyyMMdd strings. An empty value means no range, and the request adds the
     * dates only when both are set.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    /**
     * Must be cached under BUDDY_DETAIL_KEY before this view is created, since the non-null cast
     * throws when the entry is absent.
     */
    private lateinit var mBuddydetailBean: BuddydetailBean
    /**
     * Tells onTimeSelect which field the picker fills: 0 for the start date, 1 for the end date.
     */
    private var mSelectTypeTime: Int = 0


    /**
     * 时间选择器
     */
    lateinit var mTimePicker: TimePickerView

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = TreamTradeDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (mType == 0) {
            mQueryType = 1
        } else {
            view.findViewById<LinearLayout>(R.id.llFilter).visibility = View.GONE
            mQueryType = 2
        }

        // Loaded before setPartnerListView, which reads buddyName and buddyNo from it.
        mBuddydetailBean =
            BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean

        view.findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvClean).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener(this)

        // The picker is built here so that it exists before any date field can be tapped.
        initTimePicker()

        // Pull-to-refresh is off for both lists. Both share this fragment as the load-more
        // listener, and onLoadMore tells them apart by view id.
        view.findViewById<SmartRefreshLayout>(R.id.rfPartner).setEnableRefresh(false)
        view.findViewById<SmartRefreshLayout>(R.id.rfPartner).setOnLoadMoreListener(this)
        view.findViewById<SmartRefreshLayout>(R.id.rfTrade).setEnableRefresh(false)
        view.findViewById<SmartRefreshLayout>(R.id.rfTrade).setOnLoadMoreListener(this)

        //合作伙伴列表
        setPartnerListView()
        //交易列表
        setTradeListView()
        //查询合作伙伴列表
        getPartnerListData(0)
        // Partner type 0 is a first load: unlike type 1, it does not roll the page back on error.
        // Trade type 2 resets the list to page 1.
        getTradeListData(2)
    }

    /**
     * 设置合作伙伴列表
     */
    fun setPartnerListView() {

        // The two fixed rows are each inserted at index 0, so "总业绩" ends up first and the user's
        // own buddy second. Server partners are appended after them, which is why onLoadMore
        // subtracts 2. The first row has no buddyNo, so selecting it clears the partner filter.
        val list = arrayListOf<PartnerInfoBean>()

        PartnerInfoBean().run {
            buddyName = mBuddydetailBean.buddyName
            buddyNo = mBuddydetailBean.buddyNo
            list.add(0, this)
        }
        PartnerInfoBean().run {
            buddyName = "总业绩"
            list.add(0, this)
        }
        mPartnerListAdapter = LeftPartnerListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvPartnerList).adapter = mPartnerListAdapter

        mPartnerListAdapter.setNewData(list)
        mPartnerListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, i ->

                val selctedPos = mPartnerListAdapter.selctedPos
                // The old selection is read before it is overwritten so both the old and new rows
                // can be redrawn. Tapping the already selected row triggers no reload.
                mPartnerListAdapter.selctedPos = i
                if (i != selctedPos) {
                    mPartnerListAdapter.notifyItemChanged(selctedPos)
                    mPartnerListAdapter.notifyItemChanged(i)

                    mQueryBuddyNo = (adapter.data[i] as PartnerInfoBean).buddyNo

                    //查询该合作伙伴的交易情况
                    getTradeListData(2)
                }
            }
    }


    fun setTradeListView() {
        // The adapter starts with the query type chosen in onViewCreated. Later changes are pushed
        // through its mType field.
        mTeamTradeListAdapter = TeamTradeListAdapter(mQueryType)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).adapter = mTeamTradeListAdapter

        // Adds a divider about 0.5dp high between trade rows.
        requireView().findViewById<RecyclerView>(R.id.rvTradeList).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context!!)
                .size(UIUtil.dp2px(0.5F))
                .colorResId(R.color.common_line).build()
        )
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            // The same picker serves both fields, and mSelectTypeTime records which one asked.
            R.id.tvStartTime -> {
                mSelectTypeTime = 0
                mTimePicker.show()
            }
            R.id.tvEndTime -> {
                mSelectTypeTime = 1
                mTimePicker.show()
            }

            // Clearing drops both dates, so the next request sends no range, and returns to query
            // type 1 with a reload from page 1.
            R.id.tvClean -> {
                mStartTime = ""
                requireView().findViewById<TextView>(R.id.tvStartTime).text = ""
                mEndTime = ""
                requireView().findViewById<TextView>(R.id.tvEndTime).text = ""
                mQueryType = 1
                mTeamTradeListAdapter.mType = mQueryType
                getTradeListData(2)
            }

            R.id.tvSure -> {
                // Only a valid range switches to type 3. An invalid one shows a toast and keeps
                // the current type and list.
                if (veriftySelectTime()) {
                    mQueryType = 3
                    mTeamTradeListAdapter.mType = mQueryType
                    getTradeListData(2)
                }
            }

        }
    }

    /**
     * Because the dates are yyyyMMdd strings of equal length, string comparison follows calendar
     * order: "20190105" sorts before "20190201". Equal start and end dates pass the check.
     */
    fun veriftySelectTime(): Boolean {

        if (TextUtils.isEmpty(mStartTime)) {
            ToastUitl.showLong("请填写开始时间")
            return false
        } else if (TextUtils.isEmpty(mEndTime)) {
            ToastUitl.showLong("请填写结束时间")
            return false
        } else if (mEndTime.compareTo(mStartTime) < 0) {
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false
        }
        return true
    }

    private fun initTimePicker() {

        // The range runs from 2019-01-01 to today (Calendar months are 0-based, so 0 is January).
        // The flags show only year, month and day.
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(2019, 0, 1)
        // 控制时间范围
        mTimePicker = TimePickerBuilder(context, this)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDividerColor(Color.parseColor("#efefef"))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setOutSideCancelable(false)
            .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, object : CustomListener {
                override fun customLayout(v: View?) {
                    // The custom layout replaces the picker's own buttons. The finish button calls
                    // returnData so the chosen date reaches onTimeSelect before the dialog closes,
                    // and cancel only dismisses it.
                    val tvFinsh = v!!.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

                    tvFinsh.setOnClickListener(object : View.OnClickListener {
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
            })
            .build()
    }

    /**
     * The compact yyyyMMdd form goes into the request and the range check, while the dashed form
     * is only shown in the text field.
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

        if ((refreshLayout as SmartRefreshLayout).id == R.id.rfPartner) {
            // The two fixed rows are not server data. With 22 rows (2 fixed plus 20 loaded) and
            // totalCount 45, 20 < 45, so page 2 is requested.
            if ((mPartnerListAdapter.data.size - 2) >= mPartnerListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mPartnerListCurrentPage++
                getPartnerListData(1)
            }
        } else if (refreshLayout.id == R.id.rfTrade) {
            // The trade list has no fixed rows, so its row count is compared directly with the
            // server total.
            if (mTeamTradeListAdapter.data.size >= mTradeListTotalCount) {
                refreshLayout.setNoMoreData(true)
            } else {
                mTradeListCurrentPage++
                getTradeListData(1)
            }
        }
    }

    fun getPartnerListData(type: Int) {

        // Partners are requested 20 per page with a fixed product and stat type. Only the page
        // index changes between calls.
        val map = hashMapOf<String, Any>(Pair("pageIndex", mPartnerListCurrentPage), Pair("pageSize", 20), Pair("productType", Constant.BPOS_TYPE), Pair("statType", 1))
        PosNetwork.getPosApi()
            .getPartnerListNew(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>())
            .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {

                override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {

                    // Called with true whenever a response arrives, even when isSuccessResult is
                    // false.
                    handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfPartner))
                    if (t.isSuccessResult) {
                        val datas = t.data.datas
                        mPartnerListTotalCount = t.data.totalCount
                        // Rows are always appended, so a first load with type 0 lands after the
                        // two fixed rows.
                        mPartnerListAdapter.addData(datas)
                    }
                }

                override fun onError(e: Throwable) {
                    if (type == 1) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again.
                        mPartnerListCurrentPage--
                    }
                    handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfPartner))
                }
            })
    }

    fun getTradeListData(type: Int) {
        // A reset clears the no-more-data flag left by an earlier query and restarts at page 1
        // before the request is built.
        if (type == 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.rfTrade).setNoMoreData(false)
            mTradeListCurrentPage = 1
            showLoading()
        }

        // Trades are requested 10 per page. The partner filter and date range are added only when
        // present.
        val map = hashMapOf<String, Any>(Pair("pageIndex", mTradeListCurrentPage), Pair("pageSize", 10), Pair("queryType", mQueryType))
        if (!TextUtils.isEmpty(mQueryBuddyNo)) {
            map.put("queryBuddyNo", mQueryBuddyNo!!)
        }
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            map.put("startDate", mStartTime)
            map.put("endDate", mEndTime)
        }


        SposNetwork.getSposApi()
            .getTeamTradeList(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction<ResponseInfo<PagingBean<TradeListBean>>>())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<TradeListBean>>>() {

                override fun onNext(t: ResponseInfo<PagingBean<TradeListBean>>) {

                    handleRefreshOrLoad(type, true, requireView().findViewById(R.id.rfTrade))
                    hideLoading()
                    if (t.isSuccessResult) {

                        val datas = t.data.datas
                        mTradeListTotalCount = t.data.totalCount
                        // The empty view is set only after a successful response, so an empty
                        // result shows the no-data layout.
                        mTeamTradeListAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                        // Type 1 appends a page and type 2 replaces the list. Any other type
                        // leaves the rows unchanged.
                        when (type) {
                            1 -> mTeamTradeListAdapter.addData(datas)
                            2 -> mTeamTradeListAdapter.setNewData(datas)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    if (type == 1) {
                        mTradeListCurrentPage--
                    }
                    handleRefreshOrLoad(type, false, requireView().findViewById(R.id.rfTrade))
                    // The no-network empty view replaces the list placeholder only when the device
                    // reports no connection.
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
}
