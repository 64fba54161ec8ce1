/*
 * Checks that RequestPermissionsUtils calls its listener only after a grant, using a bare
 * FragmentActivity. The local answer helper completes each pending request by hand: it idles the
 * main looper, reads the last request from the shadow and feeds back the chosen grant results.
 * Because runs is shared across all the requests, each assertion checks the total so far.
 */
package com.bradetec.piecloud.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestPermissionsUtilsTest {

    /** Jobs 15 and 22: the scanner or the own-location marker waits for the user's answer; location needs fine or coarse only. */
    @Test
    fun listenerRunsOnlyOnceTheUserGrants() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var runs = 0
        RequestPermissionsUtils.requestStoragePermissions(activity) { runs++ }
        assertEquals(1, runs) // scoped storage: nothing to ask on Android 10+

        // Each Boolean is the result for the requested permission at the same index.
        fun answer(vararg granted: Boolean) {
            // Idles first so the request has actually been made before lastRequestedPermission is
            // read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val req = shadowOf(activity).lastRequestedPermission
            // The system's own answer also clears the activity's one-request-at-a-time flag.
            Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
            activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                granted.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
            // Idles again so a listener posted after the result has run before the count is
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        RequestPermissionsUtils.requestCameraPermissions(activity) { runs++ }
        // A denied camera request leaves runs at 1.
        answer(false)
        assertEquals(1, runs)
        RequestPermissionsUtils.requestPermissions(activity, Manifest.permission.CAMERA) { runs++ }
        // Granting a single CAMERA request runs the listener once, raising runs to 2.
        answer(true)
        assertEquals(2, runs)
        RequestPermissionsUtils.requestLocationPermissions(activity) { runs++ }
        // For location, fine is denied and coarse is granted, and that one grant is enough to
        // reach 3.
        answer(false, true)
        assertEquals(3, runs)
    }
}
