/*
 * Plain data holder for one merchant row. Three numeric codes (activity status, buddy type,
 * product type) each come with a matching message string, so the code and its display text travel
 * together.
 */
package com.galbevo.spos.entity;

public class MerchantMaintainListBean {

    /**
     * activeStatus :
     * activeStatusMsg :
     * createDate :
     * merMobile :
     * merName :
     * merNo :
     * merRemark :
     */

    private int activeStatus;
    /**
     * Text that goes with activeStatus. The two are set separately, and nothing here keeps them in
     * step.
     */
    private String activeStatusMsg;
    /**
     * Kept as the raw string from the data source and never parsed in this class.
     */
    private String createDate;
    /**
     * Mobile number stored as a String, so leading zeros and any formatting are kept.
     */
    private String merMobile;
    private String merName;
    private String merNo;
    private String merRemark;
    /**
     * Numeric code whose readable form is merBuddyTypeMsg. Like the other int fields, it reads 0
     * until it is set.
     */
    private int merBuddyType;
    private String merBuddyTypeMsg;
    /**
     * Held apart from merName, so a row can carry both a merchant name and a real name.
     */
    private String merRealName;
    /**
     * Code paired with productTypeMsg. Each int code here and its message are separate fields with
     * no check between them.
     */
    private int productType;
    private String productTypeMsg;

    /**
     * Returns 0 for a bean whose status was never set, because int fields default to 0.
     */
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
