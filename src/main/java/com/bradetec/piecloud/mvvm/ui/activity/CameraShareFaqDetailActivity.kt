/*
 * Shows a titled list of FAQ detail entries that the caller supplies. start packs a
 * string-resource title and an array of beans into the launching Intent. initView reads them back
 * before it sets up the title bar and the list.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareFaqDetailBean
import com.bradetec.piecloud.mvvm.ui.adapter.CameraShareFaqDetailAdapter
import java.io.Serializable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import com.bradetec.piecloud.databinding.ActivityCameraShareFaqDetailBinding

class CameraShareFaqDetailActivity : BaseActivity<BaseViewModel, ActivityCameraShareFaqDetailBinding>() {

    companion object {

        fun start(context: Context, title: Int, list: Array<CameraShareFaqDetailBean>) {
            val intent = Intent(context, CameraShareFaqDetailActivity::class.java)
            intent.putExtra("title", title)
            // The cast lets the whole bean array travel as one Serializable extra. It is read back
            // under the same "list" key in initView, so the key strings here and there must match.
            intent.putExtra("list", list as Serializable)
            context.startActivity(intent)
        }

    }

    /**
     * -1 means no title was passed, and initTop leaves the title bar text unchanged for that
     * value.
     */
    private var title: Int? = -1

    private var list: Array<CameraShareFaqDetailBean> = arrayOf()

    private val mAdapter: CameraShareFaqDetailAdapter by lazy {
        CameraShareFaqDetailAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_camera_share_faq_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extras must be read before initTop and initRecycleView run, because both use title
        // and list.
        intent?.let {
            title = it.getIntExtra("title", -1)
            list = it.getSerializableExtra("list") as Array<CameraShareFaqDetailBean>
        }
        initTop()
        initRecycleView()
    }

    private fun initTop() {
        getTitleBar(this)?.run {
            title?.let {
                if (it != -1) {
                    setTitleText(it)
                }
            }
        }
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
        // If the Intent had no "list" extra, list stays the empty array from its declaration, so
        // the adapter is given an empty list.
        list?.let {
            mAdapter.setNewInstance(it.toMutableList())
        }
    }
}
