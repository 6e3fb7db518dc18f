/*
 * Serializable holder for one person's ranking over a period: start and end date strings plus a
 * nested record with two rank numbers, an int count and a long profit amount. The nested record is
 * Serializable too, so writing the outer bean also writes it.
 */
package com.galbevo.yashua.entity;

import java.io.Serializable;

public class PersonalRankBean implements Serializable {

    /**
     * Null until setBuddyBusStat runs; reading its fields without a check would throw
     * NullPointerException.
     */
    private BuddyBusStatBean buddyBusStat;
    private String endDate;
    private String startDate;

    public BuddyBusStatBean getBuddyBusStat() {
        return buddyBusStat;
    }

    public void setBuddyBusStat(BuddyBusStatBean buddyBusStat) {
        this.buddyBusStat = buddyBusStat;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public static class BuddyBusStatBean implements Serializable {

        /**
         * Reads 0 when unset; no range is enforced.
         */
        private int actRankingNum;
        private int buddyActNum;
        /**
         * Long, while the other three fields are int, so large profit totals fit.
         */
        private long buddyProfitAmount;
        private int profitRankingNum;

        public int getActRankingNum() {
            return actRankingNum;
        }

        public void setActRankingNum(int actRankingNum) {
            this.actRankingNum = actRankingNum;
        }

        public int getBuddyActNum() {
            return buddyActNum;
        }

        public void setBuddyActNum(int buddyActNum) {
            this.buddyActNum = buddyActNum;
        }

        public long getBuddyProfitAmount() {
            return buddyProfitAmount;
        }

        public void setBuddyProfitAmount(long buddyProfitAmount) {
            this.buddyProfitAmount = buddyProfitAmount;
        }

        public int getProfitRankingNum() {
            return profitRankingNum;
        }

        public void setProfitRankingNum(int profitRankingNum) {
            this.profitRankingNum = profitRankingNum;
        }
    }
}
