package com.galbevo.pos.entity;

import java.io.Serializable;

/** Trade amount (fen) of one product in a month. */
public class PerformanceTradeBean implements Serializable {
    private String productName;
    private int productType;
    private long tradeAmt;

    public String getProductName() { return productName; }
    public int getProductType() { return productType; }
    public long getTradeAmt() { return tradeAmt; }
}
