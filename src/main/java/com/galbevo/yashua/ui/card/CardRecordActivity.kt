/*
 * Shows three record pages in a ViewPager under a tab strip, with one CardRecordFragment per entry
 * of mTitles. init fills mFragments before it builds the adapter, because the adapter reads its
 * count, titles and pages from mFragments and mTitles. The back and right buttons either close the
 * screen or open CardIncomeActivity.
 */
package com.galbevo.yashua.ui.card

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.yashua.R

import kotlinx.android.synthetic.main.activity_card_record.*

import org.jetbrains.anko.startActivity

class CardRecordActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    /**
     * The order of these titles sets the page order and the index each fragment receives.
     */
    private val mTitles = arrayOf("待审核", "申请成功", "已关闭")
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_record)

        setImmersionBarColor(R.color.white,true)

        init()
    }

    fun init() {
        for (i in 0 until mTitles.size) {
            // Each fragment gets its page position, 0 to 2.
            mFragments.add(CardRecordFragment.newInstance(i))
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter

        tab.setViewPager(vp)
        // A limit of 3 is larger than the two neighbours any page can have, so all three fragments
        // stay alive while the user switches tabs.
        vp.offscreenPageLimit = 3
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.ll_right -> {
                startActivity<CardIncomeActivity>()
            }
        }
    }

    /**
     * An inner class, so it can read the activity's lists. getItem returns the instances built in
     * init instead of creating new ones.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        /**
         * position stays within 0..2, because getCount equals the number of titles.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
