/*
 * Renders a mixed team-member list with four item types. Types 1 and 3 are section headers for
 * pending applicants and official members, and each shows a count. Types 2 and 4 are the member
 * rows under them. Pending rows show refuse and agree click targets. Official rows mark the leader
 * by matching leaderBuddyNo and show the activation count only for certain teamStatus values. The
 * caller must set both fields before the rows are bound.
 */
package com.galbevo.team.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.team.R
import com.galbevo.team.entity.TeamMemberBean

class TeamCenterAdpter : BaseMultiItemQuickAdapter<TeamMemberBean, BaseViewHolder>(ArrayList()) {

     /**
      * Read on each bind of a type 4 row: 2 or 3 shows the activation count, and any other value
      * hides it.
      */
     var teamStatus = 0
     /**
      * Compared with each official row's buddy number. The empty default marks no row unless a
      * bean's number is also empty.
      */
     var leaderBuddyNo = ""

    /**
     * Types 1 and 3 share one header layout, and types 2 and 4 share one row layout. Only the
     * bound fields and texts differ.
     */
    init {
        addItemType(1, R.layout.team_item_header_member)
        addItemType(2, R.layout.team_item_team_center_list)
        addItemType(3, R.layout.team_item_header_member)
        addItemType(4, R.layout.team_item_team_center_list)
    }


    override fun convert(helper: BaseViewHolder?, item: TeamMemberBean?) {
        val itemType = item?.itemType
        when {
            itemType == 1 -> {
                helper?.setText(R.id.tvTitle, "成员待审核")
                helper?.setText(R.id.tvNum, "(${item?.applyMemberNum}人)")
            }
            itemType == 2 -> {
                ImageLoadUtil.disaplayCircleImage(item!!.applyBuddyImg, helper?.getView<ImageView>(R.id.ivUser), R.drawable.common_ic_default_head)
                helper?.setText(R.id.tvBuddyName, item.applyBuddyName)
                helper?.setText(R.id.tvBuddyNo, item.applyBuddyNo)
                // The apply date is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd" after a
                // fixed label.
                helper?.setText(R.id.tvTime, "报名日期 " + TimeUitl.changeTimeFormat(item.applyDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"))
                // The audit box is shown only on pending rows. flRefuse and flAgree reach the
                // adapter's child-click listener with this row's position.
                helper?.setGone(R.id.ll_audit, true)
                helper?.addOnClickListener(R.id.flRefuse)
                helper?.addOnClickListener(R.id.flAgree)
            }
            itemType == 3 -> {
                helper?.setText(R.id.tvTitle, "团队成员")
                helper?.setText(R.id.tvNum, "(${item?.officialMemberNum}人)")
            }
            itemType == 4 -> {
                ImageLoadUtil.disaplayCircleImage(item!!.officalBuddyImg, helper?.getView<ImageView>(R.id.ivUser), R.drawable.common_ic_default_head)
                helper?.setText(R.id.tvBuddyName, item.officalBuddyName)
                helper?.setText(R.id.tvBuddyNo, item.officalBuddyNo)
                helper?.setText(R.id.tvTime, "报名日期 " + TimeUitl.changeTimeFormat(item.officalDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"))

                when {
                    // A leader badge is shown only on the row whose number equals leaderBuddyNo.
                    // Every other row explicitly hides it, so recycled views do not keep it.
                    leaderBuddyNo == item.officalBuddyNo -> helper?.setGone(R.id.flLeader, true)
                    else -> helper?.setGone(R.id.flLeader, false)
                }

                // Activation count is only shown while the team is running or finished
                when (teamStatus) {
                    2, 3 -> {
                        helper?.setVisible(R.id.tvActNum, true)
                        helper?.setText(R.id.tvActNum, "激活" + item.actMerNum + "户")
                    }
                    else -> helper?.setVisible(R.id.tvActNum, false)
                }
            }
        }

    }


}
