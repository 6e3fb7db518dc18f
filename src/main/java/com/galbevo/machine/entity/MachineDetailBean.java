/*
 * Describes one machine for display: its serial number, statuses, type, label, product, brand,
 * policy, bound merchant, transfer buddy and dates. Several values come in pairs of an int code
 * and a String message, and the class keeps each half independent. It is Serializable and holds
 * only primitives and Strings, so a whole instance can be serialized as is.
 */
package com.galbevo.machine.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one applies and changes whenever fields are
 * added, removed or retyped, which stops older serialized copies from being read back.
 */
public class MachineDetailBean implements Serializable {
    /**
     * machineStatus : 123
     * machineStatusMsg : 123
     * machineType : 123
     * operateDate : 123
     * remainActiveDays : 123
     * snNo : 123
     * transferBuddyName : 123
     * transferBuddyNo : 123
     */

    private int activeStatus;
    /**
     * Paired with activeStatus: setting the int code does not update this message, so both must be
     * set together to stay consistent.
     */
    private String activeStatusMsg;
    private String boundMerchantName;
    private String boundMerchantNo;
    /**
     * Same pairing as activeStatus: machineStatus is the code and machineStatusMsg the text, each
     * set on its own.
     */
    private int machineStatus;
    private String machineStatusMsg;
    private int machineType;
    /**
     * operateDate and expireDate stay raw strings; nothing here parses them or checks their order.
     */
    private String operateDate;
    /**
     * A primitive int, so an unset value reads as 0 days rather than null.
     */
    private int remainActiveDays;
    /**
     * snNo is the only serial field; the class does not check it is present or unique.
     */
    private String snNo;
    private String transferBuddyName;
    private String transferBuddyNo;
    private String expireDate;// 过期日期
    /**
     * Text for machineType, set separately from the int code above.
     */
    private String machineTypeMsg;// 档位
    private int productType;// 产品类型
    private String policyName;// 政策名称
    private String policyNo;// 政策号
    /**
     * machineLabelMsg and machineLabel share one existing comment but are separate fields; the
     * class does not derive one from the other.
     */
    private String machineLabelMsg;// 机身标签
    private int machineLabel;// 机身标签
    /**
     * Defaults to 0 when not set; no mapping from brandType values to names exists here.
     */
    private int brandType;// 品牌类型

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getActiveStatusMsg() {
        return activeStatusMsg;
    }

    public void setActiveStatusMsg(String activeStatusMsg) {
        this.activeStatusMsg = activeStatusMsg;
    }

    public String getBoundMerchantName() {
        return boundMerchantName;
    }

    public void setBoundMerchantName(String boundMerchantName) {
        this.boundMerchantName = boundMerchantName;
    }

    public String getBoundMerchantNo() {
        return boundMerchantNo;
    }

    public void setBoundMerchantNo(String boundMerchantNo) {
        this.boundMerchantNo = boundMerchantNo;
    }

    public int getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(int machineStatus) {
        this.machineStatus = machineStatus;
    }

    public String getMachineStatusMsg() {
        return machineStatusMsg;
    }

    public void setMachineStatusMsg(String machineStatusMsg) {
        this.machineStatusMsg = machineStatusMsg;
    }

    public int getMachineType() {
        return machineType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public int getRemainActiveDays() {
        return remainActiveDays;
    }

    public void setRemainActiveDays(int remainActiveDays) {
        this.remainActiveDays = remainActiveDays;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public String getTransferBuddyName() {
        return transferBuddyName;
    }

    public void setTransferBuddyName(String transferBuddyName) {
        this.transferBuddyName = transferBuddyName;
    }

    public String getTransferBuddyNo() {
        return transferBuddyNo;
    }

    public void setTransferBuddyNo(String transferBuddyNo) {
        this.transferBuddyNo = transferBuddyNo;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getMachineTypeMsg() {
        return machineTypeMsg;
    }

    public void setMachineTypeMsg(String machineTypeMsg) {
        this.machineTypeMsg = machineTypeMsg;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getMachineLabel() {
        return machineLabel;
    }

    public void setMachineLabel(int machineLabel) {
        this.machineLabel = machineLabel;
    }

    public String getMachineLabelMsg() {
        return machineLabelMsg;
    }

    public void setMachineLabelMsg(String machineLabelMsg) {
        this.machineLabelMsg = machineLabelMsg;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public int getBrandType() {
        return brandType;
    }

    public void setBrandType(int brandType) {
        this.brandType = brandType;
    }
}
