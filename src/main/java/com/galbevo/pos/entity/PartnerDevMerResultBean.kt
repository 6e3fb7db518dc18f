/*
 * Carries a newActivateCount alongside a list of PartnerDevMerDetail entries, which is empty by
 * default.
 */
package com.galbevo.pos.entity

data class PartnerDevMerResultBean(
    //注册激活数
    var newActivateCount: Int = 0,

    //新增注册信息
    var activateList: List<PartnerDevMerDetail> = arrayListOf()
)
