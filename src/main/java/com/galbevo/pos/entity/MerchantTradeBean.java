package com.galbevo.pos.entity;

import java.io.Serializable;

/** One trade of a merchant: amount in fen, date as shown. */
public class MerchantTradeBean implements Serializable {
    private long tradeAmount;
    private String tradeDate;

    public long getTradeAmount() { return tradeAmount; }
    public String getTradeDate() { return tradeDate; }
}
