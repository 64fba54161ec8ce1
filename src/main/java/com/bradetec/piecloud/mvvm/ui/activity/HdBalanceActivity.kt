/*
 * Shows the HD photo balance and the pack on sale, and buys that pack through GooglePayHelper.
 * requestData fetches both in scope and fills the text views. Tapping tvBalance passes the pack's
 * iapNum as the product name to startGooglePay. That method registers the listener on the helper
 * instance and starts the purchase. Each callback ends the loading state, then refreshes the
 * balance with a success dialog, shows a failure dialog, or toasts a server error.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.HdPhotoFailureDialog
import com.bradetec.piecloud.customview.HdPhotoPaySuccessDialog
import com.bradetec.piecloud.entity.CommodityBean
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.mvvm.data.model.bean.PlaySuccessResp
import com.bradetec.piecloud.mvvm.data.repository.request.httpRequestCoroutine
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.GooglePayHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import com.bradetec.piecloud.databinding.ActivityHdBalanceBinding

class HdBalanceActivity : BaseActivity<BaseViewModel, ActivityHdBalanceBinding>() {
  /** Runs the balance requests; cancelled when this screen is destroyed. */
  private val scope = MainScope()

  override fun layoutId(): Int = R.layout.activity_hd_balance
  override fun initView(savedInstanceState: Bundle?) {
    requestData()
      getTitleBar()?.setTitleText(R.string.cloud_hdphoto)
  }

    /**
     * This runs on open and again after each successful purchase. Each call refills the views and
     * replaces the click listener, so a tap buys the pack from the latest reply.
     */
    private fun requestData() {
        scope.launch {
            mDatabind.apply {
                runCatching {
                    httpRequestCoroutine.getHdBean()
                }.onSuccess {
                    // A failed reply, or one with no pack on sale, has no content and shows as a
                    // failure; past this, content is non-null.
                    if (it.content == null) return@onSuccess showToast(R.string.public_requesttimeout)
                    tvPhotoBalance.text =
                        "${getString(R.string.cloud_hdphoto)} : ${it.content!!.balance.hdPic} ${getString(
                            R.string.cloud_pics
                        )}"
                    tvPicCount.text = "${it.content!!.hdPicBean.count} ${getString(R.string.cloud_pics)}"
                    // Symbol and price are joined with no space, so symbol "$" and price "1.99"
                    // give "$1.99". tvBalance shows the same text, then a space and the buy label.
                    tvPrice.text = "${it.content!!.hdPicBean.symbol}${it.content!!.hdPicBean.price}"
                    tvBalance.apply {
                        text =
                            "${it.content!!.hdPicBean.symbol}${it.content!!.hdPicBean.price} ${getString(
                                R.string.a_hd_buy
                            )}"
                        // The lambda reads the reply captured when this listener was set. The
                        // click's view argument is ignored.
                        setOnClickListener { _ ->
                            startGooglePay(it.content!!.hdPicBean.iapNum)
                        }
                    }
                }.onFailure {
                    if (it is CancellationException) throw it
                    dismissLoading()
                    showToast(R.string.public_requesttimeout)
                    it.printStackTrace()
                }
            }

        }
    }

    fun buyHd(view: View) {

    }

    /**
     * The listener is kept in a field so the same instance added in startGooglePay can be removed
     * in onDestroy.
     */
    private val onGooglePayListener = object : GooglePayHelper.OnGooglePayListener {
        override fun onSuccess(plan: PlaySuccessResp) {
            dismissLoading()
            paySuccess(plan)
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

        // A server rejection shows a toast with the mapped message, not the failure dialog.
        override fun onServerFailure(errCode: Int, msg: String) {
            dismissLoading()
            val errorMsg = ErrorMsg.getErrorMsg(errCode, msg)
            toastUtil.showToast(errorMsg)
        }
    }

    fun startGooglePay(sku: String) {
        // The loading state stays until one of the listener's callbacks dismisses it.
        showLoading()
        val commodityBean = CommodityBean()
        commodityBean.name = sku
        GooglePayHelper.getInstance().addOnGooglePayListener(onGooglePayListener)
        GooglePayHelper.getInstance().start(commodityBean, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener from the shared helper stops later purchase callbacks from
        // reaching this destroyed screen.
        GooglePayHelper.getInstance().removeOnGooglePayListener(onGooglePayListener)
        scope.cancel()
    }

    private fun paySuccess(plan: PlaySuccessResp) {
        dismissLoading()
        // Reloading makes the views show the balance after the purchase.
        requestData()
        HdPhotoPaySuccessDialog(this, plan.hdBalance.toString(), plan.hdVideo.toString())
            .fullScreenShow()
    }

    private fun payFailure(msg: String) {
        dismissLoading()
        // An empty message shows nothing. Every caller here passes a string resource.
        if (!TextUtils.isEmpty(msg)) {
            HdPhotoFailureDialog(this, msg).fullScreenShow()
        }
    }

}
