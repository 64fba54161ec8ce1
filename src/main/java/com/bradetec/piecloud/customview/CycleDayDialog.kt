/*
 * Lets the user pick a day count from a wheel in a newly built AlertDialog on each call to show.
 * Confirm reports the choice through onClick, and cancel closes without calling it.
 */
package com.bradetec.piecloud.customview

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.app.ext.adapterShow

class CycleDayDialog(
    var context: Context,
    var onClick: ((Int) -> Unit)? = null
)  {
    fun show(defaultSelect:Int){
        val list = ArrayList<String>()
        // The range excludes 31, so the wheel lists "1" through "30".
        for (i in 1 until 31) {
            list.add("$i")
        }
        val builder =
            AlertDialog.Builder(
                context,
                AlertDialog.THEME_HOLO_LIGHT
            )
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(
            R.layout.dialog_select_scycle_time,
            null, false
        )
        val wheelView =
            contentView.findViewById<WheelView>(R.id.cycle_time)
        //初始化数据
        wheelView.setData(list)
        // Zero or a negative value leaves the wheel at its own starting selection.
        if (defaultSelect>0){
            wheelView.setDefault(defaultSelect)
        }
        builder.setView(contentView)
        builder.setPositiveButton(
            R.string.public_confirm
        ) { dialog, which ->
            onClick?.invoke(wheelView.selected+1)
        }
        // A null listener means cancel only closes the dialog.
        builder.setNegativeButton(
            R.string.public_cancel, null
        )
        val dialog = builder.create()
        dialog.adapterShow()
    }
}
