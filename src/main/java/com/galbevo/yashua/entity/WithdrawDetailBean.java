/*
 * Full detail of one withdrawal, returned by the cashdetail call. It repeats every field of
 * WithdrawRecordBean and adds the fee, tax, payout amount, failure message and payment time, so a
 * record row and its detail share field names.
 */
package com.galbevo.yashua.entity;

/**
 * 提现详情
 */
public class WithdrawDetailBean {

    //cashPayAmt	应打款金额
    //cashFee	提现手续费
    //cashTaxAmt	扣个税金额
    //failMsg	失败原因
    //payTime	打款时间
    private String applyTime;
    /**
     * Amounts are plain ints and are not converted to any unit here, so any formatting is left to
     * the caller.
     */
    private int cashApplyAmt;
    private int cashFee;
    private String cashOrderNo;
    private int cashPayAmt;
    /**
     * cashStatus is a numeric code that this class does not map. cashStatusMsg carries the
     * server's text for the same status, so show the message rather than interpreting the number.
     */
    private int cashStatus;
    private String cashStatusMsg;
    private int cashTaxAmt;
    /**
     * failMsg and payTime are strings that stay null until the server supplies them, so check for
     * null before showing them.
     */
    private String failMsg;
    private String payTime;
    /**
     * The bank card number is stored exactly as received, and this class does no masking or
     * formatting.
     */
    private String settleBankCardNo;
    private String settleBankName;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getCashApplyAmt() {
        return cashApplyAmt;
    }

    public void setCashApplyAmt(int cashApplyAmt) {
        this.cashApplyAmt = cashApplyAmt;
    }

    public int getCashFee() {
        return cashFee;
    }

    public void setCashFee(int cashFee) {
        this.cashFee = cashFee;
    }

    public String getCashOrderNo() {
        return cashOrderNo;
    }

    public void setCashOrderNo(String cashOrderNo) {
        this.cashOrderNo = cashOrderNo;
    }

    public int getCashPayAmt() {
        return cashPayAmt;
    }

    public void setCashPayAmt(int cashPayAmt) {
        this.cashPayAmt = cashPayAmt;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getCashStatusMsg() {
        return cashStatusMsg;
    }

    public void setCashStatusMsg(String cashStatusMsg) {
        this.cashStatusMsg = cashStatusMsg;
    }

    public int getCashTaxAmt() {
        return cashTaxAmt;
    }

    public void setCashTaxAmt(int cashTaxAmt) {
        this.cashTaxAmt = cashTaxAmt;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getSettleBankCardNo() {
        return settleBankCardNo;
    }

    public void setSettleBankCardNo(String settleBankCardNo) {
        this.settleBankCardNo = settleBankCardNo;
    }

    public String getSettleBankName() {
        return settleBankName;
    }

    public void setSettleBankName(String settleBankName) {
        this.settleBankName = settleBankName;
    }
}
