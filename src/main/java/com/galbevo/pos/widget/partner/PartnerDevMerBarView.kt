/*
 * A FrameLayout that shows a bar chart of newly activated merchant counts, with a horizontal row
 * of product filters. setTypeAndBuddyNo sets the query, clears the cache and loads the "all" type.
 * Tapping a filter maps its position to a product type code through getProductTypeByPos and calls
 * getData. getData either redraws from mCacheMap or requests the trend from the network, then
 * hands the list to setChart. The counter mRequestId makes sure only the most recent getData call
 * may change the loading state or the chart.
 */
package com.galbevo.pos.widget.partner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.galbevo.pos.adapter.BarBottomProductAdapter
import com.galbevo.pos.entity.PartnerDevMerTrendDetail
import com.galbevo.pos.entity.PartnerDevMerTrendResult
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.widget.HistogramMarkerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_view_partner_bar.view.*

import kotlin.jvm.JvmOverloads

/**
 * Function : 新增激活商户趋势柱形图
 */
class PartnerDevMerBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private var mQueryType = 0
    /**
     * Keyed only by the product type code from getProductTypeByPos; once a type loads, it is
     * redrawn from here without another request until the query type or buddy number is set again.
     */
    private var mCacheMap = HashMap<Int, List<PartnerDevMerTrendDetail>>()
    private var mBuddyNo = ""
    /**
     * Raised on every getData call, cache hits included, so a response that arrives after a newer
     * call is ignored in onNext and onError.
     */
    private var mRequestId = 0
    private lateinit var mBarBottomProductAdapter: BarBottomProductAdapter

    init {
        // The layout is attached to this view first, so the synthetic view references used by
        // initView and initChart can resolve.
        LayoutInflater.from(context).inflate(R.layout.pos_view_partner_bar, this, true)
        initView()
    }

    private fun initView() {
        tvTitle.text = "新增激活商户趋势图"
        rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The order of these labels must match the positions handled by getProductTypeByPos, from
        // 0 for all to 4.
        val list = arrayListOf("全部", "大POS", "电签POS", "超级MPOS", "MPOS")
        mBarBottomProductAdapter = BarBottomProductAdapter()
        rvList.adapter = mBarBottomProductAdapter
        mBarBottomProductAdapter.setNewData(list)
        setListener()
        initChart()
    }

    /**
     * The cached lists belong to the previous query type and buddy number, so the cache is
     * dropped. The selection returns to position 0, and both the old and new rows are notified so
     * their highlight redraws before the "all" data is fetched.
     */
    fun setTypeAndBuddyNo(queryType: Int, buddyNo: String) {
        mQueryType = queryType
        mBuddyNo = buddyNo
        mCacheMap.clear()
        val lastPos = mBarBottomProductAdapter.selectPos
        mBarBottomProductAdapter.selectPos = 0
        mBarBottomProductAdapter.notifyItemChanged(lastPos)
        mBarBottomProductAdapter.notifyItemChanged(0)
        getData(0)
    }

    private fun setListener() {
        mBarBottomProductAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBarBottomProductAdapter.selectPos != position) {
                val lastPos = mBarBottomProductAdapter.selectPos
                mBarBottomProductAdapter.selectPos = position
                mBarBottomProductAdapter.notifyItemChanged(lastPos)
                mBarBottomProductAdapter.notifyItemChanged(position)
                // The position becomes a product code before the request, e.g. position 2 ->
                // getProductTypeByPos -> 201.
                getData(getProductTypeByPos(position))
                rvList.scrollToPosition(position)
            }
        }

    }

    fun showLoading() {
        // Loading hides the chart and shows the progress bar; hideLoading reverses both.
        barChart.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        barChart.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun initChart() {
        //柱状图
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        //是否显示图例
        barChart.legend.isEnabled = false
        barChart.setNoDataText("暂无数据")
        barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        val markerView = HistogramMarkerView(context, R.layout.pos_form_marker_view)
        markerView.setChartView(barChart)
        barChart.marker = markerView

        //X轴属性
        val xAxis = barChart.xAxis
        xAxis.let {
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //不显示网格线
            it.setDrawGridLines(false)
            it.textColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            it.axisLineColor = Color.parseColor("#DFE4E8")
            it.textSize = UIUtil.px2dp(resources.getDimension(R.dimen.sp_8).toInt()).toFloat()

        }

        barChart.animateY(1000)

        //=====右边=====
        val axisRight = barChart.axisRight
        axisRight.setDrawAxisLine(false)
        axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        }
        // The right axis is switched off completely, so only the left axis draws values.
        axisRight.isEnabled = false
        //=====左边=====
        val axisLeft = barChart.axisLeft
        axisLeft.apply {
            setDrawGridLines(true)
            // Counts start at zero and step by whole units, so the axis never shows fractional
            // ticks.
            axisMinimum = 0f //最小刻度
            granularity = 1f //刻度尺
            spaceTop = 22f //从最大刻度到最大值的距离
            //字体颜色
            textColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            setDrawAxisLine(false)
            gridColor = Color.parseColor("#DFE4E8")
        }

        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false
    }

    fun getData(type: Int) {
        // The counter is raised before the cache check. For example, if a request for type 20 is
        // still pending and the user goes back to the cached "all" list, the late type-20 reply no
        // longer matches and is dropped.
        val requestId = ++mRequestId
        // A cache hit skips the network call and clears any loading indicator left by an earlier request.
        if (mCacheMap.containsKey(type)) {
            hideLoading()
            val data = mCacheMap[type]!!
            setChart(data)
            return
        }
        val param = HashMap<String, Any>()
        param["queryType"] = mQueryType
        param["buddyNo"] = mBuddyNo
        // Type 0 stands for all products, so productType is left out of the request body.
        if (type != 0) {
            param["productType"] = type
        }
        showLoading()

        PosNetwork.getPosApi().getTeamPartnerDevMerTrend(RequestHelp.mapToRawBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerDevMerTrendResult>>() {
                    override fun onNext(t: ResponseInfo<PartnerDevMerTrendResult>) {
                        if (requestId != mRequestId) return
                        hideLoading()
                        if (t.isSuccessResult) {
                            // Only successful replies are cached. After a failed one, the loading
                            // state is cleared and the chart keeps its previous data.
                            mCacheMap[type] = t.data.activateList
                            setChart(t.data.activateList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (requestId == mRequestId) hideLoading()

                    }
                })
    }

    /**
     * Each bar's x value is its index in the list, and its y value is newActivateCount. The detail
     * object is attached to the entry as its data.
     */
    fun setChart(list: List<PartnerDevMerTrendDetail>) {
        //柱状图值
        val barEntries = list.mapIndexed { index, detail ->
            BarEntry(index.toFloat(), detail.newActivateCount.toFloat(), detail)
        }
        // 柱状图样式
        val barDataSet = BarDataSet(barEntries, "Data Set").apply {
            color = Color.parseColor("#B3FF502A")
            highLightColor = ContextCompat.getColor(context, R.color.common_red)
            setDrawValues(false) //顶部值
        }

        //设置x轴数字
        barChart.xAxis.labelCount = barEntries.size
        barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (mQueryType == 1) {
                    // For query type 1, characters 4 through 7 of tradeDate form the label, so
                    // tradeDate needs at least eight characters. The index comes from the bar's x
                    // value.
                    list[value.toInt()].tradeDate.substring(4, 8)
                } else {
                    list[value.toInt()].newActivateMonth
                }
            }
        }
        // 柱状图数据源
        val iBarDataSets = ArrayList<IBarDataSet>()
        iBarDataSets.add(barDataSet)
        val barData = BarData(iBarDataSets)
        barChart.data = barData
        // Clearing the highlight stops the marker from pointing at an index from the previous data
        // set.
        barChart.let { it.highlightValue(null, false) }
        barChart.setFitBars(false)
        barChart.invalidate()
    }

    /**
     * Any position outside 0..4 falls back to 0, which getData treats as a request for all
     * products.
     */
    fun getProductTypeByPos(pos: Int): Int {
        return when (pos) {
            0 -> 0
            1 -> 20
            2 -> 201
            3 -> 25
            4 -> 10
            else -> 0
        }
    }

}
