/*
 * Read-only holder of one order's full detail: number, dates, amount, status code, product lines,
 * delivery code and text, courier data, and store and receiver contact.
 */
package com.galbevo.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order's detail (rest/mall/orderdetail): status as in OrderListBean, delivery (1 mail, 2 pick-up), store and receiver.
 */
public class OrderDetailBean implements Serializable {

    private String orderNo;
    private String createDate;
    /**
     * Kept as text. It may be empty for an order that has not been paid.
     */
    private String paymentDate;
    /**
     * Total in cents: 12800 shows as 128.00.
     */
    private long orderAmount;
    /**
     * Codes match the list row's orderStatus, so both screens can share one status mapping.
     */
    private int orderStatus;
    /**
     * Only text is carried for the send state, so there is no code to branch on.
     */
    private String sendStatusMsg;
    /**
     * There is no initial list, so this is null when the data has none; check before iterating.
     */
    private List<ProductDetail> productList;
    private String recieverName;
    private String recieverPhone;
    private String address;
    /**
     * deliveryTypeMsg is the text for this code.
     */
    private int deliveryType;
    private String deliveryTypeMsg;
    private String expressName;
    private String expressNo;
    /**
     * Store fields and receiver fields sit side by side; the delivery code decides which set
     * applies.
     */
    private String storeNo;
    private String storeName;
    private String storeManager;
    private String storeManagerMobile;

    public String getOrderNo() { return orderNo; }
    public String getCreateDate() { return createDate; }
    public String getPaymentDate() { return paymentDate; }
    public long getOrderAmount() { return orderAmount; }
    public int getOrderStatus() { return orderStatus; }
    public String getSendStatusMsg() { return sendStatusMsg; }
    public List<ProductDetail> getProductList() { return productList; }
    public String getRecieverName() { return recieverName; }
    public String getRecieverPhone() { return recieverPhone; }
    public String getAddress() { return address; }
    public int getDeliveryType() { return deliveryType; }
    public String getDeliveryTypeMsg() { return deliveryTypeMsg; }
    public String getExpressName() { return expressName; }
    public String getExpressNo() { return expressNo; }
    public String getStoreNo() { return storeNo; }
    public String getStoreName() { return storeName; }
    public String getStoreManager() { return storeManager; }
    public String getStoreManagerMobile() { return storeManagerMobile; }
}
