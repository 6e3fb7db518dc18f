/*
 * Binds each ProfitDetailBean to an item_profit_list row with a date label and the income amount
 * passed through Tools.convertYuan.
 */
package com.galbevo.yashua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.ProfitDetailBean;

/**
 * Profit per day (queryType 0, tradeDate) or per month (queryType 1, tradeMonth).
 */
public class ProfitListAdapter extends BaseQuickAdapter<ProfitDetailBean, BaseViewHolder> {

    /**
     * Fixed at construction, so one adapter instance shows either days or months. Any value other
     * than 1 shows tradeDate.
     */
    private final int mQueryType;

    public ProfitListAdapter(int queryType) {
        super(R.layout.item_profit_list);
        mQueryType = queryType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitDetailBean item) {
        helper.setText(R.id.tv_date, mQueryType == 1 ? item.getTradeMonth() : item.getTradeDate());
        helper.setText(R.id.tv_amount, Tools.convertYuan(item.getIncomeAmount()));
    }
}
