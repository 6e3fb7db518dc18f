/*
 * Lists each product's name beside its trade amount, formatted by Tools.convertYuanNoMark. A null
 * item fails at the !! on tradeAmt.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.PerformanceTradeBean

class PerformanceTradeAdapter : BaseQuickAdapter<PerformanceTradeBean, BaseViewHolder>(R.layout.pos_item_performance_trade) {

    override fun convert(helper: BaseViewHolder?, item: PerformanceTradeBean?) {
        if (helper != null) {
            helper.setText(R.id.tv_pos_name, item?.productName)
            helper.setText(R.id.tv_num, Tools.convertYuanNoMark(item!!.tradeAmt))

            // setGone(true) shows the view, so vDivider is visible at even adapter positions (0,
            // 2, 4) and gone at odd ones.
            helper.setGone(R.id.vDivider, helper.adapterPosition % 2 == 0)
        }
    }

}
