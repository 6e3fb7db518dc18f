@file:JvmName("MyOrderFragmentKt")

package com.galbevo.mall.ui.order

//订单类型类型
internal const val TYPE = "type"
//商品类型
internal const val PRODUCT_TYPE = "product_type"
