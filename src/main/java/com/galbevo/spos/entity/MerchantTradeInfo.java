/*
 * Holds one period's trade figures for a partner, as a plain bean with a getter and setter per
 * field. The figures form a grid: each is split into new and old, and then into QR and non-QR. The
 * QR and non-QR groups are split again into credit and debit, and the non-QR debit "Cap" part also
 * has a count. partnerCode, tradeMonth and tradeDate identify whose figures these are and for
 * which period.
 */
package com.galbevo.spos.entity;

public class MerchantTradeInfo {

    /**
     * newNonQrCreditTradeAmt : 0
     * newNonQrDebitCapTradeAmt : 0
     * newNonQrDebitCapTradeNum : 0
     * newNonQrDebitTradeAmt : 0
     * newNonQrTradeAmt : 0
     * newQrCreditTradeAmt : 0
     * newQrDebitTradeAmt : 0
     * newQrTradeAmt : 0
     * oldNonQrCreditTradeAmt : 0
     * oldNonQrDebitCapTradeAmt : 0
     * oldNonQrDebitCapTradeNum : 0
     * oldNonQrDebitTradeAmt : 0
     * oldNonQrTradeAmt : 0
     * oldQrCreditTradeAmt : 0
     * oldQrDebitTradeAmt : 0
     * oldQrTradeAmt : 0
     * partnerCode :
     * tradeMonth :
     */

    private long newNonQrCreditTradeAmt;
    /**
     * Every amount here is a long, so large totals that would overflow an int still fit.
     */
    private long newNonQrDebitCapTradeAmt;
    /**
     * A count kept as an int next to the long amount of the same name. Changing one does not
     * change the other.
     */
    private int newNonQrDebitCapTradeNum;
    private long newNonQrDebitTradeAmt;
    /**
     * This non-QR total is a stored field of its own. Nothing here derives it from the credit and
     * debit fields, so all of them must be set independently.
     */
    private long newNonQrTradeAmt;
    /**
     * QR amounts have only credit, debit and total fields, with no Cap amount or count, unlike the
     * non-QR group.
     */
    private long newQrCreditTradeAmt;
    private long newQrDebitTradeAmt;
    private long newQrTradeAmt;
    /**
     * The old fields repeat the new fields one for one, so a figure added on one side needs its
     * twin on the other.
     */
    private long oldNonQrCreditTradeAmt;
    private long oldNonQrDebitCapTradeAmt;
    /**
     * Count counterpart of oldNonQrDebitCapTradeAmt. Like every int and long field here, it
     * defaults to 0 until it is set.
     */
    private int oldNonQrDebitCapTradeNum;
    private long oldNonQrDebitTradeAmt;
    private long oldNonQrTradeAmt;
    private long oldQrCreditTradeAmt;
    private long oldQrDebitTradeAmt;
    private long oldQrTradeAmt;
    /**
     * Identifies the partner these figures belong to.
     */
    private String partnerCode;
    /**
     * Month key, held as an unparsed String.
     */
    private String tradeMonth;
    /**
     * A day key that sits beside tradeMonth. Either one may stay null when only the other is set.
     */
    private String tradeDate;

    /**
     * Getters return the stored value as is, with no unit conversion or formatting in this class.
     */
    public long getNewNonQrCreditTradeAmt() {
        return newNonQrCreditTradeAmt;
    }

    public void setNewNonQrCreditTradeAmt(long newNonQrCreditTradeAmt) {
        this.newNonQrCreditTradeAmt = newNonQrCreditTradeAmt;
    }

    public long getNewNonQrDebitCapTradeAmt() {
        return newNonQrDebitCapTradeAmt;
    }

    public void setNewNonQrDebitCapTradeAmt(long newNonQrDebitCapTradeAmt) {
        this.newNonQrDebitCapTradeAmt = newNonQrDebitCapTradeAmt;
    }

    /**
     * Returns the count as an int, unlike the amount getters, which return long.
     */
    public int getNewNonQrDebitCapTradeNum() {
        return newNonQrDebitCapTradeNum;
    }

    public void setNewNonQrDebitCapTradeNum(int newNonQrDebitCapTradeNum) {
        this.newNonQrDebitCapTradeNum = newNonQrDebitCapTradeNum;
    }

    public long getNewNonQrDebitTradeAmt() {
        return newNonQrDebitTradeAmt;
    }

    public void setNewNonQrDebitTradeAmt(long newNonQrDebitTradeAmt) {
        this.newNonQrDebitTradeAmt = newNonQrDebitTradeAmt;
    }

    public long getNewNonQrTradeAmt() {
        return newNonQrTradeAmt;
    }

    public void setNewNonQrTradeAmt(long newNonQrTradeAmt) {
        this.newNonQrTradeAmt = newNonQrTradeAmt;
    }

    public long getNewQrCreditTradeAmt() {
        return newQrCreditTradeAmt;
    }

    public void setNewQrCreditTradeAmt(long newQrCreditTradeAmt) {
        this.newQrCreditTradeAmt = newQrCreditTradeAmt;
    }

    public long getNewQrDebitTradeAmt() {
        return newQrDebitTradeAmt;
    }

    public void setNewQrDebitTradeAmt(long newQrDebitTradeAmt) {
        this.newQrDebitTradeAmt = newQrDebitTradeAmt;
    }

    public long getNewQrTradeAmt() {
        return newQrTradeAmt;
    }

    public void setNewQrTradeAmt(long newQrTradeAmt) {
        this.newQrTradeAmt = newQrTradeAmt;
    }

    public long getOldNonQrCreditTradeAmt() {
        return oldNonQrCreditTradeAmt;
    }

    public void setOldNonQrCreditTradeAmt(long oldNonQrCreditTradeAmt) {
        this.oldNonQrCreditTradeAmt = oldNonQrCreditTradeAmt;
    }

    public long getOldNonQrDebitCapTradeAmt() {
        return oldNonQrDebitCapTradeAmt;
    }

    public void setOldNonQrDebitCapTradeAmt(long oldNonQrDebitCapTradeAmt) {
        this.oldNonQrDebitCapTradeAmt = oldNonQrDebitCapTradeAmt;
    }

    /**
     * Count getter for the old non-QR debit Cap figures, returning 0 if it was never set.
     */
    public int getOldNonQrDebitCapTradeNum() {
        return oldNonQrDebitCapTradeNum;
    }

    public void setOldNonQrDebitCapTradeNum(int oldNonQrDebitCapTradeNum) {
        this.oldNonQrDebitCapTradeNum = oldNonQrDebitCapTradeNum;
    }

    public long getOldNonQrDebitTradeAmt() {
        return oldNonQrDebitTradeAmt;
    }

    public void setOldNonQrDebitTradeAmt(long oldNonQrDebitTradeAmt) {
        this.oldNonQrDebitTradeAmt = oldNonQrDebitTradeAmt;
    }

    public long getOldNonQrTradeAmt() {
        return oldNonQrTradeAmt;
    }

    public void setOldNonQrTradeAmt(long oldNonQrTradeAmt) {
        this.oldNonQrTradeAmt = oldNonQrTradeAmt;
    }

    public long getOldQrCreditTradeAmt() {
        return oldQrCreditTradeAmt;
    }

    public void setOldQrCreditTradeAmt(long oldQrCreditTradeAmt) {
        this.oldQrCreditTradeAmt = oldQrCreditTradeAmt;
    }

    public long getOldQrDebitTradeAmt() {
        return oldQrDebitTradeAmt;
    }

    public void setOldQrDebitTradeAmt(long oldQrDebitTradeAmt) {
        this.oldQrDebitTradeAmt = oldQrDebitTradeAmt;
    }

    public long getOldQrTradeAmt() {
        return oldQrTradeAmt;
    }

    public void setOldQrTradeAmt(long oldQrTradeAmt) {
        this.oldQrTradeAmt = oldQrTradeAmt;
    }

    /**
     * May return null, because String fields have no default value.
     */
    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    /**
     * Returns the month exactly as it was stored.
     */
    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    /**
     * Returns null when only the month form of the period was set.
     */
    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
