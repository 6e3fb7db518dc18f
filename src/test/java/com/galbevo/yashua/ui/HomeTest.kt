/*
 * Tests the home tab, its icons and banner, pull-to-refresh, warehouses, the real-name and
 * protocol popups, the guide pages and the debug screen. Most tests log in through Session, launch
 * the intent the login started, and wait for the icon grid to fill. Each tap is then checked by
 * reading the intent it queued, through started(), which also empties the queue so a later check
 * sees only its own tap's starts. Changes to the server's store before home() shape the first
 * load, and changes after it only show once the screen reloads, as the pull-down test does.
 */
package com.galbevo.yashua.ui

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.yashua.TestActivity
import com.galbevo.yashua.ui.login.LoginActivity
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.start.GuideActivity
import com.galbevo.yashua.web.WebAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Home tab, guide pages and debug screen, after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Package prefix joined to relative class names when comparing started components.
     */
    private val y = "com.galbevo.yashua."
    /**
     * One connection per test instance; tests read and change its store() to shape what the
     * screens receive, and compare against its baseUrl().
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Logs in, then opens the shell and returns it only once the home data has filled the icon
     * grid.
     */
    private fun home(phone: String): MainActivity {
        val next = Session.logIn(phone, "abc123")
        // Set before the shell opens, so it does not start the gesture-setting screen, which
        // MainShellTest shows it does otherwise; that intent would otherwise be the first one the
        // icon tests read.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        // A missing adapter counts as zero items, so this also waits for the adapter to be
        // attached.
        Ui.waitUntil("the home data") { (main.findViewById<RecyclerView>(R.id.rv_icon).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * Only laid-out children of the grid are searched, so the icon must be on screen; first()
     * throws when no child's name matches.
     */
    private fun icon(main: MainActivity, name: String): View {
        val grid = main.findViewById<RecyclerView>(R.id.rv_icon)
        return (0 until grid.childCount).map { grid.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name).text == name }
    }

    /**
     * Waits for a started intent, then clears any others, so the next step's checks (for example
     * peekNextStartedActivity being null) see only what that step started.
     */
    private fun started() = Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() }

    /** Swipes the banner to its page index (0-based) and taps the page shown. */
    private fun tapBanner(main: MainActivity, index: Int) {
        // The banner view's first child is taken as its ViewPager.
        val pager = (main.findViewById<ViewGroup>(R.id.banner)).getChildAt(0) as ViewPager
        // The code treats adapter position index + 1 as banner page index, so it waits until that
        // position exists: for index 2, the count must exceed 3.
        Ui.waitUntil("the banner") { (pager.adapter?.count ?: 0) > index + 1 }
        pager.setCurrentItem(index + 1, false)
        // The page on screen is the child whose left edge equals the pager's scroll offset. With
        // page width W, position 3 means scrollX = 3W, so the child laid out at 3W is shown. The
        // wait lets layout place that child.
        Ui.waitUntil("the page") { (0 until pager.childCount).any { pager.getChildAt(it).left == pager.scrollX } }
        Ui.click((0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX })
    }

    @Test
    fun theHomeTabShowsPartnerTeamIconsWarehousesHeadlineAndNotice() {
        val main = home("13800000001")
        val notice = shadowOf(app).latestPopupWindow
        Ui.waitUntil("the notice popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        // Each text is waited for on its own because the header, headline, icons and warehouses
        // come from separate answers.
        for (t in listOf("张三", "恭喜 王** 升级为金牌伙伴", "邀请好友", "有奖", "在线办卡", "电签POS", "库存12台", "大POS", "库存3台")) {
            Ui.waitUntil(t) { Ui.texts(main.window.decorView).contains(t) }
        }
        // Read before leaving the home tab, for comparing with the performance screen at the end.
        val figures = figures(main)
        // The grid holds 13 items for this partner.
        assertEquals("every middle icon, no top one", 13, main.findViewById<RecyclerView>(R.id.rv_icon).adapter!!.itemCount)
        // The verify tip stays hidden for this partner, while the 13800000002 partner in a later
        // test gets it shown.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvVerifyTip).visibility)
        val popup = shadowOf(app).latestPopupWindow
        // The notice is closed before the service-centre button behind it is tapped.
        Ui.click(popup.contentView.findViewById(R.id.iv_close))
        Ui.waitUntil("the notice to close") { !popup.isShowing }
        Ui.click(main.findViewById(R.id.ivServiceCenter))
        assertEquals(y + "ui.service.ServiceCenterActivity", started().component!!.className)
        // the same figures as My performance's team figures of this month (from the POS hub, 我的机具)
        Ui.click(icon(main, "我的机具"))
        val hub = Ui.launch<Activity>(started())
        Ui.click(hub.findViewById(com.galbevo.pos.R.id.llTeam))
        val mine = Ui.launch<Activity>(started())
        val ids = listOf(com.galbevo.pos.R.id.tvTeamTradeAmt, com.galbevo.pos.R.id.tvTeamBuddyDevNum, com.galbevo.pos.R.id.tvTeamMerActDevNum)
        fun team() = ids.map { Screens.text(mine.window.decorView, it) }
        // "0.00" is what the field shows before its data arrives.
        Ui.waitUntil("my performance's team figures") { team()[0] != "0.00" }
        // The home figures are expected with "+" before every one after the first, unless it is
        // "0". For example, home ["1200.00", "3", "0"] must match ["1200.00", "+3", "0"].
        assertEquals(figures.mapIndexed { i, f -> if (i == 0 || f == "0") f else "+$f" }, team())
    }

    /** The home's team figures (trade amount, new partners, new merchants), once they have come. */
    private fun figures(main: MainActivity): List<String> {
        val ids = listOf(R.id.tv_num, R.id.tv_new_partner, R.id.tv_new_business)
        // The trade amount leaving "0" is taken as the sign that all three figures have arrived.
        Ui.waitUntil("the team figures") { Screens.text(main.window.decorView, R.id.tv_num) != "0" }
        return ids.map { Screens.text(main.window.decorView, it) }
    }

    @Test
    fun eachIconLeadsWhereItsTypeSays() {
        val main = home("13800000001")
        val web = y + "web.CommonWebActivity"
        // These three icons open native screens; the icon name is the assertion message, so a
        // failure names the icon.
        for ((name, screen) in listOf("邀请好友" to y + "ui.main.InviteFriendActivity",
                "服务中心" to y + "ui.service.ServiceCenterActivity", "意见反馈" to y + "ui.my.FeedbackActivity")) {
            Ui.click(icon(main, name))
            assertEquals(name, screen, started().component!!.className)
        }
        Ui.click(icon(main, "活动专区"))
        var page = started()
        assertEquals(web, page.component!!.className)
        // The path and title come from the icon's data as the server returns it.
        assertEquals("http://127.0.0.1/h5/activity.html", page.getStringExtra("path"))
        assertEquals("活动专区", page.getStringExtra("title"))
        Ui.click(icon(main, "拍照认证"))
        page = started()
        assertEquals(y + "web.AdaptWebActivity", page.component!!.className)
        assertEquals("http://127.0.0.1/h5/camera.html", page.getStringExtra("path"))
        Ui.click(icon(main, "商学院"))
        page = started()
        assertEquals(web, page.component!!.className)
        val vue = page.getStringExtra("path")!!
        // contains() is used because the checked part starts with the query: the stored token,
        // buddy number and login name come before the fragment that carries the target page.
        assertTrue(vue, vue.contains("?accessToken=" + PreferenceUtils.getToken() + "&buddyNo=B10000001&loginName=13800000001#http://127.0.0.1/h5/index.html#/school"))
        Ui.click(icon(main, "在线办卡"))
        page = started()
        // The buddy number is appended to this icon's link as a query parameter.
        assertEquals("http://127.0.0.1/h5/card.html?buddyNo=B10000001", page.getStringExtra("path"))
        assertTrue(page.getBooleanExtra("isNeedShare", false))
        Ui.click(icon(main, "积分商城"))
        // peek leaves the queue untouched, so this only checks that the tap started nothing.
        assertNull("type 7 leads nowhere", shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun eachBannerJumpTypeLeadsWhereItSays() {
        val main = home("13800000001")
        // Banner pages 0 to 3 each have a different jump type: web page, message detail, scan
        // screen and an empty link.
        tapBanner(main, 0)
        var page = started()
        assertEquals(y + "web.CommonWebActivity", page.component!!.className)
        assertEquals("http://127.0.0.1/h5/activity.html", page.getStringExtra("path"))
        assertEquals("新春活动", page.getStringExtra("title"))
        tapBanner(main, 1)
        page = started()
        assertEquals(y + "ui.message.MessageDetailActivity", page.component!!.className)
        assertEquals("分润调整公告", page.getStringExtra("MSG_TITLE"))
        assertEquals("<p>五月起分润比例上调。</p>", page.getStringExtra("MSG_DETAIL"))
        tapBanner(main, 2)
        assertEquals(y + "ui.scan.ScanActivity", started().component!!.className)
        tapBanner(main, 3)
        assertNull("an empty link opens nothing", shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun pullingDownReloadsTeamFiguresAndWarehouses() {
        val main = home("13800000001")
        // The third figure is the count of new merchants.
        val before = figures(main)[2].toInt()
        // Marks one of this partner's merchants that had no activeDaysAgo as active today, so a
        // reload should raise the new-merchant count by one.
        server.store().merchants.first { it["buddyNo"].asString == "B10000001" && !it.has("activeDaysAgo") }.addProperty("activeDaysAgo", 0)
        // Sets the first warehouse's remaining stock to 11; the home tab should only show this
        // after a reload.
        server.store().home.getAsJsonObject("stores").getAsJsonArray("B10000001")[0].asJsonObject.addProperty("storeRemainNum", 11)
        val layout = main.findViewById<View>(com.galbevo.machine.R.id.refreshLayout)
        val t = SystemClock.uptimeMillis()
        // A finger goes down at y = 100 and moves to 200, 400 and 700, 20 ms apart, making a 600
        // px drag downward that starts the refresh. The loop variable y hides the class field y
        // here.
        for ((i, y) in listOf(100f, 200f, 400f, 700f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100f, y, 0))
        }
        // The finger is lifted at the same point the drag ended, 100 ms after it began.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100f, 700f, 0))
        // Both parts must change, which shows that the team figures and the warehouses were both
        // reloaded.
        Ui.waitUntil("the new figures") {
            main.findViewById<TextView>(R.id.tv_new_business).text == "${before + 1}" && Ui.texts(main.window.decorView).contains("库存11台")
        }
    }

    @Test
    fun aWarehouseOpensItsH5AppWhichHandsBackOk() {
        val main = home("13800000001")
        val stores = main.findViewById<RecyclerView>(R.id.rv_store_list)
        Ui.waitUntil("the warehouses") { stores.childCount > 0 }
        Ui.click(stores.getChildAt(0))
        // The warehouse is opened for a result, so it is read from the activity's own
        // started-for-result record, not the application's queue.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertTrue(asked.intent.getStringExtra("path")!!.endsWith("#/houseManage/index"))
        val h5 = Ui.launch<WebAppActivity>(asked.intent)
        // The screen is finished without any interaction, and the result checked is RESULT_OK.
        h5.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(h5).resultCode)
    }

    @Test
    fun anUnverifiedPartnerIsSentToVerifyFirst() {
        // This number belongs to a partner whose header reads as not verified, with no warehouse
        // section.
        val main = home("13800000002")
        Ui.waitUntil("the unverified partner's header, no warehouse") {
            Ui.texts(main.window.decorView).contains("未实名认证") && main.findViewById<View>(R.id.tvVerifyTip).visibility == View.VISIBLE &&
                main.findViewById<View>(R.id.rl_store).visibility == View.GONE
        }
        Ui.click(icon(main, "邀请好友"))
        // The icon tap shows a popup instead of starting a screen.
        val verify = shadowOf(app).latestPopupWindow
        assertTrue(verify.isShowing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        Ui.click(verify.contentView.findViewById(R.id.ll_sure))
        assertEquals(y + "ui.my.VerifyRealNameActivity", started().component!!.className)
    }

    @Test
    fun anUnsignedProtocolMustBeSignedWithNoNoticeShown() {
        // Both changes are made before home(), so the first load already sees an unsigned
        // protocol. Removing the first notice keeps the notice popup away, so the latest popup is
        // the sign request.
        server.store().partner("13800000001").detail.addProperty("protocolSignFlag", 0)
        server.store().home.getAsJsonArray("notices").remove(0)
        home("13800000001")
        Ui.waitUntil("the sign popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(Ui.texts(popup.contentView).contains("为了保证创客权益,请先阅读协议并签名"))
        Ui.click(popup.contentView.findViewById(R.id.ll_sure))
        val page = started()
        assertEquals(y + "web.CommonWebActivity", page.component!!.className)
        assertEquals("合作协议", page.getStringExtra("title"))
        // The protocol link carries the token, buddy number, login name and user name as query
        // parameters.
        assertEquals("http://127.0.0.1/h5/protocol/buddy.html?accessToken=" + PreferenceUtils.getToken() + "&buddyNo=B10000001&loginName=13800000001&userName=张三",
                page.getStringExtra("path"))
        assertTrue(page.getBooleanExtra("isNeedButton", false))
    }

    @Test
    fun theGuideOpensLoginFromItsLastPage() {
        // The guide needs no login and is built directly.
        val guide: android.app.Activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)
        // Tapping the first page starts nothing; only the last page leads on.
        Ui.click(pager.getChildAt(0))
        assertNull("the first page is not the end", shadowOf(app).peekNextStartedActivity())
        pager.setCurrentItem(2, false) // swiped to the last page
        // The shown page is the child at the pager's scroll offset, the same rule tapBanner uses.
        Ui.click((0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX })
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun shakingTheDebugScreenSwitchesTheServer() {
        // Only logs in, so that the token and buddy number are stored for the debug screen's link;
        // the shell is not opened.
        Session.logIn("13800000001", "abc123")
        val sensors = app.getSystemService(SensorManager::class.java)
        val shadow = shadowOf(sensors)
        // An accelerometer is registered before the screen is built, so the screen can find one to
        // listen to.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadow.addSensor(accelerometer)
        val screen: android.app.Activity = Robolectric.buildActivity(TestActivity::class.java, Intent(app, TestActivity::class.java)).setup().get()
        Ui.click(screen.findViewById(R.id.bt1))
        // This link spells the key "buddyno" in lower case, unlike the home icons' "buddyNo".
        assertTrue(started().getStringExtra("path")!!.endsWith("?accessToken=" + PreferenceUtils.getToken() + "&buddyno=B10000001&loginName=13800000001#/pos/index"))
        // Sends two readings, 0 and then 100 on every axis, 80 ms apart, so consecutive readings
        // differ sharply.
        fun shake() = listOf(0f, 100f).forEach { v ->
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(v, v, v)).setTimestamp(System.nanoTime()).build())
            Thread.sleep(80)
        }
        shake()
        var popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // tx_3 closes the choice without changing the base URL.
        Ui.click(popup.contentView.findViewById(R.id.tx_3))
        assertEquals("cancel keeps the server", server.baseUrl(), Constant.getBaseUrl())
        shake()
        popup = shadowOf(app).latestPopupWindow
        // tx_1 switches the base URL and stores IS_TEST as true.
        Ui.click(popup.contentView.findViewById(R.id.tx_1))
        assertEquals("http://203.0.113.10:8079/ya-edp-api/", Constant.getBaseUrl())
        assertTrue(PreferenceUtils.getBooleanPreference("IS_TEST", false))
        shake()
        // tx_2 switches to the other base URL and also clears the stored login.
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tx_2))
        assertEquals("https://api.example/ya-edp-api/", Constant.getBaseUrl())
        assertFalse("the login is wiped", PreferenceUtils.getLoginStatus())
    }
}
