/*
 * Plain data holder for one merchant entry: private fields with a getter and a setter each, and no
 * validation or derived values. Several int codes sit beside a String of the same stem ending in
 * Msg. The two are stored independently, so changing one does not update the other.
 */
package com.galbevo.dpos.entity;

public class MerchantMaintainListBean {

    /**
     * Int fields default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int activeStatus;
    private String activeStatusMsg;
    private int brandType;
    /**
     * The creation date is kept as a raw String and never parsed here.
     */
    private String createDate;
    private int merBuddyType;
    private String merBuddyTypeMsg;
    private String merMobile;
    private String merName;
    /**
     * The merchant number stays a String, so leading zeros or letters survive unchanged.
     */
    private String merNo;
    private String merRealName;
    private String merRemark;
    private String policyName;
    /**
     * productType pairs with productTypeMsg, as activeStatus and merBuddyType pair with theirs;
     * the setters accept any int without range checks.
     */
    private int productType;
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

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * brandType has no Msg companion, unlike the other int codes.
     */
    public int getBrandType() {
        return brandType;
    }

    /**
     * Accepts any int; no allowed range is enforced.
     */
    public void setBrandType(int brandType) {
        this.brandType = brandType;
    }
}
