/*
 * Shows a non-cancelable update prompt whose body is the message lines joined together, with an
 * optional close icon and an update button that call the caller's callbacks. Content and listeners
 * are bound once in init, so later changes to isCanClose or msg do not reach the views.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogAppNewVersionBinding
import kotlin.jvm.internal.Ref

class AppNewVersionDialog(
    context: Context,
    var isCanClose: Boolean? = false,
    var msg: List<String>?,
    var onCloseClick: (() -> Unit)? = null,
    var onUpdateClick: (() -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<DialogAppNewVersionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_app_new_version,
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(false)
        // INVISIBLE rather than GONE keeps the icon's layout space when closing is not allowed.
        binding.ivClose.visibility = if (isCanClose == true) View.VISIBLE else View.INVISIBLE
        binding.ivClose.setOnClickListener {
            this@AppNewVersionDialog.dismiss()
            onCloseClick?.invoke()
        }
        // Each entry is followed by a newline, so entries a and b give "a\nb\n"; a null list
        // leaves the text empty.
        val builder = StringBuilder()
        msg?.forEach {
            builder.append(it)
            builder.append("\n")
        }
        binding.tvContent.text = builder.toString()
        // The update button leaves the dialog open, so closing it is up to the caller.
        binding.tvUpdate.setOnClickListener {
            onUpdateClick?.invoke()
        }
    }

    // Dismisses on the third click counted in the given counter
    private fun onClickCount(count: Ref.IntRef, view: View) {
        if (count.element == 2) {
            dismiss()
        }
        count.element++
    }

}
