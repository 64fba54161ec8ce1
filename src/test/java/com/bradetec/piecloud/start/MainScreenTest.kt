/*
 * Checks MainActivity with a signed-in user set directly in MyPreference, without going through
 * login. The first test waits for the server's notice dialog, then clicks each tab and checks its
 * label and the fragment that MainActivity exposes as fragment. The second test recreates the
 * activity twice: the first time to check that one tab stays visible, the second to check that the
 * AI cloud tab is kept as the selected one. It then delivers a cancelled top-up result.
 */
package com.bradetec.piecloud.start

import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.fragment.MoreManagerFragment
import com.bradetec.piecloud.mvvm.ui.fragment.AiCloudAndGalleryManagerFragment
import com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment
import com.bradetec.piecloud.mvvm.ui.fragment.MapFragment
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 2: the main screen's four tabs show their fragments, and the stand-in's notice pops up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MainScreenTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun tabsShowTheirFragmentsAndTheHeldNoticePopsUp() {
        // Marks the seed user as logged in, so MainActivity is set up with a signed-in user.
        MyPreference.getInstance().apply { setUserName("hunter@example.com"); setIsLogin(true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Any shown dialog may carry the notice, so the test searches all of them by message text.
        awaitMain {
            ShadowDialog.getShownDialogs().any {
                it.findViewById<TextView>(android.R.id.message)?.text.toString() == "Your balance is running low. Top up now?"
            }
        }
        // Each triple holds a tab container id, the label expected in its second child, and the
        // fragment class it selects. main_camera_layout leads to the AI cloud fragment.
        listOf(Triple(R.id.main_map_layout, "Map", MapFragment::class.java), Triple(R.id.main_gallery_layout, "Cameras", CameraFragment::class.java),
            Triple(R.id.main_more_layout, "Me", MoreManagerFragment::class.java), Triple(R.id.main_camera_layout, "AI cloud", AiCloudAndGalleryManagerFragment::class.java),
        ).forEach { (tab, label, fragment) ->
            val view = main.findViewById<android.view.ViewGroup>(tab)
            assertEquals(label, (view.getChildAt(1) as TextView).text.toString())
            view.performClick()
            // Switching is asynchronous, so the test waits until main.fragment is of the expected
            // class and visible.
            awaitMain { fragment.isInstance(main.fragment) && main.fragment.isVisible }
        }
    }

    @Test
    fun recreatedMainShowsOneTabAndTakesResultsOnTheMessagesTab() {
        MyPreference.getInstance().apply { setUserName("hunter@example.com"); setIsLogin(true) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        awaitMain { controller.get().fragment?.isVisible == true }
        // After recreation, restored fragments must not stack: exactly one fragment is visible.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.isVisible })
        controller.get().findViewById<android.view.View>(R.id.main_message_layout).performClick()
        controller.recreate()
        val main = controller.get()
        // The tab chosen through main_message_layout must still be the one shown after the second
        // recreation.
        awaitMain { main.fragment is AiCloudAndGalleryManagerFragment && main.fragment.isVisible }
        // A cancelled top-up result with null data is delivered while this tab is shown; the test
        // only requires that this does not throw.
        main.onActivityResult(MainActivity.TOP_UP, android.app.Activity.RESULT_CANCELED, null)
    }
}
