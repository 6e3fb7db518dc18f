/*
 * Binds trade summary rows with new and old card, credit, debit, debit cap-trade and QR amounts
 * plus debit cap-trade counts. The constructor's type is copied into mType, and convert reads it
 * on every bind to pick the time header: full date for 1, month for 2, hidden for 3. Tapping the
 * header opens MerchantTradeDetailActivity with the mode and the row's tradeDate.
 */
package com.galbevo.bpos.adapter

import android.content.Intent
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.TradeListBean
import com.galbevo.bpos.ui.merchant.MerchantTradeDetailActivity
import com.galbevo.commonbase.util.Tools

class MerchantTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.bpos_item_merchant_trade) {

    /**
     * Defaults to 1, but the init block below replaces it with the constructor argument; a later
     * change shows only in rows bound afterward.
     */
    var mType = 1
    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        helper?.run {
            // Values other than 1, 2 or 3 match no branch, leaving rl_time as a recycled row last
            // had it.
            when (mType) {
                1 -> {
                    setGone(R.id.rl_time, true)
                    // tradeDate must have at least eight characters (yyyyMMdd): characters 0-4,
                    // 4-6 and 6-8 become year, month and day, each followed by its unit character;
                    // a shorter value throws StringIndexOutOfBoundsException.
                    helper?.setText(R.id.tv_time, item!!.tradeDate.substring(0, 4) + '年' + item!!.tradeDate.substring(4, 6) + '月' + item!!.tradeDate.substring(6, 8) + '日')
                }
                2 -> {
                    setGone(R.id.rl_time, true)
                    // tradeMonth is split the same way into year and month and needs at least six
                    // characters.
                    helper?.setText(R.id.tv_time, item!!.tradeMonth.substring(0, 4) + '年' + item!!.tradeMonth.substring(4, 6) + '月')
                }
                3 -> {
                    setGone(R.id.rl_time, false)
                }
            }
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

            // The listener is set again on every bind, so a recycled row opens detail for the item
            // it now shows; it sends tradeDate even in mode 2.
            getView<RelativeLayout>(R.id.rl_time).setOnClickListener {
                val intent = Intent(mContext, MerchantTradeDetailActivity::class.java)
                intent.putExtra("type", mType)
                intent.putExtra("tradeDate", item!!.tradeDate)
                mContext.startActivity(intent)
            }
        }
    }

    init {
        this.mType = type
    }
}
