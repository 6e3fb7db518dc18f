/*
 * Pairs a productType code and productName with that product's newActivateNum count.
 */
package com.galbevo.pos.entity

data class PartnerDevMerDetail(
    //产品类型
    var productType: Int = 0,
    //产品名称
    var productName: String = "",
    //新增注册数
    var newActivateNum: Int = 0,

)
