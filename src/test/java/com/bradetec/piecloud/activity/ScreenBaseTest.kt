package com.bradetec.piecloud.activity

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.CommonDialog
import com.bradetec.piecloud.util.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreenBaseTest {

    /** An older-style screen: its page under the title bar, as the app's screens set it up. */
    class Screen : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setAbContentView(R.layout.activity_language)
            titleBar2.setTitleText(R.string.select_language)
        }
    }

    @Test
    fun pageSitsUnderTitleBarLoadingAndDialogsWorkBackCloses() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertSame(screen, AppManager.getAppManager().currentActivity())
        val bar = screen.titleBar2
        assertEquals("Select language", bar.tvTitle.text.toString())
        assertSame(bar.parent, (screen.findViewById<android.view.View>(R.id.rv).parent as android.view.View).parent)

        screen.showLoading()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        screen.hideLoading()
        assertFalse(loading.isShowing)

        var confirmed = false
        CommonDialog(screen).apply {
            creteDialog(R.string.balance_to_coins_tip)
            setPositiveOnClickListener(R.string.public_ok) { _, _ -> confirmed = true }
            showTipDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)

        bar.rlLeftView.performClick()
        assertTrue(screen.isFinishing)
    }
}
