/*
 * Checks local album storage: the gallery view model must list two fixed entries, then the user's
 * albums with picture counts and covers, and a downloaded photo must be recorded once in each
 * album chosen for it. Albums are written through HxgalleryTypeService and read back through
 * RequestGalleryViewModel and LocalDataManger.
 */
package com.bradetec.piecloud.database

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger
import com.bradetec.piecloud.mvvm.data.repository.request.fileDownLoadManager
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestGalleryViewModel
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.util.MyPreference
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LocalAlbumsTest {
    private val types = HxgalleryTypeService.getInstance()

    private fun album(uid: Int, name: String) = HxgalleryType().apply { this.uid = uid; this.name = name; isDefaultType = 1 }

    @Test
    fun galleryListsTheHdAlbumsThenTheUsersAlbumsWithTheirPictures() {
        MyPreference.getInstance().setUserID(7)
        // Called twice, yet the listing below holds a single Unclassified album, so a repeated
        // call must not add a duplicate.
        types.insertDefaultType(7)
        types.insertDefaultType(7)
        val birds = album(7, "Birds")
        // The name check is per user: user 8 has no Birds.
        assertFalse(types.isHxgalleryTypeExist(7, "Birds"))
        types.insert(birds)
        assertTrue(types.isHxgalleryTypeExist(7, "Birds"))
        assertFalse(types.isHxgalleryTypeExist(8, "Birds"))
        // Relies on insert having filled birds.id.
        HxgalleryImageService.getInstance().insert(mutableListOf(HxgalleryImage().apply { uid = 7; typeId = birds.id; imagePath = "/c/a.jpg" }))

        val vm = RequestGalleryViewModel()
        vm.getGallery()
        awaitMain { vm.mGalleryResult.value != null }
        val albums = vm.mGalleryResult.value!!
        // Two entries with fixed ids lead, ahead of the user's own albums.
        assertEquals(listOf(-10086, -10002), albums.take(2).map { it.id })
        assertEquals(listOf("Unclassified" to 0, "Birds" to 1), albums.drop(2).map { it.name to it.pictureNumber })
        // albums[3] is Birds, whose cover is its one picture.
        assertEquals("/c/a.jpg", albums[3].imagePath)
    }

    @Test
    fun aDownloadedPhotoIsListedOnceInEachChosenAlbum() {
        val server = startStandIn()
        // try/finally stops the server even when an assertion fails.
        try {
            val chosen = listOf(album(1, "Deer"), album(1, "Night")).onEach { types.insert(it) }
            val photo = UserDeviceImage().apply { url = "${Constant.ip}files/IMG_0001.JPG"; dserial = "CAM1" }
            // runBlocking waits for the suspending download before the albums are read.
            runBlocking { fileDownLoadManager.download(mutableListOf(photo), chosen.map { it.id }.toMutableList()) }
            val listed = LocalDataManger.instance.findAllHxGalleryTypeOnMain().filter { it.id in chosen.map { c -> c.id } }
            // Each chosen album must count the photo exactly once.
            assertEquals(listOf(1, 1), listed.map { it.pictureNumber })
            assertTrue(File(listed[0].imagePath).length() > 0)
        } finally {
            server.stop()
        }
    }
}
