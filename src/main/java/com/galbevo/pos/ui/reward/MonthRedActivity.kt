/*
 * Shows the dividend reward list for one product type and activity code, both taken from the
 * launching intent. onCreate reads the product type and sets the title. init then reads the
 * activity code, wires the list and starts an automatic refresh. The refresh callback calls
 * getData(0), which posts both values and fills the adapter on success. Load-more is switched off,
 * so each request replaces the whole list.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MonthRedAdapter
import com.galbevo.pos.entity.MonthRedBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_activity_month_red.*

/**
 * @desc   分红奖励
 */
class MonthRedActivity : BaseActivity<BasePresenter>(), OnRefreshListener {

    private lateinit var mAdapter: MonthRedAdapter
    private var mProductType = 0
    // Set in init before autoRefresh, so it is ready when the first getData builds its request.
    private lateinit var mActCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_month_red)
        // Defaults to 0 when the extra is absent; the same value keys the title lookup and the
        // request body.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "分红奖励-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        mActCode = intent.getStringExtra("actCode")
        rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = MonthRedAdapter()
        rvList.adapter = mAdapter
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).margin(UIUtil.dp2px(15F), 0).color(ContextCompat.getColor(this, R.color.common_line)).build())
        refreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is active, because the response is not paged.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Type 0 marks a refresh, the only type this screen passes.
        getData(0)
    }

    private fun getData(type: Int) {
        val map = hashMapOf<String, Any>("productType" to mProductType, "actCode" to mActCode)
        PosNetwork.getPosApi().getMonthReward(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife()).map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<MonthRedBean>>() {
                    override fun onNext(t: ResponseInfo<MonthRedBean>) {
                        // The refresh state ends before the result is checked, so the spinner
                        // stops even when the response reports failure.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        // A failed result leaves the previous list in place.
                        if (t.isSuccessResult() && type == 0) {
                            mAdapter.setNewData(t.data.rewardList)
                            // Inflated without a parent and assigned again on every successful
                            // refresh.
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors only end the refresh with a failure flag; the list keeps its
                        // current items.
                        handleRefreshOrLoad(type, false, refreshLayout)
                    }

                })
    }

}
