/*
 * Data-binding adapters that turn camera, visitor and URL values into images, icons and text on
 * Android views. A layout attribute such as cameraLastUrl or cameraBattery routes to one function
 * of this object. That function either sets a drawable resource directly or hands a URL to Glide
 * with placeholder and error drawables. Three pairs of adapters read the same CameraBean.info
 * fields: cameraBattery and cameraBattery2, cameraSignal and cameraSignal2, and getSdCardInfo and
 * getSdCardInfo2. One of each pair renders into an ImageView, the other into a TextView with a top
 * compound drawable. No state is kept between calls, and the battery and signal adapters treat a
 * missing info as zero.
 */
package me.hgj.jetpackmvvm.demo.data.bindadapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareVisitorResp
import com.bradetec.piecloud.util.GlideRoundTransform
import com.bradetec.piecloud.util.ScreenUtil
import com.bradetec.piecloud.util.StringUtils
import me.hgj.jetpackmvvm.base.appContext

object CustomBindAdapter {
    /**
     * 自定义设置imgurl
     */
    @BindingAdapter(value = ["cameraLastUrl"])
    @JvmStatic
    fun cameraLastUrl(iv: ImageView, bean: CameraBean?) {
        // This check comes before the URL check, so another user's camera with shareSwitch 1 shows
        // the no-photo image even when lastImgUrl is set; a null bean falls through to the final
        // else.
        if(bean!=null && bean.isSelfCamera==false&& bean.shareSwitch==1){//非本人相机且开启分享时默认展示无照片
            iv.setImageResource(R.drawable.img_a1_noophoto)//无照片
        }else if (bean!=null&&!TextUtils.isEmpty(bean.lastImgUrl)) {
                // Disk caching is off for this request, so the last image is not read from or
                // written to Glide's disk cache.
                Glide.with(iv.context)
                    .load(bean.lastImgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_a1_loading) //图片加载出来前，显示的图片
                    .error(R.drawable.img_a1_loadingfailed) //图片加载失败后，显示的图片
                    .into(iv)

        } else {
            iv.setImageResource(R.drawable.img_a1_noophoto)
        }




    }

    @BindingAdapter(value = ["textSize"])
    @JvmStatic
    fun textSize(textView: TextView,sizeDP: Int) {

        // The value is taken as dp, not sp, so a binding of 14 gives 14dp scaled by screen density
        // but not by the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sizeDP.toFloat());
    }


    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun setSrc(view: ImageView,resId:Int) {
        // This replaces the default android:src handling for Int values, so the bound value must
        // be a drawable resource id.
        view.setImageResource(resId)

    }

    @BindingAdapter(value = ["rlSrc"])
    @JvmStatic
    fun rlSrc(view: RelativeLayout,resId:Int) {
        // The resource becomes the layout's background, not a child image.
        view.setBackgroundResource(resId)

    }


    /**
     * 自定义设置imgurl
     */
    @BindingAdapter(value = ["visitorIcon"])
    @JvmStatic
    fun visitorIcon(iv: ImageView, item: CameraShareVisitorResp) {
        // Status 2 uses the application icon for the placeholder, the error and the no-URL case;
        // any other status uses the visitor icon, chosen by isSelect.
        if (item.authStatus==2){
            if (!TextUtils.isEmpty(item.imgUrl)) {
                Glide.with(iv.context)
                    .load(item.imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.icon_a64_application) //图片加载出来前，显示的图片
                    .transform(GlideRoundTransform(iv.context, 45))
                    .error(R.drawable.icon_a64_application) //图片加载失败后，显示的图片
                    .into(iv)

            } else {
                iv.setImageResource(R.drawable.icon_a64_application)
            }
        }else{
            // For example, isSelect true with an empty imgUrl sets icon_a65_visitor directly
            // without calling Glide.
            val id: Int = if (item.isSelect) {
                R.drawable.icon_a65_visitor
            } else {
                R.drawable.icon_a65_1_visitor
            }
            if (!TextUtils.isEmpty(item.imgUrl)) {
                Glide.with(iv.context)
                    .load(item.imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(GlideRoundTransform(iv.context, 45))
                    .placeholder(id) //图片加载出来前，显示的图片
                    .error(id) //图片加载失败后，显示的图片
                    .into(iv)

            } else {
                iv.setImageResource(id)
            }
        }
    }


    /**
     * 自定义设置imgurl
     */
    @BindingAdapter(value = ["netSrc"])
    @JvmStatic
    fun netSrc(iv: ImageView,url:String) {
        // An empty URL returns early and leaves whatever the view already shows.
        if (TextUtils.isEmpty(url)) return

        Glide.with(iv.context)
            .load(url)
            .into(iv)
    }


    @BindingAdapter(value = ["gallerySrc"])
    @JvmStatic
    fun gallerySrc(iv: ImageView,url:String){
        if (TextUtils.isEmpty(url)){
            iv.setImageResource(R.drawable.bg_gallery_default)
        }else{
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // bitmap; the radius comes from ScreenUtil.dip2px(6f).
            Glide.with(iv.context)
                .load(url)
                .placeholder(R.drawable.bg_gallery_default)
                .error(R.drawable.bg_gallery_default)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ScreenUtil.dip2px(6f))
                )
                .into(iv)

        }

    }


    @BindingAdapter(value = ["operationTypeIcon"])
    @JvmStatic
    fun operationTypeIcon(iv:ImageView, type:Int){
        // Types outside 1..5 match no branch and leave the current image unchanged.
        when(type){
            1-> iv.setImageResource(R.drawable.tab_icon_share)//分享
            2-> iv.setImageResource(R.drawable.tab_icon_label)//添加标签
            3-> iv.setImageResource(R.drawable.tab_icon_hd)//保存到图库
            4-> iv.setImageResource(R.drawable.tab_icon_download)  //下载
            5-> iv.setImageResource(R.drawable.tab_icon_delete)    //删除
        }
    }

    @BindingAdapter(value = ["cameraBattery"])
    @JvmStatic
    fun cameraBattery(iv: ImageView, bean: CameraBean) {
        // A null info gives 0 and the empty icon; a level of 85 picks icon_battery5, and 15 picks
        // icon_battery1.
        val value = bean.info?.let { it.battery!! } ?: 0
        // 1..10, 0 and anything outside 1..100 show the empty icon, so a reused view does not
        // keep another camera's level.
        if (value in 81..100) {
            iv.setImageResource(R.drawable.icon_battery5)
        } else if (value in 61..80) {
            iv.setImageResource(R.drawable.icon_battery4)
        } else if (value in 41..60) {
            iv.setImageResource(R.drawable.icon_battery3)
        } else if (value in 21..40) {
            iv.setImageResource(R.drawable.icon_battery2)
        } else if (value in 11..20) {
            iv.setImageResource(R.drawable.icon_battery1)
        } else {
            iv.setImageResource(R.drawable.icon_battery0)
        }
    }

    @BindingAdapter(value = ["cameraSignal"])
    @JvmStatic
    fun cameraSignal(iv: ImageView, bean: CameraBean) {
        val csq = bean.info?.let { it.csq!! } ?: 0
        // Bands are 0, 1..4, 5..9, 10..14, 15..19 and 20..31; for example, csq 12 picks
        // icon_signal3.
        if (csq == 0) {
            iv.setImageResource(R.drawable.icon_signal0)
        } else if (csq < 5) {
            iv.setImageResource(R.drawable.icon_signal1)
        } else if (csq < 10) {
            iv.setImageResource(R.drawable.icon_signal2)
        } else if (csq < 15) {
            iv.setImageResource(R.drawable.icon_signal3)
        } else if (csq < 20) {
            iv.setImageResource(R.drawable.icon_signal4)
        }  else if (csq <=31) {
            iv.setImageResource(R.drawable.icon_signal5)
        }
    }

    @BindingAdapter(value = ["getSdCardInfo"])
    @JvmStatic
    fun getSdCardInfo(tv: TextView, bean: CameraBean) {
       bean.info?.let {
           // The result is truncated, not rounded: sdfree 3 and sdcap 8 give 37.5, which becomes
           // "37%".
           val percentage =
               ((it.sdfree!!.toDouble() / it.sdcap!!.toDouble()) * 100).toInt()
                   .toString() + "%"
           // The same percentage string is passed again as the part of the text to highlight, so
           // it must match the substring inside the built sentence.
           tv.text = StringUtils.highLightAndBoldString(
               appContext.getString(R.string.cameras_sdtitle) + " " + percentage + " " + appContext.getString(
                   R.string.cameras_sdleft
               ), percentage, ContextCompat.getColor(appContext, R.color.text_color_one)
           )
       }
    }
    @BindingAdapter(value = ["getCameraTime"])
    @JvmStatic
    fun getCameraTime(tv: TextView, bean: CameraBean) {
        val cameraTime = bean.cameraLastImageTime
        if (TextUtils.isEmpty(cameraTime)){
            // The sample text stays in place while the view is INVISIBLE, and the view still takes
            // up its layout space.
            tv.text = "YYYY/MM/DD HH/MM/SS"
            tv.visibility = View.INVISIBLE
        }else{
            tv.text = cameraTime
            tv.visibility = View.VISIBLE
        }

    }

    @BindingAdapter(value = ["getSdCardInfo2"])
    @JvmStatic
    fun getSdCardInfo2(tv: TextView, bean: CameraBean) {
        if (null!=bean.info){
            bean.info?.let {
                val sdfree = it.sdfree!!
                val sdcap = it.sdcap!!
                // Adding 0.5 before toInt rounds to the nearest whole number: sdfree 3 and sdcap 8
                // give 37.5 + 0.5 = 38, which shows as "38%".
                val percentage = (sdfree.toDouble() / sdcap.toDouble() * 100 + 0.5).toInt()
                // When free equals capacity, the computed value is replaced by "0%".
                if (sdfree==sdcap){
                    tv.text = "0%"
                }else{
                    tv.text ="$percentage%"
                }
            }
        }else{
            tv.text ="0%"
        }

    }
    @BindingAdapter(value = ["cameraBattery2"])
    @JvmStatic
    fun cameraBattery2(tv: TextView, bean: CameraBean) {

        // The text shows the raw value even outside 1..100; for example, 0 gives "0%" with
        // icon_camera_battery0, the default kept when no band matches.
        val value = bean.info?.let { it.battery!! } ?: 0
        var loc = R.drawable.icon_camera_battery0
        if (value in 81..100) {
            loc =R.drawable.icon_camera_battery100
        } else if (value in 61..80) {
            loc =R.drawable.icon_camera_battery80
        } else if (value in 41..60) {
            loc =R.drawable.icon_camera_battery60
        } else if (value in 21..40) {
            loc =R.drawable.icon_camera_battery40
        } else if (value in 11..20) {
            loc =R.drawable.icon_camera_battery20
        }

        val csqDrawable = ContextCompat.getDrawable(MyApplication.getInstance(), loc) //获取图片
        if (csqDrawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without this the icon would not show at its intended size.
            csqDrawable.setBounds(0, 0, csqDrawable.minimumWidth, csqDrawable.minimumHeight) //设置边界
            tv.setCompoundDrawables(null, csqDrawable, null, null) //设置上方图标
        }
        tv.text ="$value%"

    }

    @BindingAdapter(value = ["cameraSignal2"])
    @JvmStatic
    fun cameraSignal2(tv: TextView, bean: CameraBean) {
        val loc: Int
        val csq :Int
        //信号强度按档位显示为百分比
        val percent: Int
        // A null info or a csq of 0 both give the empty icon and 0%.
        if ((null==bean.info||bean.info?.csq==0)){
            loc = R.drawable.icon_camera_signal0
            csq = 0
            percent = 0
        }else{
            // For example, csq 7 picks icon_camera_signal2 and 40%; every csq of 20 or more maps
            // to 100%, with no upper limit as in cameraSignal.
            csq = bean.info?.csq!!
            if (csq<5){
                loc = R.drawable.icon_camera_signal1
                percent = 20
            }else if (csq<10){
                loc = R.drawable.icon_camera_signal2
                percent = 40
            }else if (csq<15){
                loc = R.drawable.icon_camera_signal3
                percent = 60
            }else if (csq<20){
                loc = R.drawable.icon_camera_signal4
                percent = 80
            }else{
                loc =R.drawable.icon_camera_signal5
                percent = 100
            }
        }
        val csqDrawable = ContextCompat.getDrawable(MyApplication.getInstance(), loc) //获取图片
        if (csqDrawable != null) {
            csqDrawable.setBounds(0, 0, csqDrawable.minimumWidth, csqDrawable.minimumHeight) //设置边界
            tv.setCompoundDrawables(null, csqDrawable, null, null) //设置上方图标
        }
        // The text shows the band's percentage, not the raw csq.
        tv.text ="$percent%"

    }

}
