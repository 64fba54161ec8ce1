package com.bradetec.piecloud.mvvm.data.model.bean

/** The newest app version: forceStatus 2 forces the update, 3 means up to date; info lines tell what changed. */
class AppVersionBean(var version: String = "", var forceStatus: Int = 3, var info: List<String>? = null)
