package com.bradetec.piecloud.mvvm.data.model.bean

/**
 * Base for items with a mutable isSelect flag, false at start, and a name each subclass supplies.
 */
abstract class MultiSelectEntity {
    var isSelect: Boolean = false

    abstract fun getName(): String
}
