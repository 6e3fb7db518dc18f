/*
 * Hosts two tabbed pages of power-on rewards for one product type, one page per entry in mTitles.
 * init creates a fragment for each title index, passing that index and the product type. It then
 * gives the list to a pager adapter and binds the tab strip to the pager. The adapter reads both
 * lists by position, so they must keep the same length and order.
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

import kotlinx.android.synthetic.main.pos_activity_open_reward.*

/**
 * @desc   开机奖励 按日查询、按月查询
 */
@Route(path = "/pos/openReward")
class OpenRewardActivity : BaseActivity<BasePresenter>() {

    private var mProductType = 0

    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_open_reward)
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "开机奖励-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        // Each fragment receives its own position, 0 or 1, matching the title at that index.
        mTitles.indices.forEach { mFragments.add(OpenRewardFragment.newInstance(it, mProductType)) }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
    }

    private lateinit var mAdapter: MyPagerAdapter

    // The count comes from mFragments while the titles come from mTitles, which is why init builds
    // exactly one fragment per title.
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
