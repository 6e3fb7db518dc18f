package com.galbevo.testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.yashua.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screens' common ways in and the parts tests read, for the tests of every package. */
object Screens {
    /** Logs in for real (no gesture asked) and waits for the home tab's icons and the partner's detail. */
    fun mainShell(phone: String = "13800000001", password: String = "abc123"): MainActivity {
        val next = Session.logIn(phone, password)
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        val icons = main.findViewById<RecyclerView>(com.galbevo.yashua.R.id.rv_icon)
        Ui.waitUntil("the home data") { (icons.adapter?.itemCount ?: 0) > 0 }
        Ui.waitUntil("the partner") { BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") != null }
        return main
    }

    /** Logs in and taps the home icon with this name; returns the intent of the screen it starts. */
    fun homeIcon(name: String): Intent {
        val grid = mainShell().findViewById<RecyclerView>(com.galbevo.yashua.R.id.rv_icon)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        Ui.click((0 until grid.childCount).map { grid.getChildAt(it) }.first { text(it, com.galbevo.yashua.R.id.tv_name) == name })
        return Ui.nextStarted().also { shadowOf(app).clearNextStartedActivities() }
    }

    /**
     * Logs in, opens My performance from the POS hub and the list behind entry (personal trades or activations), and
     * taps product in the first row of the list's page tab (0 a month by day, 1 six months) that holds it; returns
     * the intent of the screen it starts.
     */
    fun performanceProduct(entry: Int, tab: Int, product: String): Intent {
        val hub = Ui.launch<Activity>(homeIcon("我的机具"))
        Ui.click(hub.findViewById(com.galbevo.pos.R.id.llTeam))
        Ui.click(Ui.launch<Activity>(Ui.nextStarted()).findViewById(entry))
        val list = pagerPage(Ui.launch(Ui.nextStarted()), com.galbevo.pos.R.id.vp, tab).findViewById<RecyclerView>(com.galbevo.pos.R.id.rvList)
        fun items() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<RecyclerView>(com.galbevo.pos.R.id.rvDetail) }
            .flatMap { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filter { text(it, com.galbevo.pos.R.id.tvProductName) == product }
        Ui.waitUntil("a row of $product") { items().isNotEmpty() }
        Ui.click(items()[0])
        return Ui.nextStarted()
    }

    /**
     * Opens product's merchant trades from its first month row of My performance, waits for the merchant popup's
     * merchants, opens the trade list and waits until the overview's total (id) shows the amount of the list's row of
     * that month (row gives a row's month and amount). Returns the overview and the list's page by day.
     */
    fun merchantTradesOfAMonth(product: String, total: Int, row: (Any) -> Pair<String, Long>): Pair<Activity, View> {
        val mine = Ui.launch<Activity>(performanceProduct(com.galbevo.pos.R.id.rlPersonTrade, 1, product))
        Ui.click(mine.findViewById(com.galbevo.pos.R.id.imMerchantInfo))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(com.galbevo.pos.R.id.merchantList)
        Ui.waitUntil("the month's merchants") { (popup.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        Ui.click(mine.findViewById(com.galbevo.pos.R.id.itemTradeAmt))
        val list = Ui.launch<FragmentActivity>(Ui.nextStarted())
        val months = page(list, 1).findViewById<RecyclerView>(com.galbevo.pos.R.id.rvTradeList).adapter as BaseQuickAdapter<*, *>
        val month = { months.data.map(row).firstOrNull { it.first == mine.intent.getStringExtra("timeRange") } }
        Ui.waitUntil("the month's row") { month() != null }
        Ui.waitUntil("the month's total") { text(mine.window.decorView, total) == Tools.convertYuan2(month()!!.second) }
        return mine to page(list, 0)
    }

    /** Opens a route as the app's code does (ARouter) and brings up the screen it starts. */
    fun <T : Activity> route(path: String, extras: (Postcard) -> Postcard = { it }): T {
        extras(ARouter.getInstance().build(path)).navigation()
        return Ui.launch(Ui.nextStarted())
    }

    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The shown rows of a list once its adapter holds n items. */
    fun rows(list: RecyclerView, n: Int): List<View> {
        Ui.waitUntil("$n rows") { (list.adapter as BaseQuickAdapter<*, *>).data.size == n && list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The i-th page of a screen's tabs once attached (ImmersionBar's headless fragment, which has no view, left out). */
    fun page(a: FragmentActivity, i: Int): View {
        Ui.waitUntil("page $i") { a.supportFragmentManager.fragments.count { it.view != null } > i }
        return a.supportFragmentManager.fragments.mapNotNull { it.view }[i]
    }

    /** The page at pos of this pager once attached (FragmentPagerAdapter tags its pages so). */
    fun pagerPage(a: FragmentActivity, pager: Int, pos: Int): View {
        val tag = "android:switcher:$pager:$pos"
        Ui.waitUntil("page $pos") { a.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return a.supportFragmentManager.findFragmentByTag(tag)!!.view!!
    }

    fun toast(t: String) = Ui.waitUntil("the toast $t") { ShadowToast.getTextOfLatestToast() == t }

    /** The row of a paged list whose item matches: loads further pages until one does, then scrolls it into view. */
    fun <T> rowOf(list: RecyclerView, what: String, match: (T) -> Boolean): View {
        var row: View? = null
        Ui.waitUntil(what) {
            @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<T, *>
            val i = adapter.data.indexOfFirst(match)
            if (i < 0) generateSequence(list.parent) { it.parent }.filterIsInstance<com.scwang.smartrefresh.layout.SmartRefreshLayout>().first().autoLoadMore()
            else list.scrollToPosition(i + adapter.headerLayoutCount)
            row = if (i < 0) null else list.findViewHolderForAdapterPosition(i + adapter.headerLayoutCount)?.itemView
            row != null
        }
        return row!!
    }
}
