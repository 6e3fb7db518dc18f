/*
 * Shows trade totals for new and old merchants, split into card, credit, debit, capped debit and
 * QR amounts. The header row's look depends on a mode fixed at construction: mode 1 shows a full
 * date, mode 2 shows a month, and mode 3 hides the header. Tapping the header opens
 * MerchantTradeDetailActivity and passes the mode and the row's trade date.
 */
package com.galbevo.spos.adapter

import android.content.Intent
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.spos.R
import com.galbevo.spos.entity.TradeListBean
import com.galbevo.spos.ui.merchant.MerchantTradeDetailActivity

class MerchantTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.spos_item_merchant_trade) {

    /**
     * Mode 1 formats tradeDate, 2 formats tradeMonth and 3 hides the header. Any other value
     * leaves the header as the recycled view last had it.
     */
    var mType: Int = 1

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        helper?.apply {
            // Throws on a null item, and after this item is treated as non-null for the rest of
            // the block.
            item!!
            if (mType == 1) {
                setGone(R.id.rl_time, true)
                // tradeDate must have at least 8 characters, or substring throws; "12345678"
                // becomes "1234年56月78日".
                setText(R.id.tv_time, "${item.tradeDate.substring(0, 4)}年${item.tradeDate.substring(4, 6)}月${item.tradeDate.substring(6, 8)}日")
            } else if (mType == 2) {
                setGone(R.id.rl_time, true)
                // tradeMonth needs at least 6 characters; "123456" becomes "1234年56月".
                setText(R.id.tv_time, "${item.tradeMonth.substring(0, 4)}年${item.tradeMonth.substring(4, 6)}月")
            } else if (mType == 3) {
                setGone(R.id.rl_time, false)
            }
            setText(R.id.tvNewCardTradeAmt, item.run { Tools.convertYuanWithYuan(newCardTradeAmt) })
            setText(R.id.tv_new_credit_trade_amount, item.run { Tools.convertYuanWithYuan(newCreditTradeAmount) })
            setText(R.id.tv_new_debit_trade_amount, item.run { Tools.convertYuanWithYuan(newDebitTtadeAmount) })
            setText(R.id.tv_new_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(newDebitCapTradeAmount) })
            setText(R.id.tv_new_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(newDebitCapTradeAmount) })
            // The count is shown with the 笔 suffix, so 3 becomes "3笔".
            setText(R.id.tv_new_debit_capTrade_num, item.run { "${newDebitCapTradeNum}笔" })
            setText(R.id.tvNewQrTradeAmt, item.run { Tools.convertYuanWithYuan(newQrTradeAmt) })

            setText(R.id.tvOldCardTradeAmt, item.run { Tools.convertYuanWithYuan(oldCardTradeAmt) })
            setText(R.id.tv_old_credit_trade_amount, item.run { Tools.convertYuanWithYuan(oldCreditTradeAmount) })
            setText(R.id.tv_old_debit_trade_amount, item.run { Tools.convertYuanWithYuan(oldDebitTtadeAmount) })
            setText(R.id.tv_old_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(oldDebitCapTradeAmount) })
            setText(R.id.tv_old_debit_capTrade_amount, item.run { Tools.convertYuanWithYuan(oldDebitCapTradeAmount) })
            setText(R.id.tv_old_debit_capTrade_num, item.run { "${oldDebitCapTradeNum}笔" })
            setText(R.id.tvOldQrTradeAmt, item.run { Tools.convertYuanWithYuan(oldQrTradeAmt) })

            // Set again on every bind, so a recycled row always opens the item it currently shows.
            // tradeDate is sent even in mode 2, and in mode 3 the header is gone, so it cannot be
            // tapped.
            getView<RelativeLayout>(R.id.rl_time).setOnClickListener {
                val intent = Intent(mContext, MerchantTradeDetailActivity::class.java)
                intent.putExtra("type", mType)
                intent.putExtra("tradeDate", item.tradeDate)
                mContext.startActivity(intent)
            }


        }

    }
}
