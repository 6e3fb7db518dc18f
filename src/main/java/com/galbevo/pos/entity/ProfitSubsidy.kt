package com.galbevo.pos.entity

/**
 * 收益补贴详情实体类
 */
data class ProfitSubsidy(
    var tradeMonth: String,
    var profitSubsidyAmt: Long,
    var directProfitAmt: Long,
    var notDirectProfitAmt: Long
)
