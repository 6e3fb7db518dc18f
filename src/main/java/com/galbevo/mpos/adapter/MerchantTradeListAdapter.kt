/*
 * Binds trade summary rows whose header depends on mType: 1 shows a day, 2 a month, and 3 hides
 * rl_time. Each row then fills card, credit, debit, capped-debit and QR amounts plus the
 * capped-debit count. Tapping rl_time opens MerchantTradeDetailActivity with mType and tradeDate.
 */
package com.galbevo.mpos.adapter

import android.content.Intent
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.TradeListBean
import com.galbevo.mpos.ui.merchant.MerchantTradeDetailActivity

/**
 * @describe  商户管理界面交易汇总list adapter
 */
class MerchantTradeListAdapter(type: Int) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.mpos_item_merchant_trade) {

    /**
     * Copied from the constructor type in init; a value other than 1 to 3 leaves rl_time as the
     * layout or a recycled row left it.
     */
    var mType = 1

    init {
        mType = type
    }


    override fun convert(helper: BaseViewHolder?, item: TradeListBean?) {
        if (helper != null) {
            //决策要不要显示时间
            if (mType == 1) { //每日交易的情况
                helper.setGone(R.id.rl_time, true)
                // tradeDate needs at least 8 characters, sliced as 4+2+2; for example "12345678"
                // gives 1234年56月78日, and a shorter string throws StringIndexOutOfBoundsException.
                helper.setText(R.id.tv_time, "${item!!.tradeDate.substring(0, 4)}年${item.tradeDate.substring(4, 6)}月${item.tradeDate.substring(6, 8)}日")
            } else if (mType == 2) {
                helper.setGone(R.id.rl_time, true)
                // tradeMonth needs at least 6 characters: the first four are the year and the next
                // two the month.
                helper.setText(R.id.tv_time, "${item!!.tradeMonth.substring(0, 4)}年${item.tradeMonth.substring(4, 6)}月")
            } else if (mType == 3) {
                helper.setGone(R.id.rl_time, false)
            }
            // For type 3, item is dereferenced for the first time here, so a null item throws at
            // this point.
            helper.setText(R.id.tvCardTradeAmt, Tools.convertYuanWithYuan(item!!.cardTradeAmt))
            helper.setText(R.id.tv_credit_trade_amount, Tools.convertYuanWithYuan(item.creditTradeAmount))
            helper.setText(R.id.tv_debit_trade_amount, Tools.convertYuanWithYuan(item.debitTradeAmount))
            helper.setText(R.id.tv_debit_capTrade_amount, Tools.convertYuanWithYuan(item.debitCapTradeAmount))
            helper.setText(R.id.tv_debit_capTrade_amount, Tools.convertYuanWithYuan(item.debitCapTradeAmount))
            helper.setText(R.id.tv_debit_capTrade_num, "${item.debitCapTradeNum}笔")
            helper.setText(R.id.tvQrTradeAmt, Tools.convertYuanWithYuan(item.qrTradeAmt))

            // The listener is replaced on each bind, so a recycled row opens the detail screen for
            // its current item.
            helper.getView<RelativeLayout>(R.id.rl_time).setOnClickListener {
                val intent = Intent(mContext, MerchantTradeDetailActivity::class.java)
                intent.putExtra("type", mType)
                intent.putExtra("tradeDate", item.tradeDate)
                mContext.startActivity(intent)
            }
        }
    }
}
