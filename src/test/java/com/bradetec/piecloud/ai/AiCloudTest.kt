/*
 * Tests the AI cloud tab against a server seeded by seedJsonPhotosOnly. The first test walks
 * through the grid, the notice bar, the switch to the linear list, and opening a photo. It then
 * has an HD result arrive through the app-wide PictureStateViewModel and enters edit mode. The
 * second test adds ten photos and checks that a second page loads. Both tests start from
 * openAiCloud, which waits until the grid has items.
 */
package com.bradetec.piecloud.ai

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureState
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.seedJsonPhotosOnly
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.entity.UserDeviceImage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.Server

/** Job 23: the AI cloud tab lists every camera's photos under date headers, pages, shows the notice bar, and opens photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AiCloudTest {
    private val server = startStandIn().seedJsonPhotosOnly()

    @After
    fun stop() = server.stop()

    @Test
    fun listsAllCamerasPhotosUnderDateHeadersWithTheNoticeBarAndOpensAPhoto() {
        val (main, ai) = openAiCloud()
        val root = ai.requireView()
        val grid = root.findViewById<RecyclerView>(R.id.rvGrid)
        // The five seeded photos are listed in descending id order.
        assertEquals(listOf(5, 4, 3, 2, 1), grid.ids())
        // The first cell's top is below the list's top edge, which leaves room for a date header
        // above it.
        assertTrue(grid.childCount > 0 && grid.getChildAt(0).top > 0)
        assertEquals("New terms of use", root.findViewById<TextView>(R.id.tvTip1).text.toString())
        assertEquals("Try the trail map app", root.findViewById<TextView>(R.id.tvTip2).text.toString())

        // ivChange swaps the layouts: the linear list becomes visible and the grid becomes gone,
        // so the photo opened next is taken from the linear list.
        root.findViewById<View>(R.id.ivChange).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rvLinear).visibility)
        assertEquals(View.GONE, grid.visibility)
        settle()
        root.findViewById<RecyclerView>(R.id.rvLinear).getChildAt(0).findViewById<View>(R.id.iv).performClick()
        val preview = started(main)
        assertEquals(PictureInfoActivity::class.java.name, preview.component!!.className)
        assertEquals(0, preview.getIntExtra("currentIndex", -1))

        // An HD request made on the detail screen comes back: the video (5) gets its video flag only.
        MyApplication.getInstance().getAppViewModelProvider().get(PictureStateViewModel::class.java).addAppointment(PictureState(5, 1))
        // The object is read straight from the grid's adapter, so the appointment has to update
        // the same instance the adapter holds.
        val video = (grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as UserDeviceImage
        assertEquals(1 to 0, video.videoFlag to video.hdImgFlag)

        root.findViewById<View>(R.id.ivEdit).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.flOperation).visibility)
        // Edit mode shows the operation bar and also hides the main screen's tab bar.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ly_tab).visibility)
    }

    @Test
    fun pullingUpLoadsTheSecondPage() {
        // Adds ids 6 to 15 for camera 2, each with its minute equal to its id, so a higher id
        // means a later time. Together with the five seeded photos this makes 15.
        for (id in 6..15) server.list("images").add(Server.map("id", id, "did", 2, "filename", "IMG_%04d.JPG".format(id), "fileType", 1,
            "createTime", "2026-12-04 06:%02d:00".format(id), "tagIds", listOf<Any>(), "aniIds", listOf<Any>()))
        val (_, ai) = openAiCloud()
        val grid = ai.requireView().findViewById<RecyclerView>(R.id.rvGrid)
        // The first page holds 12 items, ids 15 down to 4, which leaves 3, 2 and 1 for the next
        // page.
        assertEquals((15 downTo 4).toList(), grid.ids())
        ai.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        // settle runs inside the wait so the load-more request and its UI updates can finish. The
        // wait ends once more than 12 ids are listed.
        awaitMain { settle(); grid.ids().size > 12 }
        assertEquals((15 downTo 1).toList(), grid.ids())
    }
}
