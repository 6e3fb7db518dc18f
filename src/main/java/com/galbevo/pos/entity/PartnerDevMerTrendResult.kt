/*
 * Wraps a list of PartnerDevMerTrendDetail entries, which is an empty list when not supplied.
 */
package com.galbevo.pos.entity

data class PartnerDevMerTrendResult(

    //统计数据列表	
    var activateList: List<PartnerDevMerTrendDetail> = arrayListOf(),
)
