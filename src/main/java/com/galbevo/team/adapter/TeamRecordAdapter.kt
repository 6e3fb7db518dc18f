/*
 * Binds TeamInfoBean records to rows of a team record list in one of two modes set by mType: 1
 * shows the user's own sign-up to a team, and any other value shows a team the user leads along
 * with its head-office audit state. convert first calls resetView, because BaseQuickAdapter reuses
 * row views, then fills the shared text and the remind and cancel buttons. It then hands off to
 * setJoinView or setMyOwnerTeamView, which set the status text and colour, show buttons or
 * register row clicks. setFailStatusView greys out rows that failed or were cancelled. Clicks are
 * registered through addOnClickListener, so the adapter's item child click listener receives them.
 */
package com.galbevo.team.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.HcFrameLayout
import com.galbevo.team.R
import com.galbevo.team.entity.TeamInfoBean

/**
 * mType is fixed per adapter: 1 sends rows to setJoinView and any other value to
 * setMyOwnerTeamView, and the audit-remark tip appears only when it is 2.
 */
class TeamRecordAdapter(private var mType: Int) : BaseQuickAdapter<TeamInfoBean, BaseViewHolder>(R.layout.team_item_record_list) {
    /**
     * The order matters: resetView must run before anything else, or colours, visibility and
     * listeners from the previously bound item would leak into this row.
     */
    override fun convert(helper: BaseViewHolder, item: TeamInfoBean) {

        //重置视图状态
        resetView(helper)

        // The city passes through Tools.getShortCityName and is joined to the team name with a
        // middle dot and a trailing 站.
        helper.setText(R.id.tvTeamName, item.teamName + "·" + Tools.getShortCityName(item.city) + "站")
        helper.setText(R.id.tvSlogan, item.watchword)

        helper.setText(R.id.tvBuddyName, "队长: ${item.teamBuddyName}  ${item.teamBuddyNo}")
        helper.setText(R.id.tvRangePeopleNum, "人数: ${item.teamMinBuddyNum}~${item.teamMaxBuddyNum}人")
        // Start and end dates arrive as yyyyMMdd strings and are shown as yyyy.MM.dd, joined by a
        // tilde.
        helper.setText(R.id.tvRangeTeamTime, "时间: ${TimeUitl.changeTimeFormat(item.startDate, "yyyyMMdd", "yyyy.MM.dd")}" +
                "~${TimeUitl.changeTimeFormat(item.endDate, "yyyyMMdd", "yyyy.MM.dd")}")
        // When province and city are equal, the name is shown once so it is not repeated.
        if (item.province == item.city) {
            helper.setText(R.id.tvAddress, "地点: ${item.city}")
        }else{
            helper.setText(R.id.tvAddress, "地点: ${item.province}${item.city}")
        }


        //提醒审核和取消报名
        if (item.noticeFlag == 0) {
            // noticeFlag 0 means no reminder has been sent yet: the button gets the red, pressable
            // style and its click is registered; otherwise it gets the muted style and no click is
            // added here, and resetView has already cleared any earlier listener.
            setNoRemindButtonStatus(helper)
            helper.addOnClickListener(R.id.flRemindAudit)
        } else {
            setHadRemindButtonStatus(helper)
        }
        // The cancel click is registered for every row, but the button stays hidden unless a
        // status branch shows it.
        helper.addOnClickListener(R.id.flCancelApply)

        //总部审核不通过原因查看
        if (!TextUtils.isEmpty(item.buddyAuditRemark) && mType == 2) {
            // In this library setGone with true makes the view visible; the tip shows only when a
            // rejection remark exists and in mode 2.
            helper.setGone(R.id.flTip, true)
            helper.addOnClickListener(R.id.flTip)
        }

        if (mType == 1){
            setJoinView(helper, item)
        }else {
            setMyOwnerTeamView(helper, item)
        }
    }

    /**
     * Maps buddySignUpStatus to the status line. A code with no branch leaves the buttons hidden
     * and the row unclickable, as resetView set them.
     */
    fun setJoinView(helper: BaseViewHolder, item: TeamInfoBean) {
        val buddySignUpStatus = item.buddySignUpStatus
        val teamStatus = item.teamStatus
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvTostartDays = helper.getView<TextView>(R.id.tvTostartDays)

        //根据状态显示是否可以执行提醒审核和取消报名操作
        when (buddySignUpStatus) {
            //活动状态 10 状态 停留在“报名待审核”状态  不会跳转详情页面
            10 -> {
                tvStatus.text = "报名待审核"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
                tvTostartDays.visibility = View.VISIBLE
                tvTostartDays.text = "离开始还剩:${item.rangeStartDays}天"
                // Status 10 is the only join state that shows both the remind and cancel buttons.
                helper.setGone(R.id.flRemindAudit, true)
                helper.setGone(R.id.flCancelApply, true)
            }
            //活动状态 11 状态  停留在“报名审核通过”状态，item可点击， “离开始还剩：X天”  X  由字段rangeStartDays 显示。
            11 -> {
                tvStatus.text = "报名审核通过"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
                tvTostartDays.visibility = View.VISIBLE
                tvTostartDays.text = "离开始还剩:${item.rangeStartDays}天"
                // Only status 11 and status 14 with teamStatus 2 make the whole row clickable in
                // this mode.
                helper.addOnClickListener(R.id.rlItem)
            }
            //活动状态 12 状态  停留在“报名失败” 状态，点击该item不会跳转。
            //活动状态 15 状态  停留在“报名失败” 状态，点击该item不会跳转。
            12, 15 -> {
                tvStatus.text = "报名失败"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_txt_color))
                helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                setFailStatusView(helper)
            }
            //活动状态 13 状态  停留在“报名已取消” 状态，点击该item不会跳转。
            13 -> {
                tvStatus.text = "报名已取消"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_txt_color))
                helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                setFailStatusView(helper)
            }
            14 -> {
                // For status 14, a teamStatus other than 2 or 3 sets no status styling and
                // registers no click.
                if (teamStatus == 2) {
                    tvStatus.text = "活动进行中"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.team_yellow_acting))
                    helper.addOnClickListener(R.id.rlItem)
                }else if (teamStatus == 3) {
                    tvStatus.text = "活动已结束"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                    helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                }
            }
        }
    }

    /**
     * Shows a led team by teamAuditStatus, with failure checked first.
     */
    fun setMyOwnerTeamView(helper: BaseViewHolder, item: TeamInfoBean) {
        val teamAuditStatus = item.teamAuditStatus
        val teamStatus = item.teamStatus
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvTostartDays = helper.getView<TextView>(R.id.tvTostartDays)

        // An approved team with teamStatus 4 counts as failed for too few members; the early
        // return skips the audit switch so the approved-state styling never runs.
        if (teamStatus == 4 && teamAuditStatus == 1) {
            tvStatus.text = "组队失败(人数未达标)"
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
            helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
            setFailStatusView(helper)
            return
        }

        //不显示取消报名
        when (teamAuditStatus) {
            //待审核
            0 -> {
                tvStatus.text = "组队待审核"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
                tvTostartDays.visibility = View.VISIBLE
                tvTostartDays.text = "离开始还剩:${item.rangeStartDays}天"
                // Only the pending-audit state shows the remind button, so the lead can prompt the
                // audit; the cancel button stays hidden in this mode.
                helper.setGone(R.id.flRemindAudit, true)
            }
            //总部审核通过
            1 -> {
                if (teamStatus == 1) {
                    //报名中
                    tvStatus.text = "组队审核通过(报名中)"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
                    tvTostartDays.visibility = View.VISIBLE
                    tvTostartDays.text = "离开始还剩:${item.rangeStartDays}天"
                } else if (teamStatus == 2) {
                    //进行中
                    tvStatus.text = "活动进行中"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.team_yellow_acting))
                } else if (teamStatus == 3) {
                    //已结束
                    tvStatus.text = "活动已结束"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                }
                // Any approved team is clickable whatever its teamStatus, including ended ones.
                helper.addOnClickListener(R.id.rlItem)
            }
            //总部审核不通过
            2 -> {
                tvStatus.text = "组队审核失败"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                setFailStatusView(helper)
            }
        }
    }


    /**
     * Puts every view that the status branches may change back to its default: hides the optional
     * buttons and the tip, restores the normal text colours and the clickable white background,
     * and removes listeners.
     */
    fun resetView(helper: BaseViewHolder) {
        helper.setGone(R.id.tvTostartDays, false)
        helper.setGone(R.id.flRemindAudit, false)
        // Listeners are nulled directly because addOnClickListener from an earlier bind would
        // otherwise keep the reused view clickable.
        helper.getView<View>(R.id.flRemindAudit).setOnClickListener(null)
        helper.getView<View>(R.id.rlItem).setOnClickListener(null)
        helper.setGone(R.id.flCancelApply, false)
        helper.setTextColor(R.id.tvTeamName, ContextCompat.getColor(mContext, R.color.custom_txt_color))
        helper.setTextColor(R.id.tvBuddyName, ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
        helper.setTextColor(R.id.tvRangePeopleNum, ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
        helper.setTextColor(R.id.tvRangeTeamTime, ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
        helper.setTextColor(R.id.tvAddress, ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
        helper.setBackgroundRes(R.id.rlItem, R.drawable.common_click_white_bg)
        helper.setGone(R.id.flTip, false)
    }

    //提醒按钮已提醒状态
    fun setHadRemindButtonStatus(helper: BaseViewHolder) {
        val flRemindAudit = helper.getView<HcFrameLayout>(R.id.flRemindAudit)
        flRemindAudit.setSolidColor(ContextCompat.getColor(mContext, R.color.common_unclick_red_color))
        // A pressed colour of 0 gives the button no pressed-state change once the reminder has
        // been sent.
        flRemindAudit.setPressSolidColor(0)
        flRemindAudit.radius = UIUtil.dp2px(4F)
        // Colour and radius changes take effect only after reSetBg rebuilds the background; the
        // radius is 4dp converted to pixels.
        flRemindAudit.reSetBg()
    }

    //提醒按钮未提醒状态
    fun setNoRemindButtonStatus(helper: BaseViewHolder) {
        val flRemindAudit = helper.getView<HcFrameLayout>(R.id.flRemindAudit)
        flRemindAudit.setSolidColor(ContextCompat.getColor(mContext, R.color.common_red))
        flRemindAudit.setPressSolidColor(ContextCompat.getColor(mContext, R.color.common_click_red_color))
        flRemindAudit.radius = UIUtil.dp2px(4F)
        flRemindAudit.reSetBg()
    }

    /**
     * Greys the secondary text and swaps the row background for a flat gray colour in place of the
     * click-feedback drawable, which resetView puts back on the next bind.
     */
    fun setFailStatusView(helper: BaseViewHolder) {
        helper.setTextColor(R.id.tvBuddyName, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
        helper.setTextColor(R.id.tvRangePeopleNum, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
        helper.setTextColor(R.id.tvRangeTeamTime, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
        helper.setTextColor(R.id.tvAddress, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
        helper.setBackgroundColor(R.id.rlItem, ContextCompat.getColor(mContext, R.color.common_gray))
    }
}
