/*
 * Shows one month's personal and team trading figures, with a month picker whose range ends at the
 * current month. onCreate calls init, which builds the picker and sets the starting month before
 * getData sends it as tradeMonth; each confirmed pick goes through onTimeSelect back into getData.
 * A success response goes to setView, which fills the text views and has initPersonalChart and
 * initTeamChart draw each side's QR versus non-QR split as a ring, while a failed request restores
 * the last loaded month. Row taps open other screens through Anko's startActivity, and
 * adapterClick picks an ARouter path by product type.
 */
package com.galbevo.pos.ui.performance

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.MonthPerformance
import com.galbevo.pos.entity.PerformanceTradeBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.merchant.MerchantActivity
import com.galbevo.pos.ui.partner.MyPartnerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.pos_activity_my_performance_new.*
import org.jetbrains.anko.startActivity

/**
 * @description 我的业绩
 */
@Route(path = "/pos/MyPerformance")
class MyPerformanceActivity : BaseActivity<BasePresenter>(), OnTimeSelectListener {

    /**
     * Holds the last MonthPerformance passed to setView, and stays null until a successful
     * response arrives.
     */
    private var mDetailBean: MonthPerformance? = null
    private lateinit var mTimePicker: TimePickerView
    /**
     * The yyyyMM month sent as tradeMonth. It is lateinit, so initTimePicker must assign it before
     * getData first reads it.
     */
    private lateinit var mSelectTimeParam: String
    /**
     * This holds the label and yyyyMM of the last successfully loaded month.
     */
    private var mLoadedTimeText: CharSequence? = null
    /**
     * Stays null until the first successful load, so a failure before any load leaves the
     * attempted month on screen instead of rolling back.
     */
    private var mLoadedTimeParam: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_my_performance_new)
        initNavigationBar(true, "我的业绩")
        ImmersionBar.with(this).transparentStatusBar().statusBarView(vStatusbar).init()
        init()
    }

    /**
     * The order matters: initTimePicker sets mSelectTimeParam and tvTime, which getData reads
     * right after, so swapping the two calls would throw on the uninitialized lateinit field.
     */
    private fun init() {
        initTimePicker()
        getData()
        initChartData()
    }

    /**
     * Dispatches taps by view id, and ids not listed here do nothing. The two trend chart rows
     * open the same TrendChartActivity and differ only in the queryScope extra, 0 for personal and
     * 1 for team.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tvTime, R.id.ll_time -> {
                // 显示选择月份弹窗
                mTimePicker.show()
            }
            R.id.rl_my_merchant -> {
                startActivity<MerchantActivity>()
            }
            R.id.rl_my_partner -> {
                startActivity<MyPartnerActivity>()
            }
            R.id.rlPersonalChart -> {
                startActivity<TrendChartActivity>("queryScope" to 0)
            }
            R.id.rlTeamChart -> {
                startActivity<TrendChartActivity>("queryScope" to 1)
            }
            R.id.rlPersonTrade -> {
                startActivity<PersonalPerformanceActivity>()
            }
            R.id.rlTeamTrade -> {
                startActivity<TeamPerformanceActivity>()
            }
            R.id.rlMyPartner -> {
                startActivity<MyPartnerActivity>()
            }
            R.id.rlPersonalActDetail -> {
                startActivity<PersonalMerchantActivity>()
            }
            R.id.rlTeamActDetail -> {
                startActivity<TeamMerchantActivity>()
            }
        }
    }

    /**
     * Type 0 opens the team screen for the bean's product type, and any other type opens the
     * merchant screen. A productType that matches none of the constants navigates nowhere.
     */
    private fun adapterClick(type: Int, tradeBean: PerformanceTradeBean) {
        //0: 按产品类型跳转团队页面
        if (type == 0) {
            when (tradeBean.productType) {
                Constant.YPOS_TYPE -> {
                    ARouter.getInstance().build("/ypos/myTeam").navigation()
                }
                Constant.MPOS_TYPE -> {
                    ARouter.getInstance().build("/mpos/myTeam").navigation()
                }
                Constant.BPOS_TYPE -> {
                    ARouter.getInstance().build("/bpos/myTeam").navigation()
                }
                Constant.SPOS_TYPE -> {
                    ARouter.getInstance().build("/spos/myTeam").navigation()
                }
                Constant.XUPOS_TPYE -> {
                    ARouter.getInstance().build("/xpos/myTeam").navigation()
                }
                Constant.DPOS_TYPE -> {
                    ARouter.getInstance().build("/dpos/myTeam").navigation()
                }
            }
        } else {//其他: 按产品类型跳转商户页面
            when (tradeBean.productType) {
                Constant.YPOS_TYPE -> {
                    ARouter.getInstance().build("/ypos/myMerchant").navigation()
                }
                Constant.MPOS_TYPE -> {
                    ARouter.getInstance().build("/mpos/myMerchant").navigation()
                }
                Constant.BPOS_TYPE -> {
                    ARouter.getInstance().build("/bpos/myMerchant").navigation()
                }
                Constant.SPOS_TYPE -> {
                    ARouter.getInstance().build("/spos/myMerchant").navigation()
                }
                Constant.XUPOS_TPYE -> {
                    ARouter.getInstance().build("/xpos/myMerchant").navigation()
                }
                Constant.DPOS_TYPE -> {
                    ARouter.getInstance().build("/dpos/myMerchant").navigation()
                }
            }
        }
    }


    /**
     * The selectable range runs from the date TimeUitl.getCustomSixBeforeDate() returns up to the
     * current moment, and the current month is also the preselected value and the first month
     * loaded.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.time = TimeUitl.getCustomSixBeforeDate()
        tvTime.text = TimeUitl.getTime(selectedDate.time, "yyyy-MM")
        mSelectTimeParam = TimeUitl.getTime(selectedDate.time, "yyyyMM")
        // The type flags show only the year and month columns. Outside taps do not cancel, so the
        // custom layout's two buttons are the only way to close the picker.
        mTimePicker = TimePickerBuilder(this, this).setDate(selectedDate).setRangDate(startDate, selectedDate)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(Color.parseColor("#efefef")).setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f).setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view) {
                    // returnData passes the wheel's current date to this activity's onTimeSelect,
                    // and the dismiss after it closes the dialog. Cancel closes it without calling
                    // the listener. The lambda uses mTimePicker only when a button is tapped,
                    // after build() has assigned it.
                    it.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        mTimePicker.dismiss()
                    }
                }.build()
    }

    /**
     * Updates the label and the request month before loading, so the screen shows the new month
     * while the request runs. onError falls back to the last loaded pair if the request fails.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        tvTime.text = TimeUitl.getTime(date, "yyyy年MM月")
        mSelectTimeParam = TimeUitl.getTime(date, "yyyyMM")
        getData()
    }

    /**
     * Sends a body holding only tradeMonth, does the network work on the io scheduler and delivers
     * results on the main thread. bindToLife ties the subscription to this activity. Every
     * callback path hides the loading indicator that was shown here.
     */
    private fun getData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["tradeMonth"] = mSelectTimeParam
        PosNetwork.getPosApi().getPreformanceDetail(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLife()).map(HandleFunction<ResponseInfo<MonthPerformance>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<MonthPerformance>>() {
                    override fun onNext(t: ResponseInfo<MonthPerformance>) {
                        hideLoading()
                        // Only a success result records the label and month as loaded and redraws
                        // the page. The recorded pair is what onError restores later.
                        if (t.isSuccessResult()) {
                            mLoadedTimeText = tvTime.text
                            mLoadedTimeParam = mSelectTimeParam
                            setView(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        // Rolls the request month and the label back together so they keep
                        // matching the data on screen. If nothing has loaded yet, both stay at the
                        // failed month.
                        mLoadedTimeParam?.let {
                            mSelectTimeParam = it
                            tvTime.text = mLoadedTimeText
                        }
                        Toast.makeText(this@MyPerformanceActivity, "加载失败", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Draws both charts first, then fills the personal and team text views from directMerTradeBean
     * and teamMerTradeBean in the same pattern.
     */
    private fun setView(month: MonthPerformance) {
        mDetailBean = month
        initPersonalChart(month)
        initTeamChart(month)

        tvPersonalTradeAmt.text = Tools.convertYuan3(month.directMerTradeBean.tradeTotalAmt)
        tvPersonalCardAmt.text = Tools.convertYuan3(month.directMerTradeBean.totalNonQrAmt)
        tvPersonalQrAmt.text = Tools.convertYuan3(month.directMerTradeBean.totalQrAmt)
        tvPersonalTotalBuddyNum.text = month.directMerTradeBean.totalBuddyNum.toString()
        // A nonzero growth count gets a plus prefix and zero stays plain, so 3 shows as "+3" and 0
        // as "0". The same rule applies to the other three growth counts below.
        tvPersonalBuddyDevNum.text = if (month.directMerTradeBean.buddyDevNum != 0) ("+${month.directMerTradeBean.buddyDevNum}") else "0"
        tvPersonalTotalMerActNum.text = month.directMerTradeBean.totalMerActNum.toString()
        tvPersonalMerActDevNum.text = if (month.directMerTradeBean.merActDevNum != 0) ("+${month.directMerTradeBean.merActDevNum}") else "0"

        tvTeamTradeAmt.text = Tools.convertYuan3(month.teamMerTradeBean.tradeTotalAmt)
        tvTeamCardAmt.text = Tools.convertYuan3(month.teamMerTradeBean.totalNonQrAmt)
        tvTeamQrAmt.text = Tools.convertYuan3(month.teamMerTradeBean.totalQrAmt)
        tvTeamTotalBuddyNum.text = month.teamMerTradeBean.totalBuddyNum.toString()
        tvTeamBuddyDevNum.text = if (month.teamMerTradeBean.buddyDevNum != 0) ("+${month.teamMerTradeBean.buddyDevNum}") else "0"
        tvTeamTotalMerActNum.text = month.teamMerTradeBean.totalMerActNum.toString()
        tvTeamMerActDevNum.text = if (month.teamMerTradeBean.merActDevNum != 0) ("+${month.teamMerTradeBean.merActDevNum}") else "0"
    }

    /**
     * Builds the personal ring from directMerTradeBean. The colors list grows in step with the
     * values list, so each slice gets the color added alongside it.
     */
    private fun initPersonalChart(data: MonthPerformance) {
        val values = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val dataset = PieDataSet(values, "")
        // With a zero total there is nothing to split and the division below would divide by zero,
        // so a single full entry in the neutral color draws a plain placeholder ring.
        if (data.directMerTradeBean.tradeTotalAmt == 0L) {
            values.add(PieEntry(100f, ""))
            dataset.setColors(ContextCompat.getColor(this, R.color.pos_performance_normal))
        } else {
            if (data.directMerTradeBean.totalQrAmt > 0) {
                // The share is computed as a whole percent in Long arithmetic before the
                // conversion to Float, so it truncates. For example, QR 1 and non-QR 2 out of a
                // total of 3 give 33 and 66. A side with zero or a negative amount adds no slice.
                values.add(PieEntry((data.directMerTradeBean.totalQrAmt * 100 / data.directMerTradeBean.tradeTotalAmt).toFloat(), ""))
                colors.add(ContextCompat.getColor(this, R.color.pos_performance_yellow))
            }
            if (data.directMerTradeBean.totalNonQrAmt > 0) {
                values.add(PieEntry((data.directMerTradeBean.totalNonQrAmt * 100 / data.directMerTradeBean.tradeTotalAmt).toFloat(), ""))
                colors.add(ContextCompat.getColor(this, R.color.pos_performance_red))
            }
            // The yellow color is for QR and the red color is for non-QR, added in the same order
            // as their entries. When only one side has an amount, there is one entry and one
            // color.
            dataset.setColors(colors)
        }

        //不使用百分比
        personalChart.setUsePercentValues(false)
        //不显示描述文本
        personalChart.description.isEnabled = false
        //设置无数据时显示的文本信息
        personalChart.setNoDataText("暂无数据")
        //设置无数据时显示的文本颜色
        personalChart.setNoDataTextColor(context!!.let { ContextCompat.getColor(it, (R.color.custom_light_txt_color)) })
        //开启中间圆显示
        personalChart.setDrawHoleEnabled(true)
        //设置中间显示的圆半径
        personalChart.holeRadius = 50f
        //设置中间显示的圆颜色
        personalChart.setHoleColor(ContextCompat.getColor(this, R.color.white))
        //不显示字体
        personalChart.setDrawSliceText(false)
        //设置中间透明圆的颜色为白色
        personalChart.setTransparentCircleColor(Color.WHITE)
        //文字颜色
        personalChart.setEntryLabelColor(Color.TRANSPARENT)
        //不显示中间文字
        personalChart.setDrawCenterText(false)
        //起始角度
        personalChart.rotationAngle = 270f
        //禁止旋转
        personalChart.isRotationEnabled = false
        //不显示标签文字
        personalChart.setDrawEntryLabels(false)
        //不使用百分比
        personalChart.setUsePercentValues(false)
        personalChart.minAngleForSlices = 5f // 设置扇区显示的最小角度
        //画的点击没反应
        personalChart.setHighlightPerTapEnabled(false)

        //不显示图例
        val mLegend = personalChart.legend
        mLegend.isEnabled = false

        val pieData = PieData(dataset)
        pieData.setValueTextColor(Color.TRANSPARENT)
        personalChart.data = pieData

        // The slice gap and selection shift apply only when both slices exist. A single slice, or
        // the zero-total placeholder, stays a seamless full ring.
        if (values.size > 1) {
            dataset.sliceSpace = 2f
            dataset.selectionShift = 5f
        }
        personalChart.invalidate()
    }

    /**
     * Does the same as initPersonalChart for teamMerTradeBean: a neutral placeholder when the team
     * total is zero, otherwise truncated whole percents for QR in yellow and non-QR in red.
     */
    private fun initTeamChart(data: MonthPerformance) {
        val values = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val dataset = PieDataSet(values, "")
        if (data.teamMerTradeBean.tradeTotalAmt == 0L) {
            values.add(PieEntry(100f, ""))
            dataset.setColors(ContextCompat.getColor(this, R.color.pos_performance_normal))
        } else {
            if (data.teamMerTradeBean.totalQrAmt > 0) {
                values.add(PieEntry((data.teamMerTradeBean.totalQrAmt * 100 / data.teamMerTradeBean.tradeTotalAmt).toFloat(), ""))
                colors.add(ContextCompat.getColor(this, R.color.pos_performance_yellow))
            }
            if (data.teamMerTradeBean.totalNonQrAmt > 0) {
                values.add(PieEntry((data.teamMerTradeBean.totalNonQrAmt * 100 / data.teamMerTradeBean.tradeTotalAmt).toFloat(), ""))
                colors.add(ContextCompat.getColor(this, R.color.pos_performance_red))
            }
            dataset.setColors(colors)
        }
        //不使用百分比
        teamChart.setUsePercentValues(false)
        //不显示描述文本
        teamChart.description.isEnabled = false
        //设置无数据时显示的文本信息
        teamChart.setNoDataText("暂无数据")
        //设置无数据时显示的文本颜色
        teamChart.setNoDataTextColor(context!!.let { ContextCompat.getColor(it, (R.color.custom_light_txt_color)) })
        //开启中间圆显示
        teamChart.setDrawHoleEnabled(true)
        //设置中间显示的圆半径
        teamChart.holeRadius = 50f
        //设置中间显示的圆颜色
        teamChart.setHoleColor(ContextCompat.getColor(this, R.color.white))
        //不显示字体
        teamChart.setDrawSliceText(false)
        //设置中间透明圆的颜色为白色
        teamChart.setTransparentCircleColor(Color.WHITE)
        //文字颜色
        teamChart.setEntryLabelColor(Color.TRANSPARENT)
        //不显示中间文字
        teamChart.setDrawCenterText(false)
        //起始角度
        teamChart.rotationAngle = 270f
        //禁止旋转
        teamChart.isRotationEnabled = false
        //画的点击没反应
        teamChart.isHighlightPerTapEnabled = false

        //不显示标签文字
        teamChart.setDrawEntryLabels(false)
        //不使用百分比
        teamChart.setUsePercentValues(false)
        teamChart.minAngleForSlices = 5f // 设置扇区显示的最小角度

        //不显示图例
        val mLegend = teamChart.legend
        mLegend.isEnabled = false
        val pieData = PieData(dataset)
        pieData.setValueTextColor(Color.TRANSPARENT)
        teamChart.data = pieData

        // As in the personal chart, the gaps between slices are only added when there are two
        // slices.
        if (values.size > 1) {
            dataset.sliceSpace = 2f
            dataset.selectionShift = 5f
        }
        teamChart.invalidate()
    }

    private fun initChartData() {
    }

    /**
     * Shows llActPhone only when the selected month falls within the month range of the given
     * yyyyMMdd start and end dates, inclusive at both ends, and hides it otherwise.
     */
    fun judgeActPhone(actStartDate: String, actEndDate: String) {
        val startMonth = TimeUitl.changeTimeFormat(actStartDate, "yyyyMMdd", "yyyyMM")
        val endMonth = TimeUitl.changeTimeFormat(actEndDate, "yyyyMMdd", "yyyyMM")
        // Both sides are fixed-width yyyyMM digit strings, so comparing the strings orders them
        // the same way as comparing the months. A start and an end in the same month match only
        // that month.
        llActPhone.visibility = if (mSelectTimeParam >= startMonth && mSelectTimeParam <= endMonth) View.VISIBLE else View.GONE
    }

}
