/*
 * Plain data holder for one row of a partner's trade list. It holds total, debit, credit and
 * debit-cap amounts, QR and card amounts and the debit-cap count, tagged with a query date or
 * month. It has the same amount fields as TeamTradeInfo but no merchant counts, and every setter
 * here takes long, whereas that class also has an int setter for the credit amount.
 */
package com.galbevo.mpos.entity;

public class TradeListBean {

    private String partnerCode;

    /**
     * Amounts are long integers used as received; the class neither sums the parts nor checks them
     * against this total.
     */
    private long tradeAmount; // 总交易金额

    private long debitTradeAmount;  // 借记卡交易金额

    private long creditTradeAmount; // 贷记卡交易金额

    /**
     * This is a count rather than an amount, which is why it is an int while the neighbouring
     * fields are long.
     */
    private int debitCapTradeNum; // 预授权交易笔数

    private long debitCapTradeAmount; //预授权交易金额

    private String tradeDate; // 查询日期
    /**
     * Left null when the row carries only tradeDate, and the other way round.
     */
    private String tradeMonth;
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

    public void setCreditTradeAmount(long creditTradeAmount) {
        this.creditTradeAmount = creditTradeAmount;
    }

    public int getDebitCapTradeNum() {
        return debitCapTradeNum;
    }

    public void setDebitCapTradeNum(int debitCapTradeNum) {
        this.debitCapTradeNum = debitCapTradeNum;
    }

    public long getDebitCapTradeAmount() {
        return debitCapTradeAmount;
    }

    public void setDebitCapTradeAmount(long debitCapTradeAmount) {
        this.debitCapTradeAmount = debitCapTradeAmount;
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
