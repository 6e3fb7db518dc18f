/*
 * Holds one team's monthly trade summary as plain mutable fields, each with a getter and setter,
 * and is the data type DposApi.getTeamTradeInfo declares inside its ResponseInfo. Amounts use long
 * and counts use int, split into new and old groups broken down by credit, debit, capped debit,
 * card and QR, while partnerCode and tradeMonth identify the record. No accessor checks or derives
 * anything, so every number stays zero and both strings stay null until a setter or the response
 * conversion sets them.
 */
package com.galbevo.dpos.entity;

/**
 * Declares no constructor, so only the implicit no-argument one exists and fields can be filled in
 * any order.
 */
public class TeamTradeInfo {

    /**
     * Kept apart from yesterDayMerDevNum below: each has its own accessor pair, and setting one
     * leaves the other untouched.
     */
    private int lastDayDevMerNo;
    private int merDevNum;
    /**
     * Merchant count as an int; TradeListBean has no counterpart, so this class alone carries
     * merchant counts next to the amounts.
     */
    private int merchantNum;
    private long newCreditTradeAmount;
    /**
     * The capped-debit amount and the count on the next line are separate fields, and nothing here
     * keeps the count in step with the amount.
     */
    private long newDebitCapTradeAmount;
    private int newDebitCapTradeNum;
    private long newDebitTradeAmount;
    /**
     * New-group total; no code here sums the credit, debit, card or QR parts into it, so it holds
     * whatever value was set.
     */
    private long newTradeAmount;
    private long oldCreditTradeAmount;
    private long oldDebitCapTradeAmount;
    private int oldDebitCapTradeNum;
    private long oldDebitTradeAmount;
    /**
     * Old-group total, likewise set on its own rather than computed from its parts.
     */
    private long oldTradeAmount;
    private String partnerCode;
    /**
     * Stored exactly as given, with no check on the month string's format.
     */
    private String tradeMonth;
    private int yesterDayMerDevNum;

    public int getLastDayDevMerNo() {
        return lastDayDevMerNo;
    }

    public void setLastDayDevMerNo(int lastDayDevMerNo) {
        this.lastDayDevMerNo = lastDayDevMerNo;
    }

    public int getMerDevNum() {
        return merDevNum;
    }

    public void setMerDevNum(int merDevNum) {
        this.merDevNum = merDevNum;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public long getNewCreditTradeAmount() {
        return newCreditTradeAmount;
    }

    public void setNewCreditTradeAmount(long newCreditTradeAmount) {
        this.newCreditTradeAmount = newCreditTradeAmount;
    }

    public long getNewDebitCapTradeAmount() {
        return newDebitCapTradeAmount;
    }

    public void setNewDebitCapTradeAmount(long newDebitCapTradeAmount) {
        this.newDebitCapTradeAmount = newDebitCapTradeAmount;
    }

    public int getNewDebitCapTradeNum() {
        return newDebitCapTradeNum;
    }

    public void setNewDebitCapTradeNum(int newDebitCapTradeNum) {
        this.newDebitCapTradeNum = newDebitCapTradeNum;
    }

    public long getNewDebitTradeAmount() {
        return newDebitTradeAmount;
    }

    public void setNewDebitTradeAmount(long newDebitTradeAmount) {
        this.newDebitTradeAmount = newDebitTradeAmount;
    }

    public long getNewTradeAmount() {
        return newTradeAmount;
    }

    public void setNewTradeAmount(long newTradeAmount) {
        this.newTradeAmount = newTradeAmount;
    }

    public long getOldCreditTradeAmount() {
        return oldCreditTradeAmount;
    }

    public void setOldCreditTradeAmount(long oldCreditTradeAmount) {
        this.oldCreditTradeAmount = oldCreditTradeAmount;
    }

    public long getOldDebitCapTradeAmount() {
        return oldDebitCapTradeAmount;
    }

    public void setOldDebitCapTradeAmount(long oldDebitCapTradeAmount) {
        this.oldDebitCapTradeAmount = oldDebitCapTradeAmount;
    }

    public int getOldDebitCapTradeNum() {
        return oldDebitCapTradeNum;
    }

    public void setOldDebitCapTradeNum(int oldDebitCapTradeNum) {
        this.oldDebitCapTradeNum = oldDebitCapTradeNum;
    }

    public long getOldDebitTradeAmount() {
        return oldDebitTradeAmount;
    }

    public void setOldDebitTradeAmount(long oldDebitTradeAmount) {
        this.oldDebitTradeAmount = oldDebitTradeAmount;
    }

    public long getOldTradeAmount() {
        return oldTradeAmount;
    }

    public void setOldTradeAmount(long oldTradeAmount) {
        this.oldTradeAmount = oldTradeAmount;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public int getYesterDayMerDevNum() {
        return yesterDayMerDevNum;
    }

    public void setYesterDayMerDevNum(int yesterDayMerDevNum) {
        this.yesterDayMerDevNum = yesterDayMerDevNum;
    }

    /** 新刷卡 */
    private long newCardTradeAmt;
    /** 新扫码 */
    private long newQrTradeAmt;
    /** 旧刷卡 */
    private long oldCardTradeAmt;
    /** 旧扫码 */
    private long oldQrTradeAmt;


    /**
     * Card and QR amounts, like all the others, are plain longs read and written directly, with no
     * rounding, sign or range check.
     */
    public long getNewCardTradeAmt() {
        return newCardTradeAmt;
    }

    public void setNewCardTradeAmt(long newCardTradeAmt) {
        this.newCardTradeAmt = newCardTradeAmt;
    }

    public long getNewQrTradeAmt() {
        return newQrTradeAmt;
    }

    public void setNewQrTradeAmt(long newQrTradeAmt) {
        this.newQrTradeAmt = newQrTradeAmt;
    }

    public long getOldCardTradeAmt() {
        return oldCardTradeAmt;
    }

    public void setOldCardTradeAmt(long oldCardTradeAmt) {
        this.oldCardTradeAmt = oldCardTradeAmt;
    }

    public long getOldQrTradeAmt() {
        return oldQrTradeAmt;
    }

    public void setOldQrTradeAmt(long oldQrTradeAmt) {
        this.oldQrTradeAmt = oldQrTradeAmt;
    }
}
