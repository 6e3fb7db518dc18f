/*
 * Mutable holder for one team's trade summary, decoded as the single payload of
 * SposApi.getTeamTradeInfo. Figures come in old/new pairs (total, credit, debit, DebitCap amount
 * and count, card and QR amounts), alongside the MerDev and merchant counts, a partner code and a
 * trade month. No method computes anything: each getter returns its field and each setter
 * overwrites it. Totals and their parts are therefore only as consistent as whoever fills them.
 */
package com.galbevo.spos.entity;

/**
 * @description <p>团队交易信息</p>
 */
public class TeamTradeInfo {

    /**
     * Count fields are int and amount fields are long. Unset numbers read as 0 and unset strings
     * as null, so a missing value looks the same as a real zero.
     */
    private int lastDayDevMerNo;
    private int merDevNum;
    private int merchantNum;
    /**
     * Amounts are stored exactly as set, with no unit, scale or rounding applied. Nothing checks
     * that the credit, debit, card or QR parts add up to newTradeAmount or oldTradeAmount.
     */
    private long newCardTradeAmt;
    private long newCreditTradeAmount;
    private long newDebitCapTradeAmount;
    private int newDebitCapTradeNum;
    private long newDebitTradeAmount;
    private long newQrTradeAmt;
    private long newTradeAmount;
    private long oldCardTradeAmt;
    private long oldCreditTradeAmount;
    private long oldDebitCapTradeAmount;
    private int oldDebitCapTradeNum;
    private long oldDebitTradeAmount;
    private long oldQrTradeAmt;
    private long oldTradeAmount;
    /**
     * partnerCode and tradeMonth are kept as plain strings with no format check, and the month is
     * never parsed here.
     */
    private String partnerCode;
    private String tradeMonth;
    /**
     * yesterDayMerDevNum and lastDayDevMerNo are distinct fields with their own accessors, so
     * setting one never changes the other.
     */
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

    /**
     * The accessors follow a different order from the fields. Each getX/setX pair is matched by
     * name to the field spelled the same way, and every field here has exactly one pair.
     */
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

    /**
     * The card and QR pairs sit after the rest but behave the same way, returning and replacing
     * their long fields with no link to the totals.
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
