/*
 * Lists the notices of notice type 4. initView wires the adapter and asks the subscription view
 * model for the list once. createObserver replaces the whole adapter list on success; on failure
 * it shows the network message and leaves the old rows in place.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareMyApplyBinding
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareMyApplyAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestSubscriptionSystemViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

/** The notices about the user's own applications to shared cameras (notice type 4). */
class CameraShareMyApplyActivity : BaseActivity<BaseViewModel, ActivityCameraShareMyApplyBinding>() {

    private val requestViewModel: RequestSubscriptionSystemViewModel by viewModels()
    private val mAdapter by lazy { CameraShareMyApplyAdapter() }

    override fun layoutId() = R.layout.activity_camera_share_my_apply

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setTitleText(R.string.s_my_apply_title)
        mDatabind.rv.init(mAdapter)
        // Type 4 selects the user's own applications among the notice kinds.
        requestViewModel.getNotifyList(4)
    }

    override fun createObserver() {
        requestViewModel.mNotifyListResult.observe(this) { state ->
            parseState(state, { mAdapter.setNewInstance(it) }, { showNetworkMsg(it) })
        }
    }
}
