package com.galbevo.yashua.entity

/**
 * describe ：会员权益
 */
data class PrivilegeList(
    val flag: Int,//状态
    val iconUrl: String,//图标链接

    val equityType: Int,//权益类型
    val equityTypeMsg: String,//权益类型描述
    val equityRemark: String//描述
)
