package com.bradetec.piecloud

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanPerCheckActivity
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity
import com.bradetec.piecloud.network.awaitMain
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Taps the view showing the string with id res on this screen (or, with row, the row holding it). */
fun Activity.tap(res: Int, row: Boolean = false) = text(res).let { if (row) it.parent as View else it }.performClick()

fun Activity.text(res: Int) = views(window.decorView).first { it is TextView && it.text.toString() == getString(res) }

fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** The screen this one starts next, set up as the user would see it. */
fun <T : Activity> Activity.opened(cls: Class<T>): T {
    awaitMain { shadowOf(this).peekNextStartedActivity() != null }
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Row i of a list, laid out. */
fun RecyclerView.row(i: Int): View {
    measure(0, 0); layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Once the plan check this screen started finishes, its result comes back here, and the plans it passed open. */
fun Activity.plansAfter(check: DataPlanPerCheckActivity): DataPlanSubActivity {
    awaitMain { check.isFinishing }
    shadowOf(this).receiveResult(check.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
    return opened(DataPlanSubActivity::class.java)
}
