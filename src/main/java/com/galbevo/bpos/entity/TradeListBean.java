/*
 * Holds one row of partner trade volume, the element type that BposApi's getMerchantTradevolume
 * and getTeamTradeList calls return inside a PagingBean. The fields form two mirrored groups, old
 * and new. Each group has a total, credit, debit and debit cap amount, a debit cap count, and card
 * and QR amounts; the partner code, trade date and trade month sit alongside. Nothing is computed
 * or checked here, so every getter returns its field exactly as it was last set.
 */
package com.galbevo.bpos.entity;

public class TradeListBean {

    private String partnerCode;
    /**
     * Amounts are long and counts are int. Until set, numbers read 0 and the two strings read
     * null, so an absent value and a real zero look the same.
     */
    private long oldTradeAmount;
    private long oldCreditTradeAmount;
    private long oldDebitTradeAmount;
    private long oldDebitCapTradeAmount;
    private int oldDebitCapTradeNum;
    /**
     * Mirrors the old group above field for field, in the same order and with the same types.
     */
    private long newTradeAmount;
    private long newCreditTradeAmount;
    private long newDebitTradeAmount;
    private long newDebitCapTradeAmount;
    private int newDebitCapTradeNum;
    /**
     * Both date values stay plain strings with no parsing here, so their format is whatever the
     * caller or response supplies.
     */
    private String tradeDate;
    private String tradeMonth;

    /**
     * Card and QR amounts are separate from the credit and debit fields, and their accessors come
     * at the end of the class.
     */
    private long oldCardTradeAmt;
    private long oldQrTradeAmt;
    private long newCardTradeAmt;
    private long newQrTradeAmt;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public long getOldTradeAmount() {
        return oldTradeAmount;
    }

    public void setOldTradeAmount(long oldTradeAmount) {
        this.oldTradeAmount = oldTradeAmount;
    }

    public long getOldCreditTradeAmount() {
        return oldCreditTradeAmount;
    }

    public void setOldCreditTradeAmount(long oldCreditTradeAmount) {
        this.oldCreditTradeAmount = oldCreditTradeAmount;
    }

    /**
     * This pair and getOldDebitTradeAmount/setOldDebitTradeAmount further down read and write the
     * same oldDebitTradeAmount field, so either name gives the same value.
     */
    public long getOldDebitTtadeAmount() {
        return oldDebitTradeAmount;
    }

    public void setOldDebitTtadeAmount(long oldDebitTradeAmount) {
        this.oldDebitTradeAmount = oldDebitTradeAmount;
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

    public long getNewTradeAmount() {
        return newTradeAmount;
    }

    public void setNewTradeAmount(long newTradeAmount) {
        this.newTradeAmount = newTradeAmount;
    }

    public long getNewCreditTradeAmount() {
        return newCreditTradeAmount;
    }

    public void setNewCreditTradeAmount(long newCreditTradeAmount) {
        this.newCreditTradeAmount = newCreditTradeAmount;
    }

    /**
     * Shares newDebitTradeAmount with getNewDebitTradeAmount and setNewDebitTradeAmount below, so
     * a write through either setter is seen by both getters.
     */
    public long getNewDebitTtadeAmount() {
        return newDebitTradeAmount;
    }

    public void setNewDebitTtadeAmount(long newDebitTradeAmount) {
        this.newDebitTradeAmount = newDebitTradeAmount;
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

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public long getOldDebitTradeAmount() {
        return oldDebitTradeAmount;
    }

    public void setOldDebitTradeAmount(long oldDebitTradeAmount) {
        this.oldDebitTradeAmount = oldDebitTradeAmount;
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

    public long getNewDebitTradeAmount() {
        return newDebitTradeAmount;
    }

    public void setNewDebitTradeAmount(long newDebitTradeAmount) {
        this.newDebitTradeAmount = newDebitTradeAmount;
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
}
