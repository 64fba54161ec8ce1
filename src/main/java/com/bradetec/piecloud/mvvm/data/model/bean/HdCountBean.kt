package com.bradetec.piecloud.mvvm.data.model.bean

/** How many HD pictures and videos the user may still ask for. */
class HdCountBean(var picCount: Int = 0, var videoCount: Int = 0)
