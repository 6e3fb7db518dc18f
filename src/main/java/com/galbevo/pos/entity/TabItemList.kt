/*
 * Groups product tabs into one list held in productList.
 */
package com.galbevo.pos.entity

data class TabItemList(
    var productList: List<TabItem>
)
