/*
 * Follows the app's start as a chain of screens, from LauncherActivity to MainActivity. The next
 * helper waits for each started intent, checks its target class and builds that activity from the
 * intent, so every screen gets what its predecessor passed. The first launch goes through language
 * selection, back to the launcher, then the intro screen and login. A second launch afterwards
 * must go straight to MainActivity. write then prints the visible texts of that last screen and
 * saves a picture of it.
 */
package com.bradetec.piecloud.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.LauncherActivity
import com.bradetec.piecloud.activity.LoginActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.mvvm.ui.activity.SelectLanguageActivity
import com.bradetec.piecloud.activity.NewShowActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Job 1, and the README start: the app from LauncherActivity through the screens it opens to MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppRun {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** Waits for the next screen the app starts (from an activity or the application) and builds it. */
    private fun next(from: Activity, expected: Class<out Activity>): Activity {
        var intent: Intent? = null
        awaitMain {
            // Moves the main looper 1 second forward on each poll, so delayed starts, such as
            // timed launcher moves, get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            intent = shadowOf(from).nextStartedActivity
                ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        // Fails if the app moved to a different screen than the one expected.
        assertEquals(expected.name, intent!!.component!!.className)
        println("screen: ${expected.simpleName}")
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    @Test
    fun firstRunSignsInThenTheNextLaunchLogsInByItself() {
        val select = next(launch(), SelectLanguageActivity::class.java)
        select.findViewById<View>(R.id.iv_next).performClick()
        // After language selection the app returns to LauncherActivity, which then opens
        // NewShowActivity.
        val show = next(select, LauncherActivity::class.java).let { next(it, NewShowActivity::class.java) }
        show.findViewById<View>(R.id.btnStart).performClick()
        val login = next(show, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etEmail).setText("hunter@example.com")
        login.findViewById<EditText>(R.id.etPassword).setText("trail123")
        login.findViewById<View>(R.id.btnLogin).performClick()
        next(login, MainActivity::class.java)
        // The login saved above must be enough for a fresh LauncherActivity to open MainActivity
        // without the login screen.
        write(next(launch(), MainActivity::class.java))
    }

    /** Prints the texts the screen shows and draws it to target/start/main.png. */
    private fun write(screen: Activity) {
        val decor = screen.window.decorView
        // Collects non-blank texts depth first and skips every subtree that is not VISIBLE.
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("texts: ${texts(decor)}")
        // The size is clamped to at least 1 because createBitmap rejects a width or height of 0,
        // which an unmeasured decor view would give.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative, so the picture lands under the directory the tests run from.
        val file = File("target/start/main.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }
}
