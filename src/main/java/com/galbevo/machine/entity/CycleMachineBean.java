/*
 * Carries two lists side by side: swap serial entries with their dates, type and remaining active
 * days, and the product options with a checkable flag. Both nested beans are Serializable while
 * the outer holder is not, so single entries can be serialized on their own. No field is validated
 * or derived; every accessor reads or writes its field directly.
 */
package com.galbevo.machine.entity;

import java.io.Serializable;
import java.util.List;

public class CycleMachineBean {

    /**
     * Null until set; the setter stores the caller's list itself, not a copy.
     */
    private List<SwapSnListBean> swapSnList;
    private List<ProductBean> productList;

    public List<SwapSnListBean> getSwapSnList() {
        return swapSnList;
    }

    public void setSwapSnList(List<SwapSnListBean> swapSnList) {
        this.swapSnList = swapSnList;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    /**
     * Pairs an int productType with its display name; productName is not checked against the type.
     */
    public static class ProductBean implements Serializable {
        private int productType;
        private String productName;
        /**
         * Named isCheckAble with a leading is, so it is read by both isCheckAble() and
         * getCheckAble() below and written by setCheckAble; defaults to false.
         */
        private boolean isCheckAble;

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public boolean isCheckAble() {
            return isCheckAble;
        }

        public boolean getCheckAble() {
            return isCheckAble;
        }

        public void setCheckAble(boolean checkAble) {
            isCheckAble = checkAble;
        }
    }

    public static class SwapSnListBean implements Serializable{
        /**
         * Dates here are kept as raw strings; nothing in this class parses or compares them.
         */
        private String standardDate;
        private String swapSnNo;
        private String expireDate;
        private int machineType;
        private String machineTypeMsg;
        private String posType;
        /**
         * Defaults to 0 when never set; the class does not count it down from expireDate.
         */
        private int remainActiveDays;
        /**
         * Held as a single String rather than a list; its format is not parsed here.
         */
        private String exProductTypes;

        public int getMachineType() {
            return machineType;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        public String getMachineTypeMsg() {
            return machineTypeMsg;
        }

        public void setMachineTypeMsg(String machineTypeMsg) {
            this.machineTypeMsg = machineTypeMsg;
        }

        public String getPosType() {
            return posType;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public String getStandardDate() {
            return standardDate;
        }

        public void setStandardDate(String standardDate) {
            this.standardDate = standardDate;
        }

        public String getSwapSnNo() {
            return swapSnNo;
        }

        public void setSwapSnNo(String swapSnNo) {
            this.swapSnNo = swapSnNo;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getRemainActiveDays() {
            return remainActiveDays;
        }

        public void setRemainActiveDays(int remainActiveDays) {
            this.remainActiveDays = remainActiveDays;
        }

        public String getExProductTypes() {
            return exProductTypes;
        }

        public void setExProductTypes(String exProductTypes) {
            this.exProductTypes = exProductTypes;
        }
    }
}
