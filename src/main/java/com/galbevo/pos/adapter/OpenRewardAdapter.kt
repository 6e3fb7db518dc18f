/*
 * Fills one reward-detail row per OpenRewardDeatilBean with its reward type message, its SN
 * number, the partner name and the standard reward, which Tools.convertYuanWithYuan formats first.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.OpenRewardDeatilBean

class OpenRewardAdapter : BaseQuickAdapter<OpenRewardDeatilBean, BaseViewHolder>(R.layout.pos_item_open_reward_detail) {
    override fun convert(helper: BaseViewHolder, item: OpenRewardDeatilBean) {
        helper.setText(R.id.tvType, item.rewardTypeMsg)
        helper.setText(R.id.tvAmount, Tools.convertYuanWithYuan(item.standardReward))
        helper.setText(R.id.tvSN,item.snNo)
        helper.setText(R.id.tvName,item.buddyName)
    }
}
