package com.bradetec.piecloud.mvvm.viewmodel.state

import com.bradetec.piecloud.entity.UserDeviceImage

/** A photo's whole tag list after an edit. */
data class PictureTags(val id: Int, val tags: MutableList<UserDeviceImage.ImgTag>)
