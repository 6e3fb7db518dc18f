/*
 * Hosts the team trade details as two pages in a ViewPager linked to a tab strip. init creates one
 * TreamTradeDetailFragment per title and gives each fragment its index as the query type. The
 * inner adapter returns those same fragments and titles by position.
 */
package com.galbevo.dpos.ui.team

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.dpos.R
import kotlinx.android.synthetic.main.dpos_activity_team_trade_detail.*

class TeamTradeDetailActivity : BaseActivity<BasePresenter>() {

    // Position 0 (daily) and position 1 (monthly) are passed on as the fragments' query types.
    private val mTitles = arrayOf("按日查询", "按月查询")

    private val mFragments = ArrayList<Fragment>()

    private lateinit var mAdapter: MyPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_team_trade_detail)
        initNavigationBar(true, "交易金额")
        setImmersionBarColor(R.color.white,true)
        init()
    }

    fun init(){
        // One fragment per title keeps the fragment list and the title array the same length.
        for (i in mTitles.indices) {
            mFragments.add(TreamTradeDetailFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        // The adapter is set before the tab strip is linked, so setViewPager sees the pages and
        // titles.
        vp.adapter = mAdapter
        tab.setViewPager(vp)
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount() = mFragments.size

        override fun getPageTitle(position: Int): CharSequence = mTitles[position]

        override fun getItem(position: Int): Fragment = mFragments[position]

    }

}
