/*
 * Lists team trade records for one query type in a paged RecyclerView with pull-to-refresh.
 * newInstance stores the type in the arguments, and initContentView reads it back. lazyLoad loads
 * the list fresh, and load-more and refresh both move or reset the shared page counter
 * mCurrentCounter. Each request goes through getList. getList hands the result, or null on error,
 * with the page number to the base class's ptLoadMore.
 */
package com.galbevo.dpos.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.MerByTradeInfo
import com.galbevo.dpos.net.DposNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dpos_fragment_trade_detail.*
import org.jetbrains.anko.support.v4.act

/**
 * This key is private to the file and links newInstance to the read in initContentView.
 */
private const val TYPE = "TYPE"

class TreamTradeDetailFragment : BaseFragment<BasePresenter>() {

    private var mQueryType = 0

    private lateinit var mTeamTradeDetailAdapter: TeamTradeDetailAdapter

    private lateinit var mTeamTradeDetailList: MutableList<MerByTradeInfo>

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.apply {

            // With no arguments or no key, mQueryType is 0, which matches the first tab.
            mQueryType = getInt(TYPE)

        }
        return inflater.inflate(R.layout.dpos_fragment_trade_detail, container, false)
    }

    override fun initViews(view: View) {
        // This list is the adapter's data, and the paging code fills it.
        mTeamTradeDetailList = mutableListOf()
        mTeamTradeDetailAdapter = TeamTradeDetailAdapter(R.layout.dpos_item_team_trade_detail, mTeamTradeDetailList).apply {
            //加载更多
            setEnableLoadMore(true)
            setOnLoadMoreListener({
                //加载更多的监听
                mCurrentCounter += 1
                getList(false)
            }, rvTradeDetailList)
            bindToRecyclerView(rvTradeDetailList)
        }

        srlTradeDetail.setColorSchemeColors(ContextCompat.getColor(act, R.color.text_blue))

        //找不到数据的空view
        mTeamTradeDetailAdapter.emptyView = act.getEmptyView(rvTradeDetailList, "暂未查询到交易流水～")

    }

    override fun showLoading() {
        super.showLoading()
        //在发起请求前重置
        mCurrentCounter = 1
        // Pulling to refresh goes back to page 1 and passes true, replacing the rows already
        // shown.
        initSrlRefresh(srlTradeDetail) {
            mCurrentCounter = 1
            getList(true)
        }
    }

    override fun initListeners() {

    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
                TreamTradeDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                    }
                }
    }

    override fun lazyLoad() {
        // The first load is a refresh, so the list starts from the returned page.
        getList(true)
    }

    override fun onClick(v: View?) {

    }

    private fun getList(isRefresh: Boolean) {
        // The page number and mQueryType are sent together, and the same io-to-main-thread
        // pipeline as the summary screen is used.
        DposNetwork.getDposApi().getTeamTradeDetailList(RequestHelp.setPageParam(mCurrentCounter), mQueryType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .map(HandleFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<MutableList<MerByTradeInfo>>>() {
                    override fun onNext(t: ResponseInfo<MutableList<MerByTradeInfo>>) {
                        ptLoadMore(isRefresh, mTeamTradeDetailAdapter, srlTradeDetail, t.data, ptLoad, mCurrentCounter)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Errors still reach ptLoadMore, with null data and the unchanged page
                        // number, so the list's loading state is finished either way.
                        ptLoadMore(isRefresh, mTeamTradeDetailAdapter, srlTradeDetail, null, ptLoad,mCurrentCounter)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Under RxJava, onComplete does not follow onError, so hideLoading here
                        // runs only after a successful request.
                        hideLoading()
                    }
                })
    }

}
