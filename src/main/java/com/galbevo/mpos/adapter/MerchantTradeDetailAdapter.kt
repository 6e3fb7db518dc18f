/*
 * Shows each merchant's name and trade amount, formatting the amount with
 * Tools.convertYuanWithYuan.
 */
package com.galbevo.mpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.MerchantTradeDetail

class MerchantTradeDetailAdapter : BaseQuickAdapter<MerchantTradeDetail, BaseViewHolder>(R.layout.mpos_item_merchant_trade_detail) {

    override fun convert(helper: BaseViewHolder?, item: MerchantTradeDetail?) {
        helper?.setText(R.id.tv_mer_name, item?.merName)
        // A null item or tradeAmount throws here, after the name is already set.
        helper?.setText(R.id.tv_trade_amount, Tools.convertYuanWithYuan(item?.tradeAmount!!))
    }
}
