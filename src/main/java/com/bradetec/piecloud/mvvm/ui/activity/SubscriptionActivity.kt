/*
 * Lists the user's camera data plans, grouped under plan headers. The list is reloaded through
 * RequestSubscriptionViewModel each time the screen resumes. On success, the observed result
 * rebuilds the whole list; on failure, the message is shown. Tapping a device row, with or without
 * a plan, stores that camera's nickname and device id in the shared CameraManageCurrentCameraMsg
 * singleton, then starts DataPlanSubActivity. A centred footer holding a contact button is added
 * to the adapter once, when the RecyclerView is set up.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivitySubscriptionBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.data.model.bean.CameraPlanInfoItem
import com.bradetec.piecloud.mvvm.data.model.bean.NoPlanInfoBean
import com.bradetec.piecloud.mvvm.data.model.bean.PlanInfo
import com.bradetec.piecloud.mvvm.data.model.bean.SubscriptionBean
import com.bradetec.piecloud.mvvm.ui.adapter.SubscriptionAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestSubscriptionViewModel
import com.bradetec.piecloud.util.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

class SubscriptionActivity :
    BaseActivity<BaseViewModel, ActivitySubscriptionBinding>() {

    private val requestViewModel: RequestSubscriptionViewModel by viewModels()
    private val mAdapter: SubscriptionAdapter by lazy { SubscriptionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initRecycleView()
    }

    /**
     * Requesting here instead of in initView reloads the plans on the first show and every time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    private fun requestData() {
        requestViewModel.queryPlanByUid()
    }

    private fun initTop() {
        getTitleBar()?.setTitleText(R.string.account_subscription)
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
        // The adapter hands back the row payload as Any. Only PlanInfo and NoPlanInfoBean react,
        // so header rows and any other type do nothing.
        mAdapter.onChange = { plan: Any ->
            when (plan) {
                is PlanInfo -> {
                    // Both branches fill the singleton before starting the next screen. PlanInfo
                    // supplies pointname as the nickname, while NoPlanInfoBean supplies
                    // deviceName.
                    CameraManageCurrentCameraMsg.getInstance().nickName = plan.pointname
                    CameraManageCurrentCameraMsg.getInstance().devId = plan.did
                    DataPlanSubActivity.start(this)
                }
                is NoPlanInfoBean -> {
                    CameraManageCurrentCameraMsg.getInstance().nickName = plan.deviceName
                    CameraManageCurrentCameraMsg.getInstance().devId = plan.did
                    DataPlanSubActivity.start(this)
                }
            }
        }
        initFootView()

    }

    private fun initFootView() {
        val serviceBtn = TextView(this).apply {
            setText(R.string.contact_customer)
            setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.text_color_two))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts 12dp to pixels for the gap between the icon and the text.
            compoundDrawablePadding = ScreenUtil.dip2px(this@SubscriptionActivity, 12f)
            val drawable =
                ContextCompat.getDrawable(this@SubscriptionActivity, R.drawable.icon_service)
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds use the
            // drawable's minimum size. A missing drawable leaves the button without an icon.
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            setCompoundDrawables(drawable, null, null, null)
            setOnClickListener {
            }
        }
        val view = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Gives the footer 30dp of space above and below, converted to pixels.
                val margin = ScreenUtil.dip2px(this@SubscriptionActivity, 30f)
                setMargins(0, margin, 0, margin)
                gravity = Gravity.CENTER
            }
            // Centres the button inside this row. The params gravity above only positions the row
            // itself within its parent.
            this.gravity = Gravity.CENTER
            addView(serviceBtn)
        }
        mAdapter.addFooterView(view)
    }

    override fun createObserver() {
        super.createObserver()
        // parseState passes success data to initData and failure messages to showNetworkMsg.
        requestViewModel.mQueryPlanByUidResult.observe(this) {
            parseState(it, { cameraPlanInfo ->
                initData(cameraPlanInfo)
            }, { msg ->
                showNetworkMsg(msg)
            })
        }
    }

    /**
     * Flattens the groups into one list. For each group, it adds a header row and then that
     * group's no-plan devices (planInfo2), followed by its planned devices (planInfo). For
     * example, a group with 1 planInfo2 entry and 2 planInfo entries yields 4 rows: header,
     * no-plan, plan, plan.
     */
    private fun initData(cameraPlanInfo: List<CameraPlanInfoItem>) {
        val list = mutableListOf<SubscriptionBean<Any>>()
        for (item in cameraPlanInfo) {
            // The header, flagged true unlike the device rows, carries only planName and planNum
            // with empty device lists.
            list.add(SubscriptionBean(true, CameraPlanInfoItem(ArrayList(), ArrayList(), item.planName, item.planNum)))
            for (noPlanInfoBean in item.planInfo2) {
                list.add(SubscriptionBean(false, noPlanInfoBean))
            }
            for (planInfo in item.planInfo) {
                list.add(SubscriptionBean(false, planInfo))
            }
        }
        // Replaces the whole list on each load, so repeated resumes do not duplicate rows.
        mAdapter.setNewInstance(list)
    }

    override fun layoutId(): Int = R.layout.activity_subscription
}
