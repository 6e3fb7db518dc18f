/*
 * Binds team merchant-growth rows with a mode-driven time header: mode 1 shows a yyyyMMdd date as
 * a day, mode 2 shows a yyyyMM month and mode 3 hides the header. Below the header, each row shows
 * new and active merchant counts, each followed by 户.
 */
package com.galbevo.dpos.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.dpos.R
import com.galbevo.dpos.entity.TeamMerDevBean

class TeamMerDevAdapter(type: Int) : BaseQuickAdapter<TeamMerDevBean, BaseViewHolder>(R.layout.dpos_item_team_merchant) {

    var mType : Int = 1

    init {
        mType = type
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: TeamMerDevBean?) {
        helper?.let {
            if (mType == 1) {
                it.setGone(R.id.ll_time, true)
                it.setText(R.id.tv_time, item!!.tradeDate.substring(0, 4) + "年" + item.tradeDate.substring(4, 6) + "月" + item.tradeDate.substring(6, 8) + "日")
            } else if (mType == 2) {
                it.setGone(R.id.ll_time, true)
                it.setText(R.id.tv_time, item!!.tradeMonth.substring(0, 4) + "年" + item.tradeMonth.substring(4, 6) + "月")
            } else if (mType == 3) {
                it.setGone(R.id.ll_time, false)
            }
            // Counts are inserted as they are, so a count of 5 reads 5户.
            it.setText(R.id.tv_new_mer,"${item!!.newMerchantNum}户")
            it.setText(R.id.tv_new_act_mer,"${item.activeMerchantNum}户")
        }

    }
}
