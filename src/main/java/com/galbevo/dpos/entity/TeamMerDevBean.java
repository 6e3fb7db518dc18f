/*
 * Plain data holder for one partner's merchant expansion figures on a date or month, with a getter
 * and setter per field and no logic or checks.
 */
package com.galbevo.dpos.entity;

public class TeamMerDevBean {

    /**
     * 合作伙伴
     */
    private String partnerCode;
    /**
     * 新增商户数
     */
    private int newMerchantNum;
    /**
     * 有效商户数
     */
    private int effectMerchantNum;
    /**
     * 活跃商户数
     */
    private int activeMerchantNum;
    /**
     * 交易日期
     */
    private String tradeDate;
    /**
     * 交易月份
     */
    private String tradeMonth;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    /**
     * Int counts default to 0 when unset, so a missing count reads as zero.
     */
    public int getNewMerchantNum() {
        return newMerchantNum;
    }

    public void setNewMerchantNum(int newMerchantNum) {
        this.newMerchantNum = newMerchantNum;
    }

    public int getEffectMerchantNum() {
        return effectMerchantNum;
    }

    public void setEffectMerchantNum(int effectMerchantNum) {
        this.effectMerchantNum = effectMerchantNum;
    }

    public int getActiveMerchantNum() {
        return activeMerchantNum;
    }

    public void setActiveMerchantNum(int activeMerchantNum) {
        this.activeMerchantNum = activeMerchantNum;
    }

    /**
     * Dates are raw Strings; neither tradeDate nor tradeMonth is parsed, and either may be null.
     */
    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    /**
     * Any String is accepted, including null, and nothing ties tradeMonth to tradeDate.
     */
    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }
}
