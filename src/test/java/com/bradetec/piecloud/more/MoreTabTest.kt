/*
 * Opens the More tab of the main screen as a logged-in user and polls until the account summary
 * from the local server fills in. It then clicks every row in a table of row id to activity class
 * and checks the screen each one starts. It also checks that the cart icon starts an ACTION_VIEW
 * intent for the server's mall image. Finally, returning from recharge after the server balance
 * changes must show the new balance.
 */
package com.bradetec.piecloud.more

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AboutActivity
import com.bradetec.piecloud.activity.CreditsHistoryActivity
import com.bradetec.piecloud.activity.HelpActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.activity.MemberRechargeActivity
import com.bradetec.piecloud.activity.MoresSettingActivity
import com.bradetec.piecloud.activity.NoticeActivity
import com.bradetec.piecloud.activity.UserSettingActivity
import com.bradetec.piecloud.fragment.MoreManagerFragment
import com.bradetec.piecloud.mvvm.ui.activity.BalanceActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareCouponActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareGroupActivity
import com.bradetec.piecloud.mvvm.ui.activity.HdBalanceActivity
import com.bradetec.piecloud.mvvm.ui.activity.LanguageActivity
import com.bradetec.piecloud.mvvm.ui.activity.SubscriptionActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7: the More tab shows the stand-in's account summary, and each row opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MoreTabTest {
    /**
     * One server per test instance, stopped after the test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun summaryReadsBackAndRowsOpenTheirScreens() {
        MyPreference.getInstance().apply { setUserName("hunter@example.com"); setIsLogin(true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_more_layout).performClick()
        // The tab switch finishes later than the click returns, so the test polls until the More
        // fragment is current and visible.
        awaitMain { main.fragment is MoreManagerFragment && main.fragment.isVisible }
        val view = main.fragment.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // One poll covers every field, so the assertions after it never see a half-filled summary;
        // the balance shows two decimals, as 25.50.
        awaitMain {
            text(R.id.camera_nickname) == "Hunter" && text(R.id.balance) == "25.50" && text(R.id.tvHd1) == "5" &&
                text(R.id.tvGroupCount1) == "1" && text(R.id.tvCoupon1) == "1" && view.findViewById<View>(R.id.red_icon).visibility == View.VISIBLE
        }
        assertEquals("hunter@example.com", text(R.id.tvEmail))

        val shadow = shadowOf(main)
        // Drains activities started during setup, so each row's check sees only the intent its own
        // click started.
        while (shadow.nextStartedActivity != null) Unit
        // nextStartedActivity removes the intent it returns, so each click must start exactly its
        // own screen for the next row to line up.
        listOf(R.id.lin_notice to NoticeActivity::class.java, R.id.lin_feedback to HelpActivity::class.java,
            R.id.lin_about to AboutActivity::class.java, R.id.lin_setting to MoresSettingActivity::class.java,
            R.id.camera_nickname to UserSettingActivity::class.java, R.id.lin_balance to BalanceActivity::class.java,
            R.id.tvGroupCount3 to CameraShareGroupActivity::class.java, R.id.tvCoupon3 to CameraShareCouponActivity::class.java,
            R.id.lin_subscription to SubscriptionActivity::class.java, R.id.lin_language to LanguageActivity::class.java,
            R.id.tvHd3 to HdBalanceActivity::class.java, R.id.tvCredits to CreditsHistoryActivity::class.java,
        ).forEach { (row, screen) ->
            view.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadow.nextStartedActivity.component?.className)
        }

        view.findViewById<View>(R.id.ivShopCart).performClick()
        // The cart intent does not start at once, so the test polls with peek, which leaves it
        // queued, then takes it.
        awaitMain { shadow.peekNextStartedActivity() != null }
        val shop = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("http://127.0.0.1:${server.httpPort()}/files/mall.png", shop.dataString)

        view.findViewById<View>(R.id.top_up).performClick()
        // Top-up starts for a result, so its intent is in the for-result queue, not the plain one.
        val topUp = shadow.nextStartedActivityForResult.intent
        assertEquals(MemberRechargeActivity::class.java.name, topUp.component?.className)
        // The recharge activity is built from that intent only to read the result code it sets,
        // which is then fed back to the main screen.
        val recharge = Robolectric.buildActivity(MemberRechargeActivity::class.java, topUp).setup().get()
        // Changing the server balance between start and result proves the summary is read again on
        // return: 40.0 shows as 40.00.
        server.list("users").first { (it["uid"] as Number).toInt() == 1 }["balance"] = 40.0
        shadow.receiveResult(topUp, shadowOf(recharge).resultCode, null)
        awaitMain { text(R.id.balance) == "40.00" }
    }
}
