/*
 * Shows a dismissible plan notice, chosen by the numeric type of a CameraBean.SubNoti, with two
 * action buttons. Assigning subNoti runs setViewMsg, which decides whether the ll block is shown
 * and fills the title and info lines. The child views are looked up on every access, and the
 * button callbacks fire only while a notice is set.
 */
package com.bradetec.piecloud.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.util.StringUtils

class CameraTipView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var onOkClick: (() -> Unit)? = null,
    var onChangeClick: (() -> Unit)? = null
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Explicit overloads let the view be built from XML or Java, since the primary constructor's
     * defaults are not exposed there. Callbacks created this way start as null and are assigned
     * later.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Looked up through a getter on each read and nullable, so the ?. calls below do nothing if
     * the layout lacks the id.
     */
    private val tvTitle: TextView?
        get() = findViewById(R.id.tvTitle)

    private val tvInfo1: TextView?
        get() = findViewById(R.id.tvInfo1)
    private val tvInfo2: TextView?
        get() = findViewById(R.id.tvInfo2)

    private val ll: LinearLayout?
        get() = findViewById(R.id.ll)

    var subNoti: CameraBean.SubNoti? = null
        set(value) {
            field = value
            setViewMsg()
        }

    private fun setViewMsg() {
        // Shown only for a non-null notice whose isRead() is not 2. For example, type 37 with
        // isRead() 1 shows the block with the "plan over" title, and a null notice hides it and
        // keeps the old texts.
        if (subNoti != null && subNoti?.isRead() != 2) {
            ll?.visibility = View.VISIBLE
        } else {
            ll?.visibility = View.GONE
        }
        subNoti?.let {
            tvInfo1?.text = it.info
            // Hidden on every render so the extra lines from type 36 do not remain when a
            // different type follows.
            tvInfo2?.visibility = View.GONE
            when (it.type) {
                36 -> {
                    tvTitle?.text = context.getString(R.string.prompt_planfree_title)
                    tvInfo2?.visibility = View.VISIBLE
                    // Three lines built from StringUtils with 100, 1 and 30, joined by newlines.
                    tvInfo2?.text = "${
                        StringUtils.getDataPlanPicText(100)
                    }\n${
                        StringUtils.getDataPlanWatchPartyText(1)
                    }\n${
                        StringUtils.getDataPlanCloudText(30)
                    }"
                }
                37 -> {
                    tvTitle?.text = context.getString(R.string.prompt_planinover_title)
                }
                38 -> {
                    tvTitle?.text = context.getString(R.string.prompt_planinzero_title)

                }
                41 -> {
                    tvTitle?.text = context.getString(R.string.prompt_planinsufficient_title)
                }
                else -> {
                    // Unknown types hide the block even when the notice is unread.
                    ll?.visibility = View.GONE
                }
            }
        }
    }

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.camera_tip_view, this)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // tvCancel triggers onOkClick, and tvConfirm triggers onChangeClick. Both do nothing
            // while subNoti is null.
            onOkClick?.takeIf { subNoti != null }?.invoke()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            onChangeClick?.takeIf { subNoti != null }?.invoke()
        }
    }

}

private val CameraTipView.textView: TextView?
 get() = findViewById<TextView>(R.id.tvTitle)
