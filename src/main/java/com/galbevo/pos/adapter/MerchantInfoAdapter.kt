/*
 * Binds MerchantListBean into pos_item_merchant_info, showing the merchant name, the first ten
 * characters of regTime and monthTradeAmt passed through Tools.convertYuanNoMark.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantListBean

class MerchantInfoAdapter : BaseQuickAdapter<MerchantListBean, BaseViewHolder>(R.layout.pos_item_merchant_info) {

    override fun convert(helper: BaseViewHolder?, item: MerchantListBean?) {
        helper?.setText(R.id.tv_merchant_name, item?.merName)
        // A regTime shorter than ten characters throws StringIndexOutOfBoundsException.
        helper?.setText(R.id.tv_register_time, "注册时间:${item?.regTime?.substring(0, 10)}")
        // monthTradeAmt is asserted non-null, so a null item or a null amount throws here.
        helper?.setText(R.id.tv_trade_amt, "当月交易额(元): ${Tools.convertYuanNoMark(item?.monthTradeAmt!!)}")
    }
}
