/*
 * Shows the merchant list as four pager pages, one MerchantFragment per title index, under a tab
 * strip bound to the pager, with a header of totals that setTotalCount fills. onCreate makes the
 * status bar transparent and moves the navigation bar down by the status bar height. Only then
 * does init build the pages, so the page count always equals mTitles.size.
 */
package com.galbevo.pos.ui.merchant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R

import java.util.ArrayList

import kotlinx.android.synthetic.main.pos_activity_merchant.*

@Route(path = "/pos/myMerchant")
class MerchantActivity:BaseActivity<BasePresenter>() {

    private val mTitles = arrayOf("大POS", "电签POS", "超级MPOS", "MPOS")

    private val mFragments = ArrayList<Fragment>()

    private lateinit var mAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_merchant)
        initNavigationBar(true, "我的商户")
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarView(vStatusOne)
                .init()
        val heigth = UIUtil.getStatusHight()
        val params = navigation_bar.layoutParams as LinearLayout.LayoutParams
        // A top margin equal to the status bar height keeps the navigation bar from sitting under
        // the transparent status bar. The params object is changed in place before the first
        // layout pass.
        params.setMargins(0, heigth, 0, 0)
        init()
    }

    private fun init(){
        for (index in mTitles.indices) {
            // The index passed to newInstance equals the tab position, so fragment i pairs with
            // mTitles[i].
            mFragments.add(MerchantFragment.newInstance(index))
        }
        //配置适配器
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        // Bound only after vp has its adapter, so the strip sees the four filled pages.
        tab.setViewPager(vp)
        vp.offscreenPageLimit = 3
    }

    // Public, so other code can refill the header. The total arrives already formatted as a
    // string, while today's activation count is placed inside the sentence.
    fun setTotalCount(totalCount: String, todayActiveMerCount: Int) {
        tvTotalCount.text = totalCount
        tvTodayAct.text = "今日激活${todayActiveMerCount}个商户"
    }

    // This is not an override. Only ll_right is matched, opening SearchMerchantActivity, and any
    // other id is ignored.
    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_right -> startActivity(Intent(this, SearchMerchantActivity::class.java))
        }
    }

    private inner class MyPagerAdapter internal constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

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
