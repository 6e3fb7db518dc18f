/*
 * Exercises the splash, login, registration and forgotten-password screens from a logged-out
 * state, building each activity directly and reading toasts, popups, preferences and the backend
 * store. The @Before check makes every test fail early if a login status is already set. SMS codes
 * are read from the store once the code request has reached it, and completed flows are confirmed
 * by logging in again through Session.
 */
package com.galbevo.yashua.ui

import android.widget.EditText
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.yashua.ui.login.ForgetPwdActivity
import com.galbevo.yashua.ui.login.LoginActivity
import com.galbevo.yashua.ui.login.RegisterActivity
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Start, log in, register, forgotten password, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartAndAccountTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Nullable here, unlike in the security tests: callers check isShowing or assert non-null as
     * each case needs.
     */
    private fun popup() = shadowOf(app).latestPopupWindow

    @Before
    fun noOneLoggedIn() = assertFalse(PreferenceUtils.getLoginStatus())

    @Test
    fun agreeingToPrivacyLeadsThroughTheUpdateCheckToLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Agreeing in the privacy popup stores the agreement and, after the update check, starts
        // the login screen.
        Ui.click(popup()!!.contentView.findViewById<android.view.View>(R.id.ll_sure))
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted().component!!.className)
        assertTrue(PreferenceUtils.getBooleanPreference("PRIVACY_AGREE", false))
    }

    @Test
    fun refusingPrivacyClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Refusing finishes the splash and leaves the agreement unsaved, so the popup would be
        // offered again.
        Ui.click(popup()!!.contentView.findViewById<android.view.View>(R.id.ll_cancel))
        assertTrue(splash.isFinishing)
        assertFalse(PreferenceUtils.getBooleanPreference("PRIVACY_AGREE", false))
    }

    @Test
    fun aForcedUpdateIsOfferedBeforeAnythingElse() {
        // With privacy already agreed, no privacy popup appears, so the only popup expected is the
        // update offer.
        PreferenceUtils.saveBooleanPreference("PRIVACY_AGREE", true)
        // A higher stored version with update status 2 makes the splash show its update popup,
        // which has a tv_sure button.
        server.store().appVersion.addProperty("version", 200)
        server.store().appVersion.addProperty("updateStatus", 2)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Ui.waitUntil("the update popup") { popup()?.isShowing == true }
        assertNotNull(popup()!!.contentView.findViewById(R.id.tv_sure))
    }

    @Test
    fun aPartnerLogsInAndReachesTheMainShell() {
        val next = Session.logIn("13800000001", "abc123")
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // A successful login saves the backend's token and the partner's buddy number in
        // preferences.
        assertEquals(server.store().partner("13800000001").token, PreferenceUtils.getToken())
        assertEquals("B10000001", PreferenceUtils.getStringPreference("BUDDY_NO"))
    }

    @Test
    fun aRememberedPasswordFillsTheNextLoginAndTheEyeShowsIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.type(login.findViewById<EditText>(R.id.et_phone), "13800000001")
        Ui.type(login.findViewById<EditText>(R.id.et_password), "abc123")
        (login.findViewById<android.view.View>(R.id.cv_remember_password) as android.widget.CheckBox).performClick()
        Ui.click(login.findViewById<android.view.View>(R.id.bt_login))
        // Consumes the intent started by the login so it does not linger for later checks.
        Ui.nextStarted()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val password = again.findViewById<android.view.View>(R.id.et_password) as EditText
        assertEquals("13800000001", (again.findViewById<android.view.View>(R.id.et_phone) as EditText).text.toString())
        assertEquals("abc123", password.text.toString())
        // The prefilled password starts hidden; one tap on the eye shows it as plain text.
        assertTrue(password.transformationMethod is android.text.method.PasswordTransformationMethod)
        Ui.click(again.findViewById<android.view.View>(R.id.iv_eye))
        assertFalse(password.transformationMethod is android.text.method.PasswordTransformationMethod)
    }

    @Test
    fun loginAnswersEmptyWrongAndUnregisteredInput() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.et_phone)
        val password = login.findViewById<EditText>(R.id.et_password)
        val button = login.findViewById<android.view.View>(R.id.bt_login)
        Ui.click(button)
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        Ui.type(phone, "13800000001")
        Ui.click(button)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        Ui.type(password, "wrong1")
        Ui.click(button)
        Ui.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertFalse(PreferenceUtils.getLoginStatus())
        Ui.type(phone, "13900000009")
        Ui.type(password, "abc123")
        Ui.click(button)
        // An unknown number gets an offer to register instead of a password error; accepting it
        // starts the registration screen.
        Ui.waitUntil("the register offer") { popup()?.isShowing == true }
        Ui.click(popup()!!.contentView.findViewById<android.view.View>(R.id.ll_sure))
        assertEquals(RegisterActivity::class.java.name, Ui.nextStarted().component!!.className)
    }

    @Test
    fun aNewPartnerRegistersWithTheSmsCodeAndLogsIn() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        Ui.type(register.findViewById<EditText>(R.id.et_phone), "13900000009")
        Ui.click(register.findViewById<android.view.View>(R.id.tv_get_code))
        Ui.waitUntil("the sms code") { server.store().smsCode("13900000009") != null }
        // The code requested for the new number is read from the store and typed in with a
        // password entered twice.
        Ui.type(register.findViewById<EditText>(R.id.et_code), server.store().smsCode("13900000009"))
        Ui.type(register.findViewById<EditText>(R.id.et_pwd), "new123")
        Ui.type(register.findViewById<EditText>(R.id.et_pwd_again), "new123")
        Ui.click(register.findViewById<android.view.View>(R.id.tv_register))
        Ui.waitUntil("the registration") { register.isFinishing }
        // Registration creates the partner in the store, and the new password then logs in to the
        // main shell.
        assertNotNull(server.store().partner("13900000009"))
        assertEquals(MainActivity::class.java.name, Session.logIn("13900000009", "new123").component!!.className)
    }

    @Test
    fun aForgottenPasswordIsResetWithCodeNameAndIdNumber() {
        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        Ui.type(forget.findViewById<EditText>(R.id.et_phone), "13800000001")
        Ui.click(forget.findViewById<android.view.View>(R.id.tv_code))
        Ui.waitUntil("the sms code") { server.store().smsCode("13800000001") != null }
        Ui.type(forget.findViewById<EditText>(R.id.et_code), server.store().smsCode("13800000001"))
        // The reset needs the SMS code together with the name and ID number stored for the
        // partner, plus the new password twice.
        Ui.type(forget.findViewById<EditText>(R.id.et_name), "张三")
        Ui.type(forget.findViewById<EditText>(R.id.et_id_number), "110101199001011234")
        Ui.type(forget.findViewById<EditText>(R.id.et_pwd_once), "fresh99")
        Ui.type(forget.findViewById<EditText>(R.id.et_pwd_confirm), "fresh99")
        Ui.click(forget.findViewById<android.view.View>(R.id.bt_submit))
        Ui.waitUntil("the reset") { forget.isFinishing }
        // The store keeps the new password as typed, so it can be compared directly.
        assertEquals("fresh99", server.store().partner("13800000001").password)
    }
}
