/*
 * Second step of accepting a camera share application. start() passes the application bean and the
 * chosen group numbers as intent extras, and addGroup() reads them back and asks the request view
 * model to agree to the application. createObserver() watches the outcome: on success it shows a
 * toast and closes both CameraShareApplyOneActivity and this screen, and on failure it shows the
 * error message. addGroup() only works when the activity was opened through start(), because it
 * needs both extras.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareApplyTwoBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareApplyListResp
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareApplyViewModel
import com.bradetec.piecloud.util.AppManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.ext.parseState

/*
* 分享设备-搜索共享 选择是否需要通知存在的添加
* */
class CameraShareApplyTwoActivity : BaseActivity<BaseViewModel, ActivityCameraShareApplyTwoBinding>() {

    /**
     * Scoped to this activity. addGroup() triggers agreeApply, and its mAgreeApplyResult is
     * observed in createObserver().
     */
    private val requestViewModel by viewModels<RequestCameraShareApplyViewModel>()

    override fun layoutId() = R.layout.activity_camera_share_apply_two

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
    }

    private fun initTop() {
        getTitleBar()?.setTitleText(R.string.s_agreeapply_title)
    }

    override fun createObserver() {
        super.createObserver()
        // parseState hands the result to either the success callback or the error callback.
        requestViewModel.mAgreeApplyResult.observe(this) {
            parseState(it, { data ->
                showToast(R.string.s_agreeapply_success)
                //关闭上级页面
                AppManager.getAppManager().finishActivity(CameraShareApplyOneActivity::class.java)
                // The earlier step is finished first, so closing this one returns the user past
                // both steps of the apply flow.
                finish()
            }, { errorMsg ->
                showNetworkMsg(errorMsg)
            })
        }
    }

    /**
     * The View parameter is not used. Nothing is sent if either extra is missing. The cast relies
     * on "bean" holding an Apply, as start() puts it. The switch sends "1" when checked and an
     * empty string when unchecked.
     */
    fun addGroup(view: View) {
        val apply = intent?.getSerializableExtra("bean")
        if (apply != null && intent != null) {
            val arrayIds = intent?.getStringArrayExtra("groupNums")
            if (arrayIds != null) {
                requestViewModel.agreeApply(
                    apply as CameraShareApplyListResp.Apply,
                    arrayIds,
                    if (mDatabind.btnSwitch.isChecked) "1" else ""
                )
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the ones addGroup() reads.
         */
        fun start(
            context: Context,
            bean: CameraShareApplyListResp.Apply,
            groupNums: Array<String>,
        ) {
            val intent = Intent(context, CameraShareApplyTwoActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("groupNums", groupNums)
            context.startActivity(intent)
        }
    }

}
