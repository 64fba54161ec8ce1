/*
 * Checks that two request view models page through camera pictures twelve at a time, newest id
 * first, against the server from startStandIn cut down to seed.json's five photos plus ten added
 * ones. Each test asks for a first page with getListUserDeviceImage(true) and the next with false,
 * and reads each reply from mListDeviceImageResult through page. Fifteen pictures give a full page
 * that keeps hasMore on and a short page that turns it off.
 */
package com.bradetec.piecloud.network

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestAiCloudViewModel
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraCloudFileViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class RequestViewModelPagingTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server from a fresh
     * seed. The added ids 6 to 15 all carry did 1, and their create times rise with the id.
     */
    private val server = startStandIn().seedJsonPhotosOnly().apply {
        // Ten more pictures on North Ridge: fifteen in all, so a page of twelve and one of three.
        for (id in 6..15) list("images").add(Server.map("id", id, "did", 1, "filename", "IMG_%04d.JPG".format(id), "fileType", 1,
            "createTime", "2026-12-04 06:%02d:00".format(id), "tagIds", listOf<Any>(), "aniIds", listOf<Any>()))
    }

    @After
    fun stop() = server.stop()

    /**
     * Remembers the current state object, runs load, then waits until the LiveData holds a
     * different object. The check is by identity, so even a reply equal to the old one counts. If
     * load posts nothing new, awaitMain gives up after 15 s with "no reply in time".
     */
    private fun page(load: () -> Unit, result: () -> ListDataUiState<UserDeviceImage>?): ListDataUiState<UserDeviceImage> {
        val before = result()
        load()
        awaitMain { result() !== before }
        return result()!!
    }

    @Test
    fun aiCloudPagesFollowEachOtherAndTheLastEndsLoadingMore() {
        val vm = RequestAiCloudViewModel()
        // A refresh returns ids 15 down to 4: twelve items, newest first, with hasMore on because
        // the page is full.
        val first = page({ vm.getListUserDeviceImage(true) }) { vm.mListDeviceImageResult.value }
        assertTrue(first.isRefresh)
        assertTrue(first.hasMore)
        assertEquals((15 downTo 4).toList(), first.listData.map { it.id })
        // With false the load carries on from where the first page ended. Only 3, 2 and 1 remain,
        // and three is short of twelve, so hasMore is off.
        val second = page({ vm.getListUserDeviceImage(false) }) { vm.mListDeviceImageResult.value }
        assertFalse(second.isRefresh)
        assertFalse(second.hasMore)
        assertEquals(listOf(3, 2, 1), second.listData.map { it.id })
    }

    @Test
    fun cameraCloudFileFullPageTurnsLoadingMoreOn() {
        // The camera view model gets did "1" before any load is made.
        val vm = RequestCameraCloudFileViewModel().apply { did = "1" }
        val first = page({ vm.getListUserDeviceImage(true) }) { vm.mListDeviceImageResult.value }
        assertTrue(first.hasMore)
        assertEquals(12, first.listData.size)
        // For did 1 the second page holds only id 1, and being short of twelve it turns hasMore
        // off.
        val second = page({ vm.getListUserDeviceImage(false) }) { vm.mListDeviceImageResult.value }
        assertFalse(second.hasMore)
        assertEquals(listOf(1), second.listData.map { it.id })
    }
}
