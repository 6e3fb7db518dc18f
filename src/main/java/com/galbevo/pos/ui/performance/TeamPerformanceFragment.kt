/*
 * Shows a team's partners and their trade records as two paged lists, each in a SmartRefreshLayout
 * with pull-to-refresh off and load-more on. The time mode and month arrive through the arguments
 * built by newInstance: mode 1 queries one selected month, and mode 2 covers the recent six
 * months. Tapping a partner stores its buddy number and reloads that partner's trades from page
 * one, and setMonthTime reloads both lists. Each list keeps its own page counter and total count,
 * which onLoadMore compares before it asks for another page.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.entity.PartnerInfoPagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.adapter.LeftPartnerListAdapter
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.pos.R
import com.galbevo.pos.adapter.TeamProductTradeAdapter
import com.galbevo.pos.entity.ProductTradeBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_fragment_team_performance.*

import java.util.Date

private const val TIME_TYPE = "TIME_TYPE"
private const val SELECT_MONTH = "SELECT_MONTH"

/**
 * Serves as the load-more listener for both refresh layouts, so onLoadMore tells them apart by
 * view id.
 */
class TeamPerformanceFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener {
  /**
   * Query mode: 1 means the single month in selectMonth, 2 means the last six months; it is also
   * sent as queryType.
   */
  private var mTimeType = 0
  private var selectMonth = ""
  private var mPartnerListCurrentPage = 1
  private var mTradeListCurrentPage = 1
  private var mPartnerListTotalCount = 0
  private var mTradeListTotalCount = 0
  private lateinit var mPartnerListAdapter: LeftPartnerListAdapter
  private lateinit var mTeamMerDevAdapter: TeamProductTradeAdapter
  /**
   * Stays null until a partner is tapped, and while null or empty the trade query carries no
   * queryBuddyNo filter.
   */
  private var mQueryBuddyNo: String? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments the fields keep their defaults, which are mode 0 and an empty month.
    arguments?.let {
      mTimeType = it.getInt(TIME_TYPE)
      selectMonth = it.getString(SELECT_MONTH)!!
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.pos_fragment_team_performance, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    rfPartner.setEnableRefresh(false)
    rfPartner.setOnLoadMoreListener(this)
    rfTrade.setEnableRefresh(false)
    rfTrade.setOnLoadMoreListener(this)
    // Both adapters must exist before the footer is added and before the first responses write
    // into them.
    setPartnerListView()
    setTradeListView()
    if (mTimeType == 2) {//只看6个月数据
      rfTrade.setEnableLoadMore(false)//只看六个月，不能加载更多
      mTeamMerDevAdapter.addFooterView(View.inflate(context, R.layout.pos_only_six_month_footer_view, null))
    }
    getPartnerListData(0)
    getTradeListData(2)
  }

  /**
   * 获取伙伴列表
   */
  fun getPartnerListData(loadType: Int) {
    val map = HashMap<String, Any>()
    // loadType 0 restarts at page 1 and clears the no-more-data flag; any other value advances the
    // page first, so a failure has to step it back.
    if (loadType == 0) {
      rfPartner.setNoMoreData(false)
      mPartnerListCurrentPage = 1
    } else {
      mPartnerListCurrentPage++
    }
    map["pageIndex"] = mPartnerListCurrentPage
    map["pageSize"] = 20
    map["statType"] = 1
    if (mTimeType == 1) {
      // Appending "01" to the month string gives its first day in the yyyyMMdd form used below,
      // and the end date is that month's last day.
      map["startDate"] = selectMonth + "01"
      map["endDate"] = TimeUitl.getEndDateOfMonth(selectMonth + "01")
    } else {
      // Every other mode spans from 180 days before today up to today.
      map["startDate"] = TimeUitl.getTime(TimeUitl.getPreDay(Date(), 180), "yyyyMMdd")
      map["endDate"] = TimeUitl.getStringDate("yyyyMMdd")
    }

    CommonNetWork.getCommonApi().getPartnerListNew(RequestHelp.mapToRawBody(map))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindUntilEventDestory<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>())
      .map(HandleFunction())
      .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
        override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
          handleRefreshOrLoad(loadType, true, rfPartner)
          // On success, a refresh replaces the rows and a load-more appends them; a failed
          // load-more undoes its page increment, so the next attempt asks for the same page.
          if (t.isSuccessResult) {
            val datas = t.data.datas
            mPartnerListTotalCount = t.data.totalCount
            if (loadType == 0) {
              mPartnerListAdapter.setNewData(datas)
            } else {
              mPartnerListAdapter.addData(datas)
            }
          } else if (loadType != 0) {
            mPartnerListCurrentPage--
          }

        }

        override fun onError(e: Throwable) {
          handleRefreshOrLoad(loadType, false, rfPartner)
          if (loadType != 0) mPartnerListCurrentPage--
        }
      })
  }

  /**
   * 获取交易列表
   */
  fun getTradeListData(loadType: Int) {
    // loadType 2 restarts at page 1 and shows a loading indicator, and 1 moves to the next page;
    // any other value keeps the current page.
    if (loadType == 2) {
      rfTrade.setNoMoreData(false)
      mTradeListCurrentPage = 1
      showLoading()
    }
    if (loadType == 1) {
      mTradeListCurrentPage++
    }
    val map = HashMap<String, Any>()
    map["pageIndex"] = mTradeListCurrentPage
    map["queryType"] = mTimeType
    if (!TextUtils.isEmpty(mQueryBuddyNo))
      map["queryBuddyNo"] = mQueryBuddyNo!!
    // Six-month mode sends no dates and one page of 6 with load-more disabled; the other modes
    // page by 10 within the selected month.
    if (mTimeType == 2) {//只看六个月
      map["pageSize"] = 6
    } else {
      map["pageSize"] = 10
      map["startDate"] = selectMonth + "01"
      map["endDate"] = TimeUitl.getEndDateOfMonth(selectMonth + "01")
    }
    PosNetwork.getPosApi().getTeamTrade(RequestHelp.mapToRawBody(map))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindUntilEventDestory())
      .map(HandleFunction())
      .subscribe(object : MyObserver<ResponseInfo<PagingBean<ProductTradeBean>>>() {
        override fun onNext(t: ResponseInfo<PagingBean<ProductTradeBean>>) {
          handleRefreshOrLoad(loadType, true, rfTrade)
          hideLoading()
          if (t.isSuccessResult) {

            val datas = t.data.datas
            mTradeListTotalCount = t.data.totalCount
            // The no-data view is attached only after a successful reply, so it appears only when
            // such a reply brings no rows.
            mTeamMerDevAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
            when (loadType) {
              1 -> {
                mTeamMerDevAdapter.addData(datas)
              }
              2 -> {
                mTeamMerDevAdapter.setNewData(datas)
              }
            }
          } else if (loadType == 1) {
            mTradeListCurrentPage--
          }
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          hideLoading()
          handleRefreshOrLoad(loadType, false, rfTrade)
          if (loadType == 1) mTradeListCurrentPage--
          if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            mTeamMerDevAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
          }
        }
      })
  }

  fun setPartnerListView() {
    mPartnerListAdapter = LeftPartnerListAdapter()
    rvPartnerList.layoutManager = LinearLayoutManager(context)
    rvPartnerList.adapter = mPartnerListAdapter
    mPartnerListAdapter.setNewData(ArrayList())
    // Acts only when a different row is tapped: the old and new rows are redrawn so the selection
    // moves, and the trades reload from page one for that partner.
    mPartnerListAdapter.setOnItemClickListener { adapter, view, position ->
      val oldselctedPos = mPartnerListAdapter.selctedPos
      mPartnerListAdapter.selctedPos = position
      if (position != oldselctedPos) {
        mPartnerListAdapter.notifyItemChanged(oldselctedPos)
        mPartnerListAdapter.notifyItemChanged(position)
        mQueryBuddyNo = (adapter.data[position] as PartnerInfoBean).buddyNo
        mTeamMerDevAdapter.setBuddyNo(mQueryBuddyNo)
        getTradeListData(2)
      }
    }
  }


  fun setTradeListView() {
    mTeamMerDevAdapter = TeamProductTradeAdapter(mTimeType)
    rvTradeList.layoutManager = LinearLayoutManager(context)
    rvTradeList.adapter = mTeamMerDevAdapter
    // The divider is transparent, so it only adds an 8dp gap between rows.
    rvTradeList.addItemDecoration(
      HorizontalDividerItemDecoration.Builder(context)
        .color(ContextCompat.getColor(requireContext(), R.color.transparent))
        .size(UIUtil.dp2px(8f))
        .build()
    )
  }

  /**
   * Requests the next page only while the adapter holds fewer rows than the last reported total.
   * For example, with 20 trade rows and a total of 25, the check fails and getTradeListData(1)
   * fetches page 3.
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    when {
      (refreshLayout as SmartRefreshLayout).id == R.id.rfPartner -> {
        if (mPartnerListAdapter.data.size - 1 >= mPartnerListTotalCount) {
          refreshLayout.setNoMoreData(true)
        } else {
          getPartnerListData(1)
        }
      }
      (refreshLayout as SmartRefreshLayout).id == R.id.rfTrade -> {
        if (mTeamMerDevAdapter.data.size >= mTradeListTotalCount) {
          refreshLayout.setNoMoreData(true)
        } else {
          getTradeListData(1)
        }
      }
    }
  }

  /**
   * Reloads both lists from their first page; the month only affects the branches above that build
   * a month range.
   */
  fun setMonthTime(month: String) {
    selectMonth = month
    getTradeListData(2)
    getPartnerListData(0)
  }

  companion object {
    @JvmStatic
    fun newInstance(timeType: Int, selectMonth: String) =
      TeamPerformanceFragment().apply {
        arguments = Bundle().apply {
          putInt(TIME_TYPE, timeType)
          putString(SELECT_MONTH, selectMonth)
        }
      }
  }
}
