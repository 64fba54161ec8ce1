package com.bradetec.piecloud.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * list holds the markers already added to the map. center is the point to centre the map on, or
 * null when the bean had no coordinates.
 */
class MarkerOptionsWrapper(
    var list: List<Marker>,
    var center: LatLng?
)
