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
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public long getOrderAmount() { return orderAmount; }
    public void setOrderAmount(long orderAmount) { this.orderAmount = orderAmount; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public List<ProductDetail> getOrderDetailList() { return orderDetailList; }
    public void setOrderDetailList(List<ProductDetail> orderDetailList) { this.orderDetailList = orderDetailList; }
}
