/*
 * Shows the merchant list as three swipeable tabs, each a MaintainFragment, in a ViewPager tied to
 * a SlidingTabLayout, with a search button that opens MaintainSearchActivity. init must fill
 * mFragments before the adapter is attached, because the adapter reads mFragments and mTitles
 * directly. The fragments later call setTitles to relabel the tabs with counts.
 */
package com.galbevo.spos.ui.merchant

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.SlidingTabLayout
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.spos.R

import kotlinx.android.synthetic.main.spos_activity_maintain.*

import org.jetbrains.anko.intentFor

@Route(path = "/spos/maintain")
class MaintainActivity : BaseActivity<BasePresenter>() {

    private val mFragments = ArrayList<Fragment>()
    /**
     * Each index becomes the type passed to its fragment, so index 0 is the unfiltered list.
     */
    private var mTitles = arrayOf("全部", "扶持期", "稳定期")

    private lateinit var mAdapter : MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spos_activity_maintain)

        initNavigationBar(true, "商户明细")
        setImmersionBarColor(R.color.white, true)

        init()
    }

    private fun init() {
        iv_right.setImageResource(R.drawable.common_ic_search)
        ll_right.setOnClickListener {
            startActivity(intentFor<MaintainSearchActivity>())
        }

        for (i in mTitles.indices) {
            mFragments.add(MaintainFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // With only three pages, this keeps every page alive, so each fragment loads its data at
        // startup.
        vp.offscreenPageLimit = 3
    }

    /**
     * Replaces mTitles so getPageTitle matches the new labels, and rewrites the existing tab views
     * in place.
     */
    fun setTitles(titles: Array<String>) {
        mTitles = titles
        for (i in mTitles.indices) {
            tab.getTitleView(i).text = mTitles[i]
        }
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
