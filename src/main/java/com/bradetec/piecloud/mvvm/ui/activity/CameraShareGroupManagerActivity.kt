/*
 * Shows the guests of one shared-camera group and lets the owner manage them. The group arrives as
 * a serialized DeviceGroupVOS extra through start(). initView reads it, sets up the title bar and
 * list, then requests the guest list using the current camera's devId and the group's groupNum.
 * Network results come back through LiveData observed in createObserver, which refreshes the list,
 * reloads it after a guest is deleted, closes the screen after the group is deleted, or moves the
 * QR invite forward. The QR invite needs a nickname before CameraShareCodeActivity opens, so the
 * name is either fetched or asked for and saved first.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.CameraShareVisitorMangerDialog
import com.bradetec.piecloud.customview.DeleteShareVisitorDialog
import com.bradetec.piecloud.customview.SetNickNameDialog
import com.bradetec.piecloud.databinding.ActivityCameraShareGroupManagerBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.app.ext.adapterShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareGroupMemberAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareGroupManagerViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

class CameraShareGroupManagerActivity : BaseActivity<BaseViewModel, ActivityCameraShareGroupManagerBinding>() {
    companion object {
        fun start(context: Context, bean: DeviceGroupVOS) {
            val intent = Intent(context, CameraShareGroupManagerActivity::class.java)
            intent.putExtra("bean",bean)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the extra is missing. In that case loading, settings and email invites do nothing,
     * and the share code gets an empty group number.
     */
    var bean: DeviceGroupVOS? = null
    private val requestViewModel: RequestCameraShareGroupManagerViewModel by viewModels()
    private val mAdapter: CameraShareGroupMemberAdapter by lazy { CameraShareGroupMemberAdapter() }
    /**
     * Filled only when user details return a non-empty name or a new name is saved. If the
     * nickname dialog is cancelled first, the share code opens with this still empty.
     */
    private var nickName = ""
    override fun layoutId(): Int = R.layout.activity_camera_share_group_manager

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra gives null rather than an exception.
        bean = intent.getSerializableExtra("bean") as DeviceGroupVOS?
        iniTop()
        iniRecycleView()
        requestData()
    }

    private fun iniRecycleView() {
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter)
        mAdapter.onMoreClick = {
            showVisitorMangerDialog(it)
        }
    }

    /**
     * Both the camera singleton and the group must be present, or no request is sent and the list
     * keeps its old contents. Also called again after a guest is deleted, to reload the list.
     */
    private fun requestData() {
        val currentCameraMsg = CameraManageCurrentCameraMsg.getInstance()
        currentCameraMsg?.also {
            bean?.also {group->
                requestViewModel.getGroupGuestList(it.devId,group.groupNum)
            }
        }
    }


    private fun iniTop() {
        getTitleBar()?.also {
            it.setTitleText(R.string.s_groupmanage_title)
            it.ivTitleRight.visibility=View.VISIBLE
            it.ivTitleRight.setImageResource(R.drawable.btn_nav_more)
            it.ivTitleRight.setOnClickListener {
                bean?.also {group->
                    CameraShareGroupSettingActivity.start(this, group){
                        // A returned Intent updates the group's shareSwitch in place from
                        // "isCheck", which defaults to 1 when that extra is absent. A null result
                        // leaves the switch unchanged.
                        it?.let { result ->
                            group.shareSwitch=result.getIntExtra("isCheck",1)
                        }
                    }
                }
            }

        }
    }


    override fun createObserver() {
        super.createObserver()
        requestViewModel.mGroupMemberResult.observe(this){
            // On success, a mutable copy of the returned members replaces the adapter contents.
            parseState(it,{data->
                mAdapter.setNewInstance(data?.toMutableList())
            },{msg->
                showNetworkMsg(msg)
            })
        }
        requestViewModel.mDelGroupGuestResult.observe(this){
            parseState(it,{
                showToast(R.string.s_delete_visitor)
                requestData()
            },{msg->
                showNetworkMsg(msg)
            })
        }
        requestViewModel.mDelDeviceGroupResult.observe(this){
            parseState(it,{
                showToast(R.string.s_groupmanage_deletesuccess)
                finish()
            },{msg->
                showNetworkMsg(msg)
            })
        }
        requestViewModel.mChangeGroupSet.observe(this){
            // Success needs no UI change here; only failures are shown.
            parseState(it,{  },{msg->
                showNetworkMsg(msg)
            })
        }
        requestViewModel.mUserDetailResult.observe(this){
            parseState(it,{ bean ->
                bean?.also {
                    // A non-empty nickname is kept and the share-code screen opens at once. An
                    // empty one asks the user for a name first.
                    if (!TextUtils.isEmpty(it.nickName)){
                        nickName=it.nickName
                        toCameraShareCode()
                    }else{
                        showSetNickNameDialog()
                    }
                }

            },{msg->
                showNetworkMsg(msg)
            })
        }

        requestViewModel.mSetUserDetailResult.observe(this){
            parseState(it,{
                // The view model holds the typed name in tempNickName until the save succeeds. It
                // is copied here and then cleared so a later save cannot reuse it.
                nickName = requestViewModel.tempNickName
                requestViewModel.tempNickName=""
                toCameraShareCode()
            },{msg->
                showNetworkMsg(msg)
            })
        }

    }

    private fun showSetNickNameDialog(){
        val dialog = SetNickNameDialog(this)
        // Cancelling still continues to the share code, using whatever nickName already holds.
        dialog.onCancelClick = {
            toCameraShareCode()
        }
        dialog.onConfirmClick = {
            requestViewModel.setUserDetailInfo(it)
        }
        dialog.adapterShow()
    }

    private fun toCameraShareCode() {
        CameraShareCodeActivity.start(this,nickName, bean?.groupNum.orEmpty())
    }

    /**
     * Starts the QR invite by fetching user details. The flow continues in the mUserDetailResult
     * observer.
     */
    fun inviteQr(view: View) {
        requestViewModel.getUserDetailInfo()

    }

    fun inviteEmail(view: View) {
        bean?.also {
            CameraShareInviteEmailActivity.start(this,it.groupNum)
        }
    }


    private fun showVisitorMangerDialog(bean:CameraShareGroupMember){
        val visitorMangerDialog = CameraShareVisitorMangerDialog(this)
        visitorMangerDialog.onGpsCheckChangeListener = { isChecked, bean ->
            requestViewModel.modifyGroupGuest(bean,if (isChecked) "1" else "")
        }
        // The manage dialog is closed before the confirmation opens, so only one dialog is on
        // screen.
        visitorMangerDialog.onDeleteVisitorClick = {
            visitorMangerDialog.dismiss()
            showDeleteShareVisitorDialog(it)
        }
        visitorMangerDialog.show()
        visitorMangerDialog.bean=bean
    }

    private fun showDeleteShareVisitorDialog(bean:CameraShareGroupMember){
        val deleteShareVisitorDialog = DeleteShareVisitorDialog(this)
        deleteShareVisitorDialog.bean=bean
        // On confirmation, the dialog closes and the deletion request is sent. The
        // mDelGroupGuestResult observer then shows a toast and reloads the list.
        deleteShareVisitorDialog.onDeleteVisitorClick = {
            deleteShareVisitorDialog.dismiss()
            requestViewModel.delGroupGuest(it)
        }
        deleteShareVisitorDialog.show()
    }



}
