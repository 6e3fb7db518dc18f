/*
 * Binds team merchant rows: ll_time shows a day for type 1 or a month for type 2, and is hidden
 * for type 3. The new and active merchant counts follow, each with the 户 suffix.
 */
package com.galbevo.mpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.mpos.R
import com.galbevo.mpos.entity.TeamMerDevBean

/**
 * @describe N个列表
 */
class TeamMerDevAdapter(type: Int) : BaseQuickAdapter<TeamMerDevBean, BaseViewHolder>(R.layout.mpos_item_team_merchant) {

    /**
     * Fixed at construction, when init copies the constructor type into it.
     */
    var mType = 1

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TeamMerDevBean?) {
        if (helper != null) {
            //决策要不要显示时间
            if (mType == 1) { //每日交易的情况
                helper.setGone(R.id.ll_time, true)
                // tradeDate is sliced 4+2+2; "12345678" becomes 1234年56月78日, and fewer than 8
                // characters throws.
                helper.setText(R.id.tv_time, "${item!!.tradeDate.substring(0, 4)}年${item.tradeDate.substring(4, 6)}月${item.tradeDate.substring(6, 8)}日")
            } else if (mType == 2) {
                helper.setGone(R.id.ll_time, true)
                helper.setText(R.id.tv_time, "${item!!.tradeMonth.substring(0, 4)}年${item.tradeMonth.substring(4, 6)}月")
            } else if (mType == 3) {
                helper.setGone(R.id.ll_time, false)
            }
            // For type 3, the first dereference of item is here, so a null item throws.
            helper.setText(R.id.tv_new_mer, "${item!!.newMerchantNum}户")
            helper.setText(R.id.tv_new_act_mer, "${item!!.activeMerchantNum}户")
        }
    }
}
