package com.galbevo.commonbusiness.entity;

import java.io.Serializable;

/**
 * Result of placing a payment: orderPayMsg is the signed order string handed to the pay SDK.
 */
public class PayOrderResultBean implements Serializable {

    private String orderPayMsg;

    public String getOrderPayMsg() {
        return orderPayMsg;
    }
}
