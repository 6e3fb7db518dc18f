/*
 * Wraps a TagInfo list that defaults to a new empty mutable list.
 */
package com.galbevo.pos.entity

data class MerchantTagBean(
        var tagInfoList: List<TagInfo> = mutableListOf()
)
