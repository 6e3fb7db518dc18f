/*
 * Shows two pages in a ViewPager linked to a sliding tab strip. Each page is a
 * TreamTradeDetailFragment that is created with its own index. Page 0 shows the date filter. Other
 * indices hide the filter and query with type 2. The tab titles come from mTitles by the same
 * position.
 */
package com.galbevo.spos.ui.team

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.spos.R

class TeamTradeDetailActivity : BaseActivity<BasePresenter>() {

    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_team_trade_detail)
        initNavigationBar(true, "交易金额")
        setImmersionBarColor(R.color.white,true)

        init()
    }

    /**
     * Creates one fragment per title in order, so fragment i always sits under title i. The
     * fragments must exist before the adapter is attached, because getCount reads mFragments.
     */
    fun init(){
        for (i in 0 until mTitles.size){
            mFragments.add(TreamTradeDetailFragment.newInstance(i))
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        val vp: ViewPager = findViewById(R.id.vp)
        vp.adapter = mAdapter
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(vp)
    }

    /**
     * Pages and titles are both indexed by position, so mTitles and mFragments must stay the same
     * length. Otherwise getPageTitle would go out of range.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount() = mFragments.size

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
