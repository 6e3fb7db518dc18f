package com.galbevo.pos.entity

/**
 * 伙伴交易查询结果实体
 */
data class PartnerTradeResult(
    var tradeTotalAmount: Long = 0,
    var tradeList: List<PartnerTradeDetail> = ArrayList()
)
