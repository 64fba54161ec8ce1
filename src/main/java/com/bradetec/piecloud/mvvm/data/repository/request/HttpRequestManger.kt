/*
 * Wraps the app's device-service requests as suspend functions that each switch to the IO
 * dispatcher, so any coroutine can call them. The AI filter request fetches cameras, tags and
 * animals concurrently and combines their three contents into one response. The image-list request
 * asks for twelve images after a last image id, then keeps only files present in the chosen local
 * albums, read from the local gallery database under the stored user id.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.AiCloudFilterBean
import com.bradetec.piecloud.entity.BaseListResponse
import com.bradetec.piecloud.entity.BaseResponse
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.database.HxgalleryImageService
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfoItem
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean
import com.bradetec.piecloud.util.CountryUtils
import com.bradetec.piecloud.util.DateUtil
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.demo.app.network.deviceService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HttpRequestManger {
    suspend fun shareCameraTip(): List<QueryNotiByTypeBean> = withContext(Dispatchers.IO) { shareCameraTipBody() }
    suspend fun getAiCloudFilter(): BaseResponse<AiCloudFilterBean> = withContext(Dispatchers.IO) {
        val cameras = async { deviceService.queryDeviceListForPC(DateUtil.getLocalTimeOffset().toString(), "2") }
        val tags = async { deviceService.getTagList("${MyPreference.getInstance().userID}") }
        val animals = async { deviceService.getImgAnimalList("${MyPreference.getInstance().userID}") }
        // Awaiting all three inside withContext means a failure in any request propagates and
        // cancels the other two.
        BaseResponse(AiCloudFilterBean(cameras.await().content, tags.await().content, animals.await().content))
    }
    suspend fun getHdBean(): BaseResponse<HdBean> = withContext(Dispatchers.IO) { hdBeanBody() }
    suspend fun getGallery(): List<HxgalleryType> = withContext(Dispatchers.IO) { galleryBody() }
    suspend fun setHd(list: List<UserDeviceImage>): BaseResponse<Any> = withContext(Dispatchers.IO) { setHdBody(list) }
    suspend fun queryPlan(): BaseResponse<List<CameraPlanInfoItem>> = withContext(Dispatchers.IO) { queryPlanBody() }
    suspend fun baseListResponse(
        did: String, lastImageId: String, startTime: String, endTime: String, tagIds: String, aniIds: String, album: List<HxgalleryType>
    ): BaseListResponse<List<UserDeviceImage>> = withContext(Dispatchers.IO) {
        async {
            deviceService.getListUserDeviceImage(did, 12, lastImageId, startTime, endTime,
                DateUtil.getLocalTimeOffset().toString(), tagIds, aniIds, CountryUtils.getLanguage()
            ).also { bean ->
                // Keep only the images whose base file name appears in one of the given local albums
                if (bean.isSuccess && bean.content.isNotNull() && album.isNotNull()) {
                    // Gathers every local gallery entry for each chosen album, so an empty album
                    // list leaves this empty and the content ends up empty.
                    val gList = arrayListOf<HxgalleryImage>()
                    album.forEach { g ->
                        gList.addAll(HxgalleryImageService.getInstance().findAllFormTypeId("${MyPreference.getInstance().userID}", "${g.id}"))
                    }
                    // The same image object may match several gallery paths, and the set adds it
                    // once, keeping server order since mutableSetOf preserves insertion.
                    val net = mutableSetOf<UserDeviceImage>()
                    // The extension is cut from the file name, so "IMG_01.jpg" matches any gallery
                    // path containing "IMG_01".
                    bean.content?.let { content ->
                        content.forEach { ni ->
                            gList.forEach { gi ->
                                if (gi.imagePath.contains(ni.filename.substring(0, ni.filename.lastIndexOf(".")))) net.add(ni)
                            }
                        }
                        // Replaces the server content with only the matched images.
                        bean.content = net.toMutableList()
                    }
                }
            }
        }.await()
    }
}
