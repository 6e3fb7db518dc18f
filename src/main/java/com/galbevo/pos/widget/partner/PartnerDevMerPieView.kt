/*
 * Shows newly activated merchants per product as a donut pie chart, with data loaded from the POS
 * API. setTypeAndBuddyNo stores the query type and buddy number, then calls getData. getData swaps
 * the chart for a progress bar and posts both values as a raw request body. On the main thread it
 * fills the total text and passes the list to setChart. A request counter drops responses from any
 * call that is no longer the latest, and MyPercentFormatter draws slice values as one-decimal
 * percentages.
 */
package com.galbevo.pos.widget.partner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbusiness.util.PieColor
import com.galbevo.pos.R
import com.galbevo.pos.entity.PartnerDevMerDetail
import com.galbevo.pos.entity.PartnerDevMerResultBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.widget.PieMarkerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

class PartnerDevMerPieView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var mQueryType = 0

    private var mBuddyNo = ""

    /**
     * Increased by every getData call. Each subscription keeps its own copy, so a slow response
     * from an earlier call cannot overwrite newer data or hide the spinner early.
     */
    private var mRequestSeq = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.pos_view_partner_pie, this, true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "新增激活商户分类占比"
        initPieChart()
    }

    fun setTypeAndBuddyNo(queryType: Int, buddyNo: String) {
        mQueryType = queryType
        mBuddyNo = buddyNo
        getData()
    }

    /**
     * This getter has no backing field and looks the view up on each access. It works from init
     * because the layout is inflated before initPieChart runs.
     */
    private val mPieChart: PieChart get() = findViewById(R.id.pieChart)

    fun initPieChart() {
        mPieChart.isUsePercentValues = true
        mPieChart.description.isEnabled = false
        mPieChart.setNoDataText("暂无数据")
        mPieChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        mPieChart.dragDecelerationFrictionCoef = 0.95f
        mPieChart.setExtraOffsets(10f, 10f, 0f, 10f)
        mPieChart.isDrawHoleEnabled = true
        mPieChart.setHoleColor(Color.WHITE)
        mPieChart.setTransparentCircleColor(Color.WHITE)
        mPieChart.setTransparentCircleAlpha(110)
        mPieChart.holeRadius = 60f
        mPieChart.transparentCircleRadius = 61f
        mPieChart.setDrawCenterText(true)
        mPieChart.rotationAngle = 0f
        mPieChart.isRotationEnabled = false
        mPieChart.isHighlightPerTapEnabled = true
        mPieChart.setDrawEntryLabels(false)
        mPieChart.isUsePercentValues = true
        // Small categories are still drawn at least this many degrees wide, so their slices stay
        // visible and tappable.
        mPieChart.minAngleForSlices = 10f
        val markerView = PieMarkerView(context, R.layout.pos_form_marker_view)
        markerView.chartView = mPieChart
        mPieChart.setMarkerView(markerView)

        val legend: Legend = mPieChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.isWordWrapEnabled = true
        legend.form = Legend.LegendForm.CIRCLE
        legend.textSize = 8f
    }

    fun setChart(list: List<PartnerDevMerDetail>) {
        // An empty list clears the old data, so the chart shows the no-data text set in
        // initPieChart instead of stale slices.
        if (list.isEmpty()) {
            mPieChart.data = null
            return
        }
        //设置数据
        val yVals1: ArrayList<PieEntry> = arrayListOf()
        // Entries and colors are built in one pass, so color i always belongs to entry i. Colors
        // cycle with index % PieColor.length. For example, if the length is 5, the item at index 5
        // reuses the first color. A missing map key falls back to R.color.red.
        val colors = list.mapIndexed { index, item ->
            yVals1.add(PieEntry(item.newActivateNum.toFloat(), item.productName, item))
            ContextCompat.getColor(context, PieColor.colorMap[index % PieColor.length] ?: R.color.red)
        }.toMutableList()
        //y轴的集合
        val pieDataSet = PieDataSet(yVals1, "")
        pieDataSet.run {
            sliceSpace = 1f//设置个饼状图之间的距离
            selectionShift = 5f
            this.colors = colors
            isUsingSliceColorAsValueLineColor = true
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }
        val data = PieData(pieDataSet)
        data.run {
            // Because the chart uses percent values, the numbers reaching this formatter are
            // already percentages, and getPieLabel adds the " %" suffix.
            setValueFormatter(MyPercentFormatter(mPieChart))
            setValueTextSize(10f)
            setValueTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        }
        mPieChart.data = data
        // undo all highlights
        mPieChart.highlightValues(null)
        mPieChart.invalidate()
    }

    fun getData() {
        val params = HashMap<String, Any>()
        params["queryType"] = mQueryType
        params["buddyNo"] = mBuddyNo
        // The value is captured before the request starts, so the callbacks below can compare it
        // with the latest counter.
        val seq = ++mRequestSeq
        showLoading()
        PosNetwork.getPosApi().getTeamPartnerDevMerRatio(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerDevMerResultBean>>() {
                    override fun onNext(t: ResponseInfo<PartnerDevMerResultBean>) {
                        // The stale check comes before hideLoading, so an old response cannot
                        // reveal the chart while a newer request is still loading.
                        if (seq != mRequestSeq) return
                        hideLoading()
                        // For an unsuccessful result, only the spinner is hidden. The total text
                        // and chart keep their earlier contents.
                        if (t.isSuccessResult) {
                            findViewById<TextView>(R.id.tvTotal).text = "总激活" + t.data.newActivateCount + "户"
                            setChart(t.data.activateList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base handler runs for every error, including stale ones. Only the
                        // spinner change is skipped for them.
                        super.onError(e)
                        if (seq != mRequestSeq) return
                        hideLoading()
                    }
                })
    }

    /**
     * The chart and progress bar swap visibility, so only one of them is shown at a time.
     */
    fun showLoading() {
        mPieChart.visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    fun hideLoading() {
        mPieChart.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    inner class MyPercentFormatter : ValueFormatter {
        var mFormat: DecimalFormat? = DecimalFormat("###,###,##0.0")
        private var pieChart: PieChart? = null

        constructor() : super()

        constructor(pieChart: PieChart?) : super() {
            this.pieChart = pieChart
        }

        /**
         * For example, 12.345f becomes "12.3 %" and 1234.5f becomes "1,234.5 %".
         */
        override fun getFormattedValue(value: Float): String? {
            return mFormat!!.format(value) + " %"
        }

        override fun getPieLabel(value: Float, pieEntry: PieEntry?): String? {
            // When the chart is not in percent mode, the same number is returned without the
            // suffix.
            if (pieChart != null && pieChart!!.isUsePercentValuesEnabled) {
                return getFormattedValue(value)
            }
            return mFormat!!.format(value)
        }
    }
}
