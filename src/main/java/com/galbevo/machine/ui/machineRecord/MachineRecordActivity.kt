/*
 * Shows a paged list of apply records for one product type, taken from the launching intent, and
 * opens a detail screen for a tapped record. onCreate stores the product type, which is used for
 * the title and for every page request. initView sets up the list, adds the click handler and
 * starts a refresh. getData posts the product type and the page counter from the base class to the
 * apply-list endpoint, then hands the result to the base class load-more observer.
 */
package com.galbevo.machine.ui.machineRecord

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreActivity
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.machine.R
import com.galbevo.machine.adapter.MachineRecordAdapter
import com.galbevo.machine.entity.MachineRecordBean
import com.galbevo.machine.net.MachineNetwork
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

@Route(path = "/machine/record")
class MachineRecordActivity : LoadMoreActivity<BasePresenter, MachineRecordBean>() {

    /**
     * Product type from the intent extra, 0 when absent; it keys the title lookup in
     * PosUtil.posMap and is sent with every page request.
     */
    private var mProductType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "申请记录-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
    }

    override fun initView() {
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context!!, R.color.transparent))
                .size(UIUtil.dp2px(15F))
                .build()
        )

        setAdapter(MachineRecordAdapter())
        // Tapping a row passes that record's orderNo under the "orderNo" key, which
        // MachineRecordDetailActivity reads back in its onCreate.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            var bean = adapter.getItem(i) as MachineRecordBean
            startActivity<MachineRecordDetailActivity>("orderNo" to bean.orderNo)
        }

        // The automatic refresh starts only after the adapter and the click handler are in place.
        refreshLayout.autoRefresh()
    }

    /**
     * Builds the page request from the product type, the base class mCurrentpage and a fixed page
     * size of 10; type is only passed through to LoadMoreObserver.
     */
    override fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["productType"] = mProductType
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10

        MachineNetwork
            .getMachineApi()
            .getMachineApplyList(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(LoadMoreObserver(type))

    }
}
