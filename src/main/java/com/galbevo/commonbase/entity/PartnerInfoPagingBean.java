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

    public int getMonthDevNum() {
        return monthDevNum;
    }

    public int getBuddyAuthNum() {
        return buddyAuthNum;
    }

    public int getBuddyUnAuthNum() {
        return buddyUnAuthNum;
    }
}
