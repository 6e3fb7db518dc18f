/*
 * Puts two `TeamMerchantDetailFragment` pages, a by-day and a by-month query, into a ViewPager
 * tied to a tab strip. `init` creates one fragment per title and passes its index as the fragment
 * type. The adapter reads `mFragments` for the pages and `mTitles` for the tab labels, so both
 * lists must stay the same length and in the same order.
 */
package com.galbevo.spos.ui.team

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.spos.R

import kotlinx.android.synthetic.main.spos_activity_team_merchant_detail.*

class TeamMerchantDetailActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<androidx.fragment.app.Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_team_merchant_detail)
        initNavigationBar(true, "新增商户")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {

        // Index 0 becomes fragment type 0, the by-day page, and index 1 becomes type 1, which the
        // fragment treats as the by-month query.
        for (t in 0 until mTitles.size) {
            mFragments.add(TeamMerchantDetailFragment.newInstance(t))
        }
        // The adapter must be attached to vp before tab.setViewPager, because the tab strip takes
        // its titles from it.
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
    }

    // getItem returns the prebuilt instances in mFragments instead of creating new ones, and
    // getPageTitle indexes mTitles at the same position.
    private inner class MyPagerAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager) : super(fm)

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

    }
}
