/*
 * Carries the personal profit ranking from the profitrankinglist call: a description, the period
 * bounds as strings, and a list of entries, each of which can turn itself into one line of text
 * through ADTxtBean.
 */
package com.galbevo.yashua.entity;

import com.galbevo.commonbase.entity.ADTxtBean;
import com.galbevo.commonbase.util.Tools;

import java.io.Serializable;
import java.util.List;

/**
 * 个人收益排行
 */
public class RankBean implements Serializable {

    private String profitDesc;

    /**
     * Nothing here initializes the list, so it stays null until it is set.
     */
    private List<ProfitListBean> profitList;

    /**
     * Start and end of the ranking period are kept as the server's strings and are never parsed in
     * this class.
     */
    private String startDate;

    private String endDate;

    public String getProfitDesc() {
        return profitDesc;
    }

    public void setProfitDesc(String profitDesc) {
        this.profitDesc = profitDesc;
    }

    public List<ProfitListBean> getProfitList() {
        return profitList;
    }

    public void setProfitList(List<ProfitListBean> profitList) {
        this.profitList = profitList;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public static class ProfitListBean implements Serializable, ADTxtBean {

        private String buddyName;
        private String buddyNo;
        private String partnerCode;
        /**
         * This amount is an int, unlike the long incomeAmount in ProfitDetailBean, and getText
         * passes it to Tools.convertYuan for display.
         */
        private int profitAmt;
        private String profitDate;
        private String avatarImgUrl;

        public String getBuddyName() {
            return buddyName;
        }

        public void setBuddyName(String buddyName) {
            this.buddyName = buddyName;
        }

        public String getBuddyNo() {
            return buddyNo;
        }

        public void setBuddyNo(String buddyNo) {
            this.buddyNo = buddyNo;
        }

        public String getPartnerCode() {
            return partnerCode;
        }

        public void setPartnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
        }

        public int getProfitAmt() {
            return profitAmt;
        }

        public void setProfitAmt(int profitAmt) {
            this.profitAmt = profitAmt;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getAvatarImgUrl() {
            return avatarImgUrl;
        }

        public void setAvatarImgUrl(String avatarImgUrl) {
            this.avatarImgUrl = avatarImgUrl;
        }

        /**
         * Joins profitDate, fixed wording, buddyName and the converted amount in that order. A
         * null date or name prints as the text null, because Java string concatenation renders
         * null that way.
         */
        @Override
        public String getText() {
            return getProfitDate() + "创客" + getBuddyName() + "又收到" + Tools.convertYuan(getProfitAmt());
        }
    }
}
