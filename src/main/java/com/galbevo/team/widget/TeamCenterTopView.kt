/*
 * A header view that renders a TeamCenterBean. setView uses teamStatus to pick a status badge, an
 * icon, and either a days-to-start line or a ranking block. It then fills the fields shared by all
 * statuses: name, slogan, leader, team size, date range, place and remark. The three private color
 * helpers restyle the llStatus background and the tvStatus text, setting color and radius before
 * calling reSetBg.
 */
package com.galbevo.team.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.team.R
import com.galbevo.team.entity.TeamCenterBean
import kotlinx.android.synthetic.main.team_center_top_view.view.*

class TeamCenterTopView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.team_center_top_view, this, true)
    }

    fun setView(bean: TeamCenterBean, isLeader: Boolean) {
        // Statuses 0 and 1 hide the ranking block and show the countdown; 2 and 3 do the opposite.
        // Any other value skips this block, so the badge, icon and those visibilities keep
        // whatever an earlier call set.
        when (bean.teamStatus) {
            0 -> {
                //审核中
                rankView.visibility = View.GONE
                setStatusBgAndTextRed()
                ivStatus.setImageResource(R.drawable.team_ic_status_inreview)
                tvStatus.text = "审核中"
                tvDayToStart.visibility = View.VISIBLE
                // rangeStartDays is interpolated as is, so 3 reads 离开始还剩：3天.
                tvDayToStart.text = "离开始还剩：${bean.rangeStartDays}天"
            }
            1 -> {
                //报名中
                rankView.visibility = View.GONE
                setStatusBgAndTextRed()
                ivStatus.setImageResource(R.drawable.team_ic_status_applying)
                tvStatus.text = "报名中"
                tvDayToStart.visibility = View.VISIBLE
                tvDayToStart.text = "离开始还剩：${bean.rangeStartDays}天"
            }
            2 -> {
                //进行中
                rankView.visibility = View.VISIBLE
                tvDayToStart.visibility = View.GONE
                // The counts are turned into text with toString. If these fields are nullable, a
                // null shows as the word null.
                tvTeamRank.text = bean.teamRanking.toString()
                tvTeamActNum.text = bean.teamActMerNum.toString()
                tvBuddyActNum.text = bean.buddyActMerNum.toString()
                tvBuddyRank.text = bean.buddyRanking.toString()

                setStatusBgAnTextYellow()
                ivStatus.setImageResource(R.drawable.team_ic_status_acting)
                tvStatus.text = "进行中"
            }
            3 -> {
                //已结束
                rankView.visibility = View.VISIBLE
                tvDayToStart.visibility = View.GONE
                tvTeamRank.text = bean.teamRanking.toString()
                tvTeamActNum.text = bean.teamActMerNum.toString()
                tvBuddyActNum.text = bean.buddyActMerNum.toString()
                tvBuddyRank.text = bean.buddyRanking.toString()

                setStatusBgAnTextGray()
                ivStatus.setImageResource(R.drawable.team_ic_status_finish)
                tvStatus.text = "已结束"
            }

        }

        // Joins the team name and the shortened city with a middle dot and appends 站, so name A
        // with short city B gives A·B站.
        tvTeamName.text = bean.teamName + "·" + Tools.getShortCityName(bean.city) + "站"
        tvSlogan.text = bean.watchword
        tvBuddyName.text = "队长: ${bean.teamBuddyName} ${bean.teamBuddyNo}"
        tvRangePeopleNum.text = "人数: ${bean.teamMinBuddyNum}人~${bean.teamMaxBuddyNum}人"
        // Both dates are expected as yyyyMMdd strings. Each is reformatted to yyyy.MM.dd, and the
        // two are joined with a hyphen.
        tvRangeTeamTime.text = "时间: ${TimeUitl.changeTimeFormat(bean.startDate, "yyyyMMdd", "yyyy.MM.dd")}-" +
                "${TimeUitl.changeTimeFormat(bean.endDate, "yyyyMMdd", "yyyy.MM.dd")}"
        // Kotlin's equals on a nullable receiver does not throw. When province and city match,
        // including both null, the place name is printed only once.
        if (bean.province.equals(bean.city)) {
            tvAddress.text = "地点: ${bean.province}"
        } else {
            tvAddress.text = "地点: ${bean.province}${bean.city}"
        }
        // The remark row shows only for the leader and only when the remark is non-null and
        // non-empty. Otherwise it is hidden, so a remark from an earlier call does not stay
        // visible.
        if (isLeader && !TextUtils.isEmpty(bean.buddyAuditRemark)) {
            rlRemark.visibility = View.VISIBLE
            tvRemark.text = "组队审核备注: ${bean.buddyAuditRemark}"
        } else {
            rlRemark.visibility = View.GONE
        }
    }

    /**
     * 红色
     */
    private fun setStatusBgAndTextRed() {
        // The eight-digit string is parsed as ARGB. The leading 0F alpha gives a faint fill behind
        // the status text.
        llStatus.setSolidColor(Color.parseColor("#0FFF502A"))
        llStatus.setRadius(UIUtil.dp2px(12f))
        llStatus.reSetBg()
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_red))
    }

    /**
     * 黄色
     */
    private fun setStatusBgAnTextYellow() {
        // The fill is the same low-alpha pattern, and the text uses the same RGB fully opaque.
        llStatus.setSolidColor(Color.parseColor("#0FFF9500"))
        llStatus.setRadius(UIUtil.dp2px(12f))
        llStatus.reSetBg()
        tvStatus.setTextColor(Color.parseColor("#FF9500"))
    }

    /***
     * 灰色
     */
    private fun setStatusBgAnTextGray() {
        // The text uses custom_light_txt_color, the resource CreateTeamStepsView applies to
        // inactive step labels.
        llStatus.setSolidColor(Color.parseColor("#0F999999"))
        llStatus.setRadius(UIUtil.dp2px(12f))
        llStatus.reSetBg()
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
    }
}
