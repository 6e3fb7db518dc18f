/*
 * Holds the partner's store list as StoreListBean entries, each with product name, product type,
 * store number and remaining stock. storeList has no default value, so it stays null unless
 * something assigns it.
 */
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

    public static class StoreListBean {

        private String productName;
        private int productType;
        private String storeNo;
        /**
         * A whole count of units. HomeStoreAdapter shows it in its stock label.
         */
        private int storeRemainNum;

        public String getProductName() {
            return productName;
        }

        public int getProductType() {
            return productType;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public int getStoreRemainNum() {
            return storeRemainNum;
        }
    }
}
