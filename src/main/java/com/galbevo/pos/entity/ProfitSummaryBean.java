/*
 * Holds seven separate long amounts, each set and read on its own through its accessor pair. There
 * is no total field and no method that combines them, so a caller wanting a sum must add the
 * getters itself. Because they are long primitives, any amount never set reads as 0 rather than
 * null.
 */
package com.galbevo.pos.entity;

public class ProfitSummaryBean {

    /**
     * The fields do not affect one another. For example, setting tradeProfit to 500 leaves the
     * other six amounts at 0.
     */
    private long standardReward;
    private long fluxProfitReward;
    private long tradeProfit;
    private long recommendReward;
    private long activeReward;
    private long monthTradeReward;
    private long profitSubsidyReward;

    public long getTradeProfit() {
        return tradeProfit;
    }

    public void setTradeProfit(long tradeProfit) {
        this.tradeProfit = tradeProfit;
    }

    public long getActiveReward() {
        return activeReward;
    }

    public void setActiveReward(long activeReward) {
        this.activeReward = activeReward;
    }

    public long getStandardReward() {
        return standardReward;
    }

    public void setStandardReward(long standardReward) {
        this.standardReward = standardReward;
    }

    public long getRecommendReward() {
        return recommendReward;
    }

    public void setRecommendReward(long recommendReward) {
        this.recommendReward = recommendReward;
    }

    public long getMonthTradeReward() {
        return monthTradeReward;
    }

    public void setMonthTradeReward(long monthTradeReward) {
        this.monthTradeReward = monthTradeReward;
    }

    public long getProfitSubsidyReward() {
        return profitSubsidyReward;
    }

    public void setProfitSubsidyReward(long profitSubsidyReward) {
        this.profitSubsidyReward = profitSubsidyReward;
    }

    public long getFluxProfitReward() {
        return fluxProfitReward;
    }

    public void setFluxProfitReward(long fluxProfitReward) {
        this.fluxProfitReward = fluxProfitReward;
    }
}
