/*
 * Hosts two trade-list pages in a ViewPager linked to a tab strip, one fragment per entry in
 * mTitles. init builds every fragment before setting the pager adapter. The adapter reads
 * mFragments and mTitles by the same position, so both must stay the same length.
 */
package com.galbevo.bpos.ui.merchant

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galbevo.bpos.R
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import kotlinx.android.synthetic.main.bpos_activity_merchant_trade_list.*

class MerchantTradeListActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter

    // The order of these titles fixes the index passed to each fragment's newInstance.
    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_merchant_trade_list)
        initNavigationBar(true, "交易金额")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        for (i in mTitles.indices) {
            mFragments.add(MerchantTradeListFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        // The tab strip is bound after the pager has its adapter, since it takes its pages and
        // titles from that pager.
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
            // Returns the prebuilt fragment instead of creating a new one on each call.
            return mFragments[position]
        }

    }

}
