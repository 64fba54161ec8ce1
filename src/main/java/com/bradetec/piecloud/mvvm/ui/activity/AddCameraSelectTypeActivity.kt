/*
 * Lets the user add a camera in one of two ways: open AddCameraActivity directly, or scan a share
 * QR code. The code can come from the ZXing camera scanner through onActivityResult or from the
 * gallery as an EventBus event, and both end in dealScanResult. That calls
 * requestViewModel.scanCode. The observed result opens a CameraShareSendApplyDialog, whose message
 * is sent with sendScanApply. When that request succeeds, the activity shows a toast, posts
 * TAG_ADD_CAMERA_SUCCESS and finishes. The activity is registered with EventBus between initView
 * and onDestroy, and both subscribers receive every EventBusTag and filter it by its tag string.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AddCameraActivity
import com.bradetec.piecloud.activity.CustomScanActivity
import com.bradetec.piecloud.customview.CameraShareSendApplyDialog
import com.bradetec.piecloud.databinding.ActivityAddCameraSelectTypeBinding
import com.bradetec.piecloud.entity.EventBusTag
import com.bradetec.piecloud.mvvm.app.ext.adapterShow
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestAddCameraShareViewModel
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.RequestPermissionsUtils
import com.bradetec.piecloud.util.ToastUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class AddCameraSelectTypeActivity : BaseActivity<BaseViewModel, ActivityAddCameraSelectTypeBinding>() {

    /**
     * Obtained through viewModels(), so the scan and apply results observed in createObserver
     * belong to this activity's ViewModel scope.
     */
    private val requestViewModel : RequestAddCameraShareViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_add_camera_select_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // From here until onDestroy, both @Subscribe methods receive events, including gallery
        // scans posted by other screens.
        EventBus.getDefault().register(this)

        initTop()
    }

    private fun initTop() {
        getTitleBar(this)?.setTitleText(R.string.addcameras_cameras)
        mDatabind.iv.setOnClickListener {
            mDatabind.rlTip.visibility = View.GONE
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mAddShareCameraResult.observe(this) {
            // Only a non-null response opens the dialog, and the message entered there is sent
            // back together with that same response object.
            parseState(it,{ resp ->
                if (resp != null) {
                    adapterShow(CameraShareSendApplyDialog(this, resp, onClickListener = { message ->
                        requestViewModel.sendScanApply(message, resp)
                    }))
                }
            },{
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }

        requestViewModel.msSendScanApplyResult.observe(this) {
            parseState(it,{ _ ->
                showToast(R.string.addcamera_addshare_tip)
                // The post happens on the main thread from the observer, so the ThreadMode.MAIN
                // subscriber addCameraSuccess runs during this call and sets RESULT_OK before this
                // finish.
                EventBus.getDefault().post(EventBusTag("TAG_ADD_CAMERA_SUCCESS"))
                finish()
            }, {
                showToast(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }
    }

    inner class ProxyClick {
        fun toAddCamera() {
            startActivity<AddCameraActivity>()
        }

        fun toAddShareCamera() {
            RequestPermissionsUtils.requestCameraPermissions(this@AddCameraSelectTypeActivity) {
                // ZXing starts CustomScanActivity with an empty prompt, free orientation and the
                // extra "pic" set to true; the scanned text returns through onActivityResult.
                IntentIntegrator(this@AddCameraSelectTypeActivity)
                    .setOrientationLocked(false)
                    .setPrompt("")
                    .addExtra("pic", true)
                    .setCaptureActivity(CustomScanActivity::class.java)
                    .initiateScan()
            }
        }

        fun toContactCustomer() {

        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A return without an intent, such as a cancelled scan, is ignored without any toast.
        if (data == null) {
            return
        }

        try {
            val result: IntentResult? = IntentIntegrator.parseActivityResult(
                requestCode,
                resultCode,
                data
            )
            if (result != null) {
                // A non-null result with null contents means the scanner returned no text, so the
                // user sees the QR error toast instead of a request.
                if (result.contents == null) {
                    ToastUtil(this)
                        .showToast(this, R.string.addcameras_qrerr)
                } else {
                    val scanResult = result.contents
                    dealScanResult(scanResult)

                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Camera scans and gallery codes both pass through here, and the raw text goes to scanCode
     * unchanged.
     */
    private fun dealScanResult(scanResult: String) {
        Timber.tag("devtag").d("获取到的二维码为:$scanResult")
        requestViewModel.scanCode(scanResult)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCodeFormGallery(eventBusTag: EventBusTag)  {
        // The attached object is turned into text with toString() and then handled exactly like a
        // camera scan.
        if ("TAG_GET_CODE_FROM_GALLERY" == eventBusTag.tag) {
            dealScanResult(eventBusTag.`object`.toString())
        }

        Timber.tag("devtag").d("eeeeeeee:${Gson().toJson(eventBusTag)}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCameraSuccess(eventBusTag: EventBusTag) {
        // Reacts to the success event from this screen or any other registered sender, returning
        // RESULT_OK to the caller.
        if ("TAG_ADD_CAMERA_SUCCESS" == eventBusTag.tag) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
