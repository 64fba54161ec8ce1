/*
 * Follows one path through the sharing screens in a single test: the cameras the user shares, one
 * camera's share screen and its settings, the FAQ list opening a video, and an FAQ detail page
 * built only from intent extras. The switch states checked on the settings screen come from values
 * written to the first seed device before any screen loads.
 */
package com.bradetec.piecloud.share

import com.bradetec.piecloud.opened
import com.bradetec.piecloud.row
import com.bradetec.piecloud.tap
import android.content.Intent
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.lib_photoviewpager.bean.ImageUrl
import com.bradetec.lib_photoviewpager.ui.MediaPagerActivity
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareFaqDetailBean
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareFaqActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareFaqDetailActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareGroupActivity
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareSettingActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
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

/** Job 21: the cameras the user shares (with their share settings), the sharing FAQ videos (its button on the share screen is hidden) and an FAQ page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MySharedCamerasTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun mySharedCamerasOpenTheirSharingAndTheFaqPlaysItsVideos() {
        // Set before the list screen is built, so the screens load these values. With shareSwitch
        // and autoSettle both at 2, both switches show as checked.
        server.list("devices")[0].putAll(mapOf("shareSwitch" to 2, "autoSettle" to 2))
        val mine = Robolectric.buildActivity(CameraShareGroupActivity::class.java).setup().get()
        val rv = mine.findViewById<RecyclerView>(R.id.rv)
        // Waits until the list holds its single shared camera.
        awaitMain { rv.adapter!!.itemCount == 1 }
        assertEquals("North Ridge", rv.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        // Tapping the row makes devId 1 the current camera before the share screen opens.
        rv.row(0).performClick()
        val share = mine.opened(CameraShareActivity::class.java)
        assertEquals(1, CameraManageCurrentCameraMsg.getInstance().devId)
        share.tap(R.string.lb_share_setting)
        val setting = share.opened(CameraShareSettingActivity::class.java)
        assertTrue(setting.findViewById<Switch>(R.id.tg_share).isChecked && setting.findViewById<Switch>(R.id.tg_monthly).isChecked)

        val faq = Robolectric.buildActivity(CameraShareFaqActivity::class.java).setup().get()
        // The video screen does not start at once, so the test waits until a started activity is
        // queued before taking it.
        faq.tap(R.string.lb_faq_add_email)
        awaitMain { shadowOf(faq).peekNextStartedActivity() != null }
        val video = shadowOf(faq).nextStartedActivity
        assertEquals(MediaPagerActivity::class.java.name, video.component?.className)
        // The img_list extra is a serialized list with exactly one ImageUrl. It is marked as a
        // video, and its address ends in the FAQ file name.
        val url = (video.getSerializableExtra("img_list") as List<*>).single() as ImageUrl
        assertTrue(url.isVideo && url.url.endsWith("files/faq_join_email.mp4"))

        // The detail page gets its title and rows only from extras: a TITLE bean and a CONTENT
        // bean, each holding a string resource id.
        val list = arrayOf(CameraShareFaqDetailBean(CameraShareFaqDetailBean.TYPE_TITLE, R.string.lb_faq_invite_code),
            CameraShareFaqDetailBean(CameraShareFaqDetailBean.TYPE_CONTENT, R.string.lb_invite_qr))
        val intent = Intent().putExtra("title", R.string.s_faq_title).putExtra("list", list)
        val detail = Robolectric.buildActivity(CameraShareFaqDetailActivity::class.java, intent).setup().get()
        assertEquals(detail.getString(R.string.s_faq_title), detail.getTitleBar()!!.tvTitle.text.toString())
        // Row 1 is the CONTENT bean and shows the lb_invite_qr text.
        assertEquals(detail.getString(R.string.lb_invite_qr), detail.findViewById<RecyclerView>(R.id.rv).row(1).findViewById<TextView>(R.id.tv).text.toString())
    }
}
