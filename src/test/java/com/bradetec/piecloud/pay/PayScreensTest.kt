/*
 * Drives the payment screens as real activities and dialogs under Robolectric against the server
 * from startStandIn. Some tests read server lists afterwards to see what a purchase changed.
 * BillingClient.paid decides whether the billing client reports a payment, and stop resets it so
 * each test starts unpaid. The helpers find shown dialogs, lay out RecyclerView rows and walk the
 * plan flow. startPlans runs the pre-check that DataPlanSubActivity.start launches, openPlans
 * waits for the plan screen to load, and confirmPlan goes on to the payment dialog.
 */
package com.bradetec.piecloud.pay

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.opened
import com.bradetec.piecloud.plansAfter
import com.bradetec.piecloud.text
import com.bradetec.piecloud.views
import com.bradetec.piecloud.activity.UserAgreeActivity
import com.bradetec.piecloud.customview.DataPlanChangesFailureDialog
import com.bradetec.piecloud.customview.DataPlanChangesSuccessDialog
import com.bradetec.piecloud.customview.DataPlanCheckFailureDialog
import com.bradetec.piecloud.customview.DataPlanTipDialog
import com.bradetec.piecloud.customview.HdPhotoFailureDialog
import com.bradetec.piecloud.customview.HdPhotoPaySuccessDialog
import com.bradetec.piecloud.customview.PaymentMethodDialog
import com.bradetec.piecloud.customview.WelfareOldUserDialog
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.ui.activity.BalanceActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareCouponActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanConfirmActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanPerCheckActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity
import com.bradetec.piecloud.mvvm.ui.activity.HdBalanceActivity
import com.bradetec.piecloud.mvvm.ui.activity.MyBillAccountActivity
import com.bradetec.piecloud.mvvm.ui.activity.SubscriptionActivity
import com.bradetec.piecloud.mvvm.ui.activity.SubscriptionSystemNotifyActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import me.hgj.jetpackmvvm.demo.app.ext.titleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/** Jobs 8 to 12 on the stand-in: balance and bills, HD packs, subscriptions, buying a data plan, coupons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PayScreensTest {
    private val server = startStandIn()
    /**
     * A getter, so each read looks up uid 1 again in the server's current list and sees changes
     * made by requests.
     */
    private val user get() = server.list("users").first { (it["uid"] as Number).toInt() == 1 }

    @After
    fun stop() {
        // paid is a static flag that outlives a single test, so it is reset here before the server
        // stops.
        BillingClient.paid = false
        server.stop()
    }

    private inline fun <reified D : Dialog> shown(): List<D> = ShadowDialog.getShownDialogs().filterIsInstance<D>()
    /**
     * Returns the most recently recorded dialog of type D once at least one has been shown.
     */
    private inline fun <reified D : Dialog> awaitDialog(): D { awaitMain { shown<D>().isNotEmpty() }; return shown<D>().last() }
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Searches every view under the window for the first TextView whose text matches. If none
     * matches, first throws NoSuchElementException.
     */
    private fun Activity.text(match: (String) -> Boolean) = views(window.decorView).filterIsInstance<TextView>().first { match(it.text.toString()) }
    /** The plan screen's current plan line (its first row) and its order button (below the terms). */
    private val DataPlanSubActivity.current get() = (findViewById<View>(R.id.banner).parent as ViewGroup).getChildAt(0) as TextView
    /**
     * Finds tv_plan_term's parent, then takes the view right after that parent in its own parent.
     * This depends on the layout order, so moving either view breaks the lookup.
     */
    private val DataPlanSubActivity.order get() = findViewById<View>(R.id.tv_plan_term).parent.let { (it.parent as ViewGroup).run { getChildAt(indexOfChild(it as View) + 1) } } as TextView

    /**
     * Waits for the adapter to hold count items, then measures and lays out the list inside a
     * fixed 1080 by 4000 box. RecyclerView only creates child views during layout, and childCount
     * counts just the children that fit, hence the tall box.
     */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        awaitMain { (rv.adapter as BaseQuickAdapter<*, *>).data.size == count }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** DataPlanSubActivity.start from a screen: the pre-check runs, and its result decides whether the plans open. */
    private fun startPlans(did: String): Pair<FragmentActivity, DataPlanPerCheckActivity> {
        // A bare FragmentActivity serves only as the screen the plans are started from.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DataPlanSubActivity.start(host, did)
        shadowOf(Looper.getMainLooper()).idle()
        // The pre-check is started for a result. The same Intent object also sits in the plain
        // started queue, and popping it from both queues leaves later nextStartedActivity calls on
        // the host to see only what comes after.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(did, request.intent.getStringExtra("did"))
        assertEquals(request.intent, shadowOf(host).nextStartedActivity)
        // The pre-check activity is built from that intent, so it carries the did extra.
        return host to Robolectric.buildActivity(DataPlanPerCheckActivity::class.java, request.intent).setup().get()
    }

    private fun openPlans(did: String): DataPlanSubActivity {
        val (host, check) = startPlans(did)
        // The order button getting text is taken as the sign that the plans have loaded.
        return host.plansAfter(check).also { sub -> awaitMain { sub.order.text.isNotEmpty() } }
    }

    /** From the plans, the plan on show goes to the review screen, whose confirm button wakes after 3 s. */
    private fun confirmPlan(sub: DataPlanSubActivity): PaymentMethodDialog {
        sub.order.performClick()
        val confirm = sub.opened(DataPlanConfirmActivity::class.java)
        // The confirm button is found by text ending in the public_change string, because it is
        // located by what it says rather than by id.
        val button = confirm.text { it.endsWith(confirm.getString(R.string.public_change)) }
        assertFalse(button.isEnabled)
        // Advances the paused looper clock by 3 s, running the delayed task that enables the
        // button. Without this the click below would hit a disabled button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(button.isEnabled)
        button.performClick()
        return awaitDialog()
    }

    @Test
    fun job8_balanceAndItsBillAccount() {
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        val tv = balance.findViewById<TextView>(R.id.tv_balance)
        // Waits for the balance to read 25.5 from the seed user.
        awaitMain { tv.text.toString() == "25.5" }
        // The title bar's right action opens the bill account.
        balance.titleBar!!.tvTitleRight.performClick()
        val bills = balance.opened(MyBillAccountActivity::class.java)
        // Two recharge rows are expected, and the total line includes 30.00.
        val recharge = rows(bills.findViewById(R.id.rv), 2)
        assertEquals("Recharge", recharge[0].findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(bills.findViewById<TextView>(R.id.tvTotal).text.contains("30.00"))
        // Tapping the deduction tab's text moves the ViewPager2 to page 1. Idling the looper lets
        // that switch finish before currentItem is read.
        bills.text(R.string.lb_bill_deduction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = bills.findViewById<View>(R.id.vp) as androidx.viewpager2.widget.ViewPager2
        assertEquals(1, pages.currentItem)
        // The deduction list lives in its own fragment, found by type among the activity's
        // fragments.
        val deduction = bills.supportFragmentManager.fragments.first { it is com.bradetec.piecloud.mvvm.ui.fragment.BillAccountDeductionFragment }
        val rows = rows(deduction.requireView().findViewById(R.id.rv), 1)
        assertEquals("Monthly 500", rows[0].findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun job9_hdPackUnpaidFailsAndPaidCreditsTheCounts() {
        val hd = Robolectric.buildActivity(HdBalanceActivity::class.java).setup().get()
        val buy = hd.findViewById<TextView>(R.id.tv_balance)
        // The buy button's text starting with the price marks the pack as loaded, and the photo
        // balance then shows 5.
        awaitMain { buy.text.startsWith("$1.99") }
        assertTrue(hd.findViewById<TextView>(R.id.tv_photo_balance).text.contains(": 5 "))
        buy.performClick()
        awaitDialog<HdPhotoFailureDialog>()
        // While unpaid, the purchase fails and the server count stays at 5.
        assertEquals(5, (user["hdPic"] as Number).toInt())

        BillingClient.paid = true
        buy.performClick()
        // Once paid, the same click succeeds and the count goes from 5 to 15. Both the dialog's
        // ":15 " and the server value show the ten added photos.
        val done = awaitDialog<HdPhotoPaySuccessDialog>()
        assertTrue(done.text(R.id.tvPicCount).contains(":15 "))
        assertEquals(15, (user["hdPic"] as Number).toInt())
    }

    @Test
    fun noHdPackOnSaleShowsAFailure() {
        // With no HD pack on sale, the screen only shows the request-timeout toast.
        server.list("hdPacks").clear()
        val hd = Robolectric.buildActivity(HdBalanceActivity::class.java).setup().get()
        awaitMain { ShadowToast.getTextOfLatestToast() == hd.getString(R.string.public_requesttimeout) }
    }

    @Test
    fun job10_subscriptionsByPlanAndPlanNotices() {
        val subs = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val rv = subs.findViewById<RecyclerView>(R.id.rv)
        // Four rows load. Rows 1 and 3 hold camera names, and row 3 (North Ridge) joins tvPicCount
        // and tvPicTotal into "42/500".
        val rows = rows(rv, 4)
        assertEquals(listOf("Creek Bend", "North Ridge"), listOf(rows[1], rows[3]).map { it.findViewById<TextView>(R.id.tvCameraName).text.toString() })
        assertEquals("42/500", listOf(R.id.tvPicCount, R.id.tvPicTotal).joinToString("") { rows[3].findViewById<TextView>(it).text })
        assertTrue((rv.adapter as BaseQuickAdapter<*, *>).hasFooterLayout())
        // Tapping change on North Ridge makes devId 1 the current camera and starts the pre-check
        // for a result.
        rows[3].findViewById<View>(R.id.ivChange).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, CameraManageCurrentCameraMsg.getInstance().devId)
        assertEquals(DataPlanPerCheckActivity::class.java.name, shadowOf(subs).nextStartedActivityForResult.intent.component?.className)

        // The notice screen opens with notifyType 2. Tapping its single row starts an ACTION_VIEW
        // intent on the app's store page.
        val notices = Robolectric.buildActivity(SubscriptionSystemNotifyActivity::class.java,
            Intent().putExtra("title", R.string.s_coupons_subscription).putExtra("notifyType", 2)).setup().get()
        rows(notices.findViewById(R.id.rv), 1)[0].findViewById<View>(R.id.ll).performClick()
        val store = shadowOf(notices).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.bradetec.piecloud", store.dataString)
    }

    @Test
    fun job11_welfareOfferBoughtFromTheBalance() {
        // The plan screen for did 2 shows $39.99 on its order button. Tapping the terms line opens
        // UserAgreeActivity.
        val sub = openPlans("2")
        assertTrue(sub.order.text.startsWith("$39.99"))
        sub.findViewById<View>(R.id.tv_plan_term).performClick()
        assertEquals(UserAgreeActivity::class.java.name, shadowOf(sub).nextStartedActivity.component?.className)
        // Choosing the welfare offer leads to the tip dialog, then the success dialog. The balance
        // goes from 25.5 (as job8 reads it) to 15.51.
        awaitDialog<WelfareOldUserDialog>().findViewById<View>(R.id.tvUpdate).performClick()
        val tip = awaitDialog<DataPlanTipDialog>()
        // Exactly one tip dialog has been shown, so the step does not open it twice.
        assertEquals(1, shown<DataPlanTipDialog>().size)
        tip.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("Welcome back 500", awaitDialog<DataPlanChangesSuccessDialog>().text(R.id.tvDataPlan))
        assertEquals(15.51, (user["balance"] as Number).toDouble(), 0.001)
    }

    @Test
    fun planBoughtFromTheBalanceReadsBackAsTheCurrentPlan() {
        val sub = openPlans("2")
        // Before anything is bought, the current plan line for did 2 is empty.
        assertEquals("", sub.current.text.toString())
        sub.text(R.string.lb_plan_monthly).performClick()
        // After the monthly tab is chosen, the order button shows $4.99 once that tab's plans are
        // in.
        awaitMain { sub.order.text.startsWith("$4.99") }
        val pages = sub.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).viewPager2
        // The banner's visible plan is read from its inner RecyclerView at the ViewPager2's
        // current item.
        val shown = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pages.currentItem)!!.itemView
        assertEquals("Basic 500", shown.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Paying from the balance ends in the success dialog for Basic 500.
        confirmPlan(sub).findViewById<View>(R.id.rlBalance).performClick()
        assertEquals("Basic 500", awaitDialog<DataPlanChangesSuccessDialog>().text(R.id.tvDataPlan))
        // Opening the plans again fetches them anew, and the current plan line now reads Basic
        // 500.
        val again = openPlans("2")
        awaitMain { again.current.text.toString() == "Basic 500" }
    }

    @Test
    fun googlePayAnswersUnpaid() {
        // The plan for did 1 goes to the payment dialog.
        val pay = confirmPlan(openPlans("1"))
        pay.findViewById<View>(R.id.rlBalance).performClick()
        // Choosing the balance shows tvBalanceTip.
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.tvBalanceTip).visibility)
        // Choosing Google with paid still false ends in the in-app purchase timeout message. The
        // server's plan for did 1 is still Basic 500.
        pay.findViewById<View>(R.id.rlGoogle).performClick()
        val failed = awaitDialog<DataPlanChangesFailureDialog>()
        assertEquals(failed.context.getString(R.string.in_apppurchase_timeout), failed.text(R.id.tvMsg))
        assertEquals("Basic 500", server.list("plans").single { (it["did"] as Number).toInt() == 1 }["name"])
    }

    @Test
    fun stoppedPlanFailsThePreCheck() {
        // A plan status of 2 for did 1 makes the pre-check fail.
        server.list("plans").single { (it["did"] as Number).toInt() == 1 }["status"] = 2
        val (host, check) = startPlans("1")
        // Confirming the failure dialog finishes the check with RESULT_CANCELED.
        awaitDialog<DataPlanCheckFailureDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(check.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(check).resultCode)
        // That result is handed back to the host as if the check had returned, and the host then
        // starts nothing.
        shadowOf(host).receiveResult(check.intent, shadowOf(check).resultCode, null)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aPreCheckLeftBeforeItsReplyShowsNothing() {
        server.list("plans").single { (it["did"] as Number).toInt() == 1 }["status"] = 2
        // The check is destroyed straight after create. Fifty passes of 10 ms give its reply time
        // to arrive, and no failure dialog may appear.
        Robolectric.buildActivity(DataPlanPerCheckActivity::class.java, Intent().putExtra("did", "1")).create().destroy()
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(shown<DataPlanCheckFailureDialog>().isEmpty())
    }

    @Test
    fun job12_couponTabsCopyAndOpen() {
        // Adds SPRING10 with status 1 (id 91) and FALL3 with status 2 (id 92). Tabs 1 and 2 show
        // these, while tab 0 shows the seed's WELCOME5.
        listOf("SPRING10", "FALL3").forEachIndexed { i, code ->
            server.list("coupons").add(Server.map("id", 91 + i, "uid", 1, "code", code, "name", code, "status", i + 1, "url", ""))
        }
        val coupons = Robolectric.buildActivity(CameraShareCouponActivity::class.java).setup().get()
        val rv = coupons.findViewById<RecyclerView>(R.id.rv)
        // Each call waits again for exactly one row, so the code is read afresh after a tab
        // change.
        val code = { rows(rv, 1)[0].findViewById<TextView>(R.id.tvCode).text.toString() }
        assertEquals("WELCOME5", code())
        // Copy puts the coupon code on the clipboard as its first item.
        rv.getChildAt(0).findViewById<View>(R.id.tvCopy).performClick()
        val clip = coupons.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("WELCOME5", clip.primaryClip!!.getItemAt(0).text.toString())
        // The other row action starts a view intent on a fixed address.
        rv.getChildAt(0).findViewById<View>(R.id.tvAmz).performClick()
        assertEquals("http://127.0.0.1:8080/files/mall.png", shadowOf(coupons).nextStartedActivity.dataString)
        val tabs = coupons.findViewById<TabLayout>(R.id.tb)
        tabs.getTabAt(1)!!.select()
        assertEquals("SPRING10", code())
        tabs.getTabAt(2)!!.select()
        assertEquals("FALL3", code())
    }
}
