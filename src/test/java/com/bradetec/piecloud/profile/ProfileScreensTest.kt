/*
 * Opens two profile screens against the server from startStandIn. For the credits history it
 * checks what the list shows; for the nickname it checks the result code and the value the server
 * stored.
 */
package com.bradetec.piecloud.profile

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.CreditsHistoryActivity
import com.bradetec.piecloud.activity.SetNickNameActivity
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

/** Jobs 4 and 6 on the stand-in: a nickname change is saved, the credits history lists the user's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ProfileScreensTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun creditsHistoryListsTheSeedRow() {
        val activity = Robolectric.buildActivity(CreditsHistoryActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Waits until the adapter holds any item, then measures and lays out the list so that
        // child 0 exists to be read.
        awaitMain { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        assertEquals("Welcome credits", rv.getChildAt(0).findViewById<TextView>(R.id.tvRemark).text.toString())
    }

    @Test
    fun savedNicknameReturnsOkAndReadsBack() {
        // The nickname passed in the intent fills the edit field when the screen opens.
        val intent = Intent().putExtra("nickName", "Hunter")
        val activity = Robolectric.buildActivity(SetNickNameActivity::class.java, intent).setup().get()
        assertEquals("Hunter", activity.findViewById<EditText>(R.id.etNickName).text.toString())
        activity.findViewById<EditText>(R.id.etNickName).setText("Stalker")
        activity.findViewById<android.view.View>(R.id.btnSave).performClick()
        // The screen finishes only after the save. Then it must report RESULT_OK, and user 1's
        // nickName on the server must read Stalker.
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Stalker", server.list("users").first { (it["uid"] as Number).toInt() == 1 }["nickName"])
    }
}
