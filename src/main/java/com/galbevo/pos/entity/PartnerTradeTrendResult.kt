package com.galbevo.pos.entity

/**
 * 伙伴交易趋势结果实体
 */
data class PartnerTradeTrendResult(
    var profitList: List<PartnerTradeTrendDetail> = ArrayList()
)
