/*
 * Checks the partner screens after a real login: Session.logIn with a phone number and password,
 * the gesture preference switched off, then MainActivity. From there each test reaches a screen
 * through the home icon grid, a row click or an ARouter path, and compares counts, lists, toasts
 * and chart data with Backend and server.store records. Started activities are taken from
 * Robolectric's queue through next, which clears the queue first. Charts are read through their
 * MPAndroidChart data only after it is set, because each screen fills them after its own load.
 */
package com.galbevo.pos

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.pos.entity.AnalyseBean
import com.galbevo.pos.ui.partner.AnalyseActivity
import com.galbevo.pos.ui.partner.MyPartnerActivity
import com.galbevo.pos.ui.partner.PartnerDetailChartActivity
import com.galbevo.pos.ui.partner.PotentialCustomerActivity
import com.galbevo.pos.ui.partner.SearchPartnerActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.main.MainActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.galbevo.yashua.R as YR

/** My partners, after a real login against the backend stand-in (13800000001 has four direct partners). */
@RunWith(RobolectricTestRunner::class)
class PartnerTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    private fun main(phone: String): MainActivity {
        val next = Session.logIn(phone, "abc123")
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        // myPartners searches the laid-out grid rows, so it waits here until the icon adapter has
        // items.
        Ui.waitUntil("the home icons") { (main.findViewById<RecyclerView>(YR.id.rv_icon).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * Clears the started-activity queue before launching, so the next call only sees intents
     * started after this one.
     */
    private fun <T : Activity> next(): T = Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() }.let { Ui.launch<T>(it) }

    private fun rv(a: Activity, id: Int) = a.findViewById<View>(id) as RecyclerView

    @Suppress("UNCHECKED_CAST")
    private fun partners(list: RecyclerView) = (list.adapter as BaseQuickAdapter<PartnerInfoBean, *>).data

    /**
     * Only children that are laid out, unlike partners, which reads the adapter data.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The home icon 我的伙伴 opens /pos/myPartner. */
    private fun myPartners(): MyPartnerActivity {
        val main = main("13800000001")
        val grid = main.findViewById<RecyclerView>(YR.id.rv_icon)
        // first throws if no laid-out icon has the text 我的伙伴.
        Ui.click(rows(grid).first { it.findViewById<TextView>(YR.id.tv_name).text == "我的伙伴" })
        val page = next<MyPartnerActivity>()
        // The first entry is the logged-in partner, so a size above one means the direct partners
        // have loaded too.
        Ui.waitUntil("the partner list") { partners(rv(page, R.id.rvList)).size > 1 }
        return page
    }

    private fun text(a: Activity, id: Int) = (a.findViewById<View>(id) as TextView).text.toString()

    @Test
    fun myPartnersShowCountsAndTheTeamByTradeWithMeFirst() {
        val page = myPartners()
        val direct = Backend.directPartners("B10000001")
        assertEquals("$direct", text(page, R.id.tvTotalBuddyNum))
        assertEquals("2", text(page, R.id.tvBuddyAuthNum))
        assertEquals("2", text(page, R.id.tvBuddyUnAuthNum))
        val list = partners(rv(page, R.id.rvList))
        // The list is the user's own row followed by one row per direct partner.
        assertEquals(1 + direct, list.size)
        assertEquals("张三", list[0].buddyName)
        val amounts = list.drop(1).map { it.teamMonthTradeAmt }
        // Every row after the user's own is ordered by team month trade amount, highest first.
        assertEquals(amounts.sortedDescending(), amounts)
        // this month's trades of the merchants of 13800000002 (and no one below)
        val his = server.store().merchants.filter { it["buddyNo"].asString == "B10000002" }
        // On the 5th, for example, this sums days 0 to 4 back, which is exactly the current month.
        val month = (0 until java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)).sumOf { Backend.traded(his, it, false) }
        assertEquals(month, list.single { it.loginName == "13800000002" }.teamMonthTradeAmt)
    }

    @Test
    fun gradesK2K3ByRegisterTimeReloadTheList() {
        val page = myPartners()
        Ui.click(page.findViewById(R.id.llSort))
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val grades = sheet.findViewById<View>(R.id.pos_dialog_recycler) as RecyclerView
        // Ten grade rows are laid out. Rows 2 and 3 are the K2 and K3 grades the assertion below
        // names.
        Ui.waitUntil("the grades") { grades.childCount == 10 }
        Ui.click(grades.getChildAt(2))
        // a tap is taken by the row's adapter position, which the redraw after each tap must settle first
        Ui.waitUntil("the redraw") { !grades.hasPendingAdapterUpdates() }
        Ui.click(grades.getChildAt(3))
        Ui.click(sheet.findViewById(R.id.pos_dialog_txt_time))
        Ui.click(sheet.findViewById(R.id.pos_dialog_ok))
        // Three entries are the user's own row plus the two partners of the chosen grades.
        Ui.waitUntil("the reload") { partners(rv(page, R.id.rvList)).size == 3 }
        assertEquals("K2 孙八 (1 day) before K3 赵六 (2 days)", listOf("孙八", "赵六"), partners(rv(page, R.id.rvList)).drop(1).map { it.buddyName })
    }

    @Test
    fun unverifiedPartnersAreListedWithHiddenPhones() {
        val page = myPartners()
        Ui.click(page.findViewById(R.id.rlNoName))
        val unverified = next<PotentialCustomerActivity>()
        val list = rv(unverified, R.id.rvList)
        Ui.waitUntil("the unverified partners") { partners(list).size == 2 }
        assertEquals(setOf("13800000002", "13800000023"), partners(list).map { it.loginName }.toSet())
        // The masked phone keeps the first three and last four digits of 13800000023.
        Ui.waitUntil("the rows") { Ui.texts(list).contains("138****0023") }
        assertTrue(Ui.texts(list).contains("未实名总数：2人"))
    }

    @Test
    fun searchFindsAPartnerAndOpensTheirCharts() {
        val page = myPartners()
        Ui.click(page.findViewById(R.id.tvSearch))
        val search = next<SearchPartnerActivity>()
        val field = search.findViewById<View>(R.id.etProblem) as EditText
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching with an empty field gives a toast instead of a query.
        Ui.waitUntil("the empty-input hint") { ShadowToast.getTextOfLatestToast() == "请输入搜索内容" }
        Ui.type(field, "赵")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = rv(search, R.id.rvList)
        // Waits for the adapter match and a laid-out row, since the next step clicks child 0.
        Ui.waitUntil("one match") { partners(list).map { it.buddyName } == listOf("赵六") && list.childCount > 0 }
        Ui.click(list.getChildAt(0))
        val detail = next<PartnerDetailChartActivity>()
        assertEquals("赵六", text(detail, R.id.tvName))
        assertEquals("B10000021", text(detail, R.id.tvBuddyNo))
        // flConnect shows for another partner's charts. For the user's own row it is GONE, as the
        // next test checks.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.flConnect).visibility)
        val chart = detail.findViewById<View>(R.id.partnerTradeBarView).findViewById<View>(R.id.barChart) as BarChart
        Ui.waitUntil("the seven-day trade bars") { chart.data != null }
        assertEquals("no merchants in 赵六's team", 0f, chart.data.getYMax(), 0f)
        assertEquals(7, chart.data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun myOwnRowOpensMyTeamChartsByDayAndByMonth() {
        val page = myPartners()
        Ui.click(rows(rv(page, R.id.rvList)).first())
        val detail = next<PartnerDetailChartActivity>()
        assertEquals(View.GONE, detail.findViewById<View>(R.id.flConnect).visibility)
        val pager = detail.findViewById<View>(R.id.vp) as ViewPager
        // instantiateItem gives the fragment for page i, which is only read after its view exists.
        fun views(i: Int) = (pager.adapter!!.instantiateItem(pager, i) as androidx.fragment.app.Fragment).requireView()
        val pie = views(0).findViewById<View>(R.id.partnerTradePieView)
        val pieChart = pie.findViewById<View>(R.id.pieChart) as PieChart
        Ui.waitUntil("the trade shares") { pieChart.data != null }
        // The pie total is truncated to a Long before being formatted with
        // Tools.convertYuanWithYuan for the label.
        val total = pieChart.data.getYValueSum().toLong()
        assertTrue("the team traded in the last seven days", total > 0)
        assertEquals("总交易" + Tools.convertYuanWithYuan(total), (pie.findViewById<View>(R.id.tvTotal) as TextView).text.toString())
        val days = views(0).findViewById<View>(R.id.partnerDevBuddyBarView).findViewById<View>(R.id.barChart) as BarChart
        Ui.waitUntil("the new partners by day") { days.data != null }
        // Sums the seven daily bars of new partners, which together come to three.
        assertEquals("赵六, 孙八, 李九 joined in the last seven days", 3f, (0 until 7).map { days.data.getDataSetByIndex(0).getEntryForIndex(it).y }.sum(), 0f)
        pager.currentItem = 1
        val months = views(1).findViewById<View>(R.id.partnerTradeBarView).findViewById<View>(R.id.barChart) as BarChart
        Ui.waitUntil("the trade bars by month") { months.data != null }
        // The month page shows six bars, where the day page shows seven.
        assertEquals(6, months.data.getDataSetByIndex(0).entryCount)
    }

    private fun analysis(buddyNo: String, name: String): AnalyseActivity {
        val main = main("13800000001")
        // The path gets buddyNo and buddyName as string extras and starts from MainActivity, so
        // next then picks the analysis screen from the queue.
        ARouter.getInstance().build("/pos/analysis").withString("buddyNo", buddyNo).withString("buddyName", name).navigation(main)
        return next()
    }

    @Test
    fun analysisShowsTradeAndMerchantChartsForATeamPartner() {
        val page = analysis("B10000001", "张三")
        assertEquals("经营分析(张三)", (page.findViewById<View>(YR.id.tv_title) as TextView).text.toString())
        val list = page.findViewById<View>(R.id.rv_list) as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val charts = { (list.adapter as BaseQuickAdapter<AnalyseBean.ChartListBean, *>).data }
        // Both chart entries and a laid-out row are needed before child 0's chart is read.
        Ui.waitUntil("the charts") { charts().size == 2 && list.childCount > 0 }
        assertEquals(listOf("交易额", "新增商户"), charts().map { it.chartName })
        val combined = list.getChildAt(0).findViewById<View>(R.id.combined_chart) as CombinedChart
        assertEquals(7, combined.data.barData.getDataSetByIndex(0).entryCount)
        assertEquals(7, combined.data.lineData.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun analysisOfSomeoneOutsideTheTeamIsRefused() {
        val page = analysis("B10000017", "王五")
        // The refusal comes as a toast, and the chart list is still empty when it shows.
        Ui.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "伙伴不存在" }
        val list = page.findViewById<View>(R.id.rv_list) as RecyclerView
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
