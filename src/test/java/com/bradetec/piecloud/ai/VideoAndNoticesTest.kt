/*
 * Two screen tests against the server from startStandIn. JZVideoActivity is built straight from an
 * intent that points at files the server serves on its HTTP port. The system notice list is
 * reached from the AI cloud tab's notice bar. The first test checks that playback starts on setup,
 * the thumbnail loads, full screen turns the screen landscape, and back turns it portrait again.
 * The second checks the notice titles in order and that a notice opens either an in-app web page
 * or an outside view intent.
 */
package com.bradetec.piecloud.ai

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.JZVideoActivity
import com.bradetec.piecloud.activity.UserAgreeActivity
import com.bradetec.piecloud.mvvm.ui.activity.SystemNoticeActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 28 and 29: a video plays on the player stand-in; the system notices open their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VideoAndNoticesTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun aVideoShowsItsThumbnailPlaysAndTurnsForFullScreen() {
        // The base URL uses the port the server actually listens on, so both the video URL and the
        // thumbnail URL reach it.
        val base = "http://127.0.0.1:${server.httpPort()}/files/"
        val intent = Intent().putExtra("url", base + "VID_0005.MP4").putExtra("imgPath", base + "VID_0005.png")
        val screen = Robolectric.buildActivity(JZVideoActivity::class.java, intent).setup().get()
        val player = screen.findViewById<StandardGSYVideoPlayer>(R.id.videoplayer)
        // Playback has already started once setup ends, without any tap on the start button.
        assertEquals(base + "VID_0005.MP4" to StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.url to player.currentState)
        // The thumbnail view is the first child of the player's first child. Its image loads
        // asynchronously, so the test waits until a drawable is set.
        val thumb = (player.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        awaitMain { thumb.drawable != null }
        player.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        Thread.sleep(600)
        screen.onBackPressed()
        // Back from full screen is checked by the orientation it restores, portrait, after the
        // landscape request made by the full-screen button.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
    }

    @Test
    fun theNoticeBarOpensTheNoticesWhichOpenTheirPages() {
        val (main, ai) = openAiCloud()
        ai.requireView().findViewById<android.view.View>(R.id.llTip).performClick()
        val notices = Robolectric.buildActivity(SystemNoticeActivity::class.java, started(main)).setup().get()
        val rv = notices.findViewById<RecyclerView>(R.id.rv)
        settle()
        // Three notices are listed in this order, and the first two are the titles the tab's
        // notice bar shows.
        assertEquals(listOf("New terms of use", "Try the trail map app", "Winter battery tips"),
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })

        // The first notice opens UserAgreeActivity, whose content view is a WebView; its last
        // loaded URL shows which page it was given.
        rv.getChildAt(0).performClick()
        val page = started(notices)
        assertEquals(UserAgreeActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(UserAgreeActivity::class.java, page).setup().get()
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:8080/files/terms.html", shadowOf(web).lastLoadedUrl)

        // The second notice leaves the app by starting ACTION_VIEW on an outside https address
        // rather than an in-app screen.
        rv.getChildAt(1).performClick()
        val app = started(notices)
        assertEquals(Intent.ACTION_VIEW to "https://example.com/trailmap", app.action to app.dataString)
    }

}
