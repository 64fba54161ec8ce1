/*
 * Gives CameraPlanInfoItem entries a named list type by extending ArrayList. Each override only
 * calls the ArrayList version, so lookup, removal and size work exactly as in a plain ArrayList.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

class CameraPlanInfo :ArrayList<CameraPlanInfoItem>(){
    override fun contains(element: CameraPlanInfoItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CameraPlanInfoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CameraPlanInfoItem): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun remove(element: CameraPlanInfoItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CameraPlanInfoItem {
        return super.removeAt(index)
    }
}
