/*
 * Header view for the team screen that inflates its layout into itself, routes taps on four areas
 * to team activities and shows two fixed tip lines. setView stores the team bean that a later tap
 * on rlMyTeam reads, so the team number and name sent to TeamCenterActivity are null until setView
 * has accepted a bean.
 */
package com.galbevo.team.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.galbevo.commonbase.entity.SimpleADTxtBean
import com.galbevo.commonbase.util.Tools
import com.galbevo.team.R
import com.galbevo.team.entity.TeamInfoBean
import com.galbevo.team.ui.create.CreateTeamActivity
import com.galbevo.team.ui.rank.TeamRankActivity
import com.galbevo.team.ui.record.TeamRecordActivity
import com.galbevo.team.ui.teamCenter.TeamCenterActivity

import kotlinx.android.synthetic.main.team_main_top_view.view.*

class TeamMainTopView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    // Set only by setView, and only for a bean with a non-empty teamNo.
    private var mTeamInfoBean: TeamInfoBean? = null

    init {
        // Passing true attaches the inflated layout to this view, so the synthetic ids used in
        // initView exist once this returns.
        LayoutInflater.from(context).inflate(R.layout.team_main_top_view, this, true)
        initView()
    }

    fun initView() {
        llCreate.setOnClickListener(this)
        llRecord.setOnClickListener(this)
        llRank.setOnClickListener(this)
        rlMyTeam.setOnClickListener(this)
        // Both lines go to tvTip together as one list, shown with right gravity.
        val data0 = SimpleADTxtBean("· 报名截止到活动前一天晚上20:00")
        val data1 = SimpleADTxtBean("· 仅能报名同顶级创客发布的特训营活动")
        var list = ArrayList<SimpleADTxtBean>()
        list.add(data0)
        list.add(data1)

        tvTip.setTextGravity(Gravity.RIGHT)
        tvTip.setTexts(list)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing starts.
        var id = v?.id
        when {
            id == R.id.llCreate -> {
                context.startActivity(Intent(context, CreateTeamActivity::class.java))
            }
            id == R.id.llRecord -> {
                context.startActivity(Intent(context, TeamRecordActivity::class.java))
            }
            id == R.id.llRank -> {
                context.startActivity(Intent(context, TeamRankActivity::class.java))
            }
            id == R.id.rlMyTeam -> {
                context.startActivity(Intent(context, TeamCenterActivity::class.java).apply {
                    // The safe calls put null extras when no bean was stored.
                    putExtra("teamNo", mTeamInfoBean?.teamNo)
                    putExtra("teamName", mTeamInfoBean?.teamName)
                })
            }
        }
    }

    fun setView(bean: TeamInfoBean) {
        // An empty or null team number returns early, leaving scTeam's visibility and the stored
        // bean unchanged.
        if (TextUtils.isEmpty(bean.teamNo)) return
        scTeam.visibility = View.VISIBLE
        mTeamInfoBean = bean
        // Joins name and shortened city with a middle dot and a fixed suffix, e.g. team "A" in a
        // city shortened to "B" gives "A·B站".
        tvTeamName.text = "${bean.teamName}·${Tools.getShortCityName(bean.city)}站"
    }

}
