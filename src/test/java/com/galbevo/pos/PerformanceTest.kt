/*
 * Robolectric tests that reach the performance screens through the POS hub and check each chart,
 * total and list against values computed from the server store's records. The helpers at the top
 * turn store trades into (fen, days-ago) pairs and activations into days-ago values. They then
 * bucket these by formatted day or month using the same Calendar arithmetic the screens run into,
 * so expected values move with the current date. Each test starts with myPerformance(), drives a
 * sub-screen through open() or pickMonth(), and checks lists through expectRows, which polls
 * before it asserts.
 */
package com.galbevo.pos

import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.github.mikephil.charting.charts.CombinedChart
import com.galbevo.pos.ui.main.PosMainActivity
import com.galbevo.pos.ui.performance.MyPerformanceActivity
import com.galbevo.pos.ui.performance.TeamMerchantActivity
import com.galbevo.pos.ui.performance.TeamPerformanceActivity
import com.galbevo.pos.ui.performance.TrendChartActivity
import com.galbevo.stubserver.Store
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/** My performance: trend charts, the month picker, team performance and team activations, after a real login. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    // The stand-in's records: trades (fen, days ago) and activations (days ago) of partner 1's merchants and of partner 2's below.
    private fun merchantsOf(owner: String) = server.store().merchants.filter { it["buddyNo"].asString == owner }
    /**
     * Keeps each trade whose first field equals a merchant number of the owner and pairs
     * Store.amount (fen) with the days-ago at index 1. merchantsOf is evaluated again for every
     * trade.
     */
    private fun tradesOf(owner: String) = server.store().trades.filter { t -> merchantsOf(owner).any { it["merNo"] == t[0] } }.map { Store.amount(it) to it[1].asInt }
    private fun actsOf(owner: String) = merchantsOf(owner).filter { it.has("activeDaysAgo") }.map { it["activeDaysAgo"].asInt }
    private val mine = tradesOf("B10000001")
    /**
     * The team is my trades plus those under B10000002 only, so merchants of any other partner are
     * not counted here.
     */
    private val team = mine + tradesOf("B10000002")
    private val myActs = actsOf("B10000001")
    private val teamActs = myActs + actsOf("B10000002")

    /**
     * Moves a Calendar back `ago` days and formats it. For example, ago 0 with "MMdd" gives
     * today's month and day. The same call yields both the bucket keys and the chart labels.
     */
    private fun day(ago: Int, fmt: String) = SimpleDateFormat(fmt).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -ago) }.time)
    /**
     * Pins the day to the 1st before going back n months, so the result is the start of that month
     * whatever today's day is.
     */
    private fun monthAgo(n: Int) = SimpleDateFormat("yyyyMM").format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -n) }.time)
    /**
     * Adds the fen of trades whose date, formatted with fmt, equals key. A "yyyyMM" key selects a
     * whole month and a "yyyyMMdd" key a single day.
     */
    private fun sum(trades: List<Pair<Long, Int>>, key: String, fmt: String) = trades.filter { day(it.second, fmt) == key }.sumOf { it.first }
    /**
     * Fen to yuan with grouping and two decimals, e.g. 1234567 fen becomes "12,345.67".
     */
    private fun yuan(fen: Long) = DecimalFormat("#,##0.00").format(fen / 100.0)
    /**
     * Turns "yyyyMM" into "yyyy-MM", the form the lists and the time label use.
     */
    private fun ym(m: String) = m.substring(0, 4) + "-" + m.substring(4)

    /**
     * Assumes the llTeam click queues exactly one activity, which becomes the returned performance
     * screen.
     */
    private fun myPerformance(): MyPerformanceActivity {
        val hub = Ui.launch<PosMainActivity>(Screens.homeIcon("我的机具"))
        Ui.click(hub.findViewById(R.id.llTeam))
        return Ui.launch(Ui.nextStarted())
    }

    private fun open(perf: MyPerformanceActivity, id: Int): FragmentActivity {
        // Clearing first makes Ui.nextStarted return the screen this click starts, not one queued
        // earlier.
        shadowOf(app).clearNextStartedActivities()
        Ui.click(perf.findViewById(id))
        return Ui.launch(Ui.nextStarted())
    }

    private fun page(a: FragmentActivity, i: Int) = Screens.pagerPage(a, R.id.vp, i)

    /**
     * The page's rvList is expected to hold two chart rows; row picks which chart.
     */
    private fun chart(a: FragmentActivity, page: Int, row: Int): CombinedChart =
        Screens.rows(page(a, page).findViewById(R.id.rvList), 2)[row].findViewById(R.id.combined_chart)

    /** Bars and line hold the values left to right, the x axis names their days / months. */
    private fun assertChart(c: CombinedChart, labels: List<String>, values: List<Number>) {
        // Both the bar set and the line set must hold the values in order as floats, so a count of
        // 3 is compared as 3.0f.
        val want = values.map { it.toFloat() }
        for (set in listOf(c.data.barData.getDataSetByIndex(0), c.data.lineData.getDataSetByIndex(0)))
            assertEquals(want, (0 until set.entryCount).map { set.getEntryForIndex(it).y })
        // Labels are read at x = 1..n, so the chart is expected to place its entries from x 1
        // upward.
        assertEquals(labels, (1..labels.size).map { c.xAxis.getFormattedLabel(it.toFloat()) })
    }

    /**
     * Days-ago 6 down to 0 and months 5 down to 0, oldest first, matching the charts from left to
     * right.
     */
    private val week = (6 downTo 0).toList()
    private val halfYear = (5 downTo 0).map { monthAgo(it) }

    /** Moves a wheel of the shown month picker one row up (the year when the month can't go back), as a tap on that row. */
    private fun pickerUp() {
        val d = ShadowDialog.getLatestDialog()
        val month = d.findViewById<WheelView>(R.id.month)
        // Uses the month wheel unless it sits at index 0, else the year wheel. Either way the
        // picked month differs from the current one.
        val w = if (month.currentItem > 0) month else d.findViewById(R.id.year)
        // A point above the wheel's centre row, 2.5 times 16sp in pixels up. The down/up pair
        // there reads as a tap on the row above.
        val y = w.height / 2f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, app.resources.displayMetrics) * 2.5f
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) w.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 10f, y, 0))
    }

    /** Picks a month on the screen's month tab (a first tap selects it, a second opens the picker), one up from this one; returns it as yyyyMM. */
    private fun pickMonth(a: FragmentActivity): String {
        // A lambda, so each call finds the tab view afresh after clicks may have rebuilt it.
        val tab = { (a.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(0) }
        Ui.click(tab())
        Ui.click(tab())
        pickerUp()
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        // The tab shows "yyyy-MM"; trimming and dropping the dash gives yyyyMM.
        return Ui.texts(tab())[0].trim().replace("-", "")
    }

    /**
     * "yyyyMMdd" to "yyyy-MM-dd".
     */
    private fun dashed(d: String) = "${d.substring(0, 4)}-${d.substring(4, 6)}-${d.substring(6)}"

    /** Every row of the list, each scrolled into view. */
    private fun rowsOf(list: RecyclerView, amt: Int) = (0 until (list.adapter as BaseQuickAdapter<*, *>).data.size).mapNotNull { i ->
        list.scrollToPosition(i)
        // Idling the main looper lets the scroll lay out and bind the holder. A position still
        // unbound is dropped by mapNotNull, which shortens the list so the comparison fails.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)?.itemView
    }.map { Screens.text(it, R.id.tv_time) + " " + Screens.text(it, amt) }

    private fun expectRows(list: RecyclerView, amt: Int, want: List<String>) {
        // runCatching swallows the wait's timeout, so the assertEquals below reports the actual
        // rows against want.
        runCatching { Ui.waitUntil("rows $want") { rowsOf(list, amt) == want } }
        assertEquals(want, rowsOf(list, amt))
    }

    @Test
    fun personalTrendChartsHoldMyDaysAndMonths() {
        val trend = open(myPerformance(), R.id.rlPersonalChart)
        assertEquals(TrendChartActivity::class.java, trend.javaClass)
        // Day page, first chart: daily trade totals in yuan (fen / 100.0). Second chart:
        // activations per day-ago.
        assertChart(chart(trend, 0, 0), week.map { day(it, "MMdd") }, week.map { sum(mine, day(it, "yyyyMMdd"), "yyyyMMdd") / 100.0 })
        assertChart(chart(trend, 0, 1), week.map { day(it, "MMdd") }, week.map { ago -> myActs.count { it == ago } })
        // The month page labels its bars with the yyyyMM strings themselves.
        assertChart(chart(trend, 1, 0), halfYear, halfYear.map { sum(mine, it, "yyyyMM") / 100.0 })
    }

    @Test
    fun teamTrendChartsCountTheWholeTeam() {
        val trend = open(myPerformance(), R.id.rlTeamChart)
        val days = week.map { sum(team, day(it, "yyyyMMdd"), "yyyyMMdd") / 100.0 }
        assertChart(chart(trend, 0, 0), week.map { day(it, "MMdd") }, days)
        // Team activations on the month page's second chart, bucketed by the month of each
        // days-ago value.
        assertChart(chart(trend, 1, 1), halfYear, halfYear.map { m -> teamActs.count { day(it, "yyyyMM") == m } })
    }

    @Test
    fun theMonthPickerShowsTheChosenMonthsTotalsAndCancelKeepsTheMonth() {
        val perf = myPerformance()
        val amt = perf.findViewById<TextView>(R.id.tvPersonalTradeAmt)
        val now = day(0, "yyyyMM")
        // Waits for this month's personal total before the picker is touched.
        Ui.waitUntil("this month's totals") { amt.text.toString() == yuan(sum(mine, now, "yyyyMM")) }
        val time = perf.findViewById<TextView>(R.id.tvTime)
        Ui.click(time)
        pickerUp()
        // Cancelling after the wheel moved must leave the label at the current month in yyyy-MM
        // form.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel))
        assertEquals(ym(now), time.text.toString())
        Ui.click(time)
        // Finishing without moving the wheel is expected to give a month other than now, i.e. the
        // picker keeps the row moved before the cancel.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        // Removing 年 and 月 turns "yyyy年MM月" into yyyyMM.
        val m = time.text.toString().replace("年", "").replace("月", "")
        assertNotEquals(now, m)
        val team = perf.findViewById<TextView>(R.id.tvTeamTradeAmt)
        // this.team is the class property; the local val team above shadows it.
        Ui.waitUntil("$m's team total") { team.text.toString() == yuan(sum(this.team, m, "yyyyMM")) }
        assertEquals(yuan(sum(mine, m, "yyyyMM")), amt.text.toString())
    }

    @Test
    fun teamPerformanceListsTheMonthsFiltersByPartnerAndTakesAPickedMonth() {
        val a = open(myPerformance(), R.id.rlTeamTrade)
        assertEquals(TeamPerformanceActivity::class.java, a.javaClass)
        // Newest month first; months with a zero total are skipped; each row reads "yyyy-MM
        // amount".
        fun months(trades: List<Pair<Long, Int>>) = halfYear.reversed().map { it to sum(trades, it, "yyyyMM") }.filter { it.second > 0 }.map { ym(it.first) + " " + yuan(it.second) }
        val list = page(a, 1).findViewById<RecyclerView>(R.id.rvTradeList)
        expectRows(list, R.id.tv_trade_amount, months(team))
        // One total row plus one row per direct partner; index 1 is the first partner.
        val partners = Screens.rows(page(a, 1).findViewById(R.id.rvPartnerList), 1 + Backend.directPartners("B10000001"))
        assertEquals(listOf("总业绩", "13800000002"), partners.take(2).map { Screens.text(it, R.id.tv_name) })
        Ui.click(partners[1])
        expectRows(list, R.id.tv_trade_amount, months(tradesOf("B10000002")))
        val m = pickMonth(a)
        assertNotEquals(day(0, "yyyyMM"), m)
        // The distinct days of the picked month, newest first, each paired with that day's team
        // total.
        val days = team.filter { day(it.second, "yyyyMM") == m }.map { day(it.second, "yyyyMMdd") }.distinct().sortedDescending()
        expectRows(page(a, 0).findViewById(R.id.rvTradeList), R.id.tv_trade_amount,
            days.map { d -> dashed(d) + " " + yuan(sum(team, d, "yyyyMMdd")) })
    }

    /**
     * Newest month first, one "yyyy-MM N户" row for each month with at least one activation.
     */
    private fun months(acts: List<Int>) = halfYear.reversed().map { m -> m to acts.count { day(it, "yyyyMM") == m } }.filter { it.second > 0 }.map { ym(it.first) + " " + it.second + "户" }

    @Test
    fun myActivationsCountByMonth() {
        val a = open(myPerformance(), R.id.rlPersonalActDetail)
        expectRows(page(a, 1).findViewById(R.id.rvList), R.id.tvActNum, months(myActs))
    }

    @Test
    fun teamActivationsCountByMonthAndByPartner() {
        val a = open(myPerformance(), R.id.rlTeamActDetail)
        assertEquals(TeamMerchantActivity::class.java, a.javaClass)
        val list = page(a, 1).findViewById<RecyclerView>(R.id.rvTradeList)
        expectRows(list, R.id.tvActNum, months(teamActs))
        Ui.click(Screens.rows(page(a, 1).findViewById(R.id.rvPartnerList), 1 + Backend.directPartners("B10000001"))[1])
        expectRows(list, R.id.tvActNum, months(actsOf("B10000002")))
    }

    @Test
    fun aMonthPickedAfterTheScreenIsRebuiltListsItsTeamActivations() {
        val perf = myPerformance()
        shadowOf(app).clearNextStartedActivities()
        Ui.click(perf.findViewById(R.id.rlTeamActDetail))
        // rebuilt as a rotation does: the pager takes back the fragments of the saved state
        val a = Robolectric.buildActivity(TeamMerchantActivity::class.java, Ui.nextStarted()).setup().recreate().get()
        val m = pickMonth(a)
        // Days of team activations in the picked month, newest first, each counted as N户.
        val days = teamActs.map { day(it, "yyyyMMdd") }.filter { it.startsWith(m) }.distinct().sortedDescending()
        expectRows(page(a, 0).findViewById(R.id.rvTradeList), R.id.tvActNum,
            days.map { d -> dashed(d) + " ${teamActs.count { day(it, "yyyyMMdd") == d }}户" })
    }
}
