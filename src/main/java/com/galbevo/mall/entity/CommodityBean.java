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
    private long unitPrice;

    public String getProductNo() { return productNo; }
    public void setProductNo(String productNo) { this.productNo = productNo; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getIconImg() { return iconImg; }
    public void setIconImg(String iconImg) { this.iconImg = iconImg; }
    public String getIntroduce() { return introduce; }
    public void setIntroduce(String introduce) { this.introduce = introduce; }
    public long getUnitPrice() { return unitPrice; }
    public void setUnitPrice(long unitPrice) { this.unitPrice = unitPrice; }
}
