/*
 * Holds one merchant flux profit record; every field has a default, so it builds with no
 * arguments.
 */
package com.galbevo.pos.entity

data class FluxProfitDetail(
        /**
         * 商户入网信息主表商户号
         */
        var merNo: String = "",

        /**
         * 商户名
         */
        var merName: String = "",

        var tradeDate: String = "",

        var tradeTime: String = "",

        var merMobile: String = "",

        var fluxProfitAmt: Long = 0
)
