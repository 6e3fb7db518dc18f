/*
 * Groups two RateInfo lists, rateList and cardRateList, both required with no defaults.
 */
package com.galbevo.pos.entity

data class NetRateList(
        var rateList: List<RateInfo>,
        var cardRateList: List<RateInfo>
)
