package com.galbevo.pos.entity;

import java.io.Serializable;

/** New (registered / activated) merchants of one product in a month. */
public class PerformanceAddMerchantBean implements Serializable {
    private String productName;
    private int monthMerRegNum;
    private int monthMerActNum;

    public String getProductName() { return productName; }
    public int getMonthMerRegNum() { return monthMerRegNum; }
    public int getMonthMerActNum() { return monthMerActNum; }
}
