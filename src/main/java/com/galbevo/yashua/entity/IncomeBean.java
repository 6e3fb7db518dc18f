/*
 * Mutable holder for one account record: a description, a creation date string, a trade amount and
 * remark, a record number, and int codes for account, product and transaction type, the last two
 * paired with message strings. Plain getters and setters, no checks.
 */
package com.galbevo.yashua.entity;

public class IncomeBean {

    private String desc;
    private int accountType;
    private String createDate;
    private int productType;
    private String productTypeMsg;
    /**
     * Amount kept as a String, unlike the long amounts in other beans of this package; callers
     * must parse it before arithmetic, and a null or non-numeric value fails there, not here.
     */
    private String tradeAmount;
    private String tradeRemark;
    private String transRecordNo;
    /**
     * transType and transTypeMsg are set independently, so nothing here keeps the code and its
     * text in agreement.
     */
    private int transType;
    private String transTypeMsg;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeRemark() {
        return tradeRemark;
    }

    public void setTradeRemark(String tradeRemark) {
        this.tradeRemark = tradeRemark;
    }

    public String getTransRecordNo() {
        return transRecordNo;
    }

    public void setTransRecordNo(String transRecordNo) {
        this.transRecordNo = transRecordNo;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public String getTransTypeMsg() {
        return transTypeMsg;
    }

    public void setTransTypeMsg(String transTypeMsg) {
        this.transTypeMsg = transTypeMsg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
