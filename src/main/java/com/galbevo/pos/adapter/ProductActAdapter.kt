/*
 * Shows merchant activation per period. Each row has a date, the activated device count and a
 * nested per-product list. Constructor type 1 reformats tradeDate from yyyyMMdd to yyyy-MM-dd. Any
 * other type reformats tradeMonth from yyyyMM to yyyy-MM. Every bind builds a fresh
 * ProductActDetailAdapter for the nested RecyclerView. It also sets a click listener that routes
 * the tapped product to one of four maintain pages by its product type.
 */
package com.galbevo.pos.adapter

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProductActBean

class ProductActAdapter(type: Int) : BaseQuickAdapter<ProductActBean, BaseViewHolder>(R.layout.pos_item_personal_product_act) {

    /**
     * 1 selects day rows read from tradeDate; any other value selects month rows read from
     * tradeMonth.
     */
    private var mType = 0

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder, item: ProductActBean) {

        if (mType == 1) {
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeDate, "yyyyMMdd", "yyyy-MM-dd"))
        } else {
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy-MM"))
        }

        helper.setText(R.id.tvActNum, "${item.merActDevNum}户")


        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous item's product list.
        val rv = helper.getView<RecyclerView>(R.id.rvDetail)
        val adapter = ProductActDetailAdapter()
        rv.layoutManager = FullyLinearLayoutManager(mContext)
        rv.adapter = adapter
        adapter.setNewData(item.productMerActList)

        // Open the maintain page that matches the clicked product type
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean = item.productMerActList[i]!!
            val productType = bean.productType
            // A product type equal to none of the four constants opens nothing.
            when (productType) {
                Constant.MPOS_TYPE -> ARouter.getInstance().build("/mpos/maintain").navigation()
                Constant.BPOS_TYPE -> ARouter.getInstance().build("/bpos/maintain").navigation()
                Constant.SPOS_TYPE -> ARouter.getInstance().build("/spos/maintain").navigation()
                Constant.DPOS_TYPE -> ARouter.getInstance().build("/dpos/maintain").navigation()
            }
        }
    }
}
