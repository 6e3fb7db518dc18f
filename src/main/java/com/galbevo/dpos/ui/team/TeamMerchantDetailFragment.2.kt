/*
 * Shows a paged list of partners on the left and a paged list of team merchant devices on the
 * right, where the right list is filtered by the tapped partner, a query type and an optional date
 * range. The "TYPE" argument picks the starting query type and decides whether the date filter bar
 * is visible. Page counters, total counts, mQueryType, mQueryBuddyNo and the two date strings are
 * shared state that getTradeListData reads when it builds each request. The load functions take a
 * mode: 0 is the first partner load, 1 loads the next page, and 2 restarts the trade list from
 * page 1. A sticky EventBus event supplies a BuddydetailBean that is kept in a field.
 */
package com.galbevo.dpos.ui.team

import android.annotation.SuppressLint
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
import com.galbevo.dpos.R
import com.galbevo.dpos.adapter.LeftPartnerListAdapter
import com.galbevo.dpos.adapter.TeamMerDevAdapter
import com.galbevo.dpos.entity.TeamMerDevBean
import com.galbevo.dpos.net.DposNetwork
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Calendar
import java.util.Date
import java.util.HashMap

class TeamMerchantDetailFragment : BaseFragment<BasePresenter?>(), OnLoadMoreListener, View.OnClickListener, OnTimeSelectListener {

    private var mBuddydetailBean: BuddydetailBean? = null
    private lateinit var mTeamMerDevAdapter: TeamMerDevAdapter
    private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
    /**
     * Comes from the "TYPE" argument: 0 keeps the date filter and query type 1, and any other
     * value hides the filter and uses query type 2.
     */
    private var mType: Int = 0
    private var mPartnerListCurrentPage = 1
    private var mTradeListCurrentPage = 1
    /**
     * Counts partners on the server only, so the synthetic first row of the left list is not
     * included.
     */
    private var mPartnerListTotalCount = 0
    private var mTradeListTotalCount = 0
    /**
     * Is sent as queryType: 1 by default, 2 when the filter is hidden, and 3 after a valid date
     * range is confirmed.
     */
    private var mQueryType = 1
    /**
     * Holds the start date as yyyyMMdd, or an empty string when no start date is chosen.
     */
    private  var mStartTime = ""
    private  var mEndTime = ""
    /**
     * Records which field the picker result fills: 0 fills the start date and 1 fills the end
     * date.
     */
    private var mSelectTypeTime = 0
    private lateinit var mTimePicker: TimePickerView

    /**
     * Is null or empty until a partner row is tapped, and in that case the request leaves out
     * queryBuddyNo.
     */
    private var mQueryBuddyNo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before the view exists, so a sticky BuddydetailBean that was posted
        // earlier is delivered to onMessageEvent straight away.
        EventBus.getDefault().register(this)
        arguments?.let {
            mType = it.getInt("TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dpos_fragment_team_merchant_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if ( mType == 0){
            mQueryType = 1
        }else{
            // The filter bar is hidden here, so tvStartTime, tvEndTime, tvClean and tvSure cannot
            // be tapped in this mode.
            this.view!!.findViewById<LinearLayout>(R.id.llFilter).visibility = View.GONE
            mQueryType = 2
        }

        this.view!!.findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        this.view!!.findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        this.view!!.findViewById<TextView>(R.id.tvClean).setOnClickListener (this)
        this.view!!.findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        initTimePicker()

        // Both lists only page forward through load-more, and each refresh layout is told apart by
        // its id in onLoadMore.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.rfPartner).setEnableRefresh(false)
        this.view!!.findViewById<SmartRefreshLayout>(R.id.rfPartner).setOnLoadMoreListener(this)

        this.view!!.findViewById<SmartRefreshLayout>(R.id.rfTrade).setEnableRefresh(false)
        this.view!!.findViewById<SmartRefreshLayout>(R.id.rfTrade).setOnLoadMoreListener(this)
        setPartnerListView()
        setTradeListView()
        // Mode 0 asks for page 1 and appends it after the synthetic row that setPartnerListView
        // has already added.
        getPartnerListData(0)
        getTradeListData(2)
    }

    fun setPartnerListView() {
        // Seeds the list with one "总业绩" row that has a name but no buddyNo, so the list always
        // starts with an entry standing for the whole team.
        var list = mutableListOf<PartnerInfoBean>()
        var partnerInfoBean =PartnerInfoBean()
        partnerInfoBean.buddyName = "总业绩"
        list.add(0, partnerInfoBean)

        mPartnerListAdapter = LeftPartnerListAdapter()

        view!!.findViewById<RecyclerView>(R.id.rvPartnerList).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rvPartnerList).adapter = mPartnerListAdapter
        mPartnerListAdapter.setNewData(list)

        mPartnerListAdapter.setOnItemClickListener { adapter, view, position ->

            val selctedPos = mPartnerListAdapter.selctedPos
            mPartnerListAdapter.selctedPos = position

            // Tapping the row that is already selected does nothing, so it never sends the same
            // query twice.
            if (position != selctedPos) {
                //刷新被点的，刷新选中的
                mPartnerListAdapter.notifyItemChanged(selctedPos)
                mPartnerListAdapter.notifyItemChanged(position)

                 // For the synthetic row at position 0 this takes its unset buddyNo, and the trade
                 // query then runs without a partner filter.
                 mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo

                getTradeListData(2)
            }

        }

    }

    @SuppressLint("ResourceAsColor")
    fun setTradeListView() {
        // The adapter gets the current query type, and onClick later keeps it in step through
        // mTeamMerDevAdapter.mType.
        mTeamMerDevAdapter = TeamMerDevAdapter(mQueryType)
        view!!.findViewById<RecyclerView>(R.id.rvTradeList).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rvTradeList).adapter = mTeamMerDevAdapter

        view!!.findViewById<RecyclerView>(R.id.rvTradeList).addItemDecoration( HorizontalDividerItemDecoration.Builder(context!!)
            .size(UIUtil.dp2px(0.5f)).colorResId(R.color.common_line).build())
    }

    /**
     * Because the subscription is sticky, it also gets the last bean posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id .tvStartTime ->{
                mSelectTypeTime =0
                // The same picker serves both fields, and mSelectTypeTime tells onTimeSelect which
                // one to fill.
                mTimePicker.show()
            }

            R .id.tvEndTime ->{
                mSelectTypeTime =1
                mTimePicker.show()
            }


            R .id.tvClean ->{

                mStartTime = ""
                view!!.findViewById<TextView>(R.id.tvStartTime).text = ""

                mEndTime = ""
                view!!.findViewById<TextView>(R.id.tvEndTime).text = ""


                // Clearing the dates also sets query type 1 again, which undoes the type 3 that
                // tvSure sets, and then reloads from page 1.
                mQueryType = 1
                mTeamMerDevAdapter.mType = mQueryType
                getTradeListData(2)

            }


            R .id.tvSure ->{

                // Type 3 is applied only when both dates exist and are in order, so a bad range
                // leaves the current list and query type as they are.
                if (veriftySelectTime()){
                    mQueryType = 3
                    mTeamMerDevAdapter.mType = 3
                    getTradeListData(2)
                }

            }


        }
    }

    fun veriftySelectTime():Boolean{

        if (TextUtils.isEmpty(mStartTime)){
            ToastUitl.showLong("请填写开始时间")
            return false
        }
        if (TextUtils.isEmpty(mEndTime)) {
            ToastUitl.showLong("请填写结束时间")
            return false
        }


        // Both values are yyyyMMdd strings of the same length, so comparing them as text follows
        // date order: "20240105" compared with "20240312" is below zero and passes, while the
        // reverse order fails.
        if ( mEndTime.compareTo(mStartTime) < 0){
            ToastUitl.showLong("开始时间不应该大于结束时间")
            return false

        }

        return true

    }


    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Sets a fixed earliest date, and the latest date is today, so no future date can be
        // picked.
        startDate.set(2019, 0, 1)


        mTimePicker = TimePickerBuilder(context, this)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))//只选年月日
            .setDividerColor(Color.parseColor("#efefef"))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setOutSideCancelable(false)
            .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // returnData passes the date on the wheels to onTimeSelect, because
                            // this fragment is the listener given to the builder, and then the
                            // picker is closed.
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


    @SuppressLint("SetTextI18n")
    override fun onTimeSelect(date: Date?, v: View?) {
        if (mSelectTypeTime == 0) {

            // The compact form is kept for the request and for the order check, and the dashed
            // form is only for display.
            mStartTime = TimeUitl.getTime(date, "yyyyMMdd")

            view!!.findViewById<TextView>(R.id.tvStartTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")


        } else {
            mEndTime = TimeUitl.getTime(date, "yyyyMMdd")

            view!!.findViewById<TextView>(R.id.tvEndTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")

        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if ((refreshLayout as SmartRefreshLayout).id == R.id.rfPartner) {
            // One is taken off the adapter size for the synthetic row: with 45 partners and pages
            // of 20, three loads give 46 rows, 46 - 1 = 45 >= 45, and loading stops.
            if (mPartnerListAdapter.data.size - 1 >= mPartnerListTotalCount) {  //因为第一个item是总的数据
                //没有更多数据
                refreshLayout.setNoMoreData(true)
            } else {
                mPartnerListCurrentPage++
                getPartnerListData(1)
            }
            return

        }

        if (refreshLayout.id == R.id.rfTrade) {
            // There is no synthetic row here: with 25 records and pages of 10, three loads give 25
            // rows and loading stops.
            if (mTeamMerDevAdapter.data.size >= mTradeListTotalCount) {
                //没有更多数据
                refreshLayout.setNoMoreData(true)
            } else {
                mTradeListCurrentPage++
                getTradeListData(1)
            }
            return

        }
    }

    @SuppressLint("CheckResult")
    fun getPartnerListData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mPartnerListCurrentPage
        map["pageSize"] = 20
        map["productType"] = Constant.DPOS_TYPE
        // Unlike the trade list, this request does not depend on the selected partner or the
        // dates, so it never needs to restart.
        map["statType"] = 2


        PosNetwork.getPosApi().getPartnerListNew(
            RequestHelp.mapToRawBody(map)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                override fun onError(e: Throwable) {
                    // Lowering the page number after a failed load-more makes the next try ask for
                    // the same page again.
                    if (type == 1) mPartnerListCurrentPage--
                    handleRefreshOrLoad(type, false, view!!.findViewById<SmartRefreshLayout>(R.id.rfPartner))
                }

                override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                    handleRefreshOrLoad(type, true, view!!.findViewById<SmartRefreshLayout>(R.id.rfPartner))
                    if (t.isSuccessResult) {
                        val list = t.data.datas
                        mPartnerListTotalCount = t.data.totalCount
                        // Every successful response is appended, so the synthetic row stays first
                        // and each page follows in order.
                        mPartnerListAdapter.addData(list)
                    }
                }
            })

    }

    @SuppressLint("CheckResult")
    fun getTradeListData(type: Int) {
        // Mode 2 starts a new query: it clears the no-more-data state, goes back to page 1 and
        // shows the loading view.
        if (type == 2) {
            view!!.findViewById<SmartRefreshLayout>(R.id.rfTrade).setNoMoreData(false)
            mTradeListCurrentPage = 1
            this.showLoading()
        }

        val map = HashMap<String, Any>()
        map["pageIndex"] = mTradeListCurrentPage
        map["pageSize"] = 10
        map["queryType"] = mQueryType

        if (!TextUtils.isEmpty(mQueryBuddyNo)){
            map["queryBuddyNo"] = mQueryBuddyNo!!
        }

        //通过日期具体筛选
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            map["startDate"] = mStartTime
            map["endDate"] = mEndTime
        }


        DposNetwork.getDposApi().getTeamMerDevList(
            RequestHelp.mapToRawBody(map)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<TeamMerDevBean>>>() {
                override fun onError(e: Throwable) {

                    hideLoading()
                    if (type == 1) mTradeListCurrentPage--
                    handleRefreshOrLoad(type, false, view!!.findViewById<SmartRefreshLayout>(R.id.rfTrade))

                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        // The no-network view is set only when the device is offline, and other
                        // errors leave the empty view as it was.
                        mTeamMerDevAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)

                    }


                }

                override fun onNext(t: ResponseInfo<PagingBean<TeamMerDevBean>>) {
                    handleRefreshOrLoad(type, true, view!!.findViewById<SmartRefreshLayout>(R.id.rfTrade))
                    hideLoading()

                    if (t.isSuccessResult) {
                        val list = t.data.datas
                        mTradeListTotalCount = t.data.totalCount

                        // The no-data view is set only after a successful response, so an empty
                        // result shows it while a failure does not.
                        mTeamMerDevAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null) )

                        // Mode 1 appends the next page and mode 2 replaces the whole list, and
                        // mode 0 is never passed for the trade list.
                        when (type) {
                            1 -> mTeamMerDevAdapter.addData(list)
                            2 -> mTeamMerDevAdapter.setNewData(list)
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        // This matches the registration in onCreate, so events are no longer delivered once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): TeamMerchantDetailFragment {

            val fragment = TeamMerchantDetailFragment()
            val bundle = Bundle()
            // The value is stored under the key "TYPE" that onCreate reads into mType.
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }

    }
}
