/*
 * Drives one owner's session through the share-group screens and checks each UI action against the
 * records held by the server from startStandIn. The manager activity is built from a
 * DeviceGroupVOS passed as the "bean" extra. Rows and server writes finish asynchronously, so
 * every step waits with awaitMain until the view or the server's list reaches the expected state.
 * The same manager then opens the QR invite, email invite and settings screens in turn, and each
 * child screen is picked up with opened. The steps depend on their order: the member is removed
 * before the invitations, and the one manager instance serves all of them.
 */
package com.bradetec.piecloud.share

import com.bradetec.piecloud.opened
import com.bradetec.piecloud.row
import com.bradetec.piecloud.tap
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.DeleteShareVisitorDialog
import com.bradetec.piecloud.customview.SetNickNameDialog
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareCodeActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareGroupManagerActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareGroupSettingActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareInviteEmailActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareInviteVisitorActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import com.bradetec.piecloud.util.ZXingUtils
import java.io.File
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 19: a group's members (location permission, removal), invitations by QR code or email, group settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareMembersTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun theOwnerManagesMembersAndInvitesByCodeAndEmail() {
        MyPreference.getInstance().setUserID(2)
        CameraManageCurrentCameraMsg.getInstance().apply { devId = 3; nickName = "Oak Stand" }
        // Clears the second seeded user's nickName, so the QR invite step below has to ask for a
        // name through SetNickNameDialog.
        server.list("users")[1]["nickName"] = ""
        // groupNum "G2CLUB" is the key that the server's member and invitation records are matched
        // on below, and it is also the text the QR code must decode to.
        val club = DeviceGroupVOS(id = 2, did = 3, groupName = "Hunting club", groupNum = "G2CLUB", shareSwitch = 2)
        val manager = Robolectric.buildActivity(CameraShareGroupManagerActivity::class.java, Intent().putExtra("bean", club)).setup().get()
        val rv = manager.findViewById<RecyclerView>(R.id.rv)
        // The group has exactly one seeded member, and the list fills only after the server
        // answers.
        awaitMain { rv.adapter!!.itemCount == 1 }
        // Keeps the server's live record for that member, so the permiss change made by the switch
        // can be observed through this same map.
        val member = server.list("members").first { it["groupNum"] == "G2CLUB" }
        rv.row(0).findViewById<View>(R.id.ivMore).performClick()
        val visitor = ShadowDialog.getLatestDialog()
        assertEquals("hunter@example.com", visitor.findViewById<TextView>(R.id.tvName).text.toString())
        // The switch starts on. One click must leave permiss as an empty string on the server, not
        // remove the key.
        assertTrue(visitor.findViewById<ToggleButton>(R.id.btnSwitch).isChecked)
        visitor.findViewById<View>(R.id.btnSwitch).performClick()
        awaitMain { member["permiss"] == "" }
        visitor.findViewById<View>(R.id.btnDelete).performClick()
        // The cast fails the test if the latest dialog is not the removal confirmation.
        val remove = ShadowDialog.getLatestDialog() as DeleteShareVisitorDialog
        assertEquals("Remove hunter@example.com from this group?", remove.findViewById<TextView>(R.id.tv).text.toString())
        remove.findViewById<View>(R.id.btnDelete).performClick()
        // Confirming removal must empty the list; the count drops from 1 to 0.
        awaitMain { rv.adapter!!.itemCount == 0 }

        manager.tap(R.string.lb_invite_qr)
        awaitMain { ShadowDialog.getLatestDialog() is SetNickNameDialog }
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.et).setText("Oak owner"); findViewById<View>(R.id.tvConfirm).performClick() }
        val code = manager.opened(CameraShareCodeActivity::class.java)
        assertEquals("Oak owner", code.findViewById<TextView>(R.id.tv_user).text.toString())
        // syncDecodeQRCode reads from a file path, so the bitmap shown in iv_code is saved as a
        // PNG in the cache before decoding. The QR code must hold the plain group number.
        val qr = (code.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        val png = File(code.cacheDir, "qr.png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        assertEquals("G2CLUB", ZXingUtils.syncDecodeQRCode(png.path))
        code.tap(R.string.lb_share_code)
        // Sharing starts its activity asynchronously; the started intent must be a system chooser.
        awaitMain { shadowOf(code).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(code).nextStartedActivity.action)
        code.tap(R.string.lb_save_code)
        // Saving the code is only observable through the success toast.
        awaitMain { ShadowToast.getTextOfLatestToast() == code.getString(R.string.public_success) }

        manager.tap(R.string.lb_invite_email)
        val email = manager.opened(CameraShareInviteEmailActivity::class.java)
        email.findViewById<EditText>(R.id.et).setText("guest@example.com")
        email.findViewById<View>(R.id.btn_send).performClick()
        // The email screen finishes itself once sending has gone through, and only then is the
        // server's invitation list checked.
        awaitMain { email.isFinishing }
        assertTrue(server.list("invitations").any { it["guestEmail"] == "guest@example.com" && it["groupNum"] == "G2CLUB" })

        manager.getTitleBar()!!.ivTitleRight.performClick()
        val setting = manager.opened(CameraShareGroupSettingActivity::class.java)
        setting.findViewById<Switch>(R.id.btn_switch).performClick()
        // Flipping the switch must set RESULT_OK with isCheck = 1 for the manager to read.
        awaitMain { shadowOf(setting).resultCode == Activity.RESULT_OK }
        assertEquals(1, shadowOf(setting).resultIntent.getIntExtra("isCheck", 0))

        // Built directly from a groupNum extra, which the screen must show unchanged in tv_group.
        val invite = Robolectric.buildActivity(CameraShareInviteVisitorActivity::class.java, Intent().putExtra("groupNum", "G2CLUB")).setup().get()
        assertEquals("G2CLUB", invite.findViewById<TextView>(R.id.tv_group).text.toString())
    }
}
