package com.bradetec.piecloud.entity

import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean

/**
 * What a map marker stands for: type 1 a camera at its own position, 2 at its alarm position, 3 both at one point;
 * contentBean2 is the camera (contentBean an older form of it, unset by GoogleMapUtils).
 */
class MapMarkerTagBean(var type: Int, var contentBean2: CameraBean?) {
    var contentBean: CameraBean? = null
}
