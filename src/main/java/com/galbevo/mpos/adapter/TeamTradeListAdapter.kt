/*
 * Binds one team trade summary row per TradeListBean into the mpos_item_team_trade layout. The
 * type passed to the constructor picks the date header: 1 shows a day label built from tradeDate,
 * 2 shows a month label from tradeMonth, and 3 hides the header. Any other value leaves the header
 * as it was. After that, the amount and count fields are filled the same way whatever the type.
 */
package com.galbevo.mpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.TradeListBean

class TeamTradeListAdapter(type : Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.mpos_item_team_trade) {
    /**
     * Starts at 1, but init replaces it with the constructor argument; convert reads it on every
     * bind.
     */
    var mType = 1

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        helper?.apply {
            item!!
            when(mType){
                // 按天
                1 -> {
                    setGone(R.id.ll_time,true)
                    // tradeDate is sliced as yyyyMMdd: characters 0–3 are the year, 4–5 the month
                    // and 6–7 the day, each followed by its unit character.
                    setText(R.id.tv_time,"${item.tradeDate.substring(0,4)}年${item.tradeDate.substring(4,6)}月${item.tradeDate.substring(6,8)}日")
                }
                // 按月
                2 -> {
                    setGone(R.id.ll_time,true)
                    // tradeMonth is sliced as yyyyMM, giving only the year and month parts.
                    setText(R.id.tv_time,"${item.tradeMonth.substring(0,4)}年${item.tradeMonth.substring(4,6)}月")
                }
                // 时间筛选
                3 -> {
                    setGone(R.id.ll_time,false)
                }
            }
            setText(R.id.tvCardTradeAmt, Tools.convertYuanWithYuan(item.cardTradeAmt))
            setText(R.id.tv_credit_trade_amount,Tools.convertYuanWithYuan(item.creditTradeAmount))
            setText(R.id.tv_debit_trade_amount,Tools.convertYuanWithYuan(item.debitTradeAmount))
            setText(R.id.tv_debit_capTrade_amount, Tools.convertYuanWithYuan(item.debitCapTradeAmount))
            setText(R.id.tv_debit_capTrade_amount, Tools.convertYuanWithYuan(item.debitCapTradeAmount))
            // The count is shown as a plain integer with a unit suffix, not passed through the
            // yuan formatter.
            setText(R.id.tv_debit_capTrade_num,item.debitCapTradeNum.toString()+"笔")
            setText(R.id.tvQrTradeAmt, Tools.convertYuanWithYuan(item.qrTradeAmt))
        }
    }
}
