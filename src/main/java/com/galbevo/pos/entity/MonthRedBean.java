/*
 * Wraps a list of reward entries. Each entry holds a long amount, a creation date string and a
 * trade month string.
 */
package com.galbevo.pos.entity;

import java.util.List;

public class MonthRedBean {

    /**
     * The list reference is stored and returned as-is. It is null until set, and changes made
     * through the returned list also affect this bean.
     */
    private List<RewardListBean> rewardList;

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * The nested class is static, so entries can be built without an enclosing MonthRedBean.
     */
    public static class RewardListBean {

        /**
         * The amount is a primitive long and reads as 0 when never set. The date and month strings
         * read as null.
         */
        private long actRewardAmt;
        private String createDate;
        private String tradeMonth;

        public long getActRewardAmt() {
            return actRewardAmt;
        }

        public void setActRewardAmt(long actRewardAmt) {
            this.actRewardAmt = actRewardAmt;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTradeMonth() {
            return tradeMonth;
        }

        public void setTradeMonth(String tradeMonth) {
            this.tradeMonth = tradeMonth;
        }
    }
}
