/*
 * Serializable snapshot of an income summary: seven long amounts plus a list of per-product profit
 * entries. It only stores values through plain getters and setters. No amount is derived from
 * another, so totalAmount is never checked against the parts. Every field starts at 0 or null
 * until it is set.
 */
package com.galbevo.commonbusiness.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AllIncomeBean implements Serializable {

    /**
     * Amounts are kept as long with no unit conversion or rounding here; an amount that was never
     * set reads as 0, the same as a real zero.
     */
    private long balanceAmount;
    private long cashSettleAmount;
    private long cashedAmount;
    private long feeAmount;
    private long freezeAmount;
    private long rateAmount;
    private long totalAmount;
    /**
     * Declared as ArrayList rather than List, so the field type itself is Serializable; its
     * entries are Serializable too, so the whole bean can be serialized.
     */
    private ArrayList<ProfitListBean> profitList;

    public long getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(long balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public long getCashSettleAmount() {
        return cashSettleAmount;
    }

    public void setCashSettleAmount(long cashSettleAmount) {
        this.cashSettleAmount = cashSettleAmount;
    }

    public long getCashedAmount() {
        return cashedAmount;
    }

    public void setCashedAmount(long cashedAmount) {
        this.cashedAmount = cashedAmount;
    }

    public long getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(long feeAmount) {
        this.feeAmount = feeAmount;
    }

    public long getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(long freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public long getRateAmount() {
        return rateAmount;
    }

    public void setRateAmount(long rateAmount) {
        this.rateAmount = rateAmount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean; null if it was
     * never set.
     */
    public ArrayList<ProfitListBean> getProfitList() {
        return profitList;
    }

    public void setProfitList(ArrayList<ProfitListBean> profitList) {
        this.profitList = profitList;
    }

    /**
     * 方案收益
     */
    public static class ProfitListBean implements Serializable {
        private int productType;
        private long profitAmt;
        private String profitName;

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public long getProfitAmt() {
            return profitAmt;
        }

        public void setProfitAmt(long profitAmt) {
            this.profitAmt = profitAmt;
        }

        public String getProfitName() {
            return profitName;
        }

        public void setProfitName(String profitName) {
            this.profitName = profitName;
        }
    }
}
