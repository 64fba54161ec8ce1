/*
 * Extensions for screens: RecyclerView setup, a title bar inserted at runtime, one loading dialog
 * shared across the app, and keyboard and colour helpers. The dialog lives in a file-level
 * variable, so show and dismiss calls from any activity or fragment act on that same dialog.
 */
package me.hgj.jetpackmvvm.demo.app.ext

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ab.view.CustomTitleBar
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.CommonLoaddingDialog
import me.hgj.jetpackmvvm.base.appContext

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(context),
    bindAdapter: RecyclerView.Adapter<*>
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    return this
}

/**
 * LinearLayoutManager(context) lays items out vertically.
 */
fun RecyclerView.init(bindAdapter: RecyclerView.Adapter<*>): RecyclerView = init(LinearLayoutManager(context), bindAdapter)

/**
 * The screen's title bar. The first call puts one above the content view and hides the action bar,
 * so the layouts themselves carry none.
 */
fun Activity.getTitleBar(activity: Activity = this): CustomTitleBar? {
    // Later calls find the bar by its id and return it, so the view tree is rebuilt only once.
    activity.findViewById<CustomTitleBar>(R.id.custom_title_bar)?.let { return it }
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    val page = content.getChildAt(0)
    val bar = CustomTitleBar(activity).apply { id = R.id.custom_title_bar }
    val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(bar) }
    if (page != null) {
        content.removeView(page)
        // The page moves under the bar with height 0 and weight 1, so it fills whatever height the
        // bar leaves.
        column.addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }
    content.addView(column)
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
    return bar
}

val Activity.titleBar: CustomTitleBar? get() = getTitleBar()

private var loadingDialog: CommonLoaddingDialog? = null

/** One loading dialog at a time, on the activity asking for it. */
fun Activity.showLoadingExt(message: String = "") {
    // When no dialog exists or it belongs to another activity, the old one is hidden and a new one
    // is built for this activity. On the same activity the existing dialog is shown again.
    if (loadingDialog?.ownerActivity != this) {
        loadingDialog?.hideDailog()
        loadingDialog = CommonLoaddingDialog(this)
    }
    loadingDialog?.showDailog()
}

fun Fragment.showLoadingExt(message: String = "") {
    activity?.showLoadingExt(message)
}

/**
 * Doesn't check which screen asks: any activity or fragment hides and clears the one shared
 * dialog.
 */
private fun dismissLoading() {
    loadingDialog?.hideDailog()
    loadingDialog = null
}

fun Activity.dismissLoadingExt() = dismissLoading()

fun Fragment.dismissLoadingExt() = dismissLoading()

fun Activity.hideSoftKeyboard(activity: Activity? = this) {
    // With no focused view there is no window token, so the method returns without hiding
    // anything.
    val view = activity?.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Resolves the colour against the application context, not against a screen's theme.
 */
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)
