/*
 * Shows team trade totals for new and old merchants, split into card, credit, debit, capped debit
 * and QR amounts. The header is labelled the same way as in the merchant trade list, but tapping
 * it does nothing. The mode set at construction chooses a date header, a month header or no
 * header.
 */
package com.galbevo.spos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.spos.R
import com.galbevo.spos.entity.TradeListBean

class TeamTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.spos_item_team_trade) {
    /**
     * 1 is the date header, 2 is the month header and 3 hides it. Any other value leaves the
     * visibility from the row's previous binding.
     */
    var mType: Int = 1

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        helper?.apply {
            // A null item throws here, before any view is changed.
            item!!
            if (mType == 1) {
                setGone(R.id.ll_time, true)
                // tradeDate must hold at least 8 characters; "12345678" becomes "1234年56月78日".
                setText(R.id.tv_time, "${item.tradeDate.substring(0, 4)}年${item.tradeDate.substring(4, 6)}月${item.tradeDate.substring(6, 8)}日")
            } else if (mType == 2) {
                setGone(R.id.ll_time, true)
                // tradeMonth must hold at least 6 characters; "123456" becomes "1234年56月".
                setText(R.id.tv_time, "${item.tradeMonth.substring(0, 4)}年${item.tradeMonth.substring(4, 6)}月")
            } else if (mType == 3) {
                setGone(R.id.ll_time, false)
            }
            // Each amount is formatted by Tools.convertYuanWithYuan; this group shows new
            // merchants.
            setText(R.id.tvNewCardTradeAmt, item.run { Tools.convertYuanWithYuan(newCardTradeAmt) })
            setText(R.id.tv_new_credit_trade_amount, item.run { Tools.convertYuanWithYuan(newCreditTradeAmount) })
            setText(R.id.tv_new_debit_trade_amount, item.run { Tools.convertYuanWithYuan(newDebitTtadeAmount) })
            setText(R.id.tv_new_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(newDebitCapTradeAmount) })
            setText(R.id.tv_new_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(newDebitCapTradeAmount) })
            setText(R.id.tv_new_debit_capTrade_num, item.run { "${newDebitCapTradeNum}笔" })
            setText(R.id.tvNewQrTradeAmt, item.run { Tools.convertYuanWithYuan(newQrTradeAmt) })

            // The same set of values for old merchants, in the same order and format.
            setText(R.id.tvOldCardTradeAmt, item.run { Tools.convertYuanWithYuan(oldCardTradeAmt) })
            setText(R.id.tv_old_credit_trade_amount, item.run { Tools.convertYuanWithYuan(oldCreditTradeAmount) })
            setText(R.id.tv_old_debit_trade_amount, item.run { Tools.convertYuanWithYuan(oldDebitTtadeAmount) })
            setText(R.id.tv_old_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(oldDebitCapTradeAmount) })
            setText(R.id.tv_old_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(oldDebitCapTradeAmount) })
            setText(R.id.tv_old_debit_capTrade_num, item.run { "${oldDebitCapTradeNum}笔" })
            setText(R.id.tvOldQrTradeAmt, item.run { Tools.convertYuanWithYuan(oldQrTradeAmt) })
        }


    }

}
