/*
 * Drives the cameras tab, remote photos, camera adding and per-camera settings in Robolectric
 * against a server each test instance starts, checking both the screens and the server's record
 * lists. Tests click views and poll with awaitMain, since the app loads data asynchronously.
 * Helpers find views by text, pick shown dialogs by message, lay out the camera list so its rows
 * exist, and follow a started intent into the next screen. MyPreference's user id and login flag
 * must be set before MainActivity is built.
 */
package com.bradetec.piecloud.cameras

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AddCameraActivity
import com.bradetec.piecloud.activity.BaseActivity
import com.bradetec.piecloud.activity.CameraLoginServerSettingActivity
import com.bradetec.piecloud.activity.CustomScanActivity
import com.bradetec.piecloud.activity.DeviceDailyReportDetailActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.activity.SettingCameraLocationActivity
import com.bradetec.piecloud.activity.SimCardManagerChildMenuActivity
import com.bradetec.piecloud.activity.SystemCameraImageSettingActivity
import com.bradetec.piecloud.activity.SystemCameraImageSettingFor35Activity
import com.bradetec.piecloud.customview.AppNewVersionDialog
import com.bradetec.piecloud.customview.CameraShareSendApplyDialog
import com.bradetec.piecloud.customview.CameraTipView
import com.bradetec.piecloud.customview.UnlimitedDataPlanDialog
import com.bradetec.piecloud.mvvm.ui.activity.AddCameraSelectTypeActivity
import com.bradetec.piecloud.mvvm.ui.adapter.CameraAdapter2
import com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import com.bradetec.piecloud.util.QRCodeUtils
import com.google.zxing.client.android.Intents
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Jobs 13 to 16: the cameras tab, remote photos, adding cameras and per-camera actions, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CamerasTest {
    /**
     * JUnit makes a new instance per test method, so every test gets its own server and fresh
     * record lists, which tests also edit directly to change what the app loads next.
     */
    private val server = startStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Numeric fields in server records may be any Number subtype, so they are compared through
     * toInt; a missing or non-numeric field fails the cast.
     */
    private fun num(o: Any?) = (o as Number).toInt()
    /**
     * Looks the notice up on every call, so polling notice(id)["read"] sees changes the app made
     * through the server; first throws when no notice has that id.
     */
    private fun notice(id: Int) = server.list("notices").first { num(it["id"]) == id }
    private fun string(id: Int) = app.getString(id)

    /**
     * Depth-first, in child order, collects the text of every TextView, buttons included; other
     * leaf views add nothing, so a row's labels can be checked without knowing their ids.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
    /**
     * Returns the first TextView, depth-first, whose whole text equals text, or null when none
     * does, so awaitMain can poll until a label appears.
     */
    private fun View.byText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).byText(text) }
        else -> null
    }
    private fun Activity.byText(text: String) = window.decorView.byText(text)!!
    /**
     * The shown-dialogs list keeps earlier dialogs, so last takes the newest AppCompat alert with
     * exactly this message; it throws when none showed, which doubles as an assertion.
     */
    private fun dialog(message: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .last { it.findViewById<TextView>(android.R.id.message)?.text.toString() == message }

    /** Opens the main screen's cameras tab as the user and waits for their own cameras. */
    private fun camerasTab(uid: Int = 1, own: Int = 2): CameraFragment {
        // Set before buildActivity, since the user id decides which cameras count as this user's
        // own.
        MyPreference.getInstance().apply { setUserID(uid); setUserName("x@example.com"); setIsLogin(true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_gallery_layout).performClick()
        awaitMain { main.fragment is CameraFragment && main.fragment.isVisible }
        val f = main.fragment as CameraFragment
        // own is the user's own camera count: 2 for the default user 1, while job16 calls
        // camerasTab(2, 1) for user 2.
        awaitMain { adapter(f).data.size == own }
        return f
    }
    private fun adapter(f: CameraFragment) = f.requireView().findViewById<RecyclerView>(R.id.rv).adapter as CameraAdapter2
    /**
     * RecyclerView makes view holders only during layout, so the list is measured 1080 wide and up
     * to 20000 tall and laid out first.
     */
    private fun row(f: CameraFragment, i: Int): View {
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 20000)
        // Data rows follow the adapter's header views: with one header, camera 0 is adapter
        // position 1. The !! fails if that row was not laid out.
        return rv.findViewHolderForAdapterPosition(adapter(f).headerLayoutCount + i)!!.itemView
    }
    /**
     * Takes the recorded start off from's list, so each start is consumed once, checks it targets
     * T and builds T from it; the intent is also returned for tests that answer it with
     * receiveResult.
     */
    private inline fun <reified T : Activity> next(from: Activity): Pair<T, Intent> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get() to intent
    }

    @Test
    fun job13_camerasTabShowsCamerasStatusAndNotices() {
        val f = camerasTab()
        val a = adapter(f)
        assertEquals(listOf("North Ridge", "Creek Bend"), a.data.map { it.pointname })
        // The header is added after the rows, so it is awaited before its text is read.
        awaitMain { a.headerLayoutCount == 1 }
        assertTrue(a.headerLayout!!.findViewById<TextView>(R.id.tv).text.contains(" to 2099"))
        awaitMain { f.requireView().findViewById<TextView>(R.id.tvMessageCount).text == "2" }

        val own = row(f, 0)
        assertTrue(own.texts().containsAll(listOf(":42", "85%", "80%", "75%")))
        assertTrue(own.texts().contains("42/500 " + string(R.string.dataplan_pics)))
        assertTrue(own.findViewById<TextView>(R.id.cameraHomeTime).text.isNotEmpty())
        // The row's tip shows notice 503's info; its cancel button must get that notice marked
        // read (read = 1) on the server.
        val tip = own.findViewById<CameraTipView>(R.id.cameraTipView)
        assertEquals(View.VISIBLE, tip.findViewById<View>(R.id.ll).visibility)
        assertEquals(notice(503)["info"], tip.findViewById<TextView>(R.id.tvInfo1).text.toString())
        tip.findViewById<View>(R.id.tvCancel).performClick()
        awaitMain { num(notice(503)["read"]) == 1 }
        // The row is laid out again so the tip's visibility is read afresh.
        assertEquals(View.GONE, row(f, 0).findViewById<CameraTipView>(R.id.cameraTipView).findViewById<View>(R.id.ll).visibility)

        // Startup dialogs open asynchronously; once the unlimited data plan dialog is up, the
        // newest version dialog is read from the same shown list.
        awaitMain { ShadowDialog.getShownDialogs().any { it is UnlimitedDataPlanDialog } }
        val update = ShadowDialog.getShownDialogs().filterIsInstance<AppNewVersionDialog>().last()
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.ivClose).visibility)
        // The update banner stays hidden while the version dialog is open and shows once the
        // dialog is closed.
        val updateTip = f.requireView().findViewById<View>(R.id.llUpdateTip)
        assertEquals(View.GONE, updateTip.visibility)
        update.findViewById<View>(R.id.ivClose).performClick()
        assertEquals(View.VISIBLE, updateTip.visibility)
        assertEquals("Faster photo loading\n", update.findViewById<TextView>(R.id.tvContent).text.toString())
        // Notice 502 shows as a plain alert whose message is its info; the negative button must
        // also mark it read.
        awaitMain { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.findViewById<TextView>(android.R.id.message)?.text == notice(502)["info"] } }
        dialog(notice(502)["info"] as String).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        awaitMain { num(notice(502)["read"]) == 1 }

        // The watch-party toggle lists the cameras shared with the user; for user 1 that is only
        // Oak Stand.
        f.requireView().findViewById<View>(R.id.tvWatchParty).performClick()
        assertEquals(listOf("Oak Stand"), a.data.map { it.pointname })

        // With user 1's devices and every member record deleted on the server, the next refresh
        // must end with no rows and layoutGo shown.
        server.list("devices").removeIf { num(it["uid"]) == 1 }
        server.list("members").clear()
        f.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        // autoRefresh runs through timed work on the paused main looper, so each poll advances its
        // clock 100 ms before checking.
        val looper = shadowOf(Looper.getMainLooper())
        awaitMain { looper.idleFor(Duration.ofMillis(100)); a.data.isEmpty() && f.requireView().findViewById<View>(R.id.layoutGo).visibility == View.VISIBLE }
    }

    /** Takes a remote photo on North Ridge (real-time mode) and waits for its success toast. */
    private fun takePhoto(f: CameraFragment) {
        // Row 0 is North Ridge; its button asks to confirm with the online prompt, and the success
        // toast signals that the request finished.
        row(f, 0).findViewById<View>(R.id.cameraGetPicure).performClick()
        dialog(string(R.string.cameras_setting_online)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == string(R.string.public_success) }
    }

    @Test
    fun job14_remotePhotoIsAskedOnlyInRealTimeMode() {
        val f = camerasTab()
        // Counting device 1's images before and after proves exactly one was added.
        val before = server.list("images").count { num(it["did"]) == 1 }
        takePhoto(f)
        assertEquals(before + 1, server.list("images").count { num(it["did"]) == 1 })
        // Row 1 is not in real-time mode, so it shows the real-time mode notice instead; dialog()
        // throws if that notice never showed.
        row(f, 1).findViewById<View>(R.id.cameraGetPicure).performClick()
        dialog(string(R.string.cameras_setting_realtimemode))
    }

    @Test
    fun job14_secondPhotoWithin30SecondsIsRefused() {
        val f = camerasTab()
        takePhoto(f)
        // The dialog count proves the refused tap opened no confirmation, only the toast.
        val dialogs = ShadowDialog.getShownDialogs().size
        row(f, 0).findViewById<View>(R.id.cameraGetPicure).performClick()
        assertEquals(string(R.string.camera_takephoto_30), ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Moving the main looper's clock 31 seconds passes the 30-second limit, so the next tap
        // opens one more dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        row(f, 0).findViewById<View>(R.id.cameraGetPicure).performClick()
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
    }

    /** Starts the share-code scanner from the add-camera screen and hands back its request. */
    private fun scan(select: Activity): Intent {
        // With camera permission granted, the entry starts the scanner without asking for it
        // first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        select.byText(string(R.string.lb_add_shared_camera)).performClick()
        val scan = shadowOf(select).nextStartedActivityForResult
        assertEquals(CustomScanActivity::class.java.name, scan.intent.component!!.className)
        return scan.intent
    }
    private fun applyDialog() = ShadowDialog.getShownDialogs().filterIsInstance<CameraShareSendApplyDialog>().last()

    /**
     * Native graphics makes Bitmap drawing and PNG encoding real, which the QR image at the end of
     * this test needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job15_addsOwnCameraAndAsksForASharedOneByCode() {
        val select = Robolectric.buildActivity(AddCameraSelectTypeActivity::class.java).setup().get()
        select.byText(string(R.string.lb_add_own_camera)).performClick()
        val (add, _) = next<AddCameraActivity>(select)
        // The form's children are, in order, serial field, name field and submit button, as these
        // casts rely on.
        val form = add.findViewById<ViewGroup>(R.id.llCameraForm)
        (form.getChildAt(0) as EditText).setText("PC0099")
        (form.getChildAt(1) as EditText).setText("Back Field")
        form.getChildAt(2).performClick()
        awaitMain { add.isFinishing && select.isFinishing }
        // single fails if the serial was stored zero or several times; the new device must belong
        // to user 1 with the typed name.
        val added = server.list("devices").single { it["serial"] == "PC0099" }
        assertEquals(listOf(1, "Back Field"), listOf(num(added["uid"]), added["pointname"]))

        MyPreference.getInstance().setUserID(2)
        val guest = Robolectric.buildActivity(AddCameraSelectTypeActivity::class.java).setup().get()
        val request = scan(guest)
        shadowOf(guest).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "G1FAMILY"))
        awaitMain { ShadowDialog.getShownDialogs().any { it is CameraShareSendApplyDialog } }
        val d = applyDialog()
        assertEquals("hunter@example.com", d.findViewById<TextView>(R.id.tvEmail).text.toString())
        assertEquals("North Ridge", d.findViewById<TextView>(R.id.tvCameraName).text.toString())
        d.findViewById<EditText>(R.id.et).setText("Let me in")
        d.findViewById<View>(R.id.tvSend).performClick()
        awaitMain { guest.isFinishing }
        assertEquals("Your request was sent to the camera's owner", ShadowToast.getTextOfLatestToast())
        // The newest stored application must join user 2, device 1, the scanned code and the
        // message, with status 0.
        val application = server.list("applications").last()
        assertEquals(listOf(2, 1, "G1FAMILY", "Let me in", 0),
            listOf(num(application["uid"]), num(application["did"]), application["groupNum"], application["message"], num(application["status"])))

        val fromGallery = Robolectric.buildActivity(AddCameraSelectTypeActivity::class.java).setup().get()
        val scanner = Robolectric.buildActivity(CustomScanActivity::class.java, scan(fromGallery)).setup().get()
        scanner.findViewById<View>(R.id.ivSelectPic).performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult.intent
        // A 480x480 QR code for G3NEIGH with a red 40x40 logo is written as PNG to the cache dir
        // and handed back as the picked file's Uri; decoding it must finish the scanner and open
        // the apply dialog for Oak Stand.
        val logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = File(app.cacheDir, "code.png").apply { outputStream().use { QRCodeUtils.createImage("G3NEIGH", 480, 480, logo).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        awaitMain { scanner.isFinishing && applyDialog().findViewById<TextView>(R.id.tvCameraName).text.toString() == "Oak Stand" }
    }

    @Test
    fun job15_unknownShareCodeShowsTheError() {
        val select = Robolectric.buildActivity(AddCameraSelectTypeActivity::class.java).setup().get()
        // An unknown code must surface the server's error text as a toast and open no apply
        // dialog.
        shadowOf(select).receiveResult(scan(select), Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "NOPE"))
        awaitMain { ShadowToast.getTextOfLatestToast() == "groups NOPE not found" }
        assertTrue(ShadowDialog.getShownDialogs().none { it is CameraShareSendApplyDialog })
    }

    /**
     * Picks the option at row index in a setting's picker (with the list scrolled so row first is on top), sees it
     * ticked, saves it and waits for the picker to close.
     */
    private fun pick(picker: BaseActivity, index: Int, first: Int = 0) {
        val list = picker.findViewById<ListView>(R.id.set_listview)
        // measure(0, 0) passes UNSPECIFIED specs; laying out 2000 tall gives the first rows child
        // views.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // For first > 0 the list is shrunk to two rows and scrolled by row first's top, so that
        // row becomes child 0 and the child index is index - first: first = 1 with index = 2
        // clicks child 1.
        if (first > 0) { list.layout(0, 0, 1080, 2 * list.getChildAt(0).height); list.scrollListBy(list.getChildAt(first).top) }
        assertEquals(first, list.firstVisiblePosition)
        list.performItemClick(list.getChildAt(index - first), index, index.toLong())
        assertEquals(View.VISIBLE, list.getChildAt(index - first).findViewById<View>(R.id.set_imageview).visibility)
        picker.titleBar2.tvTitleRight.performClick()
        awaitMain { picker.isFinishing }
    }
    private fun config(did: Int) = server.list("deviceConfigs").first { num(it["did"]) == did }

    @Test
    fun job16_reportLocationSettingsAndQuittingAShare() {
        val f = camerasTab()
        val main = f.requireActivity()
        // The row's info area opens the daily report, whose form must list the photo total and
        // temperature line.
        row(f, 0).findViewById<View>(R.id.llInfo).performClick()
        val (report, _) = next<DeviceDailyReportDetailActivity>(main)
        awaitMain { report.findViewById<View>(R.id.llCameraForm).texts().contains("Photos in all: 42\nTemperature: 12℃/54℉") }

        // The location form is prefilled from the device record; after saving, assertEquals
        // compares xvalue with a Double, so the server must hold 45.6 as a number.
        row(f, 0).findViewById<View>(R.id.cameraMap).performClick()
        val (location, _) = next<SettingCameraLocationActivity>(main)
        val form = location.findViewById<ViewGroup>(R.id.llCameraForm)
        assertEquals("45.52", (form.getChildAt(0) as EditText).text.toString())
        (form.getChildAt(0) as EditText).setText("45.6")
        location.titleBar2.tvTitleRight.performClick()
        awaitMain { location.isFinishing }
        assertEquals(45.6, server.list("devices").first { num(it["devid"]) == 1 }["xvalue"])

        row(f, 0).findViewById<View>(R.id.cameraMore).performClick()
        val (settings, _) = next<CameraLoginServerSettingActivity>(main)
        awaitMain { settings.window.decorView.byText("Video size: 1080P") != null }
        settings.byText("Video size: 1080P").performClick()
        val (picker, request) = next<SystemCameraImageSettingActivity>(settings)
        // Picker row 1 is saved on the server as videosize "2".
        pick(picker, 1)
        assertEquals("2", config(1)["videosize"])
        // Feeding the picker's result back makes the settings screen reload and show 720P.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null)
        awaitMain { settings.window.decorView.byText("Video size: 720P") != null }
        settings.byText(string(R.string.cameras_simmanage_title)).performClick()
        next<SimCardManagerChildMenuActivity>(settings)

        // In the shared list the more button on Oak Stand offers to leave instead; confirming
        // empties the list and drops user 1's member record.
        f.requireView().findViewById<View>(R.id.tvWatchParty).performClick()
        row(f, 0).findViewById<View>(R.id.cameraMore).performClick()
        dialog("Leave the shared camera Oak Stand?").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { adapter(f).data.isEmpty() }
        assertTrue(server.list("members").none { num(it["uid"]) == 1 })

        // User 2 owns one camera, so one row is awaited.
        val oak = camerasTab(2, 1)
        row(oak, 0).findViewById<View>(R.id.cameraMore).performClick()
        val (settings35, _) = next<CameraLoginServerSettingActivity>(oak.requireActivity())
        awaitMain { settings35.window.decorView.byText("Motion sensitivity: Medium") != null }
        settings35.byText("Motion sensitivity: Medium").performClick()
        // This camera's setting opens SystemCameraImageSettingFor35Activity; index 2 with first =
        // 1 exercises the scrolled case and must save pirsentivity "3" for device 3.
        pick(next<SystemCameraImageSettingFor35Activity>(settings35).first, 2, first = 1)
        assertEquals("3", config(3)["pirsentivity"])
    }
}
