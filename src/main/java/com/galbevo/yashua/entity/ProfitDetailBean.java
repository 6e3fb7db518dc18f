/*
 * Holds one income summary entry from the productprofit call in CommonInfoApi, which returns these
 * in a paged list, pairing a long amount with the trade date and month strings it belongs to.
 */
package com.galbevo.yashua.entity;

/**
 * 收益汇总
 */
public class ProfitDetailBean {

    private long incomeAmount;
    private String tradeDate;
    private String tradeMonth;

    public long getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(long incomeAmount) {
        this.incomeAmount = incomeAmount;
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
