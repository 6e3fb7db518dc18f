/*
 * Reaches the income list the way a user does, through the My tab's earning-detail entry, then
 * checks its paging for one month. The first page holds 10 rows and one onLoadMore brings the
 * total to 12. A further onLoadMore must leave mCurrentpage at 2.
 */
package com.galbevo.commonbase.ui

import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.earnings.EarningDetailActivity
import com.galbevo.yashua.ui.earnings.EarningsDetailFragment
import com.galbevo.yashua.ui.my.MyFragment
import com.galbevo.yashua.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A LoadMoreFragment of the code's own (the income list) inflates its layout and pages through the adapter. */
@RunWith(RobolectricTestRunner::class)
class LoadMoreFragmentTest {
    @Test
    fun theIncomeListPagesUntilEverythingIsShown() {
        Backend.connect()
        val main = Screens.mainShell()
        Ui.click(main.findViewById(R.id.ll_my))
        Ui.waitUntil("the My tab") { main.supportFragmentManager.fragments.any { it is MyFragment && it.isVisible } }
        Ui.click(main.supportFragmentManager.fragments.first { it is MyFragment }.requireView().findViewById(R.id.llEarningDetail))
        val screen = Ui.launch<EarningDetailActivity>(Ui.nextStarted())
        val income = screen.supportFragmentManager.fragments.filterIsInstance<EarningsDetailFragment>().first()
        // The first answer, rows or an empty view, must arrive before the month is changed. The
        // looper is then idled for a second so pending main-thread work has also run.
        Ui.waitUntil("this month's answer") { income.mAdapter.emptyView != null || income.mAdapter.data.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the month of the seed's twelve 电签POS month bonuses (monthRed, eight months ago)
        screen.onTimeSelect(java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 15); add(java.util.Calendar.MONTH, -8) }.time, null)
        // 10 is one full page; 12 after loading more means the second page added the remaining 2.
        Ui.waitUntil("the first page") { income.mAdapter.data.size == 10 }
        assertEquals(10, income.rvList.adapter!!.itemCount)
        income.onLoadMore(income.refreshLayout)
        Ui.waitUntil("the second page") { income.mAdapter.data.size == 12 }
        income.onLoadMore(income.refreshLayout)
        // With all 12 rows shown, the third onLoadMore requests nothing, so the page counter stays
        // at 2.
        assertEquals("no third page is asked for", 2, income.mCurrentpage)
    }
}
