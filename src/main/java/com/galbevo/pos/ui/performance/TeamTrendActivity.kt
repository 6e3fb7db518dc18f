/*
 * Presents the team trend screen as two swipeable pages, one TeamTrendFragment per title in
 * mTitles, with the tab strip bound to the ViewPager. init builds the fragments in title order,
 * and the pager adapter only hands out those prebuilt instances.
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

import java.util.ArrayList

class TeamTrendActivity : BaseActivity<BasePresenter>() {

  private val mTitles = arrayOf("日报", "月报")
  private val mFragments = ArrayList<Fragment>()
  private lateinit var mAdapter: MyPagerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.pos_activity_team_trend)
    initNavigationBar(true, "总趋势图")
    setImmersionBarColor(R.color.white, true)
    init()
  }

  private fun init() {
    for (title in mTitles) {
      // mFragments.size + 1 is read before each add, so the two titles get arguments 1 and 2 in
      // order.
      mFragments.add(TeamTrendFragment.newInstance(mFragments.size + 1))
    }
    mAdapter = MyPagerAdapter(supportFragmentManager)
    vp.adapter = mAdapter
    tab.setViewPager(vp)
    // Keeps both pages attached while the user swipes between them.
    vp.offscreenPageLimit = 2
  }


  private inner class MyPagerAdapter internal constructor(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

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
