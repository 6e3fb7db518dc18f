/*
 * Holds one statNum count with its tradeDate and tradeMonth strings, defaulting to zero and empty.
 */
package com.galbevo.pos.entity

data class PartnerDevBuddyDetail(
    //每日&每月新增朋友人数
    var statNum: Int = 0,
    // 交易日期
    var tradeDate: String = "",
    // 统计月份
    var tradeMonth: String = "",
)
