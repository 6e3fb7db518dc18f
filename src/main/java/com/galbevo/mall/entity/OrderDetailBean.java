package com.galbevo.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order's detail (rest/mall/orderdetail): status as in OrderListBean, delivery (1 mail, 2 pick-up), store and receiver.
 */
public class OrderDetailBean implements Serializable {

    private String orderNo;
    private String createDate;
    private String paymentDate;
    private long orderAmount;
    private int orderStatus;
    private String sendStatusMsg;
    private List<ProductDetail> productList;
    private String recieverName;
    private String recieverPhone;
    private String address;
    private int deliveryType;
    private String deliveryTypeMsg;
    private String expressName;
    private String expressNo;
    private String storeNo;
    private String storeName;
    private String storeManager;
    private String storeManagerMobile;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public String getPaymentDate() { return paymentDate; }
    public void setPaymentDate(String paymentDate) { this.paymentDate = paymentDate; }
    public long getOrderAmount() { return orderAmount; }
    public void setOrderAmount(long orderAmount) { this.orderAmount = orderAmount; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public String getSendStatusMsg() { return sendStatusMsg; }
    public void setSendStatusMsg(String sendStatusMsg) { this.sendStatusMsg = sendStatusMsg; }
    public List<ProductDetail> getProductList() { return productList; }
    public void setProductList(List<ProductDetail> productList) { this.productList = productList; }
    public String getRecieverName() { return recieverName; }
    public void setRecieverName(String recieverName) { this.recieverName = recieverName; }
    public String getRecieverPhone() { return recieverPhone; }
    public void setRecieverPhone(String recieverPhone) { this.recieverPhone = recieverPhone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getDeliveryType() { return deliveryType; }
    public void setDeliveryType(int deliveryType) { this.deliveryType = deliveryType; }
    public String getDeliveryTypeMsg() { return deliveryTypeMsg; }
    public void setDeliveryTypeMsg(String deliveryTypeMsg) { this.deliveryTypeMsg = deliveryTypeMsg; }
    public String getExpressName() { return expressName; }
    public void setExpressName(String expressName) { this.expressName = expressName; }
    public String getExpressNo() { return expressNo; }
    public void setExpressNo(String expressNo) { this.expressNo = expressNo; }
    public String getStoreNo() { return storeNo; }
    public void setStoreNo(String storeNo) { this.storeNo = storeNo; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getStoreManager() { return storeManager; }
    public void setStoreManager(String storeManager) { this.storeManager = storeManager; }
    public String getStoreManagerMobile() { return storeManagerMobile; }
    public void setStoreManagerMobile(String storeManagerMobile) { this.storeManagerMobile = storeManagerMobile; }
}
