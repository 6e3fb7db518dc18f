package com.galbevo.pos.entity;

import com.galbevo.commonbase.entity.PagingBean;

/** One page of my merchants with the counts shown above the list. */
public class MerchantInfoPagingBean<T> extends PagingBean<T> {
    private int activeMerCount;
    private int unActiveMerCount;
    private int totalMerCount;
    private int todayActiveMerCount;

    public int getActiveMerCount() { return activeMerCount; }
    public int getUnActiveMerCount() { return unActiveMerCount; }
    public int getTotalMerCount() { return totalMerCount; }
    public int getTodayActiveMerCount() { return todayActiveMerCount; }
}
