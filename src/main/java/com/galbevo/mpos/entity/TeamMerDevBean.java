/*
 * Plain data holder for one partner's merchant development counts: new, effective and active
 * merchant numbers, tagged with a trade date or month. The counts are ints and default to 0 when
 * unset. The two period fields are free text that nothing here parses or compares.
 */
package com.galbevo.mpos.entity;

public class TeamMerDevBean {
    private String partnerCode;
    /**
     * Nothing ties the three counts together, and none is checked to fall within another.
     */
    private int newMerchantNum;
    private int effectMerchantNum;
    private int activeMerchantNum;
    private String tradeDate; // 交易日期
    private String tradeMonth; // 交易月份

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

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

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }
}
