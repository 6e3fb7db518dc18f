package com.galbevo.pos

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.pos.ui.main.PosMainActivity
import com.galbevo.pos.ui.merchant.MerchantActivity
import com.galbevo.pos.ui.merchant.MerchantDetailActivity
import com.galbevo.pos.ui.merchant.SearchMerchantActivity
import com.galbevo.pos.ui.performance.MyPerformanceActivity
import com.galbevo.pos.ui.performance.PersonalPerformanceActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.main.MainActivity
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

/** J22 product hub, J23 my performance, J24 my merchants, after a real login. */
@RunWith(RobolectricTestRunner::class)
class PosHubTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    private fun started() = Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() }

    /** Logs in as partner 1 and taps the home icon with this name; returns the screen it starts. */
    private fun fromHomeIcon(name: String): Intent {
        val next = Session.logIn("13800000001", "abc123")
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        val grid = main.findViewById<RecyclerView>(com.galbevo.yashua.R.id.rv_icon)
        Ui.waitUntil("the home icons") { (grid.adapter?.itemCount ?: 0) > 0 }
        shadowOf(app).clearNextStartedActivities()
        Ui.click((0 until grid.childCount).map { grid.getChildAt(it) }.first { it.findViewById<TextView>(com.galbevo.yashua.R.id.tv_name).text == name })
        return started()
    }

    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun row(rv: RecyclerView, id: Int, text: String) = rows(rv).first { it.findViewById<TextView>(id)?.text == text }

    private fun texts(v: View) = Ui.texts(v)

    /** The first page's view, once the pager has laid out and attached its fragments. */
    private fun firstPage(a: FragmentActivity): View {
        Ui.waitUntil("the first page") { a.supportFragmentManager.fragments.firstOrNull()?.view != null }
        return a.supportFragmentManager.fragments[0].view!!
    }

    private fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView

    /** The seed's amounts (fen, days ago) that fall in the current month, as the screens format them. */
    private fun yuan(vararg trades: Pair<Long, Int>): String {
        val now = Calendar.getInstance()
        val sum = trades.filter { (_, ago) ->
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -ago) }
            c.get(Calendar.MONTH) == now.get(Calendar.MONTH) && c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        }.sumOf { it.first }
        return DecimalFormat("#,##0.00").format(sum / 100.0)
    }

    private val mine = arrayOf(128000L to 0, 52000L to 1, 30000L to 3, 90000L to 35, 46000L to 1, 21000L to 2, 40000L to 60, 15500L to 4, 9900L to 5)

    @Test
    fun theHubOpensFromTheHomeIconWithItsProductTabs() {
        val intent = fromHomeIcon("我的机具")
        assertEquals(PosMainActivity::class.java.name, intent.component!!.className)
        val hub = Ui.launch<PosMainActivity>(intent)
        val tabs = hub.findViewById<RecyclerView>(R.id.tabRv)
        Ui.waitUntil("the product tabs") { tabs.childCount == 4 }
        assertEquals(listOf("大POS", "电签POS", "超级MPOS", "MPOS"), rows(tabs).map { it.findViewById<TextView>(R.id.tagView).text.toString() })
        Ui.click(rows(tabs)[2])
        assertEquals(2, hub.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem)
        Ui.click(hub.findViewById(R.id.llTeam))
        assertEquals(MyPerformanceActivity::class.java.name, started().component!!.className)
    }

}
