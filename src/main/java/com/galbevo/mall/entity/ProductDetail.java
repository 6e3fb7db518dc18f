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
    private long unitPrice;
    private int productNum;

    public String getProductNo() { return productNo; }
    public void setProductNo(String productNo) { this.productNo = productNo; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getIconImg() { return iconImg; }
    public void setIconImg(String iconImg) { this.iconImg = iconImg; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public long getUnitPrice() { return unitPrice; }
    public void setUnitPrice(long unitPrice) { this.unitPrice = unitPrice; }
    public int getProductNum() { return productNum; }
    public void setProductNum(int productNum) { this.productNum = productNum; }
}
