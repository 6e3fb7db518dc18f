/*
 * Mutable holder for a ranking: start date, end date and description as strings, plus a list of
 * entries, each with a date, an int count, an image URL string, a name, a number and a partner
 * code. Both the outer class and the nested entry class implement Serializable, so a whole
 * instance, list included, can go through Java serialization.
 */
package com.galbevo.yashua.entity;

import java.io.Serializable;
import java.util.List;

public class ActRankBean implements Serializable {

    private String endDate;
    private String merActDesc;
    private String startDate;
    /**
     * Null until setMerActList runs, so check before iterating; the getter returns the stored list
     * itself, so changes made through it show in this bean.
     */
    private List<MerActListBean> merActList;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMerActDesc() {
        return merActDesc;
    }

    public void setMerActDesc(String merActDesc) {
        this.merActDesc = merActDesc;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public List<MerActListBean> getMerActList() {
        return merActList;
    }

    public void setMerActList(List<MerActListBean> merActList) {
        this.merActList = merActList;
    }

    /**
     * Must stay Serializable: serializing the outer bean writes each list element, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class MerActListBean implements Serializable {

        private String actDate;
        private int actNum;
        private String avatarImgUrl;
        private String buddyName;
        private String buddyNo;
        private String partnerCode;

        public String getActDate() {
            return actDate;
        }

        public void setActDate(String actDate) {
            this.actDate = actDate;
        }

        public int getActNum() {
            return actNum;
        }

        public void setActNum(int actNum) {
            this.actNum = actNum;
        }

        public String getAvatarImgUrl() {
            return avatarImgUrl;
        }

        public void setAvatarImgUrl(String avatarImgUrl) {
            this.avatarImgUrl = avatarImgUrl;
        }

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
    }
}
