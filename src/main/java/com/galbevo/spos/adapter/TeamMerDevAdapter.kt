/*
 * Lists merchant growth by period, showing the count of new merchants and active merchants with
 * the 户 suffix. The mode given at construction decides the header: a full date, a month, or a
 * hidden header.
 */
package com.galbevo.spos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.spos.R
import com.galbevo.spos.entity.TeamMerDevBean

class TeamMerDevAdapter(type: Int) : BaseQuickAdapter<TeamMerDevBean, BaseViewHolder>(R.layout.spos_item_team_merchant) {

    /**
     * Mode 1 uses tradeDate, 2 uses tradeMonth and 3 hides ll_time; other values leave the header
     * unchanged.
     */
    var mType: Int = 1

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder?, item: TeamMerDevBean?) {
        helper?.apply {
            item!!
            if (mType == 1) {
                setGone(R.id.ll_time, true)
                // tradeDate needs at least 8 characters; "12345678" becomes "1234年56月78日", and a
                // shorter string throws.
                setText(R.id.tv_time, "${item.tradeDate.substring(0, 4)}年${item.tradeDate.substring(4, 6)}月${item.tradeDate.substring(6, 8)}日")
            } else if (mType == 2) {
                setGone(R.id.ll_time, true)
                setText(R.id.tv_time, "${item.tradeMonth.substring(0, 4)}年${item.tradeMonth.substring(4, 6)}月")
            } else if (mType == 3) {
                setGone(R.id.ll_time, false)
            }
            // 5 new merchants are shown as "5户".
            setText(R.id.tv_new_mer, "${item.newMerchantNum}户")
            setText(R.id.tv_new_act_mer, "${item.activeMerchantNum}户")
        }
    }
}
