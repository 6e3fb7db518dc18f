/*
 * Shows a two-tab pager of team record lists, one TeamRecordFragment per entry in mTitles, with a
 * SlidingTabLayout bound to the pager. The navigation bar's right button opens TeamRankActivity.
 * onCreate sets the layout before calling init, because init looks up its views by id and those
 * lookups only work once the content view exists.
 */
package com.galbevo.team.ui.record

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.team.R
import com.galbevo.team.ui.rank.TeamRankActivity

import org.jetbrains.anko.intentFor

class TeamRecordActivity : BaseActivity<BasePresenter>() {
    /**
     * Tab titles. Each title's index is also the position of the fragment it labels in mFragments.
     */
    private val mTitles = arrayOf("组队记录", "报名记录")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.team_activity_team_record)
        initNavigationBar(true, "参团记录")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.team_ic_rank)
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            startActivity(intentFor<TeamRankActivity>())
        }

        // Index 0 becomes the create-team list and index 1 the apply list. The adapter reads
        // mTitles and mFragments at the same position, so the two must stay in the same order. A
        // title index with no matching branch adds no fragment.
        for (index in mTitles.indices) {
            when (index) {
                0 -> mFragments.add(TeamRecordFragment.newInstance(TeamRecordFragment.TYPE_CREATE_TEAM))
                1 -> mFragments.add(TeamRecordFragment.newInstance(TeamRecordFragment.TYPE_APPLY_TEAM))
            }
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = mAdapter
        // This runs after the adapter is attached, so the tabs can take their titles from it.
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById<ViewPager>(R.id.vp))
    }

    private inner class MyPagerAdapter(fm: FragmentManager)
        : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? = mTitles[position]

        /**
         * The page count follows the fragments that were created, not the number of titles.
         */
        override fun getCount() = mFragments.size

        override fun getItem(position: Int): Fragment = mFragments[position]
    }

}
