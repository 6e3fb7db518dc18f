/*
 * Hosts a swipeable pager with one tab per entry in mTitles, a by-day and a by-month query. init
 * creates one MerchantTradeListFragment per title, passing its index, then attaches the pager
 * adapter and binds the tab strip to the pager. The adapter reads mFragments and mTitles by the
 * same position, so both lists must keep equal length and order.
 */
package com.galbevo.spos.ui.merchant

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.spos.R

import kotlinx.android.synthetic.main.spos_activity_merchant_trade_list.*

class MerchantTradeListActivity : BaseActivity<BasePresenter>() {

    // Tab labels; position i here is also the index handed to fragment i.
    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_merchant_trade_list)
        initNavigationBar(true, "交易金额")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        for (i in mTitles.indices) {
            // Fragments are built once here and kept in the list the adapter serves by position.
            mFragments.add(MerchantTradeListFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        // Binding runs after the adapter is set, so the tab strip can read the page count and
        // titles.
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
