/*
 * Holds one chart point: a month string and a long amount.
 */
package com.galbevo.pos.entity;

public class ProfitBarChartBean {

    private long rewardAmount;
    private String tradeMonth;

    public long getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Takes an int and widens it to the long field, so a value such as 3000000000 cannot be passed
     * through this setter.
     */
    public void setRewardAmount(int reward) {
        this.rewardAmount = reward;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }
}
