/*
 * Shows one row per merchant: a label made of name and type, and the trade amount formatted by
 * Tools.convertYuanWithYuan.
 */
package com.galbevo.spos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.spos.R
import com.galbevo.spos.entity.MerchantTradeDetail

class MerchantTradeDetailAdapter : BaseQuickAdapter<MerchantTradeDetail, BaseViewHolder>(R.layout.spos_item_merchant_trade_detail) {
    override fun convert(helper: BaseViewHolder, item: MerchantTradeDetail) {
        // Joined with a hyphen; merName "A" and merchantTypeMsg "B" give "A-B".
        helper.setText(R.id.tv_mer_name, "${item.merName}-${item.merchantTypeMsg}")
        helper.setText(R.id.tv_trade_amount, Tools.convertYuanWithYuan(item.tradeAmount))
    }

}
