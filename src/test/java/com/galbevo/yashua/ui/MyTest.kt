/*
 * Exercises the My tab, earnings, profit, withdraw, income detail, rank, invite and poster screens
 * under Robolectric after logging in through Session. Expected totals are mostly computed from the
 * Backend store's accountRecords, where income has accountType 0 and amounts are in cents, so the
 * assertions follow whatever income the store holds. myTab reaches the shell's My tab and waits
 * for its balance, withdraw goes one step further to the withdraw screen, and opened checks each
 * started intent's target before launching it. Save and share tests grant or deny
 * WRITE_EXTERNAL_STORAGE by hand and check content resolver inserts, toasts and the ShareAction
 * log.
 */
package com.galbevo.yashua.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.my.MyFragment
import com.galbevo.yashua.ui.my.MyQrCodeActivity
import com.galbevo.yashua.ui.main.InviteFriendActivity
import com.galbevo.yashua.ui.my.MyRankActivity
import com.galbevo.yashua.ui.my.ProfitRankActivity
import com.galbevo.yashua.ui.my.PersonalDataActivity
import com.galbevo.yashua.ui.my.ProfitActivity
import com.galbevo.yashua.ui.withdraw.WithdrawActivity
import com.galbevo.yashua.ui.withdraw.WithdrawDetailActivity
import com.galbevo.yashua.ui.withdraw.WithdrawRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import com.galbevo.yashua.ui.my.IncomeDetailActivity
import com.galbevo.yashua.ui.main.EarningFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.Manifest
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.RouterPath
import com.galbevo.yashua.IApplication
import com.galbevo.yashua.ui.main.PromoteFragment
import com.galbevo.yashua.ui.my.UpgradeRankActivity
import com.galbevo.yashua.ui.rank.RankActivity
import com.galbevo.yashua.ui.rank.RankFragment
import org.robolectric.shadows.ShadowLog

/** The My tab, earnings, withdraw, ranks and invite, after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyTest {
    /**
     * One Backend connection per test instance; some tests read its store, and one edits it to
     * make the server answer differently.
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /** The main shell of the verified partner, on the My tab once its totals have arrived. */
    private fun myTab(): Fragment {
        val next = Session.logIn("13800000001", "abc123")
        // Written before the shell is launched, so the value is already set when MainActivity
        // starts.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        Ui.click(main.findViewById(R.id.ll_my))
        Ui.waitUntil("the My tab") { main.supportFragmentManager.fragments.any { it is MyFragment && it.isVisible } }
        // Waiting for the balance here means every test starting from myTab reads totals that have
        // already arrived.
        val my = main.supportFragmentManager.fragments.first { it is MyFragment }
        Ui.waitUntil("the totals") { text(my.requireView(), R.id.tvBalance) == "¥1288.00" }
        return my
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Unlike a cast, Class<T> ties the return type to the class whose name is asserted.
     */
    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = Ui.nextStarted()
        assertEquals(type.name, intent.component!!.className)
        return Ui.launch(intent)
    }

    private fun rows(list: RecyclerView, n: Int): RecyclerView {
        // Waits for the exact item count and for a view holder at adapter position 0, so at least
        // the first row is bound.
        Ui.waitUntil("$n rows") { list.adapter!!.itemCount == n && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /**
     * Taps by adapter position; the !! fails the test when that row is not laid out.
     */
    private fun tapRow(list: RecyclerView, i: Int) = Ui.click(list.findViewHolderForAdapterPosition(i)!!.itemView)

    /** My total income as the stand-in's income records sum it (one record per earning of the earnings screens), in yuan. */
    private fun earned() = "%.2f".format(server.store().accountRecords
        .filter { it["accountType"].asInt == 0 && it["buddyNo"].asString == "B10000001" }.sumOf { it["tradeAmount"].asLong } / 100.0)

    @Test
    fun theMyTabShowsTotalsAndProductsHidesThemAndOpensProfitPerDayAndMonth() {
        val my = myTab().requireView()
        // the stand-in's income records (one per earning of the earnings screens), in cents
        val incomes = server.store().accountRecords.filter { it["accountType"].asInt == 0 }
        fun yuan(of: List<com.google.gson.JsonObject>) = "¥%.2f".format(of.sumOf { it["tradeAmount"].asLong } / 100.0)
        assertEquals("¥" + earned(), text(my, R.id.tvEarning))
        assertEquals("¥50.00", text(my, R.id.tvWithDraw))
        // The product list has one row per distinct productType among the income records.
        val products = rows(my.findViewById(R.id.rvList), incomes.map { it["productType"].asInt }.distinct().size)
        // The second row's non-empty texts are destructured as product name and amount, and the
        // name then selects that product's records by productTypeMsg.
        val (name, amount) = Ui.texts(products.getChildAt(1)).filter { it.isNotEmpty() }
        val ofProduct = incomes.filter { it["productTypeMsg"].asString == name }
        assertEquals(yuan(ofProduct), amount)
        // The eye masks the balance and stores false in IS_EARNINGS_VISIBLE; the default passed to
        // the getter is true, so the assertion only passes if the tap wrote false. A second tap
        // restores the figure.
        Ui.click(my.findViewById(R.id.ivEye))
        assertEquals("****", text(my, R.id.tvBalance))
        assertFalse(UserPreferenceUtil.getBooleanPreference("IS_EARNINGS_VISIBLE", true))
        Ui.click(my.findViewById(R.id.ivEye))
        assertEquals("¥1288.00", text(my, R.id.tvBalance))

        tapRow(products, 1)
        val profit = opened(ProfitActivity::class.java)
        val dates = ofProduct.map { it["createDate"].asString }
        // Daily view: one row per distinct first ten characters of createDate, with the latest day
        // on the first row.
        val days = rows(profit.window.decorView.findViewById(R.id.rv_list), dates.map { it.take(10) }.distinct().size)
        assertTrue(Ui.texts(days.getChildAt(0)).contains(dates.max().take(10)))
        Ui.click(profit.window.decorView.findViewById<View>(R.id.ll_right))
        // ll_right switches to months, one row per distinct first seven characters of createDate.
        Ui.waitUntil("its months") { profit.window.decorView.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == dates.map { it.take(7) }.distinct().size }

        Ui.click(my.findViewById(R.id.llProve))
        val prove = Ui.launch<Activity>(Ui.nextStarted())
        // The authorization page is a web page whose path carries the access token as a query
        // parameter.
        assertTrue(prove.intent.getStringExtra("path")!!.startsWith("http://127.0.0.1/h5/protocol/authorization.html?accessToken="))
        Ui.click(my.findViewById(R.id.llRule))
        assertEquals("http://127.0.0.1/h5/protocol/work_rule.html", Ui.nextStarted().getStringExtra("path"))

        Ui.click(my.findViewById(R.id.rlUser))
        val data = opened(PersonalDataActivity::class.java)
        // Personal data shows the partner's name and the real-name state.
        assertEquals("张三", text(data.window.decorView, R.id.tv_name))
        assertEquals("已实名", text(data.window.decorView, R.id.tv_real_state))
    }

    /** The withdraw screen opened from the My tab, once its rule has arrived. */
    private fun withdraw(): WithdrawActivity {
        Ui.click(myTab().requireView().findViewById(R.id.flWithdraw))
        val screen = opened(WithdrawActivity::class.java)
        // The total label is empty until the withdraw rule has arrived, so callers get a screen
        // ready for input.
        Ui.waitUntil("the rule") { text(screen.window.decorView, R.id.tvTotal).isNotEmpty() }
        return screen
    }

    @Test
    fun aWithdrawLowersTheBalanceAndShowsInTheRecordsAndDetail() {
        val my = myTab().requireView()
        Ui.click(my.findViewById(R.id.flWithdraw))
        val screen = opened(WithdrawActivity::class.java)
        val root = screen.window.decorView
        // The withdrawable total equals the My tab balance of 1288.00.
        Ui.waitUntil("the rule") { text(root, R.id.tvTotal) == "可提现余额：1288.00元" }
        assertEquals("1234", text(root, R.id.tvBankNo))
        val amount = root.findViewById<EditText>(R.id.etAmount)
        "100.005".forEach { amount.text.append(it) } // key by key, as typed
        // The amount filter drops the third decimal, so 100.005 typed key by key ends as 100.00.
        assertEquals("two decimals at most", "100.00", amount.text.toString())
        Ui.click(root.findViewById(R.id.btnSure))
        val confirm = shadowOf(app).latestPopupWindow
        // The confirmation popup shows 92.00 received for 100.00 applied for.
        assertTrue(Ui.texts(confirm.contentView).any { it.contains("到账金额：92.00元") })
        Ui.click(confirm.contentView.findViewById(R.id.ll_sure))
        Ui.waitUntil("the answer") { screen.isFinishing }
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast())
        // 1288.00 yuan is 128800 cents; minus 10000 for the withdrawal leaves 118800.
        assertEquals(118800L, server.store().partner("13800000001").detail.get("balanceAmount").asLong)
        // The My tab, still alive behind the withdraw screen, refreshes to the lower balance.
        Ui.waitUntil("the new totals") { text(my, R.id.tvBalance) == "¥1188.00" }

        Ui.click(my.findViewById(R.id.llWithdrawRecord))
        val records = opened(WithdrawRecordActivity::class.java)
        // Two records: the one already in the store plus the new one, which is listed first.
        val list = rows(records.window.decorView.findViewById(R.id.rv_list), 2)
        tapRow(list, 0)
        val detail = opened(WithdrawDetailActivity::class.java).window.decorView
        Ui.waitUntil("the detail") { text(detail, R.id.tv_amount) == "¥100.00" }
        assertEquals("处理中", text(detail, R.id.tv_stauts))
        assertEquals("¥92.00", text(detail, R.id.tv_final_amount))
    }

    @Test
    fun theWithdrawAmountIsCheckedHereAndByTheServer() {
        val screen = withdraw()
        val root = screen.window.decorView
        val amount = root.findViewById<EditText>(R.id.etAmount)
        // Each local check is asserted right after the tap, since none needs the server: empty,
        // below the minimum, then above the balance.
        Ui.click(root.findViewById(R.id.btnSure))
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast())
        Ui.type(amount, "5")
        Ui.click(root.findViewById(R.id.btnSure))
        assertEquals("不能小于最小提现金额", ShadowToast.getTextOfLatestToast())
        Ui.type(amount, "99999")
        // An amount above the balance is replaced by the balance itself, 1288.00.
        assertEquals("capped at the balance", "1288.00", amount.text.toString())
        // meanwhile the balance went down elsewhere: the server refuses
        server.store().partner("13800000001").detail.addProperty("balanceAmount", 5000)
        // The client still holds the old rule, so only the server can refuse: 5000 cents is 50.00,
        // below the 1288.00 being applied for.
        Ui.click(root.findViewById(R.id.btnSure))
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_sure))
        Ui.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "可提现余额不足" }
        assertFalse(screen.isFinishing)
        // The refused withdrawal adds no cash record; the store keeps only the one it had.
        assertEquals(1, server.store().cashRecords.size)
    }

    @Test
    fun theAmountTypedIsTheAmountAppliedFor() {
        val screen = withdraw()
        val root = screen.window.decorView
        // Multiplying by 100 as a double and truncating would give 1002, so the stored 1003 shows
        // the conversion rounds.
        Ui.type(root.findViewById(R.id.etAmount), "10.03") // 1002.9999999999999 fen as a double
        Ui.click(root.findViewById(R.id.btnSure))
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_sure))
        Ui.waitUntil("the answer") { screen.isFinishing }
        assertEquals(1003L, server.store().cashRecords.last().get("cashApplyAmt").asLong)
    }

    @Test
    fun incomeAndExpenseOfAMonthFilteredByType() {
        Session.logIn("13800000001", "abc123")
        // setup runs the activity through create, start and resume directly, without Ui.launch.
        val screen = Robolectric.buildActivity(IncomeDetailActivity::class.java).setup().get()
        val root = screen.window.decorView
        Ui.waitUntil("this month's answer") { text(root, R.id.tv_income_pay).isNotEmpty() }
        // One second of main-looper time lets delayed work from the first load run before the
        // month is changed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // onTimeSelect is called directly with a day of the wanted month; the view argument is
        // null.
        screen.onTimeSelect(SimpleDateFormat("yyyyMMdd").parse("20240501"), null)
        // May 2024 holds the seeded withdrawal only; its amount reads as a sign followed by cents
        val list = rows(root.findViewById(R.id.rv_list), 1)
        assertEquals("收入¥0.00  支出¥50.00", text(root, R.id.tv_income_pay))
        // The record's amount reads as minus 50.00.
        assertEquals("-50.00", text(list.getChildAt(0), R.id.tv_amount))
        Ui.click(root.findViewById(R.id.rl_type_pick))
        val picker = ShadowDialog.getLatestDialog()
        // Collects every view under v depth first, children before their parent.
        fun find(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } + v else listOf(v)
        (find(picker.window!!.decorView).first { it is NumberPicker } as NumberPicker).value = 2
        Ui.click(find(picker.window!!.decorView).first { it is TextView && it.text == "确定" })
        // Only the one expense record stays in the list after filtering.
        Ui.waitUntil("the expenses") { list.adapter!!.itemCount == 1 }
        assertEquals("支出", text(root, R.id.tv_type))
    }

    @Test
    fun theEarningTabFoldsSomeProducts() {
        Session.logIn("13800000001", "abc123")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment and creates its view before the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, EarningFragment.newInstance()).commitNow()
        val root = host.window.decorView
        // The fold container only shows once the totals are in, so both are awaited.
        Ui.waitUntil("the totals") { text(root, R.id.tvBalance).isNotEmpty() && root.findViewById<View>(R.id.scFold).visibility == View.VISIBLE }
        // the products with income, of which 传统POS (1) folds
        val products = server.store().accountRecords.filter { it["accountType"].asInt == 0 }.map { it["productType"].asInt }.distinct()
        // Folded, the list hides product type 1; the first unfold tap shows every product and the
        // second folds it again.
        val list = rows(root.findViewById(R.id.rvList), products.count { it != 1 })
        Ui.click(root.findViewById(R.id.flUnfold))
        assertEquals(products.size, list.adapter!!.itemCount)
        Ui.click(root.findViewById(R.id.flUnfold))
        assertEquals(products.count { it != 1 }, list.adapter!!.itemCount)
    }

    @Test
    fun theProfitRankAndMyGradeWithPrivileges() {
        val my = myTab().requireView()
        Ui.click(my.findViewById(R.id.llRank))
        val rank = opened(ProfitRankActivity::class.java).window.decorView
        // The profit rank's first place is the logged-in partner.
        Ui.waitUntil("the rank") { text(rank, R.id.tvNameFirst) == "张三" }
        // The first place's amount has a space after the currency sign and equals the partner's
        // total income.
        assertEquals("¥ " + earned(), text(rank, R.id.tvAmountFirst))
        Ui.click(my.findViewById(R.id.mineLayoutRank))
        val grade = opened(MyRankActivity::class.java).window.decorView
        // The grade screen names the partner's current grade; tv_right opens its explanation as a
        // web page.
        assertEquals("银牌伙伴职级", text(grade, R.id.tvGrade))
        rows(grade.findViewById(R.id.rankRecycler), 1)
        Ui.click(grade.findViewById(R.id.tv_right))
        assertEquals("http://127.0.0.1/h5/protocol/hierarchy.html", Ui.nextStarted().getStringExtra("path"))
    }

    @Test
    fun invitePostersAndTheQrCodeCarryThePartner() {
        Ui.click(myTab().requireView().findViewById(R.id.llInvite))
        val invite = opened(InviteFriendActivity::class.java)
        val pager = invite.window.decorView.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The first poster must have both its picture and its QR code image loaded before its
        // texts are read.
        Ui.waitUntil("the posters with their QR code") { pager.adapter?.count == 2 && pager.childCount > 0 &&
            listOf(R.id.iv_promote, R.id.img_qr_code).all { pager.getChildAt(0).findViewById<android.widget.ImageView>(it).drawable != null } }
        assertTrue(Ui.texts(pager.getChildAt(0)).containsAll(listOf("张三", "B10000001")))

        val qr = Ui.launch<MyQrCodeActivity>(android.content.Intent(app, MyQrCodeActivity::class.java))
        // Name and buddy number share one label, separated by two spaces.
        assertEquals("张三  B10000001", text(qr.window.decorView, R.id.tvName))
    }

    /** The picture is in the gallery (after a tap on "save" of the share board, if given). */
    private fun saved(screen: Activity, board: Boolean = true) {
        // board is false for screens that save without showing the share board first.
        if (board) Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_save_photo))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one insert reached the content resolver.
        val saved = shadowOf(screen.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("share.jpg", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    private fun shellWithDetail() {
        myTab()
        // Waits until the buddy detail has been cached, so it exists before the poster screens
        // below are opened.
        Ui.waitUntil("the cached detail") { IApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") != null }
    }

    @Test
    fun theRankScreenShowsMyPlacesBothRanksAndSharesToWeChat() {
        Session.logIn("13800000001", "abc123")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, EarningFragment.newInstance()).commitNow()
        // The rank screen is opened from EarningFragment's rank entry, hosted in a bare
        // FragmentActivity.
        Ui.click(host.findViewById(R.id.llRank))
        val rank = opened(RankActivity::class.java)
        val root = rank.window.decorView
        Ui.waitUntil("my places") { text(root, R.id.tvProfitAmount).isNotEmpty() }
        // Profit place 1 with the total income, activation place 1 with three activations.
        assertEquals(listOf("1", "总收益：${earned()}元", "1", "总激活：3户"), listOf(R.id.tvProfitRankNo, R.id.tvProfitAmount, R.id.tvActRankNo, R.id.tvActNum).map { text(root, it) })
        lateinit var lists: List<RecyclerView>
        // The rank screen holds two RankFragments, profit and activation; both lists are collected
        // once their views exist.
        Ui.waitUntil("both tabs") { rank.supportFragmentManager.fragments.filterIsInstance<RankFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvList) }.also { lists = it }.size == 2 }
        // Each rank must hold more than one entry and have its first row bound.
        Ui.waitUntil("both ranks") { lists.all { it.adapter!!.itemCount > 1 && it.findViewHolderForAdapterPosition(0) != null } }
        assertTrue(Ui.texts(lists[0].getChildAt(0)).containsAll(listOf("张三", "¥" + earned())))
        assertTrue(Ui.texts(lists[1].getChildAt(0)).containsAll(listOf("张三", "3户")))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Ui.click(root.findViewById(R.id.ll_right))
        // The log is cleared just before the WeChat tap, so single() sees only the entry that tap
        // writes.
        ShadowLog.clear()
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_weixin))
        // The WeChat share is not sent here, and the ShareAction log records that.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").single().msg.contains("WEIXIN share not sent"))
    }

    @Test
    fun theProfitRankPictureIsSavedOnceStorageIsAllowed() {
        Ui.click(myTab().requireView().findViewById(R.id.llRank))
        val screen = opened(ProfitRankActivity::class.java)
        Ui.waitUntil("the rank") { text(screen.window.decorView, R.id.tvNameFirst) == "张三" }
        Ui.click(screen.findViewById(R.id.ll_right))
        val asked = shadowOf(screen).lastRequestedPermission
        // The first request is denied by hand, and the refusal toast is awaited.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Ui.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "没有存储权限" }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permission granted, the same button opens the share board and the save goes
        // through.
        Ui.click(screen.findViewById(R.id.ll_right))
        saved(screen)
    }

    @Test
    fun theUpgradePosterNamesThePartnerAndIsSavedOrShared() {
        shellWithDetail()
        // The upgrade poster is reached through its ARouter path; opened still checks the started
        // class.
        ARouter.getInstance().build(RouterPath.App.RANK_UP).navigation()
        val up = opened(UpgradeRankActivity::class.java)
        val root = up.window.decorView
        assertEquals("银牌伙伴职级", text(root, R.id.tvGrade))
        assertEquals("张三的推荐码：B10000001", text(root, R.id.upViewTjm))
        // protectImg saves directly, without the share board.
        Ui.click(root.findViewById(R.id.protectImg))
        saved(up, false)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Ui.click(root.findViewById(R.id.shareAchievement))
        val board = shadowOf(app).latestPopupWindow.contentView
        assertTrue(board.findViewById<View>(R.id.ll_weixin).isShown)
        // The upgrade share board offers WeChat but hides the save row.
        assertFalse("no save row here", board.findViewById<View>(R.id.ll_save_photo).isShown)
    }

    @Test
    fun thePromotePostersCarryThePartnerAndOneIsSaved() {
        shellWithDetail()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val promote = PromoteFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, promote).commitNow()
        val root = promote.requireView()
        // The promote tab shows the partner's buddy number as the recommendation code.
        assertEquals("推荐码: B10000001", text(root, R.id.tv_recommend_code))
        val pager = root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        Ui.waitUntil("the posters") { pager.adapter?.count == 2 && pager.childCount > 0 }
        assertTrue(Ui.texts(pager.getChildAt(0)).containsAll(listOf("张三", "B10000001")))
        // Granted beforehand, so calling share for the first poster's picture brings up the board
        // on which saved taps save.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        promote.share(0, pager.getChildAt(0).findViewById(R.id.iv_promote)) // PromoteAdapter holds this listener but never calls it
        saved(host)
    }
}
