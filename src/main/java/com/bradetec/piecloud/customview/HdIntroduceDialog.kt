/*
 * Shows the HD tip before an action continues. show checks a stored preference: if the tip is
 * enabled, it shows the dialog, and otherwise it runs the callback at once. Both buttons continue
 * the action, so the callback runs whichever one is tapped. Only tvNo also turns the tip off for
 * later calls.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogHdIntroduceBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment

class HdIntroduceDialog(context: Context, var onConfirmClick: (() -> Unit)? = null) :
    Dialog(context, R.style.dialog) {
    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogHdIntroduceBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_hd_introduce,
            null,
            false
        )
        setContentView(binding.root)
        // Not cancellable, so back press cannot skip the callback, and the user must pick one of
        // the two buttons.
        setCancelable(false)

        binding.tvConfirm.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
        // Continues as well, but stops the tip from showing again
        binding.tvNo.setOnClickListener {
            onConfirmClick?.invoke()
            MyPreference.getInstance().setNoShowHdTip()
            dismiss()
        }
    }

    companion object {
        fun show(fragment: BaseFragment<*, *>, onConfirmClick: (() -> Unit)? = null) {
            // If the fragment has no activity, neither the dialog nor the callback runs.
            fragment.activity?.let { activity ->
                if (MyPreference.getInstance().isShowHdTip) {
                    HdIntroduceDialog(activity, onConfirmClick).fullScreenShow()
                } else {
                    onConfirmClick?.invoke()
                }
            }
        }
    }
}
