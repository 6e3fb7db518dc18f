/*
 * Shows merchant lists in a tabbed pager with one MaintainFragment per title, each created with
 * its title's index as its type. The adapter reads mFragments for pages and mTitles for captions,
 * and the tab strip is bound to the pager after the adapter is set. Fragments later call setTitles
 * to replace the captions with ones carrying counts. The right toolbar button opens
 * MaintainSearchActivity.
 */
package com.galbevo.dpos.ui.merchant

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.dpos.R

import kotlinx.android.synthetic.main.dpos_activity_maintain.*

import org.jetbrains.anko.intentFor

@Route(path = "/dpos/maintain")
class MaintainActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    /**
     * The size of this array sets how many fragments init creates, and the index becomes each
     * fragment's type.
     */
    private var mTitles = arrayOf("全部", "扶持期", "稳定期")
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dpos_activity_maintain)
        initNavigationBar(true, "商户明细")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.common_ic_search)
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener { startActivity(intentFor<MaintainSearchActivity>()) }

        // Index 0 becomes type 0, which the fragment treats as unfiltered.
        for (i in mTitles.indices) {
            mFragments.add(MaintainFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // With three pages, a limit of 3 keeps every fragment alive, so each loads once and keeps
        // its list when tabs change.
        vp.offscreenPageLimit = 3
    }

    /**
     * Only the first titles.size tab views are relabelled, so the array must not be longer than
     * the tab count. getPageTitle reads the replaced array too.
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
