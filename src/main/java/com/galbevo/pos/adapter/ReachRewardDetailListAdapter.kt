/*
 * Binds each reach-reward detail to a row with the merchant name, a content line and the standard
 * reward formatted by Tools.convertYuanNoMark. A null item fails at the !! on merchantName.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.ReachRewardDetailBean

class ReachRewardDetailListAdapter : BaseQuickAdapter<ReachRewardDetailBean, BaseViewHolder>(R.layout.pos_item_reach_reward) {
    override fun convert(helper: BaseViewHolder?, item: ReachRewardDetailBean?) {
        if (helper != null) {
            helper.setText(R.id.tv_mer_name, item!!.merchantName)
            helper.setText(R.id.tv_amount, Tools.convertYuanNoMark(item.standardReward))

            // Joins the rebate type message with the rule name in parentheses, producing
            // "typeMsg(ruleName)".
            helper.setText(R.id.tv_content, "${item.rebateTypeMsg}(${item.rebateRuleName})")
        }
    }
}
