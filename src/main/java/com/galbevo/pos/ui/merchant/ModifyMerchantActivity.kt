/*
 * Shows a merchant-maintenance screen with one ModifyMerchantFragment per product from the server,
 * as tabs over a ViewPager, plus an end-side filter drawer. Only a successful, non-empty product
 * reply builds the pages and tab bindings. The tab strip and pager keep each other in step, and
 * each page change replaces mHelper with a new filter helper from the visible fragment. The drawer
 * and its buttons all act through that helper and the current fragment.
 */
package com.galbevo.pos.ui.merchant

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.entity.TabItem
import com.galbevo.pos.entity.TabItemList
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.merchant.helper.ModifyMerchantHelper

import kotlinx.android.synthetic.main.pos_activity_modify_merchant.*

@Route(path = "/pos/merchant/modifyMerchant")
class ModifyMerchantActivity : BaseActivity<BasePresenter>(), View.OnClickListener {

    // Lazy, so it is made only once products arrive; it reads mFragments live, so fragments must
    // be added before it is set on the pager.
    private val mFragmentAdapter by lazy { MyPagerAdapter(supportFragmentManager) }
    private val mFragments = arrayListOf<Fragment>()
    private var mTabList = listOf<TabItem>()
    // Filter helper of the page now shown; null until the first page's helper is posted.
    private var mHelper: ModifyMerchantHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_modify_merchant)
        initNavigationBar(true, "商户维护")
        navigation_bar.apply {
            val lp = (layoutParams as LinearLayout.LayoutParams)
            lp.setMargins(0, UIUtil.getStatusHight(), 0, 0)
        }

        initView()
    }

    private fun initView() {
        getProductList()
    }

    private fun initTabLayoutAndVpFragment(list: List<TabItem>) {
        mTabList = list
        list.mapTo(ArrayList(mTabList.size)) {
            mFragments.add(ModifyMerchantFragment.newInstance(it.productName, it.productType, it))
        }

        vpFragment.adapter = mFragmentAdapter
        tabProductType.setViewPager(vpFragment, mTabList.mapTo(ArrayList(mTabList.size)) { it.productName }.toTypedArray())
        tabProductType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpFragment.currentItem = position
                // A fresh helper per selection makes the drawer show the selected product's
                // filter.
                mHelper = (mFragments[position] as ModifyMerchantFragment).createFilterHelper()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        vpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                tabProductType.currentTab = position
                mHelper = (mFragments[position] as ModifyMerchantFragment).createFilterHelper()
            }
        })
        // Keeps every product page alive, e.g. 5 products gives a limit of 5.
        vpFragment.offscreenPageLimit = list.size
        // Posted so the helper is made after the pager lays out; no page-select event fires for
        // page 0.
        vpFragment.post { mHelper = (mFragments[0] as ModifyMerchantFragment).createFilterHelper() }
    }

    // Swaps any earlier filter view for the current helper's view, then opens the end drawer
    // animated.
    fun showFilterDraw() {
        if (llTagContainer.childCount > 0) {
            llTagContainer.removeAllViews()
        }
        llTagContainer.addView(mHelper?.filterView)
        dlMain.openDrawer(llEndDraw, true)
    }

    override fun onClick(v: View?) {
        // tvSure reloads the fragment at the tab strip's index and closes the drawer; tvReset only
        // resets the helper's filter and leaves the drawer open.
        when (v?.id) {
            R.id.tvSure -> {
                (mFragments[tabProductType.currentTab] as ModifyMerchantFragment).refreshData()
                dlMain.closeDrawer(llEndDraw, true)
            }

            R.id.tvReset -> mHelper?.resetFilter()
        }
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Uses the fragment's "name" argument; the tab strip takes its titles from mTabList
            // instead.
            return mFragments[position].arguments?.getString("name")

        }
    }

    private fun getProductList() {
        val observable = PosNetwork.getPosApi().modifyMerchantProduct(RequestHelp.commonParams())
        request(observable, this, object : MyObserver<ResponseInfo<TabItemList>>() {
            override fun onNext(t: ResponseInfo<TabItemList>) {
                if (t.isSuccessResult) {
                    // An empty list only shows a toast, so no pages are built and mHelper stays
                    // null.
                    if (t.data.productList.size > 0) {
                        initTabLayoutAndVpFragment(t.data.productList)
                    } else {
                        ToastUitl.showShort("没有可维护的产品")
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
