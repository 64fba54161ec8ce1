/*
 * The count is stored apart from the devices list, not derived from its size.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

data class MyGroupBean(
    val count: Int,
    val devices: List<Device>
)
