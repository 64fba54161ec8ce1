/*
 * Lists the devices from the request view model's group-list result and opens the sharing screen
 * for a tapped device. onResume asks the view model for the list each time the screen becomes
 * visible. createObserver watches the result and either replaces the adapter data with the
 * returned devices or shows the error message. A tap copies the chosen item into the
 * CameraManageCurrentCameraMsg singleton before CameraShareActivity is started.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareGroupBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.app.ext.apply
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareGroupListAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareGroupViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.putExtras

class CameraShareGroupActivity : BaseActivity<BaseViewModel, ActivityCameraShareGroupBinding>() {

    internal val mAdapter: CameraShareGroupListAdapter by lazy { CameraShareGroupListAdapter() }


    private val requestViewModel: RequestCameraShareGroupViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_camera_share_group
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initRecycleView()
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The launch below passes nothing about the item itself, so the shared singleton must
            // be filled first. devId is then set to the item's id.
            CameraManageCurrentCameraMsg.getInstance().apply(item)
            CameraManageCurrentCameraMsg.getInstance().devId = item.id

            startActivity(Intent(this, CameraShareActivity::class.java).putExtras())
        }


    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than in initView reloads the list on every return to this screen,
        // for example after coming back from CameraShareActivity.
        requestViewModel.getMyGroupList()

    }

    private fun initTop() {
        getTitleBar(this)?.run {
            setTitleText(getString(R.string.s_camerashare_title))
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mMyGroupListResult.observe(this, Observer { resultState ->
            parseState(resultState, {

                // A null result, or devices that fail isNotNull, leaves the list already shown
                // unchanged instead of clearing it.
                if (it != null && it.devices.isNotNull()) {
                    mAdapter.setNewInstance(it.devices.toMutableList())
                }

            }, {
                // The failure branch only reports the error and keeps the current list.
                showNetworkMsg(it)
            })
        })
    }
}
