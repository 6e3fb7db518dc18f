/*
 * Binds the reward entries of a MonthRedBean into pos_item_trade_profit. Each row shows the trade
 * month, the entry time and actRewardAmt passed through Tools.convertYuanWithYuan.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.MonthRedBean

/**
 * pos_item_trade_profit
 * R.id.tv_profit_time
 * R.id.tv_enter_time
 * R.id.tv_amount
 */
class MonthRedAdapter : BaseQuickAdapter<MonthRedBean.RewardListBean, BaseViewHolder>(R.layout.pos_item_trade_profit) {

    override fun convert(helper: BaseViewHolder?, item: MonthRedBean.RewardListBean?) {
        if (helper != null) {
            item!!
            helper.setText(R.id.tv_profit_time, TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy年MM月"))
            // Only the first ten characters of createDate are kept, which for a value starting
            // with yyyy-MM-dd is the date part. A shorter or null createDate throws.
            helper.setText(R.id.tv_enter_time, "入账时间:${item.createDate.substring(0, 10)}")
            helper.setText(R.id.tv_amount, Tools.convertYuanWithYuan(item.actRewardAmt))
        }
    }
}
