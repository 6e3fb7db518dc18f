/*
 * Robolectric tests of the earnings routes for a product. Each open() logs in through Session,
 * switches the gesture preference off, and starts MainActivity. It then navigates an ARouter path
 * with an optional productType and launches the activity that navigation queued. Lists are read by
 * waiting until both the BaseQuickAdapter's data size and the bound child count reach the expected
 * rows, then collecting their texts. Pager pages are reached by setting the current item and
 * taking the fragment from instantiateItem. Expected amounts are literals matching the server's
 * data for the partner.
 */
package com.galbevo.pos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.ui.reward.MonthRedActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.main.MainActivity
import com.github.mikephil.charting.charts.BarChart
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

/** Earnings by product and earnings report, from their routes after a real login (13800000001 has earnings). */
@RunWith(RobolectricTestRunner::class)
class RewardTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the next started intent, clears the queue, and launches it as T; the cast to T is
     * unchecked.
     */
    private fun <T : Activity> next(): T = Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() }.let { Ui.launch<T>(it) }

    /** Logs in, then opens the route as the product home's earnings rows do. */
    private fun <T : Activity> open(path: String, productType: Int?, phone: String = "13800000001"): T {
        val next = Session.logIn(phone, "abc123")
        // Saved before MainActivity is launched, so the value is in place when that screen starts.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        // Drops intents queued by the login and the main screen, so next() gets the routed screen.
        shadowOf(app).clearNextStartedActivities()
        val card = ARouter.getInstance().build(path)
        // The extra is put only when given; null drives the refusal test below.
        if (productType != null) card.withInt("productType", productType)
        card.navigation(main)
        return next()
    }

    private fun list(root: View) = root.findViewById<View>(R.id.rvList) as RecyclerView

    private fun list(a: Activity) = list(a.window.decorView)

    /**
     * -1 while no adapter is set, so a wait for 0 rows cannot pass before the adapter attaches.
     */
    private fun size(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>?)?.data?.size ?: -1

    /** Waits for the rows, then returns their visible texts. */
    private fun shown(list: RecyclerView, rows: Int): List<String> {
        // Both the data size and the bound child count must reach rows before texts are read.
        Ui.waitUntil("$rows rows") { size(list) == rows && list.childCount >= rows }
        return Ui.texts(list)
    }

    private fun page(a: Activity, i: Int): View {
        val pager = a.findViewById<View>(R.id.vp) as ViewPager
        pager.currentItem = i
        // requireView throws if the fragment's view has not been created.
        return (pager.adapter!!.instantiateItem(pager, i) as Fragment).requireView()
    }

    private fun title(a: Activity) = (a.findViewById<View>(YR.id.tv_title) as TextView).text.toString()

    @Test
    fun tradeProfitListsMonthlyProfitOfTheProduct() {
        val page = open<Activity>("/pos/tradeProfit", 20)
        assertTrue(title(page).startsWith("交易分润-"))
        val texts = shown(list(page), 3)
        // The third text is the newest month's profit, per the assertion message.
        assertEquals("newest month first", "120.00元", texts[2])
        assertTrue(texts.containsAll(listOf("80.00元", "50.00元")))
    }

    @Test
    fun activationRewardByDayOpensThatDaysMerchants() {
        val page = open<Activity>("/pos/actReward", 20)
        val days = list(page(page, 0))
        assertTrue(shown(days, 2).containsAll(listOf("80.00元", "40.00元")))
        // The first day row opens that day's merchants.
        Ui.click(days.getChildAt(0))
        val detail = next<Activity>()
        assertEquals(listOf("便利店", "50.00元", "水果店", "30.00元"), shown(list(detail), 2))
        val months = list(page(page, 1))
        // The month page must show exactly two amounts ending in 元.
        assertEquals(2, shown(months, 2).count { it.endsWith("元") })
    }

    @Test
    fun openAndReachRewardsOpenTheirDetails() {
        val open = open<Activity>("/pos/openReward", 20)
        val days = list(page(open, 0))
        assertTrue(shown(days, 1).contains("99.00元"))
        Ui.click(days.getChildAt(0))
        val openDetail = next<Activity>()
        assertEquals(listOf("开机奖励", "SN20001", "张三", "99.00元"), shown(list(openDetail), 1))

        val reach = open<Activity>("/pos/reachReward", 20)
        val reachDays = list(page(reach, 0))
        assertTrue(shown(reachDays, 1).contains("160.00元"))
        Ui.click(reachDays.getChildAt(0))
        val reachDetail = next<Activity>()
        assertTrue(shown(list(reachDetail), 2).containsAll(listOf("便利店", "达标返现(交易满5万)", "100.00", "超市", "60.00")))
    }

    @Test
    fun monthRedSubsidyAndFlowCardRewards() {
        val subsidy = open<Activity>("/pos/subsidy", 20)
        assertTrue(shown(list(subsidy), 1).containsAll(listOf("40.00元", "25.00元", "15.00元")))

        // The product home asks the activity switch and opens 分红奖励 with its actCode when it is on.
        val switch = PosNetwork.getPosApi().getActivitySwitch(RequestHelp.mapToRawBody(hashMapOf<String, Any>("productType" to 20))).blockingFirst()
        assertEquals(1, switch.data.actSwitch)
        // Launches the red-envelope screen directly with productType 20 and the returned actCode.
        val red = Ui.launch<MonthRedActivity>(Intent(app, MonthRedActivity::class.java).putExtra("productType", 20).putExtra("actCode", switch.data.actCode))
        assertTrue(shown(list(red), 2).containsAll(listOf("188.00元", "66.00元")))

        val flow = open<Activity>("/pos/flowReward", 201)
        val months = list(page(flow, 0))
        Ui.waitUntil("the months") { size(months) > 0 && months.childCount > 0 }
        // Clicks the last month row.
        Ui.click(months.getChildAt(size(months) - 1))
        val detail = next<Activity>()
        Ui.waitUntil("the flow-card rows") { size(list(detail)) > 0 }
        // The flow-card detail must list at least one of these two merchant names.
        assertTrue(Ui.texts(list(detail)).any { it == "早餐店" || it == "面馆" })
    }

    @Test
    fun earningsReportShowsSharesAndMonthlyBars() {
        val page = open<Activity>("/pos/profitForm", null)
        val pie = page.findViewById<View>(R.id.pieChart) as PieChart
        Ui.waitUntil("the shares") { pie.data != null }
        val slices = pie.data.dataSet.entries.associate { it.label to it.value }
        // Pie slices keyed by label, compared as floats.
        assertEquals(mapOf("大POS" to 92300f, "电签POS" to 8800f), slices)
        val bars = page(page, 0).findViewById<View>(R.id.chart) as BarChart
        Ui.waitUntil("the half-year bars") { bars.data != null }
        val set = bars.data.getDataSetByIndex(0)
        assertEquals(6, set.entryCount)
        // Six half-year bars whose values sum to 1011 within 0.01.
        assertEquals(1011f, (0 until 6).map { set.getEntryForIndex(it).y }.sum(), 0.01f)
        // The tvTwo tab switches the range so the bar set grows to 12 entries.
        Ui.click((page.findViewById<View>(R.id.timeTabTop)).findViewById(YR.id.tvTwo))
        Ui.waitUntil("the one-year bars") { bars.data.getDataSetByIndex(0).entryCount == 12 }
    }

    @Test
    fun aPartnerWithoutEarningsSeesEmptyListsAndAMissingProductIsRefused() {
        val empty = open<Activity>("/pos/tradeProfit", 20, "13800000002")
        // A partner without earnings gets empty data and an empty view set on the adapter.
        Ui.waitUntil("the empty list") { size(list(empty)) == 0 && (list(empty).adapter as BaseQuickAdapter<*, *>).emptyView != null }
        val refused = open<Activity>("/pos/tradeProfit", null)
        // Without productType the screen toasts and loads nothing.
        Ui.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "请选择产品类型" }
        assertEquals(0, size(list(refused)))
    }
}
