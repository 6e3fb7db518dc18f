/*
 * Shows one merchant trade detail row: the merchant name joined to its type message with a hyphen,
 * and the trade amount formatted by Tools.convertYuanWithYuan.
 */
package com.galbevo.dpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.MerchantTradeDetail

class MerchantTradeDetailAdapter : BaseQuickAdapter<MerchantTradeDetail, BaseViewHolder>(R.layout.dpos_item_merchant_trade_detail) {
    override fun convert(helper: BaseViewHolder, item: MerchantTradeDetail) {

        helper.setText(R.id.tv_mer_name, "${item.merName}-${item.merchantTypeMsg}")
        helper.setText(R.id.tv_trade_amount, Tools.convertYuanWithYuan(item.tradeAmount))
    }
}
