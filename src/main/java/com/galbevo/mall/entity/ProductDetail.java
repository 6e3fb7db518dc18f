/*
 * Read-only holder of one order line: product name, image, description, unit price and quantity.
 */
package com.galbevo.mall.entity;

import java.io.Serializable;

/**
 * One product line of an order: unit price in cents, quantity.
 */
public class ProductDetail implements Serializable {

    private String productNo;
    private String productName;
    private String iconImg;
    private String productDesc;
    /**
     * Because this is a long, unitPrice * productNum is computed in long without int overflow:
     * 2500 x 3 = 7500 cents.
     */
    private long unitPrice;
    private int productNum;

    public String getProductName() { return productName; }
    public String getIconImg() { return iconImg; }
    public String getProductDesc() { return productDesc; }
    public long getUnitPrice() { return unitPrice; }
    public int getProductNum() { return productNum; }
}
