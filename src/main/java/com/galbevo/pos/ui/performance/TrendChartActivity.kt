/*
 * Hosts the trend charts as two pager pages under a tab strip, one per entry in mTitles. The
 * "queryScope" extra from the launching intent picks the navigation title and is passed unchanged
 * to every page, while each page's type is its index plus one. Fragments are built once in init
 * and the inner adapter serves them by index.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_activity_team_trend.*

/**
 * 趋势图
 */
class TrendChartActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    // Titles and fragments share indexes, so getPageTitle and getItem at one position describe the
    // same page.
    private val mTitles = arrayOf("日报", "月报")
    private val mFragments: ArrayList<Fragment> = ArrayList()
    // 0, also the value when the extra is absent, selects the personal title; any other value
    // selects the team title.
    private var mQueryScope = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_team_trend)
        mQueryScope = intent.getIntExtra("queryScope", 0)
        if (mQueryScope == 0) {
            initNavigationBar(true, "个人业绩-趋势图")
        } else {
            initNavigationBar(true, "团队业绩-趋势图")
        }
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        // Index 0 becomes type 1 and index 1 type 2, e.g. newInstance(1, scope) and newInstance(2,
        // scope).
        mTitles.forEachIndexed { index, _ ->
            mFragments.add(TrendChartFragment.newInstance(index + 1, mQueryScope))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        // Linked after the adapter is set, so the tab strip can read the page count and titles
        // from it.
        tab.setViewPager(vp)
        // With two pages, a limit of 2 keeps both pages retained while the user switches tabs.
        vp.offscreenPageLimit = 2
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
