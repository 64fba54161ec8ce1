/*
 * Lists the notices of notice type 3 the same way: one request in initView, then either a success
 * that replaces the adapter's rows or a failure that shows the network message. Tapping a row
 * opens the data plan screen for that row's camera.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareOtherBinding
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareOtherAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestSubscriptionSystemViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

/** The notices about shared cameras that are neither applications nor invitations (notice type 3). */
class CameraShareOtherActivity : BaseActivity<BaseViewModel, ActivityCameraShareOtherBinding>() {

    private val requestViewModel: RequestSubscriptionSystemViewModel by viewModels()
    /**
     * The row's did is passed as a string, the form DataPlanSubActivity.start takes.
     */
    private val mAdapter by lazy { CameraShareOtherAdapter { DataPlanSubActivity.start(this, it.did.toString()) } }

    override fun layoutId() = R.layout.activity_camera_share_other

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setTitleText(R.string.s_other_title)
        mDatabind.rv.init(mAdapter)
        requestViewModel.getNotifyList(3)
    }

    override fun createObserver() {
        requestViewModel.mNotifyListResult.observe(this) { state ->
            parseState(state, { mAdapter.setNewInstance(it) }, { showNetworkMsg(it) })
        }
    }
}
