/*
 * Opens a notification list whose title and category come from the launching intent. start packs a
 * title string resource and a notifyType into extras. initView sets the title, attaches the
 * adapter to the RecyclerView and asks the request ViewModel for the list of that type. The
 * observer registered in createObserver takes the result: rows go into the adapter, and an error
 * goes to a network message.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivitySubscriptionSystemNotifyBinding
import com.bradetec.piecloud.mvvm.ui.adapter.SubscriptionSystemNotifyAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestSubscriptionSystemViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

class SubscriptionSystemNotifyActivity :
    BaseActivity<BaseViewModel, ActivitySubscriptionSystemNotifyBinding>() {
    //网络请求ViewModel
    private val requestViewModel: RequestSubscriptionSystemViewModel by viewModels()

    //系统通知Adapter
    internal val mAdapter: SubscriptionSystemNotifyAdapter by lazy { SubscriptionSystemNotifyAdapter() }

    companion object {
        /**
         * The extra keys "title" and "notifyType" must match the keys read back in initTop and
         * initView; title is a string resource id, not text.
         */
        fun start(context: Context, title: Int, notifyType: Int) {
            val intent = Intent(context, SubscriptionSystemNotifyActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("notifyType", notifyType)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_subscription_system_notify
    }

    /**
     * A missing notifyType extra reads as -1, and that -1 is passed to getNotifyList unchanged.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题
        initTop()
        //初始化通知列表
        initRecycleView()
        //请求数据
        requestViewModel.getNotifyList(intent.getIntExtra("notifyType", -1))
    }

    private fun initTop() {
        getTitleBar(this)?.apply {
            val res = intent.getIntExtra("title", -1)
            // -1 marks a missing title extra, so the title bar keeps whatever text it already had.
            if (res != -1) {
                setTitleText(res)
            }
        }
    }

    private fun initRecycleView() {
        mDatabind.rv.init(mAdapter)
    }

    override fun createObserver() {
        super.createObserver()
        // parseState routes each result state to the success lambda or the error lambda below.
        requestViewModel.mNotifyListResult.observe(this) { resultState ->
            parseState(resultState, {
                // A non-null list replaces the adapter's whole contents, while a null payload
                // leaves the rows already shown.
                it?.let { data ->
                    mAdapter.setNewInstance(data)
                }
            }, {
                // On failure the error from the result state is handed to showNetworkMsg.
                showNetworkMsg(it)
            })
        }
    }
}
