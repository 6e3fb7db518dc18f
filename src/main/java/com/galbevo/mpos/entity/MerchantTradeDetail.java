package com.galbevo.mpos.entity;

/**
 * One merchant's trade total in a day or month (merchanttradevolume rows); tradeAmount in fen.
 */
public class MerchantTradeDetail {

    private String merName;
    private long tradeAmount;

    public String getMerName() {
        return merName;
    }

    public long getTradeAmount() {
        return tradeAmount;
    }
}
