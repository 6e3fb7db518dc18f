/*
 * Shows a tabbed pager of three merchant list pages, one MaintainFragment per title, with a search
 * button that opens MaintainSearchActivity. onCreate sets up the layout and bars, then init builds
 * the fragments and adapter. A fragment can call setTitles later to relabel the tabs.
 */
package com.galbevo.bpos.ui.merchant

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.bpos.R
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter

import kotlinx.android.synthetic.main.bpos_activity_maintain.*

import org.jetbrains.anko.intentFor

@Route(path = "/bpos/maintain")
class MaintainActivity :BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter

    /**
     * The title count sets the page count: init creates one fragment per index, so page i gets
     * type i.
     */
    private var mTitles  = arrayOf("全部","扶持期","稳定期")
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bpos_activity_maintain)
        initNavigationBar(true,"商户明细")
        setImmersionBarColor(R.color.white, true)

        init()
    }

    private fun init(){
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
        // With three pages, a limit of 3 keeps every page's fragment alive when the user switches
        // tabs.
        vp.offscreenPageLimit = 3

    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm){

        override fun getCount(): Int  = mFragments.size

        override fun getPageTitle(position: Int): CharSequence = mTitles[position]

        override fun getItem(position: Int): Fragment = mFragments[position]

    }

    /**
     * Writes titles index by index into tab views 0 to n-1, and getPageTitle then returns the new
     * labels.
     */
    fun setTitles(titles: Array<String>){
        mTitles = titles
        for (i in mTitles.indices){
            tab.getTitleView(i).text = mTitles[i]
        }
    }
}
