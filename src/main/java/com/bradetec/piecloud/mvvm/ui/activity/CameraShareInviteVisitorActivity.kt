/*
 * Shows a group's number, passed as the "groupNum" extra, both as text and as a 480 by 480 QR
 * code, with a button that opens the email invitation screen for the same group. It makes no
 * requests of its own.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareInviteVisitorBinding
import com.bradetec.piecloud.util.QRCodeUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar

/** Invites guests into a group: the group's number and its QR code, or an invitation by email. */
class CameraShareInviteVisitorActivity : BaseActivity<BaseViewModel, ActivityCameraShareInviteVisitorBinding>() {

    companion object {
        fun start(context: Context, groupNum: String) =
            context.startActivity(Intent(context, CameraShareInviteVisitorActivity::class.java).putExtra("groupNum", groupNum))
    }

    override fun layoutId() = R.layout.activity_camera_share_invite_visitor

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setTitleText(R.string.s_invite_visitor_title)
        // A missing extra becomes an empty string, which is still passed to the text view, the QR
        // code and the email screen.
        val groupNum = intent.getStringExtra("groupNum").orEmpty()
        mDatabind.tvGroup.text = groupNum
        mDatabind.ivCode.setImageBitmap(QRCodeUtils.createImage(groupNum, 480, 480, null))
        mDatabind.btnEmail.setOnClickListener { CameraShareInviteEmailActivity.start(this, groupNum) }
    }
}
