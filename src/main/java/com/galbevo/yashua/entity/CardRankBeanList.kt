/*
 * Wraps the ranking rows in a single list, empty by default.
 */
package com.galbevo.yashua.entity

data class CardRankBeanList(
    var cardRankingList:List<CardRankBean> = listOf()
)
