/*
 * Shows one row per monthly profit entry: the profit month, the date it was credited, and the
 * amount formatted in yuan.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.TradeProfitBean

class TradeProfitAdapter : BaseQuickAdapter<TradeProfitBean, BaseViewHolder>(R.layout.pos_item_trade_profit) {

    override fun convert(helper: BaseViewHolder?, item: TradeProfitBean?) {
        helper?.apply {
            // The non-null assertion throws on a null item; tradeMonth is parsed as yyyyMM and the
            // output pattern carries its own label text.
            setText(R.id.tv_profit_time, TimeUitl.changeTimeFormat(item!!.tradeMonth, "yyyyMM", "yyyy年MM月分润"))
            // The label text sits inside the output pattern, so it comes back attached to the
            // yyyy-MM-dd date.
            setText(R.id.tv_enter_time, TimeUitl.changeTimeFormat(item.tradeDate, "yyyyMMdd", "入账时间: yyyy-MM-dd"))
            setText(R.id.tv_amount, Tools.convertYuanWithYuan(item.selfProfitAmount))
        }
    }
}
