/*
 * Drives CameraCloudFileActivity and PictureInfoActivity in Robolectric against a server each test
 * instance starts, covering the cloud file list, its day filter and keep-days setting, paging, the
 * bottom operation bar and the photo detail screen. The CameraManageCurrentCameraMsg singleton is
 * set before every test and open() builds the list afterwards, so the screen loads camera 1 unless
 * a test changes those fields first. Helpers lay lists out so view holders exist, click in the
 * dialog on top once it shows, and idle the main looper after clicks; assertions read the server's
 * lists to confirm what the app sent.
 */
package com.bradetec.piecloud.files

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.CurrentCameraMsg
import com.bradetec.piecloud.mvvm.ui.activity.CameraCloudFileActivity
import com.bradetec.piecloud.mvvm.ui.activity.HdPhotoActivity
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 17, 25, 26 on the stand-in: a camera's cloud files, operations on selected photos, photo detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FilesTest {
    /**
     * One server per test instance, stopped in stop() after every test.
     */
    private val server = startStandIn()

    /**
     * The singleton outlives each test, so it is reset every time;
     * aCameraSharedInListsThroughItsHostsService then switches devId, shareType and masterIp to
     * the server's https endpoint.
     */
    @Before
    fun ownCamera() = CameraManageCurrentCameraMsg.getInstance().run {
        devId = 1; shareType = 2; shareSwitch = 0; masterIp = ""; cycleDays = 30; simId = 0
    }

    @After
    fun stop() = server.stop()

    /**
     * Advances the paused main looper one second, running posted and delayed work due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Returns null once the image is deleted, which the delete checks rely on.
     */
    private fun image(id: Int) = server.list("images").firstOrNull { (it["id"] as Number).toInt() == id }

    /**
     * The newest dialog, asserted to be showing.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun answer(which: Int = DialogInterface.BUTTON_POSITIVE) {
        // The newest dialog may be an AppCompat or a framework AlertDialog; the as? cast tries
        // AppCompat first, and the second cast throws if it is neither.
        val d = dialog()
        (d as? androidx.appcompat.app.AlertDialog)?.getButton(which)?.performClick() ?: (d as android.app.AlertDialog).getButton(which).performClick()
        idle()
    }

    /** Clicks view id in the dialog on top once it shows. */
    private fun tap(id: Int) {
        // Waits until the view is actually shown in the newest dialog, since dialogs open later or
        // stack.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    private fun open(): Pair<CameraCloudFileActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(CameraCloudFileActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        awaitMain { (rv.adapter?.itemCount ?: 0) > 0 }
        return activity to rv
    }

    /**
     * Lays the grid out so view holders exist and returns the thumbnail view iv, which takes the
     * clicks.
     */
    private fun cell(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 20000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv)
    }

    /** The operation bar: share, download, delete, HD, tags; then cancel, title, confirm in edit mode. */
    private fun bar(activity: Activity, index: Int) =
        (activity.findViewById<ViewGroup>(R.id.llBottom).getChildAt(index)).performClick().also { idle() }
    /**
     * llEdit's first child holds cancel, title and confirm; index 2 is confirm.
     */
    private fun confirm(activity: Activity) =
        ((activity.findViewById<ViewGroup>(R.id.llEdit).getChildAt(0) as ViewGroup).getChildAt(2)).performClick().also { idle() }

    @Test
    fun cloudFilesByDayWithCalendarKeepDaysDeleteHdAndDetail() {
        val (activity, rv) = open()
        assertEquals(12, rv.adapter!!.itemCount)
        // CurrentCameraMsg collects per-day counts from the loaded files; the chosen day must hold
        // two of the 12.
        assertEquals(2, CurrentCameraMsg.getInstance().dateItems.first { it.year == 2026 && it.month == 11 && it.day == 4 }.num)

        // keep days: the date picker's keep-days row opens CycleDayDialog
        activity.showDatePickerDialog(rv)
        idle()
        tap(R.id.cycle_row)
        // Wheel position 14 must end up saved as 15 keep days on the server.
        dialog().findViewById<com.bradetec.piecloud.customview.WheelView>(R.id.cycle_time).setDefault(14)
        // The first item is kept to prove by identity that the list was reloaded after the change.
        val shown = (rv.adapter as com.bradetec.piecloud.mvvm.ui.adapter.CameraCloudFileAdapter).data[0]
        answer()
        awaitMain { (server.list("devices")[0]["cycleDays"] as Number).toInt() == 15 }
        awaitMain { (rv.adapter as com.bradetec.piecloud.mvvm.ui.adapter.CameraCloudFileAdapter).data[0] !== shown } // reloaded

        // delete two through the operation bar
        bar(activity, 2)
        // The first two rows are images 612 and 611.
        cell(rv, 0).performClick(); cell(rv, 1).performClick()
        confirm(activity)
        tap(R.id.tvConfirm)
        // 12 minus the two deleted leaves 10.
        awaitMain { rv.adapter!!.itemCount == 10 }
        assertEquals(null, image(612)); assertEquals(null, image(611))

        // HD: the stand-in user has 5 HD credits, so the pack offer shows first (unpaid path: close it)
        bar(activity, 3)
        if (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvNo) != null) tap(R.id.tvConfirm)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvBuy) != null }
        tap(R.id.tvClose)
        // After the deletes, row 0 is image 610, which must end up flagged HD.
        cell(rv, 0).performClick()
        confirm(activity)
        answer()
        awaitMain { (image(610)!!["hdImgFlag"] as Number?)?.toInt() == 1 }
        // The tvGo button then opens HdPhotoActivity.
        tap(R.id.tvGo)
        assertEquals(HdPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // a tap opens the detail; its deleteList result removes the item
        cell(rv, 1).performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PictureInfoActivity::class.java.name, detail.intent.component!!.className)
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, Intent().putIntegerArrayListExtra("deleteList", arrayListOf(609)))
        assertEquals(9, rv.adapter!!.itemCount)
    }

    @Test
    fun loadMoreReachesTheSecondPage() {
        val (activity, rv) = open()
        val layout = activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // No scroll is simulated: the load-more listener is read from SmartRefreshLayout's private
        // field by reflection and called directly, so the second page must bring 12 up to 15.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (loadMore.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
        awaitMain { rv.adapter!!.itemCount == 15 }
    }

    @Test
    fun aCameraSharedInListsThroughItsHostsService() {
        // Camera 3 is shared in, and its files come from masterIp, here the server's https
        // endpoint.
        CameraManageCurrentCameraMsg.getInstance().run { devId = 3; shareType = 1; masterIp = "https://localhost:${server.httpsPort()}/DeviceConsumer" }
        val (_, rv) = open()
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun filterByDayThenAnEmptyDayShowsNoPhotos() {
        val (activity, rv) = open()
        // The filter's time is set directly in year-month-day form without zero padding; the first
        // day holds two photos and the second none.
        activity.filterDialog.time = "2026-12-5"
        activity.filterDialog.dataBinding.tvConfirm.performClick()
        awaitMain { rv.adapter!!.itemCount == 2 }
        activity.filterDialog.time = "2026-11-5"
        activity.filterDialog.dataBinding.tvConfirm.performClick()
        awaitMain { rv.adapter!!.itemCount == 0 }
    }

    /**
     * Lays out the list in a dialog and clicks the rl area of the row at position.
     */
    private fun row(d: Dialog, position: Int) {
        val rv = d.findViewById<RecyclerView>(R.id.rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 5000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rl).performClick()
    }

    @Test
    fun operationsTagWithANewTagAndShare() {
        val (activity, rv) = open()
        // tags: a new tag, chosen among my tags, set on the two newest photos
        bar(activity, 4)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llMyTags) != null }
        tap(R.id.llCreateAlbum)
        dialog().findViewById<TextView>(R.id.et).text = "Doe"
        tap(R.id.tvConfirm)
        // Waits for the tag on the server and for the my-tags entry to show again.
        awaitMain { server.list("tags").any { it["tagName"] == "Doe" } && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llMyTags)?.isShown == true }
        tap(R.id.llMyTags)
        row(dialog(), 1)
        // Two dialogs, each closed by its confirm.
        tap(R.id.tvConfirm)
        tap(R.id.tvConfirm)
        cell(rv, 0).performClick(); cell(rv, 1).performClick()
        confirm(activity)
        val doe = (server.list("tags").first { it["tagName"] == "Doe" }["id"] as Number).toInt()
        // tagIds is a list of numbers; both 612 and 611 must carry the new tag.
        awaitMain { (image(612)!!["tagIds"] as List<*>).any { (it as Number).toInt() == doe } }
        assertTrue((image(611)!!["tagIds"] as List<*>).any { (it as Number).toInt() == doe })
        awaitMain { activity.findViewById<View>(R.id.llEdit).visibility == View.GONE } // the app took the reply

        // share: the selected photos are downloaded and handed to the share sheet
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Storage permission is granted first; row 2 is downloaded and handed to the share sheet.
        bar(activity, 0)
        cell(rv, 2).performClick()
        confirm(activity)
        awaitMain { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the send intent, which carries one stream Uri for the one photo.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(1, send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)
    }

    @Test
    fun downloadLandsOncePerAlbum() {
        val (activity, rv) = open()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        bar(activity, 1)
        // Answers positive to each AppCompat alert on top until none is left, stopping at the
        // album dialog, which is not an AppCompat AlertDialog.
        while (ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog && dialog().isShowing) answer() // mobile data, save to phone
        tap(R.id.llCreateAlbum)
        dialog().findViewById<TextView>(R.id.et).text = "Ridge"
        tap(R.id.tvConfirm)
        tap(R.id.tvConfirm)
        // Rows 0 and 2 are images 612 and 610.
        cell(rv, 0).performClick(); cell(rv, 2).performClick()
        confirm(activity)
        // All albums of user 1.
        val albums = com.bradetec.piecloud.database.HxgalleryTypeService.getInstance().findAllHxgalleryType(1)
        val ridge = albums.first { it.name == "Ridge" }
        awaitMain { com.bradetec.piecloud.database.HxgalleryImageService.getInstance().findAllFormTypeId("1", "${ridge.id}").size >= 2 }
        // One more second lets any further writes land before counting.
        idle()
        // Only Ridge may hold the two files, each once; every other album must hold neither, and
        // sorting makes the order irrelevant.
        albums.forEach { album ->
            val rows = com.bradetec.piecloud.database.HxgalleryImageService.getInstance().findAllFormTypeId("1", "${album.id}")
            assertEquals(if (album === ridge) listOf("IMG_0610.JPG", "IMG_0612.JPG") else listOf(),
                rows.map { it.imagePath.substringAfterLast('/') }.filter { it == "IMG_0610.JPG" || it == "IMG_0612.JPG" }.sorted())
        }
    }

    @Test
    fun photoDetailSwipeFullScreenMapAiFeedbackHdAndDelete() {
        // Image 612 is made 27 days old in UTC; with cycleDays 30 from ownCamera that leaves 3,
        // which the red expiry text must start with.
        image(612)!!["createTime"] = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(27).toString() + " 06:00:00"
        val (list, rv) = open()
        cell(rv, 0).performClick()
        // The detail is built from the intent the list started.
        val intent = shadowOf(list).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(PictureInfoActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("IMG_0612.JPG", text(R.id.piture_name_value))
        assertEquals("North Ridge", text(R.id.tvCameraName))
        assertTrue(text(R.id.picture_size_value).endsWith("KB"))
        assertEquals(android.graphics.Color.RED, activity.findViewById<TextView>(R.id.tvExpireDays).currentTextColor)
        assertTrue(text(R.id.tvExpireDays).startsWith("3"))
        assertEquals("Boar", text(R.id.tvAiName))

        // swipe, then full screen on the photo shown; the pager's position comes back
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = 1
        // Swiping to page 1 shows 611.
        assertEquals("IMG_0611.JPG", text(R.id.piture_name_value))
        // The pager is laid out so pages have bounds; the page at left 0 is the one shown, and
        // clicking it opens full screen.
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1000, 1000)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == 0 }.performClick()
        val full = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.bradetec.lib_photoviewpager.ui.MediaPagerActivity::class.java.name, full.intent.component!!.className)
        // Full screen gets position 1, and returning position 2 moves the detail to 610.
        assertEquals(1, full.intent.getIntExtra("current_position", -1))
        shadowOf(activity).receiveResult(full.intent, Activity.RESULT_OK, Intent().putExtra("current_position", 2))
        assertEquals("IMG_0610.JPG", text(R.id.piture_name_value))

        // map row
        idle()
        activity.findViewById<View>(R.id.rel_map).performClick()
        assertEquals(com.bradetec.piecloud.activity.CameraLocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // AI wrong, then feedback
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llAi).visibility)
        activity.findViewById<View>(R.id.tvAiError).performClick()
        // Waits until the dialog on top has the et field and no tvFeedBack, so the earlier dialog
        // has been replaced.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvFeedBack) == null && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et) != null }
        // The AI-wrong tap stores isRight 1 for 610.
        assertEquals(1, (image(610)!!["isRight"] as Number).toInt())
        dialog().findViewById<TextView>(R.id.et).text = "It is a doe"
        tap(R.id.tvConfirm)
        // Feedback is stored with imgId as the string "610".
        awaitMain { server.list("feedback").any { it["imgId"] == "610" && it["content"] == "It is a doe" } }

        // HD: the pack offer (unpaid) is closed, then the photo is asked in HD
        (activity.findViewById<ViewGroup>(R.id.llBottom).getChildAt(3)).performClick()
        idle()
        // The same optional prompt and unpaid pack offer as in the list test.
        if (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvNo) != null) tap(R.id.tvConfirm)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvBuy) != null }
        tap(R.id.tvClose)
        // answer() confirms the HD request.
        answer()
        awaitMain { (image(610)!!["hdImgFlag"] as Number?)?.toInt() == 1 }
        // The application-wide provider gives the shared PictureStateViewModel; its change list
        // must hold 610 before the list item is checked.
        val states = MyApplication.getInstance().getAppViewModelProvider().get(com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel::class.java)
        awaitMain { states.appointmentChangeList.value.orEmpty().any { it.id == 610 } }
        idle()
        val inList = (rv.adapter as com.bradetec.piecloud.mvvm.ui.adapter.CameraCloudFileAdapter).data.first { it.id == 610 }
        // The list's item 610 must now have HD 1 and video 0.
        assertEquals(1 to 0, inList.hdImgFlag to inList.videoFlag)

        // delete: the detail closes with the deleted id
        (activity.findViewById<ViewGroup>(R.id.llBottom).getChildAt(2)).performClick()
        // Deleting 610 moves the detail on to 609.
        tap(R.id.tvConfirm)
        awaitMain { image(610) == null }
        awaitMain { text(R.id.piture_name_value) == "IMG_0609.JPG" }
        // Finishing returns deleteList with the deleted id.
        activity.finish()
        assertEquals(arrayListOf(610), shadowOf(activity).resultIntent.getIntegerArrayListExtra("deleteList"))

        // a caller that offers no HD keeps it off, whatever the photo shown
        val noHd = Robolectric.buildActivity(PictureInfoActivity::class.java, Intent(intent).putExtra("isCanHd", false)).setup().get()
        // With isCanHd false the HD button must stay hidden.
        idle()
        assertEquals(View.GONE, noHd.findViewById<View>(R.id.ivHd).visibility)

        // an empty list closes the screen at once
        com.bradetec.piecloud.util.DataHelper.save("DOWN_LIST_INFO", "[]")
        // With DOWN_LIST_INFO holding an empty JSON array, the detail built from the same intent
        // must finish at once.
        assertTrue(Robolectric.buildActivity(PictureInfoActivity::class.java, intent).setup().get().isFinishing)
    }
}
