/*
 * Holds a newActivateCount with its tradeDate and newActivateMonth strings, defaulting to zero and
 * empty.
 */
package com.galbevo.pos.entity

data class PartnerDevMerTrendDetail(
    //新增统计月份
    var newActivateMonth: String = "",
    //单日注册数
    var newActivateCount: Int = 0,
    //单日日期	
    var tradeDate: String = "",
)
