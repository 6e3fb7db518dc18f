/*
 * Shows a paged merchant list for one product type, with filter tags, and lets the user act on
 * single rows. onCreate reads the arguments set by newInstance and builds the filter helper once
 * from the TabItem switches. onViewCreated wires the list, pull-to-refresh and load-more, then
 * starts the first load. getData is the single fetch path: it sets the page counter by
 * GetDataModel, merges the helper's filter parameters into the request, then replaces or appends
 * rows. Row buttons open popups whose callbacks patch that row's fields locally and redraw only
 * it, with no refetch.
 */
package com.galbevo.pos.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.base.GetDataModel
import com.galbevo.commonbase.base.GetDataModel.LoadMore
import com.galbevo.commonbase.base.GetDataModel.NoPullToRefresh
import com.galbevo.commonbase.base.GetDataModel.PulltoRefresh
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.pos.R
import com.galbevo.pos.adapter.ModifyMerchantAdapter
import com.galbevo.pos.adapter.RvItemSpaceHelper
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.entity.TabItem
import com.galbevo.pos.entity.TagInfo
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.merchant.helper.ModifyMerchantHelper
import com.galbevo.pos.ui.merchant.helper.ModifyMerchantHelper.FilterBean
import com.galbevo.pos.widget.ChangeMerchantPopup
import com.galbevo.pos.widget.ChangeMerchantResultPopup
import com.galbevo.pos.widget.SelfReducePopup
import com.galbevo.pos.widget.UpSvipPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.pos_fragment_modify_merchant.*

import org.jetbrains.anko.intentFor

/**
 *
 * @description 修改商户
 *
 */
class ModifyMerchantFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private var mName: String? = null
    private lateinit var mTabBean: TabItem
    private var mHelper: ModifyMerchantHelper? = null
    /**
     * One-based page index. Refreshes reset it to 1. Load-more raises it before the request and
     * lowers it again when the request fails, so a failed page can be requested again.
     */
    var mCurrentpage = 1
    /**
     * Total from the last successful response; onLoadMore compares the adapter's row count against
     * it to decide whether another page exists.
     */
    var mTotalCount = 0
    private var mType = 0

    private val mAdapter by lazy { ModifyMerchantAdapter() }
    /**
     * Lazy, because requireActivity() throws until the fragment is attached, and a plain property
     * initializer would run at construction.
     */
    private val mUpSvipPopup by lazy { UpSvipPopup(requireActivity()) }
    private val mReducePopup by lazy { SelfReducePopup(requireActivity()) }
    private val mChangePopup by lazy { ChangeMerchantPopup(requireActivity()) }
    private val mChangeResultPopup by lazy { ChangeMerchantResultPopup(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mType = getInt(TYPE)
            mName = getString(NAME)
            // mTabBean must be assigned before createFilterHelper runs, because the helper reads
            // its switch fields.
            mTabBean = getSerializable(TAB_ITEM) as TabItem
            createFilterHelper()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_modify_merchant, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvBtnFilter.setOnClickListener(this)
        initRv()
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        getData(NoPullToRefresh)
    }

    /**
     * Builds the helper only on the first call; later calls return the same instance. It adds five
     * groups: sort order first, then four status groups. Only the sort group passes true as its
     * third argument, and only the status groups pass a switch value from mTabBean as the last
     * argument.
     */
    fun createFilterHelper(): ModifyMerchantHelper {
        if (mHelper == null) {
            // The helper is given a new vertical LinearLayout as its container.
            mHelper = ModifyMerchantHelper.newInstance(LinearLayout(requireActivity()).apply { orientation = LinearLayout.VERTICAL })
            val list = arrayListOf<FilterBean>()
            val orderBy = arrayOf(TagInfo("1", "本月交易-从高到低"), TagInfo("3", "注册时间-从近至远"))
            list.add(FilterBean(orderBy, "排序筛选", true, 0, "orderBy"))

            val convertBuddy = mTabBean.convertBuddySwitch
            val convertBuddyString = arrayOf(TagInfo("0", "未转换"), TagInfo("1", "转换中"), TagInfo("2", "转换成功"), TagInfo("3", "转换失败"), TagInfo("4", "不可转换"))
            list.add(FilterBean(convertBuddyString, "商户转创客状态", false, 0, "convertBuddy", convertBuddy))

            val reviseStatus = mTabBean.reviseStatusSwitch
            val reviseStatusString = arrayOf(TagInfo("0", "未降扣"), TagInfo("1", "已降扣"))
            list.add(FilterBean(reviseStatusString, "自助降扣状态", false, 0, "dorpStatus", reviseStatus))

            val vipUpStatus = mTabBean.vipUpStatusSwitch
            val vipUpStatusString = arrayOf(TagInfo("0", "未升级"), TagInfo("2", "已升级"))
            list.add(FilterBean(vipUpStatusString, "升级SVIP状态", false, 0, "svipStatus", vipUpStatus))

            val vipFlag = mTabBean.vipFlagSwitch
            val vipFlagString = arrayOf(TagInfo("0", "未开通SVIP"), TagInfo("1", "SVIP生效中"), TagInfo("2", "SVIP已过期"))
            list.add(FilterBean(vipFlagString, "商户SVIP状态", false, 0, "merSvipStatus", vipFlag))

            mHelper?.addFilterBeanList(list)
        }

        return mHelper!!
    }

    private fun initRv() {
        rvMerchantList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvMerchantList.adapter = mAdapter
        rvMerchantList.addItemDecoration(RvItemSpaceHelper(requireContext().resources.getDimension(R.dimen.dp_12).toInt(), 0))

        // One listener serves every clickable child in a row and dispatches on the clicked view's
        // id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvReduce -> {
                    // The callback runs after the popup's action, sets helpFlag to 2 and its text,
                    // and notifyItemChanged redraws just this row.
                    mReducePopup.showPopup(adapter.getItem(position) as MerchantListBean) {
                        (mAdapter.data[position] as MerchantListBean).helpFlag = 2
                        (mAdapter.data[position] as MerchantListBean).helpFlagMsg = "已降扣"
                        mAdapter.notifyItemChanged(position)
                    }
                }
                R.id.tvUp -> {
                    // Same local patch as the reduce case, here setting svipFlag to 3.
                    mUpSvipPopup.showPopup(adapter.getItem(position) as MerchantListBean) {
                        (mAdapter.data[position] as MerchantListBean).svipFlag = 3
                        (mAdapter.data[position] as MerchantListBean).svipFlagMsg = "已升级"
                        mAdapter.notifyItemChanged(position)
                    }
                }
                R.id.tvChange -> {
                    // A convertBuddy of 0 opens the conversion popup and 1 shows the result popup.
                    // Any other value does nothing.
                    if ((mAdapter.data[position] as MerchantListBean).convertBuddy == 0) {
                        mChangePopup.showPopup(adapter.getItem(position) as MerchantListBean) { i, bean ->
                            (mAdapter.data[position] as MerchantListBean).convertBuddy = 1
                            (mAdapter.data[position] as MerchantListBean).convertBuddyMsg = "转换中"
                            mAdapter.notifyItemChanged(position)
                            // The callback always marks the row as converting. Only when its first
                            // argument is 0 does it also open the result popup for the returned
                            // bean.
                            if (i == 0) {
                                mChangeResultPopup.showPopup(bean)
                            }
                        }
                    } else if ((mAdapter.data[position] as MerchantListBean).convertBuddy == 1) {
                        mChangeResultPopup.showPopup(mAdapter.data[position] as MerchantListBean)
                    }
                }
                R.id.rlJump ->{
                    val bean = adapter.getItem(position) as MerchantListBean
                    // The clicked row's bean is passed to the detail screen under the "merchant"
                    // extra.
                    startActivity(activity?.intentFor<MerchantDetailActivity>("merchant" to bean))
                }
            }
        }
    }

    /**
     * Public reload: fetches page 1 again with the loading indicator, as on first display.
     */
    fun refreshData() {
        getData(NoPullToRefresh)
    }

    /**
     * NoPullToRefresh differs from PulltoRefresh only in showing the loading dialog. The swipe
     * gesture already shows its own indicator.
     */
    private fun getData(type: GetDataModel) {
        when (type) {
            PulltoRefresh -> {
                mCurrentpage = 1
            }
            // Increments before the request is sent. For example, with page 2 loaded the request
            // asks for 3, and a failure returns the counter to 2.
            LoadMore -> mCurrentpage++
            NoPullToRefresh -> {
                mCurrentpage = 1
                showLoading()
            }
            else -> {
            }
        }

        val map = hashMapOf<String, Any>()
        map["productType"] = mType
        map["pageIndex"] = mCurrentpage
        // With a page size of 10 and a totalCount of 25, three pages fill the adapter to 25 rows,
        // and onLoadMore then stops requesting.
        map["pageSize"] = 10
        try {
            // Filter parameters are merged last, so a filter key equal to productType, pageIndex
            // or pageSize would replace that value in the map.
            map.putAll(mHelper!!.filterParam)
        }catch (e:Exception){}
        PosNetwork.getPosApi().modifyMerchantList(RequestHelp.mapToRawBody(map)).request(this, object : MyObserver<ResponseInfo<PagingBean<MerchantListBean>>>() {
            override fun onNext(t: ResponseInfo<PagingBean<MerchantListBean>>) {
                // The refresh or loading indicator is closed before the result is checked, so it
                // ends on failed results too.
                closeRefreshOrLoading(type, true, refreshLayout)
                if (!t.isSuccessResult() && type == LoadMore) mCurrentpage--
                if (t.isSuccessResult()) {
                    mTotalCount = t.data.totalCount
                    tvTotalAmount.text = mTotalCount.toString()
                    when (type) {
                        PulltoRefresh, NoPullToRefresh -> {
                            // Refresh types replace the whole list, and load-more appends to it.
                            mAdapter.setNewData(t.data.datas)
                        }
                        LoadMore -> {
                            mAdapter.addData(t.data.datas)
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                closeRefreshOrLoading(type, false, refreshLayout)
                // Rolls back the page raised for this load-more, as onNext does for an
                // unsuccessful result.
                if (type == LoadMore) mCurrentpage--
                super.onError(e)
            }
        })
    }

    companion object {
        private const val NAME = "name"
        private const val TYPE = "type"
        private const val TAB_ITEM = "tabItem"

        @JvmStatic
        fun newInstance(name: String, type: Int, bean: TabItem) = ModifyMerchantFragment().apply {
            arguments = Bundle().apply {
                putString(NAME, name)
                putInt(TYPE, type)
                putSerializable(TAB_ITEM, bean)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData(PulltoRefresh)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with 30 rows shown and a total of 30, the footer switches to no-more-data
        // and no request is sent.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            getData(LoadMore)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The filter drawer lives in the host, so this cast requires the fragment to sit
            // inside ModifyMerchantActivity.
            R.id.tvBtnFilter -> (requireActivity() as ModifyMerchantActivity).showFilterDraw()
        }
    }
}
