// Part of the JetpackMvvm library stand-in: a click listener that ignores clicks coming sooner
// than interval ms after the last one taken (app-wide, as in the library).
package me.hgj.jetpackmvvm.ext.view

import android.os.SystemClock
import android.view.View

private var lastClickTime = 0L

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        action(it)
    }
}
