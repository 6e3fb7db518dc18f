/*
 * Shows a personal statistic for activated merchants in two swipeable tabs, one for a chosen month
 * and one for the last half year. Each tab is a PersonalMerchantFragment, created with the index 1
 * or 2 and the current month in yyyyMM form. The page adapter keeps mFragments in sync with the
 * fragments the pager actually attaches, so later calls reach the visible instances. Tapping the
 * month tab again while it is selected opens a year-and-month picker. A confirmed choice rewrites
 * the tab title and passes the new month to the first fragment. The time picker is built in
 * onCreate after the tabs, and onTabReselect depends on it being built.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_activity_performance.*

import java.util.Calendar
import java.util.Date

class PersonalMerchantActivity : BaseActivity<BasePresenter>(), OnTabSelectListener, OnTimeSelectListener {

    private lateinit var mAdapter: MyPagerAdapter
    /**
     * Tab titles. Index 0 is the current month in yyyy-MM form and is overwritten in place when a
     * month is picked; index 1 is fixed.
     */
    private val mTitles = arrayOf<String>(TimeUitl.getTime(Date(), "yyyy-MM   "), "近半年")
    private val mFragments = ArrayList<PersonalMerchantFragment>()
    private lateinit var mTimePicker: TimePickerView

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_performance)
        initNavigationBar(true, "个人业绩-激活商户")

        var statusHight = UIUtil.getStatusHight()
        // The navigation bar's parent must be a LinearLayout for this cast to work. Changing the
        // params in place pushes the bar below the status bar by its height.
        val navigationParams = findViewById<RelativeLayout>(R.id.navigation_bar).layoutParams as LinearLayout.LayoutParams
        navigationParams.setMargins(0, statusHight, 0, 0)

        init()
        initTimePicker()
    }

    fun init() {
        val rightView = findViewById<TextView>(R.id.tv_right)
        rightView.visibility = View.VISIBLE
        rightView.text = "我的商户"
        rightView.setOnClickListener {
            ARouter.getInstance().build("/pos/myMerchant").navigation()
        }

        var monthTime = TimeUitl.getTime(Date(), "yyyyMM")//当前月份，例：201710
        for (i in mTitles.indices)
            // Fragment types are 1-based, so the month tab gets 1 and the half-year tab gets 2.
            // Both start with the same month.
            mFragments.add(PersonalMerchantFragment.newInstance(i + 1, monthTime))
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        tab.setOnTabSelectListener(this)
        // The pager opens on the half-year tab rather than the month tab.
        tab.setCurrentTab(1, false)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Page 0 shows the blue arrow and page 1 the gray one, so only one of the two arrows
            // is ever visible after a page change.
            override fun onPageSelected(page: Int) {
                when (page) {
                    0 -> {
                        ivArrowBlue.visibility = View.VISIBLE
                        ivArrowGray.visibility = View.GONE
                    }
                    1 -> {
                        ivArrowGray.visibility = View.VISIBLE
                        ivArrowBlue.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun initTimePicker() {
        var selectedDate: Calendar = Calendar.getInstance()
        var startDate: Calendar = Calendar.getInstance()
        // The picker allows dates from the helper's start date up to today. It opens on today and
        // shows only year and month columns.
        startDate.time = TimeUitl.getCustomSixBeforeDate()
        mTimePicker = TimePickerBuilder(this, this)
                .setDate(selectedDate).setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(ContextCompat.getColor(this, R.color.common_line))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.custom_txt_color))
                .setTextColorOut(ContextCompat.getColor(this, R.color.custom_light_txt_color))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view) { v ->
                    var tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    var tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        // returnData delivers the selected date to onTimeSelect before the picker
                        // closes. Cancel closes it without delivering anything.
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        mTimePicker.dismiss()
                    }
                }
                .build();
    }

    /**
     * Only a repeat tap on the month tab opens the picker. A first tap just switches pages.
     */
    override fun onTabReselect(position: Int) {
        if (position == 0) {
            mTimePicker.show()
        }
    }

    override fun onTabSelect(position: Int) {

    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // The new title keeps the same pattern as the initial one, and notifyDataSetChanged
        // redraws the tab strip with it.
        mTitles[0] = TimeUitl.getTime(date, "yyyy-MM   ")
        tab.notifyDataSetChanged()
        mFragments[0].setMonthTime(TimeUitl.getTime(date, "yyyyMM"))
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

        /**
         * After a configuration change the pager can return a fragment restored by the
         * FragmentManager instead of the one built in init. Storing it back into mFragments makes
         * setMonthTime reach the attached instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as PersonalMerchantFragment
            mFragments[position] = fragment
            return fragment
        }

    }
}
