/*
 * Shows one sharing group's settings, taken from the serializable "bean" extra: its name, which
 * opens the rename screen, and its share switch. Flipping the switch sends the new value (2 on, 1
 * off) through the invite view model. When mResult succeeds, the bean's shareSwitch is updated and
 * returned to the caller as "isCheck" with RESULT_OK. A failed save shows the network message and
 * sets no result, so the caller sees no change.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareGroupSettingBinding
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareInviteViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * A group's name, which opens the rename screen, and its share switch (extra bean). The caller gets back "isCheck", the group's shareSwitch
 * (2 on, 1 off), once a change has been saved.
 */
class CameraShareGroupSettingActivity : BaseActivity<BaseViewModel, ActivityCameraShareGroupSettingBinding>() {

    companion object {
        /**
         * The bean is passed under "bean", the key initView reads back, and the callback receives
         * the result intent.
         */
        fun start(activity: FragmentActivity, bean: DeviceGroupVOS, callback: (Intent?) -> Unit) =
            ActivityMessenger.startActivityForResult<CameraShareGroupSettingActivity>(activity, "bean" to bean, callback = callback)
    }

    private val requestViewModel: RequestCameraShareInviteViewModel by viewModels()
    private lateinit var bean: DeviceGroupVOS

    override fun layoutId() = R.layout.activity_camera_share_group_setting

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setTitleText(R.string.s_group_setting_title)
        bean = intent.getSerializableExtra("bean") as DeviceGroupVOS
        // The group's name; a tap opens the rename screen.
        findViewById<TextView>(R.id.tvGroupName).apply {
            text = bean.groupName
            setOnClickListener { CameraShareRenameGroupActivity.start(this@CameraShareGroupSettingActivity, bean.id.toString()) }
        }
        // The switch starts from the saved value, where only 2 counts as on.
        mDatabind.btnSwitch.isChecked = bean.shareSwitch == 2
        // The listener is set after the initial isChecked, so restoring the saved state sends no
        // request.
        mDatabind.btnSwitch.setOnCheckedChangeListener { _, checked ->
            requestViewModel.changeGroupShareSet(bean.id, if (checked) 2 else 1)
        }
    }

    override fun createObserver() {
        requestViewModel.mResult.observe(this) { state ->
            parseState(state, {
                // The saved value is read from the switch as it stands when the reply arrives, not
                // from the request that was sent.
                bean.shareSwitch = if (mDatabind.btnSwitch.isChecked) 2 else 1
                setResult(Activity.RESULT_OK, Intent().putExtra("isCheck", bean.shareSwitch))
            }, { showNetworkMsg(it) })
        }
    }
}
