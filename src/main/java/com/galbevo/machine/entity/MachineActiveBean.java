/*
 * Holds the counts behind machine activation and sending limits as plain int fields with one
 * getter and setter each, and a targetFlag carried as an int. No method combines or checks the
 * values against each other.
 */
package com.galbevo.machine.entity;

/**
 * Every field is a primitive int, so a count never set reads as 0 rather than null, and a caller
 * cannot tell a missing value from a real zero.
 */
public class MachineActiveBean {

    /**
     * activeLimitNum : 0
     * activeFromCycleOtherNum : 0
     * activeFromMallNum : 0
     * activeFromCycleSelfNum : 0
     * targetFlag : 0
     * allowSendNum : 0
     * buddyActiveNum : 0
     * recycleAllowNum : 0
     * areadySendNum : 0
     * overdueNonCycNum : 0
     * minSendNum : 0
     */

    private int activeLimitNum;
    /**
     * The three activeFrom counts are stored separately and never summed here, so a total must be
     * computed by whoever reads them.
     */
    private int activeFromCycleOtherNum;
    private int activeFromMallNum;
    private int activeFromCycleSelfNum;
    /**
     * Held as an int flag; the class gives no meaning to its values and performs no range check.
     */
    private int targetFlag;
    /**
     * Nothing here keeps allowSendNum at or above minSendNum or relates it to areadySendNum; this
     * class enforces no such rule.
     */
    private int allowSendNum;
    private int buddyActiveNum;
    private int recycleAllowNum;
    private int areadySendNum;
    private int overdueNonCycNum;
    private int minSendNum;

    public int getActiveFromCycleOtherNum() {
        return activeFromCycleOtherNum;
    }

    public void setActiveFromCycleOtherNum(int activeFromCycleOtherNum) {
        this.activeFromCycleOtherNum = activeFromCycleOtherNum;
    }

    public int getActiveFromCycleSelfNum() {
        return activeFromCycleSelfNum;
    }

    public void setActiveFromCycleSelfNum(int activeFromCycleSelfNum) {
        this.activeFromCycleSelfNum = activeFromCycleSelfNum;
    }

    public int getActiveFromMallNum() {
        return activeFromMallNum;
    }

    public void setActiveFromMallNum(int activeFromMallNum) {
        this.activeFromMallNum = activeFromMallNum;
    }

    public int getActiveLimitNum() {
        return activeLimitNum;
    }

    public void setActiveLimitNum(int activeLimitNum) {
        this.activeLimitNum = activeLimitNum;
    }

    public int getAllowSendNum() {
        return allowSendNum;
    }

    public void setAllowSendNum(int allowSendNum) {
        this.allowSendNum = allowSendNum;
    }

    public int getAreadySendNum() {
        return areadySendNum;
    }

    public void setAreadySendNum(int areadySendNum) {
        this.areadySendNum = areadySendNum;
    }

    public int getBuddyActiveNum() {
        return buddyActiveNum;
    }

    public void setBuddyActiveNum(int buddyActiveNum) {
        this.buddyActiveNum = buddyActiveNum;
    }

    public int getMinSendNum() {
        return minSendNum;
    }

    public void setMinSendNum(int minSendNum) {
        this.minSendNum = minSendNum;
    }

    public int getTargetFlag() {
        return targetFlag;
    }

    public void setTargetFlag(int targetFlag) {
        this.targetFlag = targetFlag;
    }

    public int getRecycleAllowNum() {
        return recycleAllowNum;
    }

    public void setRecycleAllowNum(int recycleAllowNum) {
        this.recycleAllowNum = recycleAllowNum;
    }

    public int getOverdueNonCycNum() {
        return overdueNonCycNum;
    }

    public void setOverdueNonCycNum(int overdueNonCycNum) {
        this.overdueNonCycNum = overdueNonCycNum;
    }
}
