/*
 * Shows the camera-share invitations the user has received and lets them accept or refuse each
 * one. On start it sets the title, connects the adapter's approve and refuse callbacks to the
 * request view model, and asks for the invite list. Results come back through two observed live
 * data streams. After a successful accept or refuse, a toast appears only for accepts, and the
 * list is fetched again. Failures on either stream go to showNetworkMsg.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareReceiveInviteBinding
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareReceiveInviteAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareReceiveInviteViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

class CameraShareReceiveInviteActivity :
    BaseActivity<BaseViewModel, ActivityCameraShareReceiveInviteBinding>() {
    private val mAdapter: CameraShareReceiveInviteAdapter by lazy {
        CameraShareReceiveInviteAdapter()
    }

    private val requestViewModel: RequestCameraShareReceiveInviteViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initRecycleView()
        requestViewModel.getInviteList()
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
        // The adapter passes its item argument straight to invitePassOrNot, where true means
        // accept and false means refuse.
        mAdapter.onApproveClick = {
            requestViewModel.invitePassOrNot(it, true)
        }
        mAdapter.onRefuseClick = {
            requestViewModel.invitePassOrNot(it, false)
        }
    }

    private fun initTop() {
        getTitleBar()?.setTitleText(R.string.s_noti_invitation)
    }

    override fun createObserver() {
        super.createObserver()
        // A null list stays null after list?.toMutableList(), so setNewInstance receives null
        // rather than an empty list.
        requestViewModel.mGetInviteListResult.observe(this) { resultData ->
            parseState(resultData, { list ->
                mAdapter.setNewInstance(list?.toMutableList())
            }, {
                showNetworkMsg(it)
            })
        }
        requestViewModel.invitePassOrNot.observe(this) { resultData ->
            parseState(resultData, {
                // isRefuse is read from the view model when the result arrives, so a refusal
                // produces no toast, but the list is still reloaded.
                if(!requestViewModel.isRefuse()) {
                    showToast(getString(R.string.s_has_accept_invite))
                }
                requestViewModel.getInviteList()
            }, {
                showNetworkMsg(it)
            })
        }
    }

    override fun layoutId(): Int = R.layout.activity_camera_share_receive_invite
}
