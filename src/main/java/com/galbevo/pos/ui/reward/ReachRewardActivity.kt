/*
 * Hosts two swipeable pages, one per entry of mTitles. Each page is a ReachRewardFragment built
 * with its tab index and the product type from the launching intent, and the tab strip is linked
 * to the pager.
 */
package com.galbevo.pos.ui.reward

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbusiness.util.PosUtil
import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_activity_reach_reward.*

@Route(path = "/pos/reachReward")
class ReachRewardActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter

    private val mTitles = arrayOf("按日查询", "按月查询")

    private var mProductType = 0

    private val mFragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_reach_reward)

        // Defaults to 0 when the extra is absent; the same value selects the posMap entry shown in
        // the title.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "达标奖励-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white,true)
        init()
    }

    fun init() {
        // Index i is passed as the page type, so the pages get 0 and 1; init must run only once,
        // because a second call would append duplicate pages.
        for (i in mTitles.indices) {
            mFragments.add(ReachRewardFragment.newInstance(i,mProductType))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter

        // Linked only after the pager already has its adapter.
        tab.setViewPager(vp)
    }

    private inner class MyPagerAdapter constructor(fm: FragmentManager) :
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
