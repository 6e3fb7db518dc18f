/*
 * Mutable holder for cash-out rules: a fee, a frozen amount and a minimum settle amount as longs,
 * plus a ratio limit and a tax point rate kept as unparsed strings.
 */
package com.galbevo.yashua.entity;

public class CashRuleBean {

    /**
     * Amounts are long, so values past the int range fit; an unset one reads 0.
     */
    private long cashFee;
    private long cashFreezeAmt;
    /**
     * Held as text; any numeric use must parse it, and it reads null if never set.
     */
    private String cashRatioLimit;
    private long minSettleAmount;
    private String taxPointRate;

    public long getCashFee() {
        return cashFee;
    }

    public void setCashFee(long cashFee) {
        this.cashFee = cashFee;
    }

    public long getCashFreezeAmt() {
        return cashFreezeAmt;
    }

    public void setCashFreezeAmt(long cashFreezeAmt) {
        this.cashFreezeAmt = cashFreezeAmt;
    }

    public String getCashRatioLimit() {
        return cashRatioLimit;
    }

    public void setCashRatioLimit(String cashRatioLimit) {
        this.cashRatioLimit = cashRatioLimit;
    }

    public long getMinSettleAmount() {
        return minSettleAmount;
    }

    public void setMinSettleAmount(long minSettleAmount) {
        this.minSettleAmount = minSettleAmount;
    }

    public String getTaxPointRate() {
        return taxPointRate;
    }

    public void setTaxPointRate(String taxPointRate) {
        this.taxPointRate = taxPointRate;
    }
}
