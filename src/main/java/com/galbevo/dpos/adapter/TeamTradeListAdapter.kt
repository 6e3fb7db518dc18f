/*
 * Binds each TradeListBean row of a team trade list to the dpos_item_team_trade layout. The
 * constructor's type, kept in mType, is read on every bind to choose the period header: 1 shows a
 * day, 2 shows a month, 3 hides the header. Every row then gets the same new-card and old-card
 * figures, with amounts formatted by Tools.convertYuanWithYuan and counts given a 笔 suffix.
 */
package com.galbevo.dpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.TradeListBean

class TeamTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.dpos_item_team_trade) {

    /**
     * Starts at 1 and is replaced by the constructor argument; as a var it can be changed later
     * and applies from the next bind.
     */
    var mType = 1

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {

        helper?.apply {
            // A null item throws here, so the list must not hold null rows.
            item!!
            when (mType) {
                1 -> {
                    setGone(R.id.ll_time, true)
                    // tradeDate is read as yyyyMMdd: characters 0–3, 4–5 and 6–7 become year,
                    // month and day, and a value shorter than 8 characters throws.
                    setText(R.id.tv_time, "${item.tradeDate.substring(0, 4)}年${item.tradeDate.substring(4, 6)}月${item.tradeDate.substring(6, 8)}日")
                }
                2 -> {
                    setGone(R.id.ll_time, true)
                    // tradeMonth is read as yyyyMM, so it needs at least 6 characters.
                    setText(R.id.tv_time, "${item.tradeMonth.substring(0, 4)}年${item.tradeMonth.substring(4, 6)}月")
                }
                3 -> {
                    // Passing false sets the header GONE; modes 1 and 2 pass true to make it
                    // visible.
                    setGone(R.id.ll_time, false)
                }
            }

            setText(R.id.tvNewCardTradeAmt, Tools.convertYuanWithYuan(item.newCardTradeAmt))//新卡交易￥
            setText(R.id.tv_new_credit_trade_amount, Tools.convertYuanWithYuan(item.newCreditTradeAmount))//新卡贷记￥
            setText(R.id.tv_new_debit_trade_amount, Tools.convertYuanWithYuan(item.newDebitTtadeAmount))//新卡借记￥
            setText(R.id.tv_new_debit_capTrade_amount, Tools.convertYuanWithYuan(item.newDebitCapTradeAmount))
            setText(R.id.tv_new_debit_capTrade_amount, Tools.convertYuanWithYuan(item.newDebitCapTradeAmount))
            // Counts are shown raw with the 笔 unit rather than going through the yuan formatter.
            setText(R.id.tv_new_debit_capTrade_num,"${item.newDebitCapTradeNum}笔")
            setText(R.id.tvNewQrTradeAmt, Tools.convertYuanWithYuan(item.newQrTradeAmt))//新二维码金额￥

            setText(R.id.tvOldCardTradeAmt, Tools.convertYuanWithYuan(item.oldCardTradeAmt))//老卡交易￥
            setText(R.id.tv_old_credit_trade_amount, Tools.convertYuanWithYuan(item.oldCreditTradeAmount))//老卡贷记￥
            setText(R.id.tv_old_debit_trade_amount, Tools.convertYuanWithYuan(item.oldDebitTtadeAmount))//老卡借记￥
            setText(R.id.tv_old_debit_capTrade_amount, Tools.convertYuanWithYuan(item.oldDebitCapTradeAmount))
            setText(R.id.tv_old_debit_capTrade_amount, Tools.convertYuanWithYuan(item.oldDebitCapTradeAmount))
            setText(R.id.tv_old_debit_capTrade_num,"${item.oldDebitCapTradeNum}笔")
            setText(R.id.tvOldQrTradeAmt, Tools.convertYuanWithYuan(item.oldQrTradeAmt))//老二维码金额￥

        }
    }
}
