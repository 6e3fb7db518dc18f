/*
 * Shows a paged list of merchants filtered by a product type fixed at creation and a search string
 * delivered over EventBus. A matching SearchMerchantEvent resets to page one and replaces the
 * list, while each pull-up load-more asks for the next page of ten and appends it until the
 * adapter holds the total the server reported. Both paths go through getData, which builds the
 * request body, runs the call on the IO scheduler and applies the result on the main thread. The
 * page counter, total count and search string are state shared by the event handler, load-more and
 * the response callbacks.
 */
package com.galbevo.pos.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MerchantInfoAdapter
import com.galbevo.pos.entity.MerchantInfoPagingBean
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.event.SearchMerchantEvent
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.pos_fragment_search_merchant.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

private const val TYPE = "TYPE"

class SearchMerchantFragment : BaseFragment<BasePresenter>(), OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = SearchMerchantFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
            }
        }
    }

    private lateinit var mAdapter: MerchantInfoAdapter

    /**
     * Total reported by the last successful response; while it is zero, onLoadMore sees an empty
     * adapter as complete and requests nothing.
     */
    private var mTotalCount = 0
    /**
     * Stays null when no arguments were given, and then getData sends no productType.
     */
    private var mType: Int? = null
    /**
     * One-based index sent as pageIndex; onLoadMore raises it before a request and the callbacks
     * lower it again when an append fails.
     */
    private var mCurrentpage = 1
    private var mSearchStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.apply {
            mType = getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_search_merchant, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = MerchantInfoAdapter()
        rvList.adapter = mAdapter

        mAdapter.setOnItemClickListener { mAdapter, _, position ->
            val item = mAdapter.getItem(position) as MerchantListBean
            startActivity(activity?.intentFor<MerchantDetailActivity>("merchant" to item))
        }

        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(this)
    }

    /**
     * Being sticky, the latest posted event is also delivered at registration, so a search made
     * before this fragment existed still loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: SearchMerchantEvent) {
        // Events for other product types are ignored, so instances with different types can listen
        // to the same event class.
        if (event.type == mType) {
            mSearchStr = event.searchStr
            mCurrentpage = 1
            getData(0)
        }
    }

    /**
     * Loads a page of merchants; [type] 0 replaces the list, any other value appends to it.
     */
    fun getData(type: Int) {
        val params = HashMap<String, Any>()
        params["pageIndex"] = mCurrentpage
        params["pageSize"] = 10
        // Maps types 0 to 3 to product constants; any other value leaves productType out of the
        // request.
        when (mType) {
            0 -> params["productType"] = Constant.SPOS_TYPE
            1 -> params["productType"] = Constant.MPOS_TYPE
            2 -> params["productType"] = Constant.BPOS_TYPE
            3 -> params["productType"] = Constant.DPOS_TYPE
        }
        params["searchMsg"] = mSearchStr

        showLoading()
        PosNetwork.getPosApi().getMyMerchantList(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .map(HandleFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<MerchantInfoPagingBean<MerchantListBean>>>() {
                    override fun onNext(t: ResponseInfo<MerchantInfoPagingBean<MerchantListBean>>) {
                        // Ends the refresh or load-more indicator before the result is checked, so
                        // it stops even when the server reports failure.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val data = t.data
                            mTotalCount = data.totalCount
                            if (type == 0) {
                                mAdapter.setNewData(data.datas)
                                // The no-data layout is attached only on a replace, so it shows
                                // when a new search returns no rows.
                                mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                mAdapter.addData(data.datas)
                            }
                        } else if (type != 0) {
                            // Undoes the increment from onLoadMore, so the same page is requested
                            // again on the next pull.
                            mCurrentpage--
                        }

                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // A failed load-more request is asked for again on the next pull.
                        if (type != 0) mCurrentpage--
                        hideLoading()
                        // The no-network layout replaces the empty view only when the device is
                        // offline; other errors leave it unchanged.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                    }

                })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With a total of 25, pages 1 and 2 give 20 rows, so page 3 is requested; after it 25 rows
        // reach the total and no more data is shown.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage++
            getData(1)
        }
    }
}
