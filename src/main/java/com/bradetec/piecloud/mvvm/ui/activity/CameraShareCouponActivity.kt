/*
 * Shows the user's coupons under three tabs and lets them copy a coupon code or open its link. On
 * start, the screen builds the tabs and list, then asks the view model to load every coupon. The
 * result observer stores the full list in allCouponList and asks the view model to filter it for
 * the selected tab. Switching tabs also triggers that filter. The filtered list comes back through
 * mAdapterData, which refills the adapter.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityCameraShareCouponBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareCouponResp
import com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareCouponAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareCouponViewModel
import com.bradetec.piecloud.util.MobclickAgentUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.demo.app.ext.titleBar
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard

/**
 * 类描述：相机分享优惠券
 */
class CameraShareCouponActivity : BaseActivity<BaseViewModel, ActivityCameraShareCouponBinding>() {

    private val mAdapter: CameraShareCouponAdapter by lazy {
        CameraShareCouponAdapter()
    }

    internal val requestViewModel: RequestCameraShareCouponViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_camera_share_coupon

    /**
     * The call to initView() below resolves to the private no-argument overload, not to this
     * override. The tabs and adapter are set up before requestData, so a result always has a list
     * and a selected tab to use.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        initView()
        requestData()
        MobclickAgentUtils.singClick("CameraShareCoupon")
    }

    private fun requestData() {
        requestViewModel.readMyCouponList()
    }

    private fun initView() {
        mDatabind.tb.apply {
            // The first tab is added as selected, so selectedTabPosition is 0 before any data
            // arrives. The order in which tabs are added fixes the positions 0, 1 and 2 that are
            // passed to getCouponListData.
            addTab(newTab().setText(getString(R.string.s_coupons_nooverdue)), true)
            addTab(newTab().setText(getString(R.string.s_coupons_used)))
            addTab(newTab().setText(getString(R.string.s_coupons_overdue)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        requestViewModel.getCouponListData(it.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Tapping the tab that is already selected does nothing, so the list is not
                // filtered again.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
        mDatabind.rv.init(mAdapter)
        // Copies the tapped coupon's code to the clipboard and confirms with a toast.
        mAdapter.onCopyClick = {
            copyToClipboard(it.code)
            showToast(getString(R.string.s_coupons_copysuccess))
        }
        // Opens the coupon's url with ACTION_VIEW, with this app's package as the browser
        // application id. The activity starts in a new task.
        mAdapter.onToAmzClick = {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun initTop() {
        titleBar?.setTitleText(getString(R.string.s_coupons_title))
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mMyCouponResult.observe(this) {
            // A null response or empty couponInfos still stores an empty list, so the tab shows no
            // coupons rather than old ones.
            parseState(it, { resp: CameraShareCouponResp? ->
                val list = arrayListOf<CouponInfo>()
                resp?.let { couponResp ->
                    if (couponResp.couponInfos.isNotEmpty())
                        list.addAll(couponResp.couponInfos)
                }
                requestViewModel.allCouponList.value = list
                // Filters for whichever tab is selected when the response arrives, which may
                // differ from the tab selected at request time.
                requestViewModel.getCouponListData(mDatabind.tb.selectedTabPosition)
            }, {
                showNetworkMsg(it)
            })
        }
        requestViewModel.mAdapterData.observe(this) {
            // Passes a mutable copy to the adapter.
            mAdapter.setNewInstance(it.toMutableList())
        }
    }
}
