package com.bradetec.piecloud.database

import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import me.hgj.jetpackmvvm.base.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalAlbumsTest {

    @Test
    fun albumsAreMadeListedAndCountTheirPictures() {
        appContext = RuntimeEnvironment.getApplication()
        val types = HxgalleryTypeService.getInstance()
        types.insertDefaultType(7)
        types.insertDefaultType(7)
        val birds = HxgalleryType().apply { uid = 7; name = "Birds"; isDefaultType = 1 }
        assertFalse(types.isHxgalleryTypeExist(7, "Birds"))
        types.insert(birds)
        assertTrue(types.isHxgalleryTypeExist(7, "Birds"))
        assertFalse(types.isHxgalleryTypeExist(8, "Birds"))
        assertEquals(listOf("Unclassified", "Birds"), types.findAllHxgalleryType(7).map { it.name })

        val images = HxgalleryImageService.getInstance()
        images.insert(mutableListOf(HxgalleryImage().apply { uid = 7; typeId = birds.id; imagePath = "/c/a.jpg" }))
        images.insert(mutableListOf(HxgalleryImage().apply { uid = 7; typeId = birds.id; imagePath = "/c/b.jpg" }))
        assertEquals(2, types.getSystemPictureNumber(7, birds.id))
        assertEquals("/c/b.jpg", types.getSystemPictureLastUrl(7, birds.id))
        assertTrue(images.deleteByImagePath(listOf("/c/b.jpg"), 7))
        assertEquals(listOf("/c/a.jpg"), images.findAllFormTypeId("7", "${birds.id}").map { it.imagePath })
    }
}
