/*
 * Shows a bar chart of trade amounts for one partner, with a horizontal row of product tabs
 * underneath, and fetches each tab's data through the POS API. setTypeAndBuddyNo sets the query
 * parameters, clears the cache and loads the selected tab, and tapping a different tab loads that
 * tab. getData serves results from a per-product cache or makes a request, then hands the list to
 * setChart. A request counter makes sure only the newest request can update the view.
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

import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.galbevo.pos.entity.PartnerTradeTrendDetail
import com.galbevo.pos.entity.PartnerTradeTrendResult
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.widget.HistogramMarkerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_view_partner_bar.view.*

/**
 * <pre>
 *     desc  : 显示交易趋势的柱状图
 * </pre>
 */

class PartnerTradeBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // Kotlin runs initializers in declaration order, so the fields declared below are assigned
    // only after initView returns; initView must not read them.
    init {
        LayoutInflater.from(context).inflate(R.layout.pos_view_partner_bar, this, true)
        initView()
    }

    private lateinit var mBarBottomProductAdapter: BarBottomProductAdapter
    // Chooses both the queryType request parameter and the x-axis label format in setChart.
    private var mQueryType = 0   //0年柱状图,1月柱状图
    // Keyed by the product code from getProductTypeByPos. Only successful responses are stored, so
    // a failed tab is requested again the next time it is selected.
    private var mCacheMap = HashMap<Int, List<PartnerTradeTrendDetail>>()
    private var mBuddyNo = ""
    // Incremented on every getData call; each callback compares its captured value against this
    // field.
    private var mRequestId = 0

    private fun initView() {
        tvTitle.text = "交易趋势图"
        rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The label order must match the position-to-code mapping in getProductTypeByPos.
        val list = arrayListOf("全部", "大POS", "电签POS", "超级MPOS", "MPOS")
        mBarBottomProductAdapter = BarBottomProductAdapter()
        rvList.adapter = mBarBottomProductAdapter
        mBarBottomProductAdapter.setNewData(list)
        setListener()
        initChart()
    }

    fun setTypeAndBuddyNo(queryType: Int, buddyNo: String) {
        mQueryType = queryType
        mBuddyNo = buddyNo
        mCacheMap.clear()
        // Keeps whichever tab is currently selected instead of resetting to the first one.
        getData(getProductTypeByPos(mBarBottomProductAdapter.selectPos))
    }

    private fun setListener() {
        mBarBottomProductAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                if (mBarBottomProductAdapter.selectPos != position) {
                    val last = mBarBottomProductAdapter.selectPos
                    mBarBottomProductAdapter.selectPos = position
                    // Both the old and the new row are redrawn so the selection highlight moves.
                    mBarBottomProductAdapter.notifyItemChanged(last)
                    mBarBottomProductAdapter.notifyItemChanged(position)
                    getData(getProductTypeByPos(position))
                    rvList.scrollToPosition(position)
                }
            }

    }

    fun showLoading() {
        barChart.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        barChart.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun initChart() {
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.legend.isEnabled = false
        barChart.setNoDataText("暂无数据")
        barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        val mv = HistogramMarkerView(context, R.layout.pos_form_marker_view)
        mv.chartView = barChart
        barChart.marker = mv
        barChart.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            axisLineColor = Color.parseColor("#DFE4E8")
            // The sp dimension is converted back to a dp number because the chart's textSize
            // setter scales its argument itself.
            textSize = UIUtil.px2dp(context.resources.getDimension(R.dimen.sp_8).toInt()).toFloat()
        }
        barChart.animateY(1000)

        barChart.axisRight.run {
            setDrawAxisLine(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
            isEnabled = false
        }

        //自定义Y轴label
        barChart.axisLeft.run {
            setDrawGridLines(true)
            axisMinimum = 0f
            // A step of 1 keeps the axis from showing fractional labels when the values are small.
            granularity = 1f
            // Leaves 22 percent of headroom above the tallest bar.
            spaceTop = 22f
            textColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            setDrawAxisLine(false)
            gridColor = Color.parseColor("#DFE4E8")
        }
        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false
    }


    fun getData(productType: Int) {
        // Example: tapping tab A and then tab B gives ids 1 and 2. If A's response arrives last,
        // it sees 1 != 2 and is dropped.
        val requestId = ++mRequestId
        if (mCacheMap.containsKey(productType)) {
            hideLoading()
            val list = mCacheMap[productType]
            // The non-null assertion holds because containsKey has just confirmed the key.
            setChart(list!!)
        } else {
            val reqMap = HashMap<String, Any?>()
            reqMap["queryType"] = mQueryType
            reqMap["buddyNo"] = mBuddyNo
            // Code 0, the first tab, sends no productType at all, so the request is not filtered
            // by product.
            if (productType != 0) {
                reqMap["productType"] = productType
            }
            showLoading()
            PosNetwork.getPosApi()
                .getTeamPartnerTradeTrend(RequestHelp.mapToRawBody(reqMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerTradeTrendResult>>() {
                    override fun onNext(t: ResponseInfo<PartnerTradeTrendResult>) {
                        // A response from a superseded request neither hides the loader nor
                        // touches the chart.
                        if (requestId != mRequestId) return
                        hideLoading()
                        // A non-success result hides the loader but leaves the previous chart in
                        // place.
                        if (t.isSuccessResult()) {
                            mCacheMap[productType] = t.data.profitList
                            setChart(t.data.profitList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (requestId == mRequestId) hideLoading()
                    }
                })
        }
    }

    fun setChart(list: List<PartnerTradeTrendDetail>) {
        val values1 = arrayListOf<BarEntry>()
        // The x value is the list index, which lets the axis formatter look the item up again with
        // value.toInt().
        list.forEachIndexed { index, trendEntity ->
            values1.add(
                BarEntry(
                    index.toFloat(),
                    trendEntity.tradeAmount / 100f,
                    trendEntity
                )
            )
        }

        val set1 = BarDataSet(values1, "Data Set").apply {
            color = Color.parseColor("#B3FF502A")
            highLightColor = ContextCompat.getColor(context, R.color.common_red)
            setDrawValues(false)
        }
        // One label per bar, so every index gets a label.
        barChart.xAxis.setLabelCount(values1.size)
        barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (mQueryType == 1) {
                    // For query type 1 the label is characters 4 through 7 of tradeDate. For any
                    // other type the label is tradeMonth as given.
                    list[value.toInt()].tradeDate.substring(4, 8)
                } else {
                    list[value.toInt()].tradeMonth
                }
            }
        }

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets)
        barChart.data = data
        // Clears any existing highlight, without notifying listeners, so the marker does not stay
        // on an index from the old data.
        barChart.highlightValue(null, false)
        barChart.setFitBars(false)

        barChart.invalidate()
    }

    // Converts a tab position into the product code sent to the API and used as the cache key. Any
    // position outside 0 to 4 falls back to 0.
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
