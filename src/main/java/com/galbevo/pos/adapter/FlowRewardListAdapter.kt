/*
 * Fills common_list_item_50 rows from FluxProfit. The left text is tradeMonth reformatted from
 * yyyyMM, and the right text is fluxProfitReward passed through Tools.convertYuanWithYuan in
 * custom_txt_color. Every row shows an arrow.
 */
package com.galbevo.pos.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcListItemView
import com.galbevo.pos.R
import com.galbevo.pos.entity.FluxProfit

class FlowRewardListAdapter(private var mType: Int) : BaseQuickAdapter<FluxProfit, BaseViewHolder>(R.layout.common_list_item_50) {

    override fun convert(helper: BaseViewHolder?, item: FluxProfit?) {
        if (helper != null) {
            // A null holder skips the row, while a null item throws NullPointerException here.
            item!!
            val mView = helper.getView<HcListItemView>(R.id.hlItem)
            mView.apply {
                rightText = Tools.convertYuanWithYuan(item.fluxProfitReward)
                isNeedArrow = true
                rightTextColor = ContextCompat.getColor(mContext, R.color.custom_txt_color)
                // Unlike ActRewardListAdapter, mType plays no part in this binding: each row uses
                // the monthly form.
                leftText = TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy年MM月")
            }
        }
    }
}
