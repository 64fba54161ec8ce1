/*
 * Base for data-bound MVVM activities. It lazily provides a per-activity ToastUtil and app-wide
 * AppViewModel and EventViewModel instances taken from BaseApp's provider. Loading calls go to
 * shared extension functions, and toasts are stopped before each new one and in onStop. The
 * keyboard is hidden on destroy, and each getResources call schedules an AutoSize density update.
 * Subclasses must supply layoutId and initView.
 */
package me.hgj.jetpackmvvm.demo.app.base

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.event.AppViewModel
import me.hgj.jetpackmvvm.demo.app.event.EventViewModel
import me.hgj.jetpackmvvm.demo.app.ext.dismissLoadingExt
import me.hgj.jetpackmvvm.demo.app.ext.hideSoftKeyboard
import me.hgj.jetpackmvvm.demo.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.network.AppException
import me.jessyan.autosize.AutoSizeCompat

/**
 * Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    val toastUtil: ToastUtil by lazy { ToastUtil(this) }

    /**
     * Resolved on first access; throws if the Application is not a BaseApp. It uses the
     * application-level provider, so every activity receives the same instance.
     */
    val appViewModel: AppViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    val eventViewModel: EventViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[EventViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Hides the soft keyboard after the framework teardown so it does not stay open once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭键盘
        hideSoftKeyboard(this)
    }

    /**
     * The message argument is ignored; showLoadingExt is called without it.
     */
    override fun showLoading(message: String) {
        showLoadingExt()
    }

    /**
     * Stopping the current toast first makes the new one replace it instead of queueing behind it.
     */
    fun showToast(id: Int) {
        toastUtil.toastStop()
        toastUtil.showToast(id)
    }

    fun showToast(msg: String) {
        toastUtil.toastStop()
        toastUtil.showToast(msg)
    }

    /**
     * Cancels any visible toast so it does not linger after the activity leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        toastUtil.toastStop()
    }

    /**
     * ErrorMsg turns the exception's errCode and errorMsg into the text shown.
     */
    fun showNetworkMsg(e: AppException) {
        val errorMsg = ErrorMsg.getErrorMsg(e.errCode, e.errorMsg)
        showToast(errorMsg)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {}

    override fun getResources(): Resources {
        try {
            // Dispatchers.Main posts the block even when already on the main thread, so the
            // density conversion runs after this call has returned. It affects later getResources
            // calls, not this one.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    if (Looper.myLooper() == Looper.getMainLooper()) //只能是主线程才可以修改
                    {
                        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returns immediately, before the scheduled conversion has run.
        return super.getResources()
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int
}
