/*
 * Holds one card reward record as a mutable data class whose equality and copy work field by
 * field.
 */
package com.galbevo.yashua.entity

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class CardRewardBean(
    var applyBank: String = "",
    var applyerName: String = "",
    var cardRewardRecNo: String = "",
    var createDate: String = "",
    var partnerCode: String = "",
    var rewardAmount: Long = 0L,
    var rewardType: Int = 0,
    var rewardTypeMsg: String = "",
    var unitedBankNo: String = ""
)
