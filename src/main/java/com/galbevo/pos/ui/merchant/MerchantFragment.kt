/*
 * Shows a paged merchant list for one product type, with status tabs, a sort popup and a filter
 * popup. All query state lives in mParams, one mutable map. initParams fills it first, then the
 * popups and tabs change it. getData adds the page index and hands the map to the presenter
 * together with the success and fail callbacks. The type code given to getData comes back in those
 * callbacks and decides how the list and the page counter change. mAdapter is created in init,
 * before any request, because both callbacks use it.
 */
package com.galbevo.pos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TabEntity
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MerchantInfoAdapter
import com.galbevo.pos.di.component.DaggerMerchantFrgComponent
import com.galbevo.pos.di.module.MerchantFrgModule
import com.galbevo.pos.entity.MerchantInfoPagingBean
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.widget.MerchantFilterPopup
import com.galbevo.pos.widget.MerchantSortPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.pos_fragment_merchant.*

import org.jetbrains.anko.intentFor

import razerdp.basepopup.BasePopupWindow

/**
 * Argument key for the product type index, written by newInstance and read back in onCreate.
 */
private const val TYPE = "TYPE"

class MerchantFragment : BaseFragment<MerchantFrgPresenter>(), MerchantFrgContract.View, View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Product type index that initParams maps to productType; if the fragment has no arguments it
     * stays null and productType is never sent.
     */
    private var mType: Int? = null
    /**
     * Total taken from the last successful response; onLoadMoreRequested compares the loaded item
     * count with it to stop paging.
     */
    private var mTotalCount = 0 //总数
    private var mTitles: ArrayList<String>? = null //标题
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private lateinit var mAdapter: MerchantInfoAdapter
    private lateinit var mSortPopup: MerchantSortPopup
    private lateinit var mFilterPopup: MerchantFilterPopup
    /**
     * Page number of the last request. It goes up before a load-more request and comes back down
     * on failure, so a retry asks for the same page: after page 2 loads, load-more asks for 3,
     * that fails, and the counter returns to 2.
     */
    private var mCurrentpage = 1 //初始化页码
    /**
     * Sent with every request and kept between calls, so sort, filter and tab choices stack on one
     * another.
     */
    private var mParams = HashMap<String, Any>()

    companion object {
        @JvmStatic
        fun newInstance(type: Int): MerchantFragment {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            val fragment = MerchantFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // type: 0 = refresh, 1 = load more, 2 = reload with loading dialog
    var success: (Int, Any) -> Unit = { type, any ->
        handleRefreshOrLoad(type, true, refreshLayout)
        if (type == 2) {
            // Closes the dialog that getData(2) opened.
            hideLoading()
        }
        val bean = any as ResponseInfo<MerchantInfoPagingBean<MerchantListBean>>
        if (bean.isSuccessResult) {
            setView(type, bean.data)
        } else if (type == 1) {
            // The server refused a load-more page, so the counter rolls back and the adapter shows
            // its retry state.
            mCurrentpage -= 1
            mAdapter.loadMoreFail()
        }
    }
    /**
     * Same page rollback as in success; if the network is down as well, the empty view switches to
     * the no-network layout.
     */
    var fail: (Int, Throwable) -> Unit = { type, _ ->
        handleRefreshOrLoad(type, false, refreshLayout)
        if (type == 2) {
            hideLoading()
        }
        if (type == 1) {
            mCurrentpage -= 1
            mAdapter.loadMoreFail()
        }
        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            mAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_merchant, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
        initPopup()
    }

    override fun initInjector() {
        // Builds the component with a module that wraps this view and injects into this fragment;
        // getData later uses mPresenter.
        DaggerMerchantFrgComponent.builder().merchantFrgModule(MerchantFrgModule(this)).build().inject(this)
    }

    private fun init() {
        // Must run before autoRefresh below, so the first request already carries productType,
        // orderBy and pageSize.
        initParams()

        llSort.setOnClickListener(this)
        rlFilter.setOnClickListener(this)

        rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = MerchantInfoAdapter()
        rvList.adapter = mAdapter
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val merchantBean = adapter.getItem(position) as MerchantListBean
            // Passes the clicked bean to the detail screen under the extra "merchant".
            startActivity(activity?.intentFor<MerchantDetailActivity>("merchant" to merchantBean))
        }
        refreshLayout.setOnRefreshListener(this)
        mAdapter.setOnLoadMoreListener(this, rvList)
        // Starts the refresh animation, which calls onRefresh and so the first getData(0).
        refreshLayout.autoRefresh()
    }

    private fun initParams() {
        // A type outside 0..3 leaves productType unset.
        when (mType) {
            0 -> mParams["productType"] = Constant.BPOS_TYPE
            1 -> mParams["productType"] = Constant.DPOS_TYPE
            2 -> mParams["productType"] = Constant.SPOS_TYPE
            3 -> mParams["productType"] = Constant.MPOS_TYPE
        }
        // Default sort, the same value the sort popup sets for index 0.
        mParams["orderBy"] = 1
        mParams["pageSize"] = 10
    }

    private fun initPopup() {
        mSortPopup = MerchantSortPopup(requireContext())
        mFilterPopup = MerchantFilterPopup(requireContext())

        // Dismissing puts the arrow and label back to the collapsed look; onBeforeShow below sets
        // the expanded look.
        mSortPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                ivTypeArrow.setImageResource(R.drawable.ic_down_arrow)
                tvSort.setTextColor(ContextCompat.getColor(context!!, R.color.custom_light_txt_color))
            }
        })
        mSortPopup.setOnBeforeShowCallback(object : BasePopupWindow.OnBeforeShowCallback {
            override fun onBeforeShow(popupRootView: View?, anchorView: View?, hasShowAnimate: Boolean): Boolean {
                ivTypeArrow.setImageResource(R.drawable.ic_top_arrow)
                tvSort.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_txt_color))
                return true
            }
        })
        mSortPopup.setSortClickListener(object : MerchantSortPopup.SortClickListener {
            override fun click(index: Int) {
                // Index 0 sorts with orderBy 1 and any other index with orderBy 3; getData(2) then
                // reloads from page 1.
                if (index == 0) {
                    mParams["orderBy"] = 1
                } else {
                    mParams["orderBy"] = 3
                }
                getData(2)
            }
        })
        mFilterPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_light_txt_color))
            }
        })
        mFilterPopup.setOnBeforeShowCallback(object : BasePopupWindow.OnBeforeShowCallback {
            override fun onBeforeShow(popupRootView: View?, anchorView: View?, hasShowAnimate: Boolean): Boolean {
                tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_txt_color))
                return true
            }
        })
        mFilterPopup.setFilterClickListener(object : MerchantFilterPopup.MerchantFilterClickListener {
            override fun reset() {
                // Clears only the amount and activation date filters; the sort order and tab
                // status stay.
                mParams.remove("minTradeAmt")
                mParams.remove("maxTradeAmt")
                mParams.remove("activeDate")
                getData(2)
            }

            override fun sure(minNum: String, maxNum: String, actType: Int) {
                if (!TextUtils.isEmpty(minNum)) {
                    // The entered amount is multiplied by 100 before sending, e.g. "50" is sent as
                    // 5000. An empty field removes the bound instead of keeping the old one.
                    mParams["minTradeAmt"] = minNum.toLong() * 100
                } else {
                    mParams.remove("minTradeAmt")
                }
                if (!TextUtils.isEmpty(maxNum)) {
                    mParams["maxTradeAmt"] = maxNum.toLong() * 100
                } else {
                    mParams.remove("maxTradeAmt")
                }
                // Any actType other than 0, 1 or 2 leaves the earlier activeDate in place.
                when (actType) {
                    0 -> mParams.remove("activeDate")
                    1 -> mParams["activeDate"] = "2020"
                    2 -> mParams["activeDate"] = "2021"
                }
                getData(2)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llSort -> {//排序
                mSortPopup.showPopupWindow(llSort)
            }
            R.id.rlFilter -> {//筛选
                mFilterPopup.showPopupWindow(rlFilter)
            }
        }
    }

    /**
     * Every successful response rebuilds the tab titles from its counts. The "全部" tab shows active
     * plus inactive, e.g. 7 and 3 give 全部(10). Load-more appends the page; refresh and reload
     * replace the list and also send the totals to a hosting MerchantActivity.
     */
    fun setView(type: Int, bean: MerchantInfoPagingBean<MerchantListBean>) {
        mTotalCount = bean.totalCount
        mTitles = arrayListOf("全部(${bean.activeMerCount + bean.unActiveMerCount})", "已激活(${bean.activeMerCount})", "未激活(${bean.unActiveMerCount})")
        initTabDatas()
        when (type) {
            1 -> {
                // Posted to the RecyclerView's message queue so the append and load-more
                // completion happen there rather than straight inside the callback.
                rvList.post {
                    mAdapter.addData(bean.datas)
                    mAdapter.loadMoreComplete()
                }
            }
            2, 0 -> {
                if (activity is MerchantActivity) {
                    (activity as MerchantActivity).setTotalCount(bean.totalMerCount.toString(), bean.todayActiveMerCount)
                }
                mAdapter.setNewData(bean.datas)
                // Set after the new data, so the no-data layout shows only when the response list
                // is empty.
                mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
            }
        }
    }

    /**
     * Called again on each response, so the tab data is replaced and the listener attached again
     * each time.
     */
    fun initTabDatas() {
        mTabEntities.clear()
        mTitles!!.forEach {
            mTabEntities.add(TabEntity(it))
        }
        tab.setTabData(mTabEntities)
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 removes the status filter, tab 1 asks for activeStatus 1 and tab 2 for
                // activeStatus 0; each choice reloads from page 1.
                when (position) {
                    0 -> {
                        mParams.remove("activeStatus")
                    }
                    1 -> {
                        mParams["activeStatus"] = 1
                    }
                    2 -> {
                        mParams["activeStatus"] = 0
                    }
                }
                getData(2)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Types 0 and 2 reset to page 1 and type 1 moves on one page; type 2 also shows the loading
     * dialog that the callbacks hide. Any other type sends the request without setting pageIndex.
     */
    fun getData(type: Int) {
        when (type) {
            0 -> {
                mCurrentpage = 1
                mParams["pageIndex"] = mCurrentpage
            }
            1 -> {
                mCurrentpage += 1
                mParams["pageIndex"] = mCurrentpage
            }
            2 -> {
                mCurrentpage = 1
                mParams["pageIndex"] = mCurrentpage
                showLoading()
            }
        }
        mPresenter.getData(type, mCurrentpage, mParams, success, fail)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData(0)
    }

    override fun onLoadMoreRequested() {
        // Stops once everything is loaded, e.g. 10 items loaded against a total of 10 ends paging
        // with no further request.
        if (mAdapter.data.size >= mTotalCount) {//加载全部完成
            rvList.post { mAdapter.loadMoreEnd() }//完成
            return
        }
        getData(1)
    }
}
