/*
 * Binds one team card per item. It sets the title with the short city name, the slogan, the member
 * range, the date range reformatted from yyyyMMdd to yyyy.MM.dd, and the location. teamStatus 0 to
 * 3 then picks the status icon, label and tint, and decides whether the apply button and
 * days-to-start text appear. That happens only at status 1, where buddyActStatus sets the button's
 * colour, clickability and text. The private helpers set colours and a corner radius on the custom
 * layouts, then call reSetBg to apply them.
 */
package com.galbevo.team.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.HcFrameLayout
import com.galbevo.commonbase.widget.HcLinearLayout
import com.galbevo.team.R
import com.galbevo.team.entity.TeamInfoBean

class TeamMainAdapter : BaseQuickAdapter<TeamInfoBean, BaseViewHolder>(R.layout.team_item_mian_list) {
    override fun convert(helper: BaseViewHolder, item: TeamInfoBean) {

        helper.setText(R.id.tvTeamName, item.teamName + "·" + Tools.getShortCityName(item.city) + "站")
        helper.setText(R.id.tvSlogan, item.watchword)
        helper.setText(R.id.tvRangePeopleNum, "人数: ${item.teamMinBuddyNum}~${item.teamMaxBuddyNum}人")
        helper.setText(R.id.tvRangeTeamTime, "时间: ${TimeUitl.changeTimeFormat(item.startDate, "yyyyMMdd", "yyyy.MM.dd")}~${TimeUitl.changeTimeFormat(item.endDate, "yyyyMMdd", "yyyy.MM.dd")}")
        when {
            // When province and city are equal, the city is shown once instead of being repeated.
            item.province == item.city -> helper.setText(R.id.tvAddress, "地点: ${item.city}")
            else -> {
                helper.setText(R.id.tvAddress, "地点: ${item.province}${item.city}")
            }
        }

        //战队状态
        val llStatus = helper.getView<HcLinearLayout>(R.id.llStatus)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
        val teamStatus = item.teamStatus
        // Only values 0 to 3 have a branch. Any other status leaves the badge views as they were
        // last bound.
        when (teamStatus) {
            0 -> {
                setStatusBgAndTextRed(llStatus, tvStatus)
                ivStatus.setImageResource(R.drawable.team_ic_status_inreview)
                tvStatus.text = "审核中"
                helper.setBackgroundColor(R.id.v_status, ContextCompat.getColor(mContext, R.color.common_red))
            }
            1 -> {
                setStatusBgAndTextRed(llStatus, tvStatus)
                ivStatus.setImageResource(R.drawable.team_ic_status_applying)
                tvStatus.text = "报名中"
                helper.setBackgroundColor(R.id.v_status, ContextCompat.getColor(mContext, R.color.common_red))
            }
            2 -> {
                setStatusBgAnTextYellow(llStatus, tvStatus)
                ivStatus.setImageResource(R.drawable.team_ic_status_acting)
                tvStatus.text = "进行中"
                helper.setBackgroundColor(R.id.v_status, Color.parseColor("#FFFF9500"))
            }
            3 -> {
                setStatusBgAnTextGray(llStatus, tvStatus)
                ivStatus.setImageResource(R.drawable.team_ic_status_finish)
                tvStatus.text = "已结束"
                helper.setBackgroundColor(R.id.v_status, Color.parseColor("#FF999999"))
            }
        }
        //团队报名状态
        val buddyActStatus = item.buddyActStatus
        val flApplyStatus = helper.getView<HcFrameLayout>(R.id.flApplyStatus)
        // The child click is registered on every row, but the button is visible only at status 1
        // and its clickability is set per buddyActStatus.
        helper.addOnClickListener(R.id.flApplyStatus)
        when (teamStatus) {
            1 -> {
                // With setGone, true shows the view and false removes it from layout. The button
                // and countdown therefore appear only while the status is 1.
                helper.setGone(R.id.flApplyStatus, true)
                helper.setGone(R.id.tvTostartDays, true)
                helper.setText(R.id.tvTostartDays, "离开始还剩：" + item.rangeStartDays + "天")
                // 11 gives a red, clickable "我要报名" button. 12 to 14 give a lighter, non-clickable
                // button with the server's message. Other values leave the button as last bound.
                when (buddyActStatus) {
                    11 -> {
                        setApplyStatusRed(flApplyStatus)
                        flApplyStatus.setClickable(true)
                        helper.setText(R.id.tvApplyStatus, "我要报名")
                    }
                    12, 13, 14 -> {
                        setApplyStatusLightRed(flApplyStatus)
                        flApplyStatus.setClickable(false)
                        helper.setText(R.id.tvApplyStatus, item.buddyActStatusMsg)
                    }
                }

            }
            else -> {
                helper.setGone(R.id.flApplyStatus, false)
                helper.setGone(R.id.tvTostartDays, false)
            }
        }
    }

    /**
     * Only this style sets a pressed colour, because only this state is clickable.
     */
    private fun setApplyStatusRed(flApplyStatus: HcFrameLayout) {
        flApplyStatus.setSolidColor(ContextCompat.getColor(mContext, R.color.common_red))
        flApplyStatus.setPressSolidColor(ContextCompat.getColor(mContext, R.color.common_click_red_color))
        flApplyStatus.setRadius(UIUtil.dp2px(4f))
        flApplyStatus.reSetBg()
    }

    private fun setApplyStatusLightRed(flApplyStatus: HcFrameLayout) {
        // The alpha byte 0x66 is about 40% opacity, a faded version of the red hue.
        flApplyStatus.setSolidColor(Color.parseColor("#66FF502A"))
        flApplyStatus.setRadius(UIUtil.dp2px(4f))
        flApplyStatus.reSetBg()
    }

    private fun setStatusBgAndTextRed(llStatus: HcLinearLayout, tvStatus: TextView) {
        // The alpha byte 0x0F gives a faint tint of roughly 6% behind the status text, while the
        // text itself uses the full colour.
        llStatus.setSolidColor(Color.parseColor("#0FFF502A"))
        llStatus.setRadius(UIUtil.dp2px(12f))
        llStatus.reSetBg()
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
    }

    private fun setStatusBgAnTextYellow(llStatus: HcLinearLayout, tvStatus: TextView) {
        llStatus.setSolidColor(Color.parseColor("#0FFF9500"))
        llStatus.setRadius(UIUtil.dp2px(12f))
        llStatus.reSetBg()
        tvStatus.setTextColor(Color.parseColor("#FF9500"))
    }

    private fun setStatusBgAnTextGray(llStatus: HcLinearLayout, tvStatus: TextView) {
        llStatus.setSolidColor(Color.parseColor("#0F999999"))
        llStatus.setRadius(UIUtil.dp2px(12f))
        llStatus.reSetBg()
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
    }

}
