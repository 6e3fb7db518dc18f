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

/** J29-J33 for MPOS (product 10, rest/buddy/kuaiqian/, single totals), after a real login of 13800000001 against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MposTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    private val todayShown = SimpleDateFormat("yyyy年MM月dd日").format(Date())

    @Test
    fun mposTabOfThePosScreenShowsEarningsAndMachineCounts() {
        val pos = Ui.launch<FragmentActivity>(homeIcon("我的机具"))
        val tabs = pos.findViewById<RecyclerView>(com.galbevo.pos.R.id.tabRv)
        Ui.waitUntil("the tabs") { tabs.childCount == 4 }
        Ui.click(tabs.getChildAt(3))
        val home = pos.supportFragmentManager.fragments.filterIsInstance<MposHomeFragment>().single().requireView()
        Ui.waitUntil("the earnings and machines") { Ui.texts(home).contains(Tools.convertYuanWithYuan(98765L)) && text(home, R.id.tvTotalNum) == "1" }
        assertEquals("1", text(home, R.id.tvBindNum))
        assertEquals("0", text(home, R.id.tvUnbindNum))
        Ui.waitUntil("every amount") { listOf(40000L, 15000L, 5000L).all { Ui.texts(home).contains(Tools.convertYuanWithYuan(it)) } }
        Ui.click(home.findViewById(R.id.itemAct))
        val next = Ui.nextStarted()
        assertEquals("com.galbevo.pos.ui.reward.ActRewardActivity", next.component!!.className)
        assertEquals(10, next.getIntExtra("productType", 0))
    }

    @Test
    fun mposMainScreenShowsEarningsMachinesAndLinksToTheTeam() {
        mainShell()
        val main = route<Activity>("/mpos/main")
        Ui.waitUntil("the earnings") { Ui.texts(main.window.decorView).contains(Tools.convertYuanWithYuan(98765L)) && text(main.window.decorView, R.id.tvTotalNum) == "1" }
        Ui.click(main.findViewById(R.id.llTeam))
        assertEquals("com.galbevo.mpos.ui.team.MyTeamActivity", Ui.nextStarted().component!!.className)
    }

    @Test
    fun aMonthOfMyPerformanceOpensItsMerchantTradesWithPopupDaysMerchantsAndADateRange() {
        val (mine, days) = merchantTradesOfAMonth("MPOS", R.id.tvCardTradeAmt) { (it as TradeListBean).run { tradeMonth to cardTradeAmt } }
        assertTrue(text(mine.window.decorView, R.id.tvTotalNum).endsWith("MPOS交易明细"))
        val day = rows(days.findViewById(R.id.rvTradeList), 9)[0]
        assertEquals(todayShown, text(day, R.id.tv_time))
        assertEquals(Tools.convertYuanWithYuan(372000L), text(day, R.id.tvCardTradeAmt))
        assertEquals(Tools.convertYuanWithYuan(75000L), text(day, R.id.tv_credit_trade_amount))
        Ui.click(day.findViewById(R.id.rl_time))
        val detail = Ui.launch<Activity>(Ui.nextStarted())
        val merchants = rows(detail.findViewById(R.id.rvList), 3)
        assertEquals(listOf("洗衣店", "水果店", "烘焙坊"), merchants.map { text(it, R.id.tv_mer_name) })
        assertEquals(Tools.convertYuanWithYuan(309000L), text(merchants[0], R.id.tv_trade_amount))
        Ui.click(days.findViewById(R.id.tvSure))
        toast("请填写开始时间")
        for (field in listOf(R.id.tvStartTime, R.id.tvEndTime)) {
            Ui.click(days.findViewById(field))
            Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        }
        Ui.click(days.findViewById(R.id.tvSure))
        val row = rows(days.findViewById(R.id.rvTradeList), 1)[0]
        assertEquals(Tools.convertYuanWithYuan(372000L), text(row, R.id.tvCardTradeAmt))
    }

    @Test
    fun merchantListPagesOpensDetailAndSearches() {
        val list = Ui.launch<Activity>(performanceProduct(com.galbevo.pos.R.id.rlPersonalActDetail, 1, "MPOS"))
        val first = rows(list.findViewById(R.id.rvList), 10)[0]
        assertEquals("便利店", text(first, R.id.tv_mer_name))
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        rows(list.findViewById(R.id.rvList), 11)
        Ui.click(first)
        assertEquals("便利店", (Ui.nextStarted().getSerializableExtra("merchant") as MerchantListBean).merName)
        Ui.click(list.findViewById(R.id.ll_right))
        val search = Ui.launch<Activity>(Ui.nextStarted())
        Ui.click(search.findViewById(R.id.ll_right))
        toast("请输入搜索内容")
        Ui.type(search.findViewById(R.id.etSearch), "洗衣")
        Ui.click(search.findViewById(R.id.ll_right))
        assertEquals("洗衣店", text(rows(search.findViewById(R.id.rvList), 1)[0], R.id.tv_mer_name))
        Ui.type(search.findViewById(R.id.etSearch), "无此商户")
        Ui.click(search.findViewById(R.id.ll_right))
        rows(search.findViewById(R.id.rvList), 0)
    }

    @Test
    fun myTeamShowsTheMonthAndTradesOrNewMerchantsPerPartner() {
        mainShell()
        val team = route<Activity>("/mpos/myTeam")
        Ui.waitUntil("the team summary") { text(team.window.decorView, R.id.tvTotalNum) == "共14个商户 昨日新增2个商户" }
        Ui.click(team.findViewById(R.id.itemTradeAmt))
        val trades = page(Ui.launch(Ui.nextStarted()), 0)
        val partners = rows(trades.findViewById(R.id.rvPartnerList), 3)
        assertEquals(listOf("总业绩", "张三", "13800000002"), partners.map { text(it, R.id.tv_name) })
        rows(trades.findViewById(R.id.rvTradeList), 9)
        assertEquals(385000L, (trades.findViewById<RecyclerView>(R.id.rvTradeList).adapter as TeamTradeListAdapter).data[1].cardTradeAmt)
        Ui.click(partners[2])
        rows(trades.findViewById(R.id.rvTradeList), 6)
        assertEquals(16000L, (trades.findViewById<RecyclerView>(R.id.rvTradeList).adapter as TeamTradeListAdapter).data[1].cardTradeAmt)
        Ui.click(team.findViewById(R.id.itemNewMerAmt))
        val devs = page(Ui.launch(Ui.nextStarted()), 0)
        val newest = rows(devs.findViewById(R.id.rvTradeList), 10)[0]
        assertEquals(todayShown, text(newest, R.id.tv_time))
        assertEquals("1户", text(newest, R.id.tv_new_mer))
    }

    @Test
    fun incomeIndexOpensEachEarningsListForThisProduct() {
        mainShell()
        val income = route<Activity>("/mpos/myIncome")
        for ((id, screen) in listOf(R.id.hl_trade to "TradeProfitActivity", R.id.hl_reach_reward to "ReachRewardActivity")) {
            Ui.click(income.findViewById(id))
            val next = Ui.nextStarted()
            assertTrue(next.component!!.className, next.component!!.className.endsWith(screen))
            assertEquals(10, next.getIntExtra("productType", 0))
        }
    }
}
