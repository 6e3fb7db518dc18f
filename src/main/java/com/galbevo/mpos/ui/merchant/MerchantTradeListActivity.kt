/*
 * Hosts a tabbed pager with one MerchantTradeListFragment for each entry of mTitles, each created
 * with that entry's index. The inner adapter reads the activity's title array and fragment list,
 * so both must keep the same order and length.
 */
package com.galbevo.mpos.ui.merchant

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.mpos.R

import kotlinx.android.synthetic.main.mpos_activity_merchant_trade_list.*

import java.util.ArrayList

/**
 * 商户交易金额
 */
class MerchantTradeListActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mpos_activity_merchant_trade_list)
        initNavigationBar(true, "交易金额")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        for (i in mTitles.indices) {
            // Index 0 pairs with the first title and index 1 with the second.
            mFragments.add(MerchantTradeListFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        // The tab strip is bound only after vp has its adapter.
        tab.setViewPager(vp)
    }

    /**
     * An inner class, so it can read mFragments and mTitles directly; getCount follows the
     * fragment list, and getPageTitle indexes the title array with the same position.
     */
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
