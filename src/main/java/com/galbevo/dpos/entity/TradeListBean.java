/*
 * Holds one row of trade statistics for a partner and is the element type of the PagingBean pages
 * returned by DposApi.getMerchantTradevolume and getTeamTradeList. Like TeamTradeInfo it splits
 * amounts into old and new groups by credit, debit, capped debit, card and QR, but it adds
 * tradeDate and has no merchant counts. Every accessor reads or writes its field directly, and the
 * old and new debit amounts each have two accessor pairs that share one field.
 */
package com.galbevo.dpos.entity;

/**
 * Only the implicit no-argument constructor exists, so a row starts with zeros and null strings
 * until its fields are set.
 */
public class TradeListBean {

    private String partnerCode;
    /**
     * Old-group total, stored independently of the breakdown fields that follow; nothing here sums
     * them into it.
     */
    private long oldTradeAmount;
    private long oldCreditTradeAmount;
    private long oldDebitCapTradeAmount;
    private int oldDebitCapTradeNum;
    //旧借记卡
    private long oldDebitTradeAmount;
    //旧刷卡
    private long oldCardTradeAmt;
    //旧扫码
    private long oldQrTradeAmt;
    //新借记卡
    private long newDebitTradeAmount;
    //新刷卡
    private long newCardTradeAmt;
    //新扫码
    private long newQrTradeAmt;
    private long newTradeAmount;
    private long newCreditTradeAmount;
    private long newDebitCapTradeAmount;
    /**
     * The capped-debit count is an int while every amount in the row is a long.
     */
    private int newDebitCapTradeNum;
    /**
     * A row can carry both a day string and a month string; neither is parsed or checked against
     * the other.
     */
    private String tradeDate;
    private String tradeMonth;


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
     * Reads oldDebitTradeAmount, the same field as getOldDebitTradeAmount further down, so both
     * names always return the same value.
     */
    public long getOldDebitTtadeAmount() {
        return oldDebitTradeAmount;
    }

    /**
     * Writes the same field as setOldDebitTradeAmount, so whichever of the two setters runs last
     * decides the value.
     */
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
     * Reads newDebitTradeAmount, the field also returned by getNewDebitTradeAmount below.
     */
    public long getNewDebitTtadeAmount() {
        return newDebitTradeAmount;
    }

    /**
     * Writes the field shared with setNewDebitTradeAmount, so the two setters overwrite each
     * other.
     */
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

    /**
     * Second accessor pair for oldDebitTradeAmount; see getOldDebitTtadeAmount above.
     */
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

    /**
     * Second accessor pair for newDebitTradeAmount, matching getNewDebitTtadeAmount above.
     */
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
