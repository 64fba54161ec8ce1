/*
 * Shows the device groups of one camera share application so the user can choose which groups to
 * grant. The Apply bean comes in through the intent, and its pointName is copied into the shared
 * CameraManageCurrentCameraMsg singleton. On each resume, the group list for the bean's did is
 * requested, and the observed result fills CameraShareApplyGroupAdapter. Selecting groups enables
 * the next button, which passes the chosen groupNum values on to CameraShareApplyTwoActivity.
 * Adding a group first queries the plan for the did, and the answer decides between a limit dialog
 * and CameraShareAddGroupActivity.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.WatchPartyLimitDialog
import com.bradetec.piecloud.databinding.ActivityCameraShareApplyOneBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareApplyListResp
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareApplyGroupAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareApplyViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.titleBar
import me.hgj.jetpackmvvm.ext.parseState

class CameraShareApplyOneActivity : BaseActivity<BaseViewModel, ActivityCameraShareApplyOneBinding>() {
    companion object {
        /**
         * Packs the bean as a Serializable extra under "bean", the key initView reads back.
         */
        fun start(context: Context, bean: CameraShareApplyListResp.Apply) {
            val intent = Intent(context, CameraShareApplyOneActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    internal var bean: CameraShareApplyListResp.Apply? = null
    private val requestViewModel by viewModels<RequestCameraShareApplyViewModel>()
    internal val mAdapter by lazy { CameraShareApplyGroupAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        bean = intent?.getSerializableExtra("bean") as CameraShareApplyListResp.Apply
        // Set here so that later screens reading the singleton see this application's point name.
        CameraManageCurrentCameraMsg.getInstance().nickName = bean?.pointName
        initTop()
        iniRecycleView()
    }

    private fun requestData() {
        // No request is sent while bean is null, and the answer arrives through
        // mShareCameraResult.
        bean?.let { requestViewModel.getGroupList(it.did) }
    }

    private fun iniRecycleView() {
        mDatabind.rv.init(mAdapter)
        // The selection is recomputed from all adapter data on each change, so the button stays
        // enabled only while at least one group is selected.
        mAdapter.onSelectChangeListener = {
            val groupNums = mAdapter.data.filter { it.isSelect }.map { it.groupNum }.toTypedArray()
            mDatabind.btnNext.isEnabled = groupNums.isNotEmpty()
        }
    }

    private fun initTop() {
        titleBar?.setTitleText(R.string.s_agreeapply_title)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, so the list refreshes after a group is added.
        requestData()
        // The button is reset because only the selection listener enables it again.
        mDatabind.btnNext.isEnabled = false
    }

    override fun layoutId(): Int = R.layout.activity_camera_share_apply_one

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mShareCameraResult.observe(this) { result ->
            parseState(result, { group ->
                val list = group?.deviceGroupVOS?.toMutableList()
                // A null deviceGroupVOS passes a null list to setNewInstance.
                mAdapter.setNewInstance(list)
            }, { showNetworkMsg(it) })
        }
        requestViewModel.mQueryPlanByDidResult.observe(this) { result ->
            parseState(result, { plan ->
                if (plan == null) {
                    showToast(R.string.please_buy_plan_package)
                }
                plan?.let {
                    // No watch-party slots left on the plan
                    if (it.partyCount != 99999 && it.partyCount - it.usedParty <= 0) {
                        val dialog = WatchPartyLimitDialog(this)
                        dialog.onConfirmClick = {
                            DataPlanSubActivity.start(this, it.did.toString())
                        }
                        dialog.fullScreenShow()
                    } else {
                        bean?.let {
                            // The next screen's start takes no device argument, so devId must be
                            // stored in the singleton first.
                            CameraManageCurrentCameraMsg.getInstance().devId = it.did
                            CameraShareAddGroupActivity.start(this)
                        }
                    }
                }
            }, { showNetworkMsg(it) })
        }
    }

    fun addGroup(view: View) {
        bean?.let {
            // The plan answer is handled by the mQueryPlanByDidResult observer.
            requestViewModel.queryPlanBydid(it.did.toString())
        }
    }

    fun next(view: View) {
        bean?.let {
            // The group numbers keep the adapter's data order.
            val groupNums = mAdapter.data.filter { it.isSelect }.map { it.groupNum }.toTypedArray()
            CameraShareApplyTwoActivity.start(this, it, groupNums)
        }

    }
}
