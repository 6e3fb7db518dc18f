/*
 * Read-only holder of one application row: order number, status code, machine count, creation date
 * and address.
 */
package com.galbevo.machine.entity;

/**
 * One machine application (rest/machine/applymachinelist): applyStatus 0 pending, 1 granted, 2 refused.
 */
public class MachineRecordBean {
    private String orderNo;
    /**
     * Only the codes 0, 1 and 2 have a meaning; display code needs a fallback for any other value.
     */
    private int applyStatus;
    private int machineNum;
    private String createDate;
    private String address;

    public String getOrderNo() { return orderNo; }
    public int getApplyStatus() { return applyStatus; }
    public int getMachineNum() { return machineNum; }
    public String getCreateDate() { return createDate; }
    public String getAddress() { return address; }
}
