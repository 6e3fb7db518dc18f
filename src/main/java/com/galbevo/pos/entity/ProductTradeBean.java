/*
 * Holds amount totals for a period named by date and month strings, plus a list of per-type
 * amounts. Each list entry pairs an int type code, its text label and an amount. The three outer
 * totals are independent fields. No code here derives tradeTotalAmt from totalNonQrAmt plus
 * totalQrAmt, or from the list.
 */
package com.galbevo.pos.entity;

import java.util.List;

/**
 * 交易产品交易金额统计
 */
public class ProductTradeBean {
    private String tradeDate;
    private String tradeMonth;
    /**
     * The amounts are boxed Long, so each starts as null and can stay null. Unboxing one into a
     * long, as in long t = bean.getTradeTotalAmt(), throws NullPointerException when it was never
     * set.
     */
    private Long tradeTotalAmt;
    private Long totalNonQrAmt;
    private Long totalQrAmt;
    private List<ProductTradeListBean> productTradeList;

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

    public Long getTradeTotalAmt() {
        return tradeTotalAmt;
    }

    public void setTradeTotalAmt(Long tradeTotalAmt) {
        this.tradeTotalAmt = tradeTotalAmt;
    }

    public List<ProductTradeListBean> getProductTradeList() {
        return productTradeList;
    }

    public void setProductTradeList(List<ProductTradeListBean> productTradeList) {
        this.productTradeList = productTradeList;
    }

    public Long getTotalNonQrAmt() {
        return totalNonQrAmt;
    }

    public void setTotalNonQrAmt(Long totalNonQrAmt) {
        this.totalNonQrAmt = totalNonQrAmt;
    }

    public Long getTotalQrAmt() {
        return totalQrAmt;
    }

    public void setTotalQrAmt(Long totalQrAmt) {
        this.totalQrAmt = totalQrAmt;
    }

    public static class ProductTradeListBean {

        /**
         * productTradeAmt is boxed and may be null, while productType is a primitive int that
         * reads as 0 when unset.
         */
        private Long productTradeAmt;
        private int productType;
        private String productTypeMsg;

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

        public Long getProductTradeAmt() {
            return productTradeAmt;
        }

        public void setProductTradeAmt(Long productTradeAmt) {
            this.productTradeAmt = productTradeAmt;
        }
    }
}
