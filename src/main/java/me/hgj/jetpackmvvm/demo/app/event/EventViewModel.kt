package me.hgj.jetpackmvvm.demo.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

/** App-wide events, kept in the application's view-model store. */
class EventViewModel : BaseViewModel() {
    /** The camera list changed; the cameras tab reloads it. */
    val refreshDeviceEvent = UnPeekLiveData<Boolean>()
}
