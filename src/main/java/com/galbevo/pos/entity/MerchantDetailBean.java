/*
 * Holds a flat record of merchant details, mostly strings, with a few int codes. Every field has a
 * plain getter and setter with no checks and no derived values. Several int codes come with a
 * separate message string: activeStatus, merBuddyType and productType. Nothing in the class keeps
 * a code and its message consistent, so whoever sets one must set the other.
 */
package com.galbevo.pos.entity;

public class MerchantDetailBean {

    /**
     * The int codes default to 0 when never set, so a 0 can't be distinguished from a missing
     * value.
     */
    private int activeStatus;
    /**
     * Stored independently of activeStatus; changing the code does not update this text.
     */
    private String activeStatusMsg;
    private String merBuddyName;
    private String merBuddyNo;
    private int merBuddyType;
    private String merBuddyTypeMsg;
    private String merMobile;
    private String merName;
    private String merNo;
    private String merRealName;
    private String merRemark;
    private String partnerCode;
    private int productType;
    private String productTypeMsg;
    /**
     * regTime and activeTime are plain strings; no parsing or format checking happens here.
     */
    private String regTime;
    private String snNo;
    private String merchantTypeMsg;
    /**
     * merchantType is a String here, while MerchantListBean holds it as an int, so copying between
     * the two classes needs a conversion.
     */
    private String merchantType;
    private String activeTime;
    /**
     * productFlagMsg has no matching code field in this class.
     */
    private String productFlagMsg;
    /**
     * brandType has no message field, unlike the other int codes here.
     */
    private int brandType;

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

    public String getMerBuddyName() {
        return merBuddyName;
    }

    public void setMerBuddyName(String merBuddyName) {
        this.merBuddyName = merBuddyName;
    }

    public String getMerBuddyNo() {
        return merBuddyNo;
    }

    public void setMerBuddyNo(String merBuddyNo) {
        this.merBuddyNo = merBuddyNo;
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

    public String getMerRealName() {
        return merRealName;
    }

    public void setMerRealName(String merRealName) {
        this.merRealName = merRealName;
    }

    public String getMerRemark() {
        return merRemark;
    }

    public void setMerRemark(String merRemark) {
        this.merRemark = merRemark;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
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

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public String getMerchantTypeMsg() {
        return merchantTypeMsg;
    }

    public void setMerchantTypeMsg(String merchantTypeMsg) {
        this.merchantTypeMsg = merchantTypeMsg;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getProductFlagMsg() {
        return productFlagMsg;
    }

    public void setProductFlagMsg(String productFlagMsg) {
        this.productFlagMsg = productFlagMsg;
    }

    public int getBrandType() {
        return brandType;
    }

    public void setBrandType(int brandType) {
        this.brandType = brandType;
    }
}
