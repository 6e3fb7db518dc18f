/*
 * Lists power-on reward details for one activation date, paging through the results with the
 * shared load-more base. onCreate reads the product type and date from the intent. initView styles
 * the list, installs the adapter and starts a refresh. getData builds one page request and passes
 * its type flag on to LoadMoreObserver.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreActivity
import com.galbevo.pos.R
import com.galbevo.pos.adapter.OpenRewardAdapter
import com.galbevo.pos.entity.OpenRewardDeatilBean
import com.galbevo.pos.net.PosNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OpenRewardDetailActivity: LoadMoreActivity<BasePresenter, OpenRewardDeatilBean>() {

    private var mProductType = 0
    /**
     * Required: getData asserts it is non-null, so launching without the activateDate extra throws
     * on the first request.
     */
    private var mActivateDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProductType = intent.getIntExtra("productType", 0)
        mActivateDate = intent.getStringExtra("activateDate")
        initNavigationBar(true, "开机奖励明细")
        setImmersionBarColor(R.color.white, true)
    }

    override fun initView() {
        rvList.setBackgroundResource(R.color.white)
        // The dp_15 dimension is converted to pixels and truncated to an Int for the left margin.
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).margin(context.resources.getDimension(R.dimen.dp_15).toInt(), 0).color(ContextCompat.getColor(context!!, R.color.common_line)).build())
        setAdapter(OpenRewardAdapter())
        refreshLayout.autoRefresh()
    }

    override fun getData(type: Int) {
        // Start and end dates are both the activation date, so each request covers that single
        // day; pageIndex follows mCurrentpage with 10 rows per page.
        val map = hashMapOf<String, Any>("productType" to mProductType, "pageIndex" to mCurrentpage, "pageSize" to 10,
                "startDate" to mActivateDate!!, "endDate" to mActivateDate!!)
        PosNetwork.getPosApi().getOpenRewardDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife()).map(HandleFunction()).subscribe(LoadMoreObserver(type))
    }

}
