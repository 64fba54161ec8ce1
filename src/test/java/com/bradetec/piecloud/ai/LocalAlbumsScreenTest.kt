/*
 * Tests the gallery tab's local albums and the local picture detail screen. Data comes from the
 * app's database services, files written under cacheDir, and the server from startStandIn.
 * openAlbums reaches the gallery from the AI cloud tab and waits until at least two albums are
 * listed. albumWith inserts an album and its images directly, and tile scrolls an album into view
 * and returns its item view. Database rows persist between tests, so each test uses its own album
 * names and looks albums up by name; only the two HD albums are checked by position.
 */
package com.bradetec.piecloud.ai

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bradetec.lib_photoviewpager.ui.MediaPagerActivity
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.CameraLocationActivity
import com.bradetec.piecloud.activity.GalleryHomePictureActivity
import com.bradetec.piecloud.activity.LocalPictureInfoActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.customview.CreateAlbumDialog
import com.bradetec.piecloud.customview.DeleteImageTipDialog
import com.bradetec.piecloud.database.CameraService
import com.bradetec.piecloud.database.HxgalleryImageService
import com.bradetec.piecloud.database.HxgalleryTypeService
import com.bradetec.piecloud.entity.Camera
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.ui.activity.HdPhotoActivity
import com.bradetec.piecloud.mvvm.ui.activity.HdPhotoAppointActivity
import com.bradetec.piecloud.mvvm.ui.fragment.GalleryFragment
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import java.io.File
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 27 (the local database outlives a test, so each test names its own albums): the albums tab, a new album, the HD albums, an album's pictures and a local picture's detail (swipe, full screen, map, share, delete). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LocalAlbumsScreenTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    private fun openAlbums(): Pair<MainActivity, GalleryFragment> {
        val (main, ai) = openAiCloud()
        ai.requireView().findViewById<View>(R.id.tvGallery).performClick()
        val gallery = main.camera.childFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        // At least two entries means the two HD albums are present; local albums come after them.
        awaitMain { gallery.isResumed && albums(gallery).size >= 2 }
        return main to gallery
    }

    private fun albums(gallery: GalleryFragment) =
        (gallery.requireView().findViewById<RecyclerView>(R.id.rv).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>)
            .data.map { (it as HxgalleryType).name }

    /**
     * Creates an album through the add icon and CreateAlbumDialog. settle lets the insert and the
     * list refresh run, but callers still wait for the name to appear.
     */
    private fun create(gallery: GalleryFragment, name: String) {
        gallery.requireView().findViewById<View>(R.id.ivAdd).performClick()
        shown<CreateAlbumDialog>().apply { dataBinding.et.setText(name); dataBinding.tvConfirm.performClick() }
        settle()
    }

    /** A local album of the seed user holding a copy of the stand-in's photo under each file name, taken a second apart in that order. */
    private fun albumWith(name: String, vararg fileNames: String): Pair<HxgalleryType, List<File>> {
        val album = HxgalleryType().apply { uid = 1; this.name = name; setIsDefaultType(1) }
        HxgalleryTypeService.getInstance().insert(album)
        // Each file is a byte copy of stubs/server/photo.png under cacheDir/cameraImg, with its
        // parent directories created first.
        val files = fileNames.map { File(MyApplication.getInstance().cacheDir, "cameraImg/$it").apply { parentFile!!.mkdirs(); writeBytes(File("stubs/server/photo.png").readBytes()) } }
        // Times are set in argument order: IMG_0001.JPG gets 10:00:01 and IMG_0002.JPG gets
        // 10:00:02. That is why the picture list below opens IMG_0002 first.
        HxgalleryImageService.getInstance().insert(files.mapIndexed { i, f ->
            HxgalleryImage().apply { uid = 1; typeId = album.id; imagePath = f.path; serial = "PC0001"; day = "2026-12-05"; time = "10:00:0${i + 1}" }
        }.toMutableList())
        return album to files
    }

    private fun tile(gallery: GalleryFragment, name: String): ViewGroup {
        val rv = gallery.requireView().findViewById<RecyclerView>(R.id.rv)
        val at = albums(gallery).indexOf(name)
        // Scrolling first binds the holder at that position. Without it,
        // findViewHolderForAdapterPosition can return null for an album that is off screen.
        rv.scrollToPosition(at)
        settle()
        return rv.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup
    }

    private fun tap(gallery: GalleryFragment, name: String) = tile(gallery, name).performClick()

    @Test
    fun albumsAreListedCreatedAndOpened() {
        // With photo 2 flagged, the HD photos list shows only id 1 and the pending list shows only
        // id 2, as checked at the end of the test.
        server.list("images").first { (it["id"] as Number).toInt() == 2 }["hdImgFlag"] = 1
        albumWith("Antlers", "antlers.jpg")
        val (main, gallery) = openAlbums()
        create(gallery, "Bucks")
        awaitMain { "Bucks" in albums(gallery) }
        // Reads the drawable resource that the tile's first child was created from, which tells
        // the default cover apart from a loaded one.
        val cover = { name: String -> shadowOf((tile(gallery, name).getChildAt(0) as ImageView).drawable).createdFromResId }
        // Child 2 of each tile shows the image count: 1 for Antlers and 0 for the newly created
        // Bucks.
        assertEquals(listOf("1", "0"), listOf("Antlers", "Bucks").map { (tile(gallery, it).getChildAt(2) as TextView).text.toString() })
        // The Antlers cover arrives asynchronously, so the test waits until it is no longer the
        // default drawable.
        awaitMain { cover("Antlers") != R.drawable.bg_gallery_default }
        assertEquals(R.drawable.bg_gallery_default, cover("Bucks"))
        assertEquals(listOf("HD photos", "HD videos"), albums(gallery).take(2))

        tap(gallery, "Bucks")
        val album = started(main)
        assertEquals(GalleryHomePictureActivity::class.java.name, album.component!!.className)
        assertEquals("Bucks", album.getStringExtra("title"))

        tap(gallery, "HD photos")
        val hd = started(main)
        // The extra is read with a default of true, so getting false proves the intent explicitly
        // set isVideo to false.
        assertEquals(HdPhotoActivity::class.java.name to false, hd.component!!.className to hd.getBooleanExtra("isVideo", true))
        val hdScreen = Robolectric.buildActivity(HdPhotoActivity::class.java, hd).setup().get()
        val hdList = hdScreen.findViewById<RecyclerView>(R.id.rv)
        awaitMain { hdList.ids() == listOf(1) }
        // The HD screen's right title icon opens the list of pending HD requests.
        hdScreen.getTitleBar()!!.ivTitleRight.performClick()
        val pending = started(hdScreen)
        assertEquals(HdPhotoAppointActivity::class.java.name, pending.component!!.className)
        val pendingList = Robolectric.buildActivity(HdPhotoAppointActivity::class.java, pending).setup().get().findViewById<RecyclerView>(R.id.rv)
        awaitMain { pendingList.ids() == listOf(2) }
    }

    @Test
    fun anAlbumNameThatExistsIsRefused() {
        val (main, gallery) = openAlbums()
        create(gallery, "Does")
        awaitMain { "Does" in albums(gallery) }
        create(gallery, "Does")
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing && tip.window!!.decorView.withText(main.getString(R.string.gallery_galleryexits)) != null)
        // Checks the database directly: after the refused second create, only one row named Does
        // exists for uid 1.
        assertEquals(1, HxgalleryTypeService.getInstance().findAllHxgalleryType(1).count { it.name == "Does" })
    }

    @Test
    fun anAlbumsPictureIsShownSharedAndDeleted() {
        val app = MyApplication.getInstance()
        val (album, files) = albumWith("Stags", "IMG_0001.JPG", "IMG_0002.JPG")
        // The camera's serial PC0001 matches the images' serial, and it supplies the latitude the
        // map intent carries.
        CameraService.getInstance(app).updateCameraIsExists(Camera().apply { uid = 1; serial = "PC0001"; latitude = "45.52"; longitude = "-122.68"; sysOrLocal = 1 })

        val list = Robolectric.buildActivity(GalleryHomePictureActivity::class.java, Intent().putExtra("id", album.id).putExtra("title", "Stags")).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        settle()
        assertEquals(2, rv.adapter!!.itemCount)
        rv.getChildAt(0).performClick()
        val open = started(list)
        // The list shows the newest picture first, so tapping the first row sends IMG_0002's path
        // before IMG_0001's.
        assertEquals(listOf(files[1].path, files[0].path), open.getStringArrayListExtra("url_list"))
        val detail = Robolectric.buildActivity(LocalPictureInfoActivity::class.java, open).setup().get()
        val name = detail.findViewById<TextView>(R.id.piture_name_value)
        assertEquals("IMG_0002.JPG", name.text.toString())
        val pager = detail.findViewById<ViewPager>(R.id.viewpager)
        // Paging to 1 updates the name to IMG_0001. The pager is then set back to 0 so the
        // full-screen open is checked at position 0.
        pager.currentItem = 1
        assertEquals("IMG_0001.JPG", name.text.toString())
        pager.currentItem = 0
        settle()
        pager.getChildAt(0).performClick()
        val full = started(detail)
        assertEquals(MediaPagerActivity::class.java.name to 0, full.component!!.className to full.getIntExtra("current_position", -1))

        detail.findViewById<View>(R.id.rel_map).performClick()
        val map = started(detail)
        assertEquals(CameraLocationActivity::class.java.name to "45.52", map.component!!.className to map.getStringExtra("latitude"))
        detail.findViewById<View>(R.id.ivShare).performClick()
        val share = started(detail)
        // Sharing goes through a chooser whose title is the name of the picture currently shown.
        assertEquals(Intent.ACTION_CHOOSER to "IMG_0002.JPG", share.action to share.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())

        detail.findViewById<View>(R.id.ivDelete).performClick()
        shown<DeleteImageTipDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        // Deleting the shown picture removes its file and its database row, leaving only
        // IMG_0001's path. The detail screen then shows IMG_0001's name.
        assertFalse(files[1].exists())
        assertEquals(listOf(files[0].path), HxgalleryImageService.getInstance().findAllFormTypeId("1", "${album.id}").map { it.imagePath })
        assertEquals("IMG_0001.JPG", name.text.toString())
    }
}
