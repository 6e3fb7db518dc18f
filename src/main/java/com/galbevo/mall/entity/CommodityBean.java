/*
 * Read-only holder of one product's number, name, image, introduction and price.
 */
package com.galbevo.mall.entity;

import java.io.Serializable;

/**
 * A product of the mall list (rest/mall/productlist); unitPrice in cents.
 */
public class CommodityBean implements Serializable {

    private String productNo;
    private String productName;
    private String iconImg;
    private String introduce;
    /**
     * Integer price in cents, shown by dividing by 100: 1999 is 19.99. Using a long avoids the
     * rounding errors of a float.
     */
    private long unitPrice;

    public String getProductNo() { return productNo; }
    public String getProductName() { return productName; }
    public String getIconImg() { return iconImg; }
    public String getIntroduce() { return introduce; }
    public long getUnitPrice() { return unitPrice; }
}
