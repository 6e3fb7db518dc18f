/*
 * Searches partners by name and shows the matches in a list that grows page by page as the user
 * scrolls. A search from the keyboard calls getData(0), which resets the page to 1 and replaces
 * the list. When the list reaches its end, the adapter calls onLoadMoreRequested, which either
 * closes paging or moves to the next page and calls getData(1) to append. mCurrentpage and
 * mTotalCount are shared between these calls: the server's total decides when paging stops, and a
 * failed append moves the page counter back.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.entity.PartnerInfoPagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MyPartnerListAdapter
import com.galbevo.pos.net.PosNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_activity_search_partner.*

import org.jetbrains.anko.startActivity

class SearchPartnerActivity : BaseActivity<BasePresenter>(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var mAdapter: MyPartnerListAdapter
    /**
     * 1-based page index sent as pageIndex; it is reset by a new search, raised before each append
     * and lowered again when an append fails.
     */
    private var mCurrentpage = 1
    /**
     * Total number of matches reported by the last successful response; onLoadMoreRequested
     * compares the loaded row count with it.
     */
    private var mTotalCount: Int = 0

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_search_partner)
        setImmersionBarColor(R.color.white, true)

        init()
    }

    fun init() {
        etProblem.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData(0)
            }
            // Returning false reports the action as unhandled, so the editor's default handling
            // still runs after the search starts.
            false
        })

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(context.resources.getDimension(R.dimen.dp_15).toInt(), 0)
                .size(context.resources.getDimension(R.dimen.dp_0_5).toInt())
                .color(ContextCompat.getColor(context, R.color.common_line))
                .build())

        mAdapter = MyPartnerListAdapter(1)
        rvList.adapter = mAdapter
        // Passing rvList lets the adapter detect when the last row scrolls into view and call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.getItem(position)

            // The clicked partner is passed to the detail screen under the key "partnerInfo".
            startActivity<PartnerDetailChartActivity>("partnerInfo" to bean!!)
        }
    }

    /**
     * Only the cancel view is handled; it closes this screen.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> finish()
        }
    }

    /**
     * type 0 starts a new search from page 1 and replaces the list, and type 1 fetches
     * mCurrentpage and appends it. An empty query only shows a toast and sends no request.
     */
    private fun getData(type: Int) {
        var buddyName = etProblem.text.toString()

        if (TextUtils.isEmpty(buddyName)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }

        if (type == 0) {
            mCurrentpage = 1
            showLoading()
        }
        // Each request asks for 10 rows of the given page, filtered by the typed name.
        var map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["buddyName"] = buddyName

        PosNetwork.getPosApi().getPartnerList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                mAdapter.setNewData(t.data.datas)
                                mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                            } else {
                                // The append and loadMoreComplete run in a posted task on the list
                                // rather than inside the current callback.
                                rvList.post {
                                    mAdapter.addData(t.data.datas)
                                    mAdapter.loadMoreComplete()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        // The no-network empty view is shown only when the device is offline;
                        // other errors leave the list unchanged.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_net, null))
                        }
                        // A failed append lowers the page counter that onLoadMoreRequested raised,
                        // so the next retry asks for the same page.
                        if (type == 1) {
                            mCurrentpage--
                            mAdapter.loadMoreFail()
                        }
                    }
                })
    }

    override fun onLoadMoreRequested() {
        // With 10 rows per page and a total of 23: after the first page 10 < 23, so page 2 loads;
        // at 20 page 3 loads; at 23 >= 23 paging ends.
        if (mAdapter.data.size >= mTotalCount) {
            rvList.post { mAdapter.loadMoreEnd() }
        } else {
            mCurrentpage++
            getData(1)
        }
    }
}
