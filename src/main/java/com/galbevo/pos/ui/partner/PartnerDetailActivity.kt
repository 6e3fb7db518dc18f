/*
 * Shows one partner in a two-page pager, a detail page and an analysis page, both built from the
 * PartnerInfoBean that the launching intent carries under "partnerInfo". onCreate sets the layout,
 * reads the bean, titles the bar with the partner's name and styles the status bar, then calls
 * init to build the fragments and bind the adapter and tab strip. The adapter reads the activity's
 * lists by position, so mTitles and mFragments must keep the same length and order.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_activity_partner_detail.*

class PartnerDetailActivity : BaseActivity<BasePresenter>() {

    private val mTitles = arrayOf("创客信息", "经营分析")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mPartnerInfoBean: PartnerInfoBean
    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_partner_detail)
        mPartnerInfoBean = intent.getSerializableExtra("partnerInfo") as PartnerInfoBean
        initNavigationBar(true, "创客${mPartnerInfoBean.buddyName}")
        // This runs after setContentView because it uses vStatus from the inflated layout.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).statusBarView(vStatus).init()
        init()
    }

    fun init() {
        mFragments.add(PartnerDetailFragment.newInstance(mPartnerInfoBean))
        mFragments.add(PartnerAnalyseFragment.newInstance(mPartnerInfoBean))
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
