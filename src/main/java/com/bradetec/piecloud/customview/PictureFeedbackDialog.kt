/*
 * Collects feedback text in a dialog and returns it through onConfirmClick. The companion show
 * builds the dialog and displays it, then after a short delay focuses the input and asks the
 * keyboard to open. The constructor inflates the layout, so dataBinding already exists when that
 * delayed step reads it. Both buttons hide the keyboard and dismiss, but only confirm passes the
 * text on.
 */
package com.bradetec.piecloud.customview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogPictureFeedbackBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow
import com.bradetec.piecloud.util.SoftKeyboardUtil
import me.hgj.jetpackmvvm.base.appContext

class PictureFeedbackDialog(
    var activity: Activity,
    var onConfirmClick: ((String) -> Unit)? = null,
) :
    Dialog(activity, R.style.dialog) {

    lateinit var dataBinding: DialogPictureFeedbackBinding

    companion object{
        fun show(context: Activity, onClick: ((String) -> Unit)?){
            val dialog = PictureFeedbackDialog(context, onClick)
            dialog.fullScreenShow()
            // Focus the input and open the keyboard once the dialog is shown
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main looper 100 ms after fullScreenShow returns, so the dialog is
                // already displayed when focus and the keyboard are requested.
                val editText = dialog.dataBinding.et
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, 0)
            }, 100)
        }
    }

    init {
        initView()
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_picture_feedback,
            null,
            false
        )
        setContentView(dataBinding.root)
        setCancelable(false)


        // Focus is first requested here during construction, and the delayed step in show requests
        // it again once the window is visible.
        dataBinding.et.isFocusable = true
        dataBinding.et.isFocusableInTouchMode = true
        dataBinding.et.requestFocus()

        dataBinding.tvConfirm.setOnClickListener {
            SoftKeyboardUtil.hideKeyboard(dataBinding.et)
            dismiss()
            // The text is read after dismiss and may be empty, since nothing here checks it.
            onConfirmClick?.invoke(dataBinding.et.text.toString())
        }


        dataBinding.tvCancel.setOnClickListener {
            SoftKeyboardUtil.hideKeyboard(dataBinding.et)
            dismiss()
        }

        // Set once from the application context with a fixed "     /100" suffix; nothing in this
        // class changes it later.
        dataBinding.tv.text = appContext.getString(R.string.a_feedback_tip)+"     /100"





    }


}
