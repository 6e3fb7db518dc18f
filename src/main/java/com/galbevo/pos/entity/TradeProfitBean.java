/*
 * Holds three long amounts for a period named by a month string and a date string. The amounts are
 * stored separately, no sum or share is computed, and each reads as 0 until its setter runs.
 */
package com.galbevo.pos.entity;

public class TradeProfitBean {

    /**
     * Both date fields are optional strings with no format check. Both may be set, only one, or
     * neither, and the bean does not check that they agree.
     */
    private String tradeMonth;
    private String tradeDate;
    private long selfProfitAmount;
    private long firstProfitAmount;
    private long secondProfitAmount;

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public long getSelfProfitAmount() {
        return selfProfitAmount;
    }

    public void setSelfProfitAmount(long selfProfitAmount) {
        this.selfProfitAmount = selfProfitAmount;
    }

    public long getFirstProfitAmount() {
        return firstProfitAmount;
    }

    public void setFirstProfitAmount(long firstProfitAmount) {
        this.firstProfitAmount = firstProfitAmount;
    }

    public long getSecondProfitAmount() {
        return secondProfitAmount;
    }

    public void setSecondProfitAmount(long secondProfitAmount) {
        this.secondProfitAmount = secondProfitAmount;
    }
}
