/*
 * Shows new-merchant details on two pages, by day and by month. init creates one
 * TeamMerchantDetailFragment per title and passes the title's index as its type. A
 * FragmentPagerAdapter serves those fragments and titles to vp, and tab is then bound to vp.
 */
package com.galbevo.bpos.ui.team

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.bpos.R
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter

import java.util.ArrayList

import kotlinx.android.synthetic.main.bpos_activity_team_merchant_detail.*

//团队-新增商户详情
class TeamMerchantDetailActivity : BaseActivity<BasePresenter>() {

    private val mTitles = arrayOf("按日查询", "按月查询")

    private val mFragments: ArrayList<Fragment> = ArrayList()

    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bpos_activity_team_merchant_detail)
        initNavigationBar(true, "新增商户")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        // Index 0 gives the by-day fragment and index 1 the by-month one. The two lists must stay
        // the same length, because the adapter takes its count from mFragments but its titles from
        // mTitles.
        mTitles.indices.forEach {
            mFragments.add(TeamMerchantDetailFragment.newInstance(it))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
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
