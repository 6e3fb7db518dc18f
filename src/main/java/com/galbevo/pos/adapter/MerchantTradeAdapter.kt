/*
 * Binds MerchantTradeBean into pos_item_merchant_trade_record, showing the amount with a yuan
 * suffix and the raw tradeDate string.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantTradeBean

class MerchantTradeAdapter : BaseQuickAdapter<MerchantTradeBean, BaseViewHolder>(R.layout.pos_item_merchant_trade_record) {

    override fun convert(helper: BaseViewHolder?, item: MerchantTradeBean?) {
        // tradeAmount is asserted non-null, so a null item or a null amount throws.
        helper?.setText(R.id.tv_amt, "${Tools.convertYuanNoMark(item?.tradeAmount!!)}元")
        helper?.setText(R.id.tv_time, item?.tradeDate)
    }
}
