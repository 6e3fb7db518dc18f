/*
 * Describes one merchant VIP purchase with its effect period and deduct type; every field is a
 * required non-null string.
 */
package com.galbevo.pos.entity

data class MerchantVipListBean (
        //商户号
        val merNo: String,

        //商户名
        val merName: String,

        //vip名称
        val vipName: String,

        //购买时间
        val tradeDate: String,

        //生效结束时间
        val effectEndDate: String,

        val effectStartDate: String,

        val vipDeductType: String
)
