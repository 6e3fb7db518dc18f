/*
 * Shows one month's income and expense records as two tabs in a ViewPager, each backed by an
 * EarningsDetailFragment created with type 0 or 1. A year-month picker sets the month: when a
 * month is picked, the label is updated and every fragment reloads for that date. Fragments send
 * their totals back through setIncomeAmtData and setExpensesAmtData, which rebuild the tab titles
 * with the amounts and tell the tab strip to redraw them. initTimePicker runs from init before
 * anything can call show on the lateinit mTimePicker.
 */
package com.galbevo.yashua.ui.earnings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.yashua.R
import kotlinx.android.synthetic.main.activity_earning_detail.*
import java.util.Calendar
import java.util.Date

class EarningDetailActivity : BaseActivity<BasePresenter>(), OnTimeSelectListener {
    /**
     * Tab titles by pager position: index 0 is income and 1 is expense, the same order in which
     * init adds the fragments.
     */
    private var mTitles :List<String> = mutableListOf("收益","支出")
    private var mIncomeAmt :Long = 0 //收益
    private var mExpensesAmt :Long = 0 //支出
    private val mFragments = ArrayList<Fragment>()
    lateinit var mTimePicker :TimePickerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earning_detail)
        initNavigationBar(true ,"收支明细")
        setImmersionBarColor(R.color.white,true)
        init()
    }

    fun init() {
        initTimePicker()
        // Type 0 sits at position 0 and type 1 at position 1. The fragment sends this type as
        // accountType and uses it to choose which total it reports.
        mFragments.add(EarningsDetailFragment.newInstance(Date(), 0))
        mFragments.add(EarningsDetailFragment.newInstance(Date(), 1))
        vp.adapter = MyPagerAdapter(supportFragmentManager)
        tab.setViewPager(vp)
    }

    fun initTimePicker() { //时间初始化
        tvTime.text = TimeUitl.getTime(Date(), "yyyy年MM月")
        val curCal = Calendar.getInstance()
        val startCal = Calendar.getInstance()
        // Calendar months are zero-based, so month argument 0 is the first month. This value is
        // the lower bound of the selectable range, and the current time is the upper bound.
        startCal.set(2019, 0, 1)
        val pvTime = TimePickerBuilder(context, this)
                .setDate(curCal)
                .setRangDate(startCal, curCal)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(R.layout.custom_time_pick_view) { v: View ->
                    val finishBt = v.findViewById<TextView>(R.id.tv_finish)
                    val cancelFt = v.findViewById<TextView>(R.id.tv_cancel)
                    // These handlers use mTimePicker, which is assigned only after build returns.
                    // This works because they run on later clicks, not while the layout is being
                    // set up.
                    finishBt.setOnClickListener {
                        // returnData passes the chosen date to onTimeSelect, because this activity
                        // is the listener given to the builder.
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    cancelFt.setOnClickListener { mTimePicker.dismiss() }
                }
                .build()
        mTimePicker = pvTime
        mTimePicker.setOnDismissListener{ ivTypeArrow.setImageResource(R.drawable.ic_down_arrow)}
    }

    fun onClick(v :View) {
        when (v.id) {
            R.id.flTime -> {
                ivTypeArrow.setImageResource(R.drawable.ic_top_arrow)
                mTimePicker.show()
            }
        }
    }

    fun initTabDatas() {
        // Replaces the whole list so that both current totals appear together. getPageTitle reads
        // the new list after notifyDataSetChanged.
        mTitles = arrayListOf("收益 ${Tools.convertYuan(mIncomeAmt)}" ,"支出 ${Tools.convertYuan(mExpensesAmt)}")
        tab.notifyDataSetChanged()
    }

    fun setIncomeAmtData(incomeAmt :Long) {
        mIncomeAmt = incomeAmt
        initTabDatas()
    }

    fun setExpensesAmtData(expensesAmt :Long) {
        mExpensesAmt = expensesAmt
        initTabDatas()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        tvTime.text = TimeUitl.getTime(date, "yyyy年MM月")
        // A null date falls back to the current time. The cast holds because init adds only
        // EarningsDetailFragment instances.
        for (f in mFragments) {
            (f as EarningsDetailFragment).refreshData(date ?: Date())
        }
    }

    private inner class MyPagerAdapter(fm: FragmentManager)
        : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }
    }

}
