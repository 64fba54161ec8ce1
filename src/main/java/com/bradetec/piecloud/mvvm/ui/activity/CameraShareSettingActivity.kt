/*
 * Lets the user turn sharing and auto-settlement on or off for the camera held in the
 * CameraManageCurrentCameraMsg singleton, where 2 means on and 1 means off. initView sets both
 * toggles from that singleton and wires their clicks. Switching a toggle on sends a request at
 * once, while switching it off first opens a confirmation dialog. createObserver handles both
 * result streams: on success it writes the new value into the singleton, and on failure it resets
 * the toggles from it. The singleton therefore keeps the last state the server accepted.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.CameraShareCloseMonthlyDialog
import com.bradetec.piecloud.customview.CameraShareCloseShareDialog
import com.bradetec.piecloud.databinding.ActivityCameraShareSettingBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareSettingViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.ext.parseState

class CameraShareSettingActivity :
    BaseActivity<BaseViewModel, ActivityCameraShareSettingBinding>() {

    /**
     * Supplies the two request calls and the two result streams observed in createObserver.
     */
    private val requestViewModel: RequestCameraShareSettingViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initView()

    }

    private fun initView() {
        // With no current camera, both toggles keep their layout default and get no click
        // listeners.
        val msg: CameraManageCurrentCameraMsg? = CameraManageCurrentCameraMsg.getInstance()
        msg?.let {
            mDatabind.tgMonthly.isChecked = msg.autoSettle == 2
            mDatabind.tgShare.isChecked = msg.shareSwitch == 2

            mDatabind.tgShare.setOnClickListener {
                // The checked state is read after the click has flipped it, so unchecked means the
                // user is switching sharing off.
                if (!mDatabind.tgShare.isChecked) {
                    //false 先显示对话框再说，确认的时候再变化
                    showCameraShareCloseShareDialog(msg.devId)
                } else {
                    // Only reached while the toggle is checked, so this branch always sends 2.
                    this.requestViewModel.changeDeviceShareSet(
                        msg.devId,
                        if (mDatabind.tgShare.isChecked) 2 else 1
                    )
                }
            }

            mDatabind.tgMonthly.setOnClickListener {
                if (!mDatabind.tgMonthly.isChecked) {
                    //false 先显示对话框再说，确认的时候再变化
                    showCameraShareCloseMonthDialog(msg.devId)

                } else {
                    // Only reached while checked, so this always sends 2 for auto-settlement.
                    this.requestViewModel.changeDeviceAutoSettle(
                        msg.devId,
                        if (mDatabind.tgMonthly.isChecked) 2 else 1
                    )
                }

            }

        }
    }

    private fun showCameraShareCloseShareDialog(devId: Int) {
        val cameraShareCloseShareDialog = CameraShareCloseShareDialog(this)
        cameraShareCloseShareDialog.bean = DeviceGroupVOS()
        // The toggle is still unchecked when confirm runs, so the request sends 1, and the
        // singleton changes only once the result succeeds.
        cameraShareCloseShareDialog.onConfirmClick = {
            cameraShareCloseShareDialog.dismiss()

            this.requestViewModel.changeDeviceShareSet(
                devId,
                if (mDatabind.tgShare.isChecked) 2 else 1
            )
        }
        // Cancelling puts the toggle back on without a request, because the singleton was never
        // changed.
        cameraShareCloseShareDialog.onCloseClick = {
            mDatabind.tgShare.isChecked = true
        }
        cameraShareCloseShareDialog.show()

    }

    private fun showCameraShareCloseMonthDialog(devId: Int) {
        val cameraShareCloseMonthlyDialog = CameraShareCloseMonthlyDialog(this)
        cameraShareCloseMonthlyDialog.onConfirmClick = {
            cameraShareCloseMonthlyDialog.dismiss()

            this.requestViewModel.changeDeviceAutoSettle(
                devId,
                if (mDatabind.tgMonthly.isChecked) 2 else 1
            )
        }
        // Same as the share dialog: cancelling re-checks the toggle and sends nothing.
        cameraShareCloseMonthlyDialog.onCloseClick = {
            mDatabind.tgMonthly.isChecked = true
        }
        cameraShareCloseMonthlyDialog.show()

    }

    private fun initTop() {
        getTitleBar(this)?.setTitleText(R.string.s_shareset_title)

    }

    override fun layoutId(): Int = R.layout.activity_camera_share_setting

    override fun createObserver() {

        super.createObserver()

        // On success the singleton takes the toggle's value. On failure the toggle returns to the
        // unchanged autoSettle; for example, a failed switch-off with autoSettle 2 shows it
        // checked again.
        requestViewModel.mChangeDeviceAutoSettleResult.observe(this) {
            parseState(it,
                {
                    val msg: CameraManageCurrentCameraMsg? = CameraManageCurrentCameraMsg.getInstance()
                    msg?.let {
                        msg.autoSettle = if (mDatabind.tgMonthly.isChecked) 2 else 1
                    }
                    // The success toast is shown only when settlement was turned off.
                    if (!mDatabind.tgMonthly.isChecked) {
                        showToast(getString(R.string.s_shareset_closecountfinish))
                    }
                },
                {
                    val msg: CameraManageCurrentCameraMsg? = CameraManageCurrentCameraMsg.getInstance()
                    msg?.let {
                        mDatabind.tgMonthly.isChecked = msg.autoSettle == 2

                    }
                    showNetworkMsg(it)
                })
        }


        requestViewModel.mChangeDeviceShareSetResult.observe(this) {
            parseState(it,
                {
                    val msg: CameraManageCurrentCameraMsg? = CameraManageCurrentCameraMsg.getInstance()
                    msg?.let {
                        // Turning sharing on also marks auto-settlement as on, both in the
                        // singleton and on its toggle, without a separate auto-settle request.
                        if (mDatabind.tgShare.isChecked) {
                            msg.shareSwitch = 2
                            msg.autoSettle = 2//自动变成开
                            mDatabind.tgMonthly.isChecked = true

                        } else {
                            msg.shareSwitch = 1
                            showToast(getString(R.string.s_shareset_closesharesuccess))

                        }
                    }

                },
                {
                    // Both toggles are reset from the singleton, so a failed enable of sharing
                    // leaves tgShare unchecked and tgMonthly matching the stored autoSettle.
                    val msg: CameraManageCurrentCameraMsg? = CameraManageCurrentCameraMsg.getInstance()
                    msg?.let {
                        mDatabind.tgMonthly.isChecked = msg.autoSettle == 2
                        mDatabind.tgShare.isChecked = msg.shareSwitch == 2

                    }
                    showNetworkMsg(it)
                }
            )
        }


    }
}
