/*
 * Plain data holder for one partner's monthly trade summary. It holds total, credit, debit and
 * debit-cap amounts, QR and card amounts, a debit-cap count, and merchant counts. Amounts are long
 * integers stored as received, and nothing here checks that the parts add up to tradeAmount.
 */
package com.galbevo.mpos.entity;

public class TeamTradeInfo {
    private String partnerCode;
    private long tradeAmount;
    private long creditTradeAmount;
    private long debitTradeAmount;
    private long debitCapTradeAmount;
    private int debitCapTradeNum;
    private String tradeMonth; // 交易月份
    /**
     * merchantNum and lastDayDevMerNo are counts held as strings, so callers must parse them
     * before doing arithmetic and must handle null or non-numeric text.
     */
    private String merchantNum; //旗下商户数量
    private String lastDayDevMerNo; // 昨日新增商户
    private long qrTradeAmt;
    private long cardTradeAmt;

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

    public long getDebitTradeAmount() {
        return debitTradeAmount;
    }

    public void setDebitTradeAmount(long debitTradeAmount) {
        this.debitTradeAmount = debitTradeAmount;
    }

    public long getCreditTradeAmount() {
        return creditTradeAmount;
    }

    /**
     * Overloaded by a long version further down. Java picks this one for an int argument and
     * widens the value, and picks the other one for a long argument; both write the same field.
     */
    public void setCreditTradeAmount(int creditTradeAmount) {
        this.creditTradeAmount = creditTradeAmount;
    }

    public long getDebitCapTradeAmount() {
        return debitCapTradeAmount;
    }

    public void setDebitCapTradeAmount(long debitCapTradeAmount) {
        this.debitCapTradeAmount = debitCapTradeAmount;
    }


    public int getDebitCapTradeNum() {
        return debitCapTradeNum;
    }

    public void setDebitCapTradeNum(int debitCapTradeNum) {
        this.debitCapTradeNum = debitCapTradeNum;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public String getLastDayDevMerNo() {
        return lastDayDevMerNo;
    }

    public void setLastDayDevMerNo(String lastDayDevMerNo) {
        this.lastDayDevMerNo = lastDayDevMerNo;
    }

    /**
     * Second setter for creditTradeAmount, placed apart from its getter; it accepts the full long
     * range.
     */
    public void setCreditTradeAmount(long creditTradeAmount) {
        this.creditTradeAmount = creditTradeAmount;
    }

    public long getCardTradeAmt() {
        return cardTradeAmt;
    }

    public void setCardTradeAmt(long cardTradeAmt) {
        this.cardTradeAmt = cardTradeAmt;
    }

    public long getQrTradeAmt() {
        return qrTradeAmt;
    }

    public void setQrTradeAmt(long qrTradeAmt) {
        this.qrTradeAmt = qrTradeAmt;
    }
}
