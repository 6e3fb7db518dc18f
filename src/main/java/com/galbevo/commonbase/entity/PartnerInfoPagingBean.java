package com.galbevo.commonbase.entity;

/**
 * Partner list page with the partner counters shown above the list.
 */
public class PartnerInfoPagingBean<T> extends PagingBean<T> {

    private int totalBuddyNum;
    private int monthDevNum;
    private int buddyAuthNum;
    private int buddyUnAuthNum;

    public int getTotalBuddyNum() {
        return totalBuddyNum;
    }

    public void setTotalBuddyNum(int totalBuddyNum) {
        this.totalBuddyNum = totalBuddyNum;
    }

    public int getMonthDevNum() {
        return monthDevNum;
    }

    public void setMonthDevNum(int monthDevNum) {
        this.monthDevNum = monthDevNum;
    }

    public int getBuddyAuthNum() {
        return buddyAuthNum;
    }

    public void setBuddyAuthNum(int buddyAuthNum) {
        this.buddyAuthNum = buddyAuthNum;
    }

    public int getBuddyUnAuthNum() {
        return buddyUnAuthNum;
    }

    public void setBuddyUnAuthNum(int buddyUnAuthNum) {
        this.buddyUnAuthNum = buddyUnAuthNum;
    }
}
