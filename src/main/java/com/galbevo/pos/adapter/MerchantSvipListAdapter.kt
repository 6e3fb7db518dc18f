/*
 * Binds MerchantVipListBean into pos_item_merchant_trade_svip_record, showing the trade date, the
 * VIP name and the validity range.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantVipListBean

class MerchantSvipListAdapter : BaseQuickAdapter<MerchantVipListBean, BaseViewHolder>(R.layout.pos_item_merchant_trade_svip_record) {

    override fun convert(helper: BaseViewHolder?, item: MerchantVipListBean?) {
        helper?.setText(R.id.tvTime, TimeUitl.changeTimeFormat(item?.tradeDate, "yyyyMMdd", "yyyy-MM-dd"))
        helper?.setText(R.id.tvVipName, item?.vipName)
        // The range is built from two calls with the same patterns: the start and end dates are
        // each read as yyyyMMdd, written as yyyy.MM.dd and joined by a hyphen.
        helper?.setText(R.id.tvEffectiveTime, "有效期：${TimeUitl.changeTimeFormat(item?.effectStartDate, "yyyyMMdd", "yyyy.MM.dd")}-${TimeUitl.changeTimeFormat(item?.effectEndDate, "yyyyMMdd", "yyyy.MM.dd")}")
    }
}
