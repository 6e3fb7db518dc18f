/*
 * Hosts two PersonalPerformanceFragment pages in a ViewPager linked to a tab strip. The first page
 * lists trade records for one chosen month; the second covers the recent six months. The first
 * tab's title shows the selected month, and tapping that tab again while it is selected opens a
 * year-month TimePickerView. When a month is confirmed, onTimeSelect rewrites that title and tells
 * the first fragment to reload. The picker's custom buttons reach back into this activity through
 * TimePickerLayoutListener, so mTimePicker must be built in onCreate before any tab is reselected.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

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

class PersonalPerformanceActivity : BaseActivity<BasePresenter>(), OnTabSelectListener, OnTimeSelectListener {

    private lateinit var mAdapter: MyPagerAdapter

    /**
     * Tab titles in page order. Index 0 starts as the current month and is replaced in
     * onTimeSelect; index 1 never changes.
     */
    private var mTitles = arrayOf(TimeUitl.getTime(Date(), "yyyy-MM   "), "近半年")
    /**
     * One fragment per tab, indexed like mTitles; instantiateItem overwrites entries so the list
     * holds the instances the pager actually shows.
     */
    private val mFragments = ArrayList<PersonalPerformanceFragment>()

    /**
     * Internal so the picker button listeners in this module can confirm and dismiss it; assigned
     * in initTimePicker.
     */
    internal lateinit var mTimePicker: TimePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_performance)

        initNavigationBar(true, "个人业绩")
        // A top margin equal to the status bar height places the navigation bar below the status
        // bar.
        val barHeight = UIUtil.getStatusHight()
        var params: LinearLayout.LayoutParams = navigation_bar.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, barHeight, 0, 0)

        init()
        initTimePicker()
    }


    fun init() {
        // Both fragments start on the current month in yyyyMM form, e.g. "202403".
        val date = TimeUitl.getTime(Date(), "yyyyMM")
        for (i in mTitles.indices) {
            // The time type is index + 1, so page 0 gets type 1 (single month) and page 1 gets
            // type 2 (six months).
            mFragments.add(PersonalPerformanceFragment.newInstance(i + 1, date))
        }
        // The fragments are created before the adapter is set, because getCount reads mFragments.
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        tab.setOnTabSelectListener(this)
        // The activity opens on the six-month tab without animation, so the gray arrow is shown to
        // match.
        tab.setCurrentTab(1, false)

        ivArrowGray.visibility = View.VISIBLE
        ivArrowBlue.visibility = View.GONE

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The blue arrow marks the month tab as current; the gray arrow marks the other tab.
            override fun onPageSelected(position: Int) {
                when (position) {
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

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The allowed range runs from the date given by getCustomSixBeforeDate up to now, with now
        // preselected.
        startDate.time = TimeUitl.getCustomSixBeforeDate()
        mTimePicker = TimePickerBuilder(this, this)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDividerColor(ContextCompat.getColor(this, R.color.common_line))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.custom_txt_color))
            .setTextColorOut(ContextCompat.getColor(this, R.color.custom_light_txt_color))
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setOutSideCancelable(false)
            .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view,
                TimePickerLayoutListener(this))
            .build()
    }

    /**
     * Fires when the already-current tab is tapped again; only tab 0 reacts, by opening the month
     * picker.
     */
    override fun onTabReselect(position: Int) {
        when (position) {
            0 -> {
                mTimePicker.show()
            }
        }
    }

    override fun onTabSelect(position: Int) {
    }

    /**
     * Called by the picker when the finish button delivers its data. The date is formatted twice:
     * padded yyyy-MM for the title and yyyyMM for the query.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        mTitles[0] = TimeUitl.getTime(date, "yyyy-MM   ")
        // The tab strip has to be told to redraw so the changed title appears.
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
         * FragmentPagerAdapter may hand back a fragment restored by the FragmentManager without
         * calling getItem. Storing it here keeps setMonthTime aimed at the visible instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as PersonalPerformanceFragment
            mFragments[position] = fragment
            return fragment
        }
    }

}
