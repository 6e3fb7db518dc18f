/*
 * Runs a paged merchant search. The user's text goes to getMerchantList ten rows per page, and the
 * results fill a list whose rows open a merchant detail screen. search(2) starts a new query from
 * page 1 with a loading view and replaces the list. onLoadMore raises mCurrentPage and calls
 * search(1), which reuses the last successful text and appends rows. Both paths share
 * mCurrentPage, mTotalCount and mSearchMsg, and a failed page request rolls the page number back
 * so the same page is asked for again.
 */
package com.galbevo.spos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.galbevo.spos.R
import com.galbevo.spos.adapter.MerchantMaintainListAdapter
import com.galbevo.spos.entity.MerchantListPagingBean
import com.galbevo.spos.entity.MerchantMaintainListBean
import com.galbevo.spos.net.SposNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.spos_activity_maintain_search.*

import org.jetbrains.anko.startActivity

class MaintainSearchActivity : BaseActivity<BasePresenter>(), OnLoadMoreListener {
    private lateinit var mAdapter: MerchantMaintainListAdapter
    /**
     * Total row count from the last successful response; onLoadMore compares the list size with
     * it, so while it is 0 the first load-more attempt only marks the list as having no more data.
     */
    private var mTotalCount: Int = 0
    /**
     * Page number sent as pageIndex; it starts at 1 and is reset to 1 by each new search.
     */
    private var mCurrentPage = 1
    /**
     * Search text of the list shown; load-more asks for its next pages.
     */
    private var mSearchMsg = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_maintain_search)

        setImmersionBarColor(com.galbevo.pos.R.color.white, true)


        init()

    }

    fun init() {
        mAdapter = MerchantMaintainListAdapter()

        rvList.layoutManager = LinearLayoutManager(getContext())
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(getContext())
                .margin(UIUtil.dp2px(15f), 0)
                .color(
                        ContextCompat.getColor(context!!, R.color.common_line))
                .size(UIUtil.dp2px(0.5f))
                .build())
        rvList.adapter = mAdapter

        // Copies the tapped row's fields into a MerchantListBean, the type passed to
        // MerchantDetailActivity under the "merchant" extra; a field not copied here reaches the
        // detail screen unset.
        mAdapter.setOnItemClickListener { _, _, i ->
            val repair = mAdapter.data[i] as MerchantMaintainListBean


            val merchantBean = MerchantListBean()
            merchantBean.activeStatus = repair.activeStatus
            merchantBean.activeStatusMsg = repair.activeStatusMsg
            merchantBean.merMobile = repair.merMobile
            merchantBean.merName = repair.merName
            merchantBean.merNo = repair.merNo
            merchantBean.merRemark = repair.merRemark
            merchantBean.merBuddyType = repair.merBuddyType
            merchantBean.merBuddyTypeMsg = repair.merBuddyTypeMsg
            merchantBean.merRealName = repair.merRealName

            merchantBean.productType = repair.productType
            merchantBean.productTypeMsg = repair.productTypeMsg


            startActivity<MerchantDetailActivity>("merchant" to merchantBean)
        }

        // Pull-to-refresh is turned off, so only the load-more listener asks for further pages.
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.autoRefresh()

    }

    /**
     * The back control closes the screen, and the right-hand control runs a new search from the
     * text field.
     */
    fun onClick(v: View) {
        when (v.id) {

            com.galbevo.pos.R.id.ll_back -> finish()
            com.galbevo.pos.R.id.ll_right -> {
                search(2)
            }

        }
    }

    /**
     * type 2 is a new search from the text field and type 1 fetches the next page of the stored
     * search; both return early with a toast when their text is empty.
     */
    fun search(type: Int) {
        val et = findViewById<EditText>(R.id.etSearch)
        val searchText = if (type == 1) mSearchMsg else et!!.text.toString()

        if (TextUtils.isEmpty(searchText)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }

        // A new search starts again from the first page
        if (type == 2) {
            mCurrentPage = 1
        }

        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentPage
        map["pageSize"] = 10
        map["searchMsg"] = searchText

        // Only a new search shows the blocking loading view; paging relies on the list footer
        // instead.
        if (type == 2) {
            showLoading()
        }


        SposNetwork.getSposApi().getMerchantList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<MerchantListPagingBean>>() {
                    override fun onNext(t: ResponseInfo<MerchantListPagingBean>) {
                        // Ends the refresh or load-more indicator before the result is inspected,
                        // so it stops even when the server reports failure.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        hideLoading()
                        if (t.isSuccessResult()) {
                            val result = t.data.datas

                            mTotalCount = t.data.totalCount
                            if (type == 2) {
                                //刷新
                                mAdapter.setNewData(result)
                                // The text is stored only after a successful new search, so later
                                // pages continue that query even if the field has since been
                                // edited.
                                mSearchMsg = searchText
                                // Set after the first results so the no-data layout appears only
                                // once a completed search has returned nothing.
                                mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_data, null))
                            } else if (type == 1) {
                                mAdapter.addData(result)
                            }

                        } else if (type == 1) {
                            // Undoes the page increment made in onLoadMore so that the next
                            // attempt asks for the same page.
                            mCurrentPage--
                        }
                    }


                    override fun onError(e: Throwable) {
                        if (type == 1) {
                            mCurrentPage--
                        }
                        handleRefreshOrLoad(type, false, refreshLayout)
                        hideLoading()
                    }
                })


    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With pageSize 10 and totalCount 25, successive loads bring 10, 20, then 25 rows; the
        // next call sees 25 >= 25 and stops asking.
        if (mAdapter.data.size >= mTotalCount) {
            //数据全部加载完毕
            refreshLayout.setNoMoreData(true);
        } else {
            //加载更多数据
            mCurrentPage++
            search(1)

        }
    }
}
