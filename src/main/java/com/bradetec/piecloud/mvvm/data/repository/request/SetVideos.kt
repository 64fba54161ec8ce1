/*
 * Turns both builders into strings and passes them to the device service's setVideo call,
 * returning its response unchanged.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.deviceService

suspend fun setVideos(videoDids: StringBuilder, videoIds: StringBuilder): BaseResponse<Any> {
    return deviceService.setVideo(videoDids.toString(), videoIds.toString())
}
