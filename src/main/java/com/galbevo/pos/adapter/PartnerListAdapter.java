/*
 * Binds PartnerInfoBean records to the pos_item_partner_list row and shows only each partner's
 * buddy name. It registers no child-view click ids, so any click handling must be attached by the
 * adapter's owner.
 */
package com.galbevo.pos.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.entity.PartnerInfoBean;
import com.galbevo.pos.R;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerInfoBean, BaseViewHolder> {

    public PartnerListAdapter() {
        super(R.layout.pos_item_partner_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerInfoBean item) {
        helper.setText(R.id.tv_partner_name, item.getBuddyName());
    }
}
