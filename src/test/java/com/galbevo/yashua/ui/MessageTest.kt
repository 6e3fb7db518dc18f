/*
 * Drives the message, feedback, boss-message, service-centre, help-category and card screens under
 * Robolectric after logging in through Session, and checks both the views and what the Backend
 * store recorded. Each test starts either from the main shell (shell or myTab) or by launching one
 * activity with an explicit Intent. A screen opened by a tap is followed through Ui.nextStarted:
 * next asserts the started component before launching it, so that screen is only created when the
 * test asks for it. Lists are read only after rows has pumped the main looper until the adapter
 * holds the expected count.
 */
package com.galbevo.yashua.ui

import android.app.Activity
import android.Manifest
import android.provider.MediaStore
import com.galbevo.yashua.entity.HelpBean
import com.galbevo.yashua.ui.service.ServiceCategoryActivity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CommonJumpUtil
import com.galbevo.yashua.ui.card.*
import com.galbevo.yashua.ui.main.BossMsgActivity
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.message.MessageActivity
import com.galbevo.yashua.ui.message.MessageDetailActivity
import com.galbevo.yashua.ui.message.MessageFragment
import com.galbevo.yashua.ui.message.MessageMainFragment
import com.galbevo.yashua.ui.my.FeedBackDetailActivity
import com.galbevo.yashua.ui.my.FeedbackActivity
import com.galbevo.yashua.ui.my.FeedbackListActivity
import com.galbevo.yashua.ui.my.MyFragment
import com.galbevo.yashua.ui.service.ProblemDetailActivity
import com.galbevo.yashua.ui.service.SearchProblemActivity
import com.galbevo.yashua.ui.service.ServiceCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Messages, feedback, service centre and card application, after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /**
     * One Backend connection per test instance; its store() is read after a submit to see what the
     * app actually sent.
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    private fun shell(): MainActivity {
        // Session.logIn returns the Intent for the main shell; the preference is written before
        // that Intent is launched, so it is already set when MainActivity starts.
        val next = Session.logIn("13800000001", "abc123")
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        return Ui.launch(next)
    }

    private fun <T : Activity> next(type: Class<*>): T {
        val intent = Ui.nextStarted()
        // Fails the test when the latest started intent targets another class; the cast to T is
        // unchecked, so the caller must pick a T that matches type.
        assertEquals(type.name, intent.component!!.className)
        return Ui.launch(intent)
    }

    /**
     * Waits until the adapter reports exactly n items and at least one child view exists; the main
     * looper is advanced in 17 ms steps inside the condition so layout can run between checks, and
     * an adapter that stays below n keeps the wait looping.
     */
    private fun rows(list: RecyclerView, n: Int): RecyclerView {
        // the next frames lay the rows out
        Ui.waitUntil("$n rows") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); list.adapter!!.itemCount == n && list.childCount > 0 }
        return list
    }

    /**
     * i indexes laid-out child views, not adapter positions.
     */
    private fun row(list: RecyclerView, i: Int) = Ui.texts(list.getChildAt(i))

    /** A tap on a row of a list that listens to touches (OnItemTouchListener). */
    private fun touch(list: RecyclerView, i: Int) {
        // The centre point uses the child's left and top, which are relative to the RecyclerView,
        // so it is already in the frame of the list that receives the events; DOWN and UP, 50 ms
        // apart, both go to the list so its item-touch listeners see a whole tap.
        val c = list.getChildAt(i)
        val x = c.left + c.width / 2f
        val y = c.top + c.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun myTab(): Fragment {
        val main = shell()
        Ui.click(main.findViewById(R.id.ll_my))
        // The visible MyFragment is captured inside the wait condition through also, so my is only
        // read after the condition has held.
        lateinit var my: Fragment
        Ui.waitUntil("the my tab") { main.supportFragmentManager.fragments.firstOrNull { it is MyFragment && it.isVisible }?.also { my = it } != null }
        return my
    }

    @Test
    fun readingBothMessagesOpensTheirDetailAndClearsTheUnreadDot() {
        val main = shell()
        // The red dot must first show unread messages, otherwise clearing it later would prove
        // nothing.
        val dot = main.findViewById<View>(R.id.v_red)
        Ui.waitUntil("the unread dot") { dot.visibility == View.VISIBLE }
        Ui.click(main.findViewById(R.id.ll_income))
        lateinit var tab: MessageMainFragment
        Ui.waitUntil("the message tab") { main.supportFragmentManager.fragments.filterIsInstance<MessageMainFragment>().firstOrNull()?.also { tab = it } != null }
        Ui.waitUntil("both lists") { tab.childFragmentManager.fragments.count { it is MessageFragment && it.view != null } == 2 }
        // Destructuring assumes the child fragment manager lists the system-message fragment first
        // and the personal one second; the first list is checked for the system notice and the
        // second for the team message.
        val (sys, own) = tab.childFragmentManager.fragments.filterIsInstance<MessageFragment>().map { it.requireView().findViewById<RecyclerView>(R.id.rvList) }
        assertTrue(row(rows(sys, 1), 0).contains("系统升级通知"))
        Ui.click(sys.getChildAt(0))
        val detail = Ui.nextStarted()
        assertEquals(MessageDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("系统升级通知", detail.getStringExtra("MSG_TITLE"))
        val page = Ui.launch<MessageDetailActivity>(detail)
        // The detail page passes the message body to its WebView through loadDataWithBaseURL, and
        // the shadow keeps the last data given.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("周日凌晨2点"))
        // The read mark in the Backend store is awaited rather than asserted at once, since it may
        // arrive after the page opens.
        Ui.waitUntil("the system message read") { server.store().sysRead(server.store().partner("13800000001"), 1) }

        // The dot is only expected to clear once both the system and the personal message have
        // been opened.
        Ui.click(rows(own, 1).getChildAt(0))
        assertEquals("<p>李四(13800000002)已加入您的团队。</p>", Ui.nextStarted().getStringExtra("MSG_DETAIL"))
        Ui.waitUntil("the dot to clear") { dot.visibility == View.GONE }
    }

    @Test
    fun readAllClearsTheDotAndAMessageListOpensOnItsOwn() {
        val main = shell()
        val dot = main.findViewById<View>(R.id.v_red)
        Ui.waitUntil("the unread dot") { dot.visibility == View.VISIBLE }
        Ui.click(main.findViewById(R.id.ll_income))
        // tv_read_all is looked up on the activity and can be null until the message tab has
        // inflated its view, hence the safe call.
        Ui.waitUntil("the message tab") { main.findViewById<View>(R.id.tv_read_all)?.isShown == true }
        Ui.click(main.findViewById(R.id.tv_read_all))
        Ui.waitUntil("the dot to clear") { dot.visibility == View.GONE }

        // msgType 1 selects the personal list, as the title and the single row asserted below
        // show.
        val personal = Ui.launch<MessageActivity>(Intent(app, MessageActivity::class.java).putExtra("msgType", 1))
        assertTrue(Ui.texts(personal.window.decorView).contains("个人消息"))
        assertTrue(row(rows(personal.findViewById(R.id.rvList), 1), 0).contains("新伙伴加入"))
    }

    @Test
    fun aBannerWithTextOpensTheMessageDetailRoute() {
        shell()
        // skipType 2 with a remark and an HTML svalue is the banner case that routes to
        // MessageDetailActivity; the remark then appears on that page.
        val bean = StaticResources.StaticCommonBean().apply { skipType = 2; remark = "公告"; svalue = "<p>正文</p>" }
        CommonJumpUtil.fromBannerToWebUrl(bean)
        val page = next<Activity>(MessageDetailActivity::class.java)
        assertTrue(Ui.texts(page.window.decorView).contains("公告"))
    }

    @Test
    fun aSubmittedFeedbackShowsInTheListAndItsDetail() {
        // Only the session is needed here; the list activity is launched on its own, without the
        // main shell.
        Session.logIn("13800000001", "abc123")
        val list = Ui.launch<Activity>(Intent(app, FeedbackListActivity::class.java))
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // A row's texts in view order: content, reply status, creation time.
        assertEquals(listOf("希望增加夜间模式", "已回复", "2024-05-03 09:00:00"), row(rows(rv, 1), 0))
        Ui.click(list.findViewById(R.id.bt_feedback))
        val form = next<Activity>(FeedbackActivity::class.java)
        // The form lists four feedback types; tapping the fourth makes the stored feedback carry
        // the type name checked in the store below.
        val types = rows(form.findViewById(R.id.rv_list), 4)
        Ui.click(types.getChildAt(3))
        Ui.type(form.findViewById(R.id.et_content), "订单20240501 未到账")
        // The counter shows typed length over the 50-character limit: the submitted text has 14
        // characters, the space included.
        assertEquals("14/50", form.findViewById<TextView>(R.id.tv_word).text.toString())
        Ui.click(form.findViewById(R.id.bt_submit))
        Ui.waitUntil("the form to close") { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("订单问题", server.store().messageArea.getAsJsonArray("feedbacks").last().asJsonObject.get("feedTypeName").asString)

        // The list screen is not recreated; the form's RESULT_OK is delivered to it by hand, and
        // that result is what makes it reload with the new entry first, two items in all.
        shadowOf(list).receiveResult(Intent(list, FeedbackActivity::class.java), Activity.RESULT_OK, null)
        Ui.waitUntil("the new feedback on top") { rv.adapter!!.itemCount == 2 && row(rv, 0).take(2) == listOf("订单20240501 未到账", "待回复") }
        // The feedback list reacts to touches rather than clicks, so the row is tapped with
        // synthetic touch events.
        touch(rv, 0)
        val detail = next<Activity>(FeedBackDetailActivity::class.java)
        assertTrue(Ui.texts(detail.window.decorView).containsAll(listOf("待回复", "订单20240501 未到账")))
    }

    @Test
    fun feedbackFromTheMyTabRefusesEmptyAndTooLongText() {
        Ui.click(myTab().requireView().findViewById<View>(R.id.llFeedback))
        val form = next<Activity>(FeedbackActivity::class.java)
        rows(form.findViewById(R.id.rv_list), 4)
        // Three spaces are refused like an empty field, and 51 characters is one over the
        // 50-character limit.
        Ui.type(form.findViewById(R.id.et_content), "   ")
        Ui.click(form.findViewById(R.id.bt_submit))
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        Ui.type(form.findViewById(R.id.et_content), "长".repeat(51))
        Ui.click(form.findViewById(R.id.bt_submit))
        assertEquals("反馈内容过长", ShadowToast.getTextOfLatestToast())
        // Neither refusal reaches the server: the store still holds only the one feedback it had
        // before the test.
        assertEquals(1, server.store().messageArea.getAsJsonArray("feedbacks").size())
    }

    @Test
    fun aBossMessageIsSentBlankOnesAreRefused() {
        Session.logIn("13800000001", "abc123")
        val boss = Ui.launch<BossMsgActivity>(Intent(app, BossMsgActivity::class.java))
        // An untouched field is refused at once, so the first toast is asserted without waiting.
        Ui.click(boss.findViewById(R.id.btSubmit))
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        Ui.type(boss.findViewById(R.id.etContent), "   ")
        Ui.click(boss.findViewById(R.id.btSubmit))
        // The blank-text refusal is awaited by counting toasts, since its text can equal the first
        // one; the screen must stay open after it.
        Ui.waitUntil("the refusal") { ShadowToast.shownToastCount() == 2 }
        assertFalse(boss.isFinishing)
        Ui.type(boss.findViewById(R.id.etContent), "希望多办培训")
        Ui.click(boss.findViewById(R.id.btSubmit))
        Ui.waitUntil("the screen to close") { boss.isFinishing }
        // A valid message closes the screen and is stored as the first advice.
        assertEquals("希望多办培训", server.store().messageArea.getAsJsonArray("advices")[0].asJsonObject.get("content").asString)
        // A fresh BossMsgActivity is launched because the first one is finishing; its
        // customer-service entry opens the service centre.
        Ui.click(Ui.launch<BossMsgActivity>(Intent(app, BossMsgActivity::class.java)).findViewById(R.id.flKefu))
        next<Activity>(ServiceCenterActivity::class.java)
    }

    @Test
    fun theServiceCentreShowsCategoriesAsTabsAndOpensAnAnswer() {
        Ui.click(myTab().requireView().findViewById<View>(R.id.llService))
        val centre = next<Activity>(ServiceCenterActivity::class.java)
        // The category names become the tab titles once the categories have loaded.
        Ui.waitUntil("the tabs") { Ui.texts(centre.findViewById(R.id.tab)).containsAll(listOf("账户问题", "收益问题")) }
        lateinit var first: RecyclerView
        // ViewPager child 0 is the first category's page, which only exists after the pager has
        // created it, so the lookup is repeated until it succeeds.
        Ui.waitUntil("the first list") { centre.findViewById<ViewPager>(R.id.vp).getChildAt(0)?.findViewById<RecyclerView>(R.id.rvProblemList)?.also { first = it } != null }
        // The first category holds two questions, and each row carries only the question text.
        assertEquals(listOf("如何修改登录密码？"), row(rows(first, 2), 0))
        Ui.click(first.getChildAt(0))
        val detail = next<Activity>(ProblemDetailActivity::class.java)
        assertEquals("如何修改登录密码？", detail.findViewById<TextView>(R.id.tvQuestion).text.toString())

        // The customer-service button first asks for confirmation in a popup; confirming starts an
        // intent whose data is a tel: URI.
        Ui.click(centre.findViewById(R.id.flKefu))
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_sure))
        assertEquals("tel:4000000000", Ui.nextStarted().data.toString())
    }

    @Test
    fun searchFindsAnswersAndSaysWhenNothingMatches() {
        shell()
        val centre = Ui.launch<ServiceCenterActivity>(Intent(app, ServiceCenterActivity::class.java))
        Ui.click(centre.findViewById(R.id.hc_serach))
        val search = next<Activity>(SearchProblemActivity::class.java)
        val field = search.findViewById<EditText>(R.id.etProblem)
        // The search is triggered through the editor action alone; with nothing typed it is
        // refused by toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        Ui.type(field, "到账")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query that matches fills the result list with one question.
        assertEquals(listOf("收益何时到账？"), row(rows(search.findViewById(R.id.rvList), 1), 0))
        Ui.type(field, "发票")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query without a match shows a toast instead, awaited rather than asserted at once.
        Ui.waitUntil("no match") { ShadowToast.getTextOfLatestToast() == "未搜索到相关内容" }
    }

    @Test
    fun theCardHubShowsBanksPoliciesRecordsIncomeAndRank() {
        Session.logIn("13800000001", "abc123")
        val hub = Ui.launch<Activity>(Intent(app, AddCardActivity::class.java))
        // Six banks are listed, and the first text of each of the first two rows is the bank name.
        assertEquals(listOf("工商银行", "农业银行"), (0..1).map { row(rows(hub.findViewById(R.id.rvBankList), 6), it).first() })
        Ui.click(hub.findViewById<View>(R.id.ll_progress_query))
        // Progress query opens a web page given by the path extra, not a native screen.
        assertEquals("http://127.0.0.1/h5/card/schedule.html", Ui.nextStarted().getStringExtra("path"))
        Ui.click(hub.findViewById<View>(R.id.ll_card_policy))
        val policy = next<Activity>(CardPoliyActivity::class.java)
        // The policy list has seven rows, the first of them for the first bank.
        assertTrue(row(rows(policy.findViewById(R.id.rvlist), 7), 0).contains("工商银行"))
        Ui.click(hub.findViewById<View>(R.id.ll_card_record))
        val records = next<Activity>(CardRecordActivity::class.java)
        // Card records are split into three status tabs; ViewPager child 0 is the pending one.
        assertTrue(Ui.texts(records.findViewById(R.id.tab)).containsAll(listOf("待审核", "申请成功", "已关闭")))
        lateinit var pending: RecyclerView
        Ui.waitUntil("the pending list") { records.findViewById<ViewPager>(R.id.vp).getChildAt(0)?.findViewById<RecyclerView>(R.id.rvList)?.also { pending = it } != null }
        assertTrue(row(rows(pending, 1), 0).containsAll(listOf("工商银行", "王五")))
        // A drawable on the row's bank image shows that the picture was loaded, not just the text.
        assertTrue("the bank's art", pending.getChildAt(0).findViewById<ImageView>(R.id.iv_bank_img).drawable != null)
        Ui.click(hub.findViewById<View>(R.id.ll_income_query))
        val income = next<Activity>(CardIncomeActivity::class.java)
        assertTrue(row(rows(income.findViewById(R.id.rvList), 1), 0).contains("赵六"))
        Ui.click(hub.findViewById<View>(R.id.ll_rank))
        val rank = next<Activity>(CardRankActivity::class.java)
        // The rank screen fills its top place after loading, so the first name is awaited before
        // the rest of the ranking is read.
        Ui.waitUntil("the rank") { rank.findViewById<TextView>(R.id.tvNameFirst).text.toString() == "伙伴1" }
        assertTrue(Ui.texts(rank.findViewById(R.id.llRank)).containsAll(listOf("伙伴4", "12张", "伙伴10")))
    }

    @Test
    fun theCardPosterIsSharedOrSavedOnceStorageIsAllowed() {
        Session.logIn("13800000001", "abc123")
        Ui.click(Ui.launch<Activity>(Intent(app, AddCardActivity::class.java)).findViewById<View>(R.id.ll_recommend_card))
        val rec = next<RecommendActivity>(RecommendActivity::class.java)
        val pager = rec.findViewById<ViewPager>(R.id.viewPager)
        // Both posters must be in the pager and the first image loaded before sharing, since the
        // share builds on that picture.
        Ui.waitUntil("the posters") { pager.adapter?.count == 2 && pager.getChildAt(0)?.findViewById<ImageView>(R.id.ic_recommend)?.drawable != null }
        Ui.click(rec.findViewById(R.id.btShare))
        // The share tap asks for storage first; the request is answered by hand with -1,
        // PackageManager.PERMISSION_DENIED, and the screen toasts the refusal.
        val asked = shadowOf(rec).lastRequestedPermission
        rec.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        Ui.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "没有存储权限" }
        // Once the permission is granted on the application, the second tap opens the share board.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Ui.click(rec.findViewById(R.id.btShare))
        Ui.waitUntil("the share board") { shadowOf(app).latestPopupWindow?.isShowing == true }
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_save_photo))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Saving inserts exactly one row into MediaStore's external images.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(rec.contentResolver).insertStatements.single().uri)
        // The file share.jpg in the cache directory must be 640 px wide, the full poster and not a
        // cropped part.
        assertEquals("the whole poster", 640, javax.imageio.ImageIO.read(java.io.File(rec.cacheDir, "share.jpg")).width)
    }

    @Test
    fun aHelpCategoryListsItsAnswersAndSearchesWithinIt() {
        Session.logIn("13800000001", "abc123")
        // qType 1 with its name is the category passed in; the screen shows that name as its
        // title.
        val bean = HelpBean.HelpListBean().apply { qType = 1; qName = "账户问题" }
        val cat = Ui.launch<Activity>(Intent(app, ServiceCategoryActivity::class.java).putExtra("helpBean", bean))
        assertTrue(Ui.texts(cat.window.decorView).contains("账户问题"))
        val list = rows(cat.findViewById(R.id.rvList), 2)
        // Rows are numbered from 1, with two spaces between the number and the question.
        assertEquals(listOf("1  如何修改登录密码？", "2  如何实名认证？"), (0..1).map { row(list, it).first() })
        Ui.click(list.getChildAt(1))
        // The second row opens the detail of the second question.
        assertEquals("如何实名认证？", next<Activity>(ProblemDetailActivity::class.java).findViewById<TextView>(R.id.tvQuestion).text.toString())
        Ui.click(cat.findViewById(R.id.hc_serach))
        // Search within a category passes qType on as a string extra.
        assertEquals("1", Ui.nextStarted().getStringExtra("qType"))
    }
}
