package com.galbevo.bpos.entity;

/**
 * One merchant's trade total in a day or month (merchanttradevolume rows); tradeAmount in fen.
 */
public class MerchantTradeDetail {

    private String merName;
    private String merchantTypeMsg;
    private long tradeAmount;

    public String getMerName() {
        return merName;
    }

    public String getMerchantTypeMsg() {
        return merchantTypeMsg;
    }

    public long getTradeAmount() {
        return tradeAmount;
    }
}
