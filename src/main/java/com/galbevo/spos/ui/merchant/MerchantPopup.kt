/*
 * Shows a popup that lists a merchant's trade details for one day or one month, fetched ten per
 * page from getMerchantTradeDetail. The constructor builds the list and refresh layout through
 * initView. showPopup then records the owning MyMerchantActivity, the trade date and the range
 * type, and requests the first page with getData(0). Load-more calls getData(1) for later pages,
 * which are appended to the adapter, and handleRefreshOrLoad closes whichever indicator matches
 * the request type. The calls share mCurrentpage and mTotalCount, and a failed page request moves
 * mCurrentpage back.
 */
package com.galbevo.spos.ui.merchant

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.spos.adapter.MerchantTradeDetailAdapter
import com.galbevo.spos.entity.MerchantTradeDetail
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

class MerchantPopup(context: Context) : BasePopupWindow(context), OnLoadMoreListener {


    /**
     * Total rows from the last successful response, compared with the adapter size to decide
     * whether more pages exist.
     */
    private var mTotalCount: Int = 0
    /**
     * Date string sent as it is for a single day, or used as the month prefix to which "01" is
     * appended.
     */
    private var mTradeDate: String = ""
    /**
     * 1 selects a single-day range; any other value selects a whole month.
     */
    private var mRangeType: Int = 1
    private lateinit var mMerchantTradeDetailAdapter: MerchantTradeDetailAdapter
    private lateinit var rvList : RecyclerView
    private lateinit var refreshLayout : SmartRefreshLayout

    /**
     * Property initializers and this block run in declaration order, so mCurrentpage and activity
     * below are not yet assigned when initView runs; initView must not use them.
     */
    init {
        setAllowDismissWhenTouchOutside(true)
        initView()
    }
    private var mCurrentpage = 1
    /**
     * Supplies the loading view for first-page requests; it stays null until showPopup is called.
     */
    private var activity: MyMerchantActivity? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pos_popup_merchant)
    }

    /**
     * The date and range type stay stored so that later load-more requests query the same period.
     */
    fun showPopup(activity: MyMerchantActivity,date: String,rangeType: Int) {
        this.activity = activity
        mTradeDate = date
        mRangeType = rangeType
        getData(0)

    }

    private fun initView() {
        rvList = findViewById(R.id.merchantList)
        refreshLayout = findViewById(R.id.refreshLayout)
        mMerchantTradeDetailAdapter = MerchantTradeDetailAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mMerchantTradeDetailAdapter
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), 0)
                .color(
                        ContextCompat.getColor(context, R.color.common_line))
                .build())
        // Refresh gestures are off; only load-more starts further requests.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.autoRefresh()
        refreshLayout.setOnLoadMoreListener(this)
    }

    /**
     * The page number is raised before the check, and getData(1) then sends it as pageIndex.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mCurrentpage++
        if (mMerchantTradeDetailAdapter.data.size >= mTotalCount) {
            //数据全部加载完毕
            refreshLayout.setNoMoreData(true);
        } else {
            //加载更多数据
            getData(1)
        }
    }

    fun getData(type: Int) {
        // Only the first page shows the activity's loading view; later pages use the load-more
        // footer.
        if (type == 0)activity?.showLoading()
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        if (mRangeType==1) {
            map["startDate"] = mTradeDate
            map["endDate"] = mTradeDate
        }else {
            //月
            map["startDate"] = mTradeDate+"01"
            val endDate=TimeUitl.getEndDateOfMonth("$mTradeDate" + "01")
            map["endDate"] = endDate
        }
        SposNetwork.getSposApi().getMerchantTradeDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<MerchantTradeDetail>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<MerchantTradeDetail>>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (type == 0) activity?.hideLoading()
                        if (t.isSuccessResult()) {
                            val result = t.data.datas
                            mTotalCount = t.data.totalCount
                            // type 0 replaces the list and installs the no-data view; any other
                            // type appends the page.
                            if (type == 0) {
                                //刷新
                                mMerchantTradeDetailAdapter.setNewData(result)
                                mMerchantTradeDetailAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            }
                            else mMerchantTradeDetailAdapter.addData(result)

                        } else if (type != 0) {
                            // Rolls back the increment from onLoadMore so that the same page is
                            // retried.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // A first-page failure only hides the loading view; a later page also
                        // rolls back the page number.
                        if (type == 0) activity?.hideLoading() else mCurrentpage--
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            // 设置网络异常 View
                            mMerchantTradeDetailAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
                        }
                    }
                })
    }

    /**
     * Matches the request type to the indicator it opened: type 0 ends a refresh and any other
     * type ends a load-more, each with the success flag.
     */
    private fun handleRefreshOrLoad(type: Int, isSuccess: Boolean, refreshLayout: RefreshLayout) {
        if (type == 0) {
            //刷新
            refreshLayout.finishRefresh(isSuccess)
        } else {
            //加载更多
            refreshLayout.finishLoadMore(isSuccess)
        }
    }
}
