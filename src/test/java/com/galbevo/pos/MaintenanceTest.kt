package com.galbevo.pos

import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbevo.commonbase.util.AES
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.pos.ui.merchant.ModifyMerchantActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Merchant maintenance: convert to partner (+ share), self fee reduction with the second confirm, after a real login. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /** The maintenance screen from the home icon 商户变更 (logs in once). */
    private val intent by lazy { Screens.homeIcon("商户变更") }

    /** The screen, sorted by register time in its drawer: 孙三 (registered three days ago) comes third of my 大POS merchants. */
    private fun load() = Ui.launch<ModifyMerchantActivity>(intent).also { choose(it, "orderBy", 1) }

    private fun list(a: ModifyMerchantActivity): RecyclerView = Screens.page(a, 0).findViewById(R.id.rvMerchantList)

    /** 孙三's button with this id, once his row is shown. */
    private fun button(rv: RecyclerView, id: Int): TextView =
        Screens.rowOf<com.galbevo.pos.entity.MerchantListBean>(rv, "孙三's row") { it.merRealName == "孙三" }.findViewById(id)

    private fun popup(id: Int): View {
        Ui.waitUntil("a popup with ${app.resources.getResourceEntryName(id)}") { shadowOf(app).latestPopupWindow?.let { it.isShowing && it.contentView.findViewById<View>(id) != null } == true }
        return shadowOf(app).latestPopupWindow!!.contentView.findViewById(id)
    }

    /** Chooses the tag at index i of the drawer's group named by query. */
    private fun choose(a: ModifyMerchantActivity, query: String, i: Int) {
        Ui.click(Screens.page(a, 0).findViewById(R.id.tvBtnFilter))
        Ui.click((a.findViewById<View>(R.id.llTagContainer).findViewWithTag<View>(query) as ViewGroup).getChildAt(i))
        Ui.click(a.findViewById(R.id.tvSure))
    }

    /** Loads the screen again with the tag at index i of the drawer's group named by query chosen too. */
    private fun loadWith(query: String, i: Int): RecyclerView {
        val a = load()
        choose(a, query, i)
        return list(a)
    }

    private fun convert(rv: RecyclerView) {
        Ui.click(button(rv, R.id.tvChange))
        Ui.click(popup(R.id.tvSubmit))
    }

    @Test
    fun aProductModulesMerchantShowsItsPosTypeAndOpensItsDetail() {
        val m = Backend.merchants(20, "B10000001").single { it["merRealName"].asString == "王芳" }
        // the screen's own first load (load() sorts again, and a row found before that reload is bound anew)
        val row = Screens.rowOf<com.galbevo.pos.entity.MerchantListBean>(list(Ui.launch(intent)), "王芳's row") { it.merRealName == "王芳" }
        assertEquals("${m["posType"].asString}--->${m["posTypeMsg"].asString}", Screens.text(row, R.id.tvPosType))
        shadowOf(app).clearNextStartedActivities()
        Ui.click(row.findViewById(R.id.rlJump))
        val opened = Ui.nextStarted()
        assertEquals(m["merNo"].asString, (opened.getSerializableExtra("merchant") as com.galbevo.pos.entity.MerchantListBean).merNo)
        val detail = Ui.launch<android.app.Activity>(opened).window.decorView
        Ui.waitUntil("the detail's SN") { Screens.text(detail, R.id.tvSnNum) == m["kqSnNo"].asString }
    }

    @Test
    fun convertToPartnerSharesTheInviteLinkAndShowsConvertingOnTheNextLoad() {
        val rv = list(load())
        assertEquals("转为创客", button(rv, R.id.tvChange).text.toString())
        convert(rv)
        Ui.waitUntil("转换中") { button(rv, R.id.tvChange).text.toString() == "转换中" }
        Ui.click(popup(R.id.llShareLink))
        Screens.toast("链接复制成功")
        val link = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith("http://127.0.0.1/h5/merchant/convert.html?data="))
        val ts = link.substringAfter("&timestamp=")
        val plain = AES.decrypt(link.substringAfter("?data=").substringBefore("&timestamp="), ts + "XXXXX", Base64.NO_WRAP)
        assertTrue(plain, plain.contains("loginPhone=13900000103") && plain.contains("merNo=P2003") && plain.contains("sn=SNP2003"))
        // The default filter (未转换) hides him now; with 转换中 chosen he shows, and his button reopens the share.
        val again = loadWith("convertBuddy", 1)
        assertEquals("转换中", button(again, R.id.tvChange).text.toString())
        Ui.click(button(again, R.id.tvChange))
        assertTrue(popup(R.id.llShareWeixin).isShown)
    }

    @Test
    fun convertFromAScreenLoadedBeforeIsRefused() {
        val stale = list(load())
        button(stale, R.id.tvChange)
        val rv = list(load())
        convert(rv)
        Ui.waitUntil("转换中") { button(rv, R.id.tvChange).text.toString() == "转换中" }
        Ui.click(popup(R.id.ivClose))
        convert(stale)
        Screens.toast("该商户不可转换")
        assertEquals("转为创客", button(stale, R.id.tvChange).text.toString())
        assertNotEquals(true, shadowOf(app).latestPopupWindow?.let { it.isShowing })
    }

    /** Opens 孙三's fee popup, picks the second T0 rate (the current one is listed first) and submits; returns the T0 rates shown. */
    private fun pickOtherRate(rv: RecyclerView): List<String> {
        Ui.click(button(rv, R.id.tvReduce))
        val rows = Screens.rows(popup(R.id.rvT0Fee) as RecyclerView, 2)
        Ui.click(rows[1])
        Ui.click(popup(R.id.tvSubmit))
        return rows.map { it.findViewById<TextView>(R.id.tvRateName).text.toString() }
    }

    @Test
    fun selfReduceAsksASecondTimeThenShowsReducedOnTheNextLoad() {
        val rv = list(load())
        assertEquals("自助降扣", button(rv, R.id.tvReduce).text.toString())
        StaticResourcesParser.get().staticResources = null
        Ui.click(button(rv, R.id.tvReduce))
        assertEquals("孙三", (popup(R.id.tvRealName) as TextView).text.toString())
        Ui.waitUntil("the rules' title") { (popup(R.id.tvTip2) as TextView).text.endsWith("《自助降扣分润规则》") }
        Ui.click(popup(R.id.tvCancel))
        assertEquals(listOf("T0 0.60%+3元", "T0 0.55%+3元"), pickOtherRate(rv))
        Ui.click(popup(R.id.tvSure))
        Ui.waitUntil("已降扣") { button(rv, R.id.tvReduce).text.toString() == "已降扣" }
        assertEquals("已降扣", button(loadWith("dorpStatus", 1), R.id.tvReduce).text.toString())
    }

    @Test
    fun reduceWithTheCurrentRateIsStoppedAndAStaleOneRefused() {
        val stale = list(load())
        val rv = list(load())
        Ui.click(button(rv, R.id.tvReduce))
        Ui.click(popup(R.id.tvSubmit))
        Screens.toast("当前手续费不需要调整")
        assertTrue(popup(R.id.tvSubmit).isShown)
        Ui.click(popup(R.id.tvCancel))
        pickOtherRate(rv)
        Ui.click(popup(R.id.tvSure))
        Ui.waitUntil("已降扣") { button(rv, R.id.tvReduce).text.toString() == "已降扣" }
        pickOtherRate(stale)
        Ui.click(popup(R.id.tvSure))
        Screens.toast("该商户不可降扣")
        assertEquals("自助降扣", button(stale, R.id.tvReduce).text.toString())
    }
}
