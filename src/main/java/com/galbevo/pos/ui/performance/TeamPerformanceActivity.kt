/*
 * Shows team performance in a two-page ViewPager tied to a SlidingTabLayout, with one
 * TeamPerformanceFragment per page. Page 0 shows a chosen month and page 1 shows the other period.
 * onCreate runs init to build the fragments and tabs, then initTimePicker, which must run before
 * any reselect of tab 0 calls show. A picked month goes through onTimeSelect, which rewrites the
 * first title, refreshes the tab strip and sends the new month key to the first fragment. mTitles
 * and mFragments are shared by index with the pager adapter, so their entries must line up.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R

import java.util.Calendar
import java.util.Date

class TeamPerformanceActivity : BaseActivity<BasePresenter>(), OnTabSelectListener, OnTimeSelectListener {

    override fun onTabReselect(position: Int) {
        // Tapping the month tab again opens the month picker
        if (position == 0){
            mTimePicker.show()
        }
    }

    override fun onTabSelect(position: Int) {
    }

    private lateinit var mTimePicker: TimePickerView
    /**
     * Index 0 is the current month with trailing spaces. onTimeSelect overwrites it in place, and
     * getPageTitle reads this array directly.
     */
    private val mTitles = arrayOf(TimeUitl.getTime(Date(),"yyyy-MM   "), "近半年")
    /**
     * Filled in init with one entry per title. instantiateItem may swap entries for the instances
     * the FragmentManager really holds.
     */
    private val mFragments = ArrayList<TeamPerformanceFragment>()
    private lateinit var mAdapter: MyPagerAdapter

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
         * The base class can return a fragment the FragmentManager already has, for example after
         * recreation, without calling getItem. Storing that instance keeps onTimeSelect talking to
         * the attached fragment and not a detached one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as TeamPerformanceFragment
            mFragments[position] = fragment
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_performance)
        initNavigationBar(true,"团队业绩")

        val height = UIUtil.getStatusHight()
        val navigationBar = findViewById<RelativeLayout>(R.id.navigation_bar)
        (navigationBar.layoutParams as LinearLayout.LayoutParams).setMargins(0, height, 0, 0)

        init()
        initTimePicker()
    }

    fun init() {
        val monthTime = TimeUitl.getTime(Date(),"yyyyMM")

        for (i in mTitles.indices){
            // Type codes are 1-based, so the month tab gets 1 and the second tab gets 2. Both
            // start from the current month key in yyyyMM form.
            mFragments.add(TeamPerformanceFragment.newInstance(i + 1,monthTime))
        }
        mAdapter = MyPagerAdapter(this.supportFragmentManager)
        val vp = findViewById<ViewPager>(R.id.vp)
        val tab = findViewById<SlidingTabLayout>(R.id.tab)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // Opens on the second tab without animation. The arrows are set by hand here because the
        // page listener is only added afterwards and does not see this switch.
        tab.setCurrentTab(1,false)
        findViewById<ImageView>(R.id.ivArrowGray).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivArrowBlue).visibility = View.GONE
        tab.setOnTabSelectListener(this)

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The blue arrow marks the month tab as active and the gray one marks it inactive.
                // Both images are toggled so only one shows at a time.
                when(position){
                    0 -> {
                        findViewById<ImageView>(R.id.ivArrowBlue).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivArrowGray).visibility = View.GONE
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.ivArrowGray).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivArrowBlue).visibility = View.GONE
                    }
                }
            }

        })
    }

    private fun initTimePicker() {
        // The current date is both the preselected date and the end of the range
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.time = TimeUitl.getCustomSixBeforeDate()
        // Selections come back to this activity through onTimeSelect. The type array shows only
        // the year and month wheels.
        mTimePicker = TimePickerBuilder(this, this)
                .setDate(selectedDate).setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(ContextCompat.getColor(this, R.color.common_line))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.custom_txt_color))
                .setTextColorOut(ContextCompat.getColor(this, R.color.custom_light_txt_color))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, object : CustomListener {
                    // Replaces the default buttons. Since outside taps do not cancel, these two
                    // buttons are the only way to close the picker.
                    override fun customLayout(view: View) {
                        val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
                        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                        tvFinish.setOnClickListener {
                            // returnData sends the wheel's current value to onTimeSelect before
                            // closing. Cancel skips this, so the month stays as it was.
                            mTimePicker.returnData()
                            mTimePicker.dismiss()
                        }
                        tvCancel.setOnClickListener { mTimePicker.dismiss() }
                    }
                }).build()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // Keeps the same trailing spaces as the first title. notifyDataSetChanged makes the tab
        // strip read it again through getPageTitle.
        mTitles[0] = TimeUitl.getTime(date,"yyyy-MM   ")
        findViewById<SlidingTabLayout>(R.id.tab).notifyDataSetChanged()
        // The fragment gets the compact yyyyMM form, the same format it received at creation.
        mFragments[0].setMonthTime(TimeUitl.getTime(date,"yyyyMM"))
    }
}
