/*
 * Binds trade summary rows whose header depends on a mode passed at construction: mode 1 shows a
 * day, mode 2 shows a month and mode 3 hides the header. Each row then lists new and old merchant
 * amounts by card, credit, debit, capped debit and QR, plus capped debit counts. Tapping the
 * header opens MerchantTradeDetailActivity with the mode and the row's tradeDate.
 */
package com.galbevo.dpos.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.TradeListBean
import com.galbevo.dpos.ui.merchant.MerchantTradeDetailActivity

class MerchantTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.dpos_item_merchant_trade) {
    /**
     * Display mode; it defaults to 1, but init always overwrites it with the constructor argument.
     */
    var mType : Int = 1

    init {
        mType = type
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        helper?.let {
            if (mType == 1) {
                it.setGone(R.id.rl_time, true)
                // tradeDate must hold at least eight characters in yyyyMMdd order: characters 0-4
                // become the year, 4-6 the month and 6-8 the day, joined with 年, 月 and 日. A
                // shorter string throws.
                it.setText(R.id.tv_time, item!!.tradeDate.substring(0, 4) + "年" + item.tradeDate.substring(4, 6) + "月" + item.tradeDate.substring(6, 8) + "日")
            } else if (mType == 2) {
                it.setGone(R.id.rl_time, true)
                // tradeMonth is read as yyyyMM, so only the year and month are shown.
                it.setText(R.id.tv_time, item!!.tradeMonth.substring(0, 4) + "年" + item.tradeMonth.substring(4, 6) + "月")
            } else if (mType == 3) {
                it.setGone(R.id.rl_time, false)
            }



            it.setText(R.id.tvNewCardTradeAmt, Tools.convertYuanWithYuan(item!!.newCardTradeAmt))
            it.setText(R.id.tv_new_credit_trade_amount, Tools.convertYuanWithYuan(item.newCreditTradeAmount))
            it.setText(R.id.tv_new_debit_trade_amount, Tools.convertYuanWithYuan(item.newDebitTtadeAmount))
            it.setText(R.id.tv_new_debit_capTrade_amount, Tools.convertYuanWithYuan(item.newDebitCapTradeAmount))
            it.setText(R.id.tv_new_debit_capTrade_amount, Tools.convertYuanWithYuan(item.newDebitCapTradeAmount))
            // Counts are shown as the raw number followed by 笔.
            it.setText(R.id.tv_new_debit_capTrade_num, item.newDebitCapTradeNum.toString() + "笔")
            it.setText(R.id.tvNewQrTradeAmt, Tools.convertYuanWithYuan(item.newQrTradeAmt))
            it.setText(R.id.tvOldCardTradeAmt, Tools.convertYuanWithYuan(item.oldCardTradeAmt))

            it.setText(R.id.tv_old_credit_trade_amount, Tools.convertYuanWithYuan(item.oldCreditTradeAmount))
            it.setText(R.id.tv_old_debit_trade_amount, Tools.convertYuanWithYuan(item.oldDebitTtadeAmount))
            it.setText(R.id.tv_old_debit_capTrade_amount, Tools.convertYuanWithYuan(item.oldDebitCapTradeAmount))
            it.setText(R.id.tv_old_debit_capTrade_amount, Tools.convertYuanWithYuan(item.oldDebitCapTradeAmount))
            it.setText(R.id.tv_old_debit_capTrade_num, item.oldDebitCapTradeNum.toString() + "笔")
            it.setText(R.id.tvOldQrTradeAmt, Tools.convertYuanWithYuan(item.oldQrTradeAmt))

            // The listener is set on every bind and replaces the one from the view's previous
            // item. The header is gone in mode 3, so it cannot be tapped there.
            it.getView<RelativeLayout>(R.id.rl_time).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(mContext, MerchantTradeDetailActivity::class.java)
                    intent.putExtra("type", mType)
                    intent.putExtra("tradeDate", item.tradeDate)
                    mContext.startActivity(intent)
                }
            })
        }

    }
}
