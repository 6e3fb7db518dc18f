package com.galbevo.pos.entity

/**
 * 伙伴交易趋势明细实体
 */
data class PartnerTradeTrendDetail(
    var tradeMonth: String = "",
    var tradeDate: String = "",
    var tradeAmount: Long = 0
)
