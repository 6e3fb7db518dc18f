/*
 * Drives the login screen as a user would: types the phone number and password, taps login, waits
 * for an answer and returns the intent of the screen the app starts next. Callers launch that
 * intent themselves, for example through Ui.launch.
 */
package com.galbevo.testsupport

import android.content.Intent
import android.widget.EditText
import com.galbevo.yashua.R
import com.galbevo.yashua.ui.login.LoginActivity
import org.robolectric.Robolectric

/** A real login through the login screen against the backend stand-in; returns the screen the app opens next. */
object Session {
    fun logIn(phone: String, password: String): Intent {
        // Drops intents queued by earlier steps, so the intent returned can only be one started
        // after this login's tap.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.type(login.findViewById<EditText>(R.id.et_phone), phone)
        Ui.type(login.findViewById<EditText>(R.id.et_password), password)
        Ui.click(login.findViewById<android.view.View>(R.id.bt_login))
        // A toast also ends this wait, but the returned intent still comes from the next started
        // activity.
        Ui.waitUntil("an answer to the login") { org.robolectric.Shadows.shadowOf(login.application).peekNextStartedActivity() != null || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        return Ui.nextStarted()
    }
}
