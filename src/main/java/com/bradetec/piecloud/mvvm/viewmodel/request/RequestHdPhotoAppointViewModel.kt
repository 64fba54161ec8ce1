package com.bradetec.piecloud.mvvm.viewmodel.request

/** Pages of the files whose HD copy (or full video) is asked for and still pending. */
class RequestHdPhotoAppointViewModel : RequestHdPhotoViewModel(done = false)
