/*
 * Shows PartnerInfoBean records as phone rows, with the login name masked through Tools.hidePhone
 * beside a registration time.
 */
package com.galbevo.pos.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.entity.PartnerInfoBean;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.pos.R;

public class PotentialListAdapter extends BaseQuickAdapter<PartnerInfoBean, BaseViewHolder> {

    public PotentialListAdapter() {
        super(R.layout.pos_item_customer_phone);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerInfoBean item) {
        helper.setText(R.id.tv_phone, Tools.hidePhone(item.getLoginName()));
        // Only the first ten characters of createDate are kept, so a shorter value makes substring
        // throw.
        helper.setText(R.id.tvRegTime, "注册时间 " + item.getCreateDate().substring(0, 10));

        // Registers flPhone for child clicks, so taps on it reach the owner's item-child click
        // listener.
        helper.addOnClickListener(R.id.flPhone);
    }
}
