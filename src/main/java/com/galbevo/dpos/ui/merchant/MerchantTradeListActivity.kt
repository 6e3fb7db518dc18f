/*
 * Shows two tabs, one for daily and one for monthly trade queries, inside a ViewPager. init builds
 * one fragment per title up front, gives them to the pager adapter, and then binds the tab strip
 * to the pager.
 */
package com.galbevo.dpos.ui.merchant

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.dpos.R

import kotlinx.android.synthetic.main.dpos_activity_merchant_trade_list.*

import java.util.ArrayList

class MerchantTradeListActivity : BaseActivity<BasePresenter>() {

    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_merchant_trade_list)
        initNavigationBar(true,"交易金额")
        setImmersionBarColor(R.color.white,true)
        init()
    }

    fun init() {
        // Each index (0 or 1) goes to newInstance, so a fragment's mode follows its position in
        // mTitles.
        for (i in mTitles.indices) mFragments.add(MerchantTradeListFragment.newInstance(i))
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        // Called after the adapter is set, so the tab strip can read page titles from it.
        tab.setViewPager(vp)
    }

    /**
     * Returns the prebuilt fragments and takes its count from mFragments, so mTitles and
     * mFragments must stay the same length.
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
