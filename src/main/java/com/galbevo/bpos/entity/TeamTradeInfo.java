/*
 * Holds a team trade summary for a partner code and month, as 20 fields with plain accessors and
 * no derived values. Amounts come in new and old pairs. They are split first into credit, debit,
 * DebitCap and total fields spelled Amount, and then into card and QR fields spelled Amt. Unlike
 * MerchantTradeInfo, this class has no date field and no vip group. Every number is 0 and every
 * string null until set.
 */
package com.galbevo.bpos.entity;

public class TeamTradeInfo {

    /**
     * Declared int, the same as merDevNum, merchantNum and yesterDayMerDevNum. The class never
     * compares any of these counts with one another.
     */
    private int lastDayDevMerNo;
    private int merDevNum;
    private int merchantNum;
    /**
     * The new group runs from here to newTradeAmount and mirrors the old group, which starts at
     * oldCreditTradeAmount, in the same order. Each pair therefore differs only in its prefix.
     */
    private long newCreditTradeAmount;
    private long newDebitCapTradeAmount;
    /**
     * The only int among the credit and debit fields of each group, and oldDebitCapTradeNum
     * matches it. Summed across many records, such counts can wrap past 2147483647 where the long
     * amounts would not.
     */
    private int newDebitCapTradeNum;
    private long newDebitTradeAmount;
    /**
     * Kept apart from both the credit and debit amounts and the card and QR amounts below. Nothing
     * here sums them, so any relation between this total and its parts depends on the values set.
     */
    private long newTradeAmount;
    private long oldCreditTradeAmount;
    private long oldDebitCapTradeAmount;
    private int oldDebitCapTradeNum;
    private long oldDebitTradeAmount;
    private long oldTradeAmount;
    private String partnerCode;
    private String tradeMonth;
    private int yesterDayMerDevNum;
    /**
     * The card and QR amounts use the Amt spelling, while the fields above use Amount. Code that
     * refers to fields or accessors by name must match each spelling exactly.
     */
    private long newCardTradeAmt;
    private long newQrTradeAmt;
    private long oldCardTradeAmt;
    private long oldQrTradeAmt;

    /**
     * Each accessor below reads or writes one field with no checks, so negative numbers and null
     * strings pass through unchanged.
     */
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
