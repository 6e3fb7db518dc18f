/*
 * Shows a paged list of card records filtered by a status code passed in at creation, using a
 * pull-to-refresh layout that drives both the first page and later pages. Refresh resets the page
 * counter to 1 and replaces the adapter data, while load more raises the counter and appends. Both
 * paths go through one request method whose type flag picks the branch. The page counter and the
 * server's total count are shared between the listeners and the response handler. Item child
 * clicks either open a progress page at a URL read from cached static resources or copy the
 * record's order number to the clipboard.
 */
package com.galbevo.yashua.ui.card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.CardRecordAdapter
import com.galbevo.yashua.entity.CardRecordBean
import com.galbevo.yashua.net.NetWork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_card_record.*

private const val TYPE = "type"

class CardRecordFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var mAdapter: CardRecordAdapter

    /**
     * Page number sent with the next request; it starts at 1, is reset to 1 on refresh and is
     * rolled back by one when a load-more request fails.
     */
    private var mCurrentpage: Int = 1

    /**
     * Total record count from the last successful response; while it is still 0, load more finds
     * an empty adapter not below it and only marks no more data.
     */
    private var mTotalCount: Int = 0

    /**
     * Status filter taken from the arguments; it is sent as bizStatus and passed to the adapter,
     * so newInstance must set it before the view is created.
     */
    private var mType: Int? = null

    /**
     * Stays empty until the cached static resources arrive, and is passed as the path of the
     * progress query page.
     */
    private var mProgressQueryUrl: String = ""

    private lateinit var mMyClipboard: ClipboardManager

    companion object {
        /**
         * Stores the status in the arguments under the file-level key, so onCreate can read it
         * back when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(type: Int) =
                CardRecordFragment().apply {
                    val args = Bundle()
                    args.putInt(TYPE, type)
                    arguments = args
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_card_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        mMyClipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context!!, R.color.transparent))
                .size(UIUtil.dp2px(8f))
                .build()
        )
        mAdapter = CardRecordAdapter(mType!!)
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Fires onRefresh, which loads page 1, so both listeners must be registered before this
        // call.
        refreshLayout.autoRefresh()
        // The URL arrives through a callback, so a query click before it fires opens the page with
        // an empty path.
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(staticResourcesParser: StaticResourcesParser) {
                mProgressQueryUrl = staticResourcesParser.progressUrlBean?.svalue ?: ""
            }
        })
        // Both clickable child views are dispatched here by view id; any other id does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val recordBean = adapter.data[position] as CardRecordBean
            when (view.id) {
                R.id.ll_query -> {
                    jumpProgressQuery()
                }
                R.id.tv_copy -> {
                    copyeTxt(recordBean.orderNo)
                }
            }
        }
    }

    private fun copyeTxt(orderNo: String?) {
        val mClipData = ClipData.newPlainText("text", orderNo)
        mMyClipboard.primaryClip = mClipData
        showLongToast("复制成功")
    }

    // type: 0 = refresh, 1 = load more
    private fun getData(type: Int) {
        // The request body holds the current page, a fixed page size of 6 and the status filter.
        val jsonMap = HashMap<String, Any>()
        jsonMap["pageIndex"] = mCurrentpage
        jsonMap["pageSize"] = 6
        jsonMap["bizStatus"] = mType!!
        NetWork.getCommonInfoApi()
            .getCardRecord(RequestHelp.mapToRawBody(jsonMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<PagingBean<CardRecordBean>>>() {
                override fun onNext(t: ResponseInfo<PagingBean<CardRecordBean>>) {
                    // The refresh or load-more state is finished with true before the result flag
                    // is checked, so this runs for failed results too.
                    handleRefreshOrLoad(type, true, refreshLayout)
                    if (t.isSuccessResult) {
                        val recommendBeans = t.data.datas
                        mTotalCount = t.data.totalCount
                        // Type 0 replaces the list and installs the no-data view so an empty first
                        // page shows it; type 1 appends the new page.
                        if (type == 0) {
                            mAdapter.setNewData(recommendBeans)
                            mAdapter.emptyView =
                                    View.inflate(context, R.layout.common_no_data, null)
                        } else {
                            mAdapter.addData(recommendBeans)
                        }
                    } else if (type == 1) {
                        // Undoes the increment made in onLoadMore, so the next load more asks for
                        // the same page again; a failed refresh leaves the counter at 1.
                        mCurrentpage -= 1
                    }
                }

                override fun onError(e: Throwable) {
                    handleRefreshOrLoad(type, false, refreshLayout)
                    if (type == 1) {
                        mCurrentpage -= 1
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 12 of 12 records loaded, no request is sent and the footer shows no more data; with
        // 6 of 12, the counter moves to 2 and page 2 is requested.
        if (mAdapter.data.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true);
        } else {
            mCurrentpage += 1
            getData(1)
        }
    }

    /**
     * 进度查询
     */
    private fun jumpProgressQuery() {
        // Opens the common web route, with the progress URL as path and a fixed title.
        ARouter.getInstance().build("/hclm/commonWeb")
            .withString("path", mProgressQueryUrl)
            .withString("title", "进度查询")
            .navigation()
    }
}
