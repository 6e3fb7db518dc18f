/*
 * Holds one detail row: identifying strings for a partner and a merchant, a month string, a date
 * string, one long amount, and two code/label string pairs for a rule and a type. All ten fields
 * are independent. Nothing ties a code to its label or ties the amount to any total.
 */
package com.galbevo.pos.entity;

public class ReachRewardDetailBean {

    /**
     * partnerCode and tradeMonth have the same names and types as in ReachRewardBean. A caller can
     * match detail rows to a summary row by comparing these two fields. No such matching is done
     * here.
     */
    private String partnerCode;
    private String merchantNo;
    private String merchantName;
    private String tradeMonth;
    private String standardDate;
    private long standardReward;
    private String rebateRuleNo;
    private String rebateRuleName;
    /**
     * rebateType is a String, unlike the int productType codes in ProductActBean and
     * ProductTradeBean. It must be compared with equals rather than ==.
     */
    private String rebateType;
    private String rebateTypeMsg;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public long getStandardReward() {
        return standardReward;
    }

    public void setStandardReward(long standardReward) {
        this.standardReward = standardReward;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public String getRebateRuleNo() {
        return rebateRuleNo;
    }

    public void setRebateRuleNo(String rebateRuleNo) {
        this.rebateRuleNo = rebateRuleNo;
    }

    public String getRebateRuleName() {
        return rebateRuleName;
    }

    public void setRebateRuleName(String rebateRuleName) {
        this.rebateRuleName = rebateRuleName;
    }

    public String getRebateType() {
        return rebateType;
    }

    public void setRebateType(String rebateType) {
        this.rebateType = rebateType;
    }

    public String getRebateTypeMsg() {
        return rebateTypeMsg;
    }

    public void setRebateTypeMsg(String rebateTypeMsg) {
        this.rebateTypeMsg = rebateTypeMsg;
    }
}
