/*
 * Plain data holder for one period of a merchant's trade figures. Amounts are split between QR and
 * non-QR payments, and each side is broken further into credit and debit; there is also a non-QR
 * debit-cap amount and count, a partner code, and a trade date or month. All amounts are long
 * integers taken as given. Nothing here adds up the parts or checks them against tradeAmount or
 * the QR and non-QR totals.
 */
package com.galbevo.mpos.entity;

public class MerchantTradeInfo {
    /**
     * Belongs to the QR side, and its debit counterpart is qrDebitTradeAmt further down; the
     * getters and setters follow a different order from these fields.
     */
    private long qrCreditTradeAmt;
    private long nonQrCreditTradeAmt;
    private long nonQrDebitCapTradeAmt;
    private long nonQrDebitTradeAmt;
    private long nonQrTradeAmt;
    private long nonQrDebitCapTradeNum;
    private String partnerCode;
    private long tradeAmount;
    /**
     * Both tradeMonth and tradeDate are kept, so the object can hold either a daily or a monthly
     * row; whichever one is never set stays null.
     */
    private String tradeMonth;
    private String tradeDate;
    private long qrDebitTradeAmt;
    private long qrTradeAmt;

    public long getNonQrCreditTradeAmt() {
        return nonQrCreditTradeAmt;
    }

    public void setNonQrCreditTradeAmt(long nonQrCreditTradeAmt) {
        this.nonQrCreditTradeAmt = nonQrCreditTradeAmt;
    }

    public long getNonQrDebitCapTradeAmt() {
        return nonQrDebitCapTradeAmt;
    }

    public void setNonQrDebitCapTradeAmt(long nonQrDebitCapTradeAmt) {
        this.nonQrDebitCapTradeAmt = nonQrDebitCapTradeAmt;
    }

    public long getQrCreditTradeAmt() {
        return qrCreditTradeAmt;
    }

    public void setQrCreditTradeAmt(long qrCreditTradeAmt) {
        this.qrCreditTradeAmt = qrCreditTradeAmt;
    }

    public long getNonQrDebitTradeAmt() {
        return nonQrDebitTradeAmt;
    }

    public void setNonQrDebitTradeAmt(long nonQrDebitTradeAmt) {
        this.nonQrDebitTradeAmt = nonQrDebitTradeAmt;
    }

    public long getNonQrTradeAmt() {
        return nonQrTradeAmt;
    }

    public void setNonQrTradeAmt(long nonQrTradeAmt) {
        this.nonQrTradeAmt = nonQrTradeAmt;
    }

    public long getNonQrDebitCapTradeNum() {
        return nonQrDebitCapTradeNum;
    }

    /**
     * Takes an int, while the field and its getter use long; the value widens on assignment, so
     * counts beyond the int range cannot be set through this method.
     */
    public void setNonQrDebitCapTradeNum(int nonQrDebitCapTradeNum) {
        this.nonQrDebitCapTradeNum = nonQrDebitCapTradeNum;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public long getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(long tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public long getQrDebitTradeAmt() {
        return qrDebitTradeAmt;
    }

    public void setQrDebitTradeAmt(long qrDebitTradeAmt) {
        this.qrDebitTradeAmt = qrDebitTradeAmt;
    }

    public long getQrTradeAmt() {
        return qrTradeAmt;
    }

    public void setQrTradeAmt(long qrTradeAmt) {
        this.qrTradeAmt = qrTradeAmt;
    }
}
