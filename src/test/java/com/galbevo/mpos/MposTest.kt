/*
 * Checks the MPOS screens for product type 10 against sums taken from the test backend's own
 * merchant records, so expected values come from Backend helpers rather than fixed numbers. Tests
 * enter through Screens helpers such as homeIcon, mainShell with route, performanceProduct and
 * merchantTradesOfAMonth. They then compare the texts shown, formatted by
 * Tools.convertYuanWithYuan, with totals from Backend.earned, Backend.traded and
 * Backend.tradeDays. Screens started along the way are picked up with Ui.nextStarted and launched
 * by hand.
 */
package com.galbevo.mpos

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galbevo.mpos.adapter.TeamTradeListAdapter
import com.galbevo.mpos.ui.main.MposHomeFragment
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.mpos.entity.TradeListBean
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens.homeIcon
import com.galbevo.testsupport.Screens.mainShell
import com.galbevo.testsupport.Screens.merchantTradesOfAMonth
import com.galbevo.testsupport.Screens.page
import com.galbevo.testsupport.Screens.performanceProduct
import com.galbevo.testsupport.Screens.route
import com.galbevo.testsupport.Screens.rows
import com.galbevo.testsupport.Screens.text
import com.galbevo.testsupport.Screens.toast
import com.galbevo.testsupport.Ui
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** MPOS (product 10, rest/buddy/kuaiqian/, single totals), after a real login of 13800000001 against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MposTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Formatted once when the test instance is built, in the same pattern the day rows show.
     */
    private val todayShown = SimpleDateFormat("yyyy年MM月dd日").format(Date())
    // The stand-in's records that the screens sum: my merchants of this product and the team's (13800000002 below me).
    private val mine = Backend.merchants(10, "B10000001")
    /**
     * Sums over team include the merchants under both buddy numbers.
     */
    private val team = Backend.merchants(10, "B10000001", "B10000002")

    @Test
    fun mposTabOfThePosScreenShowsEarningsAndMachineCounts() {
        val pos = Ui.launch<FragmentActivity>(homeIcon("我的机具"))
        val tabs = pos.findViewById<RecyclerView>(com.galbevo.pos.R.id.tabRv)
        // The POS screen has four product tabs, and MPOS is the last one (index 3).
        Ui.waitUntil("the tabs") { tabs.childCount == 4 }
        Ui.click(tabs.getChildAt(3))
        // single fails unless exactly one MposHomeFragment exists once the tab is chosen.
        val home = pos.supportFragmentManager.fragments.filterIsInstance<MposHomeFragment>().single().requireView()
        Ui.waitUntil("the earnings and machines") { Ui.texts(home).contains(Tools.convertYuanWithYuan(Backend.earned("trade", 10, 2))) && text(home, R.id.tvTotalNum) == "1" }
        assertEquals("1", text(home, R.id.tvBindNum))
        assertEquals("0", text(home, R.id.tvUnbindNum))
        val rows = listOf(Backend.earned("activate", 10, 3), Backend.earned("open", 10, 4), Backend.earned("subsidy", 10, 2))
        Ui.waitUntil("every amount") { rows.all { Ui.texts(home).contains(Tools.convertYuanWithYuan(it)) } }
        Ui.click(home.findViewById(R.id.itemAct))
        val next = Ui.nextStarted()
        assertEquals("com.galbevo.pos.ui.reward.ActRewardActivity", next.component!!.className)
        // The reward screen is opened for this product type only.
        assertEquals(10, next.getIntExtra("productType", 0))
    }

    @Test
    fun mposMainScreenShowsEarningsMachinesAndLinksToTheTeam() {
        mainShell()
        val main = route<Activity>("/mpos/main")
        Ui.waitUntil("the earnings") { Ui.texts(main.window.decorView).contains(Tools.convertYuanWithYuan(Backend.earned("trade", 10, 2))) && text(main.window.decorView, R.id.tvTotalNum) == "1" }
        Ui.click(main.findViewById(R.id.llTeam))
        assertEquals("com.galbevo.mpos.ui.team.MyTeamActivity", Ui.nextStarted().component!!.className)
    }

    @Test
    fun aMonthOfMyPerformanceOpensItsMerchantTradesWithPopupDaysMerchantsAndADateRange() {
        // The destructured mine hides the field of the same name, so the field is reached as
        // this.mine below.
        val (mine, days) = merchantTradesOfAMonth("MPOS", R.id.tvCardTradeAmt) { (it as TradeListBean).run { tradeMonth to cardTradeAmt } }
        assertTrue(text(mine.window.decorView, R.id.tvTotalNum).endsWith("MPOS交易明细"))
        // Offset 0 is the first of the day offsets that the team test sums from 0 over the current
        // month.
        val card = Backend.traded(this.mine, 0, true)
        // The top row of the day list is today's.
        val day = rows(days.findViewById(R.id.rvTradeList), Backend.tradeDays(this.mine).size)[0]
        assertEquals(todayShown, text(day, R.id.tv_time))
        assertEquals(Tools.convertYuanWithYuan(card), text(day, R.id.tvCardTradeAmt))
        Ui.click(day.findViewById(R.id.rl_time))
        val detail = Ui.launch<Activity>(Ui.nextStarted())
        // Only merchants that traded at offset 0 with the flag false appear in that day's merchant
        // list.
        val todays = this.mine.filter { Backend.traded(listOf(it), 0, false) > 0 }
        val merchants = rows(detail.findViewById(R.id.rvList), todays.size)
        assertEquals(todays.map { it["merName"].asString }.toSet(), merchants.map { text(it, R.id.tv_mer_name) }.toSet())
        // The first merchant row carries the largest amount of the day.
        assertEquals(Tools.convertYuanWithYuan(todays.maxOf { Backend.traded(listOf(it), 0, false) }), text(merchants[0], R.id.tv_trade_amount))
        Ui.click(days.findViewById(R.id.tvSure))
        // Confirming the range before any date is picked gives this complaint.
        toast("请填写开始时间")
        for (field in listOf(R.id.tvStartTime, R.id.tvEndTime)) {
            Ui.click(days.findViewById(field))
            // Each picker is accepted at its initial position without being turned.
            Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        }
        Ui.click(days.findViewById(R.id.tvSure))
        // The chosen range then yields a single row carrying the same card amount as today.
        val row = rows(days.findViewById(R.id.rvTradeList), 1)[0]
        assertEquals(Tools.convertYuanWithYuan(card), text(row, R.id.tvCardTradeAmt))
    }

    @Test
    fun merchantListPagesOpensDetailAndSearches() {
        val list = Ui.launch<Activity>(performanceProduct(com.galbevo.pos.R.id.rlPersonalActDetail, 1, "MPOS"))
        // The first page holds ten merchants. Loading more brings the list up to all of mine.
        val first = rows(list.findViewById(R.id.rvList), 10)[0]
        assertEquals("便利店", text(first, R.id.tv_mer_name))
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        rows(list.findViewById(R.id.rvList), mine.size)
        Ui.click(first)
        assertEquals("便利店", (Ui.nextStarted().getSerializableExtra("merchant") as MerchantListBean).merName)
        Ui.click(list.findViewById(R.id.ll_right))
        val search = Ui.launch<Activity>(Ui.nextStarted())
        Ui.click(search.findViewById(R.id.ll_right))
        toast("请输入搜索内容")
        Ui.type(search.findViewById(R.id.etSearch), "洗衣")
        Ui.click(search.findViewById(R.id.ll_right))
        assertEquals("洗衣店", text(rows(search.findViewById(R.id.rvList), 1)[0], R.id.tv_mer_name))
        // A term that matches no merchant leaves the search list empty.
        Ui.type(search.findViewById(R.id.etSearch), "无此商户")
        Ui.click(search.findViewById(R.id.ll_right))
        rows(search.findViewById(R.id.rvList), 0)
    }

    @Test
    fun myTeamShowsTheMonthAndTradesOrNewMerchantsPerPartner() {
        mainShell()
        val team = route<Activity>("/mpos/myTeam")
        // The summary counts every team merchant and those created one day ago.
        val summary = "共${this.team.size}个商户 昨日新增${this.team.count { it["createdDaysAgo"].asInt == 1 }}个商户"
        Ui.waitUntil("the team summary") { text(team.window.decorView, R.id.tvTotalNum) == summary }
        // Sums the card trades of every day offset from 0 up to the day before today's day of the
        // month, which gives the month so far.
        val month = (0 until java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)).sumOf { Backend.traded(this.team, it, true) }
        assertEquals("刷卡交易 is the month's card amount", Tools.convertYuanWithYuan(month), text(team.window.decorView, R.id.tvCardTradeAmt))
        Ui.click(team.findViewById(R.id.itemTradeAmt))
        val trades = page(Ui.launch(Ui.nextStarted()), 0)
        // The partner list holds two rows ahead of the direct partners, with the total row first.
        val partners = rows(trades.findViewById(R.id.rvPartnerList), 2 + Backend.directPartners("B10000001"))
        assertEquals(listOf("总业绩", "张三", "13800000002"), partners.take(3).map { text(it, R.id.tv_name) })
        rows(trades.findViewById(R.id.rvTradeList), Backend.tradeDays(this.team).size)
        // Entry 1 of the adapter is compared with the second trade day of the team.
        assertEquals(Backend.traded(this.team, Backend.tradeDays(this.team)[1], true), (trades.findViewById<RecyclerView>(R.id.rvTradeList).adapter as TeamTradeListAdapter).data[1].cardTradeAmt)
        // Choosing a partner row limits the trade list to that partner's merchants.
        Ui.click(partners[2])
        val his = Backend.merchants(10, "B10000002")
        rows(trades.findViewById(R.id.rvTradeList), Backend.tradeDays(his).size)
        assertEquals(Backend.traded(his, Backend.tradeDays(his)[1], true), (trades.findViewById<RecyclerView>(R.id.rvTradeList).adapter as TeamTradeListAdapter).data[1].cardTradeAmt)
        Ui.click(team.findViewById(R.id.itemNewMerAmt))
        val devs = page(Ui.launch(Ui.nextStarted()), 0)
        val newest = rows(devs.findViewById(R.id.rvTradeList), 10)[0]
        assertEquals(todayShown, text(newest, R.id.tv_time))
        // The newest row counts the team merchants created today.
        assertEquals("${this.team.count { it["createdDaysAgo"].asInt == 0 }}户", text(newest, R.id.tv_new_mer))
    }

    @Test
    fun incomeIndexOpensEachEarningsListForThisProduct() {
        mainShell()
        val income = route<Activity>("/mpos/myIncome")
        // Each income item opens its own screen, and every one must receive product type 10.
        for ((id, screen) in listOf(R.id.hl_trade to "TradeProfitActivity", R.id.hl_reach_reward to "ReachRewardActivity")) {
            Ui.click(income.findViewById(id))
            val next = Ui.nextStarted()
            assertTrue(next.component!!.className, next.component!!.className.endsWith(screen))
            assertEquals(10, next.getIntExtra("productType", 0))
        }
    }
}
