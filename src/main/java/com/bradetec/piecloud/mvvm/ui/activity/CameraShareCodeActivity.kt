/*
 * Shows a QR code that lets another user get a camera group shared with them. The "groupNum" extra
 * is encoded by RSAUtil.encodeShareCameraCode and drawn by QRCodeUtils as a 240 dp square with the
 * launcher icon. The screen also shows the sharer's nickname and the current camera's name.
 * ProxyClick is bound through data binding and offers share and save. Both actions first request
 * storage permission, then render the ll layout into an RGB_565 bitmap and save it with
 * FileUtilsAndroid29. Sharing also passes the saved file's path to ShareUtils.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareCodeBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.util.FileUtilsAndroid29
import com.bradetec.piecloud.util.QRCodeUtils
import com.bradetec.piecloud.util.RSAUtil
import com.bradetec.piecloud.util.RequestPermissionsUtils
import com.bradetec.piecloud.util.ScreenUtil
import com.bradetec.piecloud.util.ShareUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar

/*
 * 添加分享设备
 * */
class CameraShareCodeActivity : BaseActivity<BaseViewModel, ActivityCameraShareCodeBinding>() {
    /**
     * The name shown under the code. initView() starts it at a default and replaces it with the
     * "nickName" extra when that extra is non-empty.
     */
    private var nickName = ""

    override fun layoutId() = R.layout.activity_camera_share_code

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call into this ProxyClick instance.
        mDatabind.click = ProxyClick()
        initTop()
        nickName = "Your WingHome Partner"
        val nick = intent.getStringExtra("nickName")
        // TextUtils.isEmpty already rejects null and "", and the extra null check lets Kotlin
        // smart-cast nick to String.
        if (!TextUtils.isEmpty(nick) && nick != null) {
            nickName = nick
        }
        showCode(nickName)
    }

    private fun initTop() {
        getTitleBar()?.let {
            it.setTitleText(R.string.s_code_title)
            it.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }

    private fun showCode(nickName: String) {
        // Converting 240 dp to pixels keeps the code the same physical size on screens of any
        // density.
        val QR_WIDTH = ScreenUtil.dip2px(this, 240f)
        val QR_HEIGHT = ScreenUtil.dip2px(this, 240f)
        // A missing "groupNum" is encoded as an empty string rather than stopping the screen.
        val serial = intent.getStringExtra("groupNum")
        val qrCodeBitmap = QRCodeUtils.createImage(
            RSAUtil.encodeShareCameraCode(serial ?: ""), QR_WIDTH, QR_HEIGHT,
            BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_launcher
            )
        )
        mDatabind.ivCode.setImageBitmap(qrCodeBitmap)
        mDatabind.tvUser.text = nickName
        // The camera name is filled in only when the singleton exists; otherwise the text view
        // keeps its layout value.
        val msg = CameraManageCurrentCameraMsg.getInstance()
        if (msg != null) {
            mDatabind.tvCameraName.text = msg.nickName
        }
    }

    inner class ProxyClick {
        fun shareCode() {

            try {
                RequestPermissionsUtils.requestStoragePermissions(this@CameraShareCodeActivity) {

                    // post runs the capture after layout, so ll has its measured width and height;
                    // createBitmap throws on a zero size.
                    mDatabind.ll.post {
                        //采集二维码
                        val bitmap = Bitmap.createBitmap(
                            mDatabind.ll.width,
                            mDatabind.ll.height,
                            Bitmap.Config.RGB_565
                        )
                        // Drawing ll onto this canvas copies what the layout currently shows into
                        // the bitmap.
                        val canvas = Canvas(bitmap)
                        mDatabind.ll.draw(canvas)
                        // The returned path of the saved image is what gets shared.
                        val path = FileUtilsAndroid29.saveQrCode(bitmap)
                        ShareUtils.shareQrCode(
                            this@CameraShareCodeActivity,
                            getString(R.string.s_code_title), path
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                showToast(R.string.system_error)
            }

        }

        /**
         * Does the same capture as shareCode but only saves the image and shows a success toast.
         * Its catch logs the error without showing a toast.
         */
        fun saveCode() {
            try {
                RequestPermissionsUtils.requestStoragePermissions(this@CameraShareCodeActivity) {
                    mDatabind.ll.post {
                        //采集二维码
                        val bitmap = Bitmap.createBitmap(
                            mDatabind.ll.width,
                            mDatabind.ll.height,
                            Bitmap.Config.RGB_565
                        )
                        val canvas = Canvas(bitmap)
                        mDatabind.ll.draw(canvas)

                        FileUtilsAndroid29.saveQrCode(bitmap)
                        showToast(R.string.public_success)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    companion object {
        /**
         * These keys must match the ones read in initView() and showCode().
         */
        fun start(context: Context, nickName: String, groupNum: String) {
            val intent = Intent(context, CameraShareCodeActivity::class.java)
            intent.putExtra("nickName", nickName)
            intent.putExtra("groupNum", groupNum)
            context.startActivity(intent)
        }
    }

}
