package com.bradetec.piecloud.ai

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.mvvm.ui.fragment.AiCloudFragment
import com.bradetec.piecloud.network.awaitMain
import com.bradetec.piecloud.util.MyPreference
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in main screen, on its first tab (the AI cloud), once the first page is listed. */
fun openAiCloud(): Pair<MainActivity, AiCloudFragment> {
    MyPreference.getInstance().apply { setUserName("hunter@example.com"); setIsLogin(true) }
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val ai = main.camera.aiCloudFragment
    awaitMain { ai.isAdded && ai.requireView().findViewById<RecyclerView>(R.id.rvGrid).adapter!!.itemCount > 0 }
    settle()
    return main to ai
}

/** Lets queued work and frames run for a while. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

/** Ids listed by a recycler view's adapter. */
fun RecyclerView.ids(): List<Int> = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
    .map { (it as com.bradetec.piecloud.entity.UserDeviceImage).id }

/** The first visible view of the tree showing this text. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The newest shown dialog of this type. */
inline fun <reified D : Dialog> shown(): D = ShadowDialog.getShownDialogs().filterIsInstance<D>().last { it.isShowing }

/** The next screen started from this activity or the application. */
fun started(from: Activity): Intent {
    var intent: Intent? = null
    awaitMain {
        intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent != null
    }
    return intent!!
}

/** Ticks the row showing this name in a select dialog. */
fun tick(dialog: Dialog, name: String) {
    settle()
    var v: View = dialog.window!!.decorView.withText(name)!!
    while (v.id != R.id.rl) v = v.parent as View
    v.performClick()
}
