/*
 * Shows a paged merchant list, filtered by the type given to newInstance, with pull-to-refresh and
 * load-more. onViewCreated sets up the list, the item clicks and the listeners, then starts an
 * automatic refresh. onRefresh and onLoadMore set mCurrentPage and call getData, whose response
 * replaces or appends rows. The type-0 fragment also writes category counts into
 * MaintainActivity's tab titles, so it must be hosted by that activity.
 */
package com.galbevo.bpos.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.bpos.R
import com.galbevo.bpos.adapter.MerchantMaintainListAdapter
import com.galbevo.bpos.entity.MerchantListPagingBean
import com.galbevo.bpos.entity.MerchantMaintainListBean
import com.galbevo.bpos.net.BposNetwork
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.bpos_fragment_maintain.*

import org.jetbrains.anko.intentFor

/**
 * Argument key that newInstance writes and onCreate reads.
 */
private const val TYPE = "type"

/**
 * A simple [androidx.fragment.app.Fragment] subclass.
 * Use the [MaintainFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MaintainFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var mAdapter: MerchantMaintainListAdapter
    /**
     * Total from the last successful response. While it is still 0, onLoadMore treats the list as
     * complete.
     */
    private var mTotalCount = 0
    /**
     * A value of 0 requests the unfiltered list. Any other value is sent as merchantType.
     */
    private var mType = 0
    /**
     * Page index starting at 1. onLoadMore raises it before a request, and the failure paths lower
     * it again.
     */
    private var mCurrentPage = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bpos_fragment_maintain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mAdapter = MerchantMaintainListAdapter()

        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(UIUtil.dp2px(15f), UIUtil.dp2px(15f))
                .color(ContextCompat.getColor(requireContext(), R.color.common_line))
                .size(UIUtil.dp2px(0.5f))
                .build())
        rvList.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i] as MerchantMaintainListBean
            val merchant = MerchantListBean()
            merchant.activeStatus = bean.activeStatus
            merchant.activeStatusMsg = bean.activeStatusMsg
            merchant.merMobile = bean.merMobile
            merchant.merName = bean.merName
            merchant.merNo = bean.merNo
            merchant.merRemark = bean.merRemark
            merchant.merBuddyType = bean.merBuddyType
            merchant.merBuddyTypeMsg = bean.merBuddyTypeMsg
            merchant.merRealName = bean.merRealName
            merchant.productType = bean.productType
            merchant.productTypeMsg = bean.productTypeMsg

            startActivity(activity?.intentFor<MerchantDetailActivity>("merchant" to merchant))
        }

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        // Fires onRefresh, so the first page loads as soon as the view exists.
        refreshLayout.autoRefresh()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param type state of this fragment.
         * @return A new instance of fragment MaintainFragment.
         */
        @JvmStatic
        fun newInstance(type: Int) =
                MaintainFragment().apply {
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                    }
                }
    }

    /**
     * A type of 0 is a refresh that replaces the rows, and 1 is a load-more that appends them. The
     * page number always comes from mCurrentPage, at 10 rows per page.
     */
    fun getData(type: Int){
        val map = HashMap<String,Any>()
        map["pageIndex"] = mCurrentPage
        map["pageSize"] = 10
        if (mType != 0){
            map["merchantType"] = mType
        }

        BposNetwork.getBposApi().getMerchantList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<MerchantListPagingBean>>(){
                    override fun onNext(t: ResponseInfo<MerchantListPagingBean>) {
                        // handleRefreshOrLoad gets the request type and true for every delivered
                        // response, before the success flag is checked.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult){
                            val datas = t.data.datas
                            mTotalCount = t.data.totalCount
                            if (type == 0){
                                if (mType == 0){
                                    // Only a refresh of the unfiltered page relabels the tabs. For
                                    // example, a total of 25 with helpMerNum 10 and stableMerNum
                                    // 15 shows counts 25, 10 and 15.
                                    val titles = arrayOf("全部(${t.data.totalCount})","扶持期(${t.data.helpMerNum})","稳定期(${t.data.stableMerNum})")
                                    (activity as MaintainActivity).setTitles(titles)
                                }
                                mAdapter.setNewData(datas)
                                // The empty view is attached after the new data is set, so it
                                // appears when the refreshed page has no rows.
                                mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            }else{
                                mAdapter.addData(datas)
                            }
                        }else if (type == 1){
                            // A failed load-more rolls the page back, so the next attempt asks for
                            // the same page.
                            mCurrentPage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // A network error undoes the load-more increment the same way.
                        if (type == 1){
                            mCurrentPage--
                        }
                    }
                })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from the first page.
        mCurrentPage = 1
        getData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With 25 total rows, page loads take the list to 10, 20 and then 25 rows. Then 25 >= 25
        // stops any further loading.
        if (mAdapter.data.size >= mTotalCount){
            refreshLayout.setNoMoreData(true)
        }else {
            mCurrentPage++
            getData(1)
        }
    }
}
