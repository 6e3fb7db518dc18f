/*
 * Drives the my-merchants screens under Robolectric against Backend. Each test launches
 * MerchantActivity from the 我的商户 home icon, clicks product or status tabs, the sort and filter
 * popups, the search screen or a merchant row, and then waits until the list adapter's merchant
 * names match an order worked out here from Backend's records. The helpers mine, monthAmt, page1
 * and byTrade rebuild the expected first page by summing each merchant's traded amounts over the
 * current calendar month, so the expectations follow the records instead of fixed names.
 * Activities started by a click are launched through next, which empties Robolectric's
 * started-activity queue so that a later call sees only intents started afterwards.
 */
package com.galbevo.pos

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.contrarywind.view.WheelView
import com.galbevo.pos.ui.merchant.MerchantActivity
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.galbevo.pos.ui.merchant.MerchantDetailFragment
import com.galbevo.pos.ui.merchant.MerchantSvipFragment
import com.galbevo.pos.ui.merchant.SearchMerchantActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/** My merchants: product and status tabs, sort and filter popups, search, detail with trades and SVIP records. */
/** A tall screen, so that every row of the short lists is laid out. */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class MerchantTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the newest started intent and clears the queue before launching it, so two clicks in a
     * row cannot hand the same intent to two calls.
     */
    private fun <T : Activity> next(): T = Ui.launch(Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() })

    private fun merchants(): MerchantActivity = Ui.launch(Screens.homeIcon("我的商户"))

    private fun list(v: View) = v.findViewById<RecyclerView>(R.id.rvList)

    /**
     * Reads the adapter's data, not the laid-out rows, so names scrolled off screen still count. A
     * cast to BaseQuickAdapter or MerchantListBean that does not hold throws.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.galbevo.pos.entity.MerchantListBean).merName }

    // The stand-in's records the lists show: my merchants of a product, this month's amount of one, the first page's names.
    private fun mine(type: Int) = Backend.merchants(type, "B10000001")
    /**
     * Checks days 0 to 40 back and keeps only those in today's yyyyMM, so the range covers the
     * whole current month on any date. On the 3rd, for example, only days 0, 1 and 2 are summed.
     */
    private fun monthAmt(m: com.google.gson.JsonObject) = (0..40).filter { day(it, "yyyyMM") == day(0, "yyyyMM") }.sumOf { Backend.traded(listOf(m), it, false) }
    /**
     * Ten names, one page of the list. A shorter list gives all of its names.
     */
    private fun page1(ms: List<com.google.gson.JsonObject>) = ms.take(10).map { it["merName"].asString }.toTypedArray()
    /**
     * sortedByDescending is stable, so merchants with equal month amounts keep Backend's order.
     */
    private fun byTrade(ms: List<com.google.gson.JsonObject>) = page1(ms.sortedByDescending { monthAmt(it) })

    /**
     * Compares the whole adapter data in order, so one extra, missing or misplaced row keeps the
     * wait going.
     */
    private fun shows(rv: RecyclerView, vararg names: String) = Ui.waitUntil(names.joinToString()) { names(rv) == names.toList() }

    /**
     * Relies on the tab layout holding its tab views inside its first child.
     */
    private fun tab(tabs: View, i: Int): View = ((tabs as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(i)

    /**
     * Throws if no popup has been shown yet. It returns the newest popup whether or not it is
     * still showing.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView

    /**
     * Calendar.add rolls over month and year boundaries, so day(35, "yyyyMM") can fall in the
     * previous year in January.
     */
    private fun day(ago: Int, fmt: String) = SimpleDateFormat(fmt).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -ago) }.time)

    /** 星光超市's seeded trades (days ago, fen) in the month of `ago` days ago, as the trade rows show them. */
    private fun starRows(ago: Int) = listOf(0 to 128000L, 1 to 52000L, 3 to 30000L, 35 to 90000L)
        .filter { day(it.first, "yyyyMM") == day(ago, "yyyyMM") }.map { listOf(day(it.first, "yyyy-MM-dd"), "%.2f元".format(it.second / 100.0)) }

    /**
     * Drops the trailing 元, parses the rest and formats it again. For example, rows of 1280.00元
     * and 520.00元 give 1800.00元.
     */
    private fun sum(rows: List<List<String>>) = "%.2f元".format(rows.sumOf { it[1].dropLast(1).toDouble() })

    /**
     * Only laid-out children are read, and rows lacking the first id, such as headers, drop out.
     * Each kept row gives its texts in the order of ids.
     */
    private fun rowTexts(rv: RecyclerView, vararg ids: Int) = (0 until rv.childCount).map { rv.getChildAt(it) }
        .filter { it.findViewById<View>(ids[0]) != null }.map { r -> ids.map { Screens.text(r, it) } }

    @Test
    fun sortAndFilterPopupsReloadTheList() {
        val pos = Screens.page(merchants(), 0)
        val rv = list(pos)
        val byTrade = byTrade(mine(20))
        shows(rv, *byTrade)
        Ui.click(pos.findViewById(R.id.llSort))
        Ui.click(popup().findViewById(R.id.rl_register_time))
        // Register-time order is ascending regDaysAgo, so the most recently registered merchant
        // comes first.
        shows(rv, *page1(mine(20).sortedBy { it["regDaysAgo"].asInt }))
        Ui.click(pos.findViewById(R.id.llSort))
        Ui.click(popup().findViewById(R.id.rl_trade_num))
        shows(rv, *byTrade)
        Ui.click(pos.findViewById(R.id.rlFilter))
        Ui.type(popup().findViewById(R.id.etMinNum), "1000")
        Ui.click(popup().findViewById(R.id.tvSure))
        // The expectation compares monthAmt with 100000, a hundred times the 1000 typed into the
        // popup.
        shows(rv, *byTrade(mine(20).filter { monthAmt(it) >= 100000 }))
        Ui.click(pos.findViewById(R.id.rlFilter))
        Ui.click(popup().findViewById(R.id.tvReset))
        // Reset brings back the unfiltered trade order seen at the start.
        shows(rv, *byTrade)
    }

    @Test
    fun theActivationYearFilterFindsTheMerchantsActivatedThatYear() {
        val a = merchants()
        Ui.click(tab(a.findViewById(R.id.tab), 3))
        val mpos = Screens.page(a, 3)
        // Waiting for the first MPOS page before the filter is opened means the check at 255 sees
        // the filtered reload and not the initial load.
        Ui.waitUntil("MPOS merchants") { names(list(mpos)).size == page1(mine(10)).size }
        Ui.click(mpos.findViewById(R.id.rlFilter))
        popup().findViewById<View>(R.id.rbAct2021).performClick()
        Ui.click(popup().findViewById(R.id.tvSure))
        shows(list(mpos), "南门书店")
    }

    @Test
    fun productTabsAndStatusTabsShowTheirMerchants() {
        val a = merchants()
        Ui.click(tab(a.findViewById(R.id.tab), 1))
        assertEquals(1, a.findViewById<ViewPager>(R.id.vp).currentItem)
        shows(list(Screens.page(a, 1)), *byTrade(mine(201)))
        Ui.click(tab(a.findViewById(R.id.tab), 0))
        val pos = Screens.page(a, 0)
        val status = pos.findViewById<View>(R.id.tab)
        Ui.waitUntil("the status counts") { (status as ViewGroup).getChildAt(0).let { it as ViewGroup }.childCount == 3 }
        val active = mine(20).filter { it.has("activeDaysAgo") }
        // A merchant counts as activated when its record has activeDaysAgo. The other two labels
        // split mine(20) into that part and the rest.
        assertEquals(listOf("全部(${mine(20).size})", "已激活(${active.size})", "未激活(${mine(20).size - active.size})"), (0 until 3).map { Ui.texts(tab(status, it))[0] })
        // Counts every product of this partner in the store, not only product 20. The header is
        // expected to show this total on the 大POS page.
        val today = server.store().merchants.count { it["buddyNo"].asString == "B10000001" && it.has("activeDaysAgo") && it["activeDaysAgo"].asInt == 0 }
        assertEquals("the header counts all my products", "今日激活${today}个商户", Screens.text(a.window.decorView, R.id.tvTodayAct))
        Ui.click(tab(status, 2))
        shows(list(pos), *byTrade(mine(20).filter { !it.has("activeDaysAgo") }))
        Ui.click(tab(status, 1))
        // Compared as sets, so only which merchants show is checked here, not their order.
        Ui.waitUntil("the active ones") { names(list(pos)).toSet() == byTrade(active).toSet() }
    }

    /** Searches a tab of the search screen (2 大POS, 3 电签POS) for query, and opens its one match, named name. */
    private fun found(query: String, name: String, tab: Int = 2): MerchantDetailActivity {
        val a = merchants()
        Ui.click(a.findViewById(R.id.ll_right))
        // ll_right on the merchants screen starts the search screen. The second ll_right click, on
        // the search screen itself, runs the query.
        val search = next<SearchMerchantActivity>()
        Ui.click(tab(search.findViewById(R.id.tab), tab))
        Ui.type(search.findViewById(R.id.etSearch), query)
        Ui.click(search.findViewById(R.id.ll_right))
        val rv = list(Screens.page(search, tab))
        shows(rv, name)
        // Row 0 is the match, because shows has already waited for the adapter to hold only name.
        Ui.click(rv.getChildAt(0))
        return next()
    }

    @Test
    fun searchOnTheBigPosTabFindsAMerchantAndOpensIt() {
        assertEquals("百味烧烤", Screens.text(found("烧烤", "百味烧烤").window.decorView, R.id.tvMerchantName))
    }

    @Test
    fun aProductModulesMerchantOpensWithItsSnTypeAndRemark() {
        val m = mine(201).single { it["merName"].asString == "面馆" }
        val d = found("面馆", "面馆", 3).window.decorView
        // Waiting for the SN ensures the detail data has been bound before the other fields are
        // read.
        Ui.waitUntil("the detail") { Screens.text(d, R.id.tvSnNum) == m["kqSnNo"].asString }
        assertEquals(listOf("直营", m["merRemark"].asString, m["merchantTypeMsg"].asString),
            listOf(R.id.tvDetailMerBuddyType, R.id.tvMerRemark, R.id.tvMerchantType).map { Screens.text(d, it) })
    }

    @Test
    fun detailShowsTheMonthTradesByMonthAndTheSvipRecords() {
        val rv = list(Screens.page(merchants(), 0))
        Ui.click(Screens.rowOf<com.galbevo.pos.entity.MerchantListBean>(rv, "星光超市's row") { it.merName == "星光超市" })
        val d = next<MerchantDetailActivity>()
        val tabs = d.findViewById<View>(R.id.tab)
        // The detail's pager adapter is filled after its data loads, so the tab labels are read
        // only once it reports two pages.
        Ui.waitUntil("two tabs") { (d.findViewById<ViewPager>(R.id.vp).adapter?.count ?: 0) == 2 }
        assertEquals(listOf("交易记录", "SVIP购买记录"), (0 until 2).map { Ui.texts(tab(tabs, it))[0] })
        // single() fails unless exactly one trade fragment is attached.
        val trades = d.supportFragmentManager.fragments.filterIsInstance<MerchantDetailFragment>().single().requireView()
        val now = starRows(0)
        // On the 2nd, for example, only days 0 and 1 ago qualify, because the trade three days ago
        // falls in the previous month.
        Ui.waitUntil("this month's trades") { rowTexts(list(trades), R.id.tv_time, R.id.tv_amt) == now }
        assertEquals(sum(now), Screens.text(trades, R.id.tvMonthTradeTotalAmt))
        // With no month chosen yet, the activity header total equals the current month's total.
        assertEquals(sum(now), Screens.text(d.window.decorView, R.id.tvTradeTotalAmt))
        // the month of 35 days ago, through the picker's year and month wheels
        Ui.click(trades.findViewById(R.id.llSelectTime))
        val picker = ShadowDialog.getLatestDialog()
        // The year wheel's row index is the year minus 2019, and the month wheel's row is the
        // month minus one.
        spin(picker.findViewById(R.id.year), day(35, "yyyy").toInt() - 2019)
        spin(picker.findViewById(R.id.month), day(35, "MM").toInt() - 1)
        Ui.click(picker.findViewById(R.id.tv_finish))
        assertEquals(day(35, "yyyy年MM月"), Screens.text(trades, R.id.tvTime))
        // No month holds both 35 days ago and any of days 0, 1 or 3, so this is the single row of
        // 900.00元 on that date.
        val then = starRows(35)
        Ui.waitUntil("that month's trades") { rowTexts(list(trades), R.id.tv_time, R.id.tv_amt) == then }
        assertEquals(sum(then), Screens.text(trades, R.id.tvMonthTradeTotalAmt))
        Ui.click(tab(tabs, 1))
        val svip = d.supportFragmentManager.fragments.filterIsInstance<MerchantSvipFragment>().single().requireView()
        // The record was bought 5 days ago for 30 days, so its validity ends 25 days from now.
        val ends = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 25) }.time
        Ui.waitUntil("the SVIP record") {
            rowTexts(list(svip), R.id.tvVipName, R.id.tvTime, R.id.tvEffectiveTime) ==
                listOf(listOf("SVIP月卡", day(5, "yyyy-MM-dd"), "有效期：${day(5, "yyyy.MM.dd")}-${SimpleDateFormat("yyyy.MM.dd").format(ends)}"))
        }
    }

    @Test
    fun svipRecordsPastOnePageLoadTheSecondPageOnScrolling() {
        val vips = mine(20).single { it["merName"].asString == "星光超市" }.getAsJsonArray("vips")
        // Together with the merchant's existing record this makes twelve, so the list needs a
        // second page of ten.
        for (i in 1..11) vips.add(com.google.gson.JsonParser.parseString("{\"vipName\": \"SVIP$i\", \"daysAgo\": $i, \"days\": 30}"))
        Ui.click(Screens.rowOf<com.galbevo.pos.entity.MerchantListBean>(list(Screens.page(merchants(), 0)), "星光超市's row") { it.merName == "星光超市" })
        val d = next<MerchantDetailActivity>()
        Ui.waitUntil("two tabs") { (d.findViewById<ViewPager>(R.id.vp).adapter?.count ?: 0) == 2 }
        Ui.click(tab(d.findViewById(R.id.tab), 1))
        val svip = list(d.supportFragmentManager.fragments.filterIsInstance<MerchantSvipFragment>().single().requireView())
        val names = { (svip.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.galbevo.pos.entity.MerchantVipListBean).vipName } }
        // Once the first page holds at least ten rows, scrolling to row 10 reaches the end of the
        // list and asks for the next page.
        Ui.waitUntil("the first page") { names().size >= 10 }
        svip.scrollToPosition(10)
        Ui.waitUntil("each of the 12 records once") { names().size >= 12 }
        // An exact match in order catches a page that is loaded twice or a record that is skipped.
        assertEquals(vips.map { it.asJsonObject["vipName"].asString }, names())
    }

    @Test
    fun aMerchantWithoutSvipRecordsOrTradesHasOnlyAnEmptyTradeTab() {
        val d = found("晨曦", "晨曦面馆")
        Ui.waitUntil("the tabs") { d.findViewById<ViewPager>(R.id.vp).adapter != null }
        // A merchant without SVIP records gets a single page, the trade tab.
        assertEquals(1, d.findViewById<ViewPager>(R.id.vp).adapter!!.count)
        val trades = d.supportFragmentManager.fragments.filterIsInstance<MerchantDetailFragment>().single().requireView()
        // 0.00元 is what sum gives for no rows, so this marks the end of an empty load.
        Ui.waitUntil("the empty list") { Screens.text(trades, R.id.tvMonthTradeTotalAmt) == "0.00元" }
        assertEquals(emptyList<List<String>>(), rowTexts(list(trades), R.id.tv_time))
    }

    /** Turns a wheel of the picker to the row, as a finger would. */
    private fun spin(wheel: WheelView, to: Int) {
        // The down and up events frame the change the way a drag would. The assertion then shows
        // that the up event did not snap the wheel to another row.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        wheel.currentItem = to
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10f, 0f, 0))
        assertEquals(to, wheel.currentItem)
    }
}
