/*
 * Shows a paged list of records for one merchant, requested directly from the API rather than
 * through a presenter. newInstance puts the merchant bean into the arguments, onCreate reads it
 * back, and onViewCreated sets up the list and starts a refresh. A refresh resets the page to 1
 * and calls getData(0), which replaces the list. A load-more request either stops when the adapter
 * already holds the reported total, or moves to the next page and calls getData(1), which appends.
 * mCurrentpage and mTotalCount carry state between these callbacks and getData.
 */
package com.galbevo.pos.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MerchantSvipListAdapter
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.entity.MerchantTradePagingBean
import com.galbevo.pos.entity.MerchantVipListBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.pos_fragment_merchant_detail.*

private const val MERCHANT_SVIP = "MERCHANT_SVIP"
class MerchantSvipFragment : BaseFragment<BasePresenter>(), OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only in onCreate from the arguments. Unless the fragment was built through newInstance,
     * getData fails when it reads this field.
     */
    private lateinit var mBean: MerchantListBean
    /**
     * Total reported by the last successful response, or 0 before any. onLoadMoreRequested
     * compares the adapter's item count with it.
     */
    private var mTotalCount: Int = 0
    /**
     * One-based page sent as pageIndex. It is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private var mCurrentpage = 1

    companion object {
        @JvmStatic
        fun newInstance(bean: MerchantListBean) =
            MerchantSvipFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MERCHANT_SVIP, bean)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast to a non-null type throws if the key holds no bean.
            mBean = it.getSerializable(MERCHANT_SVIP) as MerchantListBean
        }
    }

    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view gets the same
     * adapter and its data.
     */
    internal val mAdapter: MerchantSvipListAdapter by lazy {
        MerchantSvipListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pos_fragment_merchant_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The layout's other list stays hidden; only rvList is used here.
        posMerchantRv.visibility = View.GONE
        rvList.layoutManager = LinearLayoutManager(context)
        // Dividers are 0.5dp high and inset 15dp on the left only.
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .size(UIUtil.dp2px(0.5f))
                .margin(UIUtil.dp2px(15f), 0)
                .colorResId(R.color.custom_line)
                .build()
        )
        rvList.adapter = mAdapter
        refreshLayout.setOnRefreshListener(this)
        mAdapter.setOnLoadMoreListener(this, rvList)
        // autoRefresh fires onRefresh, which loads page 1 through getData(0).
        refreshLayout.autoRefresh()
    }

    /**
     * 获取商户SVIP列表
     *
     * @param type 0 刷新，1 加载更多
     */
    fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["merNo"] = mBean.merNo
        map["productType"] = mBean.productType
        // The page comes from shared state, so callers must set mCurrentpage before calling.
        map["pageIndex"] = mCurrentpage
        PosNetwork.getPosApi().getMerchantVipList(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io())
            .compose(bindToLife<ResponseInfo<MerchantTradePagingBean<MerchantVipListBean>>>())
            .map(HandleFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<ResponseInfo<MerchantTradePagingBean<MerchantVipListBean>>>() {
                override fun onNext(t: ResponseInfo<MerchantTradePagingBean<MerchantVipListBean>>) {
                    handleRefreshOrLoad(type, true, refreshLayout)
                    mTotalCount = t.data.totalCount
                    if (type == 0) {
                        // On refresh the list is replaced. The empty view set after it appears
                        // only when that page came back empty.
                        mAdapter.setNewData(t.data.datas)
                        mAdapter.setEmptyView(View.inflate(context, R.layout.common_no_data, null))
                    } else {
                        // Appending is posted to rvList's queue, so the adapter changes after the
                        // current layout or scroll pass.
                        rvList.post {
                            mAdapter.addData(t.data.datas)
                            mAdapter.loadMoreComplete()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The no-network layout replaces the empty view only when the device is
                    // offline. Other errors keep whatever empty view was set before.
                    if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        mAdapter.setEmptyView(
                            View.inflate(
                                context,
                                R.layout.common_no_net,
                                null
                            )
                        )
                    }
                    if (type == 1) {
                        mAdapter.loadMoreFail()
                    }
                    handleRefreshOrLoad(type, false, refreshLayout)

                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)

    }

    override fun onLoadMoreRequested() {
        // Example: with a total of 25, 20 loaded items request page 2, while 25 items end loading.
        // If no response has arrived yet, the total is 0, so loading ends at once.
        if (mAdapter.data.size >= mTotalCount) {
            rvList.post { mAdapter.loadMoreEnd() }
        } else {
            mCurrentpage++
            getData(1)
        }
    }

}
