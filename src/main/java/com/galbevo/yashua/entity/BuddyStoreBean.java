package com.galbevo.yashua.entity;

import java.util.List;

/**
 * The partner's own product stores (rest/buddy/store/buddystore), one per product.
 */
public class BuddyStoreBean {

    private List<StoreListBean> storeList;

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    public static class StoreListBean {

        private String productName;
        private int productType;
        private String storeNo;
        private int storeRemainNum;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public int getStoreRemainNum() {
            return storeRemainNum;
        }

        public void setStoreRemainNum(int storeRemainNum) {
            this.storeRemainNum = storeRemainNum;
        }
    }
}
