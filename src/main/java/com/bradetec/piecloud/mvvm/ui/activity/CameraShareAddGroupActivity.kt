/*
 * Lets the user name a new share group and submit it with the device id taken from the
 * CameraManageCurrentCameraMsg singleton, sending both through
 * RequestCameraShareAddGroupViewModel. The request's result LiveData, observed in createObserver,
 * decides the outcome. On success it closes the two share-apply screens through AppManager and
 * then itself. Error code 70023 clears the typed name and raises the view model's error-tip flag,
 * and any other error shows the network message.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareAddGroupBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareAddGroupViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel
import com.bradetec.piecloud.util.AppManager
import com.bradetec.piecloud.util.InputFilterUtil
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.parseState

/**
 * description :创建组
 */
class CameraShareAddGroupActivity : BaseActivity<CameraShareAddGroupViewModel, ActivityCameraShareAddGroupBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CameraShareAddGroupActivity::class.java))
        }
    }

    private val requestViewModel: RequestCameraShareAddGroupViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Attaches the state view model to the binding so layout expressions can read and update
        // its fields, such as groupName and isShowErrorTip.
        mDatabind.viewmodel = mViewModel
        initTop()
        initData()
    }

    private fun initTop() {
        getTitleBar()?.apply {
            setTitleText(R.string.s_creat_title)
            tvTitleRight.visibility = View.VISIBLE
        }
        // Assigning the array replaces any filters set in XML, so the name keeps the
        // InputFilterUtil filter and a 20-character cap.
        mDatabind.et.filters = arrayOf(
            InputFilterUtil().inputFilter, InputFilter.LengthFilter(20)
        )
    }

    /**
     * Takes a View parameter so it can act as a click handler, and sends whatever groupName holds
     * at that moment.
     */
    fun createGroup(view: View) {
        hideSoftKeyboard()
        requestViewModel.createGroup(CameraManageCurrentCameraMsg.getInstance().devId, mViewModel.groupName.get())
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to this activity's lifecycle, so results arriving while it is stopped wait until
        // it is active again.
        requestViewModel.mCreateGroupResult.observe(this) {
            parseState(it, {
                showToast(R.string.s_add_group_success)
                // Closes the earlier apply screens before finishing, so back navigation does not
                // return into them.
                AppManager.getAppManager().finishActivity(CameraShareApplyOneActivity::class.java)
                AppManager.getAppManager().finishActivity(CameraShareApplyTwoActivity::class.java)
                finish()
            }, {
                if (it.errCode == 70023) {
                    mViewModel.groupName.set("")
                    mViewModel.isShowErrorTip.set(true)
                } else
                    showNetworkMsg(it)
            })
        }
    }

    private fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_camera_share_add_group
}
