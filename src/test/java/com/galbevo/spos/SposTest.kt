/*
 * Robolectric tests of product 25's screens. They cover its tab inside the POS hub, the routed
 * main, team and income screens, and the performance drill-down into merchant trades. Expected
 * values come from Backend helpers over this product's merchants in the server store. mine holds
 * B10000001's merchants, team adds B10000002's, and ofType splits either list by merchantType 1 or
 * 2, which the screens name 扶持期 and 稳定期. Most list checks go through rows(), which takes the
 * expected row count.
 */
package com.galbevo.spos

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.galbevo.commonbase.util.Tools
import com.galbevo.spos.ui.main.SposHomeFragment
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.spos.entity.TradeListBean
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

/** 超级MPOS (product 25, rest/buddy/kqSuper/), after a real login of 13800000001 against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SposTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both date strings are computed once per test instance, as the tradeDate extra and as the
     * shown day label.
     */
    private val today = SimpleDateFormat("yyyyMMdd").format(Date())
    private val todayShown = SimpleDateFormat("yyyy年MM月dd日").format(Date())
    // The stand-in's records that the screens sum: my merchants of this product and the team's (13800000002 below me).
    private val mine = Backend.merchants(25, "B10000001")
    private val team = Backend.merchants(25, "B10000001", "B10000002")
    private fun ofType(ms: List<com.google.gson.JsonObject>, type: Int) = ms.filter { it["merchantType"].asInt == type }

    @Test
    fun productTabOfThePosScreenShowsEarningsAndOpensTheirScreens() {
        val pos = Ui.launch<FragmentActivity>(homeIcon("我的机具"))
        // Pager index 2 holds this product's tab, and exactly one SposHomeFragment is expected
        // among the fragments.
        pos.findViewById<ViewPager>(com.galbevo.pos.R.id.vp).currentItem = 2
        val home = pos.supportFragmentManager.fragments.filterIsInstance<SposHomeFragment>().single().requireView()
        val rows = listOf(Backend.earned("trade", 25, 2), Backend.earned("activate", 25, 3), Backend.earned("monthRed", 25, 2))
        // Each expected earning, formatted by Tools.convertYuanWithYuan, must appear somewhere
        // among the home's texts.
        Ui.waitUntil("every amount") { rows.all { Ui.texts(home).contains(Tools.convertYuanWithYuan(it)) } }
        assertEquals("no machines of this product", "0", text(home, R.id.tvTotalNum))
        for ((id, screen) in listOf(R.id.itemSubsidy to "SubsidyActivity", R.id.rlMachineBind to "MachineBindActivity")) {
            Ui.click(home.findViewById(id))
            val next = Ui.nextStarted()
            // Checks the class name by suffix; the message shows the actual name on failure.
            assertTrue(next.component!!.className, next.component!!.className.endsWith(screen))
            assertEquals(25, next.getIntExtra("productType", 0))
        }
    }

    @Test
    fun productMainScreenOpensWithItsEarningsAndLinksToMerchants() {
        mainShell()
        val main = route<Activity>("/spos/main")
        Ui.waitUntil("the earnings") { Ui.texts(main.window.decorView).contains(Tools.convertYuanWithYuan(Backend.earned("trade", 20, 2))) }
        Ui.click(main.findViewById(R.id.rlMerchant))
        assertEquals("com.galbevo.mpos.ui.merchant.MyMerchantActivity", Ui.nextStarted().component!!.className)
    }

    @Test
    fun aMonthOfMyPerformanceOpensItsMerchantTradesWithPopupDaysMerchantsAndADateRange() {
        // The lambda maps each TradeListBean to its month and new-card amount, from which the
        // helper picks the month to open.
        val (mine, days) = merchantTradesOfAMonth("超级MPOS", R.id.tvNewCardTradeAmt) { (it as TradeListBean).run { tradeMonth to newCardTradeAmt } }
        assertTrue(text(mine.window.decorView, R.id.tvTotalNum).endsWith("超级MPOS交易明细"))
        // The expected new-card amount of today's row: traded over type-1 merchants with 0 and
        // true.
        val new = Backend.traded(ofType(this.mine, 1), 0, true)
        // The first day row is expected to be today.
        val day = rows(days.findViewById(R.id.rvTradeList), Backend.tradeDays(this.mine).size)[0]
        assertEquals(todayShown, text(day, R.id.tv_time))
        assertEquals(Tools.convertYuanWithYuan(new), text(day, R.id.tvNewCardTradeAmt))
        Ui.click(day.findViewById(R.id.rl_time))
        val intent = Ui.nextStarted()
        assertEquals(today, intent.getStringExtra("tradeDate"))
        val detail = Ui.launch<Activity>(intent)
        // My merchants with a trade today. Each is shown with -扶持期 for type 1 and -稳定期 otherwise.
        val todays = this.mine.filter { Backend.traded(listOf(it), 0, false) > 0 }
        val merchants = rows(detail.findViewById(R.id.rvList), todays.size)
        assertEquals(todays.map { it["merName"].asString + if (it["merchantType"].asInt == 1) "-扶持期" else "-稳定期" }.toSet(), merchants.map { text(it, R.id.tv_mer_name) }.toSet())
        // The first merchant row holds the largest amount, so the detail is expected sorted by
        // amount descending.
        assertEquals(Tools.convertYuanWithYuan(todays.maxOf { Backend.traded(listOf(it), 0, false) }), text(merchants[0], R.id.tv_trade_amount))
        Ui.click(days.findViewById(R.id.tvSure))
        // Confirming without a start time toasts. Finishing each picker without moving it fills
        // that field.
        toast("请填写开始时间")
        Ui.click(days.findViewById(R.id.tvStartTime))
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        Ui.click(days.findViewById(R.id.tvSure))
        toast("请填写结束时间")
        Ui.click(days.findViewById(R.id.tvEndTime))
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        Ui.click(days.findViewById(R.id.tvSure))
        // With the range set, the list holds one row carrying today's new-card amount, and that
        // row's day link is hidden.
        val row = rows(days.findViewById(R.id.rvTradeList), 1)[0]
        assertEquals(Tools.convertYuanWithYuan(new), text(row, R.id.tvNewCardTradeAmt))
        assertEquals(View.GONE, row.findViewById<View>(R.id.rl_time).visibility)
    }

    @Test
    fun merchantListHasPeriodTabsPagesAndSearch() {
        val list = Ui.launch<FragmentActivity>(performanceProduct(com.galbevo.pos.R.id.rlPersonalActDetail, 1, "超级MPOS"))
        val all = page(list, 0)
        val tab = list.findViewById<SlidingTabLayout>(R.id.tab)
        // Each tab title carries the count of merchants in that period.
        Ui.waitUntil("the counts") { tab.getTitleView(0).text == "全部(${mine.size})" }
        assertEquals("扶持期(${ofType(mine, 1).size})", tab.getTitleView(1).text.toString())
        assertEquals("稳定期(${ofType(mine, 2).size})", tab.getTitleView(2).text.toString())
        // The first load shows 10 rows; autoLoadMore must bring the list to all of mine.
        val first = rows(all.findViewById(R.id.rvList), 10)[0]
        assertEquals("便利店", text(first, R.id.tv_mer_name))
        all.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        rows(all.findViewById(R.id.rvList), mine.size)
        Ui.click(first)
        // The clicked row passes its MerchantListBean as the "merchant" extra.
        assertEquals("便利店", (Ui.nextStarted().getSerializableExtra("merchant") as MerchantListBean).merName)
        rows(page(list, 2).findViewById(R.id.rvList), ofType(mine, 2).size)
        Ui.click(list.findViewById(R.id.ll_right))
        val search = Ui.launch<Activity>(Ui.nextStarted())
        Ui.click(search.findViewById(R.id.ll_right))
        toast("请输入搜索内容")
        // A known name gives one row with status 未激活; an unknown name gives no rows.
        Ui.type(search.findViewById(R.id.etSearch), "花店")
        Ui.click(search.findViewById(R.id.ll_right))
        assertEquals("未激活", text(rows(search.findViewById(R.id.rvList), 1)[0], R.id.tv_status))
        Ui.type(search.findViewById(R.id.etSearch), "无此商户")
        Ui.click(search.findViewById(R.id.ll_right))
        rows(search.findViewById(R.id.rvList), 0)
    }

    @Test
    fun myTeamShowsTheMonthAndTradesOrNewMerchantsPerPartner() {
        mainShell()
        val team = route<Activity>("/spos/myTeam")
        // Summary built from the team size and the merchants created one day ago.
        val summary = "共${this.team.size}个商户 昨日新增${this.team.count { it["createdDaysAgo"].asInt == 1 }}个商户"
        Ui.waitUntil("the team summary") { text(team.window.decorView, R.id.tvTotalNum) == summary }
        Ui.click(team.findViewById(R.id.itemTradeAmt))
        val trades = page(Ui.launch(Ui.nextStarted()), 0)
        // Two leading rows precede the direct partners.
        val partners = rows(trades.findViewById(R.id.rvPartnerList), 2 + Backend.directPartners("B10000001"))
        assertEquals(listOf("总业绩", "张三", "13800000002"), partners.take(3).map { text(it, R.id.tv_name) })
        assertEquals(Tools.convertYuanWithYuan(Backend.traded(ofType(this.team, 2), 0, true)),
            text(rows(trades.findViewById(R.id.rvTradeList), Backend.tradeDays(this.team).size)[0], R.id.tvOldCardTradeAmt))
        Ui.click(partners[2])
        val his = trades.findViewById<RecyclerView>(R.id.rvTradeList)
        val hisMers = Backend.merchants(25, "B10000002")
        rows(his, Backend.tradeDays(hisMers).size)
        // For the partner, the second row's oldCardTradeAmt equals traded over his type-2
        // merchants on his second trade day. It is read from adapter data, not from text.
        assertEquals(Backend.traded(ofType(hisMers, 2), Backend.tradeDays(hisMers)[1], true), ((his.adapter as BaseQuickAdapter<*, *>).data[1] as TradeListBean).oldCardTradeAmt)
        Ui.click(team.findViewById(R.id.itemNewMerAmt))
        val devs = page(Ui.launch(Ui.nextStarted()), 0)
        val newest = rows(devs.findViewById(R.id.rvTradeList), 10)[0]
        assertEquals(todayShown, text(newest, R.id.tv_time))
        // The newest development row counts team merchants created today, followed by 户.
        assertEquals("${this.team.count { it["createdDaysAgo"].asInt == 0 }}户", text(newest, R.id.tv_new_mer))
    }

    @Test
    fun incomeIndexOpensEachEarningsListForThisProduct() {
        mainShell()
        val income = route<Activity>("/spos/myIncome")
        // Each income item opens its list with productType 25.
        for ((id, screen) in listOf(R.id.hl_trade to "TradeProfitActivity", R.id.hl_act_reward to "ActRewardActivity",
                R.id.hl_reach_reward to "ReachRewardActivity")) {
            Ui.click(income.findViewById(id))
            val next = Ui.nextStarted()
            assertTrue(next.component!!.className, next.component!!.className.endsWith(screen))
            assertEquals(25, next.getIntExtra("productType", 0))
        }
    }
}
