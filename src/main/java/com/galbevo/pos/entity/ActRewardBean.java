/*
 * Holds three long amounts and two strings, one for a date and one for a month, each with a getter
 * and a setter and no other logic.
 */
package com.galbevo.pos.entity;

public class ActRewardBean {

    /**
     * The amounts are primitive longs, so an unset amount reads as 0 and can't be told apart from
     * a real zero. The date and month strings read as null when unset.
     */
    private long firstActivateAmount;
    private long secondActivateAmount;
    private long selfActivateAmount;
    private String standardDate;
    /**
     * standardMonth is stored as given; nothing here checks its format or keeps it consistent with
     * standardDate.
     */
    private String standardMonth;

    public long getFirstActivateAmount() {
        return firstActivateAmount;
    }

    public void setFirstActivateAmount(long firstActivateAmount) {
        this.firstActivateAmount = firstActivateAmount;
    }

    public long getSecondActivateAmount() {
        return secondActivateAmount;
    }

    public void setSecondActivateAmount(long secondActivateAmount) {
        this.secondActivateAmount = secondActivateAmount;
    }

    public long getSelfActivateAmount() {
        return selfActivateAmount;
    }

    public void setSelfActivateAmount(long selfActivateAmount) {
        this.selfActivateAmount = selfActivateAmount;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public String getStandardMonth() {
        return standardMonth;
    }

    public void setStandardMonth(String standardMonth) {
        this.standardMonth = standardMonth;
    }
}
