/*
 * Shows a fixed layout that cannot be cancelled; its close icon and update button both just
 * dismiss it and give no callback to the caller. WelfareOldUserDialog opens it when its later
 * button is tapped.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogWelfareFailureBinding

class WelfareFailureDialog(context: Context) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogWelfareFailureBinding>(
            LayoutInflater.from(context), R.layout.dialog_welfare_failure, null, false
        )

        setContentView(binding.root)
        setCancelable(false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvUpdate.setOnClickListener {
            dismiss()
        }
    }
}
