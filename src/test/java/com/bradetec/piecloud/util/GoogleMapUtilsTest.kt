/*
 * Checks the markers that AddMarkerFormCameraBean puts on a GoogleMap for an anti-theft camera.
 * The helper builds one CameraBean whose alarm point differs from its position only in latitude.
 * It returns each marker as the pair of its MapMarkerTagBean type and icon resource, in the order
 * the map holds them.
 */
package com.bradetec.piecloud.util

import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.MapMarkerTagBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.util.GoogleMapUtils.AddMarkerFormCameraBean
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoogleMapUtilsTest {
    /**
     * The camera stands at latitude 45.0 and longitude 7.0; only alarmLat moves, so the distance
     * grows with alarmLat − 45.0.
     */
    private fun markersFor(alarmLat: Double): List<Pair<Int, Int>> {
        val bean = CameraBean(devid = 5, deviceModelId = 7, xvalue = 45.0, yvalue = 7.0,
            alertXvalue = alarmLat, alertYvalue = 7.0, antiTheft = 1, shareType = 0, itemType = 0)
        val map = GoogleMap()
        val wrapper = map.AddMarkerFormCameraBean(bean)
        // The returned wrapper must list the same markers as the map, in the same order.
        assertEquals(map.markers, wrapper.list)
        return map.markers.map { (it.tag as MapMarkerTagBean).type to it.icon.resourceId }
    }

    /** An anti-theft camera moved from its alarm point gets a grey alarm marker, and red only past 1 km. */
    @Test
    fun cameraTurnsRedOnlyWhenMovedMoreThanOneKilometre() {
        // 0.005° of latitude is about 556 m; 0.01° about 1112 m.
        assertEquals(listOf(2 to R.drawable.img_c3_camera53_3, 1 to R.drawable.img_c3camera53_1), markersFor(45.005))
        // At 0.01° (about 1112 m) the type 1 marker's icon changes from img_c3camera53_1 to
        // img_c3_camera53_2, while the type 2 marker stays the same.
        assertEquals(listOf(2 to R.drawable.img_c3_camera53_3, 1 to R.drawable.img_c3_camera53_2), markersFor(45.01))
    }
}
