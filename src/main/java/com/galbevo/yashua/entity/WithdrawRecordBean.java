/*
 * One row of the withdrawal history from the cashlist call, delivered inside a PagingBean. It
 * holds the subset of WithdrawDetailBean fields needed to list a withdrawal and uses the same
 * field names as that class.
 */
package com.galbevo.yashua.entity;

public class WithdrawRecordBean {

    private String applyTime;
    /**
     * The applied amount is a plain int, and this class does not convert it to any unit.
     */
    private int cashApplyAmt;
    private String cashOrderNo;
    /**
     * Numeric status code paired with cashStatusMsg, which is the server's text for the same
     * status; this class keeps no mapping between the two.
     */
    private int cashStatus;
    private String cashStatusMsg;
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

    public String getCashOrderNo() {
        return cashOrderNo;
    }

    public void setCashOrderNo(String cashOrderNo) {
        this.cashOrderNo = cashOrderNo;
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
