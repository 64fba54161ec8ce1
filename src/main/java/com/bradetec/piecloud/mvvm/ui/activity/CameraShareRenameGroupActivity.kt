/*
 * Lets the user rename a camera-share group identified by the groupId extra supplied through
 * start. The title bar shows a right-side action, and the input field is limited by
 * InputFilterUtil's filter plus a 20-character cap. modifyGroupName hides the keyboard and sends
 * the group id, converted to Int, with the bound groupName to the request view model. On success a
 * toast is shown and the screen closes. Error code 70023 clears the name and shows the error tip,
 * and any other error goes to showNetworkMsg.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareRenameGroupBinding
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareRenameGroupViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel
import com.bradetec.piecloud.util.InputFilterUtil
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.putExtras

class CameraShareRenameGroupActivity :
    BaseActivity<CameraShareAddGroupViewModel, ActivityCameraShareRenameGroupBinding>() {

    /**
     * Stays null if the intent has no "groupId" extra, and then modifyGroupName sends no request.
     */
    var groupId: String? = null

    private val requestViewModel: RequestCameraShareRenameGroupViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        initTop()
        initData()
    }

    private fun initTop() {
        getTitleBar()?.let {
            it.setTitleText(R.string.s_groupname_title)
            it.tvTitleRight.visibility = View.VISIBLE
        }
        // The filters are applied in array order, so InputFilterUtil's filter runs first and the
        // 20-character LengthFilter runs on its output.
        mDatabind.et.filters = arrayOf(InputFilterUtil().inputFilter, InputFilter.LengthFilter(20))
    }

    private fun initData() {
        groupId = intent.getStringExtra("groupId")
    }

    /**
     * Takes a View parameter so it matches a click-handler signature, although the view itself is
     * not used.
     */
    fun modifyGroupName(view: View) {
        hideSoftKeyboard()
        groupId?.let {
            // toInt throws NumberFormatException if the extra is not a decimal integer such as
            // "12".
            requestViewModel.modifyGroupName(it.toInt(), mViewModel.groupName.get())
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mModifyGroupNameResult.observe(this) { resultData ->
            parseState(resultData, {
                showToast(R.string.s_groupname_changesuccess)
                finish()
            }, {
                // Name rejected by the server: clear the input and show the error tip
                if (it.errCode == 70023) {
                    mViewModel.groupName.set("")
                    mViewModel.isShowErrorTip.set(true)
                } else {
                    showNetworkMsg(it)
                }
            })
        }
    }

    override fun layoutId(): Int = R.layout.activity_camera_share_rename_group

    companion object {
        /**
         * Stores the id under the "groupId" key, the same key initData reads back.
         */
        fun start(context: FragmentActivity, groupId: String) {
            context.startActivity(
                Intent(
                    context,
                    CameraShareRenameGroupActivity::class.java
                ).putExtras(
                    "groupId" to groupId
                )
            )
        }
    }
}
