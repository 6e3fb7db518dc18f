/*
 * Holds one ranking row, and every field defaults to empty or zero.
 */
package com.galbevo.yashua.entity

data class CardRankBean(
    var avatarImgUrl: String = "",
    var buddyName: String = "",
    var buddyNo: String = "",
    var cardNum: Int = 0,
    var rewardAmount: Int = 0
)
