/*
 * Holds one count for a period labelled by two date strings, plus a list of per-item counts. Each
 * item is tagged with an int type code and a text label. The outer count and the item counts are
 * set separately. Nothing here sums the productMerActNum values into merActDevNum or checks that
 * they agree.
 */
package com.galbevo.pos.entity;

import java.util.List;

/**
 * 交易产品激活行为统计
 */
public class ProductActBean {
    /**
     * tradeDate and tradeMonth are plain strings with no format check, and either or both may stay
     * null.
     */
    private String tradeDate;
    private String tradeMonth;
    private int merActDevNum;
    private List<ProductMerActListBean> productMerActList;

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeMonth() {
        return tradeMonth;
    }

    public void setTradeMonth(String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public int getMerActDevNum() {
        return merActDevNum;
    }

    public void setMerActDevNum(int merActDevNum) {
        this.merActDevNum = merActDevNum;
    }

    public List<ProductMerActListBean> getProductMerActList() {
        return productMerActList;
    }

    public void setProductMerActList(List<ProductMerActListBean> productMerActList) {
        this.productMerActList = productMerActList;
    }

    /**
     * productType and productTypeMsg are independent fields, so setting the code does not update
     * the label. The int code reads as 0 when unset.
     */
    public static class ProductMerActListBean {
        private int productType;
        private String productTypeMsg;
        private int productMerActNum;


        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductTypeMsg() {
            return productTypeMsg;
        }

        public void setProductTypeMsg(String productTypeMsg) {
            this.productTypeMsg = productTypeMsg;
        }

        public int getProductMerActNum() {
            return productMerActNum;
        }

        public void setProductMerActNum(int productMerActNum) {
            this.productMerActNum = productMerActNum;
        }
    }

}
