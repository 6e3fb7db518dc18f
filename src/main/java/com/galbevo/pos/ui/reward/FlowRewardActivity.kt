/*
 * Hosts the flow-card commission list for one product type. onCreate reads the productType extra,
 * titles the page with it, and then calls init. init puts a single FlowRewardFragment (type 1,
 * same product type) into mFragments, and the pager adapter serves that list by position.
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
import kotlinx.android.synthetic.main.pos_activity_flow_reward.*

/**
 * description：流量卡分佣页面
 */
@Route(path = "/pos/flowReward")
class FlowRewardActivity : BaseActivity<BasePresenter>() {

    private lateinit var mAdapter: MyPagerAdapter
    private var mProductType: Int = 0
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_flow_reward)
        // Defaults to 0 when the caller sends no productType extra, and the same value is handed
        // to the fragment.
        mProductType = intent.getIntExtra("productType", 0)
        initNavigationBar(true, "流量卡分佣-${PosUtil.posMap[mProductType]}")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        mFragments.add(FlowRewardFragment.newInstance(1, mProductType))
        vp.adapter = MyPagerAdapter(supportFragmentManager).apply { mAdapter = this }
    }

    private inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Pages come straight from mFragments, so the pager shows exactly the fragments added in
         * init, which here is one.
         */
        override fun getItem(position: Int): Fragment = mFragments[position]

        override fun getCount(): Int = mFragments.size

        override fun getPageTitle(position: Int): CharSequence = ""
    }

}
