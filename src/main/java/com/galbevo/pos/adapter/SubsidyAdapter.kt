/*
 * Shows one row per month of profit subsidy: three amounts formatted in yuan and a title built
 * from the month plus a fixed suffix.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProfitSubsidy

class SubsidyAdapter : BaseQuickAdapter<ProfitSubsidy, BaseViewHolder>(R.layout.pos_item_subsidy) {

    override fun convert(helper: BaseViewHolder, item: ProfitSubsidy) {
        helper.setText(R.id.tvProfitSubsidyAmt, Tools.convertYuanWithYuan(item.profitSubsidyAmt))
        helper.setText(R.id.tvDirectProfitAmt, Tools.convertYuanWithYuan(item.directProfitAmt))
        helper.setText(R.id.tvNotDirectProfitAmt, Tools.convertYuanWithYuan(item.notDirectProfitAmt))
        // tradeMonth must match yyyyMM, and the suffix, including its trailing space, is appended
        // after the converted month.
        helper.setText(R.id.tvTime, TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy年MM月") + "分润补贴 ")
    }
}
