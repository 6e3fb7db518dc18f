/*
 * Shows a profit report screen with two parts: a pager of per-product histogram fragments whose
 * period tab switches all of them, and a donut pie chart of profit share that loads and caches
 * data per period. init reads the product list from the intent and prepends an "all" entry with
 * product type 0. It then builds one fragment per entry, wires the pager, tabs and listeners,
 * configures the chart and requests data for period 0. Each response is cached under the period it
 * was requested for, so returning to that period redraws without a new request.
 */
package com.galbevo.pos.ui.form

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.widget.HcTabButton.HcTabSelectListener
import com.galbevo.commonbusiness.entity.AllIncomeBean.ProfitListBean
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProfitPieChartBean
import com.galbevo.pos.entity.ProfitPieChartResultBean
import com.galbevo.pos.net.PosNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.pos_activity_profit_form.*

/**
 * 收益报表
 *
 */
@Route(path = "/pos/profitForm")
class ProfitFormActivity : BaseActivity<BasePresenter>() {

    // Product entries with the prepended "all" entry at index 0; its order matches mFragments,
    // which the adapter relies on to pair page titles with pages.
    private lateinit var mProfitList: MutableList<ProfitListBean>

    // Period selected on the bottom tab (0 for the first title, 1 for the second); it is sent as
    // queryType and compared against each response in getData.
    private var mQueryType: Int = 0

    private val mFragments = ArrayList<Fragment>()

    private lateinit var mAdapter: MyPagerAdapter

    // Cached pie data for period 1; null until a request for that period succeeds.
    private var mTotalProfitList: List<ProfitPieChartBean>? = null

    // Cached pie data for period 0; null until a request for that period succeeds.
    private var mHalfProfitList: List<ProfitPieChartBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_profit_form)
        initNavigationBar(true, "收益报表")
        setImmersionBarColor(R.color.pos_profit_form_bg, false)
        init()
    }

    // Order matters here: the "all" entry must be added before fragments are built, and fragments
    // before the adapter is set, because getCount reads mFragments.size.
    fun init() {
        if (intent.getSerializableExtra("profitList") != null) {
            mProfitList = intent.getSerializableExtra("profitList") as MutableList<ProfitListBean>
        } else {
            mProfitList = ArrayList()
        }
        val profitListBean = ProfitListBean()
        profitListBean.profitName = "全部"
        profitListBean.productType = 0
        mProfitList.add(0, profitListBean)

        mProfitList.forEach {
            mFragments.add(ProfitHistogramFragment.newInstance(it.productType))
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        vp.offscreenPageLimit = 3

        timeTabTop.setTitle("半年", "一年")
        timeTabBottom.setTitle("半年", "一年")

        setListener()

        initPieChart()

        getData()

    }

    fun setListener() {
        timeTabTop.setHcTabSelectListener(object : HcTabSelectListener {
            // The top tab only forwards its position to every fragment; the cast holds because
            // init adds nothing but ProfitHistogramFragment instances.
            override fun tabselect(position: Int) {
                mFragments.forEach {
                    (it as ProfitHistogramFragment).changeQueryType(position)
                }
            }
        })

        timeTabBottom.setHcTabSelectListener(object : HcTabSelectListener {
            override fun tabselect(position: Int) {
                // Example: choosing position 1 while mTotalProfitList is null calls getData with
                // queryType 1; once that succeeds, later switches to 1 draw from the cache.
                mQueryType = position
                if (mQueryType == 0) {
                    // run returns setChart's Unit, which is non-null, so the elvis falls through
                    // to getData only when the cache is null.
                    mHalfProfitList?.run { setChart(this) } ?: getData()
                } else {
                    mTotalProfitList?.run { setChart(this) } ?: getData()
                }
            }
        })
    }

    fun initPieChart() {
        pieChart.apply {
            // With percent values on, each slice shows its share of the total, e.g. amounts 30 and
            // 10 display as 75% and 25% through the PercentFormatter set in setChart.
            setUsePercentValues(true)
            description.isEnabled = false
            setNoDataText("暂无数据")
            setNoDataTextColor(ContextCompat.getColor(getContext()!!, R.color.custom_light_txt_color))
            setDragDecelerationFrictionCoef(0.95f)
            setExtraOffsets(20f, 0f, 20f, 0f)
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // The hole covers 58% of the radius and the translucent ring extends to 61%, leaving a
            // thin ring between them.
            holeRadius = 58f
            transparentCircleRadius = 61f
            setDrawCenterText(true)
            rotationAngle = 0f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            setDrawEntryLabels(false)
            setUsePercentValues(true)

            legend.apply {
                //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
                form = Legend.LegendForm.CIRCLE
                //显示位置
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setWordWrapEnabled(true)
            }
        }
    }

    // Builds one entry and one color per bean in list order, so colors[i] belongs to entries[i].
    fun setChart(list: List<ProfitPieChartBean>) {

        val entries = ArrayList<PieEntry>()

        val colors = ArrayList<Int>()

        list.forEach {
            entries.add(PieEntry(it.profitAmount.toFloat(), it.productName))
            colors.add(
                ContextCompat.getColor(
                    context, colorMap[it.productType] ?: R.color.red
                )
            )
        }

        val dataSet = PieDataSet(entries, "").apply {
            sliceSpace = 1f
            selectionShift = 5f
            this.colors = colors
            isUsingSliceColorAsValueLineColor = true
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }

        val data = PieData(dataSet).apply {
            setValueFormatter(PercentFormatter(pieChart))
            setValueTextSize(11f)
            setValueTextColor(ContextCompat.getColor(getContext(), R.color.custom_light_txt_color))
        }

        pieChart.data = data
        // Clears any selected slice left from the previous data before redrawing.
        pieChart.highlightValues(null)
        pieChart.invalidate()
    }

    fun getData() {
        val paramsMap = HashMap<String, Any>()
        paramsMap["queryType"] = mQueryType
        // Snapshot of the period at request time; the response may arrive after the user switched
        // tabs.
        val queryType = mQueryType
        PosNetwork.getPosApi()
            .getProfitRatio(RequestHelp.mapToRawBody(paramsMap))
            .subscribeOn(Schedulers.io())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<ResponseInfo<ProfitPieChartResultBean>>() {
                override fun onNext(t: ResponseInfo<ProfitPieChartResultBean>) {
                    // Loading is hidden on every outcome; a failed result stores nothing, so the
                    // cache stays null and the next selection of that period retries.
                    hideLoading()
                    if (t.isSuccessResult()) {
                        val profitList = t.data.profitList
                        // The list is cached under the period that was requested, and drawn only
                        // if that period is still selected.
                        if (queryType == 0) mHalfProfitList = profitList else mTotalProfitList =
                            profitList
                        if (queryType == mQueryType) setChart(profitList)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }
            })
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The page title is the product name with the substring "收入" removed.
            return mProfitList[position].profitName.replace("收入", "")
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

    }

    companion object {
        /**
         * Static and mutable, so the mapping is shared by every instance of this screen.
         */
        var colorMap: HashMap<Int, Int> = HashMap()

        // product type -> chart color
        init {
            colorMap[10] = R.color.pos_chart_color_1
            colorMap[15] = R.color.pos_chart_color_2
            colorMap[6] = R.color.pos_chart_color_3
            colorMap[2] = R.color.pos_chart_color_4
            colorMap[20] = R.color.pos_chart_color_5
            colorMap[5] = R.color.pos_chart_color_6
            colorMap[1] = R.color.pos_chart_color_7
        }
    }
}
