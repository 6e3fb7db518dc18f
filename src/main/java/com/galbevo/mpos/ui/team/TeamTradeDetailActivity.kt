/*
 * Hosts two tabs, day query and month query, each a TreamTradeDetailFragment, in a ViewPager tied
 * to a SlidingTabLayout. init builds all fragments before the adapter is attached, and the adapter
 * returns them with their titles by position.
 */
package com.galbevo.mpos.ui.team

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.mpos.R

import java.util.ArrayList

/**
 * 团队交易金额
 */
class TeamTradeDetailActivity : BaseActivity<BasePresenter>() {
    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_team_trade_detail)
        initNavigationBar(true, "交易金额")
        // 设置状态栏颜色
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        for (i in mTitles.indices) {
            // The tab index becomes the fragment type: 0 offers the date filter, 1 hides it and
            // queries with type 2.
            mFragments.add(TreamTradeDetailFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = mAdapter
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById<ViewPager>(R.id.vp))
    }

    /**
     * Titles and pages are read by the same position, so the two lists must stay the same length.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
