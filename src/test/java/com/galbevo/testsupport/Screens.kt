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
