/*
 * Plain bean for one partner's merchant growth in one period: counts of new, effective and active
 * merchants, keyed by partnerCode and by either a date or a month string.
 */
package com.galbevo.spos.entity;

public class TeamMerDevBean {

    /**
     * partnerCode :
     * newMerchantNum : 0
     * effectMerchantNum : 0
     * activeMerchantNum : 0
     * tradeDate :
     * tradeMonth :
     */

    private String partnerCode;
    /**
     * The three counts are independent ints, and nothing here keeps them in any order relative to
     * each other. Each reads 0 until set.
     */
    private int newMerchantNum;
    private int effectMerchantNum;
    private int activeMerchantNum;
    /**
     * Day and month keys sit side by side. Either may be null, depending on which one the data
     * set.
     */
    private String tradeDate;
    private String tradeMonth;

    /**
     * Returns the partner key, or null if it was never set.
     */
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
