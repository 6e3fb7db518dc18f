/*
 * Shows a search screen with four fixed product pages under a tab strip, each a
 * SearchMerchantFragment created with its page index. Searching does not query here: it posts a
 * SearchMerchantEvent on the default EventBus carrying the typed text and the visible page index,
 * so only its subscribers act on it.
 */
package com.galbevo.pos.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.pos.R
import com.galbevo.pos.event.SearchMerchantEvent

import kotlinx.android.synthetic.main.pos_activity_search_merchant.*

import org.greenrobot.eventbus.EventBus

//快联盟超级mpos 快联盟mpos 快联盟大POS 快联盟电签pos
class SearchMerchantActivity : BaseActivity<BasePresenter>() {

    /**
     * Order matters: each title's index is its fragment's index and later the event type.
     */
    private val mTitles = arrayOf("快联盟超级MPOS", "快联盟MPOS", "快联盟大POS", "快联盟电签POS")
    private lateinit var mAdapter: MyPagerAdapter
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_search_merchant)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        for (i in mTitles.indices) {
            mFragments.add(SearchMerchantFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // With four pages, a limit of 3 keeps all of them alive from any position.
        vp.offscreenPageLimit = 3
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> finish()

            R.id.ll_right -> serach()
        }
    }

    fun serach() {
        var searchStr = etSearch.text.toString()
        // Blank input shows a toast and posts nothing.
        if (TextUtils.isEmpty(searchStr)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }

        // The constructor argument is overwritten: type becomes the current page index, e.g. 2
        // when the third tab is shown.
        val event = SearchMerchantEvent(0)
        event.type = vp.currentItem
        event.searchStr = searchStr
        EventBus.getDefault().post(event)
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
