/*
 * Shows a notification hub for camera sharing: counters for invites, applications and other
 * messages, plus short lists for a coupon, a system notice and a subscription notice. On every
 * resume the activity asks the request view model for both the share counts and the bell data. The
 * observers registered in createObserver copy the results into the state view model's fields and
 * feed the three adapters. The layout binds to that state view model and to a ProxyClick instance,
 * whose methods open the detail screens.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareNotificationBinding
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareCouponAdapter
import com.bradetec.piecloud.mvvm.ui.adapter.SubscriptionSystemNotifyAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareNotificationViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareNotificationViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.util.startActivity

/**
 *描述:分享通知
 */
class CameraShareNotificationActivity :
    BaseActivity<CameraShareNotificationViewModel, ActivityCameraShareNotificationBinding>() {
    private val requestViewModel: RequestCameraShareNotificationViewModel by viewModels()

    /**
     * Built lazily, so each adapter is created on first use in initRecycleView, before either
     * observer can deliver data into it.
     */
    private val mCouponAdapter: CameraShareCouponAdapter by lazy {
        CameraShareCouponAdapter()
    }

    private val mSystemAdapter: SubscriptionSystemNotifyAdapter by lazy {
        SubscriptionSystemNotifyAdapter()
    }

    private val mSubAdapter: SubscriptionSystemNotifyAdapter by lazy {
        SubscriptionSystemNotifyAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        initTop()
        initRecycleView()
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mCouponAdapter)
        // Opens the coupon's url in an external viewer. EXTRA_APPLICATION_ID set to this package
        // lets a browser reuse one window for links from this app. NEW_TASK starts the viewer in
        // its own task.
        mCouponAdapter.onToAmzClick = {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // Copies the coupon's code text, then confirms with a localized toast.
        mCouponAdapter.onCopyClick = {
            copyToClipboard(it.code)
            showToast(getString(R.string.s_coupons_copysuccess))
        }
        // The system and subscription lists use two separate instances of the same adapter class,
        // so each keeps its own data.
        mDatabind.rvSystem.init(mSystemAdapter)
        mDatabind.rvSubscription.init(mSubAdapter)
    }

    private fun initTop() {
        getTitleBar()?.setTitleText(getString(R.string.s_noti_title))
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, not only on creation, so counts and lists refresh
        // after returning from any screen opened through ProxyClick.
        requestViewModel.getShareNotify()
        requestViewModel.getNotiBellList()
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mCameraShareNotifyResult.observe(this, Observer { resultState ->
            parseState(resultState, { response ->
                response?.apply {
                    // Runs only on success with a non-null response; otherwise the previous counts
                    // stay in place.
                    mViewModel.inviteCount.set(inviteCount)
                    mViewModel.myApplyCount.set(myApplyCount)
                    mViewModel.otherCount.set(otherCount)
                    mViewModel.receiveApplyCount.set(receiveCount)
                    mViewModel.sysCount.set(sysCount)
                    mViewModel.subCount.set(subCount)
                }
            }, {
                //请求失败
                showNetworkMsg(it)
            })
        })

        requestViewModel.mBellResult.observe(this, {
            parseState(it, { bellInfo ->
                bellInfo ?: return@parseState
                // listOfNotNull turns the single nullable coupon into a list of zero or one item,
                // so a missing coupon clears the list rather than failing.
                mCouponAdapter.setNewInstance(listOfNotNull(bellInfo.coupon).toMutableList())
                // The placeholder xxx in the localized text is replaced by the count, for example
                // newNum 3 puts 3 where xxx stood.
                mViewModel.newCouponCount.set(
                    getString(R.string.s_noti_new)
                        .replace("xxx", bellInfo.newNum.toString())
                )

                // The show flag is true only when the system notice is present, and it is set
                // alongside the adapter's new list.
                listOfNotNull(bellInfo.system).toMutableList().apply {
                    mViewModel.isShowSystem.set(isNotEmpty())
                    mSystemAdapter.setNewInstance(this)
                }

                listOfNotNull(bellInfo.subscription).toMutableList().apply {
                    mViewModel.isShowSub.set(isNotEmpty())
                    mSubAdapter.setNewInstance(this)
                }
            })
        })
    }

    override fun layoutId(): Int = R.layout.activity_camera_share_notification

    inner class ProxyClick {
        /**
         * 点击待审核，列表
         */
        fun toApplyList() {
            startActivity<CameraShareApplyListActivity>()
        }

        /**
         * 点击收到的邀请
         */
        fun toReceiveInvite() {
            startActivity<CameraShareReceiveInviteActivity>()
        }

        /**
         * 点击我的申请
         */
        fun toMyApply() {
            startActivity<CameraShareMyApplyActivity>()
        }

        /**
         * 点击其他消息
         */
        fun toOther() {
            startActivity<CameraShareOtherActivity>()
        }

        fun toAllCoupon() {
            startActivity<CameraShareCouponActivity>()
        }

        fun toSystem() {
            // Opens the same screen as toSub with its own title resource. The last argument is 1
            // here and 2 in toSub.
            SubscriptionSystemNotifyActivity.start(this@CameraShareNotificationActivity, R.string.s_coupons_system, 1)
        }

        fun toSub() {
            SubscriptionSystemNotifyActivity.start(this@CameraShareNotificationActivity, R.string.s_coupons_subscription, 2)
        }

    }
}
