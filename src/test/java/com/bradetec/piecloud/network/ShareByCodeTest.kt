/*
 * Walks a share-by-code exchange between two users by switching MyPreference's user id between
 * steps. User 2 scans a group code and applies, user 1 lists and agrees to that application, and
 * user 2 then finds camera 1 in its device list. Every step goes through a view model's LiveData
 * of ResultState and waits for its reply with await.
 */
package com.bradetec.piecloud.network

import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestAddCameraShareViewModel
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareApplyViewModel
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraViewModel
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ShareByCodeTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * The value is cleared first, so a result left from an earlier call cannot end the wait. The
     * wait runs until the value is neither null nor Loading. The cast then needs a Success, so any
     * other outcome fails the test with a ClassCastException. The data returned may itself be
     * null, which is why callers add !!.
     */
    private fun <T> MutableLiveData<ResultState<T>>.await(call: () -> Unit): T {
        value = null
        call()
        awaitMain { value.let { it != null && it !is ResultState.Loading } }
        return (value as ResultState.Success).data
    }

    @Test
    fun aGuestScansAGroupCodeTheOwnerLetsThemInAndTheCameraIsSharedWithThem() {
        MyPreference.getInstance().setUserID(2)
        val guest = RequestAddCameraShareViewModel()
        // The offer read from the scanned code names its point, and that offer object is sent back
        // unchanged with the apply message.
        val offer = guest.mAddShareCameraResult.await { guest.scanCode("G1FAMILY") }!!
        assertEquals("North Ridge", offer.pointName)
        guest.msSendScanApplyResult.await { guest.sendScanApply("Let me in", offer) }

        MyPreference.getInstance().setUserID(1)
        val owner = RequestCameraShareApplyViewModel()
        // single() also asserts that exactly one pending application reached the owner.
        val apply = owner.mShareApplyListResult.await { owner.getShareApplyList() }!!.applyList.single()
        assertEquals("Let me in", apply.message)
        owner.mAgreeApplyResult.await { owner.agreeApply(apply, arrayOf("G1FAMILY"), "1") }
        // After agreeing, the same list call returns no applications, so the agreed one has left
        // the pending list.
        assertEquals(0, owner.mShareApplyListResult.await { owner.getShareApplyList() }!!.applyList.size)

        MyPreference.getInstance().setUserID(2)
        val cameras = RequestCameraViewModel()
        // Back as the guest, the device list reads devid 1 (the camera the owner agreed on with
        // "1") followed by 3.
        assertEquals(listOf(1, 3), cameras.mCameraBeanResult.await { cameras.queryDeviceListForPC() }!!.map { it.devid })
    }
}
