package com.galbevo.yashua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.FeedTypeListBean;

/**
 * Feedback type chips with single selection. The caller moves selctedPos and redraws the old and
 * new rows; the chip at selctedPos is drawn selected.
 */
public class FeedTypeListAdapter extends BaseQuickAdapter<FeedTypeListBean.FeedType, BaseViewHolder> {

    public int selctedPos = 0;

    public FeedTypeListAdapter() {
        super(R.layout.item_feed_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedTypeListBean.FeedType item) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_type, item.getFeedTypeName());
        helper.getView(R.id.tv_type).setSelected(position == selctedPos);
        helper.setTextColor(R.id.tv_type, position == selctedPos
                ? mContext.getResources().getColor(R.color.common_red)
                : mContext.getResources().getColor(R.color.custom_mid_txt_color));
    }
}
