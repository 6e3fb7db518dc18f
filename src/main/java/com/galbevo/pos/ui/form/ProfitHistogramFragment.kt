/*
 * Fetches profit trend data for the current query type and draws it as a bar chart. Query type 0
 * has its own cached list, and every other type shares a second one. onCreate reads the product
 * type, and onViewCreated sets up the chart and then requests data. changeQueryType switches the
 * type and either redraws from the cache or fetches again. The x-axis formatter reads the same
 * cached lists by bar index to show month labels, so the cache must match what setChart last drew.
 */
package com.galbevo.pos.ui.form

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProfitBarChartBean
import com.galbevo.pos.entity.ProfitBarChartResultBean
import com.galbevo.pos.net.PosNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.pos_fragment_profit_histogram.*

class ProfitHistogramFragment : BaseFragment<BasePresenter>() {

    // Passes the product type through the arguments bundle so onCreate can read it back after the
    // fragment is recreated.
    companion object {
        @JvmStatic
        fun newInstance(productType: Int) =
            ProfitHistogramFragment().apply {
                arguments = Bundle().apply {
                    putInt("productType", productType)
                }
            }
    }

    //产品类型
    private var mProductType: Int = 0

    //查询类型
    private var mQueryType: Int = 0

    //查询类型为 0 时的收益数据
    private var mHalfProfitList: List<ProfitBarChartBean>? = null

    //其他查询类型的收益数据
    private var mTotalProfitList: List<ProfitBarChartBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing this gives 0, which getData treats as no product filter.
            mProductType = it.getInt("productType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pos_fragment_profit_histogram, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The chart is set up before the request, so its label formatter is already in place when
        // the data arrives.
        initChart()
        getData()
    }

    fun initChart() {
        chart.description.isEnabled = false

        chart.setPinchZoom(false)

        chart.setDrawBarShadow(false)

        chart.setDrawGridBackground(false)

        val l = chart.legend
        l.isEnabled = false

        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(ContextCompat.getColor(context!!, R.color.custom_light_txt_color))

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(context!!, R.color.custom_light_txt_color)
        xAxis.axisLineColor = Color.parseColor("#DFE4E8")

        chart.animateY(1000)

        // X values are the list indices given in setChart. For example, 2f reads the third entry's
        // tradeMonth from the list for the current mQueryType. A null list or a null entry gives
        // an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (mQueryType == 0) {
                    val bean = mHalfProfitList?.get(index)
                    bean?.tradeMonth ?: ""
                } else {
                    val bean = mTotalProfitList?.get(index)
                    bean?.tradeMonth ?: ""
                }
            }
        }
        xAxis.mLabelWidth = 2

        val rightAxis = chart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        }
        rightAxis.isEnabled = false

        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        // The axis starts at zero and steps by at least 1. There is 22 percent headroom above the
        // tallest bar so the value labels drawn above the bars are not cut off.
        leftAxis.axisMinimum = 0f
        leftAxis.granularity = 1f
        leftAxis.spaceTop = 22f
        leftAxis.textColor = ContextCompat.getColor(context!!, R.color.custom_light_txt_color)
        leftAxis.setDrawAxisLine(false)
        leftAxis.gridColor = Color.parseColor("#DFE4E8")
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
    }

    fun changeQueryType(queryType: Int) {
        // The new type is saved before the null check, so a later getData still requests it even
        // when the view is gone.
        mQueryType = queryType
        if (mQueryType == 0) {
            // The synthetic chart reference is null when the fragment has no view, and then
            // nothing is drawn or fetched.
            if (chart != null) {
                mHalfProfitList?.let {
                    setChart(it)
                } ?: getData()
            }
        } else {
            if (chart != null) {
                mTotalProfitList?.let {
                    setChart(it)
                } ?: getData()
            }
        }
    }

    fun getData() {
        val map = HashMap<String, Any>()
        // The type is captured here so the response is stored under the type that was requested,
        // even if mQueryType changes while the call is in flight.
        val queryType = mQueryType
        map["queryType"] = queryType
        if (mProductType != 0) {
            map["productType"] = mProductType
        }

        // The request runs on the io scheduler and is bound to the fragment lifecycle. It is
        // unwrapped by HandleFunction and then delivered on the main thread.
        PosNetwork.getPosApi().getProfitTrend(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .compose(bindToLife())
            .map(HandleFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<ResponseInfo<ProfitBarChartResultBean>>() {
                override fun onNext(t: ResponseInfo<ProfitBarChartResultBean>) {
                    hideLoading()
                    // An unsuccessful result leaves both caches unchanged, so a later switch to
                    // this type will fetch again.
                    if (t.isSuccessResult()) {
                        if (queryType == 0) {
                            mHalfProfitList = t.data.profitList
                        } else {
                            mTotalProfitList = t.data.profitList
                        }

                        // The chart is drawn only while the view exists and the reply still
                        // matches the selected type. This stops a slow reply for another type from
                        // replacing the bars that are shown.
                        if (chart != null && queryType == mQueryType) setChart(t.data.profitList)
                    }
                }

                // On failure the cache stays null, so the next changeQueryType for this type
                // requests the data again.
                override fun onError(e: Throwable) {
                    hideLoading()
                }
            })

    }

    fun setChart(list: List<ProfitBarChartBean>) {
        // Each bar's x is its position in the list, and its height is rewardAmount divided by 100.
        // For example, 12345 becomes 123.45.
        val values = list.mapIndexed { index, it ->
            BarEntry(index.toFloat(), it.rewardAmount / 100f)
        }

        val set = BarDataSet(values, "Data Set")
        set.color = Color.parseColor("#B32D8DFF")
        set.highLightColor = Color.parseColor("#FF2D8DFF")
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Uses Float.toString, so 50f is labelled "50.0" and 123.45f is labelled "123.45".
                return value.toString()
            }
        }

        set.setDrawValues(true)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)

        val data = BarData(dataSets)
        // The old data is replaced with one data set, and invalidate redraws the chart at once.
        chart.data = data
        chart.setFitBars(false)
        chart.invalidate()
    }
}
