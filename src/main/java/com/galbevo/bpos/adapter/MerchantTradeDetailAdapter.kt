/*
 * Shows one merchant trade line per item: the name joined to its type message with a hyphen, and
 * the trade amount passed through Tools.convertYuanWithYuan.
 */
package com.galbevo.bpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.MerchantTradeDetail
import com.galbevo.commonbase.util.Tools

class MerchantTradeDetailAdapter : BaseQuickAdapter<MerchantTradeDetail, BaseViewHolder>(R.layout.bpos_item_merchant_trade_detail) {

    override fun convert(helper: BaseViewHolder, item: MerchantTradeDetail) {
        helper.setText(R.id.tv_mer_name, item.merName + "-" + item.merchantTypeMsg)
        helper.setText(R.id.tv_trade_amount, Tools.convertYuanWithYuan(item.tradeAmount))
    }

}
