/*
 * Binds each ActRewardDetailBean into a common_list_item_50 row: merName goes to the
 * HcListItemView's left text, and rewardAmount, passed through Tools.convertYuanWithYuan, goes to
 * its right text, with the arrow off.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcListItemView
import com.galbevo.pos.R
import com.galbevo.pos.entity.ActRewardDetailBean

class ActRewardDetailListAdapter : BaseQuickAdapter<ActRewardDetailBean, BaseViewHolder>(R.layout.common_list_item_50) {
    override fun convert(helper: BaseViewHolder?, item: ActRewardDetailBean?) {
        if (helper != null) {
            // A null holder skips binding entirely, but a null item throws NullPointerException
            // here, before any view is touched.
            item!!
            val mItemView = helper.getView<HcListItemView>(R.id.hlItem)
            mItemView.apply {
                leftText = item.merName
                rightText = Tools.convertYuanWithYuan(item.rewardAmount)
                isNeedArrow = false
            }
        }
    }
}
