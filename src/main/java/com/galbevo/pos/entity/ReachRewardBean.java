/*
 * Holds a record keyed by a partner code string and a month string, with a date string and one
 * long total. No field is checked or derived. The strings stay null until set, and the total reads
 * 0 until set.
 */
package com.galbevo.pos.entity;

public class ReachRewardBean {

    private String partnerCode;
    private String tradeMonth;
    /**
     * The total is only stored here. Nothing in this class sums it from ReachRewardDetailBean
     * rows.
     */
    private long standardTotalReward;
    private String standardDate;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public long getStandardTotalReward() {
        return standardTotalReward;
    }

    public void setStandardTotalReward(long standardTotalReward) {
        this.standardTotalReward = standardTotalReward;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

}
