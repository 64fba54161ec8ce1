/*
 * Takes an email address and invites it into the group whose number arrives as the "groupNum"
 * extra. The send button trims the input and does nothing when it is empty; otherwise the invite
 * view model sends the invitation. On success, mResult shows a success toast and closes the
 * screen. A failure shows the network message and keeps the screen open for another try.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareInviteEmailBinding
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareInviteViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.ext.parseState

/** Invites a guest into the group (extra groupNum) by email; closes once the invitation is sent. */
class CameraShareInviteEmailActivity : BaseActivity<BaseViewModel, ActivityCameraShareInviteEmailBinding>() {

    companion object {
        fun start(context: Context, groupNum: String) =
            context.startActivity(Intent(context, CameraShareInviteEmailActivity::class.java).putExtra("groupNum", groupNum))
    }

    private val requestViewModel: RequestCameraShareInviteViewModel by viewModels()

    override fun layoutId() = R.layout.activity_camera_share_invite_email

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setTitleText(R.string.s_invite_email_title)
        mDatabind.btnSend.setOnClickListener {
            val email = mDatabind.et.text.toString().trim()
            // A missing groupNum extra is sent as an empty string.
            if (email.isNotEmpty()) requestViewModel.sendEmailInvite(intent.getStringExtra("groupNum").orEmpty(), email)
        }
    }

    override fun createObserver() {
        requestViewModel.mResult.observe(this) { state ->
            parseState(state, { showToast(R.string.public_success); finish() }, { showNetworkMsg(it) })
        }
    }
}
