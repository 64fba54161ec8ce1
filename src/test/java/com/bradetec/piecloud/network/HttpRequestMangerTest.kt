/*
 * Calls httpRequestCoroutine directly inside runBlocking against a local server seeded with
 * seedJsonPhotosOnly. Each test checks how one call assembles its result: the AI cloud filter's
 * cameras, tags and animal names, and the image list filtered by an album saved in the local
 * gallery database. The others cover the plan list, with a leading entry for cameras without a
 * plan, and the HD bean, including its failure path.
 */
package com.bradetec.piecloud.network

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.database.HxgalleryImageService
import com.bradetec.piecloud.database.HxgalleryTypeService
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import com.bradetec.piecloud.util.MyPreference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HttpRequestMangerTest {
    /**
     * Seeded per test instance and stopped after each test.
     */
    private val server = startStandIn().seedJsonPhotosOnly()

    @After
    fun stop() = server.stop()

    @Test
    fun aiCloudFilterJoinsCamerasTagsAndAnimals() = runBlocking {
        val filter = httpRequestCoroutine.getAiCloudFilter().content!!
        assertEquals(listOf("North Ridge", "Creek Bend", "Oak Stand"), filter.cameras.map { it.pointname })
        assertEquals(listOf("Big buck"), filter.myTags.map { it.tagName })
        assertEquals(listOf("Morning"), filter.adviseTags.map { it.tagName })
        assertEquals(listOf("Deer", "Turkey", "Boar"), filter.aiTags.map { it.aniName })
    }

    @Test
    fun albumFilterKeepsOnlyTheImagesSavedInTheAlbum() = runBlocking {
        val album = HxgalleryType().apply { uid = 1; name = "Bucks" }
        HxgalleryTypeService.getInstance().insert(album)
        HxgalleryImageService.getInstance().insert(mutableListOf(HxgalleryImage().apply { uid = 1; typeId = album.id; imagePath = "/albums/IMG_0003.png" }))
        val all = httpRequestCoroutine.baseListResponse("", "", "", "", "", "", emptyList())
        // With no albums passed, all five images come back, highest id first.
        assertEquals(listOf(5, 4, 3, 2, 1), all.content!!.map { it.id })
        val kept = httpRequestCoroutine.baseListResponse("", "", "", "", "", "", listOf(album))
        // With the album passed, only image 3 is kept, the one whose path was saved into it above.
        assertEquals(listOf(3), kept.content!!.map { it.id })
    }

    @Test
    fun queryPlanLeadsWithTheCamerasWithoutPlanThenThePlans() = runBlocking {
        val plans = httpRequestCoroutine.queryPlan()
        assertEquals("0", plans.statu)
        // The first entry is a heading for cameras without a plan, holding device 2 in planInfo2;
        // the real plan follows with its cameras in planInfo.
        assertEquals(listOf("Please buy a data plan", "Basic 500"), plans.content!!.map { it.planName })
        assertEquals(listOf(2), plans.content!![0].planInfo2.map { it.did })
        assertEquals(listOf("North Ridge"), plans.content!![1].planInfo.map { it.pointname })
    }

    @Test
    fun hdBeanCarriesTheBalanceAndTheFirstPack() = runBlocking {
        val hd = httpRequestCoroutine.getHdBean().content!!
        assertEquals(5, hd.balance.hdPic)
        assertEquals("HD 10", hd.hdPicBean!!.name)
    }

    @Test
    fun hdBeanStopsAtAFailedBalanceQuery() = runBlocking {
        // An unknown user id makes the balance query fail with 401; the result carries that code,
        // reports failure and leaves content null.
        MyPreference.getInstance().setUserID(99)
        val hd = httpRequestCoroutine.getHdBean()
        assertFalse(hd.isSuccess)
        assertEquals(401, hd.errCode)
        assertNull(hd.content)
    }
}
