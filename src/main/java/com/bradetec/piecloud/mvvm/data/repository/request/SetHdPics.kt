/*
 * Turns both builders into strings and passes them to the device service's sethdImg call,
 * returning its response unchanged.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.deviceService

suspend fun setHdPics(picDids: StringBuilder, picIds: StringBuilder): BaseResponse<Any> {
    return deviceService.sethdImg(picDids.toString(), picIds.toString())
}
