/*
 * Keeps the local camera and gallery tables in step with server data for the user whose ID is
 * stored in MyPreference, and reads that data back for display. Server camera beans with shareType
 * 2 are written into local Camera rows, and local system cameras missing from the server list are
 * deleted. Gallery types and system cameras are read from the local services and given picture
 * counts and an image path. One lazily created instance is shared by all callers.
 */
package com.bradetec.piecloud.mvvm.data.repository.local

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.database.CameraService
import com.bradetec.piecloud.database.HxgalleryTypeService
import com.bradetec.piecloud.entity.Camera
import com.bradetec.piecloud.entity.CameraExtend
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.util.MyPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext

/**
 * 描述　: 本地数据管理类
 */
class LocalDataManger {

    companion object {
        /**
         * The synchronized lazy delegate creates a single instance on first access, even when
         * several threads ask for it at the same moment.
         */
        val instance: LocalDataManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }

    fun updateCameraIsExist(list: MutableList<CameraBean>?) {
        if (list == null) {
            return
        }
        // Only shareType 2 entries are stored. Each one becomes a Camera owned by the current user
        // with sysOrLocal 1, where xvalue is saved as latitude and yvalue as longitude.
        list.filter { it.shareType == 2 }.forEach {
            val camera = Camera()
            camera.serial = it.serial
            camera.uid = MyPreference.getInstance().userID
            camera.uflag = Camera.LoginCamera
            camera.latitude = it.xvalue.toString()
            camera.longitude = it.yvalue.toString()
            camera.nickName = it.pointname
            camera.phoneNumber = it.deviceMobile
            camera.sysOrLocal = 1
            CameraService.getInstance(appContext).updateCameraIsExists(camera)
        }
    }

    fun deleteInvalidCamera(data: MutableList<CameraBean>?) {
        // Null data skips the whole method. An empty filtered list, for example when no entry has
        // shareType 2, is treated as the server having no cameras, so every local system camera is
        // queued for deletion.
        data?.filter {
            it.shareType == 2
        }?.let { datas ->
            val arrs: List<Camera> =
                CameraService.getInstance(appContext)
                    .findAllSystemCamera(MyPreference.getInstance().userID)

            var delCameras: MutableList<String> = mutableListOf()

            if (datas.isEmpty()) {
                // 服务端为空的情况下 删除本地的
                for (index in arrs.indices) {
                    delCameras.add(arrs[index].serial)
                }
            } else {
                // When the local list is no longer than the server list, nothing is deleted. For
                // example, with 3 local and 3 server cameras the method returns before any serial
                // is compared.
                if (arrs.size <= datas.size) {
                    return
                }
                for (index in arrs.indices) {
                    // Each local serial is searched for in the whole server list, so the work
                    // grows with local count times server count. A serial the server lacks is
                    // queued for deletion.
                    val serverIndex =
                        datas.indexOfFirst { cameraBean -> cameraBean.serial == arrs[index].serial }
                    if (serverIndex == -1) {
                        delCameras.add(arrs[index].serial)
                    }
                }
            }

            // This delete runs even when the list is empty, because every local serial was found
            // on the server.
            CameraService.getInstance(appContext).deleteNotExistsSystemCamera(delCameras)
        }
    }

    suspend fun findAllHxGalleryType(): List<HxgalleryType> {
        // The queries run on the IO dispatcher, so this method can be called from the main thread.
        return withContext(Dispatchers.IO) {
            val instance = HxgalleryTypeService.getInstance(appContext)
            val userID = MyPreference.getInstance().userID
            val list = instance.findAllHxgalleryType(userID)
            for (type in list) {
                val systemPictureNumber: Int = instance.getSystemPictureNumber(userID, type.id)
                // A type with pictures gets their count and the URL of the last system picture.
                // Otherwise its count is set to 0 and its image path is not changed.
                if (systemPictureNumber > 0) {
                    type.setPictureNumber(systemPictureNumber)
                    type.setImagePath(instance.getSystemPictureLastUrl(userID, type.id))
                } else {
                    type.setPictureNumber(0)
                }
            }
            list
        }
    }

    /**
     * Does the same work as findAllHxGalleryType, but on the calling thread, which waits for every
     * database query to finish.
     */
    fun findAllHxGalleryTypeOnMain(): List<HxgalleryType> {
        val instance = HxgalleryTypeService.getInstance(appContext)
        val userID = MyPreference.getInstance().userID
        val list = instance.findAllHxgalleryType(userID)
        for (type in list) {
            val systemPictureNumber: Int = instance.getSystemPictureNumber(userID, type.id)
            if (systemPictureNumber > 0) {
                type.setPictureNumber(systemPictureNumber)
                type.setImagePath(instance.getSystemPictureLastUrl(userID, type.id))
            } else {
                type.setPictureNumber(0)
            }
        }
        return list
    }

    /**
     * This method suspends without changing the dispatcher, so its queries run on the caller's
     * thread.
     */
    suspend fun findAllSystemCamera(): List<CameraExtend> {
        val cameraLists: MutableList<CameraExtend> = mutableListOf()
        val arrs: List<Camera> =
            CameraService.getInstance(MyApplication.getInstance())
                .findAllSystemCamera(MyPreference.getInstance().userID)
        for (camera in arrs) {
            val cameraF = CameraExtend()
            cameraF.id = camera.id
            cameraF.phoneNumber = camera.phoneNumber
            cameraF.nickName = camera.nickName
            cameraF.latitude = camera.latitude
            cameraF.longitude = camera.longitude
            cameraF.serial = camera.serial
            cameraF.uid = camera.uid
            cameraF.sysOrLocal = camera.sysOrLocal
            cameraF.uflag = camera.uflag
            cameraF.mid = camera.mid
            val cameraImageList: List<HxgalleryImage> =
                CameraService.getInstance(MyApplication.getInstance())
                    .findCameraImage(camera.serial)
            // The picture count is the number of images found for this serial, and the cover image
            // is the first one in the order findCameraImage returns them.
            if (cameraImageList.size > 0) {
                cameraF.setCameraPictureSize(cameraImageList.size)
                cameraF.setImagePath(cameraImageList[0].getImagePath())
            } else {
                cameraF.setCameraPictureSize(0)
            }
            cameraLists.add(cameraF)
        }
        return cameraLists
    }

}
