/*
 * Binds team trade summary rows with the same amount and count fields as MerchantTradeListAdapter
 * and the same mType-driven header, here on ll_time, but with no click handling. mType comes from
 * the constructor through the init block and is read again on every bind.
 */
package com.galbevo.bpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.TradeListBean
import com.galbevo.commonbase.util.Tools

class TeamTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.bpos_item_team_trade) {

    /**
     * Mutable; a change affects only rows bound after it unless the adapter is notified.
     */
    var mType = 1


    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        helper?.run {
            // Types outside 1 to 3 leave ll_time untouched, so a recycled row keeps its previous
            // header.
            when (mType) {
                1 -> {
                    setGone(R.id.ll_time, true)
                    // Splits an eight-character yyyyMMdd tradeDate into year, month and day with
                    // unit characters appended; a shorter value throws.
                    helper.setText(R.id.tv_time, item!!.tradeDate.substring(0, 4) + '年' + item.tradeDate.substring(4, 6) + '月' + item.tradeDate.substring(6, 8) + '日')
                }
                2 -> {
                    setGone(R.id.ll_time, true)
                    // Month mode reads tradeMonth instead and needs at least six characters.
                    helper.setText(R.id.tv_time, item!!.tradeMonth.substring(0, 4) + '年' + item.tradeMonth.substring(4, 6) + '月')
                }
                3 -> {
                    setGone(R.id.ll_time, false)
                }
            }

            // item!! throws on a null entry; each amount is formatted through
            // Tools.convertYuanWithYuan, while the two count fields get a suffix character
            // instead.
            helper?.setText(R.id.tvNewCardTradeAmt, Tools.convertYuanWithYuan(item!!.newCardTradeAmt))
            helper?.setText(R.id.tv_new_credit_trade_amount, Tools.convertYuanWithYuan(item!!.newCreditTradeAmount))
            helper?.setText(R.id.tv_new_debit_trade_amount, Tools.convertYuanWithYuan(item!!.newDebitTtadeAmount))
            helper?.setText(R.id.tv_new_debit_capTrade_amount, Tools.convertYuanWithYuan(item!!.newDebitCapTradeAmount))
            helper?.setText(R.id.tv_new_debit_capTrade_amount, Tools.convertYuanWithYuan(item!!.newDebitCapTradeAmount))
            helper?.setText(R.id.tv_new_debit_capTrade_num, item!!.newDebitCapTradeNum.toString() + "笔")
            helper?.setText(R.id.tvNewQrTradeAmt, Tools.convertYuanWithYuan(item!!.newQrTradeAmt))
            helper?.setText(R.id.tvOldCardTradeAmt, Tools.convertYuanWithYuan(item!!.oldCardTradeAmt))
            helper?.setText(R.id.tv_old_credit_trade_amount, Tools.convertYuanWithYuan(item!!.oldCreditTradeAmount))
            helper?.setText(R.id.tv_old_debit_trade_amount, Tools.convertYuanWithYuan(item!!.oldDebitTtadeAmount))
            helper?.setText(R.id.tv_old_debit_capTrade_amount, Tools.convertYuanWithYuan(item!!.oldDebitCapTradeAmount))
            helper?.setText(R.id.tv_old_debit_capTrade_amount, Tools.convertYuanWithYuan(item!!.oldDebitCapTradeAmount))
            helper?.setText(R.id.tv_old_debit_capTrade_num, item!!.oldDebitCapTradeNum.toString() + "笔")
            helper?.setText(R.id.tvOldQrTradeAmt, Tools.convertYuanWithYuan(item!!.oldQrTradeAmt))
        }
    }

    init {
        this.mType = type
    }
}
