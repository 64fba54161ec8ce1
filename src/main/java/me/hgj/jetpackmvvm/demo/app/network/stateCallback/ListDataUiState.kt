package me.hgj.jetpackmvvm.demo.app.network.stateCallback

import me.hgj.jetpackmvvm.network.AppException

/** One page of a list as the screen shows it: whether it loaded, replaces or extends the list, and if more follow. */
class ListDataUiState<T>(
    val isSuccess: Boolean,
    val error: AppException = AppException(0, ""),
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    listData: List<T> = emptyList()
) {
    val listData: MutableList<T> = listData.toMutableList()
}
