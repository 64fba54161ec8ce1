/*
 * Tests the AI cloud fragment's filter flow against a server seeded by seedJsonPhotosOnly. Each
 * test opens the AI cloud tab and opens the filter dialog from its filter text. It then drives one
 * or more sub-pickers and confirms, waits until the grid's adapter lists the expected ids, and
 * checks the filter count. Dialogs are fetched with shown(), the newest showing dialog of a type,
 * so reopening the filter yields the fresh instance.
 */
package com.bradetec.piecloud.ai

import android.content.DialogInterface
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.MultiSelectAlbumDialog
import com.bradetec.piecloud.customview.SelectAdviseTagDialog
import com.bradetec.piecloud.customview.SelectAiCloudFilterDialog
import com.bradetec.piecloud.customview.SelectAiTagDialog
import com.bradetec.piecloud.customview.SelectCameraDialog
import com.bradetec.piecloud.customview.SelectTagDialog
import com.bradetec.piecloud.customview.date.DatePickerDialog
import com.bradetec.piecloud.database.HxgalleryImageService
import com.bradetec.piecloud.database.HxgalleryTypeService
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.ui.fragment.AiCloudFragment
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.seedJsonPhotosOnly
import com.bradetec.piecloud.network.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Server

/** Job 24: the AI cloud's filter dialog, its pickers, the count, Cancel, the map's camera filter; and the album filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AiCloudFilterTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, and
     * stop() releases it afterwards.
     */
    private val server = startStandIn().seedJsonPhotosOnly()

    @After
    fun stop() = server.stop()

    private fun openFilter(ai: AiCloudFragment): SelectAiCloudFilterDialog {
        // The filter button is found by its visible text, so the lookup depends on the b2_filter
        // string in the running locale.
        ai.requireView().withText(ai.getString(R.string.b2_filter))!!.performClick()
        awaitMain { ShadowDialog.getShownDialogs().any { it is SelectAiCloudFilterDialog && it.isShowing } }
        return shown()
    }

    private fun confirm(ai: AiCloudFragment, filter: SelectAiCloudFilterDialog, ids: List<Int>) {
        val grid = ai.requireView().findViewById<RecyclerView>(R.id.rvGrid)
        filter.dataBinding.tvConfirm.performClick()
        // The grid refills asynchronously after confirm, so the test waits for the exact ids in
        // their order rather than reading them right after the click.
        awaitMain { grid.ids() == ids }
    }

    @Test
    fun camerasAnimalsAndTagsNarrowTheListAndCancelRestoresThePicks() {
        val (_, ai) = openAiCloud()
        var filter = openFilter(ai)
        filter.dataBinding.llCamera.performClick()
        shown<SelectCameraDialog>().apply { tick(this, "North Ridge"); tick(this, "Creek Bend"); dataBinding.tvConfirm.performClick() }
        filter.dataBinding.llAdvise.performClick()
        // The advise and tag pickers are checked only for their single seeded name and are then
        // cancelled, so they add nothing to the filter.
        shown<SelectAdviseTagDialog>().apply { assertEquals(listOf("Morning"), mAdapter.data.map { it.tagName }); dataBinding.tvCancel.performClick() }
        filter.dataBinding.llMyTags.performClick()
        shown<SelectTagDialog>().apply { assertEquals(listOf("Big buck"), mAdapter.data.map { it.tagName }); dataBinding.tvCancel.performClick() }
        filter.dataBinding.llAi.performClick()
        shown<SelectAiTagDialog>().apply { tick(this, "Deer"); dataBinding.tvConfirm.performClick() }
        // After the sub-dialogs close, the filter is fetched again as the newest showing dialog
        // before its fields are read.
        filter = shown()
        // Two ticked cameras and one ticked AI tag show as the counts "2" and "1".
        assertEquals("2" to "1", filter.dataBinding.tvCamera.text.toString() to filter.dataBinding.tvAi.text.toString())
        confirm(ai, filter, listOf(3, 1))
        // The count is 2 even though three picks were made, because those picks span two filter
        // fields (camera and AI tag).
        assertEquals("2", ai.requireView().findViewById<TextView>(R.id.tvFilterCount).text.toString())

        filter = openFilter(ai)
        // The clear icon empties the camera field in the dialog. Cancel must then bring back both
        // cameras picked earlier, which the cameraList names confirm.
        filter.dataBinding.ivCamera.performClick()
        assertEquals("", filter.dataBinding.tvCamera.text.toString())
        filter.dataBinding.tvCancel.performClick()
        assertEquals(listOf("North Ridge", "Creek Bend"), filter.cameraList.map { it.pointname })
    }

    @Test
    fun aCameraChosenOnTheMapOpensTheAiCloudOnItsPhotos() {
        val (main, ai) = openAiCloud()
        // The camera tab is switched to its gallery first, so showing the AI cloud from the map
        // must also move the pager back to page 0, as checked below.
        main.camera.selectGallery()
        // A map camera with devid 2 narrows the grid to photo 3 alone, and that counts as one
        // filter in tvFilterCount.
        main.showAiCloudFragment(CameraBean(devid = 2, shareType = 2, itemType = 0))
        awaitMain { ai.requireView().findViewById<RecyclerView>(R.id.rvGrid).ids() == listOf(3) }
        settle()
        assertEquals(0, main.camera.mDatabind.vp.currentItem)
        assertEquals("1", ai.requireView().findViewById<TextView>(R.id.tvFilterCount).text.toString())
    }

    @Test
    fun aDayPickedOnTheCalendarKeepsThatDaysPhotos() {
        // Photo 6 gets a 2026-12-12 time, the day picked below, and it is the only id the grid
        // keeps after confirm.
        server.list("images").add(Server.map("id", 6, "did", 1, "filename", "IMG_0006.JPG", "fileType", 1,
            "createTime", "2026-12-12 10:00:00", "tagIds", listOf<Any>(), "aniIds", listOf<Any>()))
        val (_, ai) = openAiCloud()
        val filter = openFilter(ai)
        filter.dataBinding.llTime.performClick()
        settle()
        // The date picker is a DialogFragment held by the fragment's child manager, not one of the
        // shown dialogs, so it is reached through childFragmentManager.
        val picker = ai.childFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single().dialog as AlertDialog
        // DatePicker months are zero-based, so (2026, 11, 12) is 12 December 2026, which the
        // dialog reports as "2026-12-12".
        picker.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(2026, 11, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2026-12-12", shown<SelectAiCloudFilterDialog>().time)
        confirm(ai, filter, listOf(6))
        assertEquals("1", ai.requireView().findViewById<TextView>(R.id.tvFilterCount).text.toString())
    }

    @Test
    fun anAlbumFilterKeepsOnlyThePhotosStoredInThatAlbum() {
        // The album belongs to uid 1 and holds a single image path ending in IMG_0003, and after
        // confirm the grid holds only id 3.
        val album = HxgalleryType().apply { uid = 1; name = "Rut photos"; setIsDefaultType(1) }
        HxgalleryTypeService.getInstance().insert(album)
        HxgalleryImageService.getInstance().insert(mutableListOf(HxgalleryImage().apply { uid = 1; typeId = album.id; imagePath = "/albums/IMG_0003.png" }))
        val (_, ai) = openAiCloud()
        val filter = openFilter(ai)
        filter.dataBinding.llAlbum.performClick()
        shown<MultiSelectAlbumDialog>().apply { tick(this, "Rut photos"); dataBinding.tvConfirm.performClick() }
        confirm(ai, shown(), listOf(3))
    }
}
