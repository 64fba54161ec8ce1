/*
 * Opens the user settings screen against the local server and returns only once the nickname reads
 * back. The avatar test follows the nickname edit intent, then the photo dialog and the pick
 * intent, answered with a cache file. Next comes the crop intent, whose output file the test
 * writes itself, and finally the upload into the server's object store and the user's imgUrl. The
 * sign-out test checks the login screen starts, the login preference clears, the activity finishes
 * and the server-side token empties.
 */
package com.bradetec.piecloud.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.LoginActivity
import com.bradetec.piecloud.activity.SetNickNameActivity
import com.bradetec.piecloud.activity.UserSettingActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 4 on the stand-in: nickname and avatar read back, a new avatar is cropped, uploaded and set; sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class UserSettingTest {
    private val server = startStandIn()
    /**
     * Looked up on every access, so assignments through it change the server's record for uid 1
     * itself.
     */
    private val user get() = server.list("users").first { (it["uid"] as Number).toInt() == 1 }

    @After
    fun stop() = server.stop()

    private fun open(): UserSettingActivity {
        val activity = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.nick_name_value).text.toString() == "Hunter" }
        return activity
    }

    @Test
    fun galleryPhotoIsCroppedUploadedAndSet() {
        val activity = open()
        val shadow = shadowOf(activity)
        activity.findViewById<View>(R.id.rel_nick_name).performClick()
        shadow.nextStartedActivity.let {
            assertEquals(SetNickNameActivity::class.java.name, it.component?.className)
            assertEquals("Hunter", it.getStringExtra("nickName"))
        }

        activity.findViewById<View>(R.id.camera_img).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pickPhotoBtn).performClick()
        val pick = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // These bytes are never looked for on the server; only the cropped bytes written below
        // must arrive there.
        val photo = File(activity.cacheDir, "gallery.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadow.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val crop = shadow.nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        // The crop request asks for a 200 by 200 output.
        assertEquals(200, crop.getIntExtra("outputX", 0))
        assertEquals(200, crop.getIntExtra("outputY", 0))
        val cropped = byteArrayOf(9, 8, 7)
        // Acts as the crop app: writes the result to the path of the output URI, creating its
        // folder, then returns OK with no data.
        File(crop.getParcelableExtra<Uri>("output")!!.path!!).apply { parentFile!!.mkdirs(); writeBytes(cropped) }
        shadow.receiveResult(crop, Activity.RESULT_OK, null)

        // Waiting for the activity's own RESULT_OK puts the store and profile checks after it.
        awaitMain { shadow.resultCode == Activity.RESULT_OK }
        // The stored object must hold exactly the cropped bytes, not the picked ones.
        assertArrayEquals(cropped, server.oss["userhead/1/userhead.jpg"])
        assertEquals("http://127.0.0.1:${server.httpPort()}/oss/userhead/1/userhead.jpg", user["imgUrl"])
    }

    @Test
    fun signOutReturnsToTheLoginScreen() {
        MyPreference.getInstance().setIsLogin(true)
        // A non-empty token first, so the wait below shows that sign-out cleared it.
        user["userToken"] = "t1"
        val activity = open()
        activity.findViewById<View>(R.id.sign_out).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The login flag is already cleared when the click returns, while the token and finishing
        // are polled.
        assertFalse(MyPreference.getInstance().getIsLogin())
        awaitMain { activity.isFinishing && user["userToken"] == "" }
    }
}
