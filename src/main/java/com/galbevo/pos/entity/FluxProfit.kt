/*
 * Pairs a Long flux profit reward with the trade month it belongs to.
 */
package com.galbevo.pos.entity

data class FluxProfit(
        var fluxProfitReward: Long = 0,

        var tradeMonth: String = ""
)
