/*
 * Shows a two-page pager of TeamMerchantFragment instances: one for a single chosen month and one
 * under a fixed second title. init() creates both fragments with type numbers 1 and 2 and the
 * current month as a yyyyMM string, then wires the tab strip and arrow icons. Reselecting the
 * first tab opens a year-month picker, and onTimeSelect writes the picked month into that tab's
 * title and into the first fragment. mFragments and mTitles are shared by the adapter and the
 * picker callback.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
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

class TeamMerchantActivity : BaseActivity<BasePresenter>(), OnTabSelectListener, OnTimeSelectListener {

    /**
     * Kept mutable because onTimeSelect overwrites index 0, and the adapter reads titles by
     * position.
     */
    private val mTitles = arrayOf(TimeUitl.getTime(Date(), "yyyy-MM   "), "近半年")

    private val mFragments = ArrayList<TeamMerchantFragment>()

    private lateinit var mAdapter: MyPagerAdapter

    private lateinit var mTimePicker: TimePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_performance)
        initNavigationBar(true, "团队业绩-激活商户")
        val statusBarHeight = UIUtil.getStatusHight()
        val navigationBar = findViewById<RelativeLayout>(R.id.navigation_bar)

        // The cast assumes the bar's parent is a LinearLayout; the top margin of the status-bar
        // height moves the bar below the status bar.
        val mLLParams = navigationBar.layoutParams as LinearLayout.LayoutParams
        mLLParams.setMargins(0, statusBarHeight, 0, 0)
        init()
        initTimePicker()
    }

    fun init() {
        val monthTime = TimeUitl.getTime(Date(), "yyyyMM")
        for (title in mTitles) {
            // indexOf(title) + 1 gives type 1 for the month tab and 2 for the other; this depends
            // on the two titles differing, since indexOf returns the first match.
            mFragments.add(TeamMerchantFragment.newInstance(mTitles.indexOf(title) + 1, monthTime))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // Starts on the second page, so the gray arrow is shown below to match onPageSelected's
        // case 1.
        tab.setCurrentTab(1, false)
        ivArrowGray.visibility = View.VISIBLE
        ivArrowBlue.visibility = View.GONE

        tab.setOnTabSelectListener(this)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // The blue arrow marks the month tab as active; positions other than 0 and 1 leave
            // both arrows unchanged.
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

        })
    }

    override fun onTabSelect(position: Int) {
    }

    /**
     * The picker opens only when the month tab is tapped while already selected, so a first tap
     * just switches pages.
     */
    override fun onTabReselect(position: Int) {
        when (position) {
            0 -> {
                mTimePicker.show()
            }
        }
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
         * A fragment restored by the FragmentManager may not be the instance getItem returned, so
         * the list entry is replaced to keep mFragments[0] pointing at the fragment on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as TeamMerchantFragment
            mFragments[position] = fragment
            return fragment
        }
    }

    /**
     * Only the first fragment gets the new month, and notifyDataSetChanged makes the tab strip
     * read the updated title again.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        mTitles[0] = TimeUitl.getTime(date, "yyyy-MM   ")
        tab.notifyDataSetChanged()
        val monthTime = TimeUitl.getTime(date, "yyyyMM")
        mFragments[0].setMonthTime(monthTime)
    }

    private fun initTimePicker() {
        val now = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The selectable range runs from TimeUitl.getCustomSixBeforeDate() up to now, and the
        // wheels start at now.
        startDate.time = TimeUitl.getCustomSixBeforeDate()

        mTimePicker = TimePickerBuilder(this, this)
                .setDate(now)
                .setRangDate(startDate, now)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(ContextCompat.getColor(this, R.color.common_line))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.custom_txt_color))
                .setTextColorOut(ContextCompat.getColor(this, R.color.custom_light_txt_color))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, CustomListener {
                    // These handlers stand in for the picker's own buttons, since outside taps do
                    // not cancel it.
                    val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        // returnData() sends the wheel's date to onTimeSelect before the dialog is
                        // closed.
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        mTimePicker.dismiss()
                    }
                }).build()
    }

}
