/*
 * Renders a team partner trade breakdown as a percentage donut chart, with a loading spinner and a
 * total-amount caption. setTypeAndBuddyNo stores the query parameters and calls getData. getData
 * posts them off the main thread, and on the main thread passes the latest successful result to
 * setChart. setChart builds colored slices and attaches MyPercentFormatter. The chart is
 * configured once during construction, and each request is tagged with a sequence number so late
 * responses are ignored.
 */
package com.galbevo.pos.widget.partner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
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
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbusiness.util.PieColor
import com.galbevo.pos.R
import com.galbevo.pos.entity.PartnerTradeDetail
import com.galbevo.pos.entity.PartnerTradeResult
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.widget.PieMarkerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.pos_view_partner_pie.view.*
import java.text.DecimalFormat

/**
 * 合伙人团队交易分类占比
 */
class PartnerTradePieView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Sent unchanged as the request parameters, together with mBuddyNo.
     */
    private var mQueryType = 0
    private var mBuddyNo: String = ""
    /**
     * Incremented by each getData call. Callbacks compare their captured copy to it, so if
     * requests 1 and 2 overlap, response 1 sees 1 != 2 and is dropped.
     */
    private var mRequestSeq = 0

    init {
        // Attaching to this view lets the synthetic references (tvTitle, pieChart) resolve, so
        // inflation must come before initView.
        LayoutInflater.from(context).inflate(R.layout.pos_view_partner_pie, this, true)
        initView()
    }

    private fun initView() {
        tvTitle.text = "交易分类占比"
        initPieChart()
    }

    /**
     * Every call starts a new request, even when both values are unchanged.
     */
    fun setTypeAndBuddyNo(queryType: Int, buddyNo: String) {
        mQueryType = queryType
        mBuddyNo = buddyNo
        getData()
    }

    fun initPieChart() {
        pieChart.apply {
            // In percent mode the formatter receives each slice's share of the total. For example,
            // amounts 30 and 90 display as 25.0 % and 75.0 %.
            setUsePercentValues(true)
            description.isEnabled = false
            noDataText = "暂无数据"
            noDataTextColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            dragDecelerationFrictionCoef = 0.95f
            setExtraOffsets(10F, 10F, 0F, 10F)
            isDrawHoleEnabled = true
            holeColor = Color.WHITE
            transparentCircleColor = Color.WHITE
            transparentCircleAlpha = 110
            // A hole radius of 60 with a transparent circle of 61 leaves only a thin translucent
            // ring around the hole.
            holeRadius = 60F
            transparentCircleRadius = 61f
            setDrawCenterText(true)
            rotationAngle = 0F
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            setDrawEntryLabels(false)
            setUsePercentValues(true)
            // Small slices are drawn at no less than 10 degrees so they stay visible and tappable.
            minAngleForSlices = 10F
            // The marker appears on tap highlights and is linked to this chart.
            val mv = PieMarkerView(context, R.layout.pos_form_marker_view)
            mv.chartView = pieChart
            setMarkerView(mv)
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.CENTER
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.VERTICAL
                setWordWrapEnabled(true)
                form = Legend.LegendForm.CIRCLE
                textSize = 8f
            }
        }
    }

    fun setChart(list: List<PartnerTradeDetail>) {
        // An empty list clears the data, so the chart shows its "暂无数据" text instead of stale
        // slices.
        if (list.size == 0) {
            pieChart.data = null
            return
        }
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        list.forEachIndexed { index, partnerTradeDetail ->
            entries.add(PieEntry(partnerTradeDetail.tradeAmount.toFloat(), partnerTradeDetail.productName, partnerTradeDetail))
            // Colors cycle by index modulo PieColor.length; with a length of 8, index 9 reuses
            // colorMap[1]. A missing key falls back to red.
            colors.add(ContextCompat.getColor(context, PieColor.colorMap[index % PieColor.length] ?: R.color.red))
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 1F
        // 选中某个Item时，Item 向指定方向偏移
        dataSet.selectionShift = 5F
        dataSet.colors = colors
        // Value lines drawn to the outside labels take each slice's color.
        dataSet.isUsingSliceColorAsValueLineColor = true
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        // instantiate pie data object now
        val data = PieData(dataSet)
        data.setValueFormatter(MyPercentFormatter(pieChart))
        data.setValueTextSize(10f)
        data.setValueTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        pieChart.data = data
        // undo all highlights
        pieChart.highlightValues(null)
        pieChart.invalidate()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["queryType"] = mQueryType
        map["buddyNo"] = mBuddyNo
        showLoading()
        val seq = ++mRequestSeq
        PosNetwork.posApi.getTeamPartnerTradeRatio(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerTradeResult>>() {
                    override fun onNext(t: ResponseInfo<PartnerTradeResult>) {
                        // The stale check comes before hideLoading so an older response cannot end
                        // the spinner of a newer request.
                        if (seq != mRequestSeq) return
                        hideLoading()
                        // On a non-success result the spinner is hidden but the previous total and
                        // chart remain.
                        if (t.isSuccessResult) {
                            tvTotal.text = "总交易" + Tools.convertYuanWithYuan(t.data.tradeTotalAmount)
                            setChart(t.data.tradeList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base handling runs even for stale requests; only the view update is
                        // skipped.
                        super.onError(e)
                        if (seq != mRequestSeq) return
                        hideLoading()
                    }
                })
    }

    fun showLoading() {
        // The chart is hidden while loading, and hideLoading restores it.
        pieChart.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        pieChart.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    /**
     * Uses one decimal place with grouping, so 1234.56 becomes "1,234.6 %" in percent mode and
     * "1,234.6" otherwise.
     */
    inner class MyPercentFormatter(private var pieChart: PieChart? = null) : ValueFormatter() {
        var mFormat: DecimalFormat? = null
        override fun getFormattedValue(value: Float): String {
            // The non-null assertion holds because init assigns mFormat during construction.
            return mFormat!!.format(value) + " %"
        }

        override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
            return if (pieChart != null && pieChart!!.isUsePercentValuesEnabled) {
                getFormattedValue(value)
            } else mFormat!!.format(value)
        }

        init {
            mFormat = DecimalFormat("###,###,##0.0")
        }
    }
}
