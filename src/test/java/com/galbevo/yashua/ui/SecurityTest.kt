/*
 * Drives the security and real-name screens of the logged-in app under Robolectric, checking each
 * result both on screen (toasts, started intents, view states) and in the backend's store. Every
 * test starts from shell(), which logs in, waits for the partner-detail sticky event and clears
 * earlier activity starts. settings() and settingsRow() then walk from the my tab into the
 * settings screen and one of its rows, and next() asserts and launches whatever activity was
 * started. Password, phone and card flows type into fields, fetch SMS codes from the store and tap
 * the pay keyboard in a popup. photos() replays camera and picker results into the screen that
 * asked for them.
 */
package com.galbevo.yashua.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.yashua.ui.login.LoginActivity
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.message.MessageMainFragment
import com.galbevo.yashua.ui.my.*
import com.galbevo.yashua.ui.start.GesturePwSetActivity
import com.galbevo.yashua.widget.UploadPhotoView.UpLoadPhotoView
import com.lzy.imagepicker.ui.ImageGridActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Real-name verification and security settings, after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    /**
     * One backend connection per test instance; its store() is read to check what each flow
     * changed and to fetch SMS codes.
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The four picture views of the real-name form, passed together to photos() by both real-name
     * tests.
     */
    private val pictures = intArrayOf(R.id.frontCertIdCardView, R.id.backCertIdCardView, R.id.settleFrontBankCardView, R.id.handCertIdCardView)
    /**
     * Non-null asserted: callers must only use this once a popup has been shown, or it throws.
     */
    private fun popup() = shadowOf(app).latestPopupWindow!!.contentView
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The partner detail is read from EventBus sticky events, so it is null until the app has
     * posted one after login.
     */
    private fun detail() = EventBus.getDefault().getStickyEvent(BuddydetailBean::class.java)
    private fun me(phone: String) = server.store().partner(phone)
    /**
     * Accepts an Activity or a View as the root to search for id; any other argument fails the
     * cast with a ClassCastException.
     */
    private fun tap(a: Any, id: Int) = Ui.click(if (a is Activity) a.findViewById(id) else (a as View).findViewById<View>(id))
    private fun type(a: Activity, vararg f: Pair<Int, String>) = f.forEach { Ui.type(a.findViewById(it.first), it.second) }

    /**
     * Takes the next started intent, fails unless it targets exactly the given class, then
     * launches it so the test holds the live activity.
     */
    private fun <T : Activity> next(type: Class<T>): T = Ui.nextStarted().also { assertEquals(type.name, it.component!!.className) }.let { Ui.launch(it) }

    /**
     * Clearing sticky events first means detail() can only become non-null from this login, so the
     * wait below really waits for the fresh details.
     */
    private fun shell(phone: String): MainActivity {
        EventBus.getDefault().removeAllStickyEvents()
        val main = Ui.launch<MainActivity>(Session.logIn(phone, "abc123"))
        Ui.waitUntil("the partner's details") { detail() != null }
        // Drops the intents started during login so that the next next() call sees only starts
        // caused by the test's own taps.
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    /** The settings screen, reached by the icon on the "my" tab, then the row's screen. */
    private fun <T : Activity> settingsRow(phone: String, row: Int, type: Class<T>): T = settings(phone).let { tap(it, row); next(type) }

    /**
     * The my tab builds its view lazily, so ivSetting is polled for before it is tapped.
     */
    private fun settings(phone: String): SecuritySettingActivity {
        val main = shell(phone)
        tap(main, R.id.ll_my)
        Ui.waitUntil("the my tab") { main.findViewById<View>(R.id.ivSetting) != null }
        tap(main, R.id.ivSetting)
        return next(SecuritySettingActivity::class.java)
    }

    /**
     * Some rows first ask for the login password; this passes that check with the login password
     * used by shell() and returns the screen behind it.
     */
    private fun <T : Activity> afterLoginPwd(phone: String, row: Int, type: Class<T>): T {
        val check = settingsRow(phone, row, VerifyLoginPwdActivity::class.java)
        type(check, R.id.etPwd to "abc123")
        tap(check, R.id.btNext)
        return next(type)
    }

    /** Taps digits on the pay-password keyboard. */
    private fun keys(digits: String) {
        // Digits are tapped in the latest popup's content, so the keyboard popup must be showing
        // before any tap.
        Ui.waitUntil("the keyboard") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val ids = intArrayOf(R.id.tvNumZero, R.id.tvNumOne, R.id.tvNumTwo, R.id.tvNumThree, R.id.tvNumFour,
                R.id.tvNumFive, R.id.tvNumSix, R.id.tvNumSeven, R.id.tvNumEight, R.id.tvNumNine)
        // Subtracting '0' turns each digit character into an index, e.g. '7' gives 7 and taps
        // tvNumSeven; a non-digit would index outside the array.
        digits.forEach { popup().findViewById<View>(ids[it - '0']).performClick() }
    }

    /**
     * Tapping tvCode asks the backend to send a code; the code is then read back from the store
     * once it has arrived.
     */
    private fun smsCode(a: Activity, phone: String): String {
        tap(a, R.id.tvCode)
        Ui.waitUntil("the sms code") { server.store().smsCode(phone) != null }
        return server.store().smsCode(phone)
    }

    /** Takes each picture with the camera stand-in (the hand-held one through the picker and the system camera). */
    private fun photos(a: Activity, vararg views: Int) {
        // Writes a 64 by 40 RGB JPEG to a temporary file; the same file serves as every picture
        // taken in this call.
        val file = File.createTempFile("card", ".jpg").also { ImageIO.write(BufferedImage(64, 40, 1), "jpg", it) }
        // The JPEG's path is published through a system property before any picture is requested.
        System.setProperty("camerakit.picture", file.path)
        for (v in views) {
            // Each picture view is opened through its fl_container child, which starts an activity
            // for a result.
            tap(a.findViewById<View>(v), R.id.fl_container)
            val ask = Ui.nextStarted()
            // Every view except the hand-held one goes to the camera screen, whose take-photo
            // button sets its result; the hand-held one goes to the image picker.
            val taker: Activity = if (v != R.id.handCertIdCardView) Robolectric.buildActivity(VerifyCameraActivity::class.java, ask).setup().get().also { tap(it, R.id.rlTakePhoto) }
            else Robolectric.buildActivity(ImageGridActivity::class.java, ask).setup().get().also {
                // The picker's own request to the system camera is answered with RESULT_OK and the
                // decoded JPEG as the "data" extra.
                shadowOf(it).receiveResult(Ui.nextStarted(), Activity.RESULT_OK, Intent().putExtra("data", BitmapFactory.decodeFile(file.path)))
            }
            // Whatever result the camera or picker set is handed back to the asking screen, as the
            // system would on return.
            shadowOf(a).receiveResult(ask, shadowOf(taker).resultCode, shadowOf(taker).resultIntent)
        }
        // Returns only after no given view's controller is still uploading, so later assertions
        // see finished uploads.
        Ui.waitUntil("the uploads") { views.none { a.findViewById<UpLoadPhotoView>(it).controller.isUploading } }
    }

    /**
     * Passes only when the next started intent carries type 1 and the saved login status is false;
     * e.g. type 0 or a still-logged-in state fails it.
     */
    private fun assertBackToLogin() = assertFalse(Ui.nextStarted().getIntExtra("type", 0) != 1 || PreferenceUtils.getLoginStatus())

    @Test
    fun aNewLoginPasswordLogsInAndTheOldOneIsRefused() {
        // Checks run in order: empty old password, mismatched confirmation, wrong old password,
        // then a correct change that logs out.
        val m = settingsRow("13800000001", R.id.rl_change_pwd, ModifyPwdActivity::class.java)
        tap(m, R.id.bt_sure)
        assertEquals("请输入原密码", toast())
        type(m, R.id.etOldPwd to "wrong9", R.id.etNewPwd to "new456", R.id.etNewPwdTwice to "new457")
        tap(m, R.id.bt_sure)
        assertEquals("两次密码输入不一致", toast())
        type(m, R.id.etNewPwdTwice to "new456")
        tap(m, R.id.bt_sure)
        // Only the wrong old password reaches the backend, so this toast arrives asynchronously
        // and is waited for, unlike the two local checks above.
        Ui.waitUntil("the refusal") { toast() == "原密码错误" }
        type(m, R.id.etOldPwd to "abc123")
        tap(m, R.id.bt_sure)
        assertBackToLogin()
        // After the change, the UI login with the old password must be refused, while Session with
        // the new one reaches the main shell.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.et_phone to "13800000001", R.id.et_password to "abc123")
        tap(login, R.id.bt_login)
        Ui.waitUntil("the old password refused") { toast() == "密码错误" }
        assertEquals(MainActivity::class.java.name, Session.logIn("13800000001", "new456").component!!.className)
    }

    @Test
    fun aPayPasswordIsSetTwiceOnTheKeyboard() {
        // This partner starts without a pay password (the store still holds an empty one after the
        // refusal), so the keyboard asks for it twice.
        val pay = settingsRow("13800000017", R.id.rl_pay_pwd, PayPwdActivity::class.java)
        // Twelve digits are two six-digit entries: 135790 then 135791, which differ and are
        // refused.
        keys("135790135791")
        Ui.waitUntil("the refusal") { toast() == "两次输入的支付密码不一致" }
        assertEquals("", me("13800000017").payPwd)
        keys("0135790") // the first tap clears the refused entry
        Ui.waitUntil("the pay password") { pay.isFinishing }
        assertEquals("135790", me("13800000017").payPwd)
    }

    @Test
    fun thePayPasswordIsChangedAfterTheOldOneIsChecked() {
        val pay = settingsRow("13800000001", R.id.rl_pay_pwd, PayPwdActivity::class.java)
        // This partner already has a pay password, so the first entry is checked against it;
        // 111111 is refused.
        keys("111111")
        Ui.waitUntil("the refusal") { toast() == "支付密码错误" }
        keys("123456")
        Ui.waitUntil("the check") { toast() == "验证成功" }
        // After the old one is accepted, the new one must be entered twice; 654321 then 654320
        // differ and are refused.
        keys("654321654320")
        Ui.waitUntil("the refusal") { toast() == "两次输入的支付密码不一致" }
        keys("654321654321")
        Ui.waitUntil("the change") { pay.isFinishing }
        assertEquals("654321", me("13800000001").payPwd)
    }

    @Test
    fun aForgottenPayPasswordIsResetAfterLoginPasswordNameIdAndCode() {
        val check = settingsRow("13800000001", R.id.rl_forget_pay_pwd, VerifyLoginPwdActivity::class.java)
        // A five-character password is refused locally by length, before any request; the next
        // attempt is long enough but wrong and is refused by the backend.
        type(check, R.id.etPwd to "abc12")
        tap(check, R.id.btNext)
        assertEquals("密码长度为6到20位", toast())
        type(check, R.id.etPwd to "abc124")
        tap(check, R.id.btNext)
        Ui.waitUntil("the refusal") { toast() == "登录密码错误" }
        type(check, R.id.etPwd to "abc123")
        tap(check, R.id.btNext)
        val id = next(VerifyIdActivity::class.java)
        // The name typed first does not match the stored identity, so the backend refuses it; only
        // the name is corrected for the second submit.
        type(id, R.id.etName to "李四", R.id.etPhone to "13800000001", R.id.etIdNum to "110101199001011234")
        type(id, R.id.etCode to smsCode(id, "13800000001"))
        tap(id, R.id.bt_sure)
        Ui.waitUntil("the refusal") { toast() == "姓名或身份证号与实名信息不符" }
        type(id, R.id.etName to "张三")
        tap(id, R.id.bt_sure)
        val pay = next(PayPwdActivity::class.java)
        // A reset asks for the new pay password twice and needs no old one; 222333 entered twice
        // is accepted.
        keys("222333222333")
        Ui.waitUntil("the reset") { pay.isFinishing }
        assertEquals("222333", me("13800000001").payPwd)
    }

    @Test
    fun loggingOutLeadsBackToLoginAndTheOldTokenIsRefused() {
        val s = settings("13800000001")
        // The token is read before logging out so the backend can be checked for dropping it.
        val token = PreferenceUtils.getToken()
        tap(s, R.id.rl_logout)
        tap(popup(), R.id.ll_sure)
        val shell = Ui.nextStarted()
        // The local login status is cleared at once, while the backend drops the token
        // asynchronously, hence the wait after this line.
        assertFalse(PreferenceUtils.getLoginStatus())
        Ui.waitUntil("the backend to drop the old token") { server.store().byToken(token) == null }
        // Relaunching the shell started by the logout, now logged out, must send the user on to
        // the login screen.
        Ui.launch<MainActivity>(shell)
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted().component!!.className)
    }

    @Test
    fun theGestureSwitchTurnsOffAndOnAndClearingTheCacheLogsOut() {
        val s = settings("13800000001")
        // Turning the gesture lock off is confirmed in a popup; afterwards both the switch and the
        // stored preference must be false.
        tap(s, R.id.fl_gesture)
        tap(popup(), R.id.ll_sure)
        assertFalse(s.findViewById<CompoundButton>(R.id.switch_gesture).isChecked || UserPreferenceUtil.getBooleanPreference("IS_NEED_GESTURE", true))
        // Turning it back on does not flip the switch here: it starts the gesture-setting screen
        // instead.
        tap(s, R.id.fl_gesture)
        tap(popup(), R.id.ll_sure)
        assertEquals(GesturePwSetActivity::class.java.name, Ui.nextStarted().component!!.className)
        // Clearing the cache, once confirmed, logs out and returns to login as checked by
        // assertBackToLogin().
        tap(s, R.id.rl_clean_cache)
        tap(popup(), R.id.ll_sure)
        assertBackToLogin()
    }

    @Test
    fun aNewPhoneNumberConfirmedByCodeBecomesTheLogin() {
        val p = afterLoginPwd("13800000001", R.id.rl_change_phone, ModifyPhoneActivity::class.java)
        type(p, R.id.etNewPhone to "13800000002")
        // A number that already belongs to a partner is refused as soon as a code is requested for
        // it.
        tap(p, R.id.tvCode)
        Ui.waitUntil("the refusal") { toast() == "该手机号已注册" }
        type(p, R.id.etNewPhone to "13900000017")
        type(p, R.id.etCode to smsCode(p, "13900000017"))
        tap(p, R.id.bt_sure)
        assertBackToLogin()
        // After the change, the old number no longer finds a partner in the store, and the new
        // number logs in with the same password.
        assertNull(me("13800000001"))
        assertEquals(MainActivity::class.java.name, Session.logIn("13900000017", "abc123").component!!.className)
    }

    @Test
    fun aNewSettlementCardNeedsItsPhotoAndTheCode() {
        val c = afterLoginPwd("13800000001", R.id.rl_change_card, ChangeBankCardActivity::class.java)
        // The card screen shows the verified name of the partner before anything is entered.
        assertEquals("张三", c.findViewById<TextView>(R.id.tvName).text.toString())
        // Submitting with no card photo is refused locally before the other fields are checked.
        tap(c, R.id.btSubmit)
        assertEquals("请上传银行卡图片", toast())
        photos(c, R.id.settleFrontBankCardView)
        type(c, R.id.etBankNum to "6222020200004321", R.id.etCode to smsCode(c, "13800000001"))
        tap(c, R.id.btSubmit)
        Ui.waitUntil("the change") { c.isFinishing }
        // The new card number is kept in the partner's detail JSON under settleBankCardNo.
        assertEquals("6222020200004321", me("13800000001").detail.get("settleBankCardNo").asString)
    }

    @Test
    fun aboutTellsWhetherANewerVersionIsOut() {
        val s = settings("13800000001")
        tap(s, R.id.rl_about)
        val about = next(AboutAppActivity::class.java)
        val latest = about.findViewById<View>(R.id.tvNewVer) as TextView
        // With the store's version unchanged, the about screen reports that the app is up to date.
        Ui.waitUntil("the version check") { latest.text == "已是最新版本" }
        tap(about, R.id.lv_agreement)
        assertEquals("http://127.0.0.1/h5/protocol/introduce.html", Ui.nextStarted().getStringExtra("path"))
        // Raising the stored version and update status makes the next about screen report a newer
        // version.
        server.store().appVersion.addProperty("version", 100000)
        server.store().appVersion.addProperty("updateStatus", 1)
        tap(s, R.id.rl_about)
        val newer = next(AboutAppActivity::class.java).findViewById<View>(R.id.tvNewVer) as TextView
        Ui.waitUntil("the version check") { newer.text == "发现新版本" }
    }

    @Test
    fun cancellingTheAccountRemovesIt() {
        val c = settingsRow("13800000017", R.id.rl_unRegister, CancelAccountActivity::class.java)
        // Submit stays disabled until the agreement check box is ticked.
        assertFalse(c.findViewById<View>(R.id.tvSubmit).isEnabled)
        c.findViewById<View>(R.id.cvAgreeCancel).performClick() // a check box toggles without a click listener
        tap(c, R.id.tvSubmit)
        tap(popup(), R.id.ll_cancel) // "确认注销"
        // Success is shown in place on the same screen, which stays open, so visibility is polled
        // instead of waiting for a finish.
        Ui.waitUntil("the cancellation") { c.findViewById<View>(R.id.llSuccessView).visibility == View.VISIBLE }
        assertNull(me("13800000017"))
    }

    @Test
    fun realNameInfoLetsTheMissingPicturesBeSupplied() {
        val info = settingsRow("13800000017", R.id.rl_real_name, RealNameInfoActivity::class.java)
        // The info screen shows the stored name and ID number as text somewhere in its view tree.
        assertTrue(Ui.texts(info.window.decorView).containsAll(listOf("王五", "44030119850505123X")))
        // btNoComplete leads to the verification form, where all four pictures are supplied again.
        tap(info, R.id.btNoComplete)
        val verify = next(VerifyRealNameActivity::class.java)
        photos(verify, *pictures)
        tap(verify, R.id.btSubmit)
        // Submitting the pictures sets the partner's authImagCheckFlag to 1 in the store.
        Ui.waitUntil("the pictures") { me("13800000017").detail.get("authImagCheckFlag").asInt == 1 }
    }

    @Test
    fun anUnverifiedPartnerSubmitsRealNameWithFourPicturesAndTheGateOpens() {
        // This partner has no real-name verification yet, so the income tab first offers
        // verification in a popup.
        val main = shell("13800000002")
        tap(main, R.id.ll_income)
        tap(popup(), R.id.ll_sure)
        val v = next(VerifyRealNameActivity::class.java)
        tap(v, R.id.btSubmit)
        // Submitting an empty form is refused locally, starting with the ID card front photo.
        assertEquals("请上传身份证正面照片", toast())
        photos(v, *pictures)
        // Each of the four uploads is kept under a key prefixed with the partner's buddy number,
        // so exactly four such keys must exist.
        assertEquals(4, server.store().uploads.keys.count { it.startsWith("B10000002_") })
        type(v, R.id.etName to "李四", R.id.etIdNum to "110101199202021235", R.id.etBankNum to "6222020200009999")
        tap(v, R.id.btSubmit)
        assertEquals("未选择城市", toast())
        tap(v, R.id.rlCity)
        // Elvis binds tighter than >, so a missing dialog or wheel counts as 0 items and the wait
        // goes on until the city list has loaded.
        Ui.waitUntil("the cities") { ShadowDialog.getLatestDialog()?.findViewById<WheelView>(R.id.wheelview2)?.itemsCount ?: 0 > 0 }
        // Finishing the picker without scrolling keeps the first entries, which show as the
        // address checked below.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        assertEquals("北京市", v.findViewById<TextView>(R.id.etAddress).text.toString())
        tap(v, R.id.btSubmit)
        // Success shows in the sticky partner detail, whose realFlag becomes 1, and in the stored
        // buddy name.
        Ui.waitUntil("the verification") { detail()?.realFlag == 1 }
        assertEquals("李四", me("13800000002").buddyName)
        // Once verified, the income tab no longer asks for verification and the message fragment
        // becomes visible.
        tap(main, R.id.ll_income)
        Ui.waitUntil("the message tab") { main.supportFragmentManager.fragments.any { it is MessageMainFragment && it.isVisible } }
    }
}
