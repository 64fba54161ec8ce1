/*
 * Non-cancelable success dialog with two actions: the confirm button only dismisses it, while the
 * go button dismisses it and then calls onGoClick if one was supplied.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogHdSuccessBinding

class HdSuccessDialog(
    context: Context,
    var onGoClick : (()->Unit)? = null
) : Dialog(context, R.style.dialog) {
    init {
        initView()
    }

    private fun initView() {
        val binding =
            DataBindingUtil.inflate<DialogHdSuccessBinding>(
                LayoutInflater.from(context), R.layout.dialog_hd_success, null, false
            )
        setContentView(binding.root)
        setCancelable(false)
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }

        // onGoClick is read at click time, so it can be assigned after construction.
        binding.tvGo.setOnClickListener {
            dismiss()
            onGoClick?.invoke()
        }
    }
}
