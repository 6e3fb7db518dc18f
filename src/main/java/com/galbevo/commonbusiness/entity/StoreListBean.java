/*
 * Holds the list of stores that can supply an order. Each store gives its number, name, address,
 * manager contact and remaining stock.
 */
package com.galbevo.commonbusiness.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Warehouses (stores) a machine order can ship from.
 */
public class StoreListBean implements Serializable {

    /**
     * Starts empty, so a list that was never filled reads as empty rather than null.
     */
    private List<StoreBean> storeList = new ArrayList<>();

    public List<StoreBean> getStoreList() {
        return storeList;
    }

    public static class StoreBean implements Serializable {

        private String storeNo;
        private String storeName;
        private String storeAddress;
        private String storeManager;
        private String storeManagerMobile;
        /**
         * Stock left at this store. As an int it reads 0 when never set, the same as an empty
         * store.
         */
        private int storeRemainNum;

        public String getStoreNo() {
            return storeNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreManager() {
            return storeManager;
        }

        public String getStoreManagerMobile() {
            return storeManagerMobile;
        }

        public int getStoreRemainNum() {
            return storeRemainNum;
        }
    }
}
