/*
 * Carries one merchant row of the maintenance list as mutable fields with plain getters and
 * setters and no logic. Three int codes each sit beside a text description field, and the class
 * never checks that a code and its text agree.
 */
package com.galbevo.bpos.entity;

/**
 * 商户维护列表请求出参实体类
 */
public class MerchantMaintainListBean {

    /**
     * 商户当前状态
     */
    private int activeStatus;

    /**
     * 状态描述
     */
    private String activeStatusMsg;

    /**
     * 商户开通
     */
    private String createDate;

    /**
     * 商户手机号
     */
    private String merMobile;

    /**
     * 商户姓名
     */
    private String merName;

    /**
     * 商户编号
     */
    private String merNo;

    /**
     * 商户备注
     */
    private String merRemark;

    /**
     * 商户属性
     */
    private int merBuddyType;

    /**
     * 商户属性描述
     */
    private String merBuddyTypeMsg;

    /**
     * 商户实名名称
     */
    private String merRealName;

    /**
     * 商户类型
     */
    private int productType;

    /**
     * 商户类型描述
     */
    private String productTypeMsg;

    /**
     * Returns the raw int status, which is 0 until set because the field is a primitive. So an
     * unset value cannot be told apart from a real status of 0.
     */
    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * Stored apart from activeStatus, and setting one never updates the other. A caller that
     * changes the status must set both to keep them in step.
     */
    public String getActiveStatusMsg() {
        return activeStatusMsg;
    }

    public void setActiveStatusMsg(String activeStatusMsg) {
        this.activeStatusMsg = activeStatusMsg;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Stores whatever string it is given, with no parsing or format check. The date stays null
     * until this is called.
     */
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

    /**
     * Like activeStatus, this type code defaults to 0, and its text lives in merBuddyTypeMsg,
     * which must be set on its own.
     */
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

    /**
     * Stores the code only, so productTypeMsg keeps its old text unless it is set as well.
     */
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
