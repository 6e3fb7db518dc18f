/*
 * Holds a response of transfer buddies as a list of number and name pairs, with plain accessors
 * and no logic.
 */
package com.galbevo.machine.entity;

import java.util.List;

public class BuddySummaryBean {
    /**
     * Stays null until setBuddyList is called; the setter keeps the given list reference, so later
     * changes to that list show here.
     */
    private List<BuddyListBean> buddyList;

    public List<BuddyListBean> getBuddyList() {
        return buddyList;
    }

    public void setBuddyList(List<BuddyListBean> buddyList) {
        this.buddyList = buddyList;
    }

    public static class BuddyListBean {
        private String transferBuddyNo;
        private String transferBuddyName;

        public String getTransferBuddyNo() {
            return transferBuddyNo;
        }

        public void setTransferBuddyNo(String transferBuddyNo) {
            this.transferBuddyNo = transferBuddyNo;
        }

        public String getTransferBuddyName() {
            return transferBuddyName;
        }

        public void setTransferBuddyName(String transferBuddyName) {
            this.transferBuddyName = transferBuddyName;
        }
    }
}
