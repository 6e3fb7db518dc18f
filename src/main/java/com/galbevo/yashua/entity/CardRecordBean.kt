/*
 * Holds one card application record: applicant, bank, statuses with message, times, order and
 * partner numbers, and a process URL. Every field, times included, is a String defaulting to
 * empty.
 */
package com.galbevo.yashua.entity

data class CardRecordBean(
    var applyBank: String = "",
    var applyStatus: String = "",
    var applyTime: String = "",
    var applyerMobile: String = "",
    var applyerName: String = "",
    var bizStatus: String = "",
    var bizStatusMsg: String = "",
    var cardProcessUrl: String = "",
    var createTime: String = "",
    var orderNo: String = "",
    var thirdPartnerId: String = "",
    var unitedBankNo: String = "",
    var matchTime: String = ""
)
