package com.bradetec.piecloud.mvvm.app.ext

import android.app.Dialog
import android.view.ViewGroup

/** Shows the dialog over the whole screen. */
fun Dialog.fullScreenShow() = showSized(ViewGroup.LayoutParams.MATCH_PARENT)

@JvmName("fullScreenShowDialog")
fun fullScreenShow(dialog: Dialog) = dialog.fullScreenShow()

/** Shows the dialog screen-wide and as tall as its content. */
fun Dialog.adapterShow() = showSized(ViewGroup.LayoutParams.WRAP_CONTENT)

@JvmName("adapterShowDialog")
fun adapterShow(dialog: Dialog) = dialog.adapterShow()

private fun Dialog.showSized(height: Int) {
    show()
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
}
