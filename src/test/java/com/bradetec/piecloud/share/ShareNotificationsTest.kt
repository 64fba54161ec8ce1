/*
 * Walks the share notification screens for three users in turn, switching the signed-in id in
 * MyPreference before building each notification screen. The owner (2) approves user 3's
 * application through a list, then a group choice (step one), then a permission switch (step two).
 * The guest (3) then accepts an invitation, which is confirmed by querying the device list through
 * RequestCameraViewModel. User 1 finally follows a refill button into the data plan check. A
 * second test refuses the same application and checks both the list row and the server. Lists load
 * asynchronously, so every count is awaited through filled.
 */
package com.bradetec.piecloud.share

import com.bradetec.piecloud.opened
import com.bradetec.piecloud.plansAfter
import com.bradetec.piecloud.row
import com.bradetec.piecloud.tap
import com.bradetec.piecloud.text
import com.bradetec.piecloud.views
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareApplyListActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareApplyOneActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareApplyTwoActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareMyApplyActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareNotificationActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareOtherActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareReceiveInviteActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanPerCheckActivity
import com.bradetec.piecloud.mvvm.ui.activity.SubscriptionSystemNotifyActivity
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraViewModel
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 20: share notifications; applications approved in two steps or refused; invitations; notices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ShareNotificationsTest {
    /**
     * A new server for each test method, so the second test starts from the seeded data and not
     * from the first test's approvals.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * The user id must be set before the activity is built, because the screen shows notifications
     * for that user.
     */
    private fun notifications(uid: Int): CameraShareNotificationActivity {
        MyPreference.getInstance().setUserID(uid)
        return Robolectric.buildActivity(CameraShareNotificationActivity::class.java).setup().get()
    }

    /**
     * Waits until the adapter holds exactly n items. The adapter must already be attached, or the
     * !! throws.
     */
    private fun RecyclerView.filled(n: Int) = awaitMain { adapter!!.itemCount == n }

    @Test
    fun anApplicationIsApprovedInTwoStepsAndAnInvitationAccepted() {
        val owner = notifications(2)
        // The count badge is the second child of the row that holds the "apply" label; it is found
        // by position, not by id.
        val applyCount = owner.text(R.string.lb_noti_apply).let { (it.parent as android.view.ViewGroup).getChildAt(1) as TextView }
        awaitMain { applyCount.text.toString() == "1" }
        // Of the two notice lists, only the subscription one has entries for this user.
        awaitMain { owner.findViewById<View>(R.id.rv_subscription).visibility == View.VISIBLE }
        assertEquals(View.GONE, owner.findViewById<View>(R.id.rv_system).visibility)
        owner.tap(R.string.lb_noti_sub, row = true)
        val sub = owner.opened(SubscriptionSystemNotifyActivity::class.java)
        // The subscription row must pass notifyType 2 and the title as a string resource id.
        assertEquals(2, sub.intent.getIntExtra("notifyType", 0))
        assertEquals(R.string.s_coupons_subscription, sub.intent.getIntExtra("title", 0))

        owner.tap(R.string.lb_noti_apply, row = true)
        val applications = owner.opened(CameraShareApplyListActivity::class.java)
        val list = applications.findViewById<RecyclerView>(R.id.rv).apply { filled(1) }
        assertEquals("May I watch Oak Stand?", list.row(0).findViewById<TextView>(R.id.tv).text.toString())
        list.row(0).findViewById<View>(R.id.tvApprove).performClick()
        val one = applications.opened(CameraShareApplyOneActivity::class.java)
        val groups = one.findViewById<RecyclerView>(R.id.rv).apply { filled(2) }
        // Choosing the second group (G3NEIGH below) must enable the next button.
        groups.row(1).findViewById<View>(R.id.ll).performClick()
        assertTrue(one.findViewById<View>(R.id.btn_next).isEnabled)
        one.findViewById<View>(R.id.btn_next).performClick()
        val two = one.opened(CameraShareApplyTwoActivity::class.java)
        // Turning the switch on before agreeing is what makes the server store permiss "1" for the
        // new member.
        two.findViewById<Switch>(R.id.btn_switch).isChecked = true
        two.tap(R.string.lb_agree)
        awaitMain { two.isFinishing }
        assertTrue(server.list("members").any { (it["uid"] as Number).toInt() == 3 && it["groupNum"] == "G3NEIGH" && it["permiss"] == "1" })

        val guest = notifications(3)
        guest.tap(R.string.lb_noti_invite, row = true)
        val invites = guest.opened(CameraShareReceiveInviteActivity::class.java)
        val received = invites.findViewById<RecyclerView>(R.id.rv).apply { filled(1) }
        received.row(0).findViewById<View>(R.id.tvApprove).performClick()
        // Accepting removes the invitation row, so the list drops from 1 to 0.
        received.filled(0)
        assertEquals(invites.getString(R.string.s_has_accept_invite), ShadowToast.getTextOfLatestToast())
        // The view model is queried directly: after accepting, device 3 must appear after the
        // guest's own device 1, in that order.
        val cameras = RequestCameraViewModel().apply { queryDeviceListForPC() }
        awaitMain { cameras.mCameraBeanResult.value is ResultState.Success }
        assertEquals(listOf(1, 3), (cameras.mCameraBeanResult.value as ResultState.Success).data!!.map { it.devid })

        guest.tap(R.string.lb_noti_my_apply, row = true)
        guest.opened(CameraShareMyApplyActivity::class.java).findViewById<RecyclerView>(R.id.rv).filled(1)
        guest.tap(R.string.lb_noti_other, row = true)
        guest.opened(CameraShareOtherActivity::class.java).findViewById<RecyclerView>(R.id.rv).filled(1)

        val hunter = notifications(1)
        // The "1 new" badge is searched anywhere in the view tree, because it has no id to look it
        // up by.
        awaitMain { views(hunter.window.decorView).any { it is TextView && it.text.toString() == "1 new" } }
        hunter.tap(R.string.lb_noti_other, row = true)
        val other = hunter.opened(CameraShareOtherActivity::class.java)
        // Row 1 is the second of the two "other" notices. Its refill button opens the plan check
        // for device "1", passed as a string extra.
        other.findViewById<RecyclerView>(R.id.rv).apply { filled(2) }.row(1).findViewById<View>(R.id.btnRefill).performClick()
        val check = other.opened(DataPlanPerCheckActivity::class.java)
        assertEquals("1", check.intent.getStringExtra("did"))
        other.plansAfter(check)
    }

    @Test
    fun aRefusedApplicationLeavesTheApplicantOut() {
        MyPreference.getInstance().setUserID(2)
        val applications = Robolectric.buildActivity(CameraShareApplyListActivity::class.java).setup().get()
        val list = applications.findViewById<RecyclerView>(R.id.rv).apply { filled(1) }
        list.row(0).findViewById<View>(R.id.tvRefuse).performClick()
        // Refusing reloads the lists. The refused entry leaves applyList and moves to otherList
        // with status 2.
        awaitMain { (applications.requestViewModel.mShareApplyListResult.value as? ResultState.Success)?.data?.applyList?.isEmpty() == true }
        assertEquals(2, (applications.requestViewModel.mShareApplyListResult.value as ResultState.Success).data!!.otherList.single().status)
        // Row 0 now shows the refused entry: its status reads "Refused", and both action buttons
        // are GONE.
        val refused = list.row(0)
        assertEquals("Refused", refused.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tvRefuse, R.id.tvApprove).map { refused.findViewById<View>(it).visibility })
        // No membership may exist for user 3 in any group.
        assertTrue(server.list("members").none { (it["uid"] as Number).toInt() == 3 })
    }
}
