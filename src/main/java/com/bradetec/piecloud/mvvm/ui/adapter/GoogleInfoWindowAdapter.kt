/*
 * Supplies the custom info window for Google Map markers whose tag is a MapMarkerTagBean.
 * getInfoWindow finds the CameraBean with the marker's devid, stores its position in index, and
 * render then fills one shared view. Tag types 1 and 3 show a red camera card with a thumbnail,
 * title, photo count and last image time, and type 2 shows a grey badge picked from the device
 * model. When a thumbnail finishes loading, showImg re-opens the window once, guarded by isClick.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.MapMarkerTagBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.util.GoogleMapUtils

class GoogleInfoWindowAdapter(
    val context: Context,
    val data: List<CameraBean>,
    var isClick: Boolean = true
) :
    GoogleMap.InfoWindowAdapter {
    /**
     * This view is inflated once and returned for every marker, so render must reset both tags
     * before each fill.
     */
    private val mWindow: View =
        LayoutInflater.from(context).inflate(R.layout.custom_info_window, null)
    /**
     * Set by getInfoWindow and read by render; -1 means no CameraBean matched, and render is
     * skipped then, because it indexes data directly.
     */
    var index: Int = -1
    /**
     * Returning null for untagged or type-0 markers makes the map fall back to getInfoContents,
     * which also returns null, so the default window is used.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        if (null != marker) {
            if (marker?.tag == null || marker?.tag !is MapMarkerTagBean) {
                return null
            }
            if ((marker.tag as MapMarkerTagBean).type == 0) {
                return null
            }
            index = getDataIndex(marker)
            if (index != -1)
                render(marker, mWindow)
        }
        return mWindow
    }

    private fun render(marker: com.google.android.gms.maps.model.Marker, view: View) {
        val tagRed = view.findViewById<LinearLayout>(R.id.llRedTag)
        val tagGrey = view.findViewById<FrameLayout>(R.id.flGrayTag)
        tagRed.visibility = View.GONE
        tagGrey.visibility = View.GONE
        if (marker.tag != null && (marker.tag is MapMarkerTagBean)) {
            val tag = marker.tag as MapMarkerTagBean
            if (1 == tag.type || 3 == tag.type) {
                tagRed.visibility = View.VISIBLE
                val badge = view.findViewById<ImageView>(R.id.badge)
                // A camera with no last image keeps the static camera icon and starts no network
                // load.
                if (TextUtils.isEmpty(data[index].lastImgUrl)) {
                    badge.setImageResource(R.drawable.icon_b1_camera)
                } else {
                    showImg(badge, data[index], marker)
                }

                val title = view.findViewById<TextView>(R.id.title)

                if (!TextUtils.isEmpty(marker.title)) {
                    title.text = marker.title
                } else {
                    title.text = ""
                }
                val total = view.findViewById<TextView>(R.id.total)
                total.text = data[index].photoNum.toString()
                val lastTime = view.findViewById<TextView>(R.id.picture_last_time)
                if (!TextUtils.isEmpty(data[index].cameraLastImageTime)) {
                    lastTime.text = data[index].cameraLastImageTime
                } else {
                    lastTime.text = ""
                }
            } else if (2 == tag.type) {
                try {
                    tagGrey.visibility = View.VISIBLE
                    // The model id comes from contentBean when present, otherwise from
                    // contentBean2; any exception here leaves the grey tag shown without changing
                    // its image.
                    val rModelId:Int = if(tag.contentBean!= null) {
                        tag.contentBean!!.deviceModelId
                    } else {
                        tag.contentBean2!!.deviceModelId
                    }
                    val tagim = view.findViewById<ImageView>(R.id.iv1km)
                    tagim.setImageResource(GoogleMapUtils.get1kmBg(rModelId))
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun showImg(imgView: ImageView, bean: CameraBean, marker: com.google.android.gms.maps.model.Marker) {
        // Other users' cameras with shareSwitch 1 keep the placeholder
        if (!bean.isSelfCamera) {
            if (bean.shareSwitch == 1) {
                imgView.setImageResource(R.drawable.icon_b1_camera)
                return
            }
        }
        // Nothing is loaded without a URL, so the badge keeps whatever image it last held.
        if (TextUtils.isEmpty(bean.lastImgUrl)) {
            return
        }
        // The camera icon serves both while loading and on failure, and the bitmap is
        // center-cropped into the badge.
        Glide.with(context).asBitmap().load(bean.lastImgUrl
        ).placeholder(R.drawable.icon_b1_camera).error(R.drawable.icon_b1_camera).centerCrop()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the error drawable itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Re-show the info window so the loaded image gets drawn
                    if (isClick) {
                        // Clearing the flag first stops a loop, because the re-shown window calls
                        // render again, which starts another load and ends here again.
                        isClick = false
                        // showInfoWindow runs after 500 ms on the main thread and rebuilds the
                        // window from the view, which now holds the loaded bitmap.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            marker.showInfoWindow()
                        }, 500)
                    }
                    // Returning false lets Glide put the bitmap into the view.
                    return false
                }
            })
            .into(imgView)
    }

    /**
     * Only contentBean2.devid is matched, and the first equal devid wins, so data devids [5, 8]
     * and a tag devid of 8 give 1; a tag that has only contentBean gives -1.
     */
    private fun getDataIndex(marker: com.google.android.gms.maps.model.Marker): Int {
        var devid: Int? = null
        if (marker != null && marker.tag != null && marker.tag is MapMarkerTagBean) {
            if ((marker.tag as MapMarkerTagBean).contentBean2 != null) {
                devid = (marker.tag as MapMarkerTagBean).contentBean2?.devid
                for (i in 0 until data.size) {
                    if (devid != null && data[i].devid == devid) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * Only used when getInfoWindow returns null; null here leaves the map's default window.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
