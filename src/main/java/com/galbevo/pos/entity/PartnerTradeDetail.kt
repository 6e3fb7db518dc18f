/*
 * Pairs a productType and productName with a tradeAmount stored as a Long, defaulting to zero.
 */
package com.galbevo.pos.entity

data class PartnerTradeDetail(
    //产品类型	
    var productType: Int = 0,
    //产品名称
    var productName: String = "",
    //交易金额
    var tradeAmount: Long = 0,

    )
