/*
 * Shows a team ranking where the row position is the rank. The first three rows get a medal icon
 * and a matching rank colour. Each row lists the team name with the short city, the dates, the
 * member count and the activation count.
 */
package com.galbevo.team.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.team.R
import com.galbevo.team.entity.TeamRankBean

class TeamRankAdapter:BaseQuickAdapter<TeamRankBean,BaseViewHolder>(R.layout.team_item_team_rank){
    override fun convert(helper: BaseViewHolder, item: TeamRankBean) {
        // The rank is taken from adapterPosition, so rows must arrive sorted and no header view
        // may precede them. Every branch sets the medal visibility, so recycled rows do not keep a
        // stale medal.
        when((helper.adapterPosition)){
            0->{
                helper.setGone(R.id.ivMedal,true)
                helper.setImageResource(R.id.ivMedal,R.drawable.team_ic_rank_gold)
                helper.setTextColor(R.id.tvRankNo,Color.parseColor("#FFDA7A00"))
            }
            1->{
                helper.setGone(R.id.ivMedal,true)
                helper.setImageResource(R.id.ivMedal,R.drawable.team_ic_rank_silver)
                helper.setTextColor(R.id.tvRankNo,Color.parseColor("#FF7A7F89"))
            }
            2->{
                helper.setGone(R.id.ivMedal,true)
                helper.setImageResource(R.id.ivMedal,R.drawable.team_ic_rank_bronze)
                helper.setTextColor(R.id.tvRankNo,Color.parseColor("#FF7C5741"))
            }
            else ->{
                helper.setGone(R.id.ivMedal,false)
                helper.setTextColor(R.id.tvRankNo,Color.parseColor("#FF778391"))
            }
        }

        // Position 2 displays "3", the last rank with a medal.
        helper.setText(R.id.tvRankNo,(helper.adapterPosition+1).toString())
        helper.setText(R.id.tvTeamName, item.teamName + "·" + Tools.getShortCityName(item.city) + "站")
        // Start and end dates are reformatted from yyyyMMdd to yyyy.MM.dd.
        helper.setText(R.id.tvTime,"${TimeUitl.changeTimeFormat(item.startDate,"yyyyMMdd","yyyy.MM.dd")}~${TimeUitl.changeTimeFormat(item.endDate,"yyyyMMdd","yyyy.MM.dd")}")
        helper.setText(R.id.tvPeopleNum,"${item.teamBuddyNum}人")
        helper.setText(R.id.tvActNum,"${item.teamActMerNum}户")

    }
}
