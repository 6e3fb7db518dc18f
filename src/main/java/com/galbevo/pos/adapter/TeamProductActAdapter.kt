/*
 * Shows team activation counts per period, each with a nested list of per-product details. The
 * constructor type picks daily rows (1, from tradeDate) or monthly rows (any other value, from
 * tradeMonth). Each bind creates a fresh child adapter and fills it with that item's
 * productMerActList.
 */
package com.galbevo.pos.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProductActBean

class TeamProductActAdapter(type: Int) : BaseQuickAdapter<ProductActBean, BaseViewHolder>(R.layout.pos_item_product_act) {

    private var mType: Int = type

    override fun convert(helper: BaseViewHolder, item: ProductActBean) {
        //0 月 1 日
        if (mType == 1) {
            // The source pattern has to match the field: tradeDate is read as yyyyMMdd, while
            // tradeMonth below is read as yyyyMM.
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeDate, "yyyyMMdd", "yyyy-MM-dd"))
        } else {
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy-MM"))
        }
        // The device count is shown with a unit suffix appended.
        helper.setText(R.id.tvActNum, "${item.merActDevNum}户")
        val rvDetail = helper.getView<RecyclerView>(R.id.rvDetail)
        // A new child adapter and layout manager are attached on every bind, so recycled rows
        // never keep the previous item's detail data.
        val adapter = ProductActTeamDetailAdapter()
        rvDetail.layoutManager = FullyLinearLayoutManager(mContext)
        rvDetail.adapter = adapter
        adapter.setNewData(item.productMerActList)
    }
}
