/*
 * Shows a short message in a dialog over the activity that AppManager reports as current, and
 * closes it by itself after two seconds. The companion show methods build the dialog, set its
 * text, start a countdown and then display it; when the countdown ends, the dialog is dismissed
 * and the optional onFinish callback runs.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogTipBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.util.AppManager

class ToastDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Kept as a field so setText can reach the layout that initView inflates from init.
     */
    private var binding: DialogTipBinding? = null

    init {
        initView()
    }


    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_tip,
            null,
            false
        )

        setContentView(binding!!.root)
    }

    private fun setText(msg: String) {
        binding?.tv?.text = msg
    }

    companion object {
        fun show(msg: String, onFinish: (() -> Unit)? = null) {
            // An empty message shows nothing, and onFinish is never called.
            if (TextUtils.isEmpty(msg))
                return
            val dialog = ToastDialog(AppManager.getAppManager().currentActivity())
            dialog.setText(msg)
            // Runs for 2000 ms with 1000 ms ticks; the ticks do nothing, so only the end of the
            // countdown matters.
            val timer = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    dialog.dismiss()
                    onFinish?.invoke()
                }

            }
            timer.start()
            dialog.fullScreenShow()
        }

        fun show(msg: Int, onFinish: (() -> Unit)? = null) {
            // Resolves the resource id through the application instance, then takes the String
            // path, including its empty check.
            val text = MyApplication.getInstance().getString(msg)
            show(text, onFinish)
        }
    }
}
