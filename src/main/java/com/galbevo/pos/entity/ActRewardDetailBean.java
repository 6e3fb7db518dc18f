/*
 * Holds one entry: two strings, for a date and a name, plus a long reward amount, with plain
 * getters and setters.
 */
package com.galbevo.pos.entity;

public class ActRewardDetailBean {

    private String activateDate;
    private String merName;
    /**
     * An unset amount reads as 0, while an unset string reads as null.
     */
    private long rewardAmount;

    public String getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
