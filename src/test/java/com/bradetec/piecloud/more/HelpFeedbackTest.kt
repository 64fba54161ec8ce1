package com.bradetec.piecloud.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.HelpActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Server

/** Job 5 on the stand-in: feedback with two gallery photos, uploaded one by one, then sent with their URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HelpFeedbackTest {
    /**
     * Built with the test instance, so each test method gets its own server; stop() releases it
     * after the test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    private fun open(): HelpActivity {
        // Set before setup(), and the test never types an email, yet the sent record must carry
        // this value.
        MyPreference.getInstance().setUserName("hunter@example.com")
        return Robolectric.buildActivity(HelpActivity::class.java).setup().get()
    }

    /**
     * Opens the photo dialog, chooses the pick button, then answers the picker's result with a
     * file URI to photo.png in Server.DIR.
     */
    private fun HelpActivity.addGalleryPhoto() {
        findViewById<View>(R.id.add_pic).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pickPhotoBtn).performClick()
        val pick = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Server.DIR.resolve("photo.png").toFile())))
    }

    @Test
    fun feedbackWithTwoPhotosIsSentWithBothUrls() {
        val help = open()
        help.findViewById<EditText>(R.id.feedback).setText("Camera 2 stopped at night")
        // The counter reads 25 because "Camera 2 stopped at night" has 25 characters, shown over a
        // limit of 500.
        assertEquals("25/500", help.findViewById<TextView>(R.id.text_length).text.toString())
        help.addGalleryPhoto()
        Thread.sleep(1100) // the cache file is named by the second
        help.addGalleryPhoto()
        // Two adds give 2 of 3 slots; the second slot is polled because it does not show at once,
        // and then the first must show too.
        assertEquals("2/3", help.findViewById<TextView>(R.id.tvPicCount).text.toString())
        awaitMain { help.findViewById<View>(R.id.rlPic2).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.rlPic1).visibility)

        help.findViewById<View>(R.id.feedback_confirm).performClick()
        // Waits for both the stored record and the thank-you dialog, since either alone does not
        // show that the whole send finished.
        awaitMain { server.list("feedback").isNotEmpty() && ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString() == "Thank you for your feedback" }
        val sent = server.list("feedback").single()
        assertEquals("hunter@example.com", sent["email"])
        assertEquals("Camera 2 stopped at night", sent["content"])
        val urls = (sent["imgUrl"] as String).split(",")
        assertEquals(2, urls.size)
        val base = "http://127.0.0.1:${server.httpPort()}/oss/"
        // Each URL must sit under /oss/feedback/1/ on this server, and its remainder must be a key
        // in server.oss, so both uploads reached the store.
        urls.forEach { assertTrue(it, it.startsWith(base + "feedback/1/") && server.oss.containsKey(it.removePrefix(base))) }
    }

    @Test
    fun emptyFeedbackOrEmailIsRefused() {
        val help = open()
        val send = help.findViewById<View>(R.id.feedback_confirm)
        val feedback = help.findViewById<EditText>(R.id.feedback)
        // Empty text keeps send disabled, "x" enables it and a lone space disables it again, so
        // blank text counts as empty.
        assertFalse(send.isEnabled)
        feedback.setText("x")
        assertTrue(send.isEnabled)
        feedback.setText(" ")
        assertFalse(send.isEnabled)

        feedback.setText("Hello")
        // With text present but the email cleared, a click must stop at the toast: no dialog left
        // showing and no feedback stored.
        help.findViewById<EditText>(R.id.feedback_email).setText("")
        send.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "Please enter your email" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(server.list("feedback").isEmpty())
    }
}
