/*
 * Holds one merchant row, mostly as int codes paired with message strings, and adds a long monthly
 * trade amount. Every field has a plain getter and setter with no checks. The class implements
 * Serializable without declaring a serialVersionUID. The JVM therefore computes the UID from the
 * class's shape, so adding, removing or retyping a field can make previously serialized instances
 * fail to deserialize.
 */
package com.galbevo.pos.entity;

import java.io.Serializable;

/**
 * All fields are primitives or Strings, which are themselves serializable, so default
 * serialization covers the whole object.
 */
public class MerchantListBean implements Serializable {

    /**
     * The int codes read as 0 when never set. A code and its message string are separate fields,
     * and nothing here keeps them in step.
     */
    private int activeStatus;
    private String activeStatusMsg;
    private String merMobile;
    private String merName;
    private String merNo;
    private String merRemark;
    /**
     * merchantType is an int here but a String in MerchantDetailBean.
     */
    private int merchantType;
    private String merchantTypeMsg;
    /**
     * monthTradeAmt is a primitive long, so an unset amount reads as 0.
     */
    private long monthTradeAmt;
    private int productType;
    private String productTypeMsg;
    private String regTime;
    private int merBuddyType;
    private String merBuddyTypeMsg;
    private String merRealName;
    /**
     * kqSnNo and kqMerNo are independent strings; nothing links them to merNo.
     */
    private String kqSnNo;
    private String kqMerNo;
    /**
     * svipFlag and helpFlag are int codes with separate message fields; their allowed values are
     * not checked here.
     */
    private int svipFlag;
    private int helpFlag;
    private String helpFlagMsg;
    private String svipFlagMsg;
    /**
     * posType is a String code, unlike the int codes elsewhere in this class, while posTypeMsg
     * carries its text.
     */
    private String posType;
    private String posTypeMsg;
    /**
     * convertBuddy is paired with convertBuddyMsg, and both are set independently.
     */
    private int convertBuddy;
    private String convertBuddyMsg;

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

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantTypeMsg() {
        return merchantTypeMsg;
    }

    public void setMerchantTypeMsg(String merchantTypeMsg) {
        this.merchantTypeMsg = merchantTypeMsg;
    }

    public long getMonthTradeAmt() {
        return monthTradeAmt;
    }

    public void setMonthTradeAmt(long monthTradeAmt) {
        this.monthTradeAmt = monthTradeAmt;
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

    public String getKqSnNo() {
        return kqSnNo;
    }

    public void setKqSnNo(String kqSnNo) {
        this.kqSnNo = kqSnNo;
    }

    public String getKqMerNo() {
        return kqMerNo;
    }

    public void setKqMerNo(String kqMerNo) {
        this.kqMerNo = kqMerNo;
    }

    public int getSvipFlag() {
        return svipFlag;
    }

    public void setSvipFlag(int svipFlag) {
        this.svipFlag = svipFlag;
    }

    public int getHelpFlag() {
        return helpFlag;
    }

    public void setHelpFlag(int helpFlag) {
        this.helpFlag = helpFlag;
    }

    public String getHelpFlagMsg() {
        return helpFlagMsg;
    }

    public void setHelpFlagMsg(String helpFlagMsg) {
        this.helpFlagMsg = helpFlagMsg;
    }

    public String getSvipFlagMsg() {
        return svipFlagMsg;
    }

    public void setSvipFlagMsg(String svipFlagMsg) {
        this.svipFlagMsg = svipFlagMsg;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getPosTypeMsg() {
        return posTypeMsg;
    }

    public void setPosTypeMsg(String posTypeMsg) {
        this.posTypeMsg = posTypeMsg;
    }

    public int getConvertBuddy() {
        return convertBuddy;
    }

    public void setConvertBuddy(int convertBuddy) {
        this.convertBuddy = convertBuddy;
    }

    public String getConvertBuddyMsg() {
        return convertBuddyMsg;
    }

    public void setConvertBuddyMsg(String convertBuddyMsg) {
        this.convertBuddyMsg = convertBuddyMsg;
    }
}
