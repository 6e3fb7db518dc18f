/*
 * Groups two trade summaries of the same nested type, one direct and one team, each with plain
 * accessors. The nested class mixes a boxed total with primitive counts and amounts. As a result,
 * an unset total reads as null, while every other unset field reads as 0.
 */
package com.galbevo.pos.entity;

public class MonthPerformance {

    /**
     * Both summaries are null until set, so callers must check for null before reading any inner
     * field.
     */
    private MerTradeBeanBean directMerTradeBean;
    private MerTradeBeanBean teamMerTradeBean;

    public MerTradeBeanBean getDirectMerTradeBean() {
        return directMerTradeBean;
    }

    public void setDirectMerTradeBean(MerTradeBeanBean directMerTradeBean) {
        this.directMerTradeBean = directMerTradeBean;
    }

    public MerTradeBeanBean getTeamMerTradeBean() {
        return teamMerTradeBean;
    }

    public void setTeamMerTradeBean(MerTradeBeanBean teamMerTradeBean) {
        this.teamMerTradeBean = teamMerTradeBean;
    }

    /**
     * The nested class is static, so it can be created and filled without a MonthPerformance
     * instance.
     */
    public static class MerTradeBeanBean {

        /**
         * tradeTotalAmt is a boxed Long and can be null. Assigning the getter's result to a
         * primitive long unboxes it and throws NullPointerException when the total was never set.
         */
        private Long tradeTotalAmt;
        /**
         * The counts are primitive ints, and the QR and non-QR amounts are primitive longs. All of
         * them read as 0 when never set.
         */
        private int buddyDevNum;
        private int merActDevNum;
        private int totalBuddyNum;
        private int totalMerActNum;
        /**
         * Nothing here relates totalNonQrAmt and totalQrAmt to tradeTotalAmt; any sum has to be
         * computed by the caller.
         */
        private long totalNonQrAmt;
        private long totalQrAmt;
        private int buyVipNum;

        public Long getTradeTotalAmt() {
            return tradeTotalAmt;
        }

        public void setTradeTotalAmt(Long tradeTotalAmt) {
            this.tradeTotalAmt = tradeTotalAmt;
        }

        public int getBuddyDevNum() {
            return buddyDevNum;
        }

        public void setBuddyDevNum(int buddyDevNum) {
            this.buddyDevNum = buddyDevNum;
        }

        public int getMerActDevNum() {
            return merActDevNum;
        }

        public void setMerActDevNum(int merActDevNum) {
            this.merActDevNum = merActDevNum;
        }

        public int getTotalBuddyNum() {
            return totalBuddyNum;
        }

        public void setTotalBuddyNum(int totalBuddyNum) {
            this.totalBuddyNum = totalBuddyNum;
        }

        public int getTotalMerActNum() {
            return totalMerActNum;
        }

        public void setTotalMerActNum(int totalMerActNum) {
            this.totalMerActNum = totalMerActNum;
        }

        public long getTotalNonQrAmt() {
            return totalNonQrAmt;
        }

        public void setTotalNonQrAmt(long totalNonQrAmt) {
            this.totalNonQrAmt = totalNonQrAmt;
        }

        public long getTotalQrAmt() {
            return totalQrAmt;
        }

        public void setTotalQrAmt(long totalQrAmt) {
            this.totalQrAmt = totalQrAmt;
        }

        public int getBuyVipNum() {
            return buyVipNum;
        }

        public void setBuyVipNum(int buyVipNum) {
            this.buyVipNum = buyVipNum;
        }
    }
}
