/*
 * Binds each IncomeBean to an item_income_list row: a title, the time, an optional note line, and
 * the amount coloured by its sign. formatAmount turns the sign-plus-cents text into a yuan string.
 */
package com.galbevo.yashua.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.IncomeBean;

/**
 * Account records: remark (or type text), time, optional note and the signed amount.
 */
public class IncomeListAdapter extends BaseQuickAdapter<IncomeBean, BaseViewHolder> {

    public IncomeListAdapter() {
        super(R.layout.item_income_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean item) {
        // An empty or null remark falls back to the transaction type text.
        helper.setText(R.id.tv_type, TextUtils.isEmpty(item.getTradeRemark()) ? item.getTransTypeMsg() : item.getTradeRemark());
        helper.setText(R.id.tv_time, item.getCreateDate());
        // When the note is empty its view is set gone, so the row takes no space for it.
        if (TextUtils.isEmpty(item.getDesc())) {
            helper.setGone(R.id.tv_desc, false);
        } else {
            helper.setGone(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, "备注:" + item.getDesc());
        }
        String amt = item.getTradeAmount();
        // Only a leading "+" counts as income and is drawn red. "-", no sign, or null all use the
        // normal text colour.
        boolean income = amt != null && amt.startsWith("+");
        helper.setText(R.id.tv_amount, formatAmount(amt));
        helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(income ? R.color.common_red : R.color.custom_txt_color));
    }

    /** tradeAmount is a sign followed by cents, e.g. "+1250" shows "+12.50"; other text is shown as it is. */
    private static String formatAmount(String amt) {
        // Null gives an empty string. A one-character value such as "+" or "7" is returned
        // unchanged.
        if (amt == null || amt.length() < 2) return amt == null ? "" : amt;
        char sign = amt.charAt(0);
        String digits = sign == '+' || sign == '-' ? amt.substring(1) : amt;
        try {
            String yuan = Tools.convertYuanNoMark(Long.parseLong(digits));
            // Without a sign, digits has the same length as amt, so the yuan text is returned
            // bare. Otherwise the sign is put back in front, e.g. "-300" gives "-" followed by the
            // converted 300.
            return digits.length() == amt.length() ? yuan : sign + yuan;
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "+abc", is shown as it arrived.
            return amt;
        }
    }
}
