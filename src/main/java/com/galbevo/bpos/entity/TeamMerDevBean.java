/*
 * Holds one partner's new, effect and active merchant counts for a trade date and month, as six
 * plain fields with getters and setters and no logic.
 */
package com.galbevo.bpos.entity;

public class TeamMerDevBean {

    private String partnerCode;
    /**
     * The three counts are independent ints that default to 0. The class never checks that one
     * bounds another, so any ordering among them comes only from the values set.
     */
    private int newMerchantNum;
    private int effectMerchantNum;
    private int activeMerchantNum;
    /**
     * Date and month are both raw strings with no parsing, so their format is whatever the setter
     * received. Each is null until set.
     */
    private String tradeDate;
    private String tradeMonth;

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
