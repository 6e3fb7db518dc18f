/*
 * Exposes order-status polling as a routed OrderPayService; queryOrderStatus hands the order
 * number and both callbacks straight to OrderPayUtil.waitOrdeStatus, and init does nothing.
 */
package com.galbevo.mall.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbusiness.services.OrderPayService
import com.galbevo.mall.util.OrderPayUtil

/**
 * <p>订单实现类
 *
 */
@Route(path = "/mall/orderService", name = "订单类service")
class OrderServiceImpl : OrderPayService {

    override fun init(context: Context?) {

    }

    override fun queryOrderStatus(orderNo: String, success: () -> Unit, fail: () -> Unit) {
        OrderPayUtil.waitOrdeStatus(orderNo, success, fail)
    }
}
