// Stand-in for the JetpackMvvm library's request helpers: run a server call off the main thread
// and hand its outcome to the screen.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/** Posts Success with the reply's data when the server reports success, else Error with its code and message. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    showLoading: Boolean = false,
    loadingMessage: String = "Loading..."
): Job = viewModelScope.launch {
    if (showLoading) resultState.value = ResultState.onAppLoading(loadingMessage)
    resultState.value = try {
        val response = withContext(Dispatchers.IO) { block() }
        if (response.isSucces()) ResultState.onAppSuccess(response.getResponseData())
        else ResultState.onAppError(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: Exception) {
        ResultState.onAppError(e as? AppException ?: AppException(e))
    }
}

/** Hands the whole reply to success, whatever the server reported; a failed call goes to error. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "Loading..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    val outcome = runCatching { withContext(Dispatchers.IO) { block() } }
    if (isShowDialog) loadingChange.dismissDialog.postValue(false)
    outcome.onSuccess(success).onFailure { error(it as? AppException ?: AppException(it)) }
}

/** Calls onSuccess or onError for a finished request; Loading calls neither. */
fun <T> ResultState<T>.parseState(onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) {
    when (this) {
        is ResultState.Success -> onSuccess(data)
        is ResultState.Error -> onError?.invoke(error)
        is ResultState.Loading -> Unit
    }
}
