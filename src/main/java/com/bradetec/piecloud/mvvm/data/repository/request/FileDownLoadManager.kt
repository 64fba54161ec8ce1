/*
 * Downloads the images and videos described by UserDeviceImage entries into a cache subfolder,
 * then either copies them to public storage and returns their Uris, or records them as gallery
 * database rows. Both public suspend functions loop over the items on Dispatchers.IO and fetch
 * each one with downFile. The download path then hands each result to insertDataToDB or
 * bindVideoFile. Cache files are named by the last url segment, so two urls ending in the same
 * name write the same file. A lazily created top-level instance serves all callers.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import android.net.Uri
import android.text.TextUtils
import com.bradetec.piecloud.database.HxgalleryImageService
import com.bradetec.piecloud.entity.HxgalleryImage
import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.util.FileUtilsAndroid29
import com.bradetec.piecloud.util.MyPreference
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.demo.app.ext.LogGsonString
import me.hgj.jetpackmvvm.demo.app.network.NetworkApi
import okhttp3.Request

class FileDownLoadManager {

    //文件下载的临时目录
    private val localRootPath = appContext.getCacheDir().absolutePath + File.separator + "cameraImg" + File.separator


    /**
     * Returns one Uri per downloaded item, in input order. An image item whose url and hdUrl are
     * both empty, or an item the server answers with a non-success status, is skipped, so the list
     * can be shorter than the input.
     */
    suspend fun shareDownload(userDeviceImage: MutableList<UserDeviceImage>): List<Uri> {
        // The IO dispatcher is needed because downFile makes a blocking OkHttp execute() call.
        return withContext(Dispatchers.IO) {
            val uris = mutableListOf<Uri>()
            for (bean in userDeviceImage) {
                // Only 0 counts as an image; any other value takes the video branch.
                if (bean.isvideo == 0) {
                    var url = bean.url
                    // Sharing prefers url and falls back to hdUrl, while download() uses the
                    // opposite order.
                    if (TextUtils.isEmpty(bean.url)) {
                        url = bean.hdUrl
                    }
                    if (!TextUtils.isEmpty(url)) {
                        val name = url.substring(url.lastIndexOf("/") + 1)
                        val picFile = localRootPath + name
                        if (downFile(url, File(picFile))) {
                            val uri = FileUtilsAndroid29.saveFile2Public(File(picFile))
                            uris.add(uri)
                        }
                    }
                } else {
                    // Only the hdUrl video file is fetched and shared here, and its emptiness is
                    // not checked first.
                    val name = bean.hdUrl.substring(bean.hdUrl.lastIndexOf("/") + 1)
                    val filePath = localRootPath + name
                    if (downFile(bean.hdUrl, File(filePath))) {
                        val uri = FileUtilsAndroid29.saveFile2Public(File(filePath))
                        uris.add(uri)
                    }
                }
            }
            uris
        }
    }


    /**
     * Each downloaded item gets one database row per typeId entry. An empty typeId list downloads
     * files but records nothing, and an item the server answers with a non-success status is not
     * recorded.
     */
    suspend fun download(userDeviceImage: MutableList<UserDeviceImage>, typeId: MutableList<Int>) {
        withContext(Dispatchers.IO) {
            for (bean in userDeviceImage) {
                if (bean.isvideo == 0) {
                    var url = bean.url
                    // hdUrl wins whenever it is non-empty, and url is used only as the fallback.
                    if (!TextUtils.isEmpty(bean.hdUrl)) {
                        url = bean.hdUrl
                    }
                    LogGsonString("是图片，下载地址：$url")
                    if (!TextUtils.isEmpty(url)) {
                        val name = url.substring(url.lastIndexOf("/") + 1)
                        val picFile = localRootPath + name
                        if (downFile(url, File(picFile))) {
                            insertDataToDB(typeId, picFile, bean)
                        }
                    }
                } else {
                    LogGsonString("是视频，图片下载地址为${bean.url},视频下载地址为${bean.hdUrl}")

                    val name = bean.url.substring(bean.url.lastIndexOf("/") + 1)
                    val filePath = localRootPath + name

                    val videoName = bean.hdUrl.substring(bean.hdUrl.lastIndexOf("/") + 1)
                    val videoPath = localRootPath + videoName

                    // The && short-circuits, so the video is only fetched after the preview
                    // picture succeeds. Both downloads must succeed before any row is written.
                    val downloaded = downFile(bean.url, File(filePath)) && downFile(bean.hdUrl, File(videoPath))

                    LogGsonString("是视频，图片下载地址为$filePath,视频下载地址为$videoPath")

                    if (downloaded) {
                        bindVideoFile(typeId, filePath, videoPath, bean)
                    }
                }
            }
        }


    }

    //下载文件
    private fun downFile(url: String, saveFile: File): Boolean {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // Nothing here catches exceptions, so a network or file error thrown here leaves downFile
        // and ends the caller's whole loop.
        val response = NetworkApi.INSTANCE.okHttpClient.newCall(request).execute()
        if (response.isSuccessful) {
            val buf = ByteArray(2048)
            var len = 0
            // With a null body the copy loop never runs, an empty file is created, and the method
            // still returns true.
            val inputStream = response.body()?.byteStream()
            saveFile.parentFile?.mkdirs()
            if (saveFile.exists()) {
                saveFile.delete()
            }
            val fileOutputStream = FileOutputStream(saveFile)
            // The also block stores the read count in len before it is compared with -1, so only
            // the bytes actually read are written.
            while (inputStream != null && inputStream.read(buf).also { len = it } != -1) {
                fileOutputStream.write(buf, 0, len)
            }
            fileOutputStream.flush()
            inputStream?.close()
            fileOutputStream.close()
            return true
        }
        // The failure path closes the response here, while the success path closes only the body
        // stream and returns at 130.
        response.close()
        return false
    }

    private fun insertDataToDB(
        typeId: MutableList<Int>,
        picturePath: String,
        bean: UserDeviceImage,
    ) {
        val imageList: MutableList<HxgalleryImage> = ArrayList<HxgalleryImage>()
        val date = Date()
        // This public copy is optional, and the rows always store the cache path either way.
        if (MyPreference.getInstance().isSaveImg) {
            FileUtilsAndroid29.saveFile2Public(File(picturePath))
        }
        // Each typeId gives one row, and all rows share the single Date taken above. For example,
        // typeId [1, 3] gives two rows with the same path, day and time.
        for (typeIdInt in typeId) {
            val image = HxgalleryImage()
            // Formats with the device's default locale and time zone.
            val dayFormat = SimpleDateFormat("yyyy-MM-dd")
            val timeFormat = SimpleDateFormat("HH:mm:ss")
            val day = dayFormat.format(date)
            val time = timeFormat.format(date)
            image.day = day
            image.time = time
            image.imagePath = picturePath
            image.uid = MyPreference.getInstance().userID
            image.typeId = typeIdInt
            image.serial = bean.dserial
            image.isHighflag = bean.high_flag
            imageList.add(image)
        }
        // All rows are inserted in one call after the loop, and the list is empty when typeId is
        // empty.
        HxgalleryImageService.getInstance().insert(imageList)
    }

    private fun bindVideoFile(
        typeId: MutableList<Int>,
        picPath: String,
        videoPath: String,
        bean: UserDeviceImage,
    ) {
        val date = Date()
        if (MyPreference.getInstance().isSaveImg) {
            // Only the video file is copied to public storage, never the preview picture.
            FileUtilsAndroid29.saveFile2Public(File(videoPath))
        }
        for (typeIdInt in typeId) {
            val hgImage = HxgalleryImage()
            val dayFormat = SimpleDateFormat("yyyy-MM-dd")
            val timeFormat = SimpleDateFormat("HH:mm:ss")
            val day = dayFormat.format(date)
            val time = timeFormat.format(date)
            hgImage.day = day
            hgImage.time = time
            // imagePath holds the preview picture, and videoFile below holds the video.
            hgImage.imagePath = picPath
            hgImage.uid = MyPreference.getInstance().userID
            hgImage.typeId = typeIdInt
            hgImage.serial = bean.dserial
            hgImage.isVideo = 1
            hgImage.videoFile = videoPath
            hgImage.isHighflag = bean.high_flag
            // Unlike insertDataToDB, each row is passed to the service on its own.
            HxgalleryImageService.getInstance().bindVideoFile(hgImage)
        }
    }
}

/**
 * The SYNCHRONIZED lazy block builds one shared instance on first access, even when threads race.
 */
val fileDownLoadManager: FileDownLoadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDownLoadManager() }
