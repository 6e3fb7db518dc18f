/*
 * Robolectric tests of the POS hub opened from home icons. They cover the product tabs and links,
 * the month total in my performance, the my-merchants list and search, and the SVIP upgrade in
 * merchant maintenance. started() reads the next queued activity and clears the queue, so each
 * click's target is read fresh. list() waits until a RecyclerView has children before its rows are
 * used. Expected amounts come from the server store, limited to B10000001's merchants and the
 * current calendar month.
 */
package com.galbevo.pos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.pos.ui.main.PosMainActivity
import com.galbevo.pos.ui.merchant.MerchantActivity
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.galbevo.pos.ui.merchant.ModifyMerchantActivity
import com.galbevo.pos.ui.merchant.SearchMerchantActivity
import com.galbevo.pos.ui.performance.MyPerformanceActivity
import com.galbevo.pos.ui.performance.PersonalPerformanceActivity
import com.galbevo.stubserver.Store
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.DecimalFormat
import java.util.Calendar

/** Product hub, my performance, my merchants, after a real login. */
@RunWith(RobolectricTestRunner::class)
class PosHubTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clearing after reading keeps a later call from returning an intent queued by an earlier
     * click.
     */
    private fun started() = Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() }

    /**
     * Only the attached children count, so rows not laid out are left out.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun texts(v: View) = Ui.texts(v)

    private fun page(a: FragmentActivity, pager: Int, pos: Int) = Screens.pagerPage(a, pager, pos)

    private fun list(v: View, id: Int, what: String) = (v.findViewById<View>(id) as RecyclerView).also { rv -> Ui.waitUntil(what) { rv.childCount > 0 } }

    /**
     * The !! throws when no popup has been shown.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView

    /** The seed's amounts (fen, days ago) that fall in the current month, as the screens format them. */
    private fun yuan(vararg trades: Pair<Long, Int>): String {
        val now = Calendar.getInstance()
        // Keeps trades whose shifted date falls in the current month and year. For example, a
        // trade 3 days ago, seen on the 2nd, lands in last month and is dropped.
        val sum = trades.filter { (_, ago) ->
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -ago) }
            c.get(Calendar.MONTH) == now.get(Calendar.MONTH) && c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        }.sumOf { it.first }
        return DecimalFormat("#,##0.00").format(sum / 100.0)
    }

    // The stand-in's trades (fen, days ago) of my merchants, over all products.
    private val mine = server.store().trades.filter { t -> server.store().merchants.any { it["merNo"] == t[0] && it["buddyNo"].asString == "B10000001" } }
        .map { Store.amount(it) to it[1].asInt }.toTypedArray()

    @Test
    fun theHubOpensFromTheHomeIconWithItsProductTabs() {
        val intent = Screens.homeIcon("我的机具")
        assertEquals(PosMainActivity::class.java.name, intent.component!!.className)
        val hub = Ui.launch<PosMainActivity>(intent)
        val tabs = hub.findViewById<RecyclerView>(R.id.tabRv)
        // Waits for four tabs, then compares their labels in adapter order.
        Ui.waitUntil("the product tabs") { tabs.childCount == 4 }
        assertEquals(listOf("大POS", "电签POS", "超级MPOS", "MPOS"), rows(tabs).map { it.findViewById<TextView>(R.id.tagView).text.toString() })
        Ui.click(rows(tabs)[2])
        // The third tab moves the pager to index 2.
        assertEquals(2, hub.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem)
        Ui.click(hub.findViewById(R.id.llProve))
        // The H5 entries pass their page URL in the "path" extra.
        assertEquals("http://127.0.0.1/h5/pos/credentials.html", started().getStringExtra("path"))
        Ui.click(hub.findViewById(R.id.llVideo))
        assertEquals("http://127.0.0.1/h5/pos/video.html", started().getStringExtra("path"))
        Ui.click(hub.findViewById(R.id.llTeam))
        assertEquals(MyPerformanceActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun myPerformanceShowsTheMonthTotalsAndOpensPersonalPerformance() {
        val hub = Ui.launch<PosMainActivity>(Screens.homeIcon("我的机具"))
        Ui.click(hub.findViewById(R.id.llTeam))
        val perf = Ui.launch<MyPerformanceActivity>(started())
        val amt = perf.findViewById<TextView>(R.id.tvPersonalTradeAmt)
        // Waits until the total differs from 0.00, so a month without trades of mine fails here by
        // timeout.
        Ui.waitUntil("my month totals") { amt.text.toString() != "0.00" }
        assertEquals(yuan(*mine), amt.text.toString())
        Ui.click(perf.findViewById(R.id.rlPersonTrade))
        val personal = Ui.launch<PersonalPerformanceActivity>(started())
        // The personal screen's second pager page must show some text.
        assertTrue(texts(page(personal, R.id.vp, 1)).isNotEmpty())
    }

    @Test
    fun myMerchantsListOpensTheDetailAndSearchWantsText() {
        val intent = Screens.homeIcon("我的商户")
        assertEquals(MerchantActivity::class.java.name, intent.component!!.className)
        val merchants = Ui.launch<MerchantActivity>(intent)
        Ui.click(rows(list(page(merchants, R.id.vp, 0), R.id.rvList, "my merchants"))[0])
        assertEquals(MerchantDetailActivity::class.java.name, started().component!!.className)
        Ui.click(merchants.findViewById(R.id.ll_right))
        val search = Ui.launch<SearchMerchantActivity>(started())
        Ui.click(search.findViewById(R.id.ll_right))
        // Searching with empty input shows this toast instead of running a search.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun maintenanceSvipUpgradeShowsInTheRowAndOnTheNextLoadUnderUpgraded() {
        val intent = Screens.homeIcon("商户变更")
        fun load(): Pair<ModifyMerchantActivity, RecyclerView> {
            val a = Ui.launch<ModifyMerchantActivity>(intent)
            // Each call launches a fresh activity from the same intent and waits for pager page
            // 0's list.
            return a to list(page(a, R.id.vpFragment, 0), R.id.rvMerchantList, "merchants to maintain")
        }
        fun tvUp(rv: RecyclerView): TextView =
            Screens.rowOf<com.galbevo.pos.entity.MerchantListBean>(rv, "孙三's row") { it.merRealName == "孙三" }.findViewById(R.id.tvUp)
        val rv = load().second
        assertEquals("升级SVIP", tvUp(rv).text.toString())
        // The static resources are not here yet: the popup's text waits for them.
        StaticResourcesParser.get().staticResources = null
        Ui.click(tvUp(rv))
        Ui.waitUntil("the rules' title") { popup().findViewById<TextView>(R.id.tvTextInfo).text.endsWith("《升级SVIP分润规则》") }
        Ui.click(popup().findViewById(R.id.tvSubmit))
        // Submitting updates the same row's tvUp text in place.
        Ui.waitUntil("the upgrade") { tvUp(rv).text.toString() == "已升级" }
        // The drawer preselects 未升级 (default 0), so the next load shows 孙三 once 已升级 is chosen too.
        val (again, rv2) = load()
        Ui.click(page(again, R.id.vpFragment, 0).findViewById(R.id.tvBtnFilter))
        // The second child of the svipStatus tag group adds the other status; tvSure applies the
        // filter to rv2.
        Ui.click((again.findViewById<View>(R.id.llTagContainer).findViewWithTag<View>("svipStatus") as ViewGroup).getChildAt(1))
        Ui.click(again.findViewById(R.id.tvSure))
        assertEquals("已升级", tvUp(rv2).text.toString())
    }
}
