package com.galbevo.pos.entity;

/**
 * One product's share of the earnings; profitAmount is in fen.
 */
public class ProfitPieChartBean {

    private int productType;
    private String productName;
    private long profitAmount;

    public int getProductType() {
        return productType;
    }

    public String getProductName() {
        return productName;
    }

    public long getProfitAmount() {
        return profitAmount;
    }
}
