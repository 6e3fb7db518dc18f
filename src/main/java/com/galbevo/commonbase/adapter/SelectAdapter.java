/*
 * Shows a list of plain strings, one common_item_select_view row each, writing every string into
 * that row's tv_select text view.
 */
package com.galbevo.commonbase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.R;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectAdapter() {
        super(R.layout.common_item_select_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select, item);
    }

}
