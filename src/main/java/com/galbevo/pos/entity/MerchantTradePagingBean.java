package com.galbevo.pos.entity;

import com.galbevo.commonbase.entity.PagingBean;

/** One page of a merchant's trades (or SVIP records) with the totals in fen. */
public class MerchantTradePagingBean<T> extends PagingBean<T> {
    private long tradeTotalAmt;
    private long queryTradeAmt;

    public long getTradeTotalAmt() { return tradeTotalAmt; }
    public long getQueryTradeAmt() { return queryTradeAmt; }
}
