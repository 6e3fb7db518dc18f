/*
 * Shows a paged list of mall commodities under a title bar whose right-side button opens the order
 * page, loading ten items per request through an Rx call. Pull-to-refresh resets mCurrentpage to 1
 * and calls getData(0), which replaces the adapter's data and records mTotalCount. Load-more
 * compares the adapter's item count with mTotalCount and either marks no more data or advances the
 * page and calls getData(1), which appends. The page counter goes up before a load-more request
 * and back down when that request fails, so it always names the last page that loaded.
 */
package com.galbevo.mall.ui.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.services.MainService
import com.galbevo.mall.R
import com.galbevo.mall.adapter.MallCommodityAdapter
import com.galbevo.mall.entity.CommodityBean
import com.galbevo.mall.net.MallNetWork
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * Registered with ARouter under this path so other modules can build and navigate to it by path.
 */
@Route(path = "/mall/home")
class MallFragment : BaseFragment<BasePresenter>() ,OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView, and setListener and onLoadMore read it, so it is only usable after
     * onViewCreated has run.
     */
    private lateinit var mAdapter: MallCommodityAdapter

    /**
     * Total item count from the latest successful refresh; load-more stops once the adapter holds
     * at least this many items, and it stays 0 until a refresh succeeds.
     */
    var mTotalCount = 0

    /**
     * One-based page index sent as pageIndex.
     */
    var mCurrentpage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mall_fragment_mall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // Sizes the vStatus placeholder to the status bar height so the content starts below it;
        // the cast requires its parent to be a LinearLayout.
        val layoutParams = requireView().findViewById<View>(R.id.vStatus).layoutParams as LinearLayout.LayoutParams
        layoutParams.height = UIUtil.getStatusHight()
        requireView().findViewById<View>(R.id.vStatus).layoutParams = layoutParams
        initNavigationBar(false, "商城")
        val tvRight = getView()?.findViewById<TextView>(R.id.tv_right)
        tvRight?.text = "我的订单"
        tvRight?.visibility = View.VISIBLE
        getView()?.findViewById<LinearLayout>(R.id.ll_right)?.setOnClickListener {
            ARouter.getInstance().build("/mall/order").navigation()
        }
        getView()?.findViewById<TextView>(R.id.tv_title)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(context)
        mAdapter = MallCommodityAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // autoRefresh ends up in onRefresh, so the first page loads as soon as the view is set up.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        setListener()
    }

    fun setListener() {
        // position indexes the adapter's data list directly, and the cast requires each item to be
        // a CommodityBean.
        mAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    val item = mAdapter.data[position] as CommodityBean
                    // MainService is looked up through ARouter by path; startWebPage receives the
                    // productNo parameter for either page.
                    val navigation = ARouter.getInstance().build("/hclm/mainService").navigation() as MainService
                    val params = HashMap<String, String>()
                    params["productNo"] = item.productNo
                    // This product opens the redemption page instead of the detail page
                    if (item.productNo=="P577074"){
                        navigation.startWebPage("/mall/redemption", params, this)
                    }else{
                    navigation.startWebPage("/mall/detail", params, this)
                    }
                }
    }

    /**
     * type 0 refreshes and replaces the list; any other value appends. With page size 10 and a
     * total of 25, pages 1 to 3 are requested and the third returns 5 items.
     */
    fun getData(type: Int) {
        val params = hashMapOf<String,Any>()
        params["pageIndex"] = mCurrentpage
        params["pageSize"] = 10
        // Requests run on the io scheduler and results arrive on the main thread; bindToLife ties
        // the subscription to the fragment's lifecycle, and HandleFunction maps each response
        // before onNext sees it.
        MallNetWork.getMallApi().getProductList(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<CommodityBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<CommodityBean>>) {
                        // The refresh or load indicator is finished first on every response,
                        // whether the result succeeded or not.
                        handleRefreshOrLoad(type, true, requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                        if (t.isSuccessResult) {
                            if (type == 0) {
                                mTotalCount = t.data.totalCount
                                mAdapter.setNewData(t.data.datas)
                                // The empty view is attached only after a refresh succeeds, so the
                                // placeholder does not show while the first page is still loading.
                                mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                mAdapter.addData(t.data.datas)
                            }
                        } else if (type != 0) {
                            // Undoes the increment from onLoadMore so the same page is asked for
                            // next time; a failed refresh leaves the page at 1.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The indicator is finished with the failure flag and the page is rolled
                        // back before the base observer handles the error.
                        handleRefreshOrLoad(type, false,requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                        if (type != 0) {
                            mCurrentpage--
                        }
                        super.onError(e)
                    }
                })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                MallFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With mTotalCount 25 and 20 items loaded, the page goes from 2 to 3; with 25 loaded, no
        // request is made and the footer shows no more data.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage++
            getData(1)
        }
    }
}
