package com.galbevo.bpos.entity;

import com.galbevo.commonbase.entity.PagingBean;

/**
 * A page of merchants (merchantlist) plus the counts of merchants in the support period
 * (helpMerNum) and in the stable period (stableMerNum).
 */
public class MerchantListPagingBean extends PagingBean<MerchantMaintainListBean> {

    private int helpMerNum;
    private int stableMerNum;

    public int getHelpMerNum() {
        return helpMerNum;
    }

    public int getStableMerNum() {
        return stableMerNum;
    }
}
