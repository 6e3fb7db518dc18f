/*
 * Wraps a list of PartnerDevBuddyDetail entries, which is an empty list when not supplied.
 */
package com.galbevo.pos.entity

data class PartnerDevBuddyResult(
    // 统计数据列表
    var chartDataList: List<PartnerDevBuddyDetail> = arrayListOf()
)
