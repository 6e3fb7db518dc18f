/*
 * Holds one reward detail record: identifiers and names as strings, a long reward amount, and an
 * int reward type with its message. Every field has a plain getter and setter with no validation
 * or derived values.
 */
package com.galbevo.pos.entity;

public class OpenRewardDeatilBean {

    /**
     * partnerCode, merchantNo, snNo and buddyNo are independent strings. Nothing here checks that
     * they refer to one another.
     */
    private String partnerCode;
    private String merchantNo;
    private String merchantName;
    /**
     * standardDate and tradeMonth are kept as unparsed strings, so comparing or sorting them
     * depends on their text form.
     */
    private String standardDate;
    /**
     * standardReward is a primitive long, so an unset reward reads as 0 and looks like a real
     * zero.
     */
    private long standardReward;
    private String tradeMonth;
    private String snNo;
    private String buddyNo;
    private String buddyName;
    /**
     * rewardType and rewardTypeMsg are set separately. Changing the code leaves the message
     * unchanged, so both must be updated together.
     */
    private int rewardType;
    private String rewardTypeMsg;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public long getStandardReward() {
        return standardReward;
    }

    public void setStandardReward(long standardReward) {
        this.standardReward = standardReward;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public String getBuddyNo() {
        return buddyNo;
    }

    public void setBuddyNo(String buddyNo) {
        this.buddyNo = buddyNo;
    }

    public String getBuddyName() {
        return buddyName;
    }

    public void setBuddyName(String buddyName) {
        this.buddyName = buddyName;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardTypeMsg() {
        return rewardTypeMsg;
    }

    public void setRewardTypeMsg(String rewardTypeMsg) {
        this.rewardTypeMsg = rewardTypeMsg;
    }
}
