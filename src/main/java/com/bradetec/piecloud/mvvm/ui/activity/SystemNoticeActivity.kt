/*
 * Shows a list of system notices and opens the link behind each one. The list does not travel in
 * the intent: start saves it through DataHelper under the key "SYSTEM_NOTICE", and initRecycleView
 * reads it back from that key. A detail click checks the notice type: type 1 opens
 * UserAgreeActivity with the notice's URL, and type 2 hands the URL to any app that can view it.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.UserAgreeActivity
import com.bradetec.piecloud.databinding.ActivitySystemNoticeBinding
import com.bradetec.piecloud.mvvm.data.model.bean.SystemNoticeBean
import com.bradetec.piecloud.mvvm.ui.adapter.SystemNoticeAdapter
import com.bradetec.piecloud.util.DataHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init

class SystemNoticeActivity : BaseActivity<BaseViewModel, ActivitySystemNoticeBinding>() {

    //系统通知Adapter
    private val mAdapter: SystemNoticeAdapter by lazy { SystemNoticeAdapter() }

    override fun layoutId(): Int {
        return R.layout.activity_system_notice
    }

    //跳转传值
    companion object {
        /**
         * The list is saved before the activity starts, so it is already stored when
         * initRecycleView reads it. It is saved as a List and read back as a MutableList under the
         * same key.
         */
        fun start(context: Context, list: List<SystemNoticeBean>) {
            val intent = Intent(context, SystemNoticeActivity::class.java)
            DataHelper.save("SYSTEM_NOTICE", list)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题
        initTop()
        //初始化通知列表
        initRecycleView()
    }

    /**
     * If nothing is stored under the key, the adapter stays empty. Notice types other than 1 and 2
     * do nothing when clicked.
     */
    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
        // 获取数据列表 ，设置数据
        DataHelper.get<MutableList<SystemNoticeBean>>("SYSTEM_NOTICE")?.let { mAdapter.setNewInstance(it) }
        //按钮点击事件
        mAdapter.onDetailClick = {
            when (it.type) {
                //用户协议
                1 -> UserAgreeActivity.start(this, it.getHttpUrl())
                //跳转APP
                2 -> {
                    // ACTION_VIEW with the parsed URL lets the system choose the app that opens
                    // it. FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                    val mIntent = Intent(Intent.ACTION_VIEW)
                    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val mUri: Uri = Uri.parse(it.getHttpUrl())
                    mIntent.data = mUri
                    startActivity(mIntent)
                }
            }
        }
    }

    private fun initTop() {
        getTitleBar(this)?.apply {
            // The title is always this fixed string resource, unlike the subscription screen,
            // which reads its title from an intent extra.
            setTitleText(R.string.a_notification)
        }
    }
}
