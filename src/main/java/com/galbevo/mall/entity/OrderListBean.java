package com.galbevo.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the list (rest/mall/orderlist). orderStatus: 0 unpaid, 1 paying, 2 paid, 3 failed; amount in cents.
 */
public class OrderListBean implements Serializable {

    private String orderNo;
    private String createDate;
    private long orderAmount;
    private int orderStatus;
    private List<ProductDetail> orderDetailList;

    public String getOrderNo() { return orderNo; }
    public String getCreateDate() { return createDate; }
    public long getOrderAmount() { return orderAmount; }
    public int getOrderStatus() { return orderStatus; }
    public List<ProductDetail> getOrderDetailList() { return orderDetailList; }
}
