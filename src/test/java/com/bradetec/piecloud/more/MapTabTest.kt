/*
 * Checks the main screen's map tab against the local server's device list, after giving device 1
 * an alarm point and faking the phone's location through the shadow LocationManager. The map is
 * polled until it holds five markers; then titles, icons and the phone marker's position are
 * checked. Clicking the alarm marker must draw a 1000 m ring on it, and a map click must clear it.
 * Info window clicks must open the matching activity or fragment. The window's badge must fall
 * back to the camera placeholder once a shared camera's shareSwitch is set, and the satellite
 * control must switch the map type.
 */
package com.bradetec.piecloud.more

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AlertNotificationActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.entity.MapMarkerTagBean
import com.bradetec.piecloud.mvvm.ui.activity.CameraCloudFileActivity
import com.bradetec.piecloud.mvvm.ui.fragment.AiCloudAndGalleryManagerFragment
import com.bradetec.piecloud.mvvm.ui.fragment.MapFragment
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.network.startStandIn
import com.bradetec.piecloud.util.MyPreference
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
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

/** Job 22: the map marks the stand-in's cameras and the phone, draws the alert ring, and info windows open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MapTabTest {
    /**
     * One server per test instance, stopped after the test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun camerasAreMarkedAndInfoWindowsOpenTheirScreens() {
        // North Ridge guards an alarm point 0.01° (about 1.1 km) north of where it now stands.
        server.list("devices").first { (it["devid"] as Number).toInt() == 1 }
            .putAll(mapOf("antiTheft" to 1, "alertXvalue" to 45.53, "alertYvalue" to -122.68))
        val app = RuntimeEnvironment.getApplication()
        // Permissions and a location fix are set before the activity is built, so the phone marker
        // can be placed at 45.51, -122.65 as asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.51; longitude = -122.65; time = System.currentTimeMillis() })
        MyPreference.getInstance().apply { setUserName("hunter@example.com"); setIsLogin(true) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_map_layout).performClick()
        // Five markers, but only four have titles (North Ridge twice, for its camera and its alarm
        // point), so mapNotNull below drops the fifth.
        awaitMain { (main.fragment as? MapFragment)?.googleMap?.markers?.size == 5 }
        val fragment = main.fragment as MapFragment
        val map: GoogleMap = fragment.googleMap!!
        assertEquals(LatLng(45.51, -122.65), fragment.mLocationMarker!!.position)
        // Picks the one marker whose MapMarkerTagBean tag matches both devid and type; marker(1,
        // 2) serves as the alarm point and type 1 as a camera below.
        fun marker(devid: Int, type: Int) = map.markers.single { (it.tag as? MapMarkerTagBean)?.let { t -> t.contentBean2?.devid == devid && t.type == type } == true }
        assertEquals(listOf("North Ridge", "North Ridge", "Creek Bend", "Oak Stand"), map.markers.mapNotNull { it.title })
        assertEquals(R.drawable.img_c1_othercam, marker(3, 1).icon.resourceId)

        val alarm = marker(1, 2)
        map.clickMarker(alarm)
        // The ring's radius must be exactly 1000 with zero tolerance, and its centre must be the
        // clicked marker's position.
        assertEquals(1000.0, map.circles.single().radius, 0.0)
        assertEquals(alarm.position, map.circles.single().center)
        // A click anywhere else on the map removes the ring.
        map.clickMap(LatLng(0.0, 0.0))
        assertTrue(map.circles.isEmpty())

        val shadow = shadowOf(main)
        // Drains activities started during setup, so each later nextStartedActivity is the one
        // caused by the click just before it.
        while (shadow.nextStartedActivity != null) Unit
        map.clickInfoWindow(alarm)
        assertEquals(AlertNotificationActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        // The title bar's right icon also opens the alert notification screen.
        main.titleBar2.ivTitleRight.performClick()
        assertEquals(AlertNotificationActivity::class.java.name, shadow.nextStartedActivity.component?.className)

        val shared = marker(3, 1)
        map.clickMarker(shared)
        // The badge check further down reads this same view object after later marker clicks.
        val window = map.infoWindowView!!
        assertEquals("Oak Stand", window.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("1", window.findViewById<TextView>(R.id.total).text.toString())
        assertTrue(window.findViewById<TextView>(R.id.picture_last_time).text.isNotEmpty())
        map.clickInfoWindow(shared)
        assertEquals(CameraCloudFileActivity::class.java.name, shadow.nextStartedActivity.component?.className)

        // once its owner closes the share, the shared camera shows the placeholder, not the photo shown before it
        val badge = window.findViewById<ImageView>(R.id.badge)
        window.measure(0, 0); window.layout(0, 0, window.measuredWidth, window.measuredHeight) // sized, as the map draws it
        map.clickMarker(marker(1, 1))
        // Shows another camera first so the badge holds a different image; otherwise the final
        // assert could pass on a placeholder left from before.
        awaitMain { shadowOf(badge.drawable).createdFromResId != R.drawable.icon_b1_camera }
        // Changes the adapter's own data for device 3 directly, with no server round trip, before
        // the window is rebuilt.
        fragment.googleInfoWindowAdapter!!.data.single { it.devid == 3 }.shareSwitch = 1
        map.clickMarker(shared)
        assertEquals(R.drawable.icon_b1_camera, shadowOf(badge.drawable).createdFromResId)

        fragment.requireView().findViewById<View>(R.id.tvSate).performClick()
        awaitMain { map.mapType == GoogleMap.MAP_TYPE_SATELLITE }

        // Device 2's info window swaps the main screen to a fragment instead of starting an
        // activity, so the fragment is polled.
        map.clickInfoWindow(marker(2, 1))
        awaitMain { main.fragment is AiCloudAndGalleryManagerFragment && main.fragment.isVisible }
    }
}
