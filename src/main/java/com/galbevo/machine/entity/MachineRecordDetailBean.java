/*
 * Read-only holder of one application's full detail. It combines product and count, status text,
 * the delivery method as a code plus text, store contact, receiver contact and address, and
 * shipping state with courier data.
 */
package com.galbevo.machine.entity;

/**
 * Detail of one machine application (rest/machine/applymachinedetail): deliveryType 1 mail, 2 pick-up;
 * sendStatus 1 sent (express fields filled).
 */
public class MachineRecordDetailBean {
    private String orderNo;
    private String productName;
    private int machineNum;
    private String createDate;
    /**
     * Here the status arrives only as text, unlike applyStatus in the list row.
     */
    private String applyStatusMsg;
    /**
     * Code that deliveryTypeMsg spells out as text; logic should test the int, not the text.
     */
    private int deliveryType;
    private String deliveryTypeMsg;
    private String storeName;
    private String storeManagerMobile;
    private String recieverName;
    private String recieverPhone;
    private String address;
    /**
     * Check this code for 1 before showing expressName and expressNo, since they are empty before
     * dispatch.
     */
    private int sendStatus;
    private String sendStatusMsg;
    private String expressName;
    private String expressNo;

    public String getOrderNo() { return orderNo; }
    public String getProductName() { return productName; }
    public int getMachineNum() { return machineNum; }
    public String getCreateDate() { return createDate; }
    public String getApplyStatusMsg() { return applyStatusMsg; }
    public int getDeliveryType() { return deliveryType; }
    public String getDeliveryTypeMsg() { return deliveryTypeMsg; }
    public String getStoreName() { return storeName; }
    public String getStoreManagerMobile() { return storeManagerMobile; }
    public String getRecieverName() { return recieverName; }
    public String getRecieverPhone() { return recieverPhone; }
    public String getAddress() { return address; }
    public int getSendStatus() { return sendStatus; }
    public String getSendStatusMsg() { return sendStatusMsg; }
    public String getExpressName() { return expressName; }
    public String getExpressNo() { return expressNo; }
}
