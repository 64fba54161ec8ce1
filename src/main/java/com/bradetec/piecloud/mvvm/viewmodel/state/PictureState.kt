package com.bradetec.piecloud.mvvm.viewmodel.state

/** A photo whose HD copy was requested (hdImgFlag 1). */
data class PictureState(val id: Int, val hdImgFlag: Int)
