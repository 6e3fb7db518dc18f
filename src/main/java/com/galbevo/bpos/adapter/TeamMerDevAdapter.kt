/*
 * Binds team merchant rows with new and active merchant counts under a time header chosen by
 * mType: full date for 1, month for 2, hidden for 3.
 */
package com.galbevo.bpos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.bpos.R
import com.galbevo.bpos.entity.TeamMerDevBean

class TeamMerDevAdapter(type: Int) : BaseQuickAdapter<TeamMerDevBean, BaseViewHolder>(R.layout.bpos_item_team_merchant) {

    /**
     * Replaced by the constructor argument in init and read again on every bind.
     */
    var mType = 1

    init {
        this.mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TeamMerDevBean?) {
        helper?.run {
            when (mType) {
                1 -> {
                    setGone(R.id.ll_time, true)
                    // Needs an eight-character yyyyMMdd tradeDate; a shorter value throws.
                    helper.setText(R.id.tv_time, item!!.tradeDate.substring(0, 4) + '年' + item.tradeDate.substring(4, 6) + '月' + item.tradeDate.substring(6, 8) + '日')
                }
                2 -> {
                    setGone(R.id.ll_time, true)
                    helper.setText(R.id.tv_time, item!!.tradeMonth.substring(0, 4) + '年' + item.tradeMonth.substring(4, 6) + '月')
                }
                3 -> {
                    setGone(R.id.ll_time, false)
                }
            }
            // item!! throws on a null entry; both counts get a unit character appended.
            helper.setText(R.id.tv_new_mer, item!!.newMerchantNum.toString() + "户")
            helper.setText(R.id.tv_new_act_mer, item.activeMerchantNum.toString() + "户")
        }
    }
}
