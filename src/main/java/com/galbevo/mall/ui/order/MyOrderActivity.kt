/*
 * Shows the user's orders as three swipeable tabs: all, awaiting payment and completed. Each tab
 * is a MyOrderFragment built up front with its tab index and the product type from the launching
 * intent, and the tab strip mirrors a pager adapter that serves those fragments.
 */
package com.galbevo.mall.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.mall.R
import kotlinx.android.synthetic.main.mall_activity_my_order.*

@Route(path = "/mall/order")
class MyOrderActivity : BaseActivity<BasePresenter>() {
    private lateinit var mAdapter: MyPagerAdapter
    // The tab indices double as the order-type argument each fragment uses to pick its status
    // filter, so this order must match the branches in MyOrderFragment.getData.
    private val mTitles = arrayOf("全部", "待付款", "已完成")
    private val mFragments = ArrayList<Fragment>()
    private  var mProductType=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_activity_my_order)
        initNavigationBar(true, "我的订单")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        // Defaults to 0 when the extra is missing, which makes every fragment send no productType
        // filter.
        mProductType = intent.getIntExtra("productType",0)



        for (index in mTitles.indices) {
            mFragments.add(MyOrderFragment.newInstance(index, mProductType))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // With only three pages, a limit of 3 covers every page, so no tab is torn down while
        // swiping between them.
        vp.offscreenPageLimit = 3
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
