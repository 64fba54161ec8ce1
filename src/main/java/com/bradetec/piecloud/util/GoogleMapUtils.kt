/*
 * Places camera markers on a Google map and finds which camera a map coordinate belongs to.
 * AddMarkerFormCameraBean reads a CameraBean's real and alert positions, treating 0.0 as unset,
 * and chooses a centre point. It adds one or two markers, with icons chosen by device model
 * through getCameraGray, getCameraGreen and getCameraRed. Each marker is tagged with a number and
 * a Gson copy of the bean. getGoogleDistance decides between red and green when the two positions
 * differ. getDataIndex maps a coordinate back to its index in the camera list.
 */
package com.bradetec.piecloud.util

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.MapMarkerTagBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

object GoogleMapUtils {
    /**
     * Threshold in metres, compared with getGoogleDistance; only distances strictly above 1000
     * give a red icon.
     */
    private const val radius = 1000

    /**
     * 获取两点间距离（单位m）
     * 计算谷歌地图两个LatLng坐标点距离（米）
     */
    fun getGoogleDistance(
        start: LatLng,
        end: LatLng
    ): Double {
        // Degrees are converted to radians because kotlin.math trig works in radians.
        val radLat1 = Math.PI / 180 * start.latitude
        val radLat2 = Math.PI / 180 * end.latitude
        val radLng1 = Math.PI / 180 * start.longitude
        val radLng2 = Math.PI / 180 * end.longitude
        // 球面余弦公式
        var s = acos(
            sin(radLat1) * sin(radLat2) +
                    cos(radLat1) * cos(radLat2) * cos(radLng2 - radLng1)
        )
        // 地球半径（km）
        s *= 6371
        // The result of the spherical law of cosines is an angle, times 6371 km, then times 1000
        // m. For example, two equator points 1° of longitude apart give acos(cos(π/180)) ≈
        // 0.017453 rad, about 111.19 km or 111195 m.
        s *= 1000
        return s
    }

    /**
     * Deep copy by a JSON round trip, so the marker tag holds its own snapshot of the bean rather
     * than the caller's instance.
     */
    fun <T> cloneObjectFormJson(
        t: T, classT: Class<T>
    ): T {
        val gson = Gson()
        val jsonStr = gson.toJson(t)
        return gson.fromJson(jsonStr, classT)
    }

    /**
     * Markers are added to the map during the call; the wrapper only reports them plus the point
     * the caller may centre on.
     */
    fun GoogleMap.AddMarkerFormCameraBean(bean: CameraBean): MarkerOptionsWrapper {
        val markerList: MutableList<Marker> = ArrayList()
        // Stays (0,0) only if neither branch below replaces it.
        var latLng = LatLng(0.0, 0.0) //定位点

        //都为0，是非定位点，不需要移动地图中心，赋空值
        if (bean.xvalue == 0.0 && bean.yvalue == 0.0
            && bean.alertXvalue == 0.0 && bean.alertYvalue == 0.0
        ) {
            // With all four coordinates at 0.0 there is nothing to place: an empty list and a null
            // centre.
            return MarkerOptionsWrapper(markerList, null)
        } else if (bean.xvalue == 0.0 && bean.yvalue == 0.0) {
            if (bean.alertXvalue != 0.0 || bean.alertYvalue != 0.0) {
                latLng = LatLng(bean.alertXvalue, bean.alertYvalue)
            }
        } else {
            // The real position wins whenever either of its coordinates is non-zero.
            latLng = LatLng(bean.xvalue, bean.yvalue)
        }

        //普通摄像机
        if (!bean.isSelfCamera) {
            // For a camera that is not the user's own, a marker appears only if sharePermiss
            // contains "1"; otherwise the centre is still returned with no marker.
            if (!bean.sharePermiss.contains("1")) { //分享无权限，不显示
                return MarkerOptionsWrapper(markerList, latLng)
            }
            val marker: Marker = addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(bean.pointname)
                    .snippet(bean.cameraLastImageTime)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_c1_othercam))
                    .anchor(0.5f, 0.5f)
                    .infoWindowAnchor(0.5f, 0.5f)
            )
            marker.tag = MapMarkerTagBean(
                1,
                cloneObjectFormJson(
                    bean,
                    CameraBean::class.java
                )
            )
            markerList.add(marker)
            return MarkerOptionsWrapper(markerList, latLng)
        }

        //安防
        val realPos = LatLng(bean.xvalue, bean.yvalue)
        val alarmPos = LatLng(bean.alertXvalue, bean.alertYvalue)
        // A single marker is drawn if the real position is unset, the alert position is unset, or
        // isOpenAntiTheft() is false.
        if ((bean.xvalue == 0.0 && bean.yvalue == 0.0) //定位点为空
            || (bean.alertXvalue == 0.0 && bean.alertYvalue == 0.0) //警报点为空 显示定位点
            || !bean.isOpenAntiTheft() //安防未开启状态
        ) {
            // Whichever position exists is used. For example, real (0,0) with alert (22.5,114.0)
            // puts the marker at the alert point.
            if (bean.xvalue == 0.0 && bean.yvalue == 0.0) {
                latLng = LatLng(
                    bean.alertXvalue, bean.alertYvalue
                )
            } else {
                latLng = LatLng(bean.xvalue, bean.yvalue)
            }
            val marker: Marker = addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(bean.pointname)
                    .snippet(bean.cameraLastImageTime)
                    .icon(BitmapDescriptorFactory.fromResource(getCameraGreen(bean.deviceModelId)))
                    .anchor(0.5f, 0.5f)
                    .infoWindowAnchor(0.5f, 0.5f)
            )
            marker.tag = MapMarkerTagBean(
                1,
                cloneObjectFormJson(
                    bean,
                    CameraBean::class.java
                )
            )
            markerList.add(marker)
        } else if (bean.xvalue == bean.alertXvalue
            && bean.yvalue == bean.alertYvalue
        ) { //定位点和警报点都不为空 且经纬度位置相同 显示绿色警报
            // When both positions are set and identical, one green marker is tagged 3 instead of
            // 1.
            val marker: Marker = addMarker(
                MarkerOptions()
                    .position(realPos)
                    .title(bean.pointname)
                    .snippet(bean.cameraLastImageTime)
                    .icon(BitmapDescriptorFactory.fromResource(getCameraGreen(bean.deviceModelId)))
                    .anchor(0.5f, 0.5f)
                    .infoWindowAnchor(0.5f, 0.5f)
            )
            marker.tag = MapMarkerTagBean(
                3,
                cloneObjectFormJson(
                    bean,
                    CameraBean::class.java
                )
            )
            markerList.add(marker)
        } else { //显示真实位置 和警报位置
            // Otherwise both positions are set and differ, giving a gray marker at the alert point
            // and a coloured one at the real point.
            val distance = getGoogleDistance(
                realPos,
                alarmPos
            )
            //警报附近的摄像机
            val markerGray: Marker = addMarker(
                MarkerOptions()
                    .position(alarmPos)
                    .title(bean.pointname)
                    .snippet(bean.pointname)
                    .icon(BitmapDescriptorFactory.fromResource(getCameraGray(bean.deviceModelId)))
                    .anchor(0.5f, 0.5f)
                    .infoWindowAnchor(0.5f, 0.5f)
            )
            // The gray marker is tagged 2, and its snippet repeats pointname instead of the image
            // time.
            markerGray.tag = MapMarkerTagBean(
                2,
                cloneObjectFormJson(
                    bean,
                    CameraBean::class.java
                )
            )
            markerList.add(markerGray)


            //有警报的摄像机
            val defaultMarker = if (distance > radius) getCameraRed(bean.deviceModelId) else getCameraGreen(bean.deviceModelId)
            // The icon is red if the points are more than 1000 m apart and green otherwise. For
            // example, 1200 m gives red and exactly 1000 m gives green.
            val markerRed: Marker = addMarker(
                MarkerOptions()
                    .position(realPos)
                    .title(bean.pointname)
                    .snippet(bean.cameraLastImageTime)
                    .icon(BitmapDescriptorFactory.fromResource(defaultMarker))
                    .anchor(0.5f, 0.5f)
                    .infoWindowAnchor(0.5f, 0.5f)
            )

            markerRed.tag = MapMarkerTagBean(
                1,
                cloneObjectFormJson(
                    bean,
                    CameraBean::class.java
                )
            )
            markerList.add(markerRed)
        }
        // In the anti-theft cases the centre is the latLng chosen in the first step, not
        // necessarily either marker's position.
        return MarkerOptionsWrapper(markerList, latLng)
    }

    /**
     * 返回指定位置对应的原数据下标，也匹配警报位置，找不到返回-1
     */
    fun getDataIndex(
        x: Double,
        y: Double,
        data: List<CameraBean>
    ): Int {
        // Linear scan with exact Double equality, so x and y must be the very values stored in a
        // bean. The first matching item wins, and each item's real position is checked before its
        // alert position.
        var i = 0
        val l = data.size
        while (i < l) {
            val item = data[i]
            if (item.xvalue == x && item.yvalue == y) {
                return i
            } else if (item.alertXvalue == x && item.alertYvalue == y) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * Device ids 2 and 13 share a drawable, and any unlisted id falls back to that same one.
     */
    fun get1kmBg(deviceId: Int): Int {
        return when (deviceId) {
            2, 13 -> R.drawable.img_c3_1km_40cs
            7 -> R.drawable.img_c3_1km_53
            8 -> R.drawable.img_c3_1km_48cs
            9 -> R.drawable.img_c3_1km_48amz
            else -> R.drawable.img_c3_1km_40cs
        }
    }

    /**
     * getCameraGray, getCameraGreen and getCameraRed use the same id grouping and fallback as
     * get1kmBg, differing only in the drawable set.
     */
    fun getCameraGray(deviceId: Int): Int {
        return when (deviceId) {
            2, 13 -> R.drawable.img_c3_camera40_3
            7 -> R.drawable.img_c3_camera53_3
            8 -> R.drawable.img_c3_camera48cs_3
            9 -> R.drawable.img_c3_camera48amz_3
            else -> R.drawable.img_c3_camera40_3
        }
    }

    fun getCameraGreen(deviceId: Int): Int {
        return when (deviceId) {
            2, 13 -> R.drawable.img_c3_camera40_1
            7 -> R.drawable.img_c3camera53_1
            8 -> R.drawable.img_c3_camera48cs_1
            9 -> R.drawable.img_c3_camera48amz_1
            else -> R.drawable.img_c3_camera40_1
        }
    }

    fun getCameraRed(deviceId: Int): Int {
        return when (deviceId) {
            2, 13 -> R.drawable.img_c3_camera40_2
            7 -> R.drawable.img_c3_camera53_2
            8 -> R.drawable.img_c3_camera48cs_2
            9 -> R.drawable.img_c3_camera48amz_2
            else -> R.drawable.img_c3_camera40_2
        }
    }
}
