/*
 * Binds each FeedbackBean to an item_feedback_list row with its content and update time, and sets
 * a status label whose text and colour depend on whether a reply is present.
 */
package com.galbevo.yashua.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.FeedbackBean;

/**
 * The user's feedback list: content, reply status (a null or empty replyMsg is unanswered) and time.
 */
public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {

    public FeedbackListAdapter() {
        super(R.layout.item_feedback_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        // TextUtils.isEmpty treats null and "" alike, so both show the orange awaiting-reply
        // label. Any non-empty reply, even one made only of spaces, shows the green replied label.
        if (TextUtils.isEmpty(item.getReplyMsg())) {
            helper.setText(R.id.tv_status, "待回复");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FFA700"));
        } else {
            helper.setText(R.id.tv_status, "已回复");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#00C394"));
        }
    }
}
