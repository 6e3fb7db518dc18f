/*
 * Shows a four-section product screen where a grid of tab labels and a ViewPager of routed
 * fragments stay in step, plus three shortcut rows that open routed pages. onCreate builds the
 * tabs and the pager through init, which wires their listeners in setListener. It then starts the
 * fetch of two web URLs that onClick later passes on. Tab position i, mTitles[i] and mFragments[i]
 * all refer to the same section, so the title list and the fragment list must keep the same length
 * and order.
 */
package com.galbevo.pos.ui.main

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.pos.R
import com.galbevo.pos.adapter.PosTypeAdapter

import kotlinx.android.synthetic.main.pos_activity_pos_main.*

@Route(path = "/pos/main")
class PosMainActivity : BaseActivity<BasePresenter>(), View.OnClickListener {

    // Supplies both the tab grid labels and getPageTitle. Its four entries match the four routes
    // added in init, one to one by index.
    private val mTitles= arrayListOf("大POS", "电签POS", "超级MPOS", "MPOS")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter

    private val typeAdapter: PosTypeAdapter by lazy { PosTypeAdapter() }

    // Both URLs stay null until the static-resources callback fires, so a tap before then passes
    // null as the path extra.
    private var mVideoUrl: String? = null
    private var mCredentialsUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_pos_main)
        initNavigationBar(true, "快联盟产品")
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarView(vStatusBar)
                .statusBarDarkFont(false, 0.2f)
                .init()
        init()
        initData()
        llProve.setOnClickListener(this)
        llVideo.setOnClickListener(this)
        llTeam.setOnClickListener(this)
    }

    private fun initData() {
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                // A missing bean or svalue is stored as an empty string rather than null, so after
                // the callback the fields are never null.
                mVideoUrl = parser.kqVideoUrlBean?.svalue ?: ""
                mCredentialsUrl = parser.kqCredentialsUrlBean?.svalue ?: ""

            }
        })
    }

    fun init(){
        typeAdapter.setNewData(mTitles)
        // Four columns with four titles puts every tab on a single row.
        tabRv.layoutManager = GridLayoutManager(this,4)
        tabRv.adapter = typeAdapter

        mAdapter = MyPagerAdapter(supportFragmentManager)

        // Each route must resolve to a Fragment, or the cast throws. All four are added before
        // vp.adapter is set, so the pager reads a count of four when it is attached.
        mFragments.add(ARouter.getInstance().build("/bpos/home").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/dpos/home").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/spos/home").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/mpos/home").navigation() as Fragment)

        vp.adapter = mAdapter
        // With four pages, a limit of 3 on each side keeps every fragment attached, so switching
        // tabs does not tear down the state-based pages.
        vp.offscreenPageLimit = 3
        setListener()
    }

    fun setListener(){
        // Tapping tab i selects page i, which then fires onPageSelected below. That callback, not
        // the tap, passes the position to typeAdapter, so swipes and taps take the same path.
        typeAdapter.setOnItemClickListener { _, _, i -> vp.currentItem = i  }

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                typeAdapter.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        vp.currentItem = 0
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.llProve -> {
                Log.i("zwx",mCredentialsUrl.toString())
                // Both web shortcuts use the same route and differ only in the path URL and title
                // extras.
                ARouter.getInstance().build("/hclm/commonWeb")
                    .withString("path", mCredentialsUrl)
                    .withString("title", "快钱资质")
                    .navigation()
            }

            R.id.llVideo -> {
                Log.i("zwx",mVideoUrl.toString())
                ARouter.getInstance().build("/hclm/commonWeb")
                    .withString("path", mVideoUrl)
                    .withString("title", "快联盟视频介绍")
                    .navigation()
            }

            R.id.llTeam -> {
                ARouter.getInstance().build("/pos/MyPerformance").navigation()
            }
        }
    }

    // getItem hands back the prebuilt instances from mFragments instead of creating new ones.
    private inner class MyPagerAdapter internal constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return mFragments.get(position)
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Indexes mTitles by pager position, so it throws if mFragments ever holds more
            // entries than the titles.
            return mTitles[position]
        }
    }
}
