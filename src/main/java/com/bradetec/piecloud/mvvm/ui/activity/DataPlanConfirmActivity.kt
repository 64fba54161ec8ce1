/*
 * Shows a review screen for changing the current camera's data plan and carries out the purchase.
 * The companion's start packs the current plan, the chosen plan and the coin balance into the
 * intent. initData copies them into the screen's view model, asks the request view model for the
 * new plan's start and end times, and unlocks the confirm button after three seconds. Confirming
 * opens a payment method dialog when the balance is above zero, otherwise it goes straight to
 * GooglePayHelper. Coin purchases report back through observed LiveData, GooglePayHelper through a
 * listener field, and both paths end in paySuccess or payFailure, which show result dialogs.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.customview.DataPlanChangesFailureDialog
import com.bradetec.piecloud.customview.DataPlanChangesSuccessDialog
import com.bradetec.piecloud.customview.DataPlanTipDialog
import com.bradetec.piecloud.customview.PaymentMethodDialog
import com.bradetec.piecloud.databinding.ActivityDataPlanConfirmBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.CommodityBean
import com.bradetec.piecloud.entity.DeviceDataPlan
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.PlanItem
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestDataPlanConfirmViewModel
import com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanConfirmViewModel
import com.bradetec.piecloud.util.AppManager
import com.bradetec.piecloud.util.DateTimeUtil
import com.bradetec.piecloud.util.DateUtil
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.GooglePayHelper

import java.util.Date

import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.titleBar
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.startActivity

import timber.log.Timber

class DataPlanConfirmActivity : BaseActivity<DataPlanConfirmViewModel, ActivityDataPlanConfirmBinding>() {

    /**
     * Scoped to this activity by viewModels(); its mPlanTimeResult and mBuyPlanByCoinsResult are
     * observed in createObserver.
     */
    private val requestViewModel: RequestDataPlanConfirmViewModel by viewModels()

    /**
     * Built on first use; the plan time observer stores its result in this dialog's bean.
     */
    val dataPlanTipDialog by lazy {
        DataPlanTipDialog(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_data_plan_confirm
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding the view model and click handler first lets the observable fields set in
        // initData show up in the layout.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        initTop()
        initData()
    }

    private fun initTop() {
        titleBar?.apply {
            setTitleText(R.string.a_review_change)
        }
    }

    private fun initData() {
        // The current plan is optional because start skips the extra when it is null; the as? cast
        // then gives null and the current plan fields keep their defaults.
        val deviceDataPlan: DeviceDataPlan? =
            intent.getSerializableExtra(CURRENT_PLAN_KEY) as? DeviceDataPlan
        if (deviceDataPlan != null) {
            if (!TextUtils.isEmpty(CameraManageCurrentCameraMsg.getInstance().nickName)) {
                mViewModel.cameraName.set(CameraManageCurrentCameraMsg.getInstance().nickName)
            }else{
                Timber.tag("norrarix").e("拿不到相机名称了--------------")
            }
            mViewModel.currentPlan.set(deviceDataPlan.name)
            // Date reads expireTimeStamp, converted to Long, as epoch milliseconds.
            mViewModel.currentEndTime.set("${getDateFormat(Date(deviceDataPlan.expireTimeStamp.toLong()))}")
        }
        val planItem = intent.getSerializableExtra(SELECT_PLAN_KEY) as? PlanItem
        if (null != planItem) {
            mViewModel.selectPlan.set(planItem)
            mViewModel.selectTextPlan.set(planItem.name)
            // The start and end times come back through the mPlanTimeResult observer, not from
            // this call.
            requestViewModel.getPlanTime(planItem.id.toString())
            // A discountType of 1 shows price and any other value shows discountPrice, so symbol
            // "$" with 4.99 gives "$4.99" followed by two spaces and the change label.
            val price = if(planItem.discountType==1) planItem.price else planItem.discountPrice
            mViewModel.btnText.set("${planItem.symbol}${price}  ${getString(R.string.public_change)}")
        }
        // A missing extra gives 0.0, which sends confirm straight to GooglePayHelper with no
        // payment method dialog.
        mViewModel.balance.set(intent.getDoubleExtra(BALANCE_KEY, 0.0))

        // Enable the confirm action only after a short delay
        object :CountDownTimer(3000,1000){
            override fun onTick(millisUntilFinished: Long) {}

            // onTick does nothing, so the only effect is enabling the button once 3000 ms have
            // passed.
            override fun onFinish() {
                mViewModel.isEnable.set(true)
            }

        }.start()
    }

    /**
     * Handed to the layout through mDatabind.click, which calls these methods.
     */
    inner class ProxyClick {
        fun onCancel() {
            finish()
        }

        fun onConfirm() {
            // Only a balance strictly above zero offers coin payment; zero goes to
            // GooglePayHelper.
            if (mViewModel.balance.get() > 0) {
                showPaymentMethodDialog()
            } else {
                startGooglePay()
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        // parseState splits success from failure: non-null success data fills the new plan's dates
        // and the tip dialog bean, and a failure shows a network message.
        requestViewModel.mPlanTimeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (null != it) {
                    mViewModel.selectStartTime.set(getDateFormat(Date(it.startTimeStamp)))
                    mViewModel.selectEndTime.set(getDateFormat(Date(it.expireTimeStamp)))
                    dataPlanTipDialog.bean = it
                }
            }, {
                showNetworkMsg(it)
            })
        })

        requestViewModel.mBuyPlanByCoinsResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it != null) {
                    paySuccess(it)
                }
            }, {
                // ErrorMsg turns the code and server text into the message that payFailure shows.
                val errMsg = ErrorMsg.getErrorMsg(it.errCode, it.errorMsg)
                payFailure(errMsg)
            })
        })
    }

    /**
     * Uses the same balance rule as ProxyClick.onConfirm; closing the dialog does nothing.
     */
    private fun showDataPlanTipDialog() {
       dataPlanTipDialog.apply {
           onConfirmClick = {
               if (mViewModel.balance.get() > 0){
                   showPaymentMethodDialog()
               }else{
                   startGooglePay()
               }
           }
           onCloseClick = {

           }
       }.fullScreenShow()
    }

     private fun showPaymentMethodDialog(){
       val selectPlan:PlanItem? = mViewModel.selectPlan.get()
       if (null != selectPlan){
           // Same price rule as in initData, so the dialog and button show the same amount.
           val price = if(selectPlan.discountType==1) selectPlan.price else selectPlan.discountPrice
           PaymentMethodDialog(this,mViewModel.selectPlan.get()?.symbol,price,mViewModel.balance.get()).run {
               onGooglePayClick = {
                   startGooglePay()
               }
               onBalanceClick = {
                   buyPlanByCoins(1,selectPlan.id)
               }
               onInfoClick = {
                   startActivity<BalanceActivity>()
               }
               fullScreenShow()
           }
       }
    }

     /**
      * Sends the current device's devId, the plan id and the type as strings; the result arrives
      * through mBuyPlanByCoinsResult.
      */
     fun buyPlanByCoins(type:Int,planId:Int){
        val msg = CameraManageCurrentCameraMsg.getInstance()
        if (null != msg){
            requestViewModel.buyPlanByCoins(msg.devId.toString(),planId.toString(),type.toString())
        }
    }

     /**
      * Kept as one field so the very same object can be added to and removed from the
      * GooglePayHelper singleton.
      */
     private val onGooglePayListener = object : GooglePayHelper.OnGooglePayListener{
        override fun onSuccess(planTime: PlaySuccessResp) {
            dismissLoading()
            paySuccess(planTime)
            Timber.tag("norrarix").d("onSuccess: ")
            // onSuccess removes itself here and the other callbacks that call payFailure are
            // removed there; onServerFailure only shows a toast and leaves removal to onDestroy.
            GooglePayHelper.getInstance().removeOnGooglePayListener(this)
        }

        override fun onFailure(msg: String) {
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
            val msgs = ErrorMsg.getErrorMsg(errCode,msg)
            toastUtil.showToast(msgs)
        }

    }

    /**
     * Does nothing without a selected plan; the loading shown here is dismissed by each listener
     * callback.
     */
    fun startGooglePay(){
        val selectPlan = mViewModel.selectPlan.get()
        if (null != selectPlan){
            showLoading()
            val commodityBean = CommodityBean()
            commodityBean.name = selectPlan.num
            commodityBean.did = CameraManageCurrentCameraMsg.getInstance().devId
            // The listener is added before start so that any callback from start reaches this
            // screen.
            GooglePayHelper.getInstance().addOnGooglePayListener(onGooglePayListener)
            GooglePayHelper.getInstance().start(commodityBean, this)
        }
    }

     fun paySuccess(planTime: PlaySuccessResp){
        dismissLoading()
        // Builds "start-end" with the short format for both ends and no "today" label, unlike
        // getDateFormat.
        var date = "${DateTimeUtil.getTimeFormatShort(Date(planTime.startTimeStamp))}" + "-" + "${DateTimeUtil.getTimeFormatShort(Date(planTime.expireTimeStamp))}"
        DataPlanChangesSuccessDialog(this,planTime.planName,date).run {
            onConfirmClick = {
                AppManager.getAppManager().finishActivityExclude(MainActivity::class.java)
            }
            fullScreenShow()
        }
    }

     fun payFailure(msg:String){
         dismissLoading()
         // An empty message shows no dialog, but the listener is still removed below.
         if (!TextUtils.isEmpty(msg)) {
             DataPlanChangesFailureDialog(this,msg).fullScreenShow()
         }
         GooglePayHelper.getInstance().removeOnGooglePayListener(onGooglePayListener)
    }



    /**
     * Returns the "today" text for a date on the current day, otherwise the short date format.
     */
    fun getDateFormat(date: Date):String {
        var str = ""
        if (DateUtil.isToday(date)){
            str = getString(R.string.a_today)
        }else{
            str = DateTimeUtil.getTimeFormatShort(date)
        }
        return str
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the GooglePayHelper singleton from keeping and calling this activity's listener
        // once the screen is gone.
        GooglePayHelper.getInstance().removeOnGooglePayListener(onGooglePayListener)
    }

    companion object {

        private const val CURRENT_PLAN_KEY = "currentPlan"
        private const val SELECT_PLAN_KEY = "selectPlan"
        private const val BALANCE_KEY = "balance"

        /**
         * The selected plan and balance are always put; the current plan only when it is non-null.
         */
        fun start(
            context: Context,
            currentPlan: DeviceDataPlan?,
            selectPlan: PlanItem,
            balance: Double
        ) {
            val intent = Intent(context, DataPlanConfirmActivity::class.java)
            if (null != currentPlan) {
                intent.putExtra(CURRENT_PLAN_KEY, currentPlan)
            }
            intent.putExtra(SELECT_PLAN_KEY, selectPlan)
            intent.putExtra(BALANCE_KEY, balance);
            context.startActivity(intent)
        }
    }

}
