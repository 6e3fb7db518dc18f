/*
 * Binds FluxProfitDetail rows into pos_item_flow_reward_detail, filling the time, merchant name,
 * phone and amount views listed above directly from the entity.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.FluxProfitDetail

/**
 * tvTime
 * tvName
 * tvPhone
 * tvAmount
 */
class FlowRewardDetailListAdapter : BaseQuickAdapter<FluxProfitDetail, BaseViewHolder>(R.layout.pos_item_flow_reward_detail) {
    override fun convert(helper: BaseViewHolder, item: FluxProfitDetail) {
        // tradeDate is passed with the source pattern yyyyMMdd and the target pattern yyyy-MM-dd,
        // and fluxProfitAmt is passed through Tools.convertYuanWithYuan.
        helper.setText(R.id.tvTime, TimeUitl.changeTimeFormat(item.tradeDate, "yyyyMMdd", "yyyy-MM-dd"))
        helper.setText(R.id.tvName, item.merName)
        helper.setText(R.id.tvPhone, item.merMobile)
        helper.setText(R.id.tvAmount, Tools.convertYuanWithYuan(item.fluxProfitAmt))
    }
}
