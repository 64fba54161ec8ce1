/*
 * Loads the sharing promotions once from the camera share view model and shows them one row each.
 * A success replaces every row, and a failure shows the network message.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraSharePoliteBinding
import com.bradetec.piecloud.mvvm.ui.adapter.CameraSharePoliteAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

/** The courtesy page: the sharing promotions, one row each. */
class CameraSharePoliteActivity : BaseActivity<BaseViewModel, ActivityCameraSharePoliteBinding>() {

    private val requestViewModel: RequestCameraShareViewModel by viewModels()
    private val mAdapter by lazy { CameraSharePoliteAdapter() }

    override fun layoutId() = R.layout.activity_camera_share_polite

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setTitleText(R.string.s_polite_title)
        mDatabind.rv.init(mAdapter)
        requestViewModel.getPromotionList()
    }

    override fun createObserver() {
        // A null list from the server becomes an empty mutable copy, which clears the rows,
        // because the adapter takes a MutableList.
        requestViewModel.mPromotionListResult.observe(this) { state ->
            parseState(state, { mAdapter.setNewInstance(it.orEmpty().toMutableList()) }, { showNetworkMsg(it) })
        }
    }
}
