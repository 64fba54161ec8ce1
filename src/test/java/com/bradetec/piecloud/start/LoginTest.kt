/*
 * Signs in through LoginActivity against the server started by startStandIn. The shared signIn
 * helper fills email and password and clicks login, then leaves the waiting to each test. A
 * correct password must finish the activity, start MainActivity, mark MyPreference as logged in
 * and save a login record. A wrong one must show the server's message and keep the screen open.
 */
package com.bradetec.piecloud.start

import android.widget.EditText
import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.LoginActivity
import com.bradetec.piecloud.database.HxLoginRecordService
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.util.MyPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 1's login screen against the stand-in: the seed user gets in, a wrong password stays out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LoginTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    private fun signIn(password: String): LoginActivity {
        // Points the app at the server's HTTP port before the activity is built, so the login
        // request reaches this test's server.
        Constant.ip = "http://127.0.0.1:${server.httpPort()}/"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etEmail).setText("hunter@example.com")
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
        return activity
    }

    @Test
    fun seedUserSignsInAndReachesTheMainScreen() {
        val activity = signIn("trail123")
        awaitMain { activity.isFinishing }
        // Success must finish the login screen and start exactly MainActivity.
        assertEquals("com.bradetec.piecloud.activity.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        val preference = MyPreference.getInstance()
        assertTrue(preference.isLogin)
        assertEquals("hunter@example.com", preference.userName)
        // What LauncherActivity reads for the automatic login next time.
        val record = HxLoginRecordService.getInstance(activity).findAllLoginRecord().single { it.email == "hunter@example.com" }
        // The saved address is not the one set in Constant.ip: it uses localhost and the server's
        // HTTPS port.
        assertEquals("https://localhost:${server.httpsPort()}/", record.newIP)
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheServersMessage() {
        val activity = signIn("wrong")
        val message = activity.findViewById<TextView>(R.id.tvMsg)
        // The message arrives asynchronously, so the test waits for any text before comparing it.
        awaitMain { message.text.isNotEmpty() }
        assertEquals("wrong email or password", message.text.toString())
        // A failed login must not close the screen.
        assertFalse(activity.isFinishing)
    }
}
