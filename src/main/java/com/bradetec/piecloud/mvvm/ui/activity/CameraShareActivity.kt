/*
 * Shows the share groups of the current camera, a promotion banner, and entry points to group
 * creation, invitation, group management, share settings and FAQ screens. initView binds the state
 * view model and click proxy to the layout, sets up the title bar and list, and requests
 * promotions once. onResume requests the group list again each time the screen comes to the front.
 * Results arrive through three LiveData observers on the request view model: group data fills the
 * state view model and the adapter, plan data decides whether a new group may be created, and
 * promotion data builds the banner.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.MemberRechargeActivity
import com.bradetec.piecloud.customview.InsufficientBalanceDialog
import com.bradetec.piecloud.customview.WatchPartyLimitDialog
import com.bradetec.piecloud.databinding.ActivityCameraShareBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareBannerAdapter
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareGroupAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraShareViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareViewModel
import com.youth.banner.util.BannerUtils
import com.youth.banner.indicator.RectangleIndicator
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.startActivity

@SuppressLint("CheckResult")
class CameraShareActivity : BaseActivity<CameraShareViewModel, ActivityCameraShareBinding>() {


    /**
     * Issues the network requests; its LiveData results are read in createObserver, while
     * mViewModel holds the state bound to the layout.
     */
    private val requestViewModel by viewModels<RequestCameraShareViewModel>()

    override fun layoutId(): Int = R.layout.activity_camera_share


    private val mAdapter by lazy { CameraShareGroupAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmdel = mViewModel
        mDatabind.click = ProxyClick()
        initTop()
        iniView()
        // Promotions are requested only here, once per creation, whereas the group list is
        // requested on every resume.
        requestViewModel.getPromotionList()
    }


    private fun requestData() {
        // The device id is read from the singleton at each call, so the list follows whichever
        // camera is current when the screen resumes.
        requestViewModel.getGroupList(CameraManageCurrentCameraMsg.getInstance().devId)
    }

    override fun onResume() {
        super.onResume()
        // Runs again on return from the add, invite and manage screens started here, so the list
        // is refreshed after them.
        requestData()
    }

    private fun initTop() {
        //配置标题
        getTitleBar()?.let {
            it.setTitleText(R.string.s_share_title)
            it.ivTitleRight.visibility = View.GONE
            it.ivTitleRight.setImageResource(R.drawable.btn_nav_faq)
            it.ivTitleRight.setOnClickListener { startActivity<CameraShareFaqActivity>() }
        }

    }


    private fun iniView() {
        mDatabind.lcv.nameText.setTextColor(ContextCompat.getColor(this, R.color.text_color_third))
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter)
        // The invite callback passes only the clicked group's number, while the more callback
        // passes the whole group item.
        mAdapter.onInviteClick = {
            CameraShareInviteVisitorActivity.start(this,it.groupNum)
        }
        mAdapter.onMoreClick = {
            CameraShareGroupManagerActivity.start(this,it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.mShareCameraResult.observe(this) {
            it.parseState({ group ->
                mViewModel.initData(group)
                // A null group or a null group list is passed through as null instead of an empty
                // list.
                mAdapter.setNewInstance(group?.deviceGroupVOS?.toMutableList())
            }, {
                showNetworkMsg(it)

            })
        }
        requestViewModel.mQueryPlanByDidResult.observe(this) {
            it.parseState({ dataPlan ->
                if (dataPlan == null) {
                    // With a null plan only the toast is shown, because the let block below is
                    // skipped.
                    showToast(R.string.please_buy_plan_package)
                }
                dataPlan?.let {
                    // A partyCount of 99999 skips the limit check whatever usedParty is;
                    // otherwise, for example, partyCount 5 and usedParty 5 leave 0 remaining and
                    // open the limit dialog instead of group creation.
                    if (dataPlan.partyCount != 99999 && (dataPlan.partyCount - dataPlan.usedParty) <= 0) {
                        val dialog = WatchPartyLimitDialog(this)
                        dialog.onConfirmClick = {
                            DataPlanSubActivity.start(this)
                        }
                        dialog.fullScreenShow()
                    } else {
                        //创建家庭组
                        CameraShareAddGroupActivity.start(this)
                    }
                }

            }, {
                showNetworkMsg(it)

            })
        }
        requestViewModel.mPromotionListResult.observe(this) {
            it.parseState({ banners ->
                banners?.let {
                    // No failure handler is given here, so a failed request leaves the banner
                    // unset.
                    initBanner(it)
                }
            })
        }
    }

    /**
     * 初始化广告页面
     */
    private fun initBanner(dataList: List<CameraShareBannerBean>) {

        mDatabind.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(CameraShareBannerAdapter(dataList))
                .setOnBannerListener { data, position ->
                    val bean = data as CameraShareBannerBean
                    // Type 0 opens an in-app screen; any other type opens info in a browser, but
                    // only when info is non-empty and contains "http" somewhere.
                    if (bean.type == 0) {
                        startActivity<CameraSharePoliteActivity>()
                    } else {
                        //打开浏览器
                        if (!TextUtils.isEmpty(bean.info) && bean.info.contains("http")) {

                            val uri = Uri.parse(bean.info)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // Sending the package name lets the browser reuse one window for links
                            // opened from this app.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                }
                .setIndicator(RectangleIndicator(this))
                .setIndicatorSelectedWidth(BannerUtils.dp2px(16f).toInt())
                .setIndicatorNormalWidth(BannerUtils.dp2px(6f).toInt())
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorRadius(BannerUtils.dp2px(6f).toInt())
                .setIndicatorHeight(BannerUtils.dp2px(6f).toInt())
                .setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
                .setIndicatorNormalColor(Color.WHITE)
    }

    /**
     * The confirm action opens the recharge screen with isShowTariff false and isAddGroup true;
     * the balance is shown as its plain toString text.
     */
    private fun showInsufficientBalanceDialog(balance: Double) {
        val dialog = InsufficientBalanceDialog(this) {
            startActivity<MemberRechargeActivity>(
                    "isShowTariff" to false,
                    "isAddGroup" to true
            )
        }
        dialog.setBalance(balance.toString())
        dialog.show()
    }

    /**
     * These methods are called from the layout through the click variable set in initView.
     */
    inner class ProxyClick {

        fun toShareSetting(){
            startActivity<CameraShareSettingActivity>()
        }

        fun crateGroup() {
            // Creating a group starts with a plan query; navigation happens only when the
            // mQueryPlanByDidResult observer receives the result.
            requestViewModel.queryPlanBydid()

        }
    }


}
