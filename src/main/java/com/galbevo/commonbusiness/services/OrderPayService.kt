/*
 * ARouter provider contract for querying an order's status by order number.
 */
package com.galbevo.commonbusiness.services

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *@描述        下单支付服务接口
 */
interface OrderPayService : IProvider {

    fun queryOrderStatus(orderNo: String, success: () -> Unit, fail: () -> Unit)

}
