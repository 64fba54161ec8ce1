package com.bradetec.piecloud.mvvm.data.model.bean

/**
 * All defaults are set, so the bean can be built with no arguments.
 */
class LanguageBean(
    var language: String = "",
    var code: String = "",
    var isSelect: Boolean = false
)
