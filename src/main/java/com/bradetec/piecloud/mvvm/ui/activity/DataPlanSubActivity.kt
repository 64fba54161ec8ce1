/*
 * Runs a data-plan subscription screen: it requests the plan list and the device's current plan,
 * splits plans into monthly and yearly lists, and shows the chosen list in a banner whose visible
 * page sets the selected plan and price. Observers on the request view model fill the state view
 * model, and a callback on currentType reloads the banner when selectYear or selectMonth changes
 * it. Payment goes through coin deduction or the Google Pay helper, and both routes end in
 * paySuccess or payFailure. Accepting the welfare offer sets isClickWelfare, so the tip dialog's
 * confirm buys the welfare plan instead.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.activity.UserAgreeActivity
import com.bradetec.piecloud.customview.DataPlanChangesFailureDialog
import com.bradetec.piecloud.customview.DataPlanChangesSuccessDialog
import com.bradetec.piecloud.customview.DataPlanTipDialog
import com.bradetec.piecloud.customview.PaymentMethodDialog
import com.bradetec.piecloud.customview.WelfareFailureDialog
import com.bradetec.piecloud.customview.WelfareOldUserDialog
import com.bradetec.piecloud.databinding.ActivityDataPlanSubBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.CommodityBean
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import com.bradetec.piecloud.mvvm.data.model.bean.PlanTimeResp
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp
import com.bradetec.piecloud.mvvm.ui.adapter.DataPlanSubAdapter2
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestDataPlanSubViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanSubViewModel
import com.bradetec.piecloud.util.AppManager
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.util.DateTimeUtil
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.GooglePayHelper
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.startActivity
import timber.log.Timber

//数据云服务订阅界面
class DataPlanSubActivity :
    BaseActivity<DataPlanSubViewModel, ActivityDataPlanSubBinding>() {


    companion object {
        /**
         * An empty did makes the other overload fall back to the current camera's devId.
         */
        fun start(context: FragmentActivity) {
            start(context, "")
        }

        /**
         * A non-empty did is stored as the current camera's devId, so it must be numeric text
         * because toInt() throws otherwise. This activity opens only if the check activity returns
         * a non-null result.
         */
        fun start(context: FragmentActivity, did: String) {
            var did = did
            if (TextUtils.isEmpty(did)) {
                did = CameraManageCurrentCameraMsg.getInstance().devId.toString()
            } else {
                CameraManageCurrentCameraMsg.getInstance().devId = did.toInt()
            }
            ActivityMessenger.startActivityForResult<DataPlanPerCheckActivity>(context, "did" to did,) {
                it?.let { context.startActivity(Intent(context, DataPlanSubActivity::class.java)) }
            }

        }
    }

    private val requestViewModel: RequestDataPlanSubViewModel by viewModels()
    /**
     * The banner renders this adapter, and getData(banner.currentItem) is how the selected plan is
     * found in setPriceText, startGooglePay and the balance payment.
     */
    private val mAdapter by lazy { DataPlanSubAdapter2(ArrayList()) }
    override fun layoutId(): Int = R.layout.activity_data_plan_sub

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        //绑定ui
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        val content = getString(R.string.dataplan_use_rule)
        val spannableString = SpannableString(content)
        // The underline covers the whole rule text, from 0 to its length.
        spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
        mDatabind.tvPlanTerm.text = spannableString

        // Auto loop is off, so the page, and with it the selected plan, changes only when the user
        // swipes.
        mDatabind.banner.addBannerLifecycleObserver(this).setStartPosition(0).setAdapter(mAdapter)
            .isAutoLoop(false)
            .setIndicator(mDatabind.indicator, false)
            .setIndicatorSelectedWidth(BannerUtils.dp2px(16f).toInt()) //设置指示器选中的宽度
            .setIndicatorNormalWidth(BannerUtils.dp2px(6f).toInt()) //设置指示器未选中的宽度
            .setIndicatorSelectedColor(Color.WHITE) //设置指示器选中的颜色
            .setIndicatorRadius(BannerUtils.dp2px(6f).toInt()) //设置指示器圆角
            .setIndicatorHeight(BannerUtils.dp2px(6f).toInt()) //设置指示器高度
            .setIndicatorSpace(BannerUtils.dp2px(8f).toInt()) //设置指示器间距
            .setIndicatorNormalColor(Color.WHITE) //设置指示器未选中的颜色

        //轮播页改变后设置显示内容
        mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every page change recomputes the selected plan and its price text.
            override fun onPageSelected(position: Int) {
                setPriceText(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //请求数据
        requestData()
    }

    private fun initTop() {
        getTitleBar()?.let {
            it.setTitleText(R.string.dataplan_sub_title)
            it.ivTitleRight.visibility = View.GONE
            it.ivTitleRight.setImageResource(R.drawable.btn_nav_help)
            it.ivTitleRight.setOnClickListener {
                // The help page URL is Constant.ip followed by the help path.
                UserAgreeActivity.start(
                    this@DataPlanSubActivity,
                    Constant.ip + Constant.GOOGLE_PAY_HELP_US
                )
            }
        }
    }

    /**
     * For a plan with discountType 1, the price is used; any other value uses discountPrice. For
     * example, symbol "$" and price 9.99 give "$9.99 " followed by the confirm string.
     */
    private fun setPriceText(position: Int) {
        val planItem = mAdapter.getData(position)
        mViewModel.selectPlan.set(planItem)

        val discountType = planItem.discountType
        val price = if (discountType == 1) {
            planItem.price
        } else {
            planItem.discountPrice
        }
        mViewModel.selectPlanPrice.set(price)
        mViewModel.selectPlanPriceText.set( "${planItem.symbol}$price ${this.getString(R.string.dataplan_ensure)}")

    }

    /**
     * The two requests are independent, and their results arrive through the observers set up in
     * createObserver.
     */
    private fun requestData() {
        requestViewModel.getPlanList()
        CameraManageCurrentCameraMsg.getInstance()?.let {
            requestViewModel.queryPlanBydid(it.devId.toString())
        }


    }

    override fun createObserver() {
        super.createObserver()
        //套餐列表结果
        requestViewModel.mPlanResult.observe(this) { resp ->
            parseState(resp, {
                //剩余金额
                it?.let {
                    mViewModel.balance.set(it.balance)
                    val monData = ArrayList<PlanItem>()
                    val yearData = ArrayList<PlanItem>()
                    // Only planType 1 (monthly) and 2 (yearly) are kept, and other types appear in
                    // neither list.
                    if (it.planItems.isNotNull()) {
                        for (planItem in it.planItems) {
                            //按月
                            if (planItem.planType == 1) {
                                monData.add(planItem)
                            }
                            //按年
                            if (planItem.planType == 2) {
                                yearData.add(planItem)
                            }
                        }
                        mViewModel.yearData.set(yearData)
                        mViewModel.monthlyData.set(monData)
                        //默认选择按年
                        mDatabind.click?.selectYear()

                    }


                    //新旧用户
                    if (it.welfarePlan != null) {
                        // When a welfare plan is present, it is stored, the old-user dialog opens
                        // at once, and the welfare entry is shown.
                        mViewModel.welfarePlan.set(it.welfarePlan)
                        //显示老用户提示弹窗
                        showOldWelfareDialog()
                        mViewModel.isShowWelfarePlan.set(true)
                    } else {
                        mViewModel.isShowWelfarePlan.set(false)
                    }

                }
            }, {
                showNetworkMsg(it)
            })
        }
        //已经订阅的套餐
        requestViewModel.mDeviceDataPlanResult.observe(this) { resp ->
            parseState(resp, {
                it?.let {
                    // The stored current plan item is passed by ensureSub to the confirm activity
                    // alongside the selected plan.
                    mViewModel.currentPlan.set(it.name)
                    mViewModel.currentPlanItem.set(it)
                }
            }, {
                showNetworkMsg(it)
            })
        }

        //抵扣购买结果
        requestViewModel.mBuyPlanByCoinsResult.observe(this) { resp ->
            parseState(resp, {
                it?.let {
                    // A coin purchase that succeeds shows the same success dialog as Google Pay. A
                    // failure message is built by ErrorMsg from the error code and text.
                    paySuccess(it)
                }
            }, {
                payFailure(ErrorMsg.getErrorMsg(it.errCode, it.errorMsg))
            })
        }

        // This result comes from the getPlanTime call made when the welfare dialog is confirmed.
        requestViewModel.mPlanTimeResult.observe(this) { resp ->
            parseState(resp, {
                it?.let {
                    showDataPlanTipDialog(it)
                }
            }, {
                showNetworkMsg(it)
            })
        }

        //按年，按月切换
        mViewModel.currentType.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // The adapter list is cleared before the banner receives the monthly (1) or yearly (2)
            // list. The price is then recomputed for the banner's current page.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (mAdapter.list as MutableList<*>).clear()
                if (mViewModel.currentType.get() == 1) {
                    mViewModel.monthlyData.get()?.let { mDatabind.banner.setDatas(it) }
                }
                if (mViewModel.currentType.get() == 2) {
                    mViewModel.yearData.get()?.let { mDatabind.banner.setDatas(it) }
                }
                setPriceText(mDatabind.banner.currentItem)
            }
        })

    }


    //弹出购买提示框
    fun showDataPlanTipDialog(dataPlanTipDialogBean: PlanTimeResp) {
        // The confirm and close actions depend on whether the user came through the welfare offer.
        val dataPlanTipDialog = DataPlanTipDialog(this)
        dataPlanTipDialog.bean = dataPlanTipDialogBean
        //是否是幸运用户
        if (mViewModel.isClickWelfare.get()) {
            // On the welfare path, confirm buys the welfare plan with type 0, and closing shows
            // the welfare failure dialog.
            dataPlanTipDialog.onConfirmClick = {
                mViewModel.welfarePlan.get()?.let {
                    buyPlanByCoins(0, it.id)
                }
            }
            dataPlanTipDialog.onCloseClick = {
                fullScreenShow(WelfareFailureDialog(this@DataPlanSubActivity))
            }

        } else {


            dataPlanTipDialog.onConfirmClick = {

                if (mViewModel.balance.get() > 0) {
                    showPaymentMethodDialog()
                } else {
                    //发起支付
                    startGooglePay()
                }

            }
            dataPlanTipDialog.onCloseClick = {

            }
        }

        fullScreenShow(dataPlanTipDialog)
    }

    /**
     * Each callback dismisses the loading shown by startGooglePay. onSuccess unregisters this
     * listener, and onDestroy removes it too.
     */
    private val onGooglePayListener: GooglePayHelper.OnGooglePayListener = object : GooglePayHelper.OnGooglePayListener {
        override fun onSuccess(plan: PlaySuccessResp) {
            dismissLoading()
            paySuccess(plan)
            Timber.tag("norrarix").d( "onSuccess: ")
            GooglePayHelper.getInstance().removeOnGooglePayListener(this)
        }

        override fun onFailure(errorMsg: String) {
            dismissLoading()
            payFailure(getString(R.string.in_apppurchase_timeout))
        }

        override fun onUserCancel() {
            dismissLoading()
            payFailure(getString(R.string.in_apppurchase_cancel))
        }

        override fun onNetworkError() {
            dismissLoading()
            payFailure(getString(R.string.in_apppurchase_timeout))
        }

        override fun onServerFailure(errCode: Int, msg: String) {
            dismissLoading()
            val errorMsg = ErrorMsg.getErrorMsg(errCode, msg)
            // A server failure shows a toast rather than the failure dialog.
            toastUtil.showToast(errorMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePayHelper.getInstance().removeOnGooglePayListener(onGooglePayListener)
    }

    //获取老用户优惠信息
    fun showOldWelfareDialog() {

        val welfareOldUserDialog = WelfareOldUserDialog(
            this, mViewModel.balance.get(),
            mViewModel.welfarePlan.get()
        )
        // isClickWelfare is set before getPlanTime, so the tip dialog opened by the plan-time
        // observer takes the welfare branch.
        welfareOldUserDialog.onConfirmClick = {
            mViewModel.isClickWelfare.set(true)
            requestViewModel.getPlanTime(mViewModel.welfarePlan.get()?.id.toString())
        }
        welfareOldUserDialog.onInfoClick = {
            startActivity<BalanceActivity>()
        }
        fullScreenShow(welfareOldUserDialog)
    }

    /**
     * 发起谷歌支付
     */
    fun startGooglePay() {
        // The loading indicator stays up until a listener callback, paySuccess or payFailure
        // dismisses it.
        showLoading()
        val bean = CommodityBean()
        // The product name sent to Google Pay is the num of the plan on the banner's current page.
        bean.name = mAdapter.getData(mDatabind.banner.currentItem).num
        bean.did = CameraManageCurrentCameraMsg.getInstance().devId
        // The listener is registered before start, so the purchase result reaches this activity.
        GooglePayHelper.getInstance().addOnGooglePayListener(onGooglePayListener)
        GooglePayHelper.getInstance().start(bean, this)
    }

    /**
     * 选择支付方式
     */
    fun showPaymentMethodDialog() {
        val currentPlanItem = mViewModel.selectPlan.get()

        // The dialog shows the selected plan's symbol, the price chosen in setPriceText, and the
        // balance.
        val paymentMethodDialog = PaymentMethodDialog(
            this, currentPlanItem?.symbol,
            mViewModel.selectPlanPrice.get(),
            mViewModel.balance.get()
        )
        paymentMethodDialog.onGooglePayClick = {
            startGooglePay()
        }
        // Paying by balance uses type 1 with the id of the plan on the current banner page.
        paymentMethodDialog.onBalanceClick = {
            buyPlanByCoins(1, mAdapter.getData(mDatabind.banner.currentItem).id)
        }
        paymentMethodDialog.onInfoClick = {
            startActivity<BalanceActivity>()
        }
        fullScreenShow(paymentMethodDialog)
    }

    /**
     * 金币购买套餐
     */
    fun buyPlanByCoins(type: Int, planId: Int) {
        // The type and ids are sent as strings: type 0 comes from the welfare confirm and 1 from
        // balance payment. If there is no current camera instance, no request is made.
        val instance = CameraManageCurrentCameraMsg.getInstance()
        instance?.let {
            requestViewModel.buyPlanByCoins(
                it.devId.toString(),
                planId.toString(),
                type.toString()

            )
        }


    }

    //支付成功弹框
    fun paySuccess(plan: PlaySuccessResp) {
        dismissLoading()
        // Both timestamps go into java.util.Date, which reads them as milliseconds. The dialog
        // then shows "start-expire".
        val startDate = DateTimeUtil.getTimeFormatShort(java.util.Date(plan.startTimeStamp))

        val expireDate =
            DateTimeUtil.getTimeFormatShort(java.util.Date(plan.expireTimeStamp))
        val dataPlanChangesSuccessDialog = DataPlanChangesSuccessDialog(
            this, plan.planName,
            "$startDate-$expireDate"
        )


        // Confirming asks AppManager to finish activities, excluding MainActivity.
        dataPlanChangesSuccessDialog.onConfirmClick = {
            AppManager.getAppManager().finishActivityExclude(MainActivity::class.java)
        }
        fullScreenShow(dataPlanChangesSuccessDialog)
    }

    //支付失败
    fun payFailure(msg: String) {
        dismissLoading()
        // An empty message only dismisses the loading, and no failure dialog appears.
        if (!TextUtils.isEmpty(msg)) {
            fullScreenShow(DataPlanChangesFailureDialog(this, msg))
        }
    }

    /**
     * This class is bound to the layout as click, and the plan-list observer also calls selectYear
     * through it.
     */
    inner class ProxyClick {
        //选择按年，按月按钮
        fun selectYear() {
            // The value 2 means yearly and 1 means monthly, matching the checks in the currentType
            // callback.
            mViewModel.currentType.set(2)
        }

        fun selectMonth() {
            mViewModel.currentType.set(1)
        }

        //选择协议
        fun setAgree() {
            // Each tap flips the agreement flag.
            mViewModel.isAgree.set(!mViewModel.isAgree.get())
        }


        //老用户提品
        fun welfarePlan() {
            showOldWelfareDialog()
        }

        //打开协议界面
        fun toPlanWebView() {
            UserAgreeActivity.start(
                this@DataPlanSubActivity,
                Constant.SUBSCRIPTION_RULES_US_DOLLAR,
                com.bradetec.piecloud.R.string.dataplan_use_rule
            )
        }


        fun toContactCustomer() {

        }


        //点击确定订单
        fun ensureSub() {
            // Nothing happens until a plan is selected. currentPlan may be null if the device plan
            // query has not returned.
            val selectPlan = mViewModel.selectPlan.get()
            val currentPlan = mViewModel.currentPlanItem.get()

            selectPlan?.let {
                DataPlanConfirmActivity.start(
                    this@DataPlanSubActivity, currentPlan, it,
                    mViewModel.balance.get()
                )
            }

        }
    }
}
