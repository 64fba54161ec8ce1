/*
 * A FAQ screen with four actions, each of which requests the FAQ video list under a fixed key.
 * When the result arrives, the observer looks for the entry whose title equals
 * requestViewModel.title. It then opens the media pager on that video's infoUrl as the only item.
 * A failure shows the network message, and a missing match does nothing.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.lib_photoviewpager.bean.ImageUrl
import com.bradetec.lib_photoviewpager.ui.MediaPagerActivity
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareFaqBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareFaqModel
import com.bradetec.piecloud.util.MobclickAgentUtils
import java.io.Serializable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.titleBar
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 类描述：相机分享faq
 */
class CameraShareFaqActivity : BaseActivity<BaseViewModel, ActivityCameraShareFaqBinding>() {

    internal val requestViewModel: RequestCameraShareFaqModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_camera_share_faq

    override fun initView(savedInstanceState: Bundle?) {
        // Binds ProxyClick to the layout's click variable, so the layout's views call these
        // methods.
        mDatabind.click = ProxyClick()
        titleBar?.setTitleText(R.string.s_faq_title)
        MobclickAgentUtils.singClick("CameraShareFaq")
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mFaqVideoResult.observe(this) {
            // If the response is null or no title matches, nothing opens and no message is shown.
            parseState(it, { resp: MutableList<CameraShareBannerBean>? ->
                resp?.let { videos ->
                    videos.find { video ->
                        video.title == requestViewModel.title
                    }?.let { video ->
                        val imageList = arrayListOf(ImageUrl("1", true, video.infoUrl))
                        // The pager reads img_list and current_position. The position is 0 because
                        // the list holds one item.
                        val intent = Intent(this, MediaPagerActivity::class.java)
                        intent.putExtra("img_list", imageList as Serializable)
                        intent.putExtra("current_position", 0)
                        startActivity(intent)
                    }
                }
            }, {
                showNetworkMsg(it)
            })
        }
    }

    /**
     * Each method only requests the list with its own key. Which video opens is decided in the
     * observer in createObserver.
     */
    inner class ProxyClick {

        fun inviteCode() {
            requestViewModel.getFaqVedioList("Scan_QR_Code_Invite")
        }

        fun inviteEmail() {
            requestViewModel.getFaqVedioList("Accept_the_Email_invitation")
        }

        fun addCode() {
            requestViewModel.getFaqVedioList("Scan_QR_Code_Join")
        }

        fun addEmail() {
            requestViewModel.getFaqVedioList("Accept_the_invitation")
        }
    }
}
