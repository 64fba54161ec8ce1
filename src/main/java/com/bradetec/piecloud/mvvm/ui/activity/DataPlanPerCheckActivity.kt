/*
 * Checks the plan purchase for one device as soon as this screen opens, then closes the screen.
 * start passes the did as an extra. onCreate shrinks the window to one pixel and runs the request
 * in scope. The reply leads to one of three endings: close with RESULT_OK, show a failure dialog
 * that closes on confirm, or toast an error and close. A thrown error toasts a timeout and closes.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.BaseActivity
import com.bradetec.piecloud.customview.DataPlanCheckFailureDialog
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.demo.app.network.transactionService

/**
 * desc 点击app弹窗，要求实时检查套餐购买情况
 */
class DataPlanPerCheckActivity : BaseActivity() {
    /** Runs the check; cancelled when this screen is destroyed. */
    private val scope = MainScope()

    companion object {

        // This uses plain startActivity, so the RESULT_OK set on success reaches no caller that
        // came through start.
        fun start(context: Context, did: String) {
            val intent = Intent(context, DataPlanPerCheckActivity::class.java)
            intent.putExtra("did", did)
            context.startActivity(intent)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing zero for both animations turns off the open transition.
        overridePendingTransition(0, 0)
        //设置activity 的参数
        window.setGravity(Gravity.START or Gravity.TOP)
        val params =window.attributes
        params.x = 0;
        params.y = 0;
        //设置窗口的尺寸
        params.width = 1
        // A 1×1 window at the top-left corner keeps this screen nearly invisible while the check
        // runs.
        params.height = 1;
        params.type = WindowManager.LayoutParams.TYPE_PHONE
        // With this flag, touches outside the tiny window go to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        window.attributes = params
        val did = intent.getStringExtra("did")
        // Without a did extra, no request is made.
        did?.let {
            showLoading()
            scope.launch {
                // Any exception from the request but cancellation lands in onFailure.
                runCatching {
                    transactionService.preAppPayCheck(it)
                }.onSuccess {
                    if (it.isSuccess) {
                        //1.正常，直接关闭窗口
                        hideLoading()
                        setResult(RESULT_OK, Intent());
                        finish();
                    } else {
                        //2.套餐单停服或停用,弹出告诉用户
                        if (it.errCode == 20042 || it.errCode == 20043) {
                            hideLoading()
                            // Only these two codes keep the screen open. It stays until the
                            // dialog's confirm calls finish.
                            val dialog =
                                DataPlanCheckFailureDialog(this@DataPlanPerCheckActivity)
                            dialog.onConfirmClick = {
                                finish()
                            }
                            dialog.fullScreenShow()
                        } else {
                            hideLoading()
                            //3.其他错误
                            val toastUtil = ToastUtil(this@DataPlanPerCheckActivity)
                            toastUtil.showToast(ErrorMsg.getErrorMsg(it.errCode, it.msg))
                            finish();
                        }
                    }
                }.onFailure {
                    // runCatching also catches cancellation. Rethrowing it keeps a cancelled
                    // coroutine from going on to touch a destroyed screen.
                    if (it is CancellationException) throw it
                    hideLoading()
                    //网络请求超时
                    val toastUtil = ToastUtil(this@DataPlanPerCheckActivity)
                    toastUtil.showToast(R.string.public_requesttimeout)
                    finish()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here drops a pending check, so none of its branches runs after the screen is
        // gone.
        scope.cancel()
    }
}
