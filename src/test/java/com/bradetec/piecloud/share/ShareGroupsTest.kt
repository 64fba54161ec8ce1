/*
 * Tests the sharing screens for camera 1: its groups, creating and renaming a group, the share
 * switches, the banner, a taken group name and the group quota. Field initializers start the
 * server, make devId 1 the current camera with both switches at 1, and build CameraShareActivity,
 * all before each test body runs. The screens that change groups finish when done, and the test
 * pauses and resumes the share screen before waiting for the new names.
 */
package com.bradetec.piecloud.share

import com.bradetec.piecloud.opened
import com.bradetec.piecloud.tap
import com.bradetec.piecloud.text
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.WatchPartyLimitDialog
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareAddGroupActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareGroupSettingActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraSharePoliteActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareRenameGroupActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareSettingActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanPerCheckActivity
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareGroupAdapter
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 18: a camera's sharing groups, quota, new and renamed groups, share settings, banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ShareGroupsTest {
    private val server = startStandIn()
    /**
     * Initializers run in order, so this comes after the server (which sets Constant.ip and user
     * 1) and before the activity, which then reads devId 1.
     */
    private val camera = CameraManageCurrentCameraMsg.getInstance().apply { devId = 1; shareSwitch = 1; autoSettle = 1 }
    private val controller = Robolectric.buildActivity(CameraShareActivity::class.java).setup()
    private val share = controller.get()
    /**
     * A getter, so each read takes the adapter's current data rather than a copy.
     */
    private val groups get() = (share.findViewById<RecyclerView>(R.id.rv).adapter as CameraShareGroupAdapter).data

    @After
    fun stop() = server.stop()

    @Test
    fun groupsAreCreatedRenamedSharedAndTheBannerOpensTheCourtesyPage() {
        // The seed gives camera 1 one group, Family.
        awaitMain { groups.map { it.groupName } == listOf("Family") }
        share.tap(R.string.lb_create_group)
        val add = share.opened(CameraShareAddGroupActivity::class.java)
        add.findViewById<EditText>(R.id.et).setText("Trail crew")
        add.tap(R.string.lb_create)
        awaitMain { add.isFinishing }
        // Pausing and resuming the share screen comes before the wait for the second group.
        controller.pause().resume()
        awaitMain { groups.size == 2 }

        // The settings screen is given the new group's bean as the "bean" extra.
        val settings = Robolectric.buildActivity(CameraShareGroupSettingActivity::class.java, Intent().putExtra("bean", groups[1])).setup().get()
        val name = settings.findViewById<TextView>(R.id.tvGroupName)
        assertEquals("Trail crew", name.text.toString())
        name.performClick()
        val rename = settings.opened(CameraShareRenameGroupActivity::class.java)
        rename.findViewById<EditText>(R.id.et).setText("Stand crew")
        rename.tap(R.string.lb_save)
        awaitMain { rename.isFinishing }
        controller.pause().resume()
        awaitMain { groups.map { it.groupName } == listOf("Family", "Stand crew") }

        share.tap(R.string.lb_share_setting)
        val setting = share.opened(CameraShareSettingActivity::class.java)
        // The first click turns sharing to 2 while the monthly switch stays checked.
        setting.findViewById<Switch>(R.id.tg_share).performClick()
        awaitMain { camera.shareSwitch == 2 }
        assertTrue(setting.findViewById<Switch>(R.id.tg_monthly).isChecked)
        // Turning sharing off asks for confirmation first, and only after btnConfirm does
        // shareSwitch return to 1.
        setting.findViewById<Switch>(R.id.tg_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        awaitMain { camera.shareSwitch == 1 }
        // The server's device ends with shareSwitch 1 and autoSettle 2, which matches the monthly
        // switch seen checked.
        assertEquals(listOf(1, 2), server.list("devices")[0].let { listOf(it["shareSwitch"], it["autoSettle"]) })

        val banner = share.findViewById<Banner<Any, BannerAdapter<Any, RecyclerView.ViewHolder>>>(R.id.banner)
        awaitMain { banner.realCount == 2 }
        val adapter = banner.adapter
        // Adapter positions can differ from real item positions, so the first position whose real
        // item is 1 is chosen. Its holder is created in a throwaway FrameLayout parent and bound
        // by hand, then its click opens the courtesy page.
        val courtesy = (0 until adapter.itemCount).first { adapter.getRealPosition(it) == 1 }
        val holder = adapter.onCreateViewHolder(FrameLayout(share), adapter.getItemViewType(courtesy))
        adapter.onBindViewHolder(holder, courtesy)
        holder.itemView.performClick()
        val polite = share.opened(CameraSharePoliteActivity::class.java)
        // The courtesy page's list loads two items.
        awaitMain { polite.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 2 }
    }

    @Test
    fun aGroupNameInUseClearsTheFieldAndShowsTheTip() {
        // Family is already a group name, so creating it must fail.
        val add = Robolectric.buildActivity(CameraShareAddGroupActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.et).setText("Family")
        add.tap(R.string.lb_create)
        // The tip is found by its text up front, then the test waits for it to become visible. The
        // field is cleared and the screen stays open.
        val tip = add.text(R.string.lb_group_name_taken)
        awaitMain { tip.visibility == View.VISIBLE }
        assertEquals("", add.findViewById<EditText>(R.id.et).text.toString())
        assertTrue(!add.isFinishing)
    }

    @Test
    fun overQuotaOffersAPlanChange() {
        // A usedParty of 5 on the first plan is set before the groups load, and it makes
        // create-group show WatchPartyLimitDialog.
        server.list("plans")[0]["usedParty"] = 5
        awaitMain { groups.size == 1 }
        share.tap(R.string.lb_create_group)
        awaitMain { ShadowDialog.getLatestDialog() is WatchPartyLimitDialog }
        // Confirming the limit dialog starts the plan pre-check with did "1", the current camera's
        // devId as a string.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        awaitMain { shadowOf(share).peekNextStartedActivity() != null }
        val next = shadowOf(share).nextStartedActivity
        assertEquals(DataPlanPerCheckActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra("did"))
    }
}
