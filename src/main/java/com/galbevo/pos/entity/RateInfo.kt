/*
 * Rate entry holding name, id, amount, number and flag, all defaulted.
 */
package com.galbevo.pos.entity

data class RateInfo(
    var rateName: String = "",
    var rateId: String = "",
    var rateAmount: Long = 0,
    var rateNo: String = "",
    var rateFlag: Int = 0
)
