/*
 * Tests the gesture lock, the main shell's background timeout, the real-name gate on the message
 * tab, expired logins, the back key and push-message routing. draw() turns pattern cell numbers
 * into one finger's touch events. awayFor() sends the shell through background and foreground and
 * rewrites the stored time from onStop. Most checks read the application's queue of started
 * intents in order, so each test consumes intents it does not check before reading later ones.
 * State shared between steps lives in preferences (login status, IS_NEED_GESTURE, GESTURE_TIME)
 * and the server's store.
 */
package com.galbevo.yashua.ui

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.galbevo.commonbase.util.LockPatternUtils
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.yashua.ui.login.LoginActivity
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.message.MessageMainFragment
import com.galbevo.yashua.ui.start.GesturePwSetActivity
import com.galbevo.yashua.ui.start.GestureUnlockActivity
import com.galbevo.yashua.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController

/** Gesture lock, the main shell, push messages, after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Top row 0, 1, 2, then centre 4, then bottom row 6, 7, 8: seven cells.
     */
    private val zShapedPattern = intArrayOf(0, 1, 2, 4, 6, 7, 8)

    /** Draws through the numbered cells (row * 3 + column) of the 3x3 pattern with one finger. */
    private fun draw(view: View, cells: IntArray) {
        // The width of one cell inside the padding. For a 330 px view with 15 px padding on each
        // side, a cell is 100 px wide, and cell 4's centre is at x = 15 + 1.5 * 100 = 165.
        val w = (view.width - view.paddingLeft - view.paddingRight) / 3f
        val h = (view.height - view.paddingTop - view.paddingBottom) / 3f
        val t = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, c ->
            val x = view.paddingLeft + (c % 3 + 0.5f) * w
            // The row is c / 3 in integer division: cell 7 is row 2, column 1.
            val y = view.paddingTop + (c / 3 + 0.5f) * h
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
            // The last cell gets an ACTION_UP at the same point, which ends the drawing.
            if (i == cells.size - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0))
        }
        // The condition is already true, so this only runs the main looper once and lets posted
        // work from the drawing run.
        Ui.waitUntil("the drawing to be taken") { true }
    }

    /**
     * IS_NEED_GESTURE is left alone, so after a first login the shell starts the gesture-setting
     * screen; tests read it with launchNext.
     */
    private fun mainShellAs(phone: String): MainActivity {
        val next = Session.logIn(phone, "abc123")
        return Ui.launch(next)
    }

    /**
     * Fails if the next started screen is not of the expected class, then builds that screen.
     */
    private fun <T : Activity> launchNext(type: Class<T>): T {
        val intent = Ui.nextStarted()
        assertEquals(type.name, intent.component!!.className)
        return Ui.launch(intent)
    }

    @Test
    fun aFirstLoginSetsAGestureThenFiveWrongTriesSendTheUserToLogin() {
        mainShellAs("13800000001")
        val set = launchNext(GesturePwSetActivity::class.java)
        val pad = set.findViewById<View>(R.id.lpview_gesture_set_lockview)
        // Three cells are rejected, and the screen stays open.
        draw(pad, intArrayOf(0, 1, 2))
        assertFalse("three cells are too few", set.isFinishing)
        // The first drawing sets the pattern and the second confirms it.
        draw(pad, zShapedPattern)
        draw(pad, zShapedPattern)
        assertTrue(set.isFinishing)
        assertTrue(LockPatternUtils(app, "13800000001").isHasLockPwd)

        val unlock = Robolectric.buildActivity(GestureUnlockActivity::class.java).setup().get()
        val lock = unlock.findViewById<View>(R.id.lpview_gesture_set_lockview)
        // Four wrong tries keep the login; the fifth ends it and removes the stored pattern.
        repeat(4) { draw(lock, intArrayOf(0, 3, 6, 7)) }
        assertTrue(PreferenceUtils.getLoginStatus())
        draw(lock, intArrayOf(0, 3, 6, 7))
        assertFalse("five misses end the login", PreferenceUtils.getLoginStatus())
        assertFalse(LockPatternUtils(app, "13800000001").isHasLockPwd)
        Ui.click(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_sure))
        val shell = Ui.nextStarted()
        // type = 1 is the extra that makes the shell open the login screen, as the next two lines
        // check.
        assertEquals("the main shell, told to log in", 1, shell.getIntExtra("type", 0))
        Ui.launch<MainActivity>(shell)
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted().component!!.className)
    }

    @Test
    fun theRightGestureUnlocks() {
        mainShellAs("13800000001")
        val pad = launchNext(GesturePwSetActivity::class.java).findViewById<View>(R.id.lpview_gesture_set_lockview)
        draw(pad, zShapedPattern)
        // A confirmation that differs from the first drawing stores nothing.
        draw(pad, intArrayOf(0, 3, 6, 7))
        assertFalse("a different confirmation is not kept", LockPatternUtils(app, "13800000001").isHasLockPwd)
        // After the mismatch, drawing the Z pattern again is enough for the unlock screen below to
        // accept it.
        draw(pad, zShapedPattern)
        val unlock = Robolectric.buildActivity(GestureUnlockActivity::class.java).setup().get()
        draw(unlock.findViewById<View>(R.id.lpview_gesture_set_lockview), zShapedPattern)
        assertTrue(unlock.isFinishing)
        assertTrue(PreferenceUtils.getLoginStatus())
    }

    /** The user leaves the app (Android ranks its process as background) and comes back that many minutes later. */
    private fun awayFor(shell: ActivityController<MainActivity>, minutes: Long) {
        val system = shadowOf(app.getSystemService(android.app.ActivityManager::class.java))
        fun process(importance: Int) = system.setProcesses(listOf(android.app.ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            this.importance = importance
        }))
        // The process is marked as cached before onStop runs, so the shell sees the app going to
        // the background.
        process(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        shell.pause().stop()
        // The process is marked as foreground before the shell resumes.
        process(android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        // the wall clock moves on: the time kept at onStop is that many minutes ago
        val then = java.util.Date(java.util.Date().time - minutes * 60_000)
        // Only hours and minutes are stored. At 14:30, 11 minutes away is stored as "14:19".
        PreferenceUtils.saveStringPreference("GESTURE_TIME", java.text.SimpleDateFormat("HH:mm").format(then))
        shell.restart().start().resume()
        // Idles the looper so work posted on resume runs before the check.
        Ui.waitUntil("the screen to settle") { true }
    }

    /**
     * Reads and removes queued intents up to the first gesture-unlock one, or all of them if none
     * matches.
     */
    private fun locked() = generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == GestureUnlockActivity::class.java.name }

    @Test
    fun backFromTheBackgroundAfterTenMinutesAsksForTheGesture() {
        val shell = Robolectric.buildActivity(MainActivity::class.java, Session.logIn("13800000001", "abc123")).setup()
        // Takes the screen the shell starts on opening, so locked() sees only starts that come
        // after coming back.
        Ui.nextStarted()
        awayFor(shell, 5)
        // Five minutes away does not lock but eleven does, so the limit lies between the two.
        assertFalse("five minutes away: no lock", locked())
        awayFor(shell, 11)
        Ui.waitUntil("the gesture lock") { locked() }
    }

    @Test
    fun aSkippedGestureIsNotAskedAfterTheBackground() {
        val shell = Robolectric.buildActivity(MainActivity::class.java, Session.logIn("13800000001", "abc123")).setup()
        val set = launchNext(GesturePwSetActivity::class.java)
        // ll_right skips setting a gesture.
        Ui.click(set.findViewById<View>(R.id.ll_right))
        assertTrue(set.isFinishing)
        awayFor(shell, 11)
        assertFalse(locked())
    }

    @Test
    fun anUnverifiedPartnerMeetsTheRealNameGateAVerifiedOneReadsMessages() {
        // Set before login, so neither shell starts the gesture-setting screen.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val unverified = mainShellAs("13800000002")
        Ui.click(unverified.findViewById(R.id.ll_income))
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        // The real-name popup is shown and the message tab is never added.
        assertTrue(unverified.supportFragmentManager.fragments.none { it is MessageMainFragment })

        unverified.finish() // as a log out does: the next login opens a new shell
        PreferenceUtils.clearLoginInfo()
        val verified = mainShellAs("13800000001")
        Ui.waitUntil("the unread dot") { verified.findViewById<View>(R.id.v_red).visibility == View.VISIBLE }
        Ui.click(verified.findViewById(R.id.ll_income))
        Ui.waitUntil("the message tab") { verified.supportFragmentManager.fragments.any { it is MessageMainFragment && it.isVisible } }
    }

    @Test
    fun anExpiredLoginOnAnyCallLeadsBackToLogin() {
        val next = Session.logIn("13800000001", "abc123")
        // The token stored on the server changes after login, so the app's later calls are
        // answered as for an expired login.
        server.store().partner("13800000001").token = "issued-to-another-device"
        Ui.launch<MainActivity>(next)
        val back = Ui.nextStarted()
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // The shell is started again with type 1, and the stored login is already cleared.
        assertEquals(1, back.getIntExtra("type", 0))
        assertFalse(PreferenceUtils.getLoginStatus())
        Ui.launch<MainActivity>(back)
        // each call that answered 990001 asked for the shell again: the login screen comes after those
        Ui.waitUntil("the login screen") { shadowOf(app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = mainShellAs("13800000001")
        // The first back shows a toast and keeps the shell; the second, with no time passing in
        // between, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPushMessageOpensItsPageWithThePartnersNumber() {
        Session.logIn("13800000001", "abc123")
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val param = "{\"target\":\"http://127.0.0.1/h5/rank?buddy=BUDDY\",\"title\":\"排行\",\"takeParamFlag\":true,\"paramBuddyKey\":\"BUDDY\"}"
        // quote() embeds param as a JSON string, so the body's param field holds text, not an
        // object.
        val body = "{\"extra\":{\"redirectType\":2,\"param\":" + org.json.JSONObject.quote(param) + "}}"
        Ui.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("body", body))
        val page = Ui.nextStarted()
        assertEquals(CommonWebActivity::class.java.name, page.component!!.className)
        // takeParamFlag asks for the key BUDDY in the target to be replaced by the partner's buddy
        // number, B10000001.
        assertEquals("http://127.0.0.1/h5/rank?buddy=B10000001", page.getStringExtra("path"))
    }

    @Test
    fun aTappedNotificationOpensTheShellThenItsPage() {
        Session.logIn("13800000001", "abc123")
        val param = "{\"target\":\"http://127.0.0.1/h5/notice\",\"title\":\"公告\",\"takeParamFlag\":false}"
        val raw = org.json.JSONObject().put("msg_id", "m1").put("display_type", "custom")
                .put("body", org.json.JSONObject().put("custom", "push_hook"))
                .put("extra", org.json.JSONObject().put("redirectType", 2).put("param", param))
        com.galbevo.yashua.ui.push.HcNotificationClickHandler().dealWithCustomAction(app, com.umeng.message.entity.UMessage(raw))
        // The handler starts two screens. associateBy keys them by class, so the test does not
        // depend on which starts first.
        val started = listOf(Ui.nextStarted(), Ui.nextStarted()).associateBy { it.component!!.className }
        assertTrue(started.containsKey(MainActivity::class.java.name))
        assertEquals("http://127.0.0.1/h5/notice", started[CommonWebActivity::class.java.name]!!.getStringExtra("path"))
    }
}
