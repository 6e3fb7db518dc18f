/*
 * Groups five separately settable sections into one mutable holder. Two trade sections share one
 * shape: a total, two split amounts and a per-item list. Two sections hold counts, and a summary
 * holds two long thresholds and two date strings. Each nested class is static, so its instances
 * are built and filled on their own and then attached through the outer setters. Nothing here
 * computes or validates a value. Every section reference stays null until its setter runs, so code
 * reading a partly filled instance must check each section first.
 */
package com.galbevo.pos.entity;

import java.util.List;

public class PerformanceDetailBean {
    /**
     * Sections are held by reference. A getter returns the same nested object, so a change made
     * through it changes what this holder exposes.
     */
    private DirectMerTradeBean directMerTrade;
    private TeamBuddyDevBean teamBuddyDev;
    private TeamMerDevBean teamMerDev;
    private TeamMerTradeBean teamMerTrade;
    private StatMobileSummary statMobileSummary;

    public DirectMerTradeBean getDirectMerTrade() {
        return directMerTrade;
    }

    public void setDirectMerTrade(DirectMerTradeBean directMerTrade) {
        this.directMerTrade = directMerTrade;
    }

    public TeamBuddyDevBean getTeamBuddyDev() {
        return teamBuddyDev;
    }

    public void setTeamBuddyDev(TeamBuddyDevBean teamBuddyDev) {
        this.teamBuddyDev = teamBuddyDev;
    }

    public TeamMerDevBean getTeamMerDev() {
        return teamMerDev;
    }

    public void setTeamMerDev(TeamMerDevBean teamMerDev) {
        this.teamMerDev = teamMerDev;
    }

    public TeamMerTradeBean getTeamMerTrade() {
        return teamMerTrade;
    }

    public void setTeamMerTrade(TeamMerTradeBean teamMerTrade) {
        this.teamMerTrade = teamMerTrade;
    }

    public StatMobileSummary getStatMobileSummary() {
        return statMobileSummary;
    }

    public void setStatMobileSummary(StatMobileSummary statMobileSummary) {
        this.statMobileSummary = statMobileSummary;
    }

    /**
     * The two long fields start at 0 and the date strings at null. The strings are stored as
     * given, with no parsing and no check that the start comes before the end.
     */
    public static class StatMobileSummary {
        private long teamStandard;
        private long selfStandard;
        private String actStartDate;
        private String actEndDate;

        public long getTeamStandard() {
            return teamStandard;
        }

        public void setTeamStandard(long teamStandard) {
            this.teamStandard = teamStandard;
        }

        public long getSelfStandard() {
            return selfStandard;
        }

        public void setSelfStandard(long selfStandard) {
            this.selfStandard = selfStandard;
        }

        public String getActStartDate() {
            return actStartDate;
        }

        public void setActStartDate(String actStartDate) {
            this.actStartDate = actStartDate;
        }

        public String getActEndDate() {
            return actEndDate;
        }

        public void setActEndDate(String actEndDate) {
            this.actEndDate = actEndDate;
        }
    }


    /**
     * tradeTotalAmt is stored apart from cardTradeAmt and qrTradeAmt, and nothing keeps it equal
     * to their sum. For example, card 300 and qr 200 can sit beside a total of 0 if the total is
     * never set.
     */
    public static class TeamMerTradeBean {
        private long tradeTotalAmt;
        /**
         * The list reference is kept as passed, so later changes to the caller's list show through
         * getProductTradeList. It is null until set.
         */
        private List<PerformanceTradeBean> productTradeList;
        private long cardTradeAmt;
        private long qrTradeAmt;


        public long getTradeTotalAmt() {
            return tradeTotalAmt;
        }

        public void setTradeTotalAmt(long tradeTotalAmt) {
            this.tradeTotalAmt = tradeTotalAmt;
        }

        public List<PerformanceTradeBean> getProductTradeList() {
            return productTradeList;
        }

        public void setProductTradeList(List<PerformanceTradeBean> productTradeList) {
            this.productTradeList = productTradeList;
        }

        public long getCardTradeAmt() {
            return cardTradeAmt;
        }

        public void setCardTradeAmt(long cardTradeAmt) {
            this.cardTradeAmt = cardTradeAmt;
        }

        public long getQrTradeAmt() {
            return qrTradeAmt;
        }

        public void setQrTradeAmt(long qrTradeAmt) {
            this.qrTradeAmt = qrTradeAmt;
        }
    }

    /**
     * All four counts are int and default to 0, so an unset count cannot be told apart from a real
     * zero.
     */
    public static class TeamMerDevBean {
        private int directDevNum;
        private int teamMonthMerActNum;
        private int teamMonthMerRegNum;
        private int totalDevNum;
        /**
         * Null until set. A null list and an empty list are different states that a reader has to
         * handle.
         */
        private List<PerformanceAddMerchantBean> productMerNumList;

        public int getDirectDevNum() {
            return directDevNum;
        }

        public void setDirectDevNum(int directDevNum) {
            this.directDevNum = directDevNum;
        }

        public int getTeamMonthMerActNum() {
            return teamMonthMerActNum;
        }

        public void setTeamMonthMerActNum(int teamMonthMerActNum) {
            this.teamMonthMerActNum = teamMonthMerActNum;
        }

        public int getTeamMonthMerRegNum() {
            return teamMonthMerRegNum;
        }

        public void setTeamMonthMerRegNum(int teamMonthMerRegNum) {
            this.teamMonthMerRegNum = teamMonthMerRegNum;
        }

        public int getTotalDevNum() {
            return totalDevNum;
        }

        public void setTotalDevNum(int totalDevNum) {
            this.totalDevNum = totalDevNum;
        }

        public List<PerformanceAddMerchantBean> getProductMerNumList() {
            return productMerNumList;
        }

        public void setProductMerNumList(List<PerformanceAddMerchantBean> productMerNumList) {
            this.productMerNumList = productMerNumList;
        }
    }

    /**
     * Unlike TeamMerDevBean, this class has no per-item list. totalDevNum is not derived from
     * directDevNum or monthDevNum and must be set on its own.
     */
    public static class TeamBuddyDevBean {
        private int directDevNum;
        private int totalDevNum;
        private int monthDevNum;

        public int getDirectDevNum() {
            return directDevNum;
        }

        public void setDirectDevNum(int directDevNum) {
            this.directDevNum = directDevNum;
        }

        public int getMonthDevNum() {
            return monthDevNum;
        }

        public void setMonthDevNum(int monthDevNum) {
            this.monthDevNum = monthDevNum;
        }

        public int getTotalDevNum() {
            return totalDevNum;
        }

        public void setTotalDevNum(int totalDevNum) {
            this.totalDevNum = totalDevNum;
        }
    }

    /**
     * Has the same four fields as TeamMerTradeBean but is a separate type. A value of one cannot
     * be passed where the other is expected, and a change to one type's fields does not carry to
     * the other.
     */
    public static class DirectMerTradeBean {
        private long tradeTotalAmt;
        private List<PerformanceTradeBean> productTradeList;
        private long cardTradeAmt;
        private long qrTradeAmt;

        public long getTradeTotalAmt() {
            return tradeTotalAmt;
        }

        public void setTradeTotalAmt(long tradeTotalAmt) {
            this.tradeTotalAmt = tradeTotalAmt;
        }

        public List<PerformanceTradeBean> getProductTradeList() {
            return productTradeList;
        }

        public void setProductTradeList(List<PerformanceTradeBean> productTradeList) {
            this.productTradeList = productTradeList;
        }

        public long getCardTradeAmt() {
            return cardTradeAmt;
        }

        public void setCardTradeAmt(long cardTradeAmt) {
            this.cardTradeAmt = cardTradeAmt;
        }

        public long getQrTradeAmt() {
            return qrTradeAmt;
        }

        public void setQrTradeAmt(long qrTradeAmt) {
            this.qrTradeAmt = qrTradeAmt;
        }
    }
}
