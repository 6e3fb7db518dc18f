/*
 * Hosts a two-page ranking screen: a tab strip over a ViewPager whose pages are a team ranking
 * fragment and a personal ranking fragment. onCreate sets the layout and a transparent status bar,
 * pushes the navigation bar down by the status-bar height, and then calls init to build the pages.
 * TeamRankFragment calls setTeamInfoView once its data loads, which fills in and reveals the
 * header for the user's own team.
 */
package com.galbevo.team.ui.rank

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.HcRelativeLayout
import com.galbevo.team.R
import com.galbevo.team.entity.TeamInfoBean
import com.galbevo.team.ui.teamCenter.TeamCenterActivity
import org.jetbrains.anko.startActivity

class TeamRankActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    /**
     * Tab titles are matched by index to mFragments: index 0 is the team page and index 1 the
     * personal page. Both lists must keep the same order and length.
     */
    private val mTitles = arrayOf("团队排行", "个人排行")
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.team_activity_team_rank)
        initNavigationBar(true, " 特训营排行榜")
        ImmersionBar.with(this).transparentStatusBar().statusBarView(findViewById<View>(R.id.vStatusOne)).init()
        val statusHight = UIUtil.getStatusHight()
        // The cast assumes the navigation bar sits directly inside a LinearLayout. A top margin
        // equal to the status-bar height keeps the bar from drawing under the transparent status
        // bar.
        val layoutParams = findViewById<RelativeLayout>(R.id.navigation_bar).layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, statusHight, 0, 0)
        init()
    }

    /**
     * Uses findViewById, so it must run after setContentView.
     */
    private fun init() {
        mFragments.add(TeamRankFragment.newInstance())
        mFragments.add(PersonalRankFragment.newInstance())
        mAdapter = MyPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = mAdapter
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById<ViewPager>(R.id.vp))
    }

    /**
     * The page count comes from mFragments, which holds two entries. Each position returns the
     * same prebuilt fragment instance.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = mFragments.size
        override fun getPageTitle(position: Int): CharSequence = mTitles[position]
        override fun getItem(position: Int): Fragment = mFragments[position]
    }

    fun setTeamInfoView(bean: TeamInfoBean) {
        // With a null or empty team number the method returns before touching any view, so flTeam
        // keeps its current visibility.
        if (TextUtils.isEmpty(bean.teamNo)) return
        findViewById<FrameLayout>(R.id.flTeam).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTeamBigRank).text = bean.teamRanking.toString()
        // Joins the team name, a separator dot, the shortened city name and a trailing station
        // character into one label.
        findViewById<TextView>(R.id.tvTeamName).text = bean.teamName + "·" + Tools.getShortCityName(bean.city) + "站"
        findViewById<TextView>(R.id.tvSlogan).text = bean.watchword
        findViewById<TextView>(R.id.tvTeamActNum).text = bean.teamActMerNum.toString()
        findViewById<TextView>(R.id.tvBuddyActNum).text = bean.buddyActMerNum.toString()
        // teamRanking fills both tvTeamBigRank and tvTeamRank, so a ranking of 3 shows "3" in
        // each.
        findViewById<TextView>(R.id.tvTeamRank).text = bean.teamRanking.toString()
        findViewById<TextView>(R.id.tvBuddyRank).text = bean.buddyRanking.toString()
        // Tapping the team row opens TeamCenterActivity, passing the team number and name as
        // extras under the keys teamNo and teamName.
        findViewById<HcRelativeLayout>(R.id.rlMyTeam).setOnClickListener {
            startActivity<TeamCenterActivity>("teamNo" to bean.teamNo, "teamName" to bean.teamName)
        }
    }
}
