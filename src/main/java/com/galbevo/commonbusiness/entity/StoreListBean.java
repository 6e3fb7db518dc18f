package com.galbevo.commonbusiness.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Warehouses (stores) a machine order can ship from.
 */
public class StoreListBean implements Serializable {

    private List<StoreBean> storeList = new ArrayList<>();

    public List<StoreBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreBean> storeList) {
        this.storeList = storeList;
    }

    public static class StoreBean implements Serializable {

        private String storeNo;
        private String storeName;
        private String storeAddress;
        private String storeManager;
        private String storeManagerMobile;
        private int storeRemainNum;

        public String getStoreNo() {
            return storeNo;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreManager() {
            return storeManager;
        }

        public void setStoreManager(String storeManager) {
            this.storeManager = storeManager;
        }

        public String getStoreManagerMobile() {
            return storeManagerMobile;
        }

        public void setStoreManagerMobile(String storeManagerMobile) {
            this.storeManagerMobile = storeManagerMobile;
        }

        public int getStoreRemainNum() {
            return storeRemainNum;
        }

        public void setStoreRemainNum(int storeRemainNum) {
            this.storeRemainNum = storeRemainNum;
        }
    }
}
