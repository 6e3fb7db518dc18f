/*
 * Loads a partner's trend statistics and draws them as a bar chart, one bar per returned record. A
 * caller picks the query type and partner with setTypeAndBuddyNo, which starts getData. getData
 * swaps the chart for a progress bar until the request settles. On success, setChart turns the
 * list into bar entries and axis labels. A sequence counter makes sure that only the most recent
 * request can hide the progress bar or replace the chart.
 */
package com.galbevo.pos.widget.partner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.entity.PartnerDevBuddyDetail
import com.galbevo.pos.entity.PartnerDevBuddyResult
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.widget.HistogramMarkerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_view_partner_dev_buddy_bar.view.*

class PartnerDevBuddyBarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private var mQueryType: Int = 0
    private var mBuddyNo: String = ""
    // Incremented on every request; a response is applied only if its captured number still
    // matches.
    private var mRequestSeq = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.pos_view_partner_dev_buddy_bar, this, true)
        initView()
    }

    private fun initView() {
        initChart()
    }

    fun setTypeAndBuddyNo(queryType: Int, buddyNo: String) {
        mQueryType = queryType
        mBuddyNo = buddyNo
        getData()
    }

    fun showLoading(){
        barChart.visibility =View.GONE
        progressBar.visibility =View.VISIBLE
    }

    fun hideLoading(){
        barChart.visibility =View.VISIBLE
        progressBar.visibility =View.GONE
    }

    fun initChart() {
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.legend.isEnabled = false
        barChart.setNoDataText("暂无数据")
        barChart.setNoDataTextColor(
            ContextCompat.getColor(context, R.color.custom_light_txt_color))

        val markerView = HistogramMarkerView(context, R.layout.pos_form_marker_view)
        markerView.setChartView(barChart)
        barChart.marker = markerView

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
        xAxis.axisLineColor = Color.parseColor("#DFE4E8")
        // Converts the pixel dimension back to a density-independent number, since the axis scales
        // its text size itself.
        xAxis.textSize = UIUtil.px2dp(context.resources.getDimension(R.dimen.sp_8).toInt()).toFloat()
        barChart.animateY(1000)


        // The right axis is turned off entirely, so only the left axis draws values and grid
        // lines.
        barChart.axisRight.run {
            setDrawAxisLine(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
            isEnabled = false
        }

        barChart.axisLeft.run {
            this.setDrawGridLines(true)
            // The y-axis starts at zero and steps by whole numbers, which suits count data.
            axisMinimum = 0f
            granularity = 1f

            // Leaves 22 percent headroom above the tallest bar.
            spaceTop = 22f

            //y左侧字体颜色
            textColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            setDrawAxisLine(false)
            gridColor = Color.parseColor("#DFE4E8")
        }

        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false
    }


    /**
     * 获取数据
     */
    fun getData() {
        val map = HashMap<String, Any>()
        map["queryType"] = mQueryType
        map["buddyNo"] = mBuddyNo

        // For example, if calls 1 and 2 overlap and call 1 answers last, seq is 1 while
        // mRequestSeq is 2, so that response is dropped.
        val seq = ++mRequestSeq
        showLoading()
        PosNetwork.getPosApi().getPartnerDevBuddyTrend(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .subscribe(object: MyObserver<ResponseInfo<PartnerDevBuddyResult>>(){
                override fun onNext(t: ResponseInfo<PartnerDevBuddyResult>) {
                    if (seq != mRequestSeq) return
                    hideLoading()
                    if (t.isSuccessResult){
                        setChart(t.data.chartDataList)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The base observer runs even for a stale error; only the current request may
                    // hide the progress bar.
                    if (seq != mRequestSeq) return
                    hideLoading()
                }
            })
    }

    /**
     * 设置图表数据
     */
    fun setChart(list: List<PartnerDevBuddyDetail>) {
        val values = ArrayList<BarEntry>()

        // The x value is the list index and the y value is statNum; the record itself is attached
        // as the entry's data.
        list.forEachIndexed { i, item ->
            values.add(BarEntry(i.toFloat(), item.statNum.toFloat(), item))
        }

        val set1 = BarDataSet(values, "Data Set")
        set1.color = Color.parseColor("#B3FF502A")
        set1.setHighLightColor(ContextCompat.getColor(context, R.color.common_red))
        set1.setDrawValues(false)
        // One label is requested per bar, so every index can get its own date text.
        barChart.xAxis.setLabelCount(values.size)
        barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // 自定义值格式化逻辑
                return if (mQueryType == 1){
                    // The formatter treats each axis value as a list index; substring(4, 8) keeps
                    // indices 4 to 7, so tradeDate must be at least eight characters long.
                    list[value.toInt()].tradeDate.substring(4, 8)
                }else{
                    list[value.toInt()].tradeMonth
                }
            }
        }
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        barChart.data = data

        // Clears any highlight left over from the previous data set so the marker does not point
        // at an old bar.
        barChart.highlightValue(null, false)
        barChart.setFitBars(false)
        barChart.invalidate()
    }

}
