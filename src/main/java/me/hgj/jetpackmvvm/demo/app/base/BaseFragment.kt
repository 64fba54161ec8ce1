/*
 * Gives each screen fragment helpers created on first use: a ToastUtil bound to its context, and
 * the two app-wide view models taken from the application's provider, so all fragments share one
 * AppViewModel and one EventViewModel. Loading calls go to the extensions that act on the
 * activity. onPause hides the keyboard and cancels the current toast.
 */
package me.hgj.jetpackmvvm.demo.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.ToastUtil
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.event.AppViewModel
import me.hgj.jetpackmvvm.demo.app.event.EventViewModel
import me.hgj.jetpackmvvm.demo.app.ext.dismissLoadingExt
import me.hgj.jetpackmvvm.demo.app.ext.hideSoftKeyboard
import me.hgj.jetpackmvvm.demo.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.network.AppException

/**
 * Fragment base of the MVVM screens, the fragment side of BaseActivity.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Built on first access; requireContext throws if the fragment isn't attached at that moment.
     */
    val toastUtil: ToastUtil by lazy { ToastUtil(requireContext()) }

    val appViewModel: AppViewModel by lazy {
        (requireActivity().application as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]
    }

    val eventViewModel: EventViewModel by lazy {
        (requireActivity().application as BaseApp).getAppViewModelProvider()[EventViewModel::class.java]
    }

    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {}

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    fun showToast(id: Int) {
        toastUtil.showToast(id)
    }

    fun showToast(msg: String) {
        toastUtil.showToast(msg)
    }

    /**
     * The toast text comes from ErrorMsg, given the error code and the server's message.
     */
    fun showNetworkMsg(e: AppException) {
        showToast(ErrorMsg.getErrorMsg(e.errCode, e.errorMsg))
    }

    override fun onPause() {
        super.onPause()
        // activity is null once the fragment is detached, and then let skips hiding the keyboard.
        activity?.let { it.hideSoftKeyboard(it) }
        toastUtil.toastStop()
    }
}
