/*
 * Shows activation rewards for one product type, read from the launching intent, as two swipeable
 * pages with one ActRewardFragment per tab title. onCreate sets the layout, title bar and status
 * bar, then calls init, which builds the pages and binds the pager and tab strip. init has to run
 * after setContentView because it uses the inflated views.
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
import kotlinx.android.synthetic.main.pos_activity_act_reward.*

@Route(path = "/pos/actReward")
class ActRewardActivity : BaseActivity<BasePresenter>() {

    // Each title's index is passed to its fragment as the type, so titles and pages stay in the
    // same order.
    private val mTitles = arrayOf("按日查询", "按月查询")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: ActRewardActivity.MyPagerAdapter

    //产品类型
    private var mProductType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_act_reward)
        // Defaults to 0 when the extra is absent, and the same value is handed to every page.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "激活奖励-" + PosUtil.posMap[mProductType])
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        for (i in mTitles.indices) {
            mFragments.add(ActRewardFragment.newInstance(i, mProductType))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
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
