/*
 * Holds four machine counts as int fields with plain accessors.
 */
package com.galbevo.machine.entity;

public class MachineNumBean {

    /**
     * totalNum : 123
     * boundNum : 123
     * unboundNum : 123
     * transferNum : 123
     */

    private int totalNum;
    /**
     * The class does not enforce that boundNum plus unboundNum equals totalNum, nor any relation
     * with transferNum; each field is set on its own and defaults to 0.
     */
    private int boundNum;
    private int unboundNum;
    private int transferNum;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getBoundNum() {
        return boundNum;
    }

    public void setBoundNum(int boundNum) {
        this.boundNum = boundNum;
    }

    public int getUnboundNum() {
        return unboundNum;
    }

    public void setUnboundNum(int unboundNum) {
        this.unboundNum = unboundNum;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }
}
