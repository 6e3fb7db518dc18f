/*
 * Plain data holder for one merchant row. Status, buddy type and product type each arrive as an
 * int code paired with a display message string, alongside text fields for the name, number,
 * mobile, remark and creation date. The getters and setters only store and return fields, and
 * nothing checks that a code matches its message, so whoever fills the object must set both.
 */
package com.galbevo.mpos.entity;

public class MerchantMaintainListBean {
    /**
     * activeStatus : 1
     * activeStatusMsg : 激活
     * createDate : 2017-11-08 11:39:10
     * merName : 测试商户3
     * merRemark : 注册成功
     */

    private int activeStatus;
    private String activeStatusMsg;
    /**
     * Kept as the server's date-time text, and nothing here parses it.
     */
    private String createDate;
    /**
     * merMobile and merRealName have no sample in the notes above, but they are stored and
     * returned like the other text fields.
     */
    private String merMobile;
    private String merName;
    private String merNo;
    private String merRemark;

    /**
     * merBuddyType : 5
     * merBuddyTypeMsg : 代理商
     */

    private int merBuddyType;
    private String merBuddyTypeMsg;
    private String merRealName;

    /**
     * productType : 14
     * productTypeMsg : 欢乐立刷
     */

    private int productType;
    /**
     * Display text for productType, stored separately from the code and never derived from it.
     */
    private String productTypeMsg;

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getActiveStatusMsg() {
        return activeStatusMsg;
    }

    public void setActiveStatusMsg(String activeStatusMsg) {
        this.activeStatusMsg = activeStatusMsg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMerMobile() {
        return merMobile;
    }

    public void setMerMobile(String merMobile) {
        this.merMobile = merMobile;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getMerRemark() {
        return merRemark;
    }

    public void setMerRemark(String merRemark) {
        this.merRemark = merRemark;
    }

    public int getMerBuddyType() {
        return merBuddyType;
    }

    public void setMerBuddyType(int merBuddyType) {
        this.merBuddyType = merBuddyType;
    }

    public String getMerBuddyTypeMsg() {
        return merBuddyTypeMsg;
    }

    public void setMerBuddyTypeMsg(String merBuddyTypeMsg) {
        this.merBuddyTypeMsg = merBuddyTypeMsg;
    }

    public String getMerRealName() {
        return merRealName;
    }

    public void setMerRealName(String merRealName) {
        this.merRealName = merRealName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeMsg() {
        return productTypeMsg;
    }

    public void setProductTypeMsg(String productTypeMsg) {
        this.productTypeMsg = productTypeMsg;
    }
}
