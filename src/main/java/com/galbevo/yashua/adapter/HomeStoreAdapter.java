/*
 * Binds each store entry to an item_home_store row showing the product name and a stock label.
 */
package com.galbevo.yashua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.BuddyStoreBean;

/**
 * The partner's stores on the home page: product name and remaining stock.
 */
public class HomeStoreAdapter extends BaseQuickAdapter<BuddyStoreBean.StoreListBean, BaseViewHolder> {

    public HomeStoreAdapter() {
        super(R.layout.item_home_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddyStoreBean.StoreListBean item) {
        helper.setText(R.id.tv_name, item.getProductName());
        // storeRemainNum is joined into the label as an int. For example, 5 gives "库存5台", and 0 is
        // shown as "库存0台".
        helper.setText(R.id.tv_num, "库存" + item.getStoreRemainNum() + "台");
    }
}
