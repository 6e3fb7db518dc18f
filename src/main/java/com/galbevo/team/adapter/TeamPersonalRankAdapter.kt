/*
 * Shows a personal ranking where the row position is the rank. Positions 0 to 2 get a gold, silver
 * or bronze medal and a matching rank colour. Later rows hide the medal and use a grey-blue
 * number. Each row also shows the person's team and city, the team's date range, the person's
 * name, avatar and activation count.
 */
package com.galbevo.team.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.team.R
import com.galbevo.team.entity.TeamPersonalBean

class TeamPersonalRankAdapter : BaseQuickAdapter<TeamPersonalBean, BaseViewHolder>(R.layout.team_item_personal_rank) {
    override fun convert(helper: BaseViewHolder, item: TeamPersonalBean) {
        // The rank comes from adapterPosition, so the list order must already be the ranking
        // order, and any header view would shift every rank.
        when ((helper.adapterPosition)) {
            0 -> {
                helper.setGone(R.id.ivMedal, true)
                helper.setImageResource(R.id.ivMedal, R.drawable.team_ic_rank_gold)
                helper.setTextColor(R.id.tvRankNo, Color.parseColor("#FFDA7A00"))
            }
            1 -> {
                helper.setGone(R.id.ivMedal, true)
                helper.setImageResource(R.id.ivMedal, R.drawable.team_ic_rank_silver)
                helper.setTextColor(R.id.tvRankNo, Color.parseColor("#FF7A7F89"))
            }
            2 -> {
                helper.setGone(R.id.ivMedal, true)
                helper.setImageResource(R.id.ivMedal, R.drawable.team_ic_rank_bronze)
                helper.setTextColor(R.id.tvRankNo, Color.parseColor("#FF7C5741"))
            }
            else -> {
                helper.setGone(R.id.ivMedal, false)
                helper.setTextColor(R.id.tvRankNo, Color.parseColor("#FF778391"))
            }
        }

        // The shown rank is position plus one, so position 0 displays "1".
        helper.setText(R.id.tvRankNo, (helper.adapterPosition + 1).toString())
        helper.setText(R.id.tvTeamName, item.teamName + "·" + Tools.getShortCityName(item.city) + "站")
        helper.setText(R.id.tvName, item.buddyName.toString())
        // Both dates are reformatted from yyyyMMdd to yyyy.MM.dd and joined with "~".
        helper.setText(R.id.tvTime, "${TimeUitl.changeTimeFormat(item.startDate, "yyyyMMdd", "yyyy.MM.dd")}~${TimeUitl.changeTimeFormat(item.endDate, "yyyyMMdd", "yyyy.MM.dd")}")
        helper.setText(R.id.tvActNum, "${item.buddyActMerNum}户")
        ImageLoadUtil.disaplayCircleImage(item.buddyImg, helper.getView<ImageView>(R.id.ivHead), R.drawable.common_ic_default_head)
    }
}
