/*
 * Lists incoming camera share applications and lets the user approve or refuse each one. The list
 * is fetched again on every onResume, so it is current when first shown and when returning from
 * the approve screen. Approving opens CameraShareApplyOneActivity with the chosen item. Refusing
 * calls refuseApply, and a successful refusal triggers another fetch. Both results are observed in
 * createObserver.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareApplyListBinding
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareApplyListAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareApplyViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

class CameraShareApplyListActivity : BaseActivity<BaseViewModel, ActivityCameraShareApplyListBinding>() {

    val requestViewModel: RequestCameraShareApplyViewModel by viewModels()

    /**
     * Built lazily, so the adapter is created on first use in initRecycleView.
     */
    val mAdapter by lazy { CameraShareApplyListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initRecycleView()
    }

    private fun initTop() {
        getTitleBar()?.apply {
            setTitleText(R.string.s_apply_title)
        }
    }

    /**
     * Fetching here instead of in initView also picks up changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        requestViewModel.getShareApplyList()
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
        mAdapter.onApproveClick = {
            //同意分享
            CameraShareApplyOneActivity.start(this, it)
        }
        mAdapter.onRefuseClick = {
            //拒绝分享
            requestViewModel.refuseApply(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mShareApplyListResult.observe(this) {
            parseState(it, {
                // Replaces the adapter's data with a mutable copy of getAllList. A null response
                // or list passes null through.
                mAdapter.setNewInstance(it?.getAllList()?.toMutableList())
            }, {
                showNetworkMsg(it)
            })
        }
        requestViewModel.mRefuseApplyResult.observe(this) {
            //拒绝申请成功后刷新列表
            parseState(it, {
                // Fetches the list again after a successful refusal so the refused application is
                // no longer shown.
                requestViewModel.getShareApplyList()
            }, {
                showNetworkMsg(it)
            })
        }
    }


    override fun layoutId(): Int = R.layout.activity_camera_share_apply_list
}
