package com.galbevo.yashua.entity;

import com.galbevo.commonbase.entity.PagingBean;

/**
 * A page of account records plus the income and expense totals (in cents) of the whole query.
 */
public class IncomePagingBean<T> extends PagingBean<T> {

    private long incomeAmt;
    private long expensesAmt;

    public long getIncomeAmt() {
        return incomeAmt;
    }

    public long getExpensesAmt() {
        return expensesAmt;
    }
}
